package com.quarerel.wxautojiafujinderen.activitys;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.dragswipe.DragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.FloatWinRecordModeStartAdapter;
import com.quarerel.wxautojiafujinderen.adapters.FloatWinRecordModeStartJobListAdapter;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ResizeListener;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.ADInfo;
import com.quarerel.wxautojiafujinderen.model.ExtendInfo;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobSimple;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.LogBeanRun;
import com.quarerel.wxautojiafujinderen.model.MultiActionConfig;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.model.MyConfig;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.services.multiaction.RunMultiActionStepExecutor;
import com.quarerel.wxautojiafujinderen.util.AdCache;
import com.quarerel.wxautojiafujinderen.util.AdTimeUtils;
import com.quarerel.wxautojiafujinderen.util.AlarmScheduler;
import com.quarerel.wxautojiafujinderen.util.AnalyticsUtils;
import com.quarerel.wxautojiafujinderen.util.AppPrefs2;
import com.quarerel.wxautojiafujinderen.util.AsyncTaskRunner;
import com.quarerel.wxautojiafujinderen.util.ConfigManager;
import com.quarerel.wxautojiafujinderen.util.Constants;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.JobInfoConfigJobIdUtils;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.JobStepLoader;
import com.quarerel.wxautojiafujinderen.util.JobTipBean;
import com.quarerel.wxautojiafujinderen.util.JsonUtils;
import com.quarerel.wxautojiafujinderen.util.LogUtils2;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.MemberGate;
import com.quarerel.wxautojiafujinderen.util.PromptHelper;
import com.quarerel.wxautojiafujinderen.util.RunningTask;
import com.quarerel.wxautojiafujinderen.util.RunningTaskManager;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;
import com.quarerel.wxautojiafujinderen.views.SearchablePopupMenu;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;

import app.db.DbManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import StrHelper.StringDecoder;

public class FloatWinRecordModeStart implements FloatWinRecordModeAddJobCopyList.CopyListCallback {

    public static final String windowTag = StringDecoder.decode("", "");
    public static final String promptText = StringDecoder.decode("", "");
    public static boolean windowShowing = false;
    public static WeakReference<FloatWinRecordModeStart> instance = new WeakReference<>(null);

    public LinearLayout rootView;

    @BindView(R.id.apktypeLL)
    LinearLayout apktypeLL;

    @BindView(R.id.close)
    ImageView close;

    public IFloatWindow floatWindow;
    public View emptyView;
    public View jobListEmptyView;
    public FloatWinRecordModeStartAdapter recordAdapter;
    public FloatWinRecordModeStartJobListAdapter jobListAdapter;
    public DbManager jobDao;

    @BindView(R.id.jiankong)
    TextView jiankong;

    @BindView(R.id.job_list)
    RecyclerView joblist;

    @BindView(R.id.joblistpanel)
    LinearLayout joblistpanel;

    //屏幕显示情况
    public boolean landscape;

    @BindView(R.id.looklogll)
    LinearLayout looklogll;

    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;

    @BindView(R.id.moreLL)
    LinearLayout moreLL;

    @BindView(R.id.normalLL)
    LinearLayout normalLL;

    @BindView(R.id.save)
    TextView save;

    @BindView(R.id.savell)
    LinearLayout savell;

    @BindView(R.id.smallLL)
    LinearLayout smallLL;

    @BindView(R.id.startpanel)
    LinearLayout startpanel;

    @BindView(R.id.startset)
    ImageView startset;

    @BindView(R.id.startwin)
    LinearLayout startwin;

    public View loadingMask;
    public FrameLayout windowContainer;
    public BaseActivity activity = null;
    // 打开方式，由 showWithMode 传入
    public int startMode = 0;
    public ViewGroup parentGroup = null;
    public Integer userLevel = 0;
    public Integer auditFlag = 0;
    public FloatWindow.FloatWindowBuilder windowBuilder = null;
    public int dragFromPosition = -1;
    public List<JobInfo> cachedJobs = null;
    public List<Integer> cachedIndexes = null;
    // 权限校验回调中再次调用时跳过二次校验
    public volatile boolean callbackActive = false;
    public volatile boolean pendingLaunch = false;

    public FloatWinRecordModeStart() {
    }

    public static void closeWindow(Runnable onConfirm) {
        FloatWinRecordModeStart inst = instance == null ? null : instance.get();
        if (inst != null) {
            try {
                inst.dismissWindow();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // 实例已不在静态字段中，但 FloatWindow 可能仍在展示；强制销毁避免残留
            FloatWindow.destroy(windowTag);
        }
        windowShowing = false;
        if (instance != null) {
            instance.clear();
        }
        if (onConfirm != null) {
            onConfirm.run();
        }
    }

    public static void confirmClose(Context ctx, Runnable onConfirm) {
        if (!isWindowAlive()) {
            if (onConfirm != null) onConfirm.run();
            return;
        }
        String message = ctx.getString(R.string.flow_list_open_confirm);
        String ok = ctx.getString(R.string.flow_list_open_save_close);
        String cancel = ctx.getString(R.string.dialog_cancel);
        PromptHelper helper = new PromptHelper();
        if (ctx instanceof Activity) {
            helper.showFlowGuardDialog((Activity) ctx, message, ok, cancel, () -> confirmCloseAfterSave(onConfirm));
        } else {
            helper.showSimpleDialog(ctx, message, ok, cancel, () -> confirmCloseAfterDiscard(onConfirm));
        }
    }

    public static boolean isWindowAlive() {
        if (!windowShowing) return false;
        try {
            IFloatWindow w = FloatWindow.get(windowTag);
            if (w == null) {
                windowShowing = false;
                return false;
            }
            FloatWinRecordModeStart inst = instance == null ? null : instance.get();
            if (inst == null) {
                windowShowing = false;
                return false;
            }
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    private void onPermissionResult(boolean isCoverm, int position, boolean authOk) {
        pendingLaunch = false;
        if (activity == null || activity.isFinishing()) return;
        if (!authOk) {
            // 未通过校验，阻断本次启动
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
            return;
        }
        callbackActive = true;
        try {
            runFromIndex(isCoverm, position);
        } finally {
            callbackActive = false;
        }
    }

    public final void notifyRecordMessage() {
        FloatMessage floatMessage = new FloatMessage(604);
        floatMessage.setContent(StringDecoder.decode("", ""));
        floatMessage.setFlag(StringDecoder.decode("", ""));
        EventBus.getDefault().post(floatMessage);
    }

    // 显示加载遮罩（白底圆角，阻断触摸，带提示文本）
    public final void showLoading(String text) {
        try {
            if (rootView == null) return;
            if (loadingMask != null) return;
            ViewGroup parent = windowContainer != null ? windowContainer : (rootView.getParent() instanceof ViewGroup ? (ViewGroup) rootView.getParent() : null);
            if (parent == null) return;

            FrameLayout mask = new FrameLayout(rootView.getContext());
            LinearLayout card = new LinearLayout(rootView.getContext());
            card.setOrientation(LinearLayout.VERTICAL);
            card.setGravity(Gravity.CENTER_HORIZONTAL);
            int pad = (int) (18 * rootView.getResources().getDisplayMetrics().density);
            card.setPadding(pad, pad, pad, pad);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(0xFFFFFFFF);
            bg.setCornerRadius(12 * rootView.getResources().getDisplayMetrics().density);
            card.setBackground(bg);
            ProgressBar pb = new ProgressBar(rootView.getContext());
            LinearLayout.LayoutParams pbp = new LinearLayout.LayoutParams((int)(30*rootView.getResources().getDisplayMetrics().density), (int)(30*rootView.getResources().getDisplayMetrics().density));
            card.addView(pb, pbp);
            TextView tv = new TextView(rootView.getContext());
            tv.setTextColor(0xFF333333);
            tv.setTextSize(13);
            tv.setGravity(Gravity.CENTER);
            tv.setText(text != null ? text : StringDecoder.decode("", ""));
            LinearLayout.LayoutParams tvp = new LinearLayout.LayoutParams(-2, -2);
            tvp.topMargin = (int)(10*rootView.getResources().getDisplayMetrics().density);
            card.addView(tv, tvp);
            FrameLayout.LayoutParams cardLp = new FrameLayout.LayoutParams(-2, -2);
            cardLp.gravity = Gravity.CENTER;
            mask.addView(card, cardLp);

            GradientDrawable dimBg = new GradientDrawable();
            dimBg.setColor(0x66000000);
            try {
                float radius = rootView.getResources().getDimension(R.dimen.radius_alertview);
                dimBg.setCornerRadius(radius);
            } catch (Throwable ignored) {
            }
            mask.setBackground(dimBg);

            mask.setClickable(true);
            mask.setFocusable(true);
            mask.setElevation(1000);
            mask.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            ViewGroup.LayoutParams lp = parent instanceof FrameLayout ? new FrameLayout.LayoutParams(-1, -1) : new ViewGroup.LayoutParams(-1, -1);
            parent.addView(mask, lp);
            mask.bringToFront();
            loadingMask = mask;
        } catch (Throwable t) {
            // 吞异常，避免影响主流程
        }
    }

    public final void startFloatMode() {
        if (activity == null) {
            return;
        }
        if (!Settings.canDrawOverlays(activity)) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
            return;
        }
        EventBus.getDefault().post(new FloatMessage(569));
    }

    public final void openAddJob(int position, int mode, boolean restore) {
        Job job = JobInfoUtils.getCurrentJob();
        if (job != null) {
            Long lock = job.getLockState();
            if (lock != null && lock == 1) {//锁定流不允许修改
                EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
                return;
            }
            int type = job.getType();
            if (type > 10) {
                String ntype = String.valueOf(type);
                String s1 = ntype.substring(0, 1);
                String s2 = ntype.substring(1, 2);
                if (!StringDecoder.decode("", "").equals(s1)) {
                    EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
                    return;
                }
                StringDecoder.decode("", "").equals(s2);
            }
        }
        if (!checkRunPermission(false)) {
            return;
        }
        JobInfoUtils.setMatchCount(position);
        JobInfoUtils.setAddMode(mode);
        if (!restore && (mode == 0 || mode == 2)) {
            JobInfoUtils.setRecordType(13);
        }
        try {
            IFloatWindow addWindow = FloatWindow.get(StringDecoder.decode("", ""));
            if (FloatWinRecordModeAddJob.isShowing() || addWindow != null && addWindow.isShowing()) {
                Logger.logInfo(StringDecoder.decode("", ""));
                return;
            }
            if (restore) {
                JobInfoUtils.setRecordType(0);
                EventBus.getDefault().post(new FloatMessage(557));
            } else if (position == -1) {
                showTipMessage();
            } else {
                EventBus.getDefault().post(new FloatMessage(557));
            }
            dismissWindow();
        } catch (Exception e) {
            LogUtils2.reportError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
            e.printStackTrace();
        }
    }

    public final void showMoreMenu() throws Exception {
        if (savell == null) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
            return;
        }

        List<JobVariables> menuList = new ArrayList<>();
        menuList.add(new JobVariables(StringDecoder.decode("", "")));
        menuList.add(new JobVariables(StringDecoder.decode("", "")));
        menuList.add(new JobVariables(StringDecoder.decode("", "")));
        menuList.add(new JobVariables(StringDecoder.decode("", "")));

        int dw = DeviceUtils.getScreenWidthForContext(activity);
        int dh = DeviceUtils.getScreenHeightForContext(activity);
        Integer[] sizeWH = computeMenuSize(dw, dh);
        int menuWidth = (int) (sizeWH[0] / 2.0f);
        if (menuWidth < 20) {
            menuWidth = 20;
        }
        Logger.logInfo(StringDecoder.decode("", "") + menuWidth);

        SearchablePopupMenu popupMenu = new SearchablePopupMenu(activity, menuList, menuWidth, 0);
        popupMenu.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener() {

            @Override
            public void onItemClick(JobVariables vari) {
                String vname = vari.getVname();
                if (vname.equals(StringDecoder.decode("", ""))) {
                    groupSelectedJobs();
                } else if (vname.equals(StringDecoder.decode("", ""))) {
                    markMarkedJobs();
                } else if (vname.equals(StringDecoder.decode("", ""))) {
                    unmarkMarkedJobs();
                } else if (vname.equals(StringDecoder.decode("", ""))) {
                    removeMarkedJobs();
                }
            }

            @Override
            public void onItemClickList(List<JobVariables> jobVariables) {
            }
        });

        popupMenu.show(savell);
        Logger.logInfo(StringDecoder.decode("", ""));
    }

    public final void returnToEdit() {
        if (!checkRunPermission(false)) {
            return;
        }
        try {
            EventBus.getDefault().post(new FloatMessage(595));
            dismissWindow();
        } catch (Exception e) {
            LogUtils2.reportError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
            e.printStackTrace();
        }
    }

    public final void sendFloatPosition(int index) {
        Logger.logInfo(StringDecoder.decode("", "") + index);
        if (floatWindow != null && floatWindow.getView() != null && floatWindow.getView().getContext() != null) {
            FloatMessage floatMessage = new FloatMessage(566);
            floatMessage.setPosition(index);
            EventBus.getDefault().post(floatMessage);
        }
    }

    public final int copyJobType(JobInfo info) {
        if (JobInfoUtils.isOversized(info)) {
            return 4;
        }
        JobInfo jobInfo = copyJobInfo(info);
        if (jobInfo == null) {
            return 3;
        }
        return JobInfoUtils.addSingleItem(1, jobInfo, JobInfo.class, JobInfoUtils.describeItem(1, jobInfo));
    }

    //正式的菜单
    public final void showStepMenu() throws Exception {
        if (savell == null) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
            return;
        }

        // 组装菜单项
        List<JobVariables> menuList = new ArrayList<>();
        menuList.add(new JobVariables(StringDecoder.decode("", "")));
        menuList.add(new JobVariables(StringDecoder.decode("", "")));
        menuList.add(new JobVariables(StringDecoder.decode("", "")));
        menuList.add(new JobVariables(StringDecoder.decode("", "")));
        menuList.add(new JobVariables(StringDecoder.decode("", "")));
        menuList.add(new JobVariables(StringDecoder.decode("", "")));
        menuList.add(new JobVariables(StringDecoder.decode("", "")));

        int dw = DeviceUtils.getScreenWidthForContext(activity);
        int dh = DeviceUtils.getScreenHeightForContext(activity);
        Integer[] sizeWH = computeMenuSize(dw, dh);
        int menuWidth = (int) (sizeWH[0] / 1.2f);
        if(menuWidth<20){
            menuWidth = 20;
        }
        Logger.logInfo(StringDecoder.decode("", "") + menuWidth);

        SearchablePopupMenu popupMenu = new SearchablePopupMenu(activity, menuList, menuWidth, 0);
        popupMenu.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener() {

            @Override
            public void onItemClick(JobVariables vari) {
                String vname = vari.getVname();
                if (vname.equals(StringDecoder.decode("", ""))) {
                    AnalyticsUtils.trackEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    openJobSelect();
                } else if (vname.equals(StringDecoder.decode("", ""))) {
                    AnalyticsUtils.trackEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    EventBus.getDefault().post(new FloatMessage(578));
                } else if (vname.equals(StringDecoder.decode("", ""))) {
                    AnalyticsUtils.trackEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    openSettings();
                } else if (vname.equals(StringDecoder.decode("", ""))) {
                    AnalyticsUtils.trackEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    startFloatMode();
                } else if (vname.equals(StringDecoder.decode("", ""))) {
                    AnalyticsUtils.trackEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    sendRefresh();
                } else if (vname.equals(StringDecoder.decode("", ""))) {
                    AnalyticsUtils.trackEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    notifyRecordMessage();
                } else if (vname.equals(StringDecoder.decode("", ""))) {
                    AnalyticsUtils.trackEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    clearSearchFlags();
                }
            }

            @Override
            public void onItemClickList(List<JobVariables> jobVariables) {
            }
        });

        popupMenu.show(savell);
        Logger.logInfo(StringDecoder.decode("", ""));
    }

    public final JobInfo copyJobInfo(JobInfo source) {
        if (source == null) return null;
        JobInfo jobInfo = JsonUtils.fromJson(JsonUtils.toJson(source), JobInfo.class);
        if (jobInfo == null) return null;
        jobInfo.setId(null);
        jobInfo.setJobId(null);
        jobInfo.setNumLongTwo(null);
        return jobInfo;
    }

    public final void openJobSelect() {
        try {
            new FloatWinRecordModeAddJobSelJob().show(StringDecoder.decode("", ""), -1, null, activity, parentGroup);
        } catch (Exception e) {
            e.printStackTrace();
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", "") + e.getMessage(), Toast.LENGTH_LONG));
        }
    }

    public final void clearSearchFlags() {
        FloatWinRecordModeStartAdapter sequenceAdapter = recordAdapter;
        if (sequenceAdapter != null) {
            List<JobInfo> recordList = sequenceAdapter.getData();
            if (recordList != null) {
                for (int i = 0; i < recordList.size(); i++) {
                    JobInfo info = recordList.get(i);
                    info.setSearchFlag(null);
                }
                recordAdapter.notifyDataSetChanged();
            }
        }
    }

    public final void openBatchSettings() {
        if (!Settings.canDrawOverlays(activity)) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
            return;
        }
        EventBus.getDefault().post(new FloatMessage(570));
    }

    public void onItemMenuAction(String name, final int position) {
        if (name == null) {
            return;
        }

        if (activity == null) {
            return;
        }

        if (name.equals(activity.getString(R.string.addjob_up_add))) {
            startRecordAt(position, 2);
        } else if (name.equals(activity.getString(R.string.addjob_up_paste))) {
            Job job = JobInfoUtils.getCurrentJob();
            if (job != null) {
                Long lock = job.getLockState();
                if (lock != null && lock == 1) {//锁定流不允许修改
                    EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
                    return;
                }
                int type = job.getType();
                if (type > 10) {
                    String ntype = String.valueOf(type);
                    String s1 = ntype.substring(0, 1);
                    String s2 = ntype.substring(1, 2);
                    if (!StringDecoder.decode("", "").equals(s1)) {
                        EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));

                        return;
                    }
                    StringDecoder.decode("", "").equals(s2);
                }
            }

            if (JobInfoUtils.isBatchKindEmpty(1)) {
                EventBus.getDefault().post(new ToastMessage(activity.getString(R.string.start_please_select_step), Toast.LENGTH_LONG));
                return;
            }
            FloatWinRecordModeAddJobCopyList.show(activity, parentGroup, 1, position, true, this);
        } else if (name.equals(activity.getString(R.string.addjob_back_paste))) {
            Job job = JobInfoUtils.getCurrentJob();
            if (job != null) {
                Long lock = job.getLockState();
                if (lock != null && lock == 1) {//锁定流不允许修改
                    EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
                    return;
                }
                int type = job.getType();
                if (type > 10) {
                    String ntype = String.valueOf(type);
                    String s1 = ntype.substring(0, 1);
                    String s2 = ntype.substring(1, 2);
                    if (!StringDecoder.decode("", "").equals(s1)) {
                        EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
                        return;
                    }
                    StringDecoder.decode("", "").equals(s2);
                }
            }

            //显示复制流列表
            if (JobInfoUtils.isBatchKindEmpty(1)) {
                EventBus.getDefault().post(new ToastMessage(activity.getString(R.string.start_please_select_step), Toast.LENGTH_LONG));
                return;
            }
            FloatWinRecordModeAddJobCopyList.show(activity, parentGroup, 1, position, false, this);
        } else if (name.equals(activity.getString(R.string.addjob_copy))) {
            Job curJob = JobInfoUtils.getCurrentJob();
            if (curJob != null) {
                Long lock = curJob.getLockState();
                if (lock != null && lock == 1) {//锁定流不允许修改
                    EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
                    return;
                }
                int type = curJob.getType();
                if (type > 10) {
                    String ntype = String.valueOf(type);
                    String s1 = ntype.substring(0, 1);
                    String s2 = ntype.substring(1, 2);
                    if (!StringDecoder.decode("", "").equals(s1)) {
                        EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
                        return;
                    }
                    StringDecoder.decode("", "").equals(s2);
                }
            }

            if (position < 0 || position >= recordAdapter.getData().size())
                return;

            JobInfo info = recordAdapter.getData().get(position);
            int copiedKind = copyJobType(info);
            JobInfoUtils.showCopyToast(activity, copiedKind);
        } else if (name.equals(activity.getString(R.string.addjob_runthis))) {
            ADInfo adJson = AdCache.getInstance().getEncryptedAd(activity);

            boolean valid = AdTimeUtils.isAdInvalid(adJson, MyApplication.getInstance().getNetworkTime());
            if (valid && !Constants.baseline(userLevel) && auditFlag == 0) {
                EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
                EventBus.getDefault().post(new ToastMessage(12));
                return;
            }

            if (recordAdapter.getData().size() < position) {
                Logger.logInfo(StringDecoder.decode("", ""));
                return;
            }

            //如果当前队列中有数据，则不允许执行本步骤
            if (JobInfoUtils.getPendingJobs() != null) {
                Logger.logInfo(StringDecoder.decode("", ""));
                return;
            }

            Job rootJob = JobInfoUtils.getRunningJob();
            if (rootJob == null || rootJob.getId() == null) {
                EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
                return;
            }

            syncJobsThenRun(new Runnable() {
                @Override
                public void run() {
                    JobInfo info = recordAdapter.getData().get(position);
                    FloatWindow.destroy(StringDecoder.decode("", ""));
                    if (!checkRunPermission(true)) return;
                    if (MyApplication.getInstance().loggingEnabled) {
                        EventBus.getDefault().post(new ToastMessage(activity.getString(R.string.start_cant_app_start), Toast.LENGTH_LONG));
                        return;
                    }
                    List<JobInfo> pendingJobs = new ArrayList<>();
                    List<JobInfo> alljobs = JobInfoUtils.getTempJobList();
                    if (alljobs != null) {
                        Logger.logInfo(StringDecoder.decode("", ""));
                        for (JobInfo job : alljobs) {
                            JobInfo copy = JsonUtils.fromJson(JsonUtils.toJson(job), JobInfo.class);
                            pendingJobs.add(copy);
                        }
                    }
                    JobInfoUtils.setPendingJobs(pendingJobs);

                    List<JobInfo> suggestedjobs = new ArrayList<>();
                    List<JobInfo> secondJobList = JobInfoUtils.getSecondJobList();
                    if (secondJobList != null) {
                        Logger.logInfo(StringDecoder.decode("", ""));
                        for (JobInfo job : secondJobList) {
                            JobInfo copy = JsonUtils.fromJson(JsonUtils.toJson(job), JobInfo.class);
                            suggestedjobs.add(copy);
                        }
                    }
                    JobInfoUtils.setSuggestedJobs(suggestedjobs);
                    if (JobInfoUtils.getCurrentJob() != null) {
                        Job rootjob = JsonUtils.fromJson(JsonUtils.toJson(JobInfoUtils.getCurrentJob()), Job.class);
                        JobInfoUtils.setRootJob(rootjob);//保存主流
                    }

                    ArrayList<JobInfo> list = new ArrayList<>();
                    JobInfo tempjob = JsonUtils.fromJson(JsonUtils.toJson(info), JobInfo.class);
                    tempjob.setJobId(null);
                    list.add(tempjob);
                    JobInfoUtils.setTempJobList(list);
                    JobInfoUtils.setRunningJob(null);
                    //设置插入id
                    JobInfoUtils.idCounter = rootJob.getId();
                    FloatMessage floatMessage = new FloatMessage(558);
                    EventBus.getDefault().post(floatMessage);
                    dismissWindow();
                    if (MyApplication.getInstance().getJobService() != null) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "")));
                        MyApplication.getInstance().getJobService().runJob(552);
                    }
                }
            });
        } else if (name.equals(activity.getString(R.string.addjob_the_current_run))) {
            runFromIndex(false, position);
        } else if (name.equals(activity.getString(R.string.addjob_delete))) {
            //删除
            try {
                Job curJob = JobInfoUtils.getCurrentJob();
                if (curJob != null) {
                    Long lock = curJob.getLockState();
                    if (lock != null && lock == 1) {//锁定流不允许修改
                        EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
                        return;
                    }
                    int type = curJob.getType();
                    if (type > 10) {
                        String ntype = String.valueOf(type);
                        String s1 = ntype.substring(0, 1);
                        String s2 = ntype.substring(1, 2);
                        if (!StringDecoder.decode("", "").equals(s1)) {
                            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
                            return;
                        }
                        StringDecoder.decode("", "").equals(s2);
                    }
                }

                List<JobInfo> list = JobInfoUtils.getTempJobList();
                if (list != null) {
                    int size = JobInfoUtils.getTempJobList().size();
                    Logger.logInfo(StringDecoder.decode("", "") + size);
                    JobInfo removeJob = list.get(position);
                    JobInfo remove = JobInfoUtils.getTempJobList().remove(position);
                    Logger.logInfo(StringDecoder.decode("", "") + JobInfoUtils.getTempJobList().size());
                    refreshJobListAndScroll();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (name.equals(activity.getString(R.string.addjob_multiple_select))) {
            Job curJob = JobInfoUtils.getCurrentJob();
            if (curJob != null) {
                Long lock = curJob.getLockState();
                if (lock != null && lock == 1) {//锁定流不允许修改
                    EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
                    return;
                }
                int type = curJob.getType();
                if (type > 10) {
                    String ntype = String.valueOf(type);
                    String s1 = ntype.substring(0, 1);
                    String s2 = ntype.substring(1, 2);
                    if (!StringDecoder.decode("", "").equals(s1)) {
                        EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
                        return;
                    }
                    StringDecoder.decode("", "").equals(s2);
                }
            }

            recordAdapter.setCheckMode(true);
            moreLL.setVisibility(View.VISIBLE);
            startset.setVisibility(View.VISIBLE);
            looklogll.setVisibility(View.GONE);
            normalLL.setVisibility(View.GONE);
            save.setText(R.string.start_all_select);
            recordAdapter.notifyDataSetChanged();
        } else if (name.equals(activity.getString(R.string.addjob_disable))) {
            setJobFlag(position, true, null);
        }
    }

    public final void openSettings() {
        if (activity == null) {
            return;
        }
        if (!Settings.canDrawOverlays(activity)) {
            EventBus.getDefault().post(new ToastMessage(activity.getString(R.string.start_please_open_win), Toast.LENGTH_LONG));
            return;
        }
        EventBus.getDefault().post(new FloatMessage(567));
    }

    public void showFloatWindow(String start, int menuWidth, int menuHeight, int x, int y) {
        Logger.logInfo(StringDecoder.decode("", "") + x + "  " + y);
        floatWindow = FloatWindow.get(windowTag);
        if (floatWindow != null) {
            FloatWindow.destroy(windowTag);
        }
        windowContainer = new FrameLayout(activity);
        windowContainer.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        windowBuilder = FloatWindow.with(MyApplication.getInstance().getAppContext())
                .setView(windowContainer)
                .setTag(windowTag)
                .setX(x)
                .setY(y)
                .setMoveType(2, 0, 0)
                .setResizeListener(new ResizeListener() {
                    @Override
                    public void onResizing(int width, int height) {
                        resizeStartPanel(width, height);
                    }

                    @Override
                    public void onResizeEnd(int width, int height) {
                        resizeStartPanel(width, height);
                    }
                })
                .setResizeCornerRadius(4f)
                .setResizeHandleSize(30f)
                .setResizeHandleLShapeHit(true)
                .setViewStateListener(new ViewStateListener() {
                    @Override
                    public void onPositionUpdate(int x, int y) {
                        String windowLocal = x + StringDecoder.decode("", "") + y;
                        AppPrefs2.getInstance().setWindowLocation(windowLocal);
                    }

                    @Override
                    public void onShow() {
                        MobclickAgent.onPageStart(StringDecoder.decode("", ""));
                    }

                    @Override
                    public void onHide() {
                    }

                    @Override
                    public void onDismiss() {
                        MobclickAgent.onPageEnd(StringDecoder.decode("", ""));
                        if (EventBus.getDefault().isRegistered(FloatWinRecordModeStart.this)) {
                            EventBus.getDefault().unregister(FloatWinRecordModeStart.this);
                        }
                        mRecyclerView = null;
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
                .setDesktopShow(true);
        if (StringDecoder.decode("", "").equals(start)) {
            MyApplication.getInstance();
            if (MyApplication.MAIN_PACKAGE.equals(MyApplication.getInstance().getPackageName())) {
                if (windowBuilder != null) {
                    windowBuilder.setWidth(menuWidth);
                    windowBuilder.setHeight(menuHeight);
                }
            }
        }
        windowBuilder.setResizable(startpanel.getVisibility() == View.VISIBLE);
        windowBuilder.build().show();
        floatWindow = FloatWindow.get(windowTag);
        if (floatWindow != null && floatWindow.getWindowParams() != null) {
            int width = floatWindow.getWindowParams().width;
            int height = floatWindow.getWindowParams().height;
            if (width > 0 && height > 0) {
                resizeStartPanel(width, height);
            }
        }
        applyTransparency();
    }

    public final void collectJobIds(List<JobInfo> list, Set<Long> ids, int depth) {
        if (list == null || depth > 20) {
            return;
        }
        for (JobInfo info : list) {
            if (info == null) continue;
            if (info.getId() != null) {
                ids.add(info.getId());
            }
            List<JobInfo> childrenStep = parseStepList(info.getStepInterceptConfig());
            collectJobIds(childrenStep, ids, depth + 1);

            MultiActionConfig config = MultiActionConfig.fromJson(info.getMultiActionConfig());
            if (config != null) {
                List<JobInfo> childrenAction = config.getMultiActionJobInfoList();
                collectJobIds(childrenAction, ids, depth + 1);
            }
        }
    }

    public final void sendSaveMessage() {
        if (activity == null) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
            return;
        }
        if (!Settings.canDrawOverlays(activity)) {
            EventBus.getDefault().post(new ToastMessage(activity.getString(R.string.start_please_open_win), Toast.LENGTH_LONG));
            return;
        }

        Job job = JobInfoUtils.getCurrentJob();
        if (job != null) {
            Long lock = job.getLockState();
            if (lock != null && lock == 1) {//锁定流不允许修改
                EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
                return;
            }
            int type = job.getType();
            if (type > 10) {
                String ntype = String.valueOf(type);
                String s1 = ntype.substring(0, 1);
                String s2 = ntype.substring(1, 2);
                if (!StringDecoder.decode("", "").equals(s1)) {
                    EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
                    return;
                }
                StringDecoder.decode("", "").equals(s2);
            }
        }

        FloatMessage floatMessage = new FloatMessage(563);
        EventBus.getDefault().post(floatMessage);
    }

    public void removeMarkedJobs() {
        AnalyticsUtils.trackEvent(windowTag, StringDecoder.decode("", ""));
        try {
            Job curJob = JobInfoUtils.getCurrentJob();
            if (curJob != null) {
                Long lock = curJob.getLockState();
                if (lock != null && lock == 1) {//锁定流不允许修改
                    EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
                    return;
                }
                int type = curJob.getType();
                if (type > 10) {
                    String ntype = String.valueOf(type);
                    String s1 = ntype.substring(0, 1);
                    String s2 = ntype.substring(1, 2);
                    if (!StringDecoder.decode("", "").equals(s1)) {
                        EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
                        return;
                    }
                    StringDecoder.decode("", "").equals(s2);
                }
            }

            List<JobInfo> list = JobInfoUtils.getTempJobList();
            if (list != null) {
                Logger.logInfo(StringDecoder.decode("", "") + list);
                boolean jobremove = false;
                for (int i = list.size() - 1; i >= 0; i--) {
                    JobInfo info = list.get(i);
                    Long sel = info.getNumLongTwo();
                    if (sel != null && sel == 1) {
                        Logger.logInfo(StringDecoder.decode("", "") + info.getType());
                        JobInfoUtils.getTempJobList().remove(i);
                        jobremove = true;
                    }
                }

                if (!jobremove) {
                    EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
                }
                refreshJobListAndScroll();
            } else {
                Logger.logInfo(StringDecoder.decode("", ""));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void runFromIndex(final boolean isCoverm, final int position) {
        if (!callbackActive) {
            AnalyticsUtils.trackEvent(windowTag, StringDecoder.decode("", ""));
        }

        if (activity == null || parentGroup == null) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
        }

        if (!checkRunPermission(true)) return;

        if (isMemberVersion() && !callbackActive) {
            // 先异步校验，结果回调后再继续启动
            if (pendingLaunch) return;
            pendingLaunch = true;
            ConfigManager.getInstance().checkAuth(granted -> onPermissionResult(isCoverm, position, granted));
            return;
        }

        ADInfo adJson = AdCache.getInstance().getEncryptedAd(activity);

        boolean valid = AdTimeUtils.isAdInvalid(adJson, MyApplication.getInstance().getNetworkTime());
        if (valid && !Constants.baseline(userLevel) && auditFlag == 0) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
            EventBus.getDefault().post(new ToastMessage(12));
            return;
        }

        final List<JobInfo> alljobs = JobInfoUtils.getTempJobList();
        if (alljobs == null || alljobs.size() == 0) {
            EventBus.getDefault().post(new ToastMessage(activity.getString(R.string.start_please_record), Toast.LENGTH_LONG));
            return;
        }

        if (MyApplication.getInstance().loggingEnabled) {
            EventBus.getDefault().post(new ToastMessage(activity.getString(R.string.start_cant_app_start), Toast.LENGTH_LONG));
            return;
        }

        if (MyApplication.getInstance().isJobPaused()) {
            EventBus.getDefault().post(new ToastMessage(activity.getString(R.string.start_orcrun_cant), Toast.LENGTH_LONG));
            return;
        }

        Job rootJob = JobInfoUtils.getRunningJob();
        if (rootJob == null || rootJob.getId() == null) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
            return;
        }

        showLoading(StringDecoder.decode("", ""));
        syncAllJobs(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                FloatWindow.destroy(StringDecoder.decode("", ""));
                saveCurrentJob(isCoverm, position);
            }
        }, false, new Runnable() {
            @Override
            public void run() {
                hideLoading(); // 确保保存失败不会卡住流程
            }
        });
    }

    public final boolean checkRunPermission(boolean requireSystemService) {
        if (activity == null) return false;

        if (isMemberVersion()) {
            if (MemberGate.gate(activity, userLevel, activity.getString(R.string.iphone_member_required)))
                return false;
            ConfigManager config = ConfigManager.getInstance();
            if (config.isEnabled() && (!requireSystemService || config.isConnected())) {
                return true;
            }
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
            return false;
        }

        if (!QiangHongBaoService.isServiceRunning()) {
            EventBus.getDefault().post(new ToastMessage(activity.getString(R.string.start_service_is_close), Toast.LENGTH_LONG));
            return false;
        }

        return true;
    }

    public void saveCurrentJob(final boolean isCoverm, int position) {
        Job pendingJob = JobInfoUtils.getRunningJob();

        JobInfoUtils.idCounter = pendingJob.getId();

        if (isCoverm) {
            if (MyApplication.getInstance().getJobService() != null) {

                AlarmScheduler alarmScheduler = new AlarmScheduler();
                try {
                    alarmScheduler.scheduleJobs(JobInfoUtils.idCounter);

                    ToastUtil.showToast(StringDecoder.decode("", ""));
                    showCollapsedPanel();

                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast(StringDecoder.decode("", "") + e.getMessage());
                }
            }
        } else {
            StringBuilder builder = new StringBuilder(StringDecoder.decode("", ""));
            builder.append(JobInfoUtils.idCounter).append(StringDecoder.decode("", "")).
                    append(pendingJob.getTitle());

            AnalyticsUtils.trackEventWithValue(windowTag, StringDecoder.decode("", ""),
                    builder.toString());
            FloatMessage floatMessage = new FloatMessage(558);
            EventBus.getDefault().post(floatMessage);//先广播再开启
            JobInfoUtils.setRunningJob(pendingJob);
            if (MyApplication.getInstance().getJobService() != null) {
                if (position == -1) {
                    MyApplication.getInstance().getJobService().runJob(552);
                } else {
                    MyApplication.getInstance().getJobService().runJobFrom(552, position);
                }

            }
            dismissWindow();
        }
    }

    public void markMarkedJobs() {
        AnalyticsUtils.trackEvent(windowTag, StringDecoder.decode("", ""));
        try {
            List<JobInfo> list = JobInfoUtils.getTempJobList();
            if (list != null) {
                Logger.logInfo(StringDecoder.decode("", "") + list);
                boolean jobmark = false;
                for (int i = list.size() - 1; i >= 0; i--) {
                    JobInfo info = list.get(i);
                    Long sel = info.getNumLongTwo();
                    if (sel != null && sel == 1) {
                        Logger.logInfo(StringDecoder.decode("", "") + info.getType());
                        setJobFlag(i, false, true);
                        jobmark = true;
                    }
                }

                if (!jobmark) {
                    EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
                }
                refreshJobListAndScroll();
            } else {
                Logger.logInfo(StringDecoder.decode("", ""));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void pasteJobs(Long oldJobId, String jobname) throws Exception {

        if (cachedJobs == null || cachedJobs.size() == 0) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
            EventBus.getDefault().post(new FloatMessage(689));
            return;
        }

        if (jobDao == null) {
            jobDao = new DbManager();
        }

        final List<JobInfo> list1 = new ArrayList<>(cachedJobs);
        final List<Integer> indexList1 = cachedIndexes == null ? null : new ArrayList<>(cachedIndexes);

        final boolean[] failed = new boolean[]{false};
        AsyncTaskRunner.BackgroundTask bt = new AsyncTaskRunner.BackgroundTask() {
            @Override
            public void run() {
                try {
                    for (JobInfo info : list1) {
                        if (info.getId() != null) {
                            info.setId(null);
                        }
                        info.setJobId(oldJobId);
                        long j = jobDao.insertJobInfo(info);
                        Logger.logInfo(StringDecoder.decode("", "") + j);
                    }
                } catch (Throwable t) {
                    failed[0] = true;
                    Logger.logError(StringDecoder.decode("", "") + t.getMessage());
                }
            }
        };

        AsyncTaskRunner.CompletionTask ct = new AsyncTaskRunner.CompletionTask() {
            @Override
            public void run() {
                if (failed[0]) {
                    EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
                    EventBus.getDefault().post(new FloatMessage(689));// 停止复制动画
                    return;
                }

                try {
                    List<JobInfo> tempJobInfos = JobInfoUtils.getTempJobList();

                    if (indexList1 != null && indexList1.size() > 0 && tempJobInfos != null) {
                        Logger.logInfo(StringDecoder.decode("", "") + tempJobInfos.size());
                        //保留第一个删除位置index
                        Integer firstDeletePosition = indexList1.get(0);
                        for (int i = indexList1.size() - 1; i >= 0; i--) {
                            Integer index = indexList1.get(i);
                            tempJobInfos.remove(index.intValue());
                            Logger.logInfo(StringDecoder.decode("", "") + index);
                        }

                        Logger.logInfo(StringDecoder.decode("", "") + tempJobInfos.size());
                        JobInfo info = new JobInfo();
                        info.setType(18);
                        info.setText(jobname);
                        info.setDes("" + String.valueOf(oldJobId));

                        tempJobInfos.add(firstDeletePosition.intValue(), info);

                        Logger.logInfo(StringDecoder.decode("", "") + tempJobInfos.size());
                        if (recordAdapter != null) {
                            recordAdapter.setNewInstance(tempJobInfos);
                            recordAdapter.notifyDataSetChanged();
                        }
                    }

                    EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
                } finally {
                    // 保证动画停止，避免异常导致动画卡住
                    JobSimple jobSimple = new JobSimple();
                    jobSimple.setType(312);
                    jobSimple.setJobId(0L);
                    EventBus.getDefault().post(jobSimple);
                    EventBus.getDefault().post(new FloatMessage(689));
                }
            }
        };

        AsyncTaskRunner.runAsync(bt, ct);
    }

    public final void saveScrollPosition() {
        if (mRecyclerView == null) return;
        if (activity == null) return;

        try {
            LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            View firstVisibleChildView = layoutManager.getChildAt(0);
            if (firstVisibleChildView != null) {
                MyApplication.getInstance().jobCount = firstVisibleChildView.getTop();
                MyApplication.getInstance().errorCount = layoutManager.getPosition(firstVisibleChildView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadJobById(Long jobId) {
        if (jobId == null) {
            return;
        }
        if (jobDao == null) {
            jobDao = new DbManager();
        }
        Job job = jobDao.getJobById(jobId);
        if (job == null) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
            return;
        }
        JobInfoUtils.idCounter = 0L;
        JobInfoUtils.clear();
        JobStepLoader.load(job.getId(), job.getGlobalId(), StringDecoder.decode("", ""), new JobStepLoader.Callback() {
            @Override
            public void onLoaded(List<JobInfo> list, List<JobInfo> secondList) {
                if (job.getGlobalId() != null && secondList != null) {
                    JobInfoUtils.setSecondJobList(secondList);
                }
                JobInfoUtils.setTempJobList(list);
                JobInfoUtils.setRunningJob(job);
                JobInfoUtils.setCurrentJob(job);
                jobDao.touchJob(job.getId());
                try {
                    FloatWindow.destroy(StringDecoder.decode("", ""));
                    FloatWinRecordModeStart start = new FloatWinRecordModeStart();
                    start.showWithMode(activity, parentGroup, startMode);
                } catch (Exception e) {
                    e.printStackTrace();
                    EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", "") + e.getMessage(), Toast.LENGTH_LONG));
                }
            }
        });
    }

    // 面板宽高取屏幕短边的 58%
    public Integer[] computeMenuSize(int screenW, int screenH) {
        int w = (int) (Math.min(screenW, screenH) * 0.58f);
        int h = (int) (Math.min(screenW, screenH) * 0.58f);
        return new Integer[]{w, h};
    }

    public final void showSaveGotoTips() {
        FloatMessage floatMessage = new FloatMessage(590);
        floatMessage.setContent(activity.getString(R.string.start_save_goto_tips));
        floatMessage.setPosition(589);
        EventBus.getDefault().post(floatMessage);
    }

    public final void hideLoading() {
        try {
            if (loadingMask != null && loadingMask.getParent() instanceof ViewGroup) {
                ((ViewGroup) loadingMask.getParent()).removeView(loadingMask);
            }
        } catch (Throwable ignored) {
        }
        loadingMask = null;
    }

    public final void initRecordList() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));

        // 在RecyclerView父容器中显示空白数据
        emptyView = activity.getLayoutInflater().inflate(R.layout.layout_float_empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        TextView content = (TextView) emptyView.findViewById(R.id.content);
        View addjob = emptyView.findViewById(R.id.addJob);
        addjob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recordAdapter.getCheckMode()) {//正处于选中模式则不作操作
                    EventBus.getDefault().post(new ToastMessage(activity.getString(R.string.start_multi_select_cant_add), Toast.LENGTH_LONG));
                } else {
                    startRecordAt(-1, 0);
                }
            }
        });
        content.setText(R.string.start_click_left_record);

        recordAdapter = new FloatWinRecordModeStartAdapter();

        BaseDraggableModule draggableModule = new BaseDraggableModule(recordAdapter);
        draggableModule.setSwipeEnabled(false);
        draggableModule.setDragEnabled(true);

        draggableModule.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                Logger.logInfo(StringDecoder.decode("", "") + pos);
                dragFromPosition = pos;
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                Logger.logInfo(StringDecoder.decode("", ""));
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int i) {
                Logger.logInfo(dragFromPosition + StringDecoder.decode("", "") + i);

                List<JobInfo> jobs = JobInfoUtils.getTempJobList();
                if (jobs == null) {
                    return;
                }

                for (int k = 0; k < jobs.size(); k++) {
                    JobInfo jobInfo = jobs.get(k);
                    jobInfo.setNumLongSex((long) k);
                }

                // 按拖拽后的下标重新排序
                try {
                    List<JobInfo> sortedJobs = jobs.stream()
                            .sorted(Comparator.comparing(JobInfo::getNumLongSex))
                            .collect(Collectors.toList());
                    JobInfoUtils.setTempJobList(sortedJobs);
                    recordAdapter.setNewInstance(JobInfoUtils.getTempJobList());
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast(StringDecoder.decode("", ""));
                }


            }
        });

        //开启拖拽
        draggableModule.getItemTouchHelperCallback().setSwipeMoveFlags(48);

        new ItemTouchHelper(new DragAndSwipeCallback(draggableModule) {

            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                Logger.logInfo(StringDecoder.decode("", ""));
                return super.getMovementFlags(recyclerView, viewHolder);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
                Logger.logInfo(StringDecoder.decode("", ""));
                return super.onMove(recyclerView, source, target);
            }
        }).attachToRecyclerView(mRecyclerView);


        // Add Footer
        LinearLayout footer = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.footer_add_job, (ViewGroup) mRecyclerView.getParent(), false);
        View addjobfooter = footer.findViewById(R.id.add_job);
        addjobfooter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.logInfo(StringDecoder.decode("", ""));
                if (recordAdapter.getCheckMode()) {//正处于选中模式则不作操作
                    EventBus.getDefault().post(new ToastMessage(activity.getString(R.string.start_multi_select_cant_add), Toast.LENGTH_LONG));
                } else {
                    startRecordAt(-1, 0);
                }
            }
        });
        recordAdapter.addFooterView(footer);

        mRecyclerView.setAdapter(recordAdapter);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                try {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        saveScrollPosition();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        recordAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tweetName) {
                    sendFloatPosition(position);
                }
                return true;
            }
        });

        recordAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final List<JobInfo> list = JobInfoUtils.getTempJobList();
                if (list == null) {
                    return;
                }
                JobInfo info;
                switch (view.getId()) {
                    case R.id.check:
                        CheckBox cb = (CheckBox) view;
                        info = list.get(position);
                        if (cb.isChecked()) {
                            info.setNumLongTwo(1L);
                        } else {
                            info.setNumLongTwo(null);
                        }
                        refreshJobList(false);
                        break;
                    case R.id.delete:
                    case R.id.onecolor:
                    case R.id.threecolor:
                    case R.id.twocolor:
                        sendFloatPosition(position);
                        break;
                    case R.id.tweetName:
                        // 多选模式下：点击条目切换选中/取消
                        if (recordAdapter.getCheckMode()) {
                            info = list.get(position);
                            if (info.getNumLongTwo() != null) {
                                info.setNumLongTwo(null);
                            } else {
                                info.setNumLongTwo(1L);
                            }
                            refreshJobList(false);
                            break;
                        }
                        JobInfo jobInfo = unwrapJobInfo(recordAdapter.getData().get(position));
                        if (jobInfo == null) {
                            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
                            return;
                        }
                        JobInfoUtils.setJobInfo(jobInfo);

                        // 较大的步骤先在后台缓存，期间显示加载遮罩
                        long approxSize = JobInfoUtils.getJobSize(jobInfo);
                        if (approxSize > 10_000L) {
                            showLoading(StringDecoder.decode("", ""));
                            final Object[] result = new Object[1];
                            AsyncTaskRunner.runAsync(new AsyncTaskRunner.BackgroundTask() {
                                @Override
                                public void run() {
                                    try {
                                        FloatWinRecordModeAddJob.cacheJobInfo(jobInfo);
                                        result[0] = Boolean.TRUE;
                                    } catch (Throwable t) {
                                        result[0] = t;
                                    }
                                }
                            }, new AsyncTaskRunner.CompletionTask() {
                                @Override
                                public void run() {
                                    hideLoading();
                                    if (activity == null) {
                                        return;
                                    }
                                    if (!Boolean.TRUE.equals(result[0])) {
                                        String detail = result[0] instanceof OutOfMemoryError
                                                ? StringDecoder.decode("", "")
                                                : StringDecoder.decode("", "");
                                        EventBus.getDefault().post(new ToastMessage(
                                                StringDecoder.decode("", "") + detail + StringDecoder.decode("", ""),
                                                Toast.LENGTH_LONG));
                                        return;
                                    }
                                    startRecordAt(position, 1);
                                }
                            });
                            break;
                        }
                        startRecordAt(position, 1);
                        break;
                    default:
                        break;
                }
            }
        });

        if (recordAdapter.getData().size() == 0) {
            recordAdapter.setEmptyView(emptyView);
        }

    }

    public final void initJobList() {
        joblist.setLayoutManager(new LinearLayoutManager(activity));

        // 在RecyclerView父容器中显示空白数据
        jobListEmptyView = activity.getLayoutInflater().inflate(R.layout.layout_float_empty_view, (ViewGroup) joblist.getParent(), false);
        TextView content = (TextView) jobListEmptyView.findViewById(R.id.content);
        View addjob = jobListEmptyView.findViewById(R.id.addJob);
        addjob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jobListAdapter.getCheckMode()) {//正处于选中模式则不作操作
                    EventBus.getDefault().post(new ToastMessage(activity.getString(R.string.start_multi_select_cant_add), Toast.LENGTH_LONG));
                } else {
                    startRecordAt(-1, 0);
                }
            }
        });
        content.setText(StringDecoder.decode("", ""));

        jobListAdapter = new FloatWinRecordModeStartJobListAdapter();

        // Add Footer
        LinearLayout footer = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.footer_add_job_two, (ViewGroup) joblist.getParent(), false);
        TextView addjobfooter = (TextView) footer.findViewById(R.id.add_job);
        addjobfooter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.logInfo(StringDecoder.decode("", ""));
            }
        });

        jobListAdapter.addFooterView(footer);
        joblist.setAdapter(jobListAdapter);
        jobListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (JobInfoUtils.getTempJobList() == null) {
                    return;
                }
                view.getId();
            }
        });

        if (jobListAdapter.getData().size() == 0) {
            jobListAdapter.setEmptyView(jobListEmptyView);
        }

    }

    public final void updateJiankongColor() {
        List<JobInfo> runingjob = JobInfoUtils.getSecondJobList();
        if (runingjob != null && runingjob.size() > 0) {
            jiankong.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
        } else {
            jiankong.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
        }
    }

    public final boolean hasActiveEdit() {
        if (StringDecoder.decode("", "").equals(JobInfoUtils.getClipboardText())) return true;

        List<RunningTask> running = RunningTaskManager.getListeners();
        if (running != null && !running.isEmpty()) {
            for (int i = running.size() - 1; i >= 0; i--) {
                RunningTask task = running.get(i);
                if (task != null && StringDecoder.decode("", "").equals(task.getLabel())) {
                    return true;
                }
            }
        }

        Deque<JobInfoUtils.JobListTask> tasks = JobInfoUtils.jobListTasks;
        if (!tasks.isEmpty()) {
            for (JobInfoUtils.JobListTask task : tasks) {
                if (task != null && StringDecoder.decode("", "").equals(task.label)) return true;
            }
        }

        Deque<JobInfoUtils.JobListSnapshot> snapshots = JobInfoUtils.jobListSnapshots;
        if (!snapshots.isEmpty()) {
            for (JobInfoUtils.JobListSnapshot task : snapshots) {
                if (task != null && StringDecoder.decode("", "").equals(task.label)) return true;
            }
        }

        return false;
    }

    @Override
    public boolean paste(int kind, List<String> items, int position, boolean insertBefore) {
        Integer one = 1;
        if (kind == 1 && items != null && !items.isEmpty()) {
            List<JobInfo> jobs = JobInfoUtils.getTempJobList();
            if (jobs == null) {
                jobs = new ArrayList<>();
                JobInfoUtils.setTempJobList(jobs);
            }
            Job job = JobInfoUtils.getCurrentJob();
            Map<String, Integer> usedDes = new HashMap<>();
            for (JobInfo info : jobs) {
                if (info == null) {
                    continue;
                }
                String des = info.getDesSex();
                if (!TextUtils.isEmpty(des)) {
                    usedDes.put(des, one);
                }
            }
            int insertAt;
            if (insertBefore) {
                insertAt = position;
            } else {
                insertAt = position + 1;
            }
            if (insertAt < 0) {
                insertAt = 0;
            }
            if (insertAt > jobs.size()) {
                insertAt = jobs.size();
            }
            int added = 0;
            for (String json : items) {
                JobInfo info = JsonUtils.fromJson(json, JobInfo.class);
                if (info == null) {
                    continue;
                }
                info.setNumLongTwo(null);
                info.setId(JobInfoUtils.nextId(jobs));
                String des = info.getDesSex();
                if (!TextUtils.isEmpty(des)) {
                    // 备注重名时追加序号
                    if (usedDes.get(des) != null) {
                        String candidate = des;
                        for (int i = 1; i < 10000; i++) {
                            candidate = des + StringDecoder.decode("", "") + i;
                            if (usedDes.get(candidate) == null) {
                                break;
                            }
                        }
                        des = candidate;
                    }
                    usedDes.put(des, one);
                    info.setDesSex(des);
                }
                JobInfoConfigJobIdUtils.assignJobId(info, job != null ? job.getId() : null);
                JobInfoUtils.bindJobId(info, job != null ? job.getId() : null);
                jobs.add(insertAt + added, info);
                added++;
            }
            usedDes.clear();
            if (added == 0) {
                return false;
            }
            FloatWinRecordModeStartAdapter adapter = recordAdapter;
            if (adapter != null) {
                adapter.setNewInstance(jobs);
                recordAdapter.notifyDataSetChanged();
            }
            Logger.logInfo(StringDecoder.decode("", "") + position + StringDecoder.decode("", "")
                    + added + StringDecoder.decode("", ""));
            return true;
        }
        return false;
    }

    @OnClick(R.id.cancel)
    public void cancel() {
        AnalyticsUtils.trackEvent(windowTag, StringDecoder.decode("", ""));
        moreLL.setVisibility(View.GONE);
        normalLL.setVisibility(View.VISIBLE);
        startset.setVisibility(View.GONE);
        recordAdapter.setCheckMode(false);
        save.setText(R.string.dialog_save);//保存
        List<JobInfo> jobInfoList = JobInfoUtils.getTempJobList();
        if (jobInfoList != null) {
            for (int i = 0; i < jobInfoList.size(); i++) {
                JobInfo info = jobInfoList.get(i);
                info.setNumLongTwo(null);
            }
        }
        refreshJobListAndScroll();
    }

    @OnClick(2131296701)
    public void close() {
        AnalyticsUtils.trackEvent(windowTag, StringDecoder.decode("", ""));
        List<RunningTask> runningTasks = RunningTaskManager.getListeners();
        if (runningTasks != null && runningTasks.size() > 0) {
            showSaveGotoTips();
        } else {
            sendCloseMessage();
        }
    }

    @OnClick(R.id.copyjobs)
    public void copyjob() {
        Job curJob = JobInfoUtils.getCurrentJob();
        if (curJob != null) {
            Long lock = curJob.getLockState();
            if (lock != null && lock == 1) {//锁定流不允许修改
                EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
                return;
            }
            int type = curJob.getType();
            if (type > 10) {
                String ntype = String.valueOf(type);
                String s1 = ntype.substring(0, 1);
                String s2 = ntype.substring(1, 2);
                if (!StringDecoder.decode("", "").equals(s1)) {
                    EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
                    return;
                }
                StringDecoder.decode("", "").equals(s2);
            }
        }

        AnalyticsUtils.trackEvent(windowTag, StringDecoder.decode("", ""));
        List<JobInfo> jobs = JobInfoUtils.getTempJobList();
        List<JobInfo> copyList = new ArrayList<>();
        if (jobs != null) {
            for (int i = 0; i < jobs.size(); i++) {
                JobInfo info = jobs.get(i);
                if (info == null) continue;
                Long sel = info.getNumLongTwo();
                if (sel != null && sel == 1) {
                    if (JobInfoUtils.isOversized(info)) {
                        JobInfoUtils.showCopyToast(activity, 4);
                        return;
                    }
                    JobInfo m = copyJobInfo(info);
                    if (m == null) continue;
                    copyList.add(m);
                }
            }
        }

        if (copyList.isEmpty()) {
            EventBus.getDefault().post(new ToastMessage(activity.getString(R.string.start_please_sel_copy_job), Toast.LENGTH_LONG));
            return;
        }

        int copiedKind = JobInfoUtils.addItems(1, copyList, JobInfo.class);
        JobInfoUtils.showCopyToast(activity, copiedKind);
    }

    public void unmarkMarkedJobs() {
        AnalyticsUtils.trackEvent(windowTag, StringDecoder.decode("", ""));
        try {
            List<JobInfo> list = JobInfoUtils.getTempJobList();
            if (list != null) {
                Logger.logInfo(StringDecoder.decode("", "") + list);
                boolean jobunmark = false;
                for (int i = list.size() - 1; i >= 0; i--) {
                    JobInfo info = list.get(i);
                    Long sel = info.getNumLongTwo();
                    if (sel != null && sel == 1) {
                        Logger.logInfo(StringDecoder.decode("", "") + info.getType());
                        setJobFlag(i, false, false);
                        jobunmark = true;
                    }
                }

                if (!jobunmark) {
                    EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
                }
                refreshJobListAndScroll();
            } else {
                Logger.logInfo(StringDecoder.decode("", ""));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void sendStartMessage() {
        if (hasActiveEdit()) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
            return;
        }

        if (activity == null || parentGroup == null) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
            return;
        }

        Job job = JobInfoUtils.getCurrentJob();
        if (job != null) {
            Long lock = job.getLockState();
            if (lock != null && lock == 1) {//锁定流不允许修改
                EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
                return;
            }
            int type = job.getType();
            if (type > 10) {
                String ntype = String.valueOf(type);
                String s1 = ntype.substring(0, 1);
                String s2 = ntype.substring(1, 2);
                if (!StringDecoder.decode("", "").equals(s1)) {
                    EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
                    return;
                }
                StringDecoder.decode("", "").equals(s2);
            }
        }

        if (checkRunPermission(false)) {
            try {
                FloatMessage floatMessage = new FloatMessage(561);
                EventBus.getDefault().post(floatMessage);
            } catch (Exception e) {
                LogUtils2.reportError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
                e.printStackTrace();
            }
            dismissWindow();
        }
    }

    public final void groupSelectedJobs() {
        AnalyticsUtils.trackEvent(windowTag, StringDecoder.decode("", ""));
        try {
            Job curJob = JobInfoUtils.getCurrentJob();
            if (curJob != null) {
                Long lock = curJob.getLockState();
                if (lock != null && lock == 1) {
                    EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
                    return;
                }
                int type = curJob.getType();
                if (type > 10) {
                    String ntype = String.valueOf(type);
                    String s1 = ntype.substring(0, 1);
                    if (!StringDecoder.decode("", "").equals(s1)) {
                        EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
                        return;
                    }
                }
            }

            List<JobInfo> list = JobInfoUtils.getTempJobList();
            if (list == null || list.isEmpty()) {
                EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
                return;
            }

            final List<JobInfo> picked = new ArrayList<>();
            final List<Integer> indexes = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                JobInfo info = list.get(i);
                if (info == null) continue;
                Long sel = info.getNumLongTwo();
                if (sel != null && sel == 1) {
                    picked.add(info);
                    indexes.add(i);
                }
            }

            if (picked.isEmpty()) {
                EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
                return;
            }

            for (JobInfo info : picked) {
                if (!RunMultiActionStepExecutor.isSupportedType(info.getType())) {
                    EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", "") + JobTipBean.getTip(info, "")
                            + StringDecoder.decode("", ""), Toast.LENGTH_LONG));
                    return;
                }
            }

            final Job parent = curJob;
            showLoading(StringDecoder.decode("", ""));
            final Object[] result = new Object[2];

            AsyncTaskRunner.BackgroundTask bt = new AsyncTaskRunner.BackgroundTask() {
                @Override
                public void run() {
                    Set<Long> usedIds = new HashSet<>();
                    collectJobIds(list, usedIds, 0);
                    collectJobIds(JobInfoUtils.getSecondJobList(), usedIds, 0);

                    Long parentId = (parent != null ? parent.getId() : null);
                    List<JobInfo> merged = new ArrayList<>();
                    boolean audioGroup = true;
                    for (JobInfo source : picked) {
                        JobInfo info = unwrapJobInfo(source);
                        if (info == null) continue;

                        info.setNumLongTwo(null);
                        info.setId(generateUniqueId(usedIds));
                        info.setJobId(parentId);
                        reassignChildIds(info, usedIds, parentId);

                        if (info.getNumSex() == null || info.getNumSex() != 1) {
                            audioGroup = false;
                        }
                        merged.add(info);
                    }

                    if (merged.isEmpty()) {
                        result[0] = null;
                        return;
                    }

                    JobInfo group = new JobInfo();
                    group.setType(70);
                    group.setId(generateUniqueId(usedIds));
                    group.setJobId(parentId);
                    if (audioGroup) {
                        group.setNumSex(1);
                    }

                    MultiActionConfig config = MultiActionConfig.getDefault();
                    config.setMultiActionJobInfoList(merged);
                    String configJson;
                    try {
                        configJson = MultiActionConfig.toJson(config);
                    } catch (OutOfMemoryError e) {
                        result[0] = e;
                        config.setMultiActionJobInfoList(null);
                        merged.clear();
                        picked.clear();
                        return;
                    }
                    group.setMultiActionConfig(configJson);
                    result[0] = group;
                    result[1] = merged.size();

                    config.setMultiActionJobInfoList(null);
                    merged.clear();
                    picked.clear();
                }
            };

            AsyncTaskRunner.CompletionTask ct = new AsyncTaskRunner.CompletionTask() {
                @Override
                public void run() {
                    try {
                        Object data = result[0];
                        if (data instanceof JobInfo) {
                            JobInfo newStep = (JobInfo) data;
                            // 目标位置 = 第一条勾选项的原位置；若大于剩余长度，取末尾。
                            int target = indexes.get(0);
                            // 先删后插：从大到小删除选中步骤，再插入组合块，避免索引漂移。
                            for (int i = indexes.size() - 1; i >= 0; i--) {
                                int at = indexes.get(i);
                                list.remove(at);
                            }
                            if (target > list.size()) target = list.size();
                            list.add(target, newStep);
                            refreshJobListAndScroll();
                            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
                            Logger.logInfo(StringDecoder.decode("", "") + String.valueOf(result[1]));
                        } else {
                            String detail = data instanceof OutOfMemoryError ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
                            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", "") + detail, Toast.LENGTH_LONG));
                        }
                    } finally {
                        hideLoading();
                    }
                }
            };

            AsyncTaskRunner.runAsync(bt, ct);
        } catch (Exception e) {
            hideLoading();
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", "") + e.getMessage(), Toast.LENGTH_LONG));
            e.printStackTrace();
        }
    }

    public final void showTipMessage() {
        FloatMessage floatMessage = new FloatMessage(623);
        floatMessage.setContent(promptText);
        EventBus.getDefault().post(floatMessage);
    }

    @OnClick(R.id.groupjobs)
    public void groupjob() {
        AnalyticsUtils.trackEvent(windowTag, StringDecoder.decode("", ""));
        Job curJob = JobInfoUtils.getCurrentJob();
        if (curJob != null) {
            Long lock = curJob.getLockState();
            if (lock != null && lock == 1) {//锁定流不允许修改
                EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
                return;
            }
            int type = curJob.getType();
            if (type > 10) {
                String ntype = String.valueOf(type);
                String s1 = ntype.substring(0, 1);
                String s2 = ntype.substring(1, 2);
                if (!StringDecoder.decode("", "").equals(s1)) {
                    EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
                    return;
                }
                StringDecoder.decode("", "").equals(s2);
            }
        }

        final List<JobInfo> oldList = JobInfoUtils.getTempJobList();
        final Object[] result = new Object[2];

        AsyncTaskRunner.BackgroundTask bt = new AsyncTaskRunner.BackgroundTask() {
            @Override
            public void run() {
                List<JobInfo> selected = new ArrayList<>();
                List<Integer> sels = new ArrayList<>();
                if (oldList != null) {
                    //选中的数据放合流
                    long selectId = 0;
                    for (int i = 0; i < oldList.size(); i++) {
                        JobInfo info = oldList.get(i);
                        Long sel = info.getNumLongTwo();
                        if (sel != null && sel == 1) {//勾选，则是合流数据
                            selectId++;
                            JobInfo newInfo = JsonUtils.fromJson(JsonUtils.toJson(info), JobInfo.class);
                            newInfo.setId(System.currentTimeMillis() + selectId);//防止出现重复数据
                            selected.add(newInfo);
                            sels.add(i);
                        }
                    }
                }

                result[0] = selected;
                result[1] = sels;
            }
        };

        AsyncTaskRunner.CompletionTask ct = new AsyncTaskRunner.CompletionTask() {
            @Override
            public void run() {
                if (cachedJobs != null) {
                    cachedJobs.clear();
                }
                if (cachedIndexes != null) {
                    cachedIndexes.clear();
                }
                cachedJobs = (List<JobInfo>) result[0];
                cachedIndexes = (List<Integer>) result[1];

                if (cachedJobs == null || cachedJobs.size() == 0) {
                    EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
                } else {
                    EventBus.getDefault().post(new FloatMessage(625));
                }

            }
        };

        AsyncTaskRunner.runWithCallback(StringDecoder.decode("", ""), bt, ct);

    }

    public final long generateUniqueId(Set<Long> usedIds) {
        long now = System.currentTimeMillis();
        while (usedIds.contains(now)) {
            now++;
        }
        usedIds.add(now);
        return now;
    }

    public void dismissWindow() {
        FloatWinRecordModeStart current = instance == null ? null : instance.get();
        if (current == this) {
            windowShowing = false;
            if (instance != null) {
                instance.clear();
            }
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (activity != null) {
            String windowLocal = AppPrefs2.getInstance().getWindowLocation(activity);
            if (windowLocal != null) {
                AppPrefs2.getInstance().saveWindowLocation(activity, windowLocal);
            }
        }
        FloatWindow.destroy(windowTag);
        activity = null;
    }

    public final void resizeStartPanel(int winWidth, int winHeight) {
        if (startpanel == null || startwin == null) return;
        if (startpanel.getVisibility() != View.VISIBLE) return;
        try {
            int width = Math.max(1, winWidth);   // 线性布局宽度不可<=0
            int height = Math.max(1, winHeight); // 线性布局高度不可<=0
            LinearLayout.LayoutParams parms = (LinearLayout.LayoutParams) startpanel.getLayoutParams();
            parms.width = width;
            parms.height = height;
            startpanel.setLayoutParams(parms);
        } catch (Throwable t) {
            Logger.logError(StringDecoder.decode("", "") + t.getMessage());
        }
    }

    @OnClick(R.id.jiankong)
    public void jiankong() {
        Job job = JobInfoUtils.getCurrentJob();
        if (job != null) {
            int type = job.getType();
            if (type > 10) {
                String ntype = String.valueOf(type);
                String s1 = ntype.substring(0, 1);
                String s2 = ntype.substring(1, 2);
                if (!StringDecoder.decode("", "").equals(s1)) {
                    EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
                    return;
                }
                StringDecoder.decode("", "").equals(s2);
            }
        }
        AnalyticsUtils.trackEvent(windowTag, StringDecoder.decode("", ""));
        startMonitor();
    }

    public final List<JobInfo> parseStepList(String stepJson) {
        if (TextUtils.isEmpty(stepJson)) {
            return null;
        }
        try {
            return new Gson().fromJson(stepJson, new TypeToken<List<JobInfo>>() {
            }.getType());
        } catch (Exception e) {
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());
            return null;
        }
    }

    public final void reassignChildIds(JobInfo parent, Set<Long> usedIds, Long newOwnerId) {
        if (parent == null) return;
        List<JobInfo> stepList = parseStepList(parent.getStepInterceptConfig());
        if (stepList != null && !stepList.isEmpty()) {
            for (JobInfo child : stepList) {
                if (child == null) continue;
                child.setId(generateUniqueId(usedIds));
                child.setJobId(newOwnerId);
                reassignChildIds(child, usedIds, newOwnerId);
            }
            parent.setStepInterceptConfig(new Gson().toJson(stepList));
        }

        MultiActionConfig config = MultiActionConfig.fromJson(parent.getMultiActionConfig());
        if (config != null) {
            List<JobInfo> childList = config.getMultiActionJobInfoList();
            if (childList != null && !childList.isEmpty()) {
                boolean changed = false;
                for (JobInfo child : childList) {
                    if (child == null) continue;
                    child.setId(generateUniqueId(usedIds));
                    child.setJobId(newOwnerId);
                    reassignChildIds(child, usedIds, newOwnerId);
                    changed = true;
                }
                if (changed) {
                    config.setMultiActionJobInfoList(childList);
                    String json;
                    try {
                        json = MultiActionConfig.toJson(config);
                    } catch (OutOfMemoryError e) {
                        EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
                        return;
                    }
                    parent.setMultiActionConfig(json);
                }
            }
        }
    }

    @OnClick(2131298251)
    public void moreset() {
        AnalyticsUtils.trackEvent(windowTag, StringDecoder.decode("", ""));
        try {
            showMoreMenu();
        } catch (Exception e) {
            e.printStackTrace();
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", "") + e.getMessage(), Toast.LENGTH_LONG));
        }
    }

    public final void syncAllJobs(final Runnable onSuccess, final boolean runOnMainThreadCallbacks, final Runnable onError) {
        final List<JobInfo> alljobs = JobInfoUtils.getTempJobList();
        if (alljobs == null) {
            if (onSuccess != null) {
                onSuccess.run();
            }
            return;
        }
        for (JobInfo info : alljobs) {
            info.setSearchFlag(null);
        }

        Job rootJob = JobInfoUtils.getRunningJob();
        if (rootJob == null || rootJob.getId() == null) {
            if (onSuccess != null) {
                onSuccess.run();
            }
            return;
        }

        if (rootJob.getLockState() != null && rootJob.getLockState() == 1) {//锁定流不保存
            Logger.logInfo(StringDecoder.decode("", ""));
            if (onSuccess != null) onSuccess.run();
            return;
        }

        if (jobDao == null) {
            jobDao = new DbManager();
        }

        final Long rootid = rootJob.getId();
        final Long globalId = rootJob.getGlobalId();
        final List<JobInfo> secondJobList = JobInfoUtils.getSecondJobList();
        final boolean[] failed = new boolean[]{false};

        AsyncTaskRunner.BackgroundTask bt = new AsyncTaskRunner.BackgroundTask() {
            @Override
            public void run() {

                try {
                    if (globalId != null) {
                        jobDao.deleteJob(globalId);//删除原分享主id和子流
                    }
                    jobDao.deleteJob(rootid);//删除原流和子流
                    //设置子流主id
                    JobInfoConfigJobIdUtils.assignJobIds(alljobs, rootid);

                    List<JobInfo> jobinfos = new ArrayList<>(alljobs.size());
                    for (JobInfo info : alljobs) {
                        if (info.getId() != null) {
                            info.setId(null);
                        }
                        info.setJobId(rootid);
                        jobinfos.add(info);
                    }
                    try {
                        jobDao.insertJobInfos(jobinfos);
                    } catch (Throwable t) {
                        Logger.logInfo(StringDecoder.decode("", "") + t);
                        for (JobInfo info : jobinfos) {
                            info.setId(null);
                            info.setJobId(rootid);
                            jobDao.insertJobInfo(info);
                        }
                    }

                    if (secondJobList != null) {
                        for (JobInfo info : secondJobList) {
                            info.setSearchFlag(null);
                        }
                        //设置子流主id
                        JobInfoConfigJobIdUtils.assignJobIds(secondJobList, globalId);
                        List<JobInfo> secondInfos = new ArrayList<>(secondJobList.size());
                        for (JobInfo info : secondJobList) {
                            if (info.getId() != null) {
                                info.setId(null);
                            }
                            info.setJobId(globalId);//原始备份
                            secondInfos.add(info);
                        }

                        try {
                            jobDao.insertJobInfos(secondInfos);
                        } catch (Throwable t) {
                            Logger.logInfo(StringDecoder.decode("", "") + t);
                            for (JobInfo info : secondInfos) {
                                info.setId(null);
                                info.setJobId(globalId);//原始备份
                                jobDao.insertJobInfo(info);
                            }
                        }

                    }

                } catch (Throwable t) {
                    failed[0] = true;
                    Logger.logError(StringDecoder.decode("", "") + t.getMessage());
                }
            }
        };

        AsyncTaskRunner.CompletionTask ct = new AsyncTaskRunner.CompletionTask() {
            @Override
            public void run() {
                if (failed[0]) {
                    EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
                    if (onError != null) onError.run();
                } else {
                    if (onSuccess != null) onSuccess.run();
                }
            }
        };

        if (runOnMainThreadCallbacks) {
            AsyncTaskRunner.runWithCallback(StringDecoder.decode("", ""), bt, ct);
        } else {
            AsyncTaskRunner.runAsync(bt, ct);
        }
    }

    //恢复上一次的滚动条位置
    public final void restoreScrollPosition() {
        if (mRecyclerView == null) return;
        if (activity == null) return;

        try {
            RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
            if (layoutManager != null) {
                int n = MyApplication.getInstance().errorCount;
                if (n < 0) {
                    return;
                }
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                linearLayoutManager.scrollToPositionWithOffset(MyApplication.getInstance().errorCount, MyApplication.getInstance().jobCount);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage message) {
        if (message.getMsg().intValue() == 649) {
            applyTransparency();
        }
        if (message.getMsg().intValue() == 596) {
            runFromStart(false);
        }
        if (message.getMsg().intValue() == 562) {
            refreshJobListAndScroll();
        }
        if (message.getMsg().intValue() == 555) {
            Logger.logInfo(StringDecoder.decode("", ""));
            if (floatWindow != null && floatWindow.isShowing()) {
                FloatWindow.destroy(windowTag);
                try {
                    initWindow(activity, parentGroup);
                } catch (Exception e) {
                    LogUtils2.reportError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
                    e.printStackTrace();
                }
            }
        }
        if (message.getMsg().intValue() == 565) {
            onItemMenuAction(message.getContent(), message.getPosition());
        }
        if (message.getMsg().intValue() == 588) {
            if (LogBeanRun.getLogBeansSnapshot().size() > 0) {
                looklogll.setVisibility(View.VISIBLE);
            } else {
                looklogll.setVisibility(View.GONE);
            }
        }
        if (message.getMsg().intValue() == 589) {
            // 恢复最近一次保存的编辑状态
            List<RunningTask> runningTasks = RunningTaskManager.getListeners();
            RunningTask task = runningTasks.get(runningTasks.size() - 1);
            int openType = task.getOpenType();
            JobInfoUtils.setCurrentJob(task.getCurrentJob());
            JobInfoUtils.setJobInfo(task.getJobInfo());
            JobInfoUtils.setEditJobInfo(task.getEditJobInfo());
            JobInfoUtils.setGlobalState(RunningTask.getGlobalState());
            JobInfoUtils.setEditList(task.getEditList());
            JobInfoUtils.setTempJobList(task.getTempJobList());
            JobInfoUtils.setSecondJobList(task.getSecondJobList());
            JobInfoUtils.setRunningJob(task.getRunningJob());
            JobInfoUtils.setEditIndex(task.getEditIndex());
            JobInfoUtils.setAddMode(task.getAddMode());
            JobInfoUtils.setStepTotal(task.getFailCount());
            JobInfoUtils.setMatchCount(task.getMatchCount());
            JobInfoUtils.setEditExtra(task.getEditExtra());
            JobInfoUtils.setEditConfig(task.getEditConfig());
            JobInfoUtils.setEditLabel(task.getLabel());
            LogBeanRun.setLogBeans(null);
            RunningTaskManager.getListeners().remove(runningTasks.size() - 1);
            if (openType == 1) {
                returnToEdit();
            } else {
                openAddJob(task.getMatchCount(), task.getAddMode(), true);
            }
        }
        if (message.getMsg().intValue() == 605 && StringDecoder.decode("", "").equals(message.getFlag())) {
            filterJobs(message);
        }
        if (message.getMsg().intValue() == 626) {
            try {
                pasteJobs(message.getId(), message.getContent());
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showToast(StringDecoder.decode("", "") + e.getMessage());
            }
        }
        if (message.getMsg().intValue() == 627) {
            showCollapsedPanel();
        }
        if (message.getMsg().intValue() == 633) {
            saveCurrentJob(message.isShowTwo(), -1);
        }
        if (message.getMsg().intValue() == 655) {
            dismissWindow();
        }
        if (message.getMsg().intValue() == 575 && StringDecoder.decode("", "").equals(message.getFlag())) {
            loadJobById(message.getId());
        }
    }

    @OnClick(R.id.other)
    public void other() {
        AnalyticsUtils.trackEvent(windowTag, StringDecoder.decode("", ""));
        try {
            showStepMenu();
        } catch (Exception e) {
            e.printStackTrace();
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", "") + e.getMessage(), Toast.LENGTH_LONG));
        }

    }

    //筛选功能
    public void filterJobs(FloatMessage floatMessage) {
        String searchText = floatMessage.getContent();
        if (!TextUtils.isEmpty(searchText)) {
            try {
                //输入数字时定位到对应步骤
                int sindex = Integer.parseInt(searchText);
                if (sindex > 0) {
                    mRecyclerView.scrollToPosition(sindex - 1);
                }

            } catch (NumberFormatException e) {
                List<JobInfo> recordList = recordAdapter.getData();
                if (recordList != null) {
                    for (int i = 0; i < recordList.size(); i++) {
                        JobInfo info = recordList.get(i);
                        String des = info.getDesSex();
                        Logger.logInfo(StringDecoder.decode("", "") + des);
                        if (des == null || des.trim().length() <= 0) {
                            info.setSearchFlag(false);
                        } else {//搜索识别符
                            if (des.indexOf(searchText) != -1) {
                                info.setSearchFlag(true);
                            } else {
                                info.setSearchFlag(false);
                            }
                        }
                    }
                    recordAdapter.notifyDataSetChanged();
                }
            }
        } else {
            //还原所有的背景色
            List<JobInfo> recordList = recordAdapter.getData();
            if (recordList != null) {
                for (int i = 0; i < recordList.size(); i++) {
                    JobInfo info = recordList.get(i);
                    info.setSearchFlag(null);
                }
                recordAdapter.notifyDataSetChanged();
            }
        }

    }

    public void refreshJobList(boolean showTop) {

        List<JobInfo> result = JobInfoUtils.getTempJobList();
        recordAdapter.setList(result);

        if (recordAdapter.getData().size() == 0) {
            recordAdapter.setEmptyView(emptyView);
        }

        boolean needScrollTop = showTop;
        try {
            if (result != null) {
                Logger.logInfo(StringDecoder.decode("", "") + result.size());
            }
            if (needScrollTop && result != null && mRecyclerView != null) {
                restoreScrollPosition();
                JobInfoUtils.setMatchCount(-1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void applyTransparency() {
        ReplyConfig rc = ReplyConfig.getInstance();
        int alpha = rc.getStartlistsb();

        Drawable bg = (rootView != null) ? rootView.getBackground() : null;
        if (bg != null) {
            Logger.logInfo(StringDecoder.decode("", "") + alpha);
            bg.mutate().setAlpha(alpha);
        }
    }

    @OnClick(R.id.save)
    public void savell() {
        AnalyticsUtils.trackEvent(windowTag, StringDecoder.decode("", ""));
        List<JobInfo> jobList = JobInfoUtils.getTempJobList();
        CharSequence text = save.getText();
        if (StringDecoder.decode("", "").equals(text)) {//全选

            if (jobList != null) {
                for (JobInfo job : jobList) {
                    job.setNumLongTwo(1L);
                }
                refreshJobListAndScroll();
            }
        } else {
            if (jobList == null || jobList.size() == 0) {
                EventBus.getDefault().post(new ToastMessage(activity.getString(R.string.start_please_record), Toast.LENGTH_LONG));
                return;
            }
            sendSaveMessage();
        }
    }

    public final void setJobFlag(int index, boolean toggle, Boolean targetState) {
        Job curJob = JobInfoUtils.getCurrentJob();
        if (curJob != null) {
            Long lock = curJob.getLockState();
            if (lock != null && lock == 1) {//锁定流不允许修改
                EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
                return;
            }
            int type = curJob.getType();
            if (type > 10) {
                String ntype = String.valueOf(type);
                String s1 = ntype.substring(0, 1);
                String s2 = ntype.substring(1, 2);
                if (!StringDecoder.decode("", "").equals(s1)) {
                    EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
                    return;
                }
                StringDecoder.decode("", "").equals(s2);
            }
        }

        try {
            List<JobInfo> list = JobInfoUtils.getTempJobList();
            if (list != null) {
                Integer orinumsex = list.get(index).getNumSex();
                if (toggle) {
                    if (orinumsex == null) {
                        list.get(index).setNumSex(1);
                    } else {
                        list.get(index).setNumSex(null);
                    }
                } else {
                    if (targetState != null && targetState) {
                        list.get(index).setNumSex(1);
                    } else {
                        list.get(index).setNumSex(null);
                    }

                }
                refreshJobListAndScroll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showCollapsedPanel() {
        AnalyticsUtils.trackEvent(windowTag, StringDecoder.decode("", ""));
        startpanel.setVisibility(View.GONE);
        smallLL.setVisibility(View.VISIBLE);
        ReplyConfig.getInstance().setDefaultStartWin(StringDecoder.decode("", ""));
        ReplyConfig.getInstance().setDefaultStartWinFlat(StringDecoder.decode("", ""));
        if (floatWindow != null && floatWindow.isShowing()) {
            FloatWindow.destroy(windowTag);
            try {
                initWindow(activity, parentGroup);
            } catch (Exception e) {
                LogUtils2.reportError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    public final void sendRefresh() {
        FloatMessage floatMessage = new FloatMessage(568);
        EventBus.getDefault().post(floatMessage);
    }

    public void initWindow(final BaseActivity activity, ViewGroup parentGroup) throws Exception {
        Logger.logInfo(StringDecoder.decode("", ""));
        this.activity = activity;
        this.parentGroup = parentGroup;
        windowShowing = true;
        instance = new WeakReference<>(this);

        // 清理历史悬浮窗，避免残留
        FloatWindow.destroy(StringDecoder.decode("", ""));
        FloatWindow.destroy(StringDecoder.decode("", ""));
        FloatWindow.destroy(StringDecoder.decode("", ""));
        FloatWindow.destroy(StringDecoder.decode("", ""));
        FloatWindow.destroy(StringDecoder.decode("", ""));
        FloatWindow.destroy(StringDecoder.decode("", ""));
        FloatWindow.destroy(StringDecoder.decode("", ""));
        FloatWindow.destroy(StringDecoder.decode("", ""));
        if (this.activity == null) {
            return;
        }

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        LayoutInflater mInflater = activity.getLayoutInflater();
        rootView = (LinearLayout) mInflater.inflate(R.layout.layout_record_mode_start, parentGroup, false);
        ButterKnife.bind(this, rootView);
        apktypeLL = (LinearLayout) rootView.findViewById(R.id.apktypeLL);
        String userStr = AppPrefs2.getInstance().getUserJson(activity);
        MxzUser user = null;
        if (!TextUtils.isEmpty(userStr)) {
            user = JsonUtils.fromJson(userStr, MxzUser.class);
        }

        if (user != null && user.getUlevel() != null) {
            userLevel = user.getUlevel();
        }
        MyConfig config = MyApplication.getInstance().getConfig();
        if (config != null) {
            String appinfo = config.getBaiduappid();
            if (appinfo != null && !StringDecoder.decode("", "").equals(appinfo)) {
                ExtendInfo extendInfo = JsonUtils.fromJson(appinfo, ExtendInfo.class);
                if (extendInfo != null) {
                    auditFlag = extendInfo.getShenhe();//审核标识
                }
            }
        }

        String defaultStartWin = ReplyConfig.getInstance().getDefaultStartWin();

        if (StringDecoder.decode("", "").equals(defaultStartWin)) {
            smallLL.setVisibility(View.GONE);
            startpanel.setVisibility(View.VISIBLE);
        } else {
            startpanel.setVisibility(View.GONE);
            smallLL.setVisibility(View.VISIBLE);
        }

        String defaultStartWinFlat = ReplyConfig.getInstance().getDefaultStartWinFlat();
        if (StringDecoder.decode("", "").equals(defaultStartWinFlat)) {
            ReplyConfig.getInstance().getdefaultStartWinToCache(MyApplication.getInstance());
        }


        List<RunningTask> runningTasks = RunningTaskManager.getListeners();
        TextView editJobName = (TextView) rootView.findViewById(R.id.editing_jobname);
        //先前是编辑界面时，关闭按钮的图标换成跳转到那个编辑界面
        if (runningTasks != null && runningTasks.size() > 0) {
            close.setImageResource(R.mipmap.gotojob);
            String jobName = "";
            Job job = JobInfoUtils.getCurrentJob();
            if (job == null) {
                job = JobInfoUtils.getRunningJob();
            }
            if (job != null) {
                jobName = job.getTitle();
            }

            if (!TextUtils.isEmpty(jobName)) {
                editJobName.setText(jobName);
                editJobName.setVisibility(View.VISIBLE);
            } else {
                editJobName.setText("");
                editJobName.setVisibility(View.GONE);
            }
        } else {
            close.setImageResource(R.mipmap.close);
            editJobName.setText("");
            editJobName.setVisibility(View.GONE);
        }

        if (LogBeanRun.getLogBeansSnapshot().size() > 0) {
            looklogll.setVisibility(View.VISIBLE);
        } else {
            looklogll.setVisibility(View.GONE);
        }

        MyApplication.getInstance();
        if (!MyApplication.MAIN_PACKAGE.equals(MyApplication.getInstance().getPackageName())) {
            mRecyclerView.setVisibility(View.GONE);
            joblistpanel.setVisibility(View.GONE);
            savell.setVisibility(View.GONE);
            normalLL.setVisibility(View.GONE);
            apktypeLL.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            savell.setVisibility(View.VISIBLE);
            normalLL.setVisibility(View.VISIBLE);
            apktypeLL.setVisibility(View.GONE);
        }

        looklogll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtils.trackEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                Logger.logInfo(StringDecoder.decode("", ""));
                startFloatMode();
            }
        });

        //设置按钮，点击前先判断有没有选中步骤
        startset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean sel = false;
                List<JobInfo> jobList = recordAdapter.getData();
                for (JobInfo job : jobList) {
                    Long flag = job.getNumLongTwo();
                    if (flag != null && flag == 1) {
                        sel = true;
                    }
                }
                if (sel) {
                    AnalyticsUtils.trackEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    Logger.logInfo(StringDecoder.decode("", ""));
                    openBatchSettings();
                } else {
                    EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), Toast.LENGTH_LONG));
                }

            }
        });

        //展开面板
        rootView.findViewById(R.id.showStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smallLL.setVisibility(View.GONE);
                ReplyConfig.getInstance().setDefaultStartWin(StringDecoder.decode("", ""));
                ReplyConfig.getInstance().setDefaultStartWinFlat(StringDecoder.decode("", ""));
                if (floatWindow != null && floatWindow.isShowing()) {
                    FloatWindow.destroy(StringDecoder.decode("", ""));
                    try {
                        initWindow(activity, parentGroup);
                    } catch (Exception e) {
                        LogUtils2.reportError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
                        e.printStackTrace();
                    }
                }

                startpanel.setVisibility(View.VISIBLE);
                MyApplication.getInstance();
                if (!MyApplication.MAIN_PACKAGE.equals(MyApplication.getInstance().getPackageName())) {
                    mRecyclerView.setVisibility(View.GONE);
                    joblistpanel.setVisibility(View.GONE);
                    savell.setVisibility(View.GONE);
                    normalLL.setVisibility(View.GONE);
                    apktypeLL.setVisibility(View.VISIBLE);
                } else {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    savell.setVisibility(View.VISIBLE);
                    normalLL.setVisibility(View.VISIBLE);
                    apktypeLL.setVisibility(View.GONE);
                }
                AnalyticsUtils.trackEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
        });

        rootView.findViewById(R.id.luzhi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtils.trackEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                sendStartMessage();
            }
        });


        rootView.findViewById(R.id.bofang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runFromStart(false);
            }
        });

        rootView.findViewById(R.id.yunxing).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runFromStart(false);
            }
        });

        rootView.findViewById(R.id.bofang).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                runFromStart(true);
                return true;
            }
        });

        rootView.findViewById(R.id.yunxing).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                runFromStart(true);
                return true;
            }
        });

        //收缩全部任务
        rootView.findViewById(R.id.shousuo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startpanel.setVisibility(View.GONE);
                smallLL.setVisibility(View.VISIBLE);
                ReplyConfig.getInstance().setDefaultStartWin(StringDecoder.decode("", ""));
                ReplyConfig.getInstance().setDefaultStartWinFlat(StringDecoder.decode("", ""));
                if (floatWindow != null && floatWindow.isShowing()) {
                    FloatWindow.destroy(StringDecoder.decode("", ""));
                    try {
                        initWindow(activity, parentGroup);
                    } catch (Exception e) {
                        LogUtils2.reportError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
                        e.printStackTrace();
                    }
                }
                Logger.logInfo(StringDecoder.decode("", "") + MyApplication.getInstance().getPackageName());
            }
        });
        updateJiankongColor();
        initRecordList();
        initJobList();
        refreshJobListAndScroll();

        // 按屏幕尺寸计算面板宽高
        int sw = DeviceUtils.getScreenWidthForContext(activity);
        int sh = DeviceUtils.getScreenHeightForContext(activity);
        Logger.logInfo(StringDecoder.decode("", "") + sw + "    " + sh);
        landscape = sw > sh;
        int menuWidth = 0;
        int menuHeight = 0;
        MyApplication.getInstance();
        if (!MyApplication.MAIN_PACKAGE.equals(MyApplication.getInstance().getPackageName())) {
            // 面板自适应（不写死尺寸）
            LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) startpanel.getLayoutParams();
            p.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            p.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            startpanel.setLayoutParams(p);
        } else {
            Integer[] ms = computeMenuSize(sw, sh);
            menuWidth = ms[0];
            menuHeight = ms[1];
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) startpanel.getLayoutParams();
            lp.width =  menuWidth > 0 ? menuWidth : LinearLayout.LayoutParams.WRAP_CONTENT;
            lp.height = menuHeight > 0 ? menuHeight : LinearLayout.LayoutParams.WRAP_CONTENT;
            startpanel.setLayoutParams(lp);
        }

        String windowLocal = AppPrefs2.getInstance().getWindowLocation(activity);
        int oldx = 0;
        int oldy = 0;
        if (windowLocal != null) {
            String[] locals = windowLocal.split(StringDecoder.decode("", ""));
            oldx = Integer.parseInt(locals[0]);
            oldy = Integer.parseInt(locals[1]);
        }
        // 未保存过位置时居中显示，宽高未测量时用估算值
        if (oldx == 0) {
            int measW = rootView.getWidth();
            if (measW > 0) {
                oldx = sw / 2 - measW / 2;
            } else {
                oldx = sw / 2 - 260;
            }
        }
        if (oldy == 0) {
            int measH = rootView.getHeight();
            if (measH > 0) {
                oldy = sh / 2 - measH / 2;
            } else {
                oldy = sh / 2 - 300;
            }
        }
        // 最终限界检查（防越界）
        int s = Math.max(oldx, 0);
        int d = Math.max(oldy, 80);

        if (s + 80 > sw) s = sw - 80;
        if (d + 180 > sh) d = sh - 180;
        showFloatWindow(defaultStartWin, menuWidth, menuHeight, s, d);
    }

    public void showWithMode(BaseActivity activity, ViewGroup parentGroup, int startMode) throws Exception {
        this.startMode = startMode;
        initWindow(activity, parentGroup);
    }

    public final void startMonitor() {
        if (!checkRunPermission(false)) {
            return;
        }
        try {
            EventBus.getDefault().post(new FloatMessage(581));
            dismissWindow();
        } catch (Exception e) {
            LogUtils2.reportError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
            e.printStackTrace();
        }
    }

    public static JobInfo unwrapJobInfo(JobInfo info) {
        return JobInfoUtils.deepCopy(info);
    }

    public static void confirmCloseAfterSave(Runnable onConfirm) {
        closeWindow(onConfirm);
    }

    public static void confirmCloseAfterDiscard(Runnable onConfirm) {
        closeWindow(onConfirm);
    }

    public final void startRecordAt(int position, int mode) {
        openAddJob(position, mode, false);
    }

    public void runFromStart(boolean isCoverm) {
        runFromIndex(isCoverm, -1);
    }

    public final boolean isMemberVersion() {
        return MyApplication.getInstance().getAppMode() == 10;
    }

    public final void syncJobsThenRun(Runnable nextTask) {
        syncAllJobs(nextTask, true, null);
    }

    public void refreshJobListAndScroll() {
        refreshJobList(true);
    }

    @OnClick(R.id.shousuo)
    public void shrink() {
        showCollapsedPanel();
    }

    public final void sendCloseMessage() {
        EventBus.getDefault().post(new FloatMessage(564));
    }
}
