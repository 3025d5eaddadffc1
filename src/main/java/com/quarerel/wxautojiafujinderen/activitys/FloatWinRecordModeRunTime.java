package com.quarerel.wxautojiafujinderen.activitys;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.card.MaterialCardView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.FloatWinRecordModeRunTimeAdapter;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.fragments.HomeFragment;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobMore;
import com.quarerel.wxautojiafujinderen.model.JobSimple;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.model.RunTime;
import com.quarerel.wxautojiafujinderen.services.RunJobService;
import com.quarerel.wxautojiafujinderen.util.PermissionUtil;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.AlarmScheduler;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;
import com.quarerel.wxautojiafujinderen.util.ErrorReporter;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.JsonUtils;
import com.quarerel.wxautojiafujinderen.util.SizeUtil;
import com.quarerel.wxautojiafujinderen.util.ViewHelper;
import com.quarerel.wxautojiafujinderen.views.SearchablePopupMenu;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import strhelper.StringHelper;

import app.db.DbManager;

public class FloatWinRecordModeRunTime {

    public static final String windowTag = StringHelper.getDecodeString("", "");
    public IFloatWindow floatWindow;

    public FloatWinRecordModeRunTimeAdapter adapter;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.seltimeTitle)
    TextView seltimeTitle;

    public BaseActivity activity = null;
    public int viewHeight = 0;

    @BindView(R.id.switchEnable)
    SwitchCompat switchEnable;
    @BindView(R.id.autoStartTimeEnable)
    SwitchCompat autoStartTimeEnable;
    @BindView(R.id.fgEnable)
    SwitchCompat fgEnable;
    @BindView(R.id.videoTutorialBtn)
    LinearLayout videoTutorialBtn;
    @BindView(R.id.btn_cancel)
    TextView btn_cancel;

    @BindView(R.id.tvRepeatType)
    TextView tvRepeatType;
    @BindView(R.id.jiangell)
    LinearLayout jiangell;
    @BindView(R.id.jiange)
    EditText jiange;

    @BindView(R.id.dontshow)
    CheckBox dontshow;

    @BindView(R.id.linev)
    View linev;

    @BindView(R.id.winbottom)
    LinearLayout winbottom;
    @BindView(R.id.wintop)
    LinearLayout wintop;

    public int jb = 30;
    public boolean showTip = false;

    public TextView footname = null;
    public long currentJobId = 0L;

    public List<RunTime> listJson = new ArrayList<>();

    public MaterialCardView cardView;

    public ViewGroup container = null;
    public DbManager dbManager;

    public String defRepeatDays = StringHelper.getDecodeString("", "");

    public boolean forceSelectModeFlag = false;

    private final static int EventBus_JobList = 303;
    private final static int EventBus_SelectTimeAdd = 654;

    public void show(BaseActivity a, ViewGroup c, int h, boolean doTips, long jobID) throws Exception {
        activity = a;
        container = c;
        viewHeight = h;
        showTip = doTips;
        currentJobId = jobID;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        int width = DeviceUtils.getScreenWidthForContext(a);
        int height = DeviceUtils.getScreenHeightForContext(a);
        if (width > height) {
            cardView = (MaterialCardView) a.getLayoutInflater().inflate(R.layout.layout_record_mode_run_time_h, c, false);
        } else {
            cardView = (MaterialCardView) a.getLayoutInflater().inflate(R.layout.layout_record_mode_run_time, c, false);
        }
        ButterKnife.bind((Object) this, (View) cardView);
        ViewHelper.bindButton(a, videoTutorialBtn, 4, -2);

        double rate = 0.802;
        int sv = height;
        if (width < height) {
            sv = width;
        }

        int videoMaxWidth = (int) (sv * rate);
        if (width > height) {
            LinearLayout.LayoutParams wtp = (LinearLayout.LayoutParams) wintop.getLayoutParams();
            wtp.width = videoMaxWidth;
            wtp.height = wtp.WRAP_CONTENT;
            wintop.setLayoutParams(wtp);

            LinearLayout.LayoutParams wbp = (LinearLayout.LayoutParams) winbottom.getLayoutParams();
            wbp.width = videoMaxWidth;
            wbp.height = wbp.WRAP_CONTENT;
            winbottom.setLayoutParams(wbp);
        }

        initRecyclerView();

        loadJobConfig();

        String tag = windowTag;
        floatWindow = FloatWindow.get(tag);
        if (floatWindow != null) {
            FloatWindow.destroy(tag);
        }

        FloatWindow.with(MyApplication.getInstance().getAppContext())
                .setView(cardView)
                .setTag(tag)
                .setWidth((int) (width * 0.85))
                .setHeight((int) (height * 0.8))
                .setGravity(Gravity.CENTER)
                .setMoveType(2, 0, 0)
                .setViewStateListener(new ViewStateListener() {
                    @Override
                    public void onPositionUpdate(int x, int y) {

                    }

                    @Override
                    public void onShow() {
                        MobclickAgent.onPageStart(StringHelper.getDecodeString("", ""));
                    }

                    @Override
                    public void onHide() {
                    }

                    @Override
                    public void onDismiss() {
                        MobclickAgent.onPageEnd(StringHelper.getDecodeString("", ""));
                        if (EventBus.getDefault().isRegistered(FloatWinRecordModeRunTime.this)) {
                            EventBus.getDefault().unregister(FloatWinRecordModeRunTime.this);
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
        floatWindow = FloatWindow.get(tag);
    }

    public void saveJumpTips() {
        if (!showTip) {
            return;
        }
        boolean flat = dontshow.isChecked();

        Context ctx = MyApplication.getInstance().getAppContext();
        ReplyConfig.getInstance().writeRunTimeTipsToCache(ctx, flat);
        ReplyConfig rc = ReplyConfig.getInstance();
        rc.setRunTimeTips(flat);
    }

    @OnClick(R.id.btn_cancel)
    public void btn_cancel() {
        saveJumpTips();
        dismissWindow();
    }

    @OnClick(R.id.btn_confirm)
    public void btn_confirm() {
        saveJumpTips();
        boolean isFg = fgEnable.isChecked();
        boolean autoStarTime = autoStartTimeEnable.isChecked();
        boolean run = switchEnable.isChecked();

        List<RunTime> timeList = adapter.getData();
        if ((timeList != null && timeList.size() != 0) || !run) {
            boolean anyOn = false;
            if (timeList != null) {
                for (RunTime rt : timeList) {
                    if (rt.isOpen()) {
                        anyOn = true;
                        break;
                    }
                }
            }
            if (!anyOn && run) {
                showTipsPopup(StringHelper.getDecodeString("", ""));
                return;
            }
        } else {
            showTipsPopup(StringHelper.getDecodeString("", ""));
            return;
        }

        if (timeList == null || timeList.size() == 0) {
            if (run) {
                showTipsPopup(StringHelper.getDecodeString("", ""));
                return;
            }
            timeList = new ArrayList<>();
        }

        if (!run) {
            ToastUtil.showToast(StringHelper.getDecodeString("", ""));
        }

        if (run) {

            MainNewActivity mainActivity = MainNewActivity.getInstance();
            HomeFragment hf = mainActivity != null ? mainActivity.getHomeFragment() : null;
            if (hf != null && !hf.checkModeSilently()) {
                String msg = StringHelper.getDecodeString("", "");
                try {
                    FloatWinRecordModeTips tf = new FloatWinRecordModeTips();
                    tf.showWithoutNoMoreKey(activity, container, msg, 0);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    ToastUtil.showToast(msg);
                }

                dismissWindow();

                return;
            }

            if (!forceSelectModeFlag && !PermissionUtil.canShowPopups(activity)) {
                PermissionPopup.show48(activity, () -> {
                    forceSelectModeFlag = true;
                    btn_confirm();
                });
                return;
            }
        }

        JobMore jobsBase = null;
        if (dbManager == null) {
            dbManager = new DbManager();
        }

        Job job = dbManager.loadJob(currentJobId);
        String tpstr = job.getTargetPackage();
        if (tpstr != null) {
            jobsBase = JsonUtils.fromJson(tpstr, JobMore.class);
        }

        if (jobsBase == null) {
            jobsBase = new JobMore();
        }

        String repeateTypeStr = tvRepeatType.getText().toString();

        jobsBase.setJgmin(jb);
        jobsBase.setTimeType(repeateTypeStr);

        jobsBase.setOpenTime(run);
        jobsBase.setAutoStartTime(autoStarTime);
        jobsBase.setQzrun(isFg);
        jobsBase.setRunTimes(timeList);

        String newTargetPackage = JsonUtils.toJson(jobsBase);
        job.setTargetPackage(newTargetPackage);
        dbManager.upsertJob(job);

        cancelJobTasks(currentJobId);

        loadJobConfig();

        if (run) {
            MyApplication my = MyApplication.getInstance();
            RunJobService srv = my.getJobService();
            if (srv != null) {

                AlarmScheduler jrs = new AlarmScheduler();
                try {
                    jrs.scheduleJobs(currentJobId);
                    ToastUtil.showToast(StringHelper.getDecodeString("", ""));
                    EventBus.getDefault().post(new JobSimple(EventBus_JobList, null));
                } catch (Exception e) {
                    e.printStackTrace();

                    ToastUtil.showToast(StringHelper.getDecodeString("", "") + e.getMessage());
                }
            } else {
                ToastUtil.showToast(StringHelper.getDecodeString("", ""));
            }
        } else {
            EventBus.getDefault().post(new JobSimple(EventBus_JobList, null));
        }

        dismissWindow();
    }

    public final void cancelJobTasks(long jobId) {
        RunJobService service = MyApplication.getInstance().getJobService();
        if (service == null) return;
        Map pendingIntents = service.pendingIntents;
        if (pendingIntents == null) return;
        List<String> removeKeys = new ArrayList<>();
        for (Map.Entry e : (Set<Map.Entry>) pendingIntents.entrySet()) {
            String key = (String) e.getKey();
            if (key.startsWith(StringHelper.getDecodeString("", ""))
                    && key.endsWith(StringHelper.getDecodeString("", "") + jobId)) {
                removeKeys.add(key);
            }
        }
        for (String key : removeKeys) {
            service.cancelPendingTask(key);
        }
    }

    @OnClick(R.id.seltimeqx)
    public void seltimeqx() {
        ToastUtil.showToast(StringHelper.getDecodeString("", ""));
        Intent inte = new Intent(StringHelper.getDecodeString("", ""));
        activity.startActivity(inte);
    }

    @OnClick(R.id.subjiange)
    public void subjiange() {
        jb--;
        jiange.setText(jb + "");
        refreshTimes(StringHelper.getDecodeString("", ""));
    }

    @OnClick(R.id.addjiange)
    public void addjiange() {
        jb++;
        jiange.setText(jb + "");
        refreshTimes(StringHelper.getDecodeString("", ""));
    }

    @OnClick({R.id.textView932, R.id.tvRepeatType})
    public void tvRepeatType() {
        List<JobVariables> variables = new ArrayList<>();

        variables.add(new JobVariables(StringHelper.getDecodeString("", "")));

        variables.add(new JobVariables(StringHelper.getDecodeString("", "")));

        showVariablesMenu(variables);
    }

    public void refreshTimes(String info) {
        String days = defRepeatDays;
        applyTimeRange(info, days);
    }

    public void applyTimeRange(String info, String defRepeatDays) {
        if (!TextUtils.isEmpty(defRepeatDays)) {
            this.defRepeatDays = defRepeatDays;
        }
        List<RunTime> timeList = buildRunTimes(info);
        this.listJson = timeList;
        adapter.setNewInstance(timeList);
        adapter.notifyDataSetChanged();
    }

    public List<RunTime> buildRunTimes(String timePoint) {
        List<RunTime> listJson = new ArrayList<>();
        if (this.jb <= 0) return listJson;

        String[] arr = timePoint.split(StringHelper.getDecodeString("", ""));
        int hourPoint = Integer.parseInt(arr[0]);
        int minPoint = Integer.parseInt(arr[1]);
        int secPoint = 0;
        if (arr.length > 2) {
            secPoint = Integer.parseInt(arr[2]);
        }
        int setPoint = hourPoint * 60 * 60 + minPoint * 60;
        // first step adds the seconds part, every later step adds the interval in minutes
        while (true) {
            setPoint += secPoint;
            if (setPoint >= (24 * 60 * 60)) break;
            int hour = (setPoint / (60 * 60));
            int minute = (setPoint % (60 * 60) / 60);
            int second = (setPoint % 60);
            String timeString = String.format(Locale.getDefault(), StringHelper.getDecodeString("", ""), hour, minute, second);

            RunTime runTime = new RunTime();
            String defaultDays = TextUtils.isEmpty(defRepeatDays) ? StringHelper.getDecodeString("", "") : defRepeatDays;
            runTime.setDays(defaultDays);
            runTime.setMinTime(timeString);
            runTime.setTimeType(StringHelper.getDecodeString("", ""));
            runTime.setOpen(true);
            listJson.add(runTime);
            secPoint = this.jb * 60;
        }

        return listJson;
    }

    public final void initRecyclerView() {
        rv_list.setLayoutManager(new LinearLayoutManager(activity));

        View footview = activity.getLayoutInflater().inflate(R.layout.layout_runtime_foot, (ViewGroup) rv_list.getParent(), false);
        footname = (TextView) footview.findViewById(R.id.footname);
        footview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String repeatType = tvRepeatType.getText().toString();
                if (StringHelper.getDecodeString("", "").equals(repeatType) && adapter.getData().size() > 0) {
                    RunTime inItem = adapter.getItem(0);
                    openAddDialog(inItem, 0);
                } else {
                    openAddDialog(null, -1);
                }
            }
        });
        adapter = new FloatWinRecordModeRunTimeAdapter();
        adapter.addFooterView(footview);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapt, @NonNull View v, int position) {
                if (v.getId() == R.id.removetime) {
                    adapter.removeAt(position);
                } else if (v.getId() == R.id.timingll) {
                    RunTime inItem = adapter.getItem(position);

                    String repeatType = tvRepeatType.getText().toString();

                    if (repeatType.equals(StringHelper.getDecodeString("", ""))) {
                        openAddDialog(inItem, position);
                    } else if (repeatType.equals(StringHelper.getDecodeString("", ""))) {
                        if (position == 0) {
                            openAddDialog(inItem, position);
                        } else {
                            showTipsFor(FloatWinRecordModeRunTime.this, StringHelper.getDecodeString("", ""));
                        }
                    }
                }
            }
        });

        rv_list.setAdapter(adapter);
    }

    public void openAddDialog(RunTime inItem, int p) {
        FloatWinRecordModeRunTimeAdd t = new FloatWinRecordModeRunTimeAdd();

        try {
            String timeType = tvRepeatType.getText().toString();
            boolean canSelectMope = false;
            if (timeType.equals(StringHelper.getDecodeString("", ""))) {
                canSelectMope = true;
            } else if (timeType.equals(StringHelper.getDecodeString("", ""))) {
                if (inItem != null) {
                    if (!TextUtils.isEmpty(inItem.getDays())) {
                        defRepeatDays = inItem.getDays();
                    } else if (!TextUtils.isEmpty(defRepeatDays)) {
                        inItem.setDays(defRepeatDays);
                    }
                }
            }
            String m = StringHelper.getDecodeString("", "");
            Logger.logInfo(m);

            t.show(activity, container, inItem, p, canSelectMope);
        } catch (Exception ex) {
            String source = StringHelper.getDecodeString("", "");
            ErrorReporter.reportError(source, StringHelper.getDecodeString("", "") + ex.getMessage());
            ex.printStackTrace();
        }
    }

    public final void showTipsPopup(String Msg) {

        @SuppressLint("InflateParams")
        View popUpView = LayoutInflater.from(activity).inflate(R.layout.popup_tips, null);

        TextView contentTextView = (TextView) popUpView.findViewById(R.id.content);
        contentTextView.setText(Msg);

        int screenWidth = DeviceUtils.getScreenWidthForContext(activity);
        int screenHeight = DeviceUtils.getScreenHeightForContext(activity);
        int instanceScreen = screenHeight < screenWidth ? screenHeight : screenWidth;
        int paddingPx = SizeUtil.dpToPx(activity, 8.0F, 12);
        int instanceWidth = (int) (instanceScreen * 0.8) - (paddingPx * 2);

        PopupWindow popupWindow = new PopupWindow(popUpView, instanceWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupWindow.getContentView().getMeasuredHeight();
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAsDropDown(seltimeTitle, 0, 0, Gravity.LEFT);
        popupWindow.update();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage d) {

        if (d.getMsg().intValue() == 555) {
            String m = StringHelper.getDecodeString("", "");
            Logger.logInfo(m);
            this.dismissWindow();
        }

        if (d.getMsg().intValue() == EventBus_SelectTimeAdd) {
            String timeStart = d.getOneText();
            String timeEnd = d.getTwoText();
            String days = d.getContent();
            int index = d.getPosition();

            RunTime inTime = null;
            if (index != -1) {
                inTime = adapter.getItem(index);
            }

            String repeatType = tvRepeatType.getText().toString();
            if (repeatType.equals(StringHelper.getDecodeString("", ""))) {
                if (inTime != null) {
                    inTime.setMinTime(timeStart);
                    inTime.setMaxTime(timeEnd);
                    inTime.setTimeType(null != timeEnd ? StringHelper.getDecodeString("", "") : StringHelper.getDecodeString("", ""));
                    inTime.setDays(days);
                    adapter.notifyItemChanged(index);
                } else {
                    RunTime item = new RunTime();
                    item.setDays(days);
                    item.setMinTime(timeStart);
                    item.setMaxTime(timeEnd);
                    item.setTimeType(null != timeEnd ? StringHelper.getDecodeString("", "") : StringHelper.getDecodeString("", ""));
                    item.setOpen(true);
                    adapter.addData(item);
                    adapter.notifyDataSetChanged();
                }
            } else if (repeatType.equals(StringHelper.getDecodeString("", ""))) {
                applyTimeRange(timeStart, days);
            }
        }
    }

    public final void loadJobConfig() {
        if (dbManager == null) {
            dbManager = new DbManager();
        }

        Job job = dbManager.loadJob(currentJobId);
        String tpstr = job.getTargetPackage();
        JobMore jobsBase = null;
        if (tpstr != null) {
            jobsBase = JsonUtils.fromJson(tpstr, JobMore.class);
        }
        if (jobsBase != null) {
            this.listJson = jobsBase.getRunTimes();

            String timeTypeStr = jobsBase.getTimeType();
            boolean isOpen = jobsBase.isOpenTime();
            boolean autoStartTime = jobsBase.isAutoStartTime();

            boolean isFg = jobsBase.isQzrun();
            if (timeTypeStr == null) {
                timeTypeStr = StringHelper.getDecodeString("", "");
            }

            boolean repeateTimes = StringHelper.getDecodeString("", "").equals(timeTypeStr);
            if (repeateTimes && this.listJson != null) {
                for (RunTime rt : listJson) {
                    if (rt != null && !TextUtils.isEmpty(rt.getDays())) {
                        defRepeatDays = rt.getDays();
                        break;
                    }
                }
            }
            updateRepeatType(timeTypeStr, false, false);

            switchEnable.setChecked(isOpen);
            autoStartTimeEnable.setChecked(autoStartTime);
            fgEnable.setChecked(isFg);
            if (this.listJson != null) {
                adapter.setNewInstance(listJson);
            }

        }

        boolean saveFlag = ReplyConfig.getInstance().isRunTimeTips();
        dontshow.setChecked(saveFlag);

        if (showTip) {
            dontshow.setVisibility(View.VISIBLE);
        } else {
            dontshow.setVisibility(View.GONE);
        }

    }

    public void updateRepeatType(String repeatType, boolean readFormDB, boolean isShowApcetify) {
        if (readFormDB) {
            if (listJson != null) {
                listJson.clear();
            }
            adapter.setNewInstance(listJson);
            adapter.notifyDataSetChanged();
        }

        tvRepeatType.setText("" + repeatType);

        if (repeatType.equals(StringHelper.getDecodeString("", ""))) {
            jiangell.setVisibility(View.GONE);
            footname.setText(StringHelper.getDecodeString("", ""));
        } else if (repeatType.equals(StringHelper.getDecodeString("", ""))) {
            jiangell.setVisibility(View.VISIBLE);
            footname.setText(StringHelper.getDecodeString("", ""));
            if (isShowApcetify) {
                refreshTimes(StringHelper.getDecodeString("", ""));
            }
        }
    }

    @OnCheckedChanged(R.id.switchEnable)
    public void switchEnable(boolean isChecked) {

    }

    @OnTextChanged(value = R.id.jiange, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void jiangeafterTextChanged(Editable editable) {
        String ts = editable.toString().trim();
        if (TextUtils.isEmpty(ts)) {
            return;
        }
        try {
            jb = Integer.parseInt(ts);

            refreshTimes(StringHelper.getDecodeString("", ""));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public void dismissWindow() {

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        FloatWindow.destroy(windowTag);
        String tag2 = StringHelper.getDecodeString("", "");
        FloatWindow.destroy(tag2);

        activity = null;
    }

    public final void showVariablesMenu(List<JobVariables> vs) {
        SearchablePopupMenu popupMenu = new SearchablePopupMenu(activity, vs);
        popupMenu.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener() {
            @Override
            public void onItemClick(JobVariables jobVariables) {
                String reale = jobVariables.getVname();
                String curr = tvRepeatType.getText().toString();

                boolean isChanged = !reale.equals(curr);
                updateRepeatType(reale, isChanged, true);
            }

            @Override
            public void onItemClickList(List<JobVariables> list) {

            }
        });

        popupMenu.show(seltimeTitle);
    }

    public static void showTipsFor(FloatWinRecordModeRunTime self, String Msg) {
        self.showTipsPopup(Msg);
    }

}
