package com.quarerel.wxautojiafujinderen.activitys;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.TimingActivityAdapter;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobMore;
import com.quarerel.wxautojiafujinderen.model.JobSimple;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.model.MyConfig;
import com.quarerel.wxautojiafujinderen.model.RunJobTime;
import com.quarerel.wxautojiafujinderen.services.RunJobService;
import com.quarerel.wxautojiafujinderen.util.AlarmScheduler;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;
import com.quarerel.wxautojiafujinderen.util.AppPrefs2;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.ActionMenuDialog;

import app.db.DbManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import StrHelper.StringDecoder;

public class TimingActivity extends BaseActivity {
    public static final String FLOAT_FLAG = StringDecoder.decode("", "");
    public Integer userLevel = 0;
    public MyConfig config;
    public MxzUser user;
    public DbManager jobStore;
    public boolean floatPending = false;
    public static int compareRunJobTime(RunJobTime a, RunJobTime b) {
        long aTime = a.getTime() == null ? 0 : a.getTime().longValue();
        long bTime = b.getTime() == null ? 0 : b.getTime().longValue();
        int timeCompare = Long.compare(aTime, bTime);
        if (timeCompare != 0) return timeCompare;
        long aId = a.getJobId() == null ? 0 : a.getJobId().longValue();
        long bId = b.getJobId() == null ? 0 : b.getJobId().longValue();
        return Long.compare(aId, bId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage msg) {
        if (!floatPending) return;
        if (msg.getMsg() != 575) return;
        if (!FLOAT_FLAG.equals(msg.getFlag())) return;
        floatPending = false;
        openRunTimeWindow(msg.getId());
    }

    private void requestOverlayAddJob() {

        if (!Settings.canDrawOverlays(this)) {
            ToastUtil.showToast(StringDecoder.decode("", ""));
            return;
        }
        try {
            floatPending = true;
            new FloatWinRecordModeAddJobSelJob().show(FLOAT_FLAG, -1, null, this, getListParent());
        } catch (Exception e) {
            floatPending = false;
            ToastUtil.showToast(StringDecoder.decode("", "") + e.getMessage());
            e.printStackTrace();
        }

    }

    private void handleOperatorChoice(String[] ops, Dialog dialog, int which) {
        String selected = ops[which];
        if (getString(R.string.timing_op_clean_all).equals(selected)) {
            // 清空全部
            cleanAllJobs();
        } else if (getString(R.string.timing_op_start_all).equals(selected)) {
            if (!checkExactAlarmPermission()) return;
            AlarmScheduler scheduleJobs = new AlarmScheduler();
            try {
                scheduleJobs.scheduleJobs(0L);
            } catch (Exception e) {
                ToastUtil.showToast(StringDecoder.decode("", "") + e.getMessage());
            }
            refreshList();
            EventBus.getDefault().post(new JobSimple(303, null));
        } else if (getString(R.string.timing_op_add).equals(selected)) {
            addTiming();
        } else if (getString(R.string.timing_op_clean_all_and_close).equals(selected)) {
            closeAllTimingAndClose();
        }
    }

    public final boolean checkExactAlarmPermission() {
        if (Build.VERSION.SDK_INT < 31) return true;
        AlarmManager am = (AlarmManager) getSystemService(StringDecoder.decode("", ""));
        if (am != null && !am.canScheduleExactAlarms()) {
            ToastUtil.showToast(StringDecoder.decode("",
                    ""));
            try {
                Intent open = new Intent(this, ClipboardActivity.class);
                open.putExtra(StringDecoder.decode("",
                        ""), StringDecoder.decode("",
                        ""));
                startActivity(open);
            } catch (Exception e1) {
                try {
                    Intent intent = new Intent(StringDecoder.decode("",
                            ""));
                    intent.setData(Uri.parse(StringDecoder.decode("",
                            "") + getPackageName()));
                    startActivity(intent);
                } catch (Exception ee) {
                    ee.printStackTrace();
                    ToastUtil.showToast(StringDecoder.decode("",
                            ""));
                }
            }
            return false;
        }
        return true;
    }
    public final void closeAllTimingAndClose() {
        final ProgressDialog progress = new ProgressDialog(this);
        progress.setMessage(getString(R.string.timing_closing_all));
        progress.setCancelable(false);
        try {
            progress.show();
        } catch (Throwable ignored) {}

        new Thread(new Runnable() {
            @Override
            public void run() {
                int i = 0;
                try {
                    DbManager store = new DbManager();
                    java.util.List<com.quarerel.wxautojiafujinderen.model.Job> all = store.listJobs();
                    if (all != null && !all.isEmpty()) {
                        java.util.List<com.quarerel.wxautojiafujinderen.model.Job> toUpdate = new java.util.ArrayList<>();
                        for (com.quarerel.wxautojiafujinderen.model.Job job : all) {
                            if (job == null) continue;
                            String pkg = job.getTargetPackage();
                            if (TextUtils.isEmpty(pkg)) continue;
                            if (pkg.indexOf(StringDecoder.decode("",
                                    "")) < 0) continue;
                            JobMore more = GsonUtil.fromJson(pkg, JobMore.class);
                            if (more == null || !more.isOpenTime()) continue;
                            more.setOpenTime(false);
                            job.setTargetPackage(GsonUtil.toJson(more));
                            toUpdate.add(job);
                        }
                        i = store.updateJobs(toUpdate);
                        toUpdate.clear();
                        all.clear();
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                final int updated = i;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (progress.isShowing()) progress.dismiss();
                        } catch (Throwable ignored) {}
                        if (isFinishing() || isDestroyed()) return;
                        // 复用现有的“清空全部”逻辑，统一清理任务
                        doCleanAll(TimingActivity.this);

                        if (updated > 0) {
                            ToastUtil.showToast(getString(R.string.timing_closed_count,
                                    Integer.valueOf(updated)));
                        } else {
                            ToastUtil.showToast(getString(R.string.timing_closed_none));
                        }
                    }
                });
            }
        }, StringDecoder.decode("", "")).start();
    }
    public final void cleanAllJobs() {
        RunJobService jobService = MyApplication.getInstance().getJobService();
        if (jobService != null) {
            Map<String, ?> mJobs = jobService.pendingIntents;
            if (mJobs != null) {
                List<String> keysToRemove = new ArrayList<>();
                for (Map.Entry<String, ?> _point : mJobs.entrySet()) {
                    String key = _point.getKey();
                    if (key.startsWith(StringDecoder.decode("",
                            ""))) {
                        keysToRemove.add(key);
                    }
                }
                for (String key : keysToRemove) {
                    jobService.setRuntimePackage(key);
                }
                refreshList();
            }
        }
        //通知更新
        EventBus.getDefault().post(new JobSimple(303, null));
    }

    public final void cleanJobsByTime(long id) {
        RunJobService jobService = MyApplication.getInstance().getJobService();
        if (jobService != null) {
            Map<String, ?> mJobs = jobService.pendingIntents;
            if (mJobs != null) {
                List<String> keysToRemove = new ArrayList<>();
                for (Map.Entry<String, ?> _point : mJobs.entrySet()) {
                    String key = _point.getKey();
                    if (key.startsWith(StringDecoder.decode("",
                            "")) && key.endsWith(StringDecoder.decode("",
                            "") + id)) {
                        keysToRemove.add(key);
                    }
                }
                for (String key : keysToRemove) {
                    jobService.setRuntimePackage(key);
                }
                refreshList();
            }
        }
    }

    public void showItemActions(final int position) {
        final String[] actions = { StringDecoder.decode("",
                "") };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(StringDecoder.decode("",
                ""));
        builder.setItems(actions, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String action = actions[which];
                doItemAction(TimingActivity.this, action, position);
            }
        }).setNegativeButton(R.string.remote_close, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                return;
            }
        });
        builder.create().show();
    }

    public TimingActivityAdapter adapter;

    public View emptyView;

    public View errorView;

    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;

    public final void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup)
                 mRecyclerView.getParent(), false);
        TextView emptyTextView = (TextView) emptyView.findViewById(R.id.content);
        emptyTextView.setText(StringDecoder.decode("",
                ""));
        //错误显示的View
        errorView = getLayoutInflater().inflate(R.layout.layout_error_view, (ViewGroup)
                 mRecyclerView.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        //配置添加按钮
        LinearLayout footerView = (LinearLayout) getLayoutInflater().inflate(R.layout.footer_add_timing,
                (ViewGroup)mRecyclerView.getParent(), false);
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        adapter = new TimingActivityAdapter();
        adapter.addFooterView(footerView);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                showItemActions(position);
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                showItemActions(position);
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timing);
        ButterKnife.bind(this);

        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        initRecyclerView();
        refreshList();

        String account = AppPrefs2.getInstance().getCachedAccount(this);
        if (!TextUtils.isEmpty(account))
            user = GsonUtil.fromJson(account, MxzUser.class);
        if (user != null && user.getUlevel() != null)
            userLevel = user.getUlevel();
        config = MyApplication.getInstance().getConfig();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    @OnClick(R.id.menu_return)
    public void menu_return() {
        finish();
    }

    @OnClick(R.id.tvTitle)
    public void tvTitle() {

    }

    public final ViewGroup getListParent() {
        return (ViewGroup) mRecyclerView.getParent();
    }

    public final void addTiming() {
        FloatWinRecordModeStart.confirmClose(this, () -> requestOverlayAddJob());
    }

    @OnClick(R.id.createtv)
    public void createtv() {
        operatorAll();
    }

    //打开计划运行时间的界面
    public final void openRunTimeWindow(Long id){
        if (id == null) return;
        try {
            new FloatWinRecordModeRunTime().show(this, getListParent(), 0, false, id);
        } catch (Exception e) {
            ToastUtil.showToast(StringDecoder.decode("",
                    "") + e.getMessage());
            e.printStackTrace();
        }
    }
    public void operatorAll() {
        String[] op = {
                getString(R.string.timing_op_clean_all),
                getString(R.string.timing_op_clean_all_and_close),
                getString(R.string.timing_op_start_all),
                getString(R.string.timing_op_add)
        };

        ActionMenuDialog.showActionMenu(this, op,
                new int[]{ R.drawable.ic_delete, R.drawable.ic_timer_clock, R.drawable.ic_play_arrow_black_24dp, R.drawable.ic_nav_add },
                new int[]{ 0xFFD14343, 0xFFD98324, 0xFF2E9B62, 0xFF4F7FD6 },
                new int[]{ 0xFFFDECEC, 0xFFFFF3E8, 0xFFE8F7EF, 0xFFEAF2FF },
                (d, which) -> handleOperatorChoice(op, d, which));
    }

    public final void refreshList() {
        List<RunJobTime> list = new ArrayList<RunJobTime>();
        RunJobService jobService = MyApplication.getInstance().getJobService();
        if (jobService != null) {
            Map<String, ?> mJobs = jobService.pendingIntents;
            if (mJobs != null) {
                DateFormat formatter = new SimpleDateFormat(StringDecoder.decode("",
                        ""));
                if (jobStore == null) {
                    jobStore = new DbManager();
                }
                for (Map.Entry<String, ?> _point : mJobs.entrySet()) {
                    String key = _point.getKey();
                    if (!key.startsWith(StringDecoder.decode("",
                            ""))) {
                        continue;
                    }

                    try {
                        String[] split = key.split(StringDecoder.decode("",
                                ""));
                        Long time = Long.parseLong(split[1]);
                        Long id = Long.parseLong(split[2]);
                        Job loadJob = jobStore.loadJob(id);
                        if (loadJob == null) {
                            continue;
                        }
                        RunJobTime runJobTime = new RunJobTime();
                        String timeStr = formatter.format(new Date(time));
                        runJobTime.setTimeStr(timeStr);
                        runJobTime.setJobName(loadJob.getTitle());
                        runJobTime.setJobId(id);
                        runJobTime.setTime(time);
                        list.add(runJobTime);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        Collections.sort(list, (a, b) -> compareRunJobTime(a, b));
        adapter.setNewInstance(list);
        if (list.size() == 0)
            adapter.setEmptyView(emptyView);
    }

    public final void handleItemAction(String action, int position) {
        RunJobTime runTime = adapter.getItem(position);
        Long time = runTime.getTime();
        Long jobId = runTime.getJobId();
        RunJobService jobService = MyApplication.getInstance().getJobService();
        if (action.equals(StringDecoder.decode("",
                ""))) {
            if (jobService != null) {
                String runtimePackageName = StringDecoder.decode("",
                        "") + time + StringDecoder.decode("",
                        "") + jobId;
                jobService.setRuntimePackage(runtimePackageName);
                refreshList();
            }
        } else if (action.equals(StringDecoder.decode("",
                ""))) {
            cleanJobsByTime(jobId);
        }
        // 通知更新
        EventBus.getDefault().post(new JobSimple(303, null));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(JobSimple msg) {
        if (msg.getType() == 303)
            refreshList();
    }

    public static void doCleanAll(TimingActivity view) {
        view.cleanAllJobs();
    }

    public static void doItemAction(TimingActivity view, String action, int position) {
        view.handleItemAction(action, position);
    }
}
