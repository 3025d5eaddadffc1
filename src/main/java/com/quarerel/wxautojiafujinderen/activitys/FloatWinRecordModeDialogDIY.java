package com.quarerel.wxautojiafujinderen.activitys;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import app.db.DbManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.DialogInputItem;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.model.JobStepRunState;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.JobVariablesDB;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.model.TabStyle;
import com.quarerel.wxautojiafujinderen.model.UiNode;
import com.quarerel.wxautojiafujinderen.util.Constants;
import com.quarerel.wxautojiafujinderen.util.DelayRangeUtil;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.JsonUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.QuickJSUtil;
import com.quarerel.wxautojiafujinderen.util.RangeValidator;
import com.quarerel.wxautojiafujinderen.util.RunJobVariableUtil;
import com.quarerel.wxautojiafujinderen.util.ScreenOffMonitor;
import com.quarerel.wxautojiafujinderen.util.SignatureUtil;
import com.quarerel.wxautojiafujinderen.util.WindowSizeCacheUtil;
import com.quarerel.wxautojiafujinderen.views.SelectableItemLayout;
import com.quarerel.wxautojiafujinderen.views.UiRenderer;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;

import strhelper.StringDecoder;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

public class FloatWinRecordModeDialogDIY {

    public static final String windowTag = StringDecoder.decode("", "");
    public static final String defaultTabName = StringDecoder.decode("", "");

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_win)
    LinearLayout ll_win;
    @BindView(R.id.btn_confirm)
    TextView btn_confirm;
    @BindView(R.id.btn_cancel)
    TextView btn_cancel;
    @BindView(R.id.canvas)
    LinearLayout canvas;
    @BindView(R.id.llTabsDIY)
    LinearLayout llTabsDIY;
    @BindView(R.id.tabScrollDIY)
    HorizontalScrollView tabScrollDIY;
    @BindView(R.id.outtime)
    TextView outtime;
    @BindView(R.id.rvhorizontal)
    RecyclerView rvhorizontal;

    @BindView(R.id.rvhorizontal_ll)
    LinearLayout rvhorizontal_ll;
    public BaseActivity activity = null;
    public ViewGroup container = null;
    public LinearLayout rootView;
    public JobInfo jobInfo = null;
    public IFloatWindow floatWindow;
    public List<UiNode> uiNodes = null;
    public final List<String> tabNames = new ArrayList<>();
    public final List<TabStyle> tabStyles = new ArrayList<>();
    public final Map<String, TabStyle> tabStyleMap = new HashMap<>();
    public String currentTab = StringDecoder.decode("", "");
    public String defaultTab = StringDecoder.decode("", "");
    public Long currentJobId = null;
    public Long jobInfoId = null;
    public DbManager variableDao;
    public ScheduledFuture<?> timeoutTask = null;
    public boolean timeoutScheduled = false;
    public final ScreenOffMonitor releaser = new ScreenOffMonitor();
    public boolean buttonsHidden = false;
    public int windowWidth = 0;
    public int windowHeight = 0;
    public boolean fallbackSize = false;

    public EditText pendingEditText = null;

    private void selectTab(String tabName, View view) {
        currentTab = tabName;
        refreshCanvas();
    }

    private void onResize(int w, int h) {
        if (fallbackSize) {
            WindowSizeCacheUtil.saveWindowSize(w, h);
        }
    }

    private void runScript(QuickJSUtil quickJs, String fullScript) {
        try {
            quickJs.initJs();
            quickJs.runjs(fullScript);
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), currentJobId, jobInfoId));
        } catch (Exception e) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + e.getMessage(), currentJobId, jobInfoId));
        } finally {
            quickJs.clean();
        }
    }

    public final void addNodeView(UiNode node) {
        View view = UiRenderer.render(activity, node, false);
        bindEditTextLongClick(view);

        SelectableItemLayout wrapper = new SelectableItemLayout(activity);
        wrapper.setContent(view, node, false);
        LinearLayout.LayoutParams lp = node.type.equals(StringDecoder.decode("", ""))
                ? new LinearLayout.LayoutParams(-2, -2)
                : new LinearLayout.LayoutParams(-1, -2);
        canvas.addView(wrapper, lp);
    }

    public final void renderTabs() {
        if (llTabsDIY == null) {
            return;
        }
        llTabsDIY.removeAllViews();
        boolean first = true;
        for (String tab : tabNames) {
            if (!first) {
                llTabsDIY.addView(createSeparator());
            }
            llTabsDIY.addView(createTabView(tab, TextUtils.equals(tab, currentTab)));
            first = false;
        }
    }

    public final void loadTabStyles() {
        tabStyles.clear();
        tabStyleMap.clear();
        if (uiNodes != null) {
            for (UiNode node : uiNodes) {
                if (node.tabStyles != null && !node.tabStyles.isEmpty()) {
                    tabStyles.addAll(node.tabStyles);
                    break;
                }
            }
        }
        if (tabStyles.isEmpty() || TextUtils.isEmpty(tabStyles.get(0).name)) {
            defaultTab = defaultTabName;
        } else {
            defaultTab = tabStyles.get(0).name;
        }
        boolean hasDefault = false;
        for (TabStyle s : tabStyles) {
            if (s != null && defaultTab.equals(s.name)) {
                hasDefault = true;
                break;
            }
        }
        if (!hasDefault) {
            tabStyles.add(0, new TabStyle(defaultTab));
        }
        rebuildTabStyleMap();
    }

    public final void cancelWithFallback() {
        IFloatWindow fw = FloatWindow.get(windowTag);
        try {
            btn_cancel();
        } catch (Throwable t) {
            try {
                Logger.logError(StringDecoder.decode("", "") + t.getMessage());
            } finally {
                if (fw != null && FloatWindow.get(windowTag) == fw) {
                    Logger.logInfo(StringDecoder.decode("", ""));
                    release();
                }
            }
            return;
        }
        if (fw != null && FloatWindow.get(windowTag) == fw) {
            Logger.logInfo(StringDecoder.decode("", ""));
            release();
        }
    }

    public final void bindEditTextLongClick(View root) {
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                bindEditTextLongClick(group.getChildAt(i));
            }
        }
        if (root instanceof EditText) {
            EditText editText = (EditText) root;
            if (!editText.isEnabled()) {
                editText.setEnabled(true);
                editText.setFocusable(false);
                editText.setFocusableInTouchMode(false);
            }
            editText.setOnLongClickListener(v -> {
                openEditDialog(editText);
                return true;
            });
        }
    }

    //输入框弹窗
    public void showInputDialog(int inputType, int componentId, JobVariables variable) {
        if (variable == null) {
            showTip(StringDecoder.decode("", ""));
            return;
        }
        //弹出输入框悬浮窗
        DialogInputItem dialogInputItem = new DialogInputItem();
        dialogInputItem.setInputType(inputType);
        dialogInputItem.setJobVariable(variable);
        FloatMessage floatMessage = new FloatMessage(606);
        floatMessage.setPosition(componentId);
        floatMessage.setDialogInputItem(dialogInputItem);
        floatMessage.setId(jobInfoId);
        EventBus.getDefault().post(floatMessage);
        //隐藏当前悬浮窗
        floatWindow.hide();
        IFloatWindow floatWindowlbq = FloatWindow.get(StringDecoder.decode("", ""));
        if (floatWindowlbq != null) {
            floatWindowlbq.hide();
        }

        IFloatWindow fw = FloatWindow.get(StringDecoder.decode("", ""));
        if (fw != null) {
            fw.hide();
        }
    }

    public final void showTip(String content) {
        if (activity == null) {
            return;
        }
        if (title == null) {
            return;
        }
        if (content == null) {
            content = "";
        }
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_tips, null);
        TextView text = contentView.findViewById(R.id.content);
        text.setText(content);
        PopupWindow popupWindow = new PopupWindow(contentView, windowWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.getContentView().measure(0, 0);
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAsDropDown(title, 0, 0, Gravity.LEFT);
        popupWindow.update();
    }

    //展示弹窗
    public void show31(BaseActivity baseActivity, ViewGroup rl_bottom, JobInfo jobInfoBean) throws Exception {
        this.activity = baseActivity;
        this.container = rl_bottom;
        this.jobInfo = jobInfoBean;
        Job currentJob = JobInfoUtils.getCurrentJob();
        if (currentJob != null) {
            currentJobId = currentJob.getId();
        }
        if (jobInfoBean != null) {
            jobInfoId = jobInfoBean.getId();
        }

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        this.rootView = (LinearLayout) activity.getLayoutInflater()
                .inflate(R.layout.layout_record_mode_dialog_diy, container, false);
        ButterKnife.bind(this, rootView);
        applyButtonTexts();
        Integer[] size = computeWindowSize(DeviceUtils.getScreenWidthForContext(baseActivity),
                DeviceUtils.getScreenHeightForContext(baseActivity));
        windowWidth = size[0];
        windowHeight = size[1];
        int avail = DeviceUtils.getAvailableHeight(baseActivity);
        boolean horizontal = windowHeight > 0 && avail > 0 && windowHeight >= avail;
        LinearLayout.LayoutParams dlp = (LinearLayout.LayoutParams) ll_win.getLayoutParams();
        dlp.width = windowWidth > 0 ? windowWidth : ViewGroup.LayoutParams.WRAP_CONTENT;
        dlp.height = windowHeight > 0 ? windowHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
        ll_win.setLayoutParams(dlp);
        if ((floatWindow = FloatWindow.get(windowTag)) != null) {
            FloatWindow.destroy(windowTag);
        }
        FloatWindow.with(MyApplication.getInstance().getAppContext())
                .setView(rootView)
                .setTag(windowTag)
                .setWidth(windowWidth)
                .setHeight(windowHeight)
                .setGravity(horizontal ? Gravity.TOP | Gravity.START : Gravity.CENTER)
                .setMoveType(2, 0, 0)
                .setResizeListener(this::onResize)
                .setViewStateListener(new ViewStateListener() {
                    @Override
                    public void onPositionUpdate(int x, int y) {
                    }

                    @Override
                    public void onShow() {
                        MobclickAgent.onPageStart(StringDecoder.decode("", ""));
                        if (isButtonsHidden(FloatWinRecordModeDialogDIY.this)) {
                            releaser.register(baseActivity, new Runnable() {
                                @Override
                                public void run() {
                                    cancelFromCallback(FloatWinRecordModeDialogDIY.this);
                                }
                            });
                        }
                    }

                    @Override
                    public void onHide() {
                    }

                    @Override
                    public void onDismiss() {
                        releaser.unregister(baseActivity);
                        MobclickAgent.onPageEnd(StringDecoder.decode("", ""));
                        if (EventBus.getDefault().isRegistered(FloatWinRecordModeDialogDIY.this)) {
                            EventBus.getDefault().unregister(FloatWinRecordModeDialogDIY.this);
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
                .build()
                .show();

        floatWindow = FloatWindow.get(windowTag);
        scheduleTimeout();
    }

    public final void handleNodeClick(UiNode node) {
        String clickType = node.clickType;
        int componentId = node.id;
        if (StringDecoder.decode("", "").equals(clickType)) {
            btn_cancel();
        }
        if (StringDecoder.decode("", "").equals(clickType)) {
            btn_confirm();
        }
        if (StringDecoder.decode("", "").equals(clickType)) {
            String jscode = node.jsCode;
            String bindKey = node.bindKey;
            if (TextUtils.isEmpty(jscode)) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), currentJobId, jobInfoId));
                return;
            }
            JobVariables jobVariable = null;
            if (!TextUtils.isEmpty(bindKey)) {
                jobVariable = RunJobVariableUtil.getJobVariable(bindKey);
            }
            String middleware;
            QuickJSUtil quickjs = new QuickJSUtil();
            if (MyApplication.getInstance().getJobService() != null) {
                MyApplication.getInstance().getJobService().quickJsMap.put(quickjs.getUuid(), quickjs);
            }

            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), currentJobId, jobInfoId));
            if (!TextUtils.isEmpty(bindKey)) {
                quickjs.startRunJsByvariable(jscode, bindKey, jobVariable == null ? null : jobVariable.getVcontent(),
                        node.issave,currentJobId, jobInfoId);
            } else {
                String vcontent = jobVariable == null ? StringDecoder.decode("", "") : StringDecoder.decode("", "")
                        + jobVariable.getVcontent().replace(StringDecoder.decode("", ""), StringDecoder.decode("", "")).replace("\n", StringDecoder.decode("", "")) + StringDecoder.decode("", "");
                middleware = StringDecoder.decode("", "") + vcontent + StringDecoder.decode("", "") + jscode + StringDecoder.decode("", "");
                if (MyApplication.getInstance().getJobService() != null && MyApplication.getInstance().getJobService().executor != null) {
                    MyApplication.getInstance().getJobService().executor.execute(() -> runScript(quickjs, middleware));
                }
            }
        } else {
            int inputType = -1;
            if (StringDecoder.decode("", "").equals(clickType)) {
                inputType = 3;
            } else if (StringDecoder.decode("", "").equals(clickType)) {
                inputType = 9;
            } else if (StringDecoder.decode("", "").equals(clickType)) {
                inputType = 10;
            } else if (StringDecoder.decode("", "").equals(clickType)) {
                inputType = 11;
            } else if (StringDecoder.decode("", "").equals(clickType)) {
                inputType = 4;
            } else if (StringDecoder.decode("", "").equals(clickType)) {
                inputType = 12;
            }
            if (inputType != -1) {
                showInputDialog(inputType, componentId, node.variables);
            }
        }
    }

    public final void handleImageClick(UiNode node) {
        Logger.logInfo(StringDecoder.decode("", ""));
        String url = node.imageUrl;
        if (TextUtils.isEmpty(url)) {
            showTip(StringDecoder.decode("", ""));
            return;
        }
        Logger.logInfo(StringDecoder.decode("", "") + url);
        FloatMessage fm = new FloatMessage(630);
        fm.setContent(url);
        EventBus.getDefault().post(fm);
    }

    // 内部类：超时处理
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static class NotTouchTimeoutTask implements Runnable {
        public FloatWinRecordModeDialogDIY owner;

        public NotTouchTimeoutTask(FloatWinRecordModeDialogDIY owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            Logger.logInfo(StringDecoder.decode("", ""));
            if (owner.timeoutScheduled) {
                FloatMessage fm = new FloatMessage(628);
                EventBus.getDefault().post(fm);
            }
        }
    }

    public Integer[] computeWindowSize(int screenW, int screenH) {
        String configStepName = jobInfo.getStepName();
        JobOtherConfig jobOtherConfig = jobInfo.getRunJobOtherConfig();
        if (jobOtherConfig == null && configStepName != null) {
            jobOtherConfig = JsonUtils.fromJson(configStepName, JobOtherConfig.class);
        }
        int wtkw = 0;
        int htkw = 0;
        if (jobOtherConfig != null) {
            wtkw = DelayRangeUtil.resolveLrVariable(jobOtherConfig, jobOtherConfig.getRandomfloatlr(),
                    currentJobId, jobInfoId);
            htkw = DelayRangeUtil.resolveUdVariable(jobOtherConfig, jobOtherConfig.getRandomfloatud(),
                    currentJobId, jobInfoId);
        }
        if (wtkw <= 0) {
            wtkw = 0;
        }
        if (htkw <= 0) {
            htkw = 0;
        }
        if (wtkw <= 0 || htkw <= 0) {
            wtkw = ReplyConfig.getInstance().getWidthtkwin();
            htkw = ReplyConfig.getInstance().getHeighttkwin();
            fallbackSize = true;
        }

        int cwidth = screenW > screenH ? screenH : screenW; // minScreenDim
        int ch = (int) (cwidth * 0.8f);
        int ckk = (int) (cwidth * 0.9f);
        if (wtkw > 0) {
            if (wtkw > 100) {
                wtkw = 100;
            }
            if (wtkw > 0) {
                ch = (int) (screenW * (wtkw / 100F));
            }
            if (ch > 0 && ch < 400) {
                ch = 400;
            }
            Logger.logInfo(StringDecoder.decode("", "") + ch);
        }
        int availableHeight = DeviceUtils.getAvailableHeight(activity);
        if (htkw > 0) {
            if (htkw < 100 || availableHeight <= 0) {
                int maxPct = DeviceUtils.hasActiveInstance() ? 100 : 90;
                if (htkw > maxPct) {
                    htkw = maxPct;
                }
                ckk = (int) (screenH * (htkw / 100F));
                if (availableHeight > 0 && ckk > availableHeight) {
                    ckk = availableHeight;
                }
            } else {
                ckk = availableHeight;
            }
            if (ckk > 0 && ckk < 600) {
                ckk = availableHeight > 0 && availableHeight < 600 ? availableHeight : 600;
            }
            Logger.logInfo(StringDecoder.decode("", "") + ckk + StringDecoder.decode("", "") + availableHeight);
        }
        return new Integer[]{ch, ckk};
    }

    public void onTimeout() {
        if (!timeoutScheduled) {
            return;
        }
        if (jobInfo != null && jobInfo.getDesThree() != null) {
            MyApplication.getInstance().getVariableUtil().setResultVariable(jobInfo.getDesThree(), 201, currentJobId, jobInfoId);
        }
        if (jobInfo != null) {
            JobStepRunState.changeStepRunState(jobInfo.getId(), true);
        }
        if (MyApplication.getInstance().getJobService() != null) {
            MyApplication.getInstance().getJobService().continueRun(false, currentJobId, jobInfoId);
        }
        Logger.logInfo(StringDecoder.decode("", ""));
        release();
    }

    public final void applyButtonTexts() {
        buttonsHidden = false;
        if (jobInfo != null) {
            JobOtherConfig otherConfig = jobInfo.getRunJobOtherConfig();
            if (otherConfig == null) {
                String configStepName = jobInfo.getStepName();
                if (configStepName != null) {
                    otherConfig = JsonUtils.fromJson(configStepName, JobOtherConfig.class);
                }
                jobInfo.setRunJobOtherConfig(otherConfig);
            }
            String confirm = null;
            String cancel = null;
            String modelTitle = null;
            if (otherConfig != null) {
                if (otherConfig.getTextoneContentType() == 2) {
                    JobVariables jobVariable = RunJobVariableUtil.getJobVariable(otherConfig.getTextoneVariableName());
                    if (jobVariable != null) {
                        confirm = jobVariable.getVcontent() == null ? "" : jobVariable.getVcontent();
                    } else {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + otherConfig.getTextoneVariableName() + StringDecoder.decode("", ""), currentJobId, jobInfoId));
                    }
                } else {
                    confirm = otherConfig.getTextone();// 确定
                }
                if (otherConfig.getTexttwoContentType() == 2) {
                    JobVariables jobVariable = RunJobVariableUtil.getJobVariable(otherConfig.getTexttwoVariableName());
                    if (jobVariable != null) {
                        cancel = jobVariable.getVcontent() == null ? "" : jobVariable.getVcontent();
                    } else {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + otherConfig.getTexttwoVariableName() + StringDecoder.decode("", ""), currentJobId, jobInfoId));
                    }
                } else {
                    cancel = otherConfig.getTexttwo(); // 取消
                }
                if (otherConfig.getTextthreeContentType() == 2) {
                    JobVariables jobVariable = RunJobVariableUtil.getJobVariable(otherConfig.getTextthreeVariableName());
                    if (jobVariable != null) {
                        modelTitle = jobVariable.getVcontent() == null ? "" : jobVariable.getVcontent();
                    } else {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + otherConfig.getTextthreeVariableName() + StringDecoder.decode("", ""), currentJobId, jobInfoId));
                    }
                } else {
                    modelTitle = otherConfig.getTextthree();  // 标题
                }
                if (!TextUtils.isEmpty(confirm)) {
                    btn_confirm.setText(confirm);
                    if (StringDecoder.decode("", "").equals(confirm)) {
                        btn_confirm.setVisibility(View.GONE);
                    } else {
                        btn_confirm.setVisibility(View.VISIBLE);
                    }
                }
                if (!TextUtils.isEmpty(cancel)) {
                    btn_cancel.setText(cancel);
                    if (StringDecoder.decode("", "").equals(cancel)) {
                        btn_cancel.setVisibility(View.GONE);
                    } else {
                        btn_cancel.setVisibility(View.VISIBLE);
                    }
                }
                if (!TextUtils.isEmpty(modelTitle)) {
                    title.setText(modelTitle);
                    if (StringDecoder.decode("", "").equals(modelTitle)) {
                        title.setVisibility(View.INVISIBLE);
                    } else {
                        title.setVisibility(View.VISIBLE);
                    }
                }
                buttonsHidden = btn_confirm.getVisibility() == View.GONE
                        && btn_cancel.getVisibility() == View.GONE;
            }
            String diy = jobInfo.getDes();
            if (!TextUtils.isEmpty(diy)) {
                Gson gson = new Gson();
                uiNodes = gson.fromJson(diy, new TypeToken<List<UiNode>>() {
                }.getType());
            }
            if (uiNodes != null) {
                for (UiNode node : uiNodes) {
                    if (TextUtils.isEmpty(node.tabId)) {
                        node.tabId = defaultTabName;
                    }
                    String type = node.type;
                    Logger.logInfo(StringDecoder.decode("", "") + type);
                    String bindKey = node.bindKey;
                    if (bindKey != null) {
                        String json = JsonUtils.toJson(RunJobVariableUtil.getJobVariable(bindKey));
                        node.variables = JsonUtils.fromJson(json, JobVariables.class);
                    }
                    if (node.children != null) {
                        for (UiNode child : node.children) {
                            if (TextUtils.isEmpty(child.tabId)) {
                                child.tabId = node.tabId;
                            }
                            String childJson = JsonUtils.toJson(RunJobVariableUtil.getJobVariable(child.bindKey));
                            child.variables = JsonUtils.fromJson(childJson, JobVariables.class);
                        }
                    }
                }
                loadTabStyles();
                currentTab = defaultTab;
                refreshCanvas();
            }

        } else {
            Job currentJob = JobInfoUtils.getCurrentJob();
            Long currentJobId = null;
            if (currentJob != null) {
                currentJobId = currentJob.getId();
            }
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), currentJobId, null));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFloatEditTextResult(FloatMessage floatMessage) {
        if (floatMessage.getMsg() != 670) {
            return;
        }
        floatWindow.show();
        if (floatMessage.getContent() != null && pendingEditText != null) {
            pendingEditText.setText(floatMessage.getContent());
        }
        pendingEditText = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage floatMessage) {
        if (floatMessage.getMsg() == 656) {
            UiNode uiNode = floatMessage.getUiNode();
            handleNodeClick(uiNode);
        }
        //图片点击
        if (floatMessage.getMsg() == 657) {
            UiNode uiNode = floatMessage.getUiNode();
            handleImageClick(uiNode);
        }
        if (floatMessage.getMsg() == 628) {
            onTimeout();
        }
        if (floatMessage.getMsg() == 629) {
            if (timeoutTask != null) {
                timeoutTask.cancel(true);
            }
            timeoutScheduled = false;
        }
        if (floatMessage.getMsg() == 607) {
            int componentId = floatMessage.getPosition();
            String content = floatMessage.getContent();
            Logger.logInfo(componentId + StringDecoder.decode("", "") + content);
            Logger.logInfo(StringDecoder.decode("", "") + content);
            UiNode targetNode = null;
            if (uiNodes != null) {
                for (UiNode node : uiNodes) {
                    if (node.type.equals(StringDecoder.decode("", ""))) {
                        if (node.children != null) {
                            for (UiNode child : node.children) {
                                int childId = child.id;
                                Logger.logInfo(StringDecoder.decode("", "") + childId);
                                if (componentId == childId) {
                                    targetNode = child;
                                    break;
                                }
                            }
                        }
                    } else {
                        int nodeId = node.id;
                        Logger.logInfo(StringDecoder.decode("", "") + nodeId);
                        if (componentId == nodeId) {
                            targetNode = node;
                            break;
                        }
                    }
                }
                if (targetNode == null) {
                    return;
                }
                String t = targetNode.clickType;
                JobVariables jobVariableLbq = targetNode.variables;
                if (jobVariableLbq != null) {
                    jobVariableLbq.setVcontent(content);
                }
                if (StringDecoder.decode("", "").equals(t) ||
                        StringDecoder.decode("", "").equals(t) ||
                        StringDecoder.decode("", "").equals(t) ||
                        StringDecoder.decode("", "").equals(t)) {
                    if (!TextUtils.isEmpty(content)) {
                        targetNode.imageUrl = content;
                    }
                }
                if (StringDecoder.decode("", "").equals(t) ||
                        StringDecoder.decode("", "").equals(t)) {
                    if (!TextUtils.isEmpty(content)) {
                        targetNode.text = content;
                    }
                }
                if (StringDecoder.decode("", "").equals(t)
                        || StringDecoder.decode("", "").equals(t)) {
                    Float[] area = floatMessage.getArea();
                    if (area != null) {
                        int startx = area[0].intValue();
                        int starty = area[1].intValue();
                        int endx = area[2].intValue();
                        int endy = area[3].intValue();
                        // 创建 DecimalFormat 对象，并指定一个格式化方案
                        DecimalFormat df = new DecimalFormat(StringDecoder.decode("", ""), DecimalFormatSymbols.getInstance(Locale.US));
                        // 设置舍入模式为向下取整
                        df.setRoundingMode(RoundingMode.FLOOR);

                        int width = DeviceUtils.getScreenWidthForContext(activity);//屏幕宽
                        int heigh = DeviceUtils.getScreenHeightForContext(activity);//屏幕高
                        //获取屏幕宽百分比
                        float left = Float.parseFloat(df.format(startx / new Float(width) * 100));
                        //获取屏幕高百分比
                        float top = Float.parseFloat(df.format(starty / new Float(heigh) * 100));
                        //获取屏幕宽百分比
                        float right = Float.parseFloat(df.format(endx / new Float(width) * 100));
                        //获取屏幕高百分比
                        float bottom = Float.parseFloat(df.format(endy / new Float(heigh) * 100));
                        if (jobVariableLbq != null) {
                            jobVariableLbq.setLeft(left);
                            jobVariableLbq.setTop(top);
                            jobVariableLbq.setRight(right);
                            jobVariableLbq.setBottom(bottom);
                        }
                        Logger.logInfo(StringDecoder.decode("", "") + left + " " + top + " " + right + " " + bottom);
                    }
                }
                refreshCanvas();
                final boolean checkSig = isSignatureValid();
                if (!checkSig) {
                    floatWindow.hide();
                }
            }
        }
    }

    public final void scheduleTimeout() {
        if (jobInfo == null) {
            return;
        }
        JobOtherConfig jobOtherConfig = jobInfo.getRunJobOtherConfig();
        if (jobOtherConfig == null) {
            String configStepName = jobInfo.getStepName();
            if (configStepName != null) {
                jobOtherConfig = JsonUtils.fromJson(configStepName, JobOtherConfig.class);
            }
        }
        double stimeout = 0D;
        if (jobOtherConfig != null) {
            if (jobOtherConfig.getNottouchtimeType() != 2) {
                stimeout = jobOtherConfig.getNottouchtime();
            } else {
                String variable = jobOtherConfig.getNottouchtimeVariableName();
                JobVariables jobVariableLbq = RunJobVariableUtil.getJobVariable(variable);
                if (jobVariableLbq != null) {
                    String text = jobVariableLbq.getVcontent();
                    if (!TextUtils.isEmpty(text)) {
                        try {
                            stimeout = Double.parseDouble(text);
                        } catch (Exception e) {
                            e.printStackTrace();
                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + variable + StringDecoder.decode("", ""), currentJobId, jobInfoId));
                        }
                    }
                } else {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + variable + StringDecoder.decode("", ""), currentJobId, jobInfoId));
                }
            }
        }
        if (stimeout > 0) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, stimeout + StringDecoder.decode("", ""), currentJobId, jobInfoId));
            outtime.setVisibility(View.VISIBLE);
            outtime.setText(stimeout + StringDecoder.decode("", ""));
            long scheduleBySec = (long) stimeout;
            Logger.logInfo(StringDecoder.decode("", "") + scheduleBySec);
            if (timeoutTask != null) {
                timeoutTask.cancel(true);//取消任务(://true代表的是是否执行中断,false把正在执行的任务执行完）
            }
            timeoutScheduled = true;
            if (MyApplication.getInstance().getJobService() != null) {
                if (MyApplication.getInstance().getJobService().executor != null) {
                    timeoutTask = MyApplication.getInstance().getJobService().executor.schedule(new NotTouchTimeoutTask(this),
                            scheduleBySec, TimeUnit.SECONDS);
                }
            }
        }
    }

    public boolean validateNode(UiNode uiNode, Map<String, String> saveVariables) {
        Job currentJob = JobInfoUtils.getCurrentJob();
        Long currentJobId = null;
        if (currentJob != null) {
            currentJobId = currentJob.getId();
        }
        Long jobInfoId = null;
        if (this.jobInfo != null) {
            jobInfoId = this.jobInfo.getId();
        }
        boolean isbitian = uiNode.isbitian;
        boolean issave = uiNode.issave;
        String clickType = uiNode.clickType;
        String bindKey = uiNode.bindKey;
        if (TextUtils.isEmpty(bindKey)) {
            return true;
        }
        JobVariables jobVariableLbq = uiNode.variables;
        String vcontent = jobVariableLbq == null ? null : jobVariableLbq.getVcontent();
        Logger.logInfo((isbitian == true ? 1 : 0) + bindKey + StringDecoder.decode("", "") + vcontent);
        if (isbitian && TextUtils.isEmpty(vcontent)) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + bindKey + StringDecoder.decode("", ""), currentJobId, jobInfoId));
            showTip(StringDecoder.decode("", "") + bindKey + StringDecoder.decode("", ""));
            return false;
        }
        JobVariables jobVariable = RunJobVariableUtil.getJobVariable(bindKey);
        if (jobVariable == null) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + bindKey + StringDecoder.decode("", ""), currentJobId, jobInfoId));
            showTip(StringDecoder.decode("", "") + bindKey + StringDecoder.decode("", ""));
            return false;
        }
        int type = jobVariable.getType();
        if (type == 1) {
            if (!TextUtils.isEmpty(vcontent)) {
                if (vcontent.length() > 20000) {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + bindKey + StringDecoder.decode("", ""), currentJobId, jobInfoId));
                    showTip(StringDecoder.decode("", "") + bindKey + StringDecoder.decode("", ""));
                    return false;
                }
            }
        } else if (type == 2) {
            if (!TextUtils.isEmpty(vcontent)) {
                try {
                    Double.parseDouble(vcontent);
                } catch (Exception e) {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + bindKey + StringDecoder.decode("", ""), currentJobId, jobInfoId));
                    showTip(StringDecoder.decode("", "") + bindKey + StringDecoder.decode("", ""));
                    return false;
                }
            }
        } else if (type == 3) {
            if (!TextUtils.isEmpty(vcontent)) {
                String[] split = vcontent.split(StringDecoder.decode("", ""));
                if (split.length != 2) {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + bindKey + StringDecoder.decode("", ""), currentJobId, jobInfoId));
                    showTip(StringDecoder.decode("", "") + bindKey + StringDecoder.decode("", ""));
                    return false;
                } else {
                    String number1 = split[0];
                    String number2 = split[1];
                    try {
                        Double.parseDouble(number1);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + bindKey + StringDecoder.decode("", ""), currentJobId, jobInfoId));
                        showTip(StringDecoder.decode("", "") + bindKey + StringDecoder.decode("", ""));
                        return false;
                    }
                    try {
                        Double.parseDouble(number2);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + bindKey + StringDecoder.decode("", ""), currentJobId, jobInfoId));
                        showTip(StringDecoder.decode("", "") + bindKey + StringDecoder.decode("", ""));
                        return false;
                    }
                }
            }
        } else if (type == 4) {
            if (!TextUtils.isEmpty(vcontent)) {
                if (vcontent.length() > 10000) {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + bindKey + StringDecoder.decode("", ""), currentJobId, jobInfoId));
                    showTip(StringDecoder.decode("", "") + bindKey + StringDecoder.decode("", ""));
                    return false;
                } else {
                    if (vcontent.indexOf(StringDecoder.decode("", "")) != -1) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + bindKey + StringDecoder.decode("", ""), currentJobId, jobInfoId));
                        showTip(StringDecoder.decode("", "") + bindKey + StringDecoder.decode("", ""));
                        return false;
                    }
                    if (vcontent.indexOf(StringDecoder.decode("", "")) != -1) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + bindKey + StringDecoder.decode("", ""), currentJobId, jobInfoId));
                        showTip(StringDecoder.decode("", "") + bindKey + StringDecoder.decode("", ""));
                        return false;
                    }
                    if (vcontent.indexOf(StringDecoder.decode("", "")) != -1) {
                        String[] splits = vcontent.split(StringDecoder.decode("", ""));
                        boolean bl = false;
                        for (String sp : splits) {
                            if (TextUtils.isEmpty(sp)) {
                                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + bindKey + StringDecoder.decode("", ""), currentJobId, jobInfoId));
                                showTip(StringDecoder.decode("", "") + bindKey + StringDecoder.decode("", ""));
                                bl = true;
                                break;
                            }
                            String e = RangeValidator.validateNumberSpan(sp, bindKey);
                            if (e != null) {
                                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, e, currentJobId, jobInfoId));
                                showTip(e);
                                bl = true;
                                break;
                            }
                        }
                        if (bl) {
                            return false;
                        }
                    } else {
                        String e = RangeValidator.validateNumberSpan(vcontent, bindKey);
                        if (e != null) {
                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, e, currentJobId, jobInfoId));
                            showTip(e);
                            return false;
                        }
                    }
                }
            }
        } else if (type == 5) {
            // 此类型无需校验
        } else if (type == 6) {
            if (!TextUtils.isEmpty(vcontent)) {
                SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode("", ""));
                String ss = vcontent;
                if (ss.length() <= 18) {
                    ss = new SimpleDateFormat(StringDecoder.decode("", "")).format(new Date()) +
                            " " + ss;
                }
                try {
                    format.parse(ss);
                } catch (ParseException e) {
                    String eTip = StringDecoder.decode("", "") + bindKey + StringDecoder.decode("", "");
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, eTip, currentJobId, jobInfoId));
                    showTip(eTip);
                    return false;
                }
            }
        } else {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + bindKey + StringDecoder.decode("", ""), currentJobId, jobInfoId));
            showTip(StringDecoder.decode("", "") + bindKey + StringDecoder.decode("", ""));
            return false;
        }
        if (issave) {
            saveVariables.put(uiNode.bindKey, uiNode.clickType);
        }
        Logger.logInfo(StringDecoder.decode("", "") + vcontent);
        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + bindKey + StringDecoder.decode("", "") + vcontent, currentJobId, jobInfoId));
        jobVariable.setVcontent(vcontent);
        if (StringDecoder.decode("", "").equals(clickType)
                ||
                StringDecoder.decode("", "").equals(clickType)) {
            if (jobVariableLbq != null) {
                jobVariable.setLeft(jobVariableLbq.getLeft());
                jobVariable.setTop(jobVariableLbq.getTop());
                jobVariable.setRight(jobVariableLbq.getRight());
                jobVariable.setBottom(jobVariableLbq.getBottom());
            }
        }
        return true;
    }

    public boolean isSignatureValid() {
        return Constants.checkSig(SignatureUtil.getSignatureHash(MyApplication.getInstance().getPackageName()));
    }


    @OnClick(R.id.btn_confirm)
    public void btn_confirm() {
        if (timeoutTask != null) {
            timeoutTask.cancel(true);
        }
        timeoutScheduled = false;
        Job currentJob = JobInfoUtils.getCurrentJob();
        Long currentJobId = null;
        if (currentJob != null) {
            currentJobId = currentJob.getId();
        }
        Long jobInfoId = null;
        if (this.jobInfo != null) {
            jobInfoId = this.jobInfo.getId();
        }
        if (uiNodes == null) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), currentJobId, jobInfoId));
            showTip(StringDecoder.decode("", ""));
            return;
        }
        Map<String, String> saveVariables = new HashMap<>();
        boolean shouldSave = true;
        for (UiNode uiNode : uiNodes) {
            if (!shouldSave) break;
            if (uiNode.type.equals(StringDecoder.decode("", ""))) {
                if (uiNode.children == null) continue;
                for (UiNode child : uiNode.children) {
                    if (child.disabled) continue;
                    if (!validateNode(child, saveVariables)) {
                        shouldSave = false;
                        break;
                    }
                }
            } else {
                if (uiNode.disabled) continue;
                if (!validateNode(uiNode, saveVariables)) {
                    shouldSave = false;
                    break;
                }
            }
        }
        if (!shouldSave) return;

        if (saveVariables.size() > 0) {
            Logger.logInfo(StringDecoder.decode("", "") + saveVariables.size());
            if (variableDao == null) {
                variableDao = new DbManager();
            }
            List<JobVariablesDB> jobVariables = variableDao.listJobVariables();
            if (jobVariables.size() > 0) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), currentJobId, jobInfoId));
                for (JobVariablesDB jobVariable : jobVariables) {
                    String vname = jobVariable.getVname();
                    for (Map.Entry<String, String> entry : saveVariables.entrySet()) {
                        String bindKey = entry.getKey();
                        String clickType = entry.getValue();
                        JobVariables dialogVariable = RunJobVariableUtil.getJobVariable(bindKey);
                        if (dialogVariable == null) {
                            continue;
                        }
                        String thisVname = dialogVariable.getVname();
                        String thisVcontent = dialogVariable.getVcontent();
                        if (vname.equals(thisVname)) {
                            jobVariable.setVcontent(thisVcontent);
                            if (StringDecoder.decode("", "").equals(clickType)
                                    ||
                                    StringDecoder.decode("", "")
                                            .equals(clickType)) {
                                Logger.logInfo(thisVname + StringDecoder.decode("", "") + JsonUtils.toJson(dialogVariable));
                                jobVariable.setLeft(dialogVariable.getLeft());
                                jobVariable.setTop(dialogVariable.getTop());
                                jobVariable.setRight(dialogVariable.getRight());
                                jobVariable.setBottom(dialogVariable.getBottom());
                            }
                            variableDao.upsertJobVariable(jobVariable);
                            Logger.logInfo(thisVname + StringDecoder.decode("", "") + vname);
                        }
                    }
                }
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), currentJobId, jobInfoId));
            }
        }
        if (this.jobInfo != null && this.jobInfo.getDesThree() != null) {
            MyApplication.getInstance().getVariableUtil().setResultVariable(this.jobInfo.getDesThree(), 201, this.currentJobId, jobInfoId);
        }
        if (this.jobInfo != null) {
            JobStepRunState.changeStepRunState(this.jobInfo.getId(), true);
        }

        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), currentJobId, jobInfoId));
        if (MyApplication.getInstance().getJobService() != null) {
            MyApplication.getInstance().getJobService().continueRun(false, currentJobId, jobInfoId);
        }
        release();
    }

    @OnClick(R.id.btn_cancel)
    public void btn_cancel() {
        if (timeoutTask != null) {
            timeoutTask.cancel(true);//取消任务(://true代表的是是否执行中断,false把正在执行的任务执行完）
        }
        timeoutScheduled = false;
        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "")));
        if (!JobInfoUtils.validateStepJobId(this.jobInfo)) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "")));
            return;
        }

        String configStepName = this.jobInfo.getStepName();
        JobOtherConfig jobOtherConfig = this.jobInfo.getRunJobOtherConfig();
        if (jobOtherConfig == null && configStepName != null) {
            jobOtherConfig = JsonUtils.fromJson(configStepName, JobOtherConfig.class);
        }
        if (jobOtherConfig != null) {
            if (MyApplication.getInstance().getJobService() != null) {

                MyApplication.getInstance().getJobService().handleCancelConfig(this.jobInfo, jobOtherConfig);
            }
            release();
            return;
        }
        if (this.jobInfo != null && this.jobInfo.getDesThree() != null) {
            MyApplication.getInstance().getVariableUtil().setResultVariable(this.jobInfo.getDesThree(), 202, currentJobId, jobInfoId);
        }
        if (this.jobInfo != null) {
            JobStepRunState.changeStepRunState(this.jobInfo.getId(), false);
        }
        if (MyApplication.getInstance().getJobService() != null) {
            MyApplication.getInstance().getJobService().stopRun(
                    true, StringDecoder.decode("", ""), currentJobId, jobInfoId);
        }
        release();
    }

    @OnClick(2131298753)
    public void shownext() {
    }

    @OnClick({R.id.title})
    public void title() {
    }

    @OnClick(R.id.rvhorizontal_ll)
    public void suoxiao() {
        FloatMessage fm = new FloatMessage(652);
        fm.setFlag(StringDecoder.decode("", ""));
        EventBus.getDefault().post(fm);
        if (this.floatWindow != null) {
            this.floatWindow.hide();
        }
    }

    public final View createSeparator() {
        TextView sep = new TextView(activity);
        sep.setText(StringDecoder.decode("", ""));
        sep.setTextColor(0xFFAAAAAA);
        sep.setPadding(dpToPx(4), 0, dpToPx(4), 0);
        return sep;
    }

    public final TextView createTabView(String tabName, boolean selected) {
        TextView tv = new TextView(activity);
        tv.setText(tabName);
        TabStyle style = tabStyleMap.get(tabName);
        float textSize = (style != null && style.textSize > 0) ? style.textSize : 13f;
        tv.setTextSize(textSize);
        int padding = dpToPx(8);
        int paddingV = dpToPx(4);
        tv.setPadding(padding, paddingV, padding, paddingV);

        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(0f);
        bg.setColor(style != null && style.backColor != 0 ? style.backColor : 0x00000000);
        tv.setBackground(bg);
        int textColor;
        if (style != null && style.textColor != 0) {
            textColor = style.textColor;
        } else {
            textColor = selected ? 0xFF1E88E5 : 0xFF333333;
        }
        tv.setTextColor(textColor);

        int typeface = android.graphics.Typeface.NORMAL;
        if (style != null) {
            if (style.bold && style.italic) {
                typeface = android.graphics.Typeface.BOLD_ITALIC;
            } else if (style.bold) {
                typeface = android.graphics.Typeface.BOLD;
            } else if (style.italic) {
                typeface = android.graphics.Typeface.ITALIC;
            }
        }
        tv.setTypeface(null, typeface);

        LinearLayout.LayoutParams tlp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        tlp.setMargins(0, 0, 0, 0);
        tv.setLayoutParams(tlp);
        tv.setOnClickListener(v -> selectTab(tabName, v));
        return tv;
    }

    public final TabStyle getOrCreateTabStyle(String tabName) {
        TabStyle style;
        if (TextUtils.isEmpty(tabName)) {
            tabName = defaultTab;
        }
        style = tabStyleMap.get(tabName);
        if (style == null) {
            style = new TabStyle(tabName);
            tabStyles.add(style);
            tabStyleMap.put(tabName, style);
        }
        return style;
    }

    public void release() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (variableDao != null) {
            variableDao = null;
        }
        FloatWindow.destroy(windowTag);
        releaser.unregister(activity);
        activity = null;
        if (timeoutTask != null) {
            timeoutTask.cancel(true);
        }
        timeoutScheduled = false;
        Logger.logInfo(StringDecoder.decode("", ""));
    }

    public final void openEditDialog(EditText editText) {
        pendingEditText = editText;
        floatWindow.hide();
        int inputType = editText.getInputType();
        int maxLines = editText.getMaxLines();
        if (maxLines <= 0 || maxLines == Integer.MAX_VALUE) {
            maxLines = 8;
        }
        Intent intent = new Intent(activity, FloatEditTextDialogActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder.decode("", ""), editText.getText().toString());
        intent.putExtra(StringDecoder.decode("", ""), inputType);
        intent.putExtra(StringDecoder.decode("", ""), maxLines);
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            floatWindow.show();
            pendingEditText = null;
        }
    }

    public final int dpToPx(int dp) {
        float density = activity != null ? activity.getResources().getDisplayMetrics().density : 1f;
        return (int) (dp * density + 0.5f);
    }

    public final void refreshTabs() {
        rebuildTabStyleMap();

        LinkedHashSet<String> merged = new LinkedHashSet<>();
        merged.add(defaultTab);
        for (TabStyle s : tabStyles) {
            if (s != null && !TextUtils.isEmpty(s.name) && !defaultTab.equals(s.name)) {
                merged.add(s.name);
            }
        }
        for (UiNode n : uiNodes) {
            if (TextUtils.isEmpty(n.tabId)) {
                n.tabId = defaultTab;
            }
            if (!merged.contains(n.tabId)) {
                merged.add(n.tabId);
            }
        }
        tabNames.clear();
        tabNames.addAll(merged);
        for (String name : tabNames) {
            getOrCreateTabStyle(name);
        }
    }

    public final void rebuildTabStyleMap() {
        tabStyleMap.clear();
        for (TabStyle s : tabStyles) {
            if (s != null && !TextUtils.isEmpty(s.name)) {
                tabStyleMap.put(s.name, s);
            }
        }
    }

    public final void refreshCanvas() {
        //加载标签
        if (uiNodes == null) {
            return;
        }
        refreshTabs();
        boolean multiTab = tabNames.size() > 1;
        if (tabScrollDIY != null) {
            tabScrollDIY.setVisibility(multiTab ? View.VISIBLE : View.GONE);
        }
        if (multiTab) {
            if (TextUtils.isEmpty(currentTab) || !tabNames.contains(currentTab)) {
                currentTab = tabNames.get(0);
            }
            renderTabs();
        } else {
            currentTab = tabNames.size() > 0 ? tabNames.get(0) : defaultTab;
        }
        //加载内容
        canvas.removeAllViews();
        for (UiNode node : uiNodes) {
            if (TextUtils.isEmpty(node.tabId)) {
                node.tabId = defaultTab;
            }
            if (multiTab && !TextUtils.equals(currentTab, node.tabId)) {
                continue;
            }
            if (node.disabled) {
                continue;
            }
            addNodeView(node);
        }
    }

    public static boolean isButtonsHidden(FloatWinRecordModeDialogDIY fw) {
        return fw.buttonsHidden;
    }

    public static ScreenOffMonitor getReleaser(FloatWinRecordModeDialogDIY fw) {
        return fw.releaser;
    }

    public static void cancelFromCallback(FloatWinRecordModeDialogDIY fw) {
        fw.cancelWithFallback();
    }
}
