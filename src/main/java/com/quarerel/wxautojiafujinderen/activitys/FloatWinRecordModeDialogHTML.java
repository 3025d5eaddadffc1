package com.quarerel.wxautojiafujinderen.activitys;

import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.model.JobStepRunState;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.txwebview.HtmlBridge;
import com.quarerel.wxautojiafujinderen.util.Constants;
import com.quarerel.wxautojiafujinderen.util.DelayRangeUtil;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.JobRunUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.RunJobVariableUtil;
import com.quarerel.wxautojiafujinderen.util.ScreenOffMonitor;
import com.quarerel.wxautojiafujinderen.util.SignatureUtil;
import com.quarerel.wxautojiafujinderen.util.WindowSizeCacheUtil;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;

import app.db.DbManager;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import StrHelper.StringDecoder;

public class FloatWinRecordModeDialogHTML {
    public static final String windowTag = StringDecoder.decode("", "");
    public LinearLayout rootLayout;
    public BaseActivity activity = null;
    public ViewGroup container = null;
    public DbManager windowSession;
    public JobInfo jobInfo = null;
    public Long jobId = null;
    public Long jobInfoId = null;

    public ScheduledFuture<?> timeoutFuture = null;
    public boolean timeoutArmed = false;
    public final ScreenOffMonitor floatHelper = new ScreenOffMonitor();
    public boolean noButtons = false;
    public int dialogWidth = 0;
    public int dialogHeight = 0;
    public boolean useFallbackSize = false;
    public boolean dismissed = false;

    private void onResize(int w, int h) {
        if (useFallbackSize) {
            WindowSizeCacheUtil.saveWindowSize(w, h);
        }
    }

    @OnClick(R.id.btn_cancel)
    public void btn_cancel() {
        if (timeoutFuture != null) timeoutFuture.cancel(true);
        timeoutArmed = false;
        if (!JobInfoUtils.validateStepJobId(jobInfo)) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, jobInfoId));
            release();
            return;
        }
        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, jobInfoId));

        if (mWebView != null) {
            mWebView.evaluateJavascript(StringDecoder.decode("", ""), new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    Logger.logInfo(StringDecoder.decode("", "") + s);
                }
            });
        }
    }

    @OnClick(R.id.btn_confirm)
    public void btn_confirm() {
        if (timeoutFuture != null) timeoutFuture.cancel(true);
        timeoutArmed = false;
        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, jobInfoId));
        if (mWebView != null) {
            mWebView.evaluateJavascript(StringDecoder.decode("", ""), new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    Logger.logInfo(StringDecoder.decode("", "") + s);
                }
            });
        }
    }

    public void runStep() {
        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, jobInfoId));
        String desTwo = jobInfo.getStepName();
        JobOtherConfig config = jobInfo.getRunJobOtherConfig();
        if (config == null && desTwo != null) {
            config = GsonUtil.fromJson(desTwo, JobOtherConfig.class);
        }
        if (config != null) {
            if (MyApplication.getInstance().getJobService() != null)
                MyApplication.getInstance().getJobService().runRecordStep(jobInfo, config);
        } else {
            if (jobInfo != null && jobInfo.getDesThree() != null) {
                MyApplication.getInstance().getVariableUtil().runVariableAction(jobInfo.getDesThree(), 202, this.jobId, this.jobInfoId);
            }
            if (jobInfo != null) {
                JobStepRunState.changeStepRunState(jobInfo.getId(), false);
            }
            if (MyApplication.getInstance().getJobService() != null)
                MyApplication.getInstance().getJobService().stopJob(true, StringDecoder.decode("", ""), jobId, jobInfoId);
        }
        release();
    }

    public final void startRun() {
        if (timeoutFuture != null) timeoutFuture.cancel(true);
        timeoutArmed = false;
        if (!JobInfoUtils.validateStepJobId(jobInfo)) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, jobInfoId));
            release();
            return;
        }
        runStep();
    }

    public void completeRun() {
        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, jobInfoId));
        if (jobInfo != null && jobInfo.getDesThree() != null) {
            MyApplication.getInstance().getVariableUtil().runVariableAction(jobInfo.getDesThree(), 201, this.jobId, this.jobInfoId);
        }
        if (jobInfo != null) {
            JobStepRunState.changeStepRunState(jobInfo.getId(), true);
        }
        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, jobInfoId));
        if (MyApplication.getInstance().getJobService() != null)
            MyApplication.getInstance().getJobService().runNextStep(false, jobId, this.jobInfoId);
        release();
    }

    public Integer[] computeSize(int swidth, int sheight) {
        String desTwo = jobInfo.getStepName();
        JobOtherConfig config = jobInfo.getRunJobOtherConfig();
        if (config == null && desTwo != null) {
            config = GsonUtil.fromJson(desTwo, JobOtherConfig.class);
        }

        int width = 0;
        int height = 0;
        if (config != null) {
            width = DelayRangeUtil.resolveLrVariable(config, config.getRandomfloatlr(), jobId, jobInfoId);
            height = DelayRangeUtil.resolveUdVariable(config, config.getRandomfloatud(), jobId, jobInfoId);
        }
        if (width <= 0) width = 0;
        if (height <= 0) height = 0;
        // Fall back to the saved popup size when no size is configured
        if (width <= 0 || height <= 0) {
            width = ReplyConfig.getInstance().getWidthtkwin();
            height = ReplyConfig.getInstance().getHeighttkwin();
            useFallbackSize = true;
        }
        float minwh = swidth > sheight ? sheight : swidth;
        int tw = (int) (minwh * 0.8f), th = (int) (minwh * 0.9f);

        // width and height are percentages of the screen size
        if (width > 0) {
            if (width > 100) width = 100;
            if (width > 0) tw = (int) (swidth * (width / 100f));
            if (tw > 0 && tw < 400) tw = 400;
            Logger.logInfo(StringDecoder.decode("", "") + tw);
        }

        int availH = DeviceUtils.getAvailableHeight(activity);
        if (height > 0) {
            if (height < 100 || availH <= 0) {
                int maxPercent = DeviceUtils.hasActiveInstance() ? 100 : 90;
                th = (int) (sheight * ((height > maxPercent ? maxPercent : height) / 100f));
                if (availH > 0 && th > availH) th = availH;
            } else {
                th = availH;
            }
            if (th > 0 && th < 600) th = (availH > 0 && availH < 600) ? availH : 600;
            Logger.logInfo(StringDecoder.decode("", "") + th + StringDecoder.decode("", "") + availH);
        }

        return new Integer[]{tw, th};
    }

    public void onTimeout() {
        if (!timeoutArmed) return;
        if (jobInfo != null && jobInfo.getDesThree() != null) {
            MyApplication.getInstance().getVariableUtil().runVariableAction(jobInfo.getDesThree(), 201, this.jobId, this.jobInfoId);
        }
        if (jobInfo != null) {
            JobStepRunState.changeStepRunState(jobInfo.getId(), true);
        }
        if (MyApplication.getInstance().getJobService() != null)
            MyApplication.getInstance().getJobService().runNextStep(false, jobId, this.jobInfoId);
        Logger.logInfo(StringDecoder.decode("", ""));
        release();
    }

    public final void updateButtons() {
        noButtons = false;
        Long stepId;
        if (jobInfo != null) {
            stepId = jobInfo.getId();
        } else {
            Job job = JobInfoUtils.getCurrentJob();
            Long currentJobId = null;
            if (job != null) currentJobId = job.getId();
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), currentJobId, null));
            return;
        }
        JobRunUtils.getJobVariablesMap();
        Job job = JobInfoUtils.getCurrentJob();
        if (job != null) {
            job.getId();
        }
        JobOtherConfig jobOtherConfig = jobInfo.getRunJobOtherConfig();
        if (jobOtherConfig == null) {
            String config = jobInfo.getStepName();
            if (config != null) jobOtherConfig = GsonUtil.fromJson(config, JobOtherConfig.class);
            jobInfo.setRunJobOtherConfig(jobOtherConfig);
        }
        if (jobOtherConfig != null) {
            String textone, texttwo, textthree;
            int otype = jobOtherConfig.getTextoneContentType();
            if (otype == 2) {
                String ovar = jobOtherConfig.getTextoneVariableName();
                JobVariables jobVar = RunJobVariableUtil.getJobVariable(ovar);
                textone = null;
                if (jobVar != null) {
                    textone = jobVar.getVcontent() == null ? "" : jobVar.getVcontent();
                } else {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + ovar + StringDecoder.decode("", ""), this.jobId, stepId));
                }
            } else {
                textone = jobOtherConfig.getTextone();
            }

            otype = jobOtherConfig.getTexttwoContentType();
            if (otype == 2) {
                String ovar = jobOtherConfig.getTexttwoVariableName();
                JobVariables jobVar = RunJobVariableUtil.getJobVariable(ovar);
                texttwo = null;
                if (jobVar != null) {
                    texttwo = jobVar.getVcontent() == null ? "" : jobVar.getVcontent();
                } else {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + ovar + StringDecoder.decode("", ""), this.jobId, stepId));
                }
            } else {
                texttwo = jobOtherConfig.getTexttwo();
            }

            otype = jobOtherConfig.getTextthreeContentType();
            if (otype == 2) {
                String ovar = jobOtherConfig.getTextthreeVariableName();
                JobVariables jobVar = RunJobVariableUtil.getJobVariable(ovar);
                textthree = null;
                if (jobVar != null) {
                    textthree = jobVar.getVcontent() == null ? "" : jobVar.getVcontent();
                } else {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + ovar + StringDecoder.decode("", ""), this.jobId, stepId));
                }
            } else {
                textthree = jobOtherConfig.getTextthree();
            }

            if (!TextUtils.isEmpty(textone)) {
                btn_confirm.setText(textone);
                if (StringDecoder.decode("", "").equals(textone)) {
                    btn_confirm.setVisibility(View.GONE);
                } else {
                    btn_confirm.setVisibility(View.VISIBLE);
                }
            }
            if (!TextUtils.isEmpty(texttwo)) {
                btn_cancel.setText(texttwo);
                if (StringDecoder.decode("", "").equals(texttwo)) {
                    btn_cancel.setVisibility(View.GONE);
                } else {
                    btn_cancel.setVisibility(View.VISIBLE);
                }
            }
            if (btn_confirm.getVisibility() == View.GONE && btn_cancel.getVisibility() == View.GONE) {
                btnline.setVisibility(View.GONE);
            } else {
                btnline.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(textthree)) {
                title.setText(textthree);
                if (StringDecoder.decode("", "").equals(textthree)) {
                    title.setVisibility(View.GONE);
                } else {
                    title.setVisibility(View.VISIBLE);
                }
            }
            if (title.getVisibility() == View.GONE) {
                titleline.setVisibility(View.GONE);
            } else {
                titleline.setVisibility(View.VISIBLE);
            }
            if (title.getVisibility() == View.GONE) {
                suoxiao.setVisibility(View.GONE);
            } else {
                suoxiao.setVisibility(View.VISIBLE);
            }
            noButtons = btn_confirm.getVisibility() == View.GONE
                    && btn_cancel.getVisibility() == View.GONE;
        }
    }

    public final void scheduleTimeout() {
        double nottouchtime = 0;
        if (jobInfo != null) {
            JobOtherConfig jobOtherConfig = jobInfo.getRunJobOtherConfig();
            if (jobOtherConfig == null) {
                String config = jobInfo.getStepName();
                if (config != null) jobOtherConfig = GsonUtil.fromJson(config, JobOtherConfig.class);
            }
            if (jobOtherConfig != null) {
                int otype = jobOtherConfig.getNottouchtimeType();
                if (otype == 2) {
                    String ovar = jobOtherConfig.getNottouchtimeVariableName();
                    JobVariables jobVar = RunJobVariableUtil.getJobVariable(ovar);
                    if (jobVar != null) {
                        String vcontent = jobVar.getVcontent();
                        if (!TextUtils.isEmpty(vcontent)) {
                            try {
                                nottouchtime = Double.parseDouble(vcontent);
                            } catch (Exception e) {
                                e.printStackTrace();
                                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + ovar + StringDecoder.decode("", ""), jobId, jobInfoId));
                            }
                        }
                    } else {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + ovar + StringDecoder.decode("", ""), jobId, jobInfoId));
                    }
                } else {
                    nottouchtime = jobOtherConfig.getNottouchtime();
                }
            }
        }
        if (nottouchtime > 0) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, nottouchtime + StringDecoder.decode("", ""), jobId, jobInfoId));
            outtime.setVisibility(View.VISIBLE);
            outtime.setText(nottouchtime + StringDecoder.decode("", ""));
            
            long delaySeconds = (long) nottouchtime;
            Logger.logInfo(StringDecoder.decode("", "") + delaySeconds);
            
            if (timeoutFuture != null) timeoutFuture.cancel(true);
            timeoutArmed = true;
            if (MyApplication.getInstance().getJobService() != null && MyApplication.getInstance().getJobService().scheduler != null) {
                timeoutFuture = MyApplication.getInstance().getJobService().scheduler.schedule(new TimeoutTask(FloatWinRecordModeDialogHTML.this), delaySeconds, TimeUnit.SECONDS);
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public static class TimeoutTask implements Runnable {
        public FloatWinRecordModeDialogHTML owner;
        public TimeoutTask(FloatWinRecordModeDialogHTML owner) { this.owner = owner; }
        @Override
        public void run() {
            Logger.logInfo(StringDecoder.decode("", ""));
            if (owner.timeoutArmed) {
                FloatMessage floatMessage = new FloatMessage(628);
                EventBus.getDefault().post(floatMessage);
            }
        }
    }

    public final void loadHtml(String htmlContent) {
        HtmlBridge htmlBridge = new HtmlBridge(activity, mWebView, this.jobId, this.jobInfoId);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.addJavascriptInterface(htmlBridge, StringDecoder.decode("", ""));

        String formname = jobInfo.getDes();

        String desTwo = jobInfo.getStepName();
        JobOtherConfig jobOtherConfig = jobInfo.getRunJobOtherConfig();
        if (jobOtherConfig == null && desTwo != null) {
            jobOtherConfig = GsonUtil.fromJson(desTwo, JobOtherConfig.class);
        }
        if (jobOtherConfig != null) {
            int otype = jobOtherConfig.getFormContentType();
            if (otype == 2) {
                String ovar = jobOtherConfig.getFormVariableName();
                JobVariables jobVar = RunJobVariableUtil.getJobVariable(ovar);
                if (jobVar != null) {
                    formname = jobVar.getVcontent();
                }
                if (TextUtils.isEmpty(formname)) {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + ovar + StringDecoder.decode("", ""), jobId, jobInfoId));
                }
            }
        }

        mWebView.loadDataWithBaseURL(StringDecoder.decode("", ""), formname == null ? "" : formname, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null);
    }

    public boolean isSignatureValid() {
        int sig = SignatureUtil.getSignatureHash(MyApplication.getInstance().getPackageName());
        return Constants.checkSig(sig);
    }

    public void release() {
        Logger.logInfo(StringDecoder.decode("", ""));
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        try {
            if (mWebView != null) mWebView.destroy();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (windowSession != null) {
            windowSession = null;
        }
        FloatWindow.destroy(windowTag);
        floatHelper.unregister(activity);
        activity = null;
        if (timeoutFuture != null) timeoutFuture.cancel(true);
        timeoutArmed = false;
        Logger.logInfo(StringDecoder.decode("", ""));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage floatMessage) {
        if (floatMessage.getMsg() == 642) {
            if (floatWindow != null) {
                floatWindow.hide();
            }
            IFloatWindow recordWin1 = FloatWindow.get(StringDecoder.decode("", ""));
            if (recordWin1 != null) {
                recordWin1.hide();
            }
            IFloatWindow recordWin2 = FloatWindow.get(StringDecoder.decode("", ""));
            if (recordWin2 != null) {
                recordWin2.hide();
            }
        }

        if (floatMessage.getMsg() == 640) {
            runStep();
        }

        if (floatMessage.getMsg() == 641) {
            completeRun();
        }

        if (floatMessage.getMsg() == 653) {
            suoxiao();
        }

        if (floatMessage.getMsg() == 628) {
            onTimeout();
        }

        if (floatMessage.getMsg() == 629) {
            if (timeoutFuture != null) timeoutFuture.cancel(true);
            timeoutArmed = false;
        }

        if (floatMessage.getMsg() == 607) {
            int findex = floatMessage.getPosition();
            String fcontent = floatMessage.getContent();
            String fvariable = floatMessage.getFlag();
            Logger.logInfo(fvariable + StringDecoder.decode("", "") + fcontent);
            String htmret;
            if (findex < -1) {
                Logger.logInfo(StringDecoder.decode("", "") + fcontent);
                boolean error = false;
                JobVariables jobVar = RunJobVariableUtil.getJobVariable(fvariable);
                if (jobVar != null) {
                    int type = jobVar.getType();
                    Logger.logInfo(fvariable + StringDecoder.decode("", ""));
                    jobVar.setVcontent(fcontent);

                    if (type == 3 || type == 4) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + fvariable + StringDecoder.decode("", "") + fcontent, jobId, jobInfoId, StringDecoder.decode("", "")));
                        htmret = String.format(StringDecoder.decode("", ""), StringDecoder.decode("", ""), escapeJsString(fvariable), escapeJsString(fcontent));
                        if (mWebView != null) {
                            mWebView.evaluateJavascript(htmret, null);
                        }
                    }

                    if (type == 5) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + fvariable + StringDecoder.decode("", "") + fcontent, jobId, jobInfoId, StringDecoder.decode("", "")));
                        htmret = String.format(StringDecoder.decode("", ""), StringDecoder.decode("", ""), escapeJsString(fvariable), StringDecoder.decode("", "") + escapeJsString(fcontent));
                        if (mWebView != null) {
                            mWebView.evaluateJavascript(htmret, null);
                        }
                        Logger.logInfo(StringDecoder.decode("", "") + findex);
                        if (findex == -9 || findex == -11) {
                            Float[] floatArr = floatMessage.getArea();
                            if (floatArr != null) {
                                int left = floatArr[0].intValue();
                                int top = floatArr[1].intValue();
                                int right = floatArr[2].intValue();
                                int bottom = floatArr[3].intValue();
                                DecimalFormat df = new DecimalFormat(StringDecoder.decode("", ""), DecimalFormatSymbols.getInstance(Locale.US));
                                df.setRoundingMode(RoundingMode.FLOOR);

                                int swidth = DeviceUtils.getScreenWidthForContext(activity);
                                int sheight = DeviceUtils.getScreenHeightForContext(activity);

                                // Store the area as percentages of the screen size
                                float fleft = Float.parseFloat(df.format(left / new Float(swidth) * 100 * 1f));
                                float ftop = Float.parseFloat(df.format(top / new Float(sheight) * 100 * 1f));
                                float fright = Float.parseFloat(df.format(right / new Float(swidth) * 100 * 1f));
                                float fbottom = Float.parseFloat(df.format(bottom / new Float(sheight) * 100 * 1f));

                                jobVar.setLeft(fleft);
                                jobVar.setTop(ftop);
                                jobVar.setRight(fright);
                                jobVar.setBottom(fbottom);

                                Logger.logInfo(StringDecoder.decode("", "") + fleft + " " + ftop + " " + fright + " " + fbottom);
                            }
                        }
                    }
                }

                boolean valid = isSignatureValid();
                if (!valid) error = true;

                if (error) {
                    floatWindow.hide();
                }
            }
        }
    }

    private static String escapeJsString(String value) {
        if (value == null) return null;
        StringBuilder sb = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '`': sb.append("\\`"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\u2028': sb.append("\\u2028"); break;
                case '\u2029': sb.append("\\u2029"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    public IFloatWindow floatWindow;
    public final void dismissIfCurrent() {
        String tag = windowTag;
        IFloatWindow tmp = FloatWindow.get(tag);
        try { startRun(); }
        catch (Throwable e) { Logger.logError(StringDecoder.decode("", "") + e.getMessage()); }
        finally { if (tmp != null && FloatWindow.get(windowTag) == tmp) { Logger.logInfo(StringDecoder.decode("", "")); release(); } }
    }

    public void showDialog(final BaseActivity activity, final ViewGroup container, final JobInfo jobInfo) throws Exception {
        this.activity = activity;
        this.container = container;
        this.jobInfo = jobInfo;

        Job job = JobInfoUtils.getCurrentJob();
        if (job != null)
            jobId = job.getId();

        if (jobInfo != null)
            jobInfoId = jobInfo.getId();

        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        rootLayout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.layout_record_mode_dialog_html, container, false);
        ButterKnife.bind(this, rootLayout);
        updateButtons();

        int swidth = DeviceUtils.getScreenWidthForContext(activity);
        int sheight = DeviceUtils.getScreenHeightForContext(activity);
        Integer[] arr = computeSize(swidth, sheight);
        dialogWidth = arr[0];
        dialogHeight = arr[1];

        // Anchor at the top start corner when the dialog fills the available height
        int availH = DeviceUtils.getAvailableHeight(activity);
        boolean mEdgeFull = dialogHeight > 0 && availH > 0 && dialogHeight >= availH;

        LinearLayout.LayoutParams rlp = (LinearLayout.LayoutParams) ll_win.getLayoutParams();
        rlp.width = dialogWidth > 0 ? dialogWidth : -2;
        rlp.height = dialogHeight > 0 ? dialogHeight : -2;
        ll_win.setLayoutParams(rlp);

        if ((floatWindow = FloatWindow.get(windowTag)) != null) {
            FloatWindow.destroy(windowTag);
        }
        FloatWindow.with(MyApplication.getInstance().getAppContext())
                .setView(rootLayout)
                .setTag(windowTag)
                .setWidth(dialogWidth)
                .setHeight(dialogHeight)
                .setGravity(mEdgeFull ? Gravity.START | Gravity.TOP : Gravity.CENTER)
                .setMoveType(2, 0, 0)
                .setResizeListener(this::onResize)
                .setViewStateListener(new ViewStateListener() {
                    @Override
                    public void onPositionUpdate(int x, int y) {}

                    @Override
                    public void onShow() {
                        MobclickAgent.onPageStart(StringDecoder.decode("", ""));
                        if (noButtons) {
                            floatHelper.register(activity, () -> {
                                FloatWinRecordModeDialogHTML.this.dismissIfCurrent();
                            });
                        }
                    }

                    @Override
                    public void onHide() {}

                    @Override
                    public void onDismiss() {
                        floatHelper.unregister(activity);
                        MobclickAgent.onPageEnd(StringDecoder.decode("", ""));
                        if (EventBus.getDefault().isRegistered(FloatWinRecordModeDialogHTML.this)) EventBus.getDefault().unregister(FloatWinRecordModeDialogHTML.this);
                    }

                    @Override
                    public void onMoveAnimStart() {}

                    @Override
                    public void onMoveAnimEnd() {}

                    @Override
                    public void onBackToDesktop() {}
                })
                .setPermissionListener(new FloatPermissionCallback())
                .setDesktopShow(true)
                .build()
                .show();

        floatWindow = FloatWindow.get(windowTag);

        scheduleTimeout();

        String htmlContent = StringDecoder.decode("", "");
        loadHtml(htmlContent);
    }

    @OnClick(R.id.suoxiao)
    public void suoxiao() {
        FloatMessage floatMessage = new FloatMessage(652);
        floatMessage.setFlag(StringDecoder.decode("", ""));
        EventBus.getDefault().post(floatMessage);
        if (floatWindow != null) {
            floatWindow.hide();
        }
    }

    @BindView(R.id.suoxiao)
    ImageView suoxiao;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.titleline)
    View titleline;
    @BindView(R.id.mWebView)
    WebView mWebView;
    @BindView(R.id.outtime)
    TextView outtime;
    @BindView(R.id.btn_confirm)
    TextView btn_confirm;
    @BindView(R.id.btn_cancel)
    TextView btn_cancel;
    @BindView(R.id.ll_win)
    LinearLayout ll_win;

    @BindView(R.id.btnline)
    View btnline;
}
