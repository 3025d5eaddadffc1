package com.quarerel.wxautojiafujinderen.activitys;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobInfoSimple;
import com.quarerel.wxautojiafujinderen.model.JobLogic;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.LogUtils2;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.MediaFileUtil;
import com.quarerel.wxautojiafujinderen.util.SizeUtil;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import StrHelper.StringDecoder;

public class RecordModePanel2 {

    public static final String messageFlag = StringDecoder.decode("", "");
    public static final String windowTag = StringDecoder.decode("", "");
    public static WeakReference<RecordModePanel2> instance = null;

    public static RecordModePanel2 getInstance() {
        return instance == null ? null : instance.get();
    }

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public LinearLayout panelView;
    public IFloatWindow floatWindow;
    public ScheduledExecutorService timerExecutor;

    public TextView timerText, stepCountText;
    public ImageView stopButton;
    public int panelWidth, panelHeight;
    public int offsetX, offsetY;
    public long startTime;
    public boolean running;
    public boolean visible = true;

    public BaseActivity activity = null;
    public ViewGroup parentView;

    public JobInfo pendingJob; // for screenshot region select
    private FloatMessage textRequest;

    public void show(BaseActivity a, ViewGroup parent) throws Exception {
        this.activity = a;
        this.parentView = parent;
        instance = new WeakReference<>(this);

        if (activity == null) {
            Logger.logError(StringDecoder.decode("", ""));
            return;
        }

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        panelView = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.layout_record_mode_stop, parent, false);
        timerText = panelView.findViewById(R.id.tv_timer);
        stepCountText = panelView.findViewById(R.id.tv_step_count);
        stopButton = panelView.findViewById(R.id.btn_stop);

        refreshStepCount();

        // Measure panel size once laid out
        panelView.post(new Runnable() {
            @Override
            public void run() {
                panelWidth = panelView.getWidth();
                panelHeight = panelView.getHeight();
                reposition();
            }
        });

        // Wire up events
        panelView.findViewById(R.id.btn_stoprl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (running) {
                    pauseRecording();
                } else {
                    resumeRecording();
                }
            }
        });
        panelView.findViewById(R.id.btn_screenshot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pauseIfRunning();
                takeScreenshot();
            }
        });

        panelView.findViewById(R.id.btn_text_sel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pauseIfRunning();
                requestTextSelection();
            }
        });
        panelView.findViewById(R.id.btn_more_steps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pauseIfRunning();
                finishRecording();
            }
        });
        boolean limited = JobInfoUtils.isLimitedMode();
        panelView.findViewById(R.id.btn_screenshot).setVisibility(limited ? View.GONE : View.VISIBLE);
        panelView.findViewById(R.id.btn_text_sel).setVisibility(limited ? View.GONE : View.VISIBLE);
        panelView.findViewById(R.id.btn_more_steps).setVisibility(limited ? View.GONE : View.VISIBLE);

        // Replace any existing window with the same tag
        floatWindow = FloatWindow.get(windowTag);
        if (floatWindow != null) {
            FloatWindow.destroy(windowTag);
        }
        Logger.logInfo(StringDecoder.decode("", ""));
        FloatWindow
                .with(MyApplication.getInstance().getAppContext())
                .setView(panelView)
                .setTag(windowTag)
                .setX(0)
                .setMoveType(2, 0, 0)
                .setViewStateListener(new ViewStateListener() {
                    @Override
                    public void onPositionUpdate(int x, int y) {
                        offsetX = x;
                        offsetY = y;
                        reposition();
                        if (visible) visible = false;
                    }

                    @Override
                    public void onShow() {
                        MobclickAgent.onPageStart(StringDecoder.decode("", ""));
                        startTimer();
                        mainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                reposition();
                            }
                        }, 100);
                    }

                    @Override
                    public void onHide() {

                    }

                    @Override
                    public void onDismiss() {
                        MobclickAgent.onPageEnd(StringDecoder.decode("", ""));
                        stopTimer();
                        if (EventBus.getDefault().isRegistered(RecordModePanel2.this)) {
                            EventBus.getDefault().unregister(RecordModePanel2.this);
                        }
                        if (instance != null && instance.get() == RecordModePanel2.this) {
                            instance = null;
                        }
                    }

                    @Override
                    public void onMoveAnimStart() {

                    }

                    @Override
                    public void onMoveAnimEnd() {

                    }

                    @Override
                    public void onBackToDesktop() {

                    }
                })
                .setPermissionListener(new FloatPermissionCallback())
                .setDesktopShow(true)
                .build().show();

        floatWindow = FloatWindow.get(windowTag);
        Logger.logInfo(StringDecoder.decode("", ""));
    }

    public final void startTimer() {
        if (timerExecutor != null) return;
        startTime = System.currentTimeMillis();
        timerExecutor = Executors.newSingleThreadScheduledExecutor();
        timerExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                long elapsed = (System.currentTimeMillis() - startTime) / 1000;
                long minutes = elapsed / 60;
                long seconds = elapsed % 60;
                final String text = String.format(Locale.US, StringDecoder.decode("", ""), minutes, seconds);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (timerText != null)
                            timerText.setText(text);
                    }
                });
            }
        }, 0, 1, TimeUnit.SECONDS);
    }

    public final void stopTimer() {
        if (timerExecutor != null) {
            timerExecutor.shutdownNow();
            timerExecutor = null;
        }
        mainHandler.removeCallbacksAndMessages(null);
    }

    public final void resumeRecording() {
        if (JobInfoUtils.isLimitedMode()) {
            JobInfoUtils.setLimitedMode(false);
        } else {
            if (MyApplication.getInstance().getJobService() != null)
                MyApplication.getInstance().getJobService().setRunning(false);
            try {
                FloatWindow.destroy(StringDecoder.decode("", ""));
                // show start mode then destroy self
                FloatWinRecordModeStart startPanel = new FloatWinRecordModeStart();
                startPanel.showWithMode(activity, parentView, 0);
            } catch (Exception e) {
                LogUtils2.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
                e.printStackTrace();
            }
        }
        destroyPanel();
    }

    public final void pauseRecording() {
        if (MyApplication.getInstance().getJobService() != null)
            MyApplication.getInstance().getJobService().setRunning(false);
    }

    public final void pauseIfRunning() {
        if (running) {
            pauseRecording();
            updateRunState(false);
        }
    }

    public void updateRunState(boolean run) {
        running = run;
        if (stopButton == null) return;
        if (run) {
            stopButton.setBackgroundResource(R.drawable.bg_panel_stop_icon_circle_running);
            stopButton.setImageResource(R.drawable.ic_runtime_stop_outline_running);
        } else {
            stopButton.setBackgroundResource(R.drawable.bg_panel_stop_icon_circle);
            stopButton.setImageResource(R.drawable.ic_runtime_stop_outline);
        }
    }

    public void destroyPanel() {
        stopTimer();
        FloatWindow.destroy(windowTag);
        FloatWindow.destroy(StringDecoder.decode("", ""));
        activity = null;
        parentView = null;

    }

    public void refreshStepCount() {
        if (stepCountText == null) return;
        List<JobInfo> JobInfos = JobInfoUtils.getRecordJobs();
        int count = JobInfos == null ? 0 : JobInfos.size();
        stepCountText.setText(count + StringDecoder.decode("", ""));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFloatEventBus(FloatMessage message) {
        if (message.getMsg() == 672 && messageFlag.equals(message.getFlag()) && message != textRequest) {
            addTextStep(message.getContent());
        }
        if (message.getMsg() == 679) {
            saveScreenshotStep(message.getJobInfo(), message.getColorBitmap());
        }
        if (message.getMsg() == 680) {
            applySelection(message.getSimple());
        }
        if (message.getMsg() == 678) {
            JobInfo jobInfo = message.getJobInfo();
            if (jobInfo != null) {
                sendJob(jobInfo);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MainMessage baseMsg) {
        if (baseMsg.getType() == 265) {
            updateRunState(false);
            refreshStepCount();
        }
    }

    /**
     * Reposition so current visuals stay inside safe region, clamp existing offsets.
     */
    public final void reposition() {
        if (floatWindow == null || activity == null) return;

        int w = panelWidth > 0 ? panelWidth : SizeUtil.dpToPx(activity, 42f, 42);
        int h = panelHeight > 0 ? panelHeight : SizeUtil.dpToPx(activity, 180f, 180);
        int screenW = DeviceUtils.getScreenWidthForContext(activity);
        int screenH = DeviceUtils.getScreenHeightForContext(activity);
        int safeTop = DeviceUtils.getStatusBarHeight(activity);

        int minX = 0;
        int maxX = Math.max(minX, screenW - w);
        int minY = safeTop;
        int maxY = Math.max(minY, screenH - h);

        int x = Math.min(Math.max(minX, floatWindow.getX()), maxX);
        int y = Math.min(Math.max(minY, floatWindow.getY()), maxY);

        if (x != floatWindow.getX()) floatWindow.updateX(x);
        if (y != floatWindow.getY()) floatWindow.updateY(y);

        offsetX = x;
        offsetY = y;
    }

    public final void requestTextSelection() {
        IFloatWindow fw = floatWindow;
        if (fw != null && fw.isShowing()) {
            fw.hide();
        }

        FloatMessage flo = new FloatMessage(672);

        flo.setPosition(23);
        flo.setFlag(messageFlag);
        textRequest = flo;
        EventBus.getDefault().post(flo);
    }

    public final void takeScreenshot() {
        IFloatWindow fw = floatWindow;
        if (fw != null && fw.isShowing()) {
            fw.hide();
        }

        pendingJob = createJob(24);
        AreaSelectWindow areaSelectWindow = new AreaSelectWindow();
        try {
            areaSelectWindow.show(activity, parentView, StringDecoder.decode("", ""), 0);
        } catch (Exception e) {
            showPanel();
            pendingJob = null;
            LogUtils2.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", "") + e.getMessage(), 1));

        }
    }

    public final void showPanel() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (floatWindow != null && !floatWindow.isShowing()) {
                    floatWindow.show();
                }
            }
        });
    }

    public final void addTextStep(String content) {
        showPanel();
        if (TextUtils.isEmpty(content)) return;

        JobInfo JobInfo = createJob(23);
        JobInfo.setDes(content);

        JobLogic jobLogic = new JobLogic();
        jobLogic.setSuccType(0);
        jobLogic.setSuccTypeStr(StringDecoder.decode("", ""));
        jobLogic.setErrType(0);
        jobLogic.setErrTypeStr(StringDecoder.decode("", ""));
        JobInfo.setContentDescription(GsonUtil.toJson(jobLogic));

        sendJob(JobInfo);

    }

    public final void saveScreenshotStep(JobInfo JobInfo, Bitmap bitmap) {
        showPanel();
        if (JobInfo == null) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
            return;
        }
        if (bitmap == null) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
            return;
        }
        try {
            File file = new File(activity.getImgDirPath(), System.currentTimeMillis() + StringDecoder.decode("", ""));
            MediaFileUtil.saveBitmap(activity, file, bitmap);

            JobInfo.setText(file.getAbsolutePath());
            JobOtherConfig JobOtherConfig = null;
            if (!TextUtils.isEmpty(JobInfo.getStepName())) {
                JobOtherConfig = GsonUtil.fromJson(JobInfo.getStepName(), JobOtherConfig.class);
            }
            if (JobOtherConfig == null) {
                JobOtherConfig = new JobOtherConfig();
            }
            JobOtherConfig.setDpinum(DeviceUtils.getDpi(activity));
            JobOtherConfig.setImgwidth(bitmap.getWidth());
            JobOtherConfig.setImgheight(bitmap.getHeight());
            JobInfo.setStepName(GsonUtil.toJson(JobOtherConfig));

            sendJob(JobInfo);
        } catch (Exception e) {
            LogUtils2.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", "") + e.getMessage(), 1));

        } finally {
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    public final void applySelection(JobInfoSimple simple) {
        if (simple == null || pendingJob == null) {
            showPanel();
            return;
        }
        JobInfo JobInfo = pendingJob;
        pendingJob = null;

        JobInfo.setLeft(leftBound(simple.getLeft()));
        JobInfo.setTop(topBound(simple.getTop()));
        JobInfo.setRight(rightBound(simple.getRight()));
        JobInfo.setBottom(bottomBound(simple.getBottom()));
        JobInfo.setClickX((simple.getLeft() + simple.getRight()) / 2.0F);
        JobInfo.setClickY((simple.getTop() + simple.getBottom()) / 2.0F);

        JobOtherConfig JobOtherConfig = new JobOtherConfig();
        JobOtherConfig.setLeft(simple.getLeft());
        JobOtherConfig.setTop(simple.getTop());
        JobOtherConfig.setRight(simple.getRight());
        JobOtherConfig.setBottom(simple.getBottom());

        JobOtherConfig.setDpinum(DeviceUtils.getDpi(activity));
        JobOtherConfig.setImgwidth(DeviceUtils.getScreenWidthForContext(activity));
        JobOtherConfig.setImgheight(DeviceUtils.getScreenHeightForContext(activity));

        JobInfo.setStepName(GsonUtil.toJson(JobOtherConfig));

        MainMessage mainMsg = new MainMessage(363, messageFlag);
        mainMsg.setInfo(JobInfo);
        mainMsg.setArea(new Float[]{
                simple.getLeft() / 100f * DeviceUtils.getScreenWidthForContext(activity),
                simple.getTop() / 100f * DeviceUtils.getScreenHeightForContext(activity),
                simple.getRight() / 100f * DeviceUtils.getScreenWidthForContext(activity),
                simple.getBottom() / 100f * DeviceUtils.getScreenHeightForContext(activity)});
        EventBus.getDefault().post(mainMsg);
    }

    public final void sendJob(JobInfo info) {
        RecordPanelManager manager = RecordPanelManager.getInstance();
        if (manager == null) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
            return;
        }
        manager.finishRecord(info, true);
    }

    public final void finishRecording() {
        RecordPanelManager manager = RecordPanelManager.getInstance();
        if (manager != null) {
            manager.dismissFloatWindow();
        }
        FloatMessage fl = new FloatMessage(623);
        fl.setContent(messageFlag);
        EventBus.getDefault().post(fl);
    }

    public final JobInfo createJob(int action) {
        JobInfo JobInfo = new JobInfo();
        JobInfo.setType(action);
        JobInfo.setRecordPanelRun(Boolean.TRUE);
        JobInfo.setId(System.currentTimeMillis());
        JobInfo.setDealy(200.0);
        JobLogic jobLogic = new JobLogic();
        jobLogic.setSuccType(0);
        jobLogic.setSuccTypeStr(StringDecoder.decode("", ""));
        jobLogic.setErrType(0);
        jobLogic.setErrTypeStr(StringDecoder.decode("", ""));
        jobLogic.setMatchImgContentType(0);
        JobInfo.setContentDescription(GsonUtil.toJson(jobLogic));
        return JobInfo;
    }

    public final float leftBound(float val) {
        return Math.max(0, val - 5);
    }

    public final float topBound(float val) {
        return Math.max(0, val - 5);
    }

    public final float rightBound(float val) {
        return Math.min(100, val + 5);
    }

    public final float bottomBound(float val) {
        return Math.min(100, val + 5);
    }
}
