package com.quarerel.wxautojiafujinderen.services;

import static com.quarerel.wxautojiafujinderen.activitys.FloatWinRecordModeAddJob.USE_BIT_DES;
import static com.quarerel.wxautojiafujinderen.activitys.FloatWinRecordModeAddJob.USE_BIT_ID;
import static com.quarerel.wxautojiafujinderen.activitys.FloatWinRecordModeAddJob.USE_BIT_INFO;
import static com.quarerel.wxautojiafujinderen.activitys.FloatWinRecordModeAddJob.USE_BIT_LINK;
import static com.quarerel.wxautojiafujinderen.activitys.FloatWinRecordModeAddJob.USE_BIT_TEXT;
import static com.quarerel.wxautojiafujinderen.activitys.FloatWinRecordModeAddJob.parseList;
import static com.quarerel.wxautojiafujinderen.activitys.FloatWinRecordModeAddJob.useHas;
import static com.quarerel.wxautojiafujinderen.services.multiaction.MultiActionRunner.resolveValue;

import android.Manifest;
import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.GestureDescription;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.activitys.QiangHongBaoService;
import com.quarerel.wxautojiafujinderen.activitys.RuntimeNotificationManager;
import com.quarerel.wxautojiafujinderen.model.BitmapResultListener;
import com.quarerel.wxautojiafujinderen.model.ClickColorBean;
import com.quarerel.wxautojiafujinderen.model.CountDownTask;
import com.quarerel.wxautojiafujinderen.model.EventList;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.HandList;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobConditionResult;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobLogic;
import com.quarerel.wxautojiafujinderen.model.JobMatchNum;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.model.JobPoint;
import com.quarerel.wxautojiafujinderen.model.JobPoint;
import com.quarerel.wxautojiafujinderen.model.JobPointCenter;
import com.quarerel.wxautojiafujinderen.model.JobRunList;
import com.quarerel.wxautojiafujinderen.model.JobStepRunState;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.MoreMoveList;
import com.quarerel.wxautojiafujinderen.model.NodeInfoBean;
import com.quarerel.wxautojiafujinderen.model.VoiceNodeTreeListener;
import com.quarerel.wxautojiafujinderen.model.SerialRunTask;
import com.quarerel.wxautojiafujinderen.model.MyRect;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.opendroid.core.OpenDroidAgentRunner;
import com.quarerel.wxautojiafujinderen.services.multiaction.MultiActionTrigger;
import com.quarerel.wxautojiafujinderen.services.multiaction.RunMultiActionStepExecutor;
import com.quarerel.wxautojiafujinderen.util.AiJobRunner;
import com.quarerel.wxautojiafujinderen.util.BitmapFilter;
import com.quarerel.wxautojiafujinderen.util.ColorMaskFilter;
import com.quarerel.wxautojiafujinderen.util.ClickNumResolver;
import com.quarerel.wxautojiafujinderen.util.CycleNumResolver;
import com.quarerel.wxautojiafujinderen.util.DelayUtils;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.DurationUtils;
import com.quarerel.wxautojiafujinderen.util.EmailSender;
import com.quarerel.wxautojiafujinderen.util.ExcelRemoteReader;
import com.quarerel.wxautojiafujinderen.util.FileDownloadTask;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.HttpSendUtil;
import com.quarerel.wxautojiafujinderen.util.InputMethodChecker;
import com.quarerel.wxautojiafujinderen.util.ImageMatcher;
import com.quarerel.wxautojiafujinderen.util.MediaFileUtil;
import com.quarerel.wxautojiafujinderen.util.OcrTemplateRecognizer;
import com.quarerel.wxautojiafujinderen.util.ScrollCaptureManager;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.JobRunUtils;
import com.quarerel.wxautojiafujinderen.util.JobRunner;
import com.quarerel.wxautojiafujinderen.util.JobStartStepUtil;
import com.quarerel.wxautojiafujinderen.util.JobTipBean;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.MechanicalArmController;
import com.quarerel.wxautojiafujinderen.util.MessageCallback;
import com.quarerel.wxautojiafujinderen.util.NodeInfoUtil;
import com.quarerel.wxautojiafujinderen.util.OcrProcessor;
import com.quarerel.wxautojiafujinderen.util.PointVariableUtil;
import com.quarerel.wxautojiafujinderen.util.QuickJSUtil;
import com.quarerel.wxautojiafujinderen.util.ResultCallback3;
import com.quarerel.wxautojiafujinderen.util.RunJobVariableUtil;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;
import com.quarerel.wxautojiafujinderen.util.Yolo11PluginProxy;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import app.db.DbManager;
import org.greenrobot.eventbus.EventBus;
import StrHelper.StringDecoder;

/**
 * 任务运行服务：保存当前任务，逐步执行其步骤并报告每一步
 */
public class RunJobService extends Service {

    public static volatile RunJobService instance;

    /** 电脑窗口模式下的画面宽高（由电脑端回报） */
    public static int completedCount;
    public static int instanceCounter;

    /** 等待延时后执行的步骤 */
    public static volatile JobInfo pendingDelayJob;

    public class JobBinder extends Binder {
        public RunJobService getService() {
            return RunJobService.this;
        }
    }

    public final JobBinder binder = new JobBinder();

    /** 服务级线程池（调度各类延时任务） */
    public ScheduledExecutorService executor;
    public ScheduledExecutorService jobStarting;
    /** 运行期线程池：有任务运行时不为 null */
    public volatile ScheduledExecutorService scheduler;
    public volatile ScheduledExecutorService showJobMenu;

    public volatile boolean paused;
    public volatile boolean enabled = true;
    public volatile boolean runAllowed = true;
    public volatile boolean resumeReady = true;
    public volatile boolean running;
    /** 录制、框选等编辑窗口打开中 */
    public volatile boolean windowBusy;
    public Job runningJob;
    public int runState;

    public volatile int stepIndex;
    public volatile int allIndex;
    public volatile int cycleNumNow;
    public volatile int globalStartCycleNumNow;
    public volatile int globalPauseCycleNumNow;
    public volatile int globalStopCycleNumNow;
    public volatile int loopCount;

    public long initTime;
    public long elapsedTime;
    public long elapsedTime2;
    public long delayTime;
    public long lastCheckTime;

    public List<JobRunList> jobRunLists;
    public volatile JobInfo currentStep;
    /** 已经推进过的步骤（防止同一步骤重复推进） */
    public volatile JobInfo finishedStep;
    public volatile Runnable pausedTask;
    public final List<CountDownTask> countDownTasks = new ArrayList<>();

    public AlarmManager checkServiceEnabled;
    public Map<String, PendingIntent> checkAllPermissions = new ConcurrentHashMap<>();
    public Map<String, PendingIntent> pendingIntents = checkAllPermissions;

    public Map<String, QuickJSUtil> quickJsMap = new ConcurrentHashMap<>();
    public Map<String, QuickJSUtil> quickJsUtilMap = quickJsMap;
    public Map<String, QuickJSUtil> scriptEngines = quickJsMap;
    public Map<String, QuickJSUtil> quickJsUtils = quickJsMap;

    public String mechanicalArmStatus;
    public MechanicalArmController armController;

    /** 按步骤 id 保存的条件结果及其条件 */
    public final Map<Long, Map<String, JobConditionResult>> stepResults = new ConcurrentHashMap<>();
    public final Map<Long, List<JobOtherConditions>> stepConditions = new ConcurrentHashMap<>();
    /** 多动作停止检测：请求 id -> 等待状态 */
    public final Map<Long, CountDownLatch> waitLatches = new ConcurrentHashMap<>();
    public final Map<Long, Map<String, JobConditionResult>> waitResults = new ConcurrentHashMap<>();
    public final Map<Long, List<JobOtherConditions>> waitConditions = new ConcurrentHashMap<>();
    public final Map<Long, Boolean> skipped = new ConcurrentHashMap<>();
    /** 独立执行的子步骤：步骤 id -> 触发器 */
    public final Map<Long, MultiActionTrigger> triggers = new ConcurrentHashMap<>();
    public AiJobRunner aiJobRunner;
    public OpenDroidAgentRunner agentRunner;

    public static boolean canStart(Context context) {
        if (context == null) {
            return false;
        }
        return Build.VERSION.SDK_INT < 33
                || ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    public static void startService(Context context) {
        Intent intent = new Intent(context, RunJobService.class);
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
        MyApplication app = MyApplication.getInstance();
        if (app != null && app.peekRunJobService() == null) {
            app.bindJobService();
        }
    }

    /** 新任务开始前清理上一次运行留下的窗口与状态 */
    public static void resetWinState() {
        JobRegistry.clearAll();
        JobRunUtils.clearEventState();
        JobRunUtils.clearActiveJobIds();
        pendingDelayJob = null;
        RunJobService service = instance;
        if (service != null) {
            service.stepResults.clear();
            service.stepConditions.clear();
            service.triggers.clear();
            service.stepIndex = 0;
            service.allIndex = 0;
            service.cycleNumNow = 0;
            service.loopCount = 0;
            service.globalStartCycleNumNow = 0;
            service.globalPauseCycleNumNow = 0;
            service.globalStopCycleNumNow = 0;
        }
    }

    /** 设置延时结束后要执行的步骤（由运行中的节拍计时） */
    public static void dispatchJobUpdate(JobInfo jobInfo) {
        pendingDelayJob = jobInfo;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        executor = Executors.newScheduledThreadPool(2);
        jobStarting = executor;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForegroundCompat();
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        stopInternal(StringDecoder.decode("", ""));
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (executor != null) {
            executor.shutdownNow();
        }
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    public final void startForegroundCompat() {
        String channelId = getPackageName() + StringDecoder.decode("", "");
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26 && manager != null) {
            manager.createNotificationChannel(new NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        Notification notification = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.icon)
                .setContentTitle(getString(R.string.app_name))
                .setOngoing(true)
                .build();
        try {
            startForeground(999999976, notification);
        } catch (Exception e) {
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());
        }
    }

    // ------------------------------------------------------------------ 启动

    public void runJob(int flag) {
        runJobFrom(flag, 0);
    }

    public void runWithFlags(int flag) {
        runJobFrom(flag, 0);
    }

    /** 从第 position 步（从 0 起）开始运行当前任务 */
    public void runJobFrom(int flag, int position) {
        List<JobInfo> steps = JobInfoUtils.getTempJobList();
        Job job = JobInfoUtils.getCurrentJob();
        if (job == null) {
            job = JobInfoUtils.getRunningJob();
            JobInfoUtils.setCurrentJob(job);
        }
        if ((steps == null || steps.isEmpty()) && job != null && job.getId() != null) {
            steps = new DbManager().listJobInfos(job.getId());
            JobInfoUtils.setTempJobList(steps);
        }
        if (steps == null || steps.isEmpty()) {
            log(StringDecoder.decode("", ""), null, null);
            return;
        }
        if (scheduler != null) {
            stopInternal(StringDecoder.decode("", ""));
        }
        if (JobInfoUtils.getRunningJob() == null) {
            JobInfoUtils.setRunningJob(job);
        }
        try {
            // 运行期间以前台服务常驻
            ContextCompat.startForegroundService(this, new Intent(this, RunJobService.class));
        } catch (Exception e) {
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());
        }
        runningJob = job;
        running = true;
        paused = false;
        enabled = true;
        runAllowed = true;
        resumeReady = true;
        runState = 1;
        initTime = System.currentTimeMillis();
        stepIndex = Math.max(0, Math.min(position, steps.size() - 1));
        allIndex = 0;
        cycleNumNow = 0;
        loopCount = 0;
        jobRunLists = new ArrayList<>();
        pendingDelayJob = null;
        JobRegistry.clearAll();
        ScheduledExecutorService runExecutor = Executors.newSingleThreadScheduledExecutor();
        scheduler = runExecutor;
        showJobMenu = runExecutor;
        Long jobId = job == null ? null : job.getId();
        JobRunUtils.markJobActive(jobId);
        JobRunUtils.setCurrentJobId(jobId);
        loadJobVariables(job);
        RuntimeNotificationManager.getInstance().start();
        log(StringDecoder.decode("", "") + (job == null ? "" : job.getTitle()), jobId, null);
        EventBus.getDefault().post(new RunMessage(RunMessage.CHANGE_UI_STATE, true));
        runExecutor.scheduleAtFixedRate(this::tick, 100, 100, TimeUnit.MILLISECONDS);
        runExecutor.execute(this::dispatchNext);
    }

    /** 从第 index 步（从 0 起）开始：未运行时启动，运行中则跳转 */
    public void runStep(int index) {
        if (scheduler == null) {
            runJobFrom(552, index);
            return;
        }
        stepIndex = Math.max(0, index);
        cycleNumNow = 0;
        advance();
    }

    /**
     * 插入执行一个步骤，结束后回到原流程。只带文字、未设类型的步骤（AI 操作要求的输入）按输入执行，
     * 输入完以 340 消息通知 AI 继续
     */
    public void startJob(final JobInfo jobInfo, boolean fromUser) {
        if (jobInfo == null) {
            return;
        }
        final boolean aiInput = jobInfo.getType() == 0;
        if (aiInput) {
            jobInfo.setType(JobInfo.INPUT);
        }
        final JobInfo interrupted = currentStep;
        JobRegistry.trackJob(jobInfo);
        post(new Runnable() {
            @Override
            public void run() {
                executeJobInfo(jobInfo, new ResultCallback3() {
                    @Override
                    public void onResult(int result) {
                        if (interrupted != null) {
                            JobRegistry.saveJob(interrupted);
                        }
                        if (aiInput) {
                            MainMessage done = new MainMessage(340);
                            done.setRunjobid(jobInfo.getJobId());
                            done.setJobinfoid(jobInfo.getId());
                            EventBus.getDefault().post(done);
                        }
                    }
                });
            }
        });
    }

    // ------------------------------------------------------------------ 步骤循环

    public final void post(Runnable task) {
        ScheduledExecutorService s = scheduler;
        if (s != null && !s.isShutdown()) {
            s.execute(task);
        } else if (executor != null) {
            executor.execute(task);
        }
    }

    /** 当前步骤已处理完（含跳转），取下一步 */
    public final void advance() {
        finishedStep = currentStep;
        post(this::dispatchNext);
    }

    public final List<JobInfo> steps() {
        List<JobInfo> steps = JobInfoUtils.getTempJobList();
        return steps == null ? new ArrayList<JobInfo>() : steps;
    }

    /** 取 stepIndex 处的步骤执行（步骤循环次数由 cycleNumNow 计） */
    public final void dispatchNext() {
        if (!running || scheduler == null) {
            return;
        }
        if (paused) {
            pausedTask = this::dispatchNext;
            return;
        }
        List<JobInfo> steps = steps();
        if (stepIndex >= steps.size()) {
            onJobRoundEnd();
            return;
        }
        JobInfo info = steps.get(stepIndex);
        if (info == null || (info.getNumSex() != null && info.getNumSex() == 1)) {
            stepIndex++;
            cycleNumNow = 0;
            dispatchNext();
            return;
        }
        int cycle = CycleNumResolver.resolveCycleNum(info, info.getJobId(), null);
        if (cycle > 1) {
            cycleNumNow++;
            if (cycleNumNow >= cycle) {
                cycleNumNow = 0;
                stepIndex++;
            }
        } else {
            cycleNumNow = 0;
            stepIndex++;
        }
        allIndex++;
        beginStep(info, steps.indexOf(info) + 1);
    }

    /** 整个步骤列表执行完一轮 */
    public final void onJobRoundEnd() {
        loopCount++;
        Integer total = JobInfoUtils.resolveCycleNum();
        int rounds = total == null ? 1 : total;
        if (rounds < 0 || loopCount < rounds) {
            stepIndex = 0;
            cycleNumNow = 0;
            JobRunUtils.markResetJobs(1);
            advance();
            return;
        }
        Job job = JobInfoUtils.getCurrentJob();
        finishRun(true, StringDecoder.decode("", "") + (job == null ? "" : job.getTitle()), job == null ? null : job.getId(), null);
    }

    public final void beginStep(final JobInfo info, int number) {
        final Long jobId = info.getJobId();
        final Long infoId = info.getId();
        currentStep = info;
        finishedStep = null;
        v3.DeviceInfo.level = info.getType();
        JobRegistry.saveJob(info);
        JobInfoUtils.setJobInfo(info);
        String tip = JobTipBean.getRuningJobTip(info, null);
        final long delay = (long) DelayUtils.getJobDelay(info, jobId, infoId);
        RunMessage tipMessage = new RunMessage(RunMessage.RUN_TIP_INDEX, tip, jobId, infoId, number);
        tipMessage.setDelay(delay);
        EventBus.getDefault().post(tipMessage);
        JobOtherConfig config = otherConfig(info);
        boolean checkFirst = Boolean.TRUE.equals(info.getYanchi()) && config != null && config.getTopcondition() == 1;
        final List<JobOtherConditions> conditions = enabledConditions(info);
        if (conditions.isEmpty() || Boolean.TRUE.equals(info.getNoCheckCondition())) {
            scheduleStep(info, delay, () -> executeJobInfo(info, null));
        } else if (checkFirst) {
            checkStepConditions(info, conditions);
        } else {
            scheduleStep(info, delay, () -> checkStepConditions(info, conditions));
        }
    }

    /** 在运行线程上延时 delay 毫秒（暂停时不计时）后执行 */
    public final void scheduleStep(JobInfo info, long delay, Runnable action) {
        if (delay <= 10) {
            action.run();
            return;
        }
        pendingDelayJob = info;
        pendingAction = action;
        elapsedTime2 = 0;
        delayTime = delay;
        lastCheckTime = delay;
    }

    public volatile Runnable pendingAction;

    /** 运行期节拍：推进延时、倒计时 */
    public final void tick() {
        try {
            if (paused || !running) {
                return;
            }
            elapsedTime += 100;
            JobInfo delayed = pendingDelayJob;
            if (delayed != null) {
                elapsedTime2 += 100;
                if (elapsedTime2 >= delayTime) {
                    pendingDelayJob = null;
                    Runnable action = pendingAction;
                    pendingAction = null;
                    if (action != null) {
                        action.run();
                    } else {
                        restartJob(delayed, null);
                    }
                }
            }
            synchronized (countDownTasks) {
                long now = SystemClock.elapsedRealtime();
                List<CountDownTask> done = new ArrayList<>();
                for (CountDownTask task : countDownTasks) {
                    long left = (task.endTime - now) / 1000;
                    if (now >= task.endTime) {
                        done.add(task);
                    } else if (left != task.lastNotifySecond) {
                        task.lastNotifySecond = left;
                        task.tip(left);
                    }
                }
                countDownTasks.removeAll(done);
                for (CountDownTask task : done) {
                    task.finished = true;
                    task.runResult();
                    JobInfo info = task.onFinish == null ? null : GsonUtil.fromJson(task.onFinish, JobInfo.class);
                    JobOtherConfig config = info == null ? null : otherConfig(info);
                    int type = config == null ? 0 : config.getRunSuccType();
                    if (info != null && !(type >= 901 && type <= 905) && type != 907 && type != 916) {
                        // 未配置后续动作：倒计时结束即进入下一步
                        finishStep(info, true);
                    }
                }
            }
        } catch (Throwable t) {
            Logger.logError(StringDecoder.decode("", "") + t.getMessage());
        }
    }

    public static JobOtherConfig otherConfig(JobInfo info) {
        JobOtherConfig config = info.getRunJobOtherConfig();
        if (config == null && info.getStepName() != null) {
            config = GsonUtil.fromJson(info.getStepName(), JobOtherConfig.class);
        }
        return config;
    }

    public static JobLogic jobLogic(JobInfo info) {
        JobLogic logic = info.getRunJobLogic();
        if (logic == null && info.getContentDescription() != null && info.getContentDescription().startsWith("{")) {
            logic = GsonUtil.fromJson(info.getContentDescription(), JobLogic.class);
        }
        return logic;
    }

    public static List<JobOtherConditions> parseConditions(String json) {
        return parseList(json, new TypeToken<List<JobOtherConditions>>() {});
    }

    public static List<JobOtherConditions> enabledConditions(JobInfo info) {
        List<JobOtherConditions> result = new ArrayList<>();
        for (JobOtherConditions c : parseConditions(info.getOtherConditions())) {
            if (c != null && c.getJinyong() == 0) {
                result.add(c);
            }
        }
        return result;
    }

    /** 检查步骤的执行条件，结果经 216 消息交给 RunJobConditionUtil */
    public final void checkStepConditions(JobInfo info, List<JobOtherConditions> conditions) {
        long round = System.nanoTime();
        for (JobOtherConditions c : conditions) {
            c.setFromType(102);
            c.setRoundToken(round);
            if (c.getTempId() == null) {
                c.setTempId(JobInfoUtils.nextTempId());
            }
        }
        JobRunUtils.setOtherConditions(conditions);
        if (info.getId() != null) {
            stepConditions.put(info.getId(), conditions);
            stepResults.put(info.getId(), new ConcurrentHashMap<String, JobConditionResult>());
        }
        handleConditions(conditions, info, null);
    }

    /** 判定条件，逐条以 216 消息回报结果 */
    public void handleConditions(List<JobOtherConditions> conditions, JobInfo info, String fingerprintKey) {
        JobRunner.getInstance().checkConditions(conditions, info, fingerprintKey);
    }

    // ------------------------------------------------------------------ 执行单个步骤

    /** 步骤条件已满足（或无条件）：执行步骤动作 */
    public void restartJob(JobInfo info, ResultCallback3 callback) {
        if (info == null) {
            return;
        }
        post(() -> executeJobInfo(info, callback));
    }

    /** 执行一个步骤的动作；callback 不为 null 时单独执行（结束只回调，不推进流程） */
    public void executeJobInfo(final JobInfo info, final ResultCallback3 callback) {
        if (info == null) {
            return;
        }
        if (callback != null && info.getId() != null) {
            MultiActionTrigger trigger = new MultiActionTrigger(null, info, 0, new MultiActionTrigger.TriggerCallback() {
                @Override
                public void onTriggered(JobInfo triggerJob, boolean success) {
                    callback.onResult(success ? 0 : 1);
                }
            });
            triggers.put(info.getId(), trigger);
        }
        final Long jobId = info.getJobId();
        final Long infoId = info.getId();
        final QiangHongBaoService accessibility = QiangHongBaoService.instance;
        final JobRunner runner = JobRunner.getInstance();
        long duration = resolveDuration(info, 50L);
        ResultCallback3 done = result -> finishStep(info, result == 0);
        try {
            switch (info.getType()) {
                case JobInfo.CLICK:
                    runner.gesture(toPx(info.getClickX(), info.getClickY()), duration, done);
                    break;
                case JobInfo.TWOCLICK:
                case JobInfo.RANDOM_TWOCLICK: {
                    final float[] p = toPx(info.getType() == JobInfo.TWOCLICK
                            ? new float[]{info.getClickX(), info.getClickY()} : randomPoint(info));
                    runner.gesture(p, 50L, r -> {
                        SystemClock.sleep(100);
                        runner.gesture(p, 50L, done);
                    });
                    break;
                }
                case JobInfo.LONG_CLICK:
                    runner.gesture(toPx(info.getClickX(), info.getClickY()), resolveDuration(info, 800L), done);
                    break;
                case JobInfo.LX_CLICK: {
                    JobLogic logic = jobLogic(info);
                    final int times = Math.max(1, logic == null ? 1 : ClickNumResolver.resolveClickNum(logic, jobId, infoId));
                    final float[] p = toPx(info.getClickX(), info.getClickY());
                    final int[] count = {0};
                    runner.gesture(p, duration, new ResultCallback3() {
                        @Override
                        public void onResult(int result) {
                            count[0]++;
                            if (count[0] >= times || !JobInfoUtils.canStartJob(infoId)) {
                                done.onResult(result);
                            } else {
                                runner.gesture(p, 50L, this);
                            }
                        }
                    });
                    break;
                }
                case JobInfo.MOVE:
                    runner.gesture(toPx(info.getLeft(), info.getTop(), info.getRight(), info.getBottom()), resolveDuration(info, 300L), done);
                    break;
                case JobInfo.RANDOM_MOVE: {
                    float[] start = randomPoint(info);
                    float ex = randomBetween(info.getToleft(), info.getToright());
                    float ey = randomBetween(info.getTotop(), info.getTobottom());
                    runner.gesture(toPx(start[0], start[1], ex, ey), resolveDuration(info, 300L), done);
                    break;
                }
                case JobInfo.RANDOM_CLICK:
                    runner.gesture(toPx(randomPoint(info)), duration, done);
                    break;
                case JobInfo.MOVE_POINT:
                    runner.gesture(toPx(pathOf(info.getContentDescription(), new float[]{info.getLeft(), info.getTop(), info.getRight(), info.getBottom()}, info)),
                            resolveDuration(info, 300L), done);
                    break;
                case JobInfo.MORE_MOVE:
                case JobInfo.MORE_OPERATION: {
                    List<GestureDescription.StrokeDescription> strokes = moreMoveStrokes(info);
                    if (accessibility == null || strokes == null || strokes.isEmpty()) {
                        finishStep(info, false);
                    } else {
                        accessibility.dispatchStrokes(strokes, done);
                    }
                    break;
                }
                case JobInfo.BACK:
                    finishStep(info, globalAction(AccessibilityService.GLOBAL_ACTION_BACK));
                    break;
                case JobInfo.HOME:
                    finishStep(info, globalAction(AccessibilityService.GLOBAL_ACTION_HOME));
                    break;
                case JobInfo.PHONE_KEY:
                    finishStep(info, phoneKey(info.getIdx()));
                    break;
                case JobInfo.CONTROL_RUN:
                    runRecordStep(info, otherConfig(info));
                    break;
                case JobInfo.PKG:
                    finishStep(info, true);
                    break;
                case JobInfo.NULL_STEP:
                    runRecordStep(info, otherConfig(info));
                    break;
                case JobInfo.CLICK_TEXT:
                case JobInfo.LIST_CLICK_TEXT:
                    finishStep(info, accessibility != null && accessibility.clickText(info.getDes()));
                    break;
                case JobInfo.OPEN_APP:
                    finishStep(info, openApp(info));
                    break;
                case JobInfo.INPUT: {
                    String text = inputContent(info);
                    MyImeService ime = MyImeService.instance;
                    boolean byIme = ime != null && InputMethodChecker.isInputMethodSelected() && ime.commitText(text);
                    finishStep(info, byIme || (accessibility != null && accessibility.inputText(text)));
                    break;
                }
                case JobInfo.JS_RUN: {
                    QuickJSUtil js = new QuickJSUtil();
                    js.jobId = jobId;
                    js.infoId = infoId;
                    quickJsMap.put(js.getUuid(), js);
                    String result = js.runjs(info.getDes());
                    js.clean();
                    log(StringDecoder.decode("", "") + result, jobId, infoId);
                    finishStep(info, js.error == null, result);
                    break;
                }
                case JobInfo.OPEN_LINK:
                    finishStep(info, openLink(linkText(info)));
                    break;
                case JobInfo.SHOW_TIP:
                    ToastUtil.showToast(textOf(info, otherConfig(info) == null ? 0 : otherConfig(info).getShowTipContentType(),
                            otherConfig(info) == null ? null : otherConfig(info).getShowTipVariableName()));
                    finishStep(info, true);
                    break;
                case JobInfo.LOG_OUTPUT:
                    log(otherConfig(info) != null && otherConfig(info).getToolsSendContentType() == 2
                            ? textOf(info, 2, otherConfig(info).getToolsSendContentVariableName()) : info.getDesTwo(), jobId, infoId);
                    finishStep(info, true);
                    break;
                case JobInfo.CALL_PHONE:
                    finishStep(info, startIntent(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + linkText(info)))));
                    break;
                case JobInfo.RUN_JOB: {
                    Long target = JobStartStepUtil.parseLongOrNull(info.getDes());
                    JobOtherConfig config = otherConfig(info);
                    if (target == null) {
                        finishStep(info, false);
                    } else {
                        JobStepRunState.changeStepRunState(infoId, true);
                        switchToJob(target, info.getText(), config == null ? null : config.getRunJobStartStep(), jobId, infoId);
                    }
                    break;
                }
                case JobInfo.SHUNT_JUMP: {
                    List<JobOtherConditions> shunts = parseConditions(info.getDes());
                    long round = System.nanoTime();
                    for (JobOtherConditions c : shunts) {
                        c.setFromType(101);
                        c.setRoundToken(round);
                        if (c.getTempId() == null) c.setTempId(JobInfoUtils.nextTempId());
                    }
                    if (shunts.isEmpty()) {
                        finishStep(info, false);
                    } else {
                        MyApplication.getInstance().setJobConditionResults(null);
                        handleConditions(shunts, info, null);
                    }
                    break;
                }
                case JobInfo.NOTIFI_EVENT: {
                    List<EventList> events = new ArrayList<>();
                    try {
                        List<EventList> parsed = new Gson().fromJson(info.getDes(), new TypeToken<List<EventList>>() {}.getType());
                        if (parsed != null) events.addAll(parsed);
                    } catch (Exception e) {
                        log(StringDecoder.decode("", "") + e.getMessage(), jobId, infoId);
                    }
                    for (EventList event : events) {
                        if (event.getRunjobid() == null) event.setRunjobid(jobId);
                        if (event.getJobinfoid() == null) event.setJobinfoid(infoId);
                    }
                    JobRunUtils.registerRunningJob(info, events);
                    finishStep(info, !events.isEmpty());
                    break;
                }
                case JobInfo.CLICK_IMG:
                case JobInfo.IMG_MATCH:
                case JobInfo.COLOR_TEXT_MATCH:
                case JobInfo.CLICK_COLOR:
                case JobInfo.COLOR_MATCH:
                    captureAndMatch(info);
                    break;
                case JobInfo.TEXT_ORC:
                case JobInfo.TEXT_ORC_MATCH:
                    captureArea(info, bitmap -> new OcrProcessor().recognizeText(bitmap, new MainMessage(221), info.getType(),
                            textResult(info), info, null, null, info.getIdx(), jobId, 0));
                    break;
                case JobInfo.NODE_OPERATOR:
                case JobInfo.NODE_MATCH:
                    nodeStep(info);
                    break;
                case JobInfo.VOICE_NODE_MATCH:
                    // 助手会话取得的节点树（不是无障碍节点）：只能按控件位置操作
                    ScreenshotRequestCoordinator.getInstance().requestTree(new VoiceNodeTreeListener() {
                        @Override
                        public void onTreeError(String message) {
                            log(message, jobId, infoId);
                            finishStep(info, false);
                        }

                        @Override
                        public void onTreeReady(List<NodeInfoBean> nodes) {
                            NodeInfoBean node = findNode(info, new ArrayList<BaseNode>(nodes));
                            post(() -> nodeAction(info, null, node == null ? null : new Rect(node.getLeft(), node.getTop(), node.getRight(), node.getBottom())));
                        }
                    });
                    break;
                case JobInfo.TEXT_NODE_MATCH:
                case JobInfo.NODE_TEXT_OCR: {
                    // 区域内控件的文字与位置（屏幕坐标），与文字识别的结果同样交给步骤
                    Float[] area = areaOf(info, DeviceUtils.getScreenWidth(true), DeviceUtils.getScreenHeight(true));
                    Map<String, JobPoint> texts = new LinkedHashMap<>();
                    for (MyRect rect : accessHelper(null, null, false, 0).keySet()) {
                        JobPoint point = rect.getJobPoint();
                        if (area == null || (point.getLeft() >= area[0] && point.getTop() >= area[1] && point.getRight() <= area[2] && point.getBottom() <= area[3])) {
                            texts.put(point.getLabel() + StringDecoder.decode("", "") + texts.size(), point);
                        }
                    }
                    MainMessage message = new MainMessage(221);
                    message.setOcrMatchMap(texts);
                    message.setArea(new Float[]{0f, 0f});
                    textResult(info).onMessage(message);
                    break;
                }
                case JobInfo.IMG_OCR:
                case JobInfo.IMGOCR_MATCH: {
                    final OcrTemplateRecognizer recognizer = new OcrTemplateRecognizer();
                    recognizer.jobId = jobId;
                    recognizer.jobInfoId = infoId;
                    JobOtherConfig config = otherConfig(info);
                    if (config != null && config.getAreaFormContentType() == 2) {
                        // 识别变量中的图片
                        recognizer.runOcrJob(info);
                    } else {
                        captureArea(info, bitmap -> {
                            MainMessage message = new MainMessage(350);
                            message.setInfo(info);
                            message.setColorBitmap(bitmap);
                            recognizer.prepareFromMessage(message);
                        });
                    }
                    break;
                }
                case JobInfo.AI_YOLO_IMG_TARGET_MATCH:
                    captureArea(info, bitmap -> {
                        List<JobPointCenter> points = new ArrayList<>();
                        JobOtherConfig config = otherConfig(info);
                        try {
                            String error = config == null ? null : Yolo11PluginProxy.detectAndMatch(config.getModelPath(), config.getModelTxtPath(),
                                    bitmap, points, JobMatchNum.getMatchNum(info.getIdx(), info), null, info, false, null);
                            if (error != null) {
                                log(error, jobId, infoId);
                            }
                        } catch (Exception e) {
                            log(StringDecoder.decode("", "") + e.getMessage(), jobId, infoId);
                        }
                        JobRunner.getInstance().dispatchClickResult(!points.isEmpty(), 0f, 0f, info, points, false, false);
                    });
                    break;
                case JobInfo.HAND_GESTURE: {
                    // 登记运行中要监听的手势
                    List<HandList> hands = new ArrayList<>();
                    try {
                        List<HandList> parsed = new Gson().fromJson(info.getDes(), new TypeToken<List<HandList>>() {}.getType());
                        if (parsed != null) hands.addAll(parsed);
                    } catch (Exception e) {
                        log(StringDecoder.decode("", "") + e.getMessage(), jobId, infoId);
                    }
                    JobRunUtils.setHandList(hands);
                    finishStep(info, !hands.isEmpty());
                    break;
                }
                case JobInfo.READ_EXCEL: {
                    JobOtherConfig config = otherConfig(info);
                    ExcelRemoteReader.readJob(info, config, config == null ? null : config.getExcelReadMappings(), jobId, infoId,
                            new ExcelRemoteReader.ReadJobCallback() {
                                @Override
                                public void onSuccess(ExcelRemoteReader.ReadJobResult result) {
                                    finishStep(info, true);
                                }

                                @Override
                                public void onError(String errorMessage) {
                                    log(errorMessage, jobId, infoId);
                                    finishStep(info, false);
                                }
                            });
                    break;
                }
                case JobInfo.WRITE_EXCEL: {
                    JobOtherConfig config = otherConfig(info);
                    ExcelRemoteReader.startWriteJob(info, config, config == null ? null : config.getExcelWriteMappings(), jobId, infoId,
                            new ExcelRemoteReader.WriteJobCallback() {
                                @Override
                                public void onSuccess(ExcelRemoteReader.WriteJobResult result) {
                                    finishStep(info, true);
                                }

                                @Override
                                public void onError(String errorMessage) {
                                    log(errorMessage, jobId, infoId);
                                    finishStep(info, false);
                                }
                            });
                    break;
                }
                case JobInfo.LONG_SCREENSHOT:
                    longScreenshot(info);
                    break;
                case JobInfo.SCREEN_RECORD:
                    screenRecord(info);
                    break;
                case JobInfo.HTTP_SEND:
                    new HttpSendUtil(jobId, infoId).runHttpStep(info);
                    break;
                case JobInfo.DOWN_FILE:
                    new FileDownloadTask().startDownload(info);
                    break;
                case JobInfo.COUNT_DOWN:
                    synchronized (countDownTasks) {
                        countDownTasks.add(new CountDownTask(info));
                    }
                    break;
                case JobInfo.MOUSE_SCROLL:
                    new JobStepRunner(info, code -> finishStep(info, code == 0)).run();
                    break;
                case JobInfo.MULTI_ACTION:
                    new RunMultiActionStepExecutor(this, info, status -> finishStep(info, status.getEnabled())).start();
                    break;
                case JobInfo.AI_OPERATOR:
                    capture(null, new BitmapResultListener() {
                        @Override
                        public void onBitmapReady(Bitmap bitmap) {
                            if (!ReplyConfig.getInstance().isAiAgentEnabled()) {
                                startAi(info, bitmap);
                                return;
                            }
                            if (agentRunner == null) {
                                agentRunner = new OpenDroidAgentRunner(RunJobService.this);
                                agentRunner.register();
                            }
                            agentRunner.start(info.getDes(), info, bitmap, jobId, infoId, null);
                        }

                        @Override
                        public void onError(String error) {
                            log(error, jobId, infoId);
                            finishStep(info, false);
                        }
                    });
                    break;
                case JobInfo.DIALOG_INPUT:
                case JobInfo.DIALOG_HTML:
                case JobInfo.DIALOG_DIY:
                case JobInfo.SHOW_WIN_TIP:
                    showStepWindow(info);
                    break;
                default:
                    log(StringDecoder.decode("", "") + info.getType(), jobId, infoId);
                    finishStep(info, false);
                    break;
            }
        } catch (Exception e) {
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());
            log(StringDecoder.decode("", "") + e.getMessage(), jobId, infoId);
            finishStep(info, false);
        }
    }

    /** 找图类步骤：截屏后按模板图（text）或彩色文字模板匹配，结果交给 JobRunner 点击并推进 */
    public final void captureAndMatch(final JobInfo info) {
        capture(null, new BitmapResultListener() {
            @Override
            public void onBitmapReady(Bitmap bitmap) {
                post(() -> {
                    List<JobPointCenter> points = new ArrayList<>();
                    boolean ok;
                    if (info.getType() == JobInfo.COLOR_TEXT_MATCH) {
                        ImageMatcher.MatchResult result = ImageMatcher.matchJob(bitmap, info, null);
                        ok = result != null && result.success;
                        if (ok) {
                            JobPointCenter point = new JobPointCenter(result.left, result.top, result.right, result.bottom);
                            point.setX((result.left + result.right) / 2f);
                            point.setY((result.top + result.bottom) / 2f);
                            points.add(point);
                        }
                    } else if (info.getType() == JobInfo.CLICK_COLOR || info.getType() == JobInfo.COLOR_MATCH) {
                        ok = findColor(info, bitmap, points);
                    } else {
                        Float[] area = areaOf(info, bitmap.getWidth(), bitmap.getHeight());
                        ok = false;
                        for (String path : JobRunner.templatePaths(info)) {
                            ok = ok || JobRunner.getInstance().matchImage(path, bitmap,
                                    area != null ? area[0] : 0, area != null ? area[1] : 0, area != null ? area[2] : 0, area != null ? area[3] : 0,
                                    JobMatchNum.getMatchNum((int) info.getTobottom(), info), points);
                        }
                    }
                    bitmap.recycle();
                    JobRunner.getInstance().dispatchClickResult(ok, 0f, 0f, info, points, false, false);
                });
            }

            @Override
            public void onError(String error) {
                log(error, info.getJobId(), info.getId());
                finishStep(info, false);
            }
        });
    }

    /**
     * 颜色找坐标（21 点击、26 匹配）：区域内（未设时全屏）第一个与所取颜色之一相近的点；
     * 相近指各通道之差不超过 (100 - 相似度)%
     */
    public static boolean findColor(JobInfo info, Bitmap bitmap, List<JobPointCenter> points) {
        List<Integer> colors = new ArrayList<>();
        JobOtherConfig config = otherConfig(info);
        if (config != null && config.getColorBeanList() != null) {
            for (ClickColorBean bean : config.getColorBeanList()) {
                colors.add(bean.getColorId());
            }
        }
        if (colors.isEmpty() && info.getIdx() != 0) {
            colors.add(info.getIdx());
        }
        int percent = JobMatchNum.getMatchNum((int) info.getTobottom(), info);
        int tolerance = (100 - (percent > 0 ? Math.min(percent, 100) : 90)) * 255 / 100;
        Float[] area = areaOf(info, bitmap.getWidth(), bitmap.getHeight());
        int left = area == null ? 0 : Math.max(0, area[0].intValue());
        int top = area == null ? 0 : Math.max(0, area[1].intValue());
        int w = (area == null ? bitmap.getWidth() : Math.min(bitmap.getWidth(), area[2].intValue())) - left;
        int h = (area == null ? bitmap.getHeight() : Math.min(bitmap.getHeight(), area[3].intValue())) - top;
        if (colors.isEmpty() || w <= 0 || h <= 0) {
            return false;
        }
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, left, top, w, h);
        for (int i = 0; i < pixels.length; i++) {
            for (int color : colors) {
                if (ImageMatcher.colorDistance(pixels[i], color) <= tolerance) {
                    JobPointCenter point = new JobPointCenter();
                    point.setX(left + i % w);
                    point.setY(top + i / w);
                    points.add(point);
                    return true;
                }
            }
        }
        return false;
    }

    /** 多点路径：content 里记录的各点 x,y（屏幕百分比）；读不出两点时为 fallback（记录的首尾两点） */
    public static float[] pathOf(String content, float[] fallback, JobInfo info) {
        List<JobPointCenter> points = TextUtils.isEmpty(content) || content.startsWith("{") ? new ArrayList<JobPointCenter>()
                : PointVariableUtil.parsePointList(content, StringDecoder.decode("", ""), info.getJobId(), info.getId());
        if (points.size() < 2) {
            return fallback;
        }
        float[] path = new float[points.size() * 2];
        for (int i = 0; i < points.size(); i++) {
            path[2 * i] = points.get(i).getX();
            path[2 * i + 1] = points.get(i).getY();
        }
        return path;
    }

    /**
     * 多指滑动（33：各项一笔起点到终点，同时开始，用步骤时长）与多指操作（35：601 单击、602 双击、603 长按、
     * 604/609 沿路径滑动，各按自己的开始时间与时长）：合为一次手势的各笔；变量读不出时为 null
     */
    public final List<GestureDescription.StrokeDescription> moreMoveStrokes(JobInfo info) {
        List<GestureDescription.StrokeDescription> strokes = new ArrayList<>();
        List<MoreMoveList> moves = null;
        try {
            moves = new Gson().fromJson(info.getDes(), new TypeToken<List<MoreMoveList>>() {}.getType());
        } catch (Exception e) {
            log(StringDecoder.decode("", "") + e.getMessage(), info.getJobId(), info.getId());
        }
        if (moves == null) {
            return strokes;
        }
        for (MoreMoveList move : moves) {
            if (move == null || move.getJinyong() != 0) {
                continue;
            }
            if (info.getType() == JobInfo.MORE_MOVE) {
                strokes.add(QiangHongBaoService.stroke(toPx(move.getLeft(), move.getTop(), move.getRight(), move.getBottom()), 0, resolveDuration(info, 300L)));
                continue;
            }
            move = PointVariableUtil.resolveMoveVariables(move, info.getJobId(), info.getId());
            if (move == null) {
                return null;
            }
            int type = move.getType();
            long start = move.getStartTime() == null ? 10L : move.getStartTime();
            long time = move.getDuration() != null ? move.getDuration() : type == 603 ? 950L : type == 604 || type == 609 ? 1200L : 150L;
            if (type == 604 || type == 609) {
                strokes.add(QiangHongBaoService.stroke(toPx(pathOf(move.getMoveList(),
                        new float[]{move.getLeft(), move.getTop(), move.getRight(), move.getBottom()}, info)), start, time));
            } else if (type >= 601 && type <= 603) {
                float[] point = toPx(move.getX(), move.getY());
                strokes.add(QiangHongBaoService.stroke(point, start, time));
                if (type == 602) {
                    // 双击：隔 100 毫秒再点一次
                    strokes.add(QiangHongBaoService.stroke(point, start + time + 100, time));
                }
            }
        }
        return strokes;
    }

    /** 步骤的区域（屏幕百分比）换算为 w x h 截图上的像素 {左, 上, 右, 下}；未设区域时为 null */
    public static Float[] areaOf(JobInfo info, int w, int h) {
        if (info.getRight() <= info.getLeft() || info.getBottom() <= info.getTop()) {
            return null;
        }
        return new Float[]{info.getLeft() * w / 100f, info.getTop() * h / 100f, info.getRight() * w / 100f, info.getBottom() * h / 100f};
    }

    /** 截屏并裁出步骤区域，在运行线程上交给 action；截屏失败时步骤失败 */
    public final void captureArea(final JobInfo info, final BitmapCallback action) {
        capture(null, new BitmapResultListener() {
            @Override
            public void onBitmapReady(Bitmap bitmap) {
                post(() -> {
                    Float[] area = areaOf(info, bitmap.getWidth(), bitmap.getHeight());
                    Bitmap region = area == null ? bitmap : BitmapFilter.cropBitmap(bitmap, area);
                    if (region != bitmap) {
                        bitmap.recycle();
                    }
                    if (region == null) {
                        finishStep(info, false);
                        return;
                    }
                    try {
                        action.onBitmap(region);
                    } catch (Throwable e) {
                        log(StringDecoder.decode("", "") + e.getMessage(), info.getJobId(), info.getId());
                        finishStep(info, false);
                    }
                });
            }

            @Override
            public void onError(String error) {
                log(error, info.getJobId(), info.getId());
                finishStep(info, false);
            }
        });
    }

    public interface BitmapCallback {
        void onBitmap(Bitmap bitmap);
    }

    /** 文字结果交给步骤：读取类（22、32）写入结果变量，查找类按要找的文字筛选后点击 */
    public final MessageCallback textResult(final JobInfo info) {
        return new MessageCallback() {
            @Override
            public void onMessage(MainMessage message) {
                if (info.getType() == JobInfo.TEXT_ORC || info.getType() == JobInfo.NODE_TEXT_OCR) {
                    new ColorMaskFilter().dispatchMatchedCentersWithKeys(message, info);
                } else {
                    new ColorMaskFilter().runTextAction(message, info);
                }
            }

            @Override
            public void onError(String error) {
                log(error, info.getJobId(), info.getId());
                finishStep(info, false);
            }
        };
    }

    /** 长截图：边滚动边截屏拼接，结果存为图片 */
    public final void longScreenshot(final JobInfo info) {
        final ScrollCaptureManager manager = ScrollCaptureManager.getInstance();
        ScrollCaptureManager.CaptureJob job = new ScrollCaptureManager.CaptureJob();
        job.startMs = info.getJobId();
        job.endMs = info.getId();
        job.jobInfo = info;
        job.screenWidth = DeviceUtils.getScreenWidth(true);
        job.screenHeight = DeviceUtils.getScreenHeight(true);
        job.durationMs = resolveDuration(info, 0L);
        job.cropRect = areaOf(info, job.screenWidth, job.screenHeight);
        manager.start(job, new ScrollCaptureManager.CaptureListener() {
            @Override
            public void requestCapture(final long sequence, Long startMs, Long endMs, Float[] cropRect) {
                capture(null, new BitmapResultListener() {
                    @Override
                    public void onBitmapReady(Bitmap bitmap) {
                        manager.offer(sequence, bitmap);
                    }

                    @Override
                    public void onError(String message) {
                        manager.fail(sequence, message);
                    }
                });
            }

            @Override
            public void requestScroll(JobInfo jobInfo, int x1, int y1, int x2, int y2, int durationMs, ScrollCaptureManager.BoolCallback callback) {
                JobRunner.getInstance().gesture(new float[]{x1, y1, x2, y2}, durationMs, result -> callback.onDone(result == 0));
            }

            @Override
            public boolean isCancelled() {
                return scheduler == null || !JobInfoUtils.canStartJob(info.getId());
            }
        }, (result, captureJob) -> {
            boolean ok = result != null && result.success && result.bitmap != null;
            if (ok) {
                java.io.File file = new java.io.File(getExternalFilesDir(null), System.currentTimeMillis() + ".png");
                ok = MediaFileUtil.saveBitmap(this, file, result.bitmap);
                log(file.getAbsolutePath(), info.getJobId(), info.getId());
            } else if (result != null) {
                log(result.error, info.getJobId(), info.getId());
            }
            finishStep(info, ok);
        });
    }

    /**
     * 录屏：录 screenRecordDuration 秒后由录屏器停止并保存，文件路径写入输出变量；
     * 后台录制时开始后步骤即完成，否则保存后完成
     */
    public final void screenRecord(final JobInfo info) {
        JobOtherConfig found = otherConfig(info);
        final JobOtherConfig config = found == null ? new JobOtherConfig() : found;
        final boolean[] done = {false};
        new ScreenRecorder(this).startRecording(config.getScreenRecordDuration(), config.getScreenRecordAudioMode(),
                config.isScreenRecordSaveToGallery(), config.getScreenRecordFileName(), new ScreenRecorder.RecordCallback() {
                    @Override
                    public void onStarted(String msg) {
                        log(msg, info.getJobId(), info.getId());
                    }

                    @Override
                    public void onError(String error) {
                        log(error, info.getJobId(), info.getId());
                        if (!done[0]) {
                            done[0] = true;
                            finishStep(info, false);
                        }
                    }

                    @Override
                    public void onSaved(String path) {
                        JobVariables variable = RunJobVariableUtil.getJobVariable(config.getScreenRecordOutputVariableName());
                        if (variable != null) {
                            variable.setVcontent(path);
                        }
                        log(path, info.getJobId(), info.getId());
                        if (!done[0]) {
                            done[0] = true;
                            finishStep(info, true, path);
                        }
                    }
                });
        if (config.isScreenRecordBackground() && !done[0]) {
            done[0] = true;
            finishStep(info, true);
        }
    }

    public final void startAi(JobInfo info, Bitmap bitmap) {
        try {
            aiJobRunner = new AiJobRunner();
            MainMessage message = new MainMessage(339);
            message.setRunjobid(info.getJobId());
            message.setJobinfoid(info.getId());
            message.setColorBitmap(bitmap);
            aiJobRunner.start(message, info, info.getDes());
        } catch (Exception e) {
            log(StringDecoder.decode("", "") + e.getMessage(), info.getJobId(), info.getId());
            finishStep(info, false);
        }
    }

    /** 对话框类步骤：请主界面打开对应浮窗（273 输入表单、326 网页、344 自定义界面、330 提示窗），窗口关闭时由其推进流程 */
    public final void showStepWindow(final JobInfo info) {
        int type;
        switch (info.getType()) {
            case JobInfo.DIALOG_INPUT:
                type = 273;
                break;
            case JobInfo.DIALOG_HTML:
                type = 326;
                break;
            case JobInfo.DIALOG_DIY:
                type = 344;
                break;
            default:
                type = 330;
                break;
        }
        MainMessage message = new MainMessage(type);
        message.setInfo(info);
        message.setRunjobid(info.getJobId());
        message.setJobinfoid(info.getId());
        EventBus.getDefault().post(message);
        if (type == 330) {
            finishStep(info, true);
        }
    }

    public static long resolveDuration(JobInfo info, long def) {
        Long duration = DurationUtils.resolveJobInfoDuration(info);
        return duration == null || duration <= 0 ? def : duration;
    }

    public static float randomBetween(float a, float b) {
        float min = Math.min(a, b);
        float max = Math.max(a, b);
        return max <= min ? min : min + new Random().nextFloat() * (max - min);
    }

    /** 步骤坐标是屏幕百分比：把 x0,y0[,x1,y1...] 换算为像素 */
    public static float[] toPx(float... points) {
        int w = DeviceUtils.getScreenWidth(true);
        int h = DeviceUtils.getScreenHeight(true);
        for (int i = 0; i < points.length; i++) {
            points[i] = points[i] * (i % 2 == 0 ? w : h) / 100f;
        }
        return points;
    }

    public static float[] randomPoint(JobInfo info) {
        return new float[]{randomBetween(info.getLeft(), info.getRight()), randomBetween(info.getTop(), info.getBottom())};
    }

    /** 文本内容：内容类型为 2 时取变量，否则取步骤描述 */
    public static String textOf(JobInfo info, int contentType, String variableName) {
        return resolveValue(contentType, variableName, info.getDes());
    }

    /** 链接（打开链接、拨号）：内容类型为 2 时取变量，否则取步骤描述 */
    public static String linkText(JobInfo info) {
        JobOtherConfig config = otherConfig(info);
        return config == null ? info.getDes() : textOf(info, config.getOpenLinkContentType(), config.getOpenLinkVariableName());
    }

    /** 表单内容（输入的文字、打开的应用）：内容类型为 2 时取变量，否则为 value */
    public static String formText(JobInfo info, String value) {
        JobOtherConfig config = otherConfig(info);
        return config == null ? value : resolveValue(config.getFormContentType(), config.getFormVariableName(), value);
    }

    public static String inputContent(JobInfo info) {
        return formText(info, info.getDesOne() != null ? info.getDesOne() : info.getDes());
    }

    public final boolean globalAction(int action) {
        QiangHongBaoService accessibility = QiangHongBaoService.instance;
        return accessibility != null && accessibility.globalAction(action);
    }

    /** 手机按键：0 最近任务，6 返回，7 主页（见群控面板的按钮），其余为通知栏、快捷设置、电源菜单、锁屏、截屏、分屏、音量 */
    public final boolean phoneKey(int idx) {
        switch (idx) {
            case 0:
                return globalAction(AccessibilityService.GLOBAL_ACTION_RECENTS);
            case 1:
                return globalAction(AccessibilityService.GLOBAL_ACTION_NOTIFICATIONS);
            case 2:
                return globalAction(AccessibilityService.GLOBAL_ACTION_QUICK_SETTINGS);
            case 3:
                return globalAction(AccessibilityService.GLOBAL_ACTION_POWER_DIALOG);
            case 4:
                return Build.VERSION.SDK_INT >= 28 && globalAction(AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN);
            case 5:
                return Build.VERSION.SDK_INT >= 28 && globalAction(AccessibilityService.GLOBAL_ACTION_TAKE_SCREENSHOT);
            case 6:
                return globalAction(AccessibilityService.GLOBAL_ACTION_BACK);
            case 7:
                return globalAction(AccessibilityService.GLOBAL_ACTION_HOME);
            case 8:
                return globalAction(AccessibilityService.GLOBAL_ACTION_TOGGLE_SPLIT_SCREEN);
            case 9:
            case 10:
                AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                if (audio == null) return false;
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, idx == 9 ? AudioManager.ADJUST_RAISE : AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                return true;
            default:
                return false;
        }
    }

    public final boolean openApp(JobInfo info) {
        String pkg = formText(info, !TextUtils.isEmpty(info.getPackageName()) ? info.getPackageName()
                : !TextUtils.isEmpty(info.getTargetPackage()) ? info.getTargetPackage() : info.getText());
        if (TextUtils.isEmpty(pkg)) {
            return false;
        }
        Intent intent = getPackageManager().getLaunchIntentForPackage(pkg);
        return intent != null && startIntent(intent);
    }

    public final boolean openLink(String link) {
        return !TextUtils.isEmpty(link) && startIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    public final boolean startIntent(Intent intent) {
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication.getInstance().getAppContext().startActivity(intent);
            return true;
        } catch (Exception e) {
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());
            return false;
        }
    }

    /** 内置步骤执行完：记录结果并推进 */
    public final void finishStep(JobInfo info, boolean success) {
        finishStep(info, success, null);
    }

    /** 带步骤结果（如脚本的返回值）：变量运算内容为空时取该结果 */
    public final void finishStep(JobInfo info, boolean success, String result) {
        if (info.getDesThree() != null) {
            MyApplication.getInstance().getVariableUtil().applyOrLog(info.getDesThree(), success ? 201 : 202, result, info.getJobId(), info.getId());
        }
        JobStepRunState.changeStepRunState(info.getId(), success);
        onJobStepFinished(info, success, info.getJobId(), info.getId());
    }

    /** 依次点击各点（按住 pressMs 毫秒），全部点完回调 */
    public void clickPoints(boolean flag, ResultCallback3 callback, List<JobPointCenter> points, long pressMs, String desThree, Long infoId, Long jobId) {
        tapPoints(points, pressMs, 1, callback, infoId);
    }

    /** 依次双击各点 */
    public void pressPoints(boolean flag, ResultCallback3 callback, List<JobPointCenter> points, long pressMs, String desThree, Long infoId, Long jobId) {
        tapPoints(points, pressMs, 2, callback, infoId);
    }

    public final void tapPoints(final List<JobPointCenter> points, final long pressMs, final int times, final ResultCallback3 callback, final Long infoId) {
        final List<JobPointCenter> queue = points == null ? new ArrayList<JobPointCenter>() : new ArrayList<>(points);
        new ResultCallback3() {
            int count = 0;
            float[] point;

            @Override
            public void onResult(int result) {
                if (!JobInfoUtils.canStartJob(infoId)) {
                    return;
                }
                if (point == null || count >= times) {
                    if (queue.isEmpty()) {
                        if (callback != null) callback.onResult(result);
                        return;
                    }
                    point = JobRunner.pointOf(queue.remove(0));
                    count = 0;
                }
                count++;
                SystemClock.sleep(count > 1 ? 100 : 0);
                JobRunner.getInstance().gesture(point, pressMs, this);
            }
        }.onResult(0);
    }

    /** 截一张当前屏幕 */
    public void capture(MainMessage message, BitmapResultListener listener) {
        ScreenshotBatcher.getInstance().requestScreenshot(message, MyApplication.getInstance().getRunJobType(), listener);
    }

    // ------------------------------------------------------------------ 推进与跳转

    /** 步骤执行完（成功与否已记录），进入下一步 */
    public void onJobStepFinished(JobInfo info, boolean success, Long jobId, Long infoId) {
        if (infoId != null) {
            MultiActionTrigger trigger = triggers.remove(infoId);
            if (trigger != null) {
                trigger.trigger(success);
                return;
            }
        }
        if (!running || scheduler == null) {
            return;
        }
        JobInfo step = currentStep;
        if (infoId != null && step != null && step.getId() != null && !infoId.equals(step.getId())) {
            Logger.logInfo(StringDecoder.decode("", "") + infoId);
            return;
        }
        if (step != null && step == finishedStep) {
            return;
        }
        finishedStep = step;
        post(this::dispatchNext);
    }

    public void markJobRunState(boolean flag, Long jobId, Long infoId) {
        onJobStepFinished(currentStep, true, jobId, infoId);
    }

    public void handleJobResult(boolean flag, Long jobId, Long infoId) {
        markJobRunState(flag, jobId, infoId);
    }

    public void nextStep(boolean flag, Long jobId, Long infoId) {
        markJobRunState(flag, jobId, infoId);
    }

    public void runNextStep(boolean flag, Long jobId, Long infoId) {
        markJobRunState(flag, jobId, infoId);
    }

    public void continueRun(boolean flag, Long jobId, Long infoId) {
        markJobRunState(flag, jobId, infoId);
    }

    public void updateRunState(boolean flag, Long jobId, Long infoId) {
        markJobRunState(flag, jobId, infoId);
    }

    public void notifyStep(String desThree, Long infoId, Long jobId) {
        markJobRunState(false, jobId, infoId);
    }

    public void notifyJob(JobInfo info) {
        if (info != null) {
            markJobRunState(false, info.getJobId(), info.getId());
        }
    }

    /** 编辑窗口（录制、框选）开关 */
    public void updateRunState(boolean busy) {
        windowBusy = busy;
    }

    public void setRunning(boolean busy) {
        windowBusy = busy;
    }

    public void setRecording(boolean busy) {
        windowBusy = busy;
    }

    public void setJobRunning(boolean busy) {
        windowBusy = busy;
    }

    /** 跳到第 step 步（从 1 起）；0 表示继续下一步 */
    public void onStepFinished(int step) {
        if (step > 0) {
            stepIndex = step - 1;
            cycleNumNow = 0;
        }
        advance();
    }

    public void onStepFinished(Integer step) {
        onStepFinished(step == null ? 0 : step.intValue());
    }

    /** 跳到描述为 desSex 的第 index 步（从 1 起） */
    public void recordRunResult(boolean flag, Long jobId, Long infoId, Long targetJobId, Long targetInfoId, String desSex, int index) {
        List<JobInfo> steps = steps();
        int target = index;
        if (targetInfoId != null) {
            for (int i = 0; i < steps.size(); i++) {
                if (targetInfoId.equals(steps.get(i).getId())) {
                    target = i + 1;
                    break;
                }
            }
        }
        if (target <= 0 || target > steps.size()) {
            finishRun(true, StringDecoder.decode("", "") + desSex, jobId, infoId);
            return;
        }
        onStepFinished(target);
    }

    /** 按步骤号或步骤描述跳转 */
    public void jumpTo(String step, Long jobId, Long infoId) {
        int index = JobStartStepUtil.resolveStepIndex(step, steps());
        if (index < 0 || index >= steps().size()) {
            finishRun(true, StringDecoder.decode("", "") + step, jobId, infoId);
            return;
        }
        onStepFinished(index + 1);
    }

    /** 按配置的跳转步骤（内容类型 2 时取变量）跳转 */
    public void jumpToStep(JobInfo info, JobOtherConfig config) {
        String step = config == null ? null : resolveValue(config.getRunSuccJumpContentType(), config.getRunSuccJumpVariableName(), config.getRunSuccJump());
        if (TextUtils.isEmpty(step)) {
            markJobRunState(false, info.getJobId(), info.getId());
            return;
        }
        jumpTo(step, info.getJobId(), info.getId());
    }

    /** 步骤结束后的后续动作（配置的 runSuccType） */
    public void applyRunSuccConfig(JobInfo info, JobOtherConfig config) {
        Long jobId = info.getJobId();
        Long infoId = info.getId();
        int type = config == null ? 0 : config.getRunSuccType();
        switch (type) {
            case 901:
                finishRun(true, StringDecoder.decode("", ""), jobId, infoId);
                break;
            case 902:
                replayJob(true);
                break;
            case 903:
                jumpToStep(info, config);
                break;
            case 904:
                switchToJob(config.getRunSuccJobId(), config.getRunSuccJobTitle(), config.getRunSuccJobStartStep(), jobId, infoId);
                break;
            case 905:
                finishRun(false, StringDecoder.decode("", ""), null, null);
                break;
            case 907:
                restartJob(true, true);
                break;
            case 916:
                finishRun(true, StringDecoder.decode("", ""), jobId, infoId);
                MainMessage message = new MainMessage(343);
                message.setTitle(TextUtils.isEmpty(info.getDesSex()) ? StringDecoder.decode("", "") : info.getDesSex());
                EventBus.getDefault().post(message);
                break;
            default:
                markJobRunState(false, jobId, infoId);
                break;
        }
    }

    /** 转去运行另一个任务，当前位置入栈，子任务结束后回来 */
    public void switchToJob(Long targetJobId, String title, String startStep, Long jobId, Long infoId) {
        DbManager db = new DbManager();
        Job job = db.loadJob(targetJobId);
        if (job == null) {
            finishRun(true, StringDecoder.decode("", "") + targetJobId + StringDecoder.decode("", "") + title, jobId, infoId);
            return;
        }
        addJobRunList(snapshot());
        List<JobInfo> infos = db.listJobInfos(targetJobId);
        JobInfoUtils.setCurrentJob(job);
        JobInfoUtils.setTempJobList(infos);
        if (job.getGlobalId() != null) {
            JobInfoUtils.setSecondJobList(db.listJobInfos(job.getGlobalId()));
        }
        loadJobVariables(job);
        stepIndex = Math.max(0, JobStartStepUtil.resolveStepIndex(startStep, infos));
        cycleNumNow = 0;
        log(StringDecoder.decode("", "") + job.getTitle() + JobStartStepUtil.formatStepIndex(stepIndex), jobId, infoId);
        advance();
    }

    public final JobRunList snapshot() {
        JobRunList entry = new JobRunList();
        entry.setAllIndex(allIndex);
        entry.setCycleNumNow(cycleNumNow);
        entry.setIndex(stepIndex);
        entry.setGlobalStartCycleNumNow(globalStartCycleNumNow);
        entry.setGlobalPauseCycleNumNow(globalPauseCycleNumNow);
        entry.setGlobalStopCycleNumNow(globalStopCycleNumNow);
        Job job = JobInfoUtils.getCurrentJob();
        entry.setJob(job);
        if (job != null && job.getId() != null) {
            entry.setJobId(job.getId());
        }
        entry.setJobInfoList(JobInfoUtils.getTempJobList());
        entry.setGlobalJobInfoList(JobInfoUtils.getSecondJobList());
        return entry;
    }

    public void addJobRunList(JobRunList entry) {
        if (jobRunLists == null) {
            jobRunLists = new ArrayList<>();
        }
        jobRunLists.add(entry);
    }

    /** 返回上一层任务；没有上一层时返回 false */
    public final boolean popJobRunList() {
        if (jobRunLists == null || jobRunLists.isEmpty()) {
            return false;
        }
        JobRunList entry = jobRunLists.remove(jobRunLists.size() - 1);
        Job job = entry.getJob();
        List<JobInfo> infos = entry.getJobInfoList();
        if (infos == null && entry.getJobId() != 0) {
            DbManager db = new DbManager();
            job = db.loadJob(entry.getJobId());
            infos = db.listJobInfos(entry.getJobId());
        }
        JobInfoUtils.setCurrentJob(job);
        JobInfoUtils.setTempJobList(infos);
        JobInfoUtils.setSecondJobList(entry.getGlobalJobInfoList());
        loadJobVariables(job);
        allIndex = entry.getAllIndex();
        cycleNumNow = entry.getCycleNumNow();
        stepIndex = entry.getIndex();
        globalStartCycleNumNow = entry.getGlobalStartCycleNumNow();
        globalPauseCycleNumNow = entry.getGlobalPauseCycleNumNow();
        globalStopCycleNumNow = entry.getGlobalStopCycleNumNow();
        return true;
    }

    /** 当前任务结束：有上一层任务时回到上一层，否则整个运行结束 */
    public void finishRun(boolean showLog, String msg, Long jobId, Long infoId) {
        if (showLog && !TextUtils.isEmpty(msg)) {
            log(msg, jobId, infoId);
        }
        if (running && popJobRunList()) {
            advance();
            return;
        }
        stopInternal(msg);
    }

    /** 整个任务从第一步重新开始 */
    public void restartJob(boolean reload, boolean showLog) {
        if (jobRunLists != null) {
            while (popJobRunList()) {
                // 回到最外层任务
            }
        }
        stepIndex = 0;
        cycleNumNow = 0;
        loopCount = 0;
        JobRunUtils.markResetJobs(0);
        if (showLog) {
            log(StringDecoder.decode("", ""), null, null);
        }
        if (scheduler == null) {
            runJobFrom(552, 0);
        } else {
            advance();
        }
    }

    /** 当前这一层任务从头再跑 */
    public void replayJob(boolean showLog) {
        stepIndex = 0;
        cycleNumNow = 0;
        advance();
    }

    // ------------------------------------------------------------------ 暂停与停止

    public void setPaused(boolean pause, String reason) {
        if (scheduler == null) {
            return;
        }
        paused = pause;
        runState = pause ? 2 : 1;
        MyApplication.getInstance().setJobPaused(pause);
        if (!TextUtils.isEmpty(reason)) {
            log(reason, null, null);
        }
        EventBus.getDefault().post(new RunMessage(RunMessage.RUN_STATUS, pause));
        if (!pause) {
            Runnable task = pausedTask;
            pausedTask = null;
            if (task != null) {
                post(task);
            }
        }
    }

    public void pauseJob(boolean pause) {
        setPaused(pause, null);
    }

    /** 停止运行；返回是否停下了一个运行中的任务 */
    public boolean stopJob(boolean fromJob) {
        boolean wasRunning = scheduler != null;
        stopInternal(StringDecoder.decode("", ""));
        return wasRunning || !fromJob;
    }

    public void stopJob(boolean fromJob, boolean closeWindow) {
        stopJob(fromJob);
    }

    public void stopJob(boolean fromJob, boolean closeWindow, boolean notify) {
        stopJob(fromJob);
    }

    public void stopJob(boolean fromJob, String msg, Long jobId, Long infoId) {
        if (!TextUtils.isEmpty(msg)) {
            log(msg, jobId, infoId);
        }
        stopJob(fromJob);
    }

    public void stopRun(boolean fromJob, String msg, Long jobId, Long infoId) {
        stopJob(fromJob, msg, jobId, infoId);
    }

    public void stopRunning(boolean fromJob, boolean closeWindow) {
        stopJob(fromJob);
    }

    public void stopWithFlags(boolean fromJob, boolean closeWindow) {
        stopJob(fromJob);
    }

    public void stopAll(boolean fromJob, boolean closeWindow) {
        stopJob(fromJob);
        EventBus.getDefault().post(new MainMessage(700));
    }

    public void stopCurrentJob(boolean fromJob) {
        stopJob(fromJob);
    }

    public void setEnabled(boolean value, int reason) {
        enabled = value;
    }

    /** 切换任务前清除运行中状态 */
    public void resetFlags() {
        pendingDelayJob = null;
        pendingAction = null;
        pausedTask = null;
        paused = false;
        stepResults.clear();
        stepConditions.clear();
    }

    public final synchronized void stopInternal(String msg) {
        ScheduledExecutorService s = scheduler;
        boolean wasRunning = running;
        running = false;
        scheduler = null;
        showJobMenu = null;
        paused = false;
        runState = 0;
        pendingDelayJob = null;
        pendingAction = null;
        pausedTask = null;
        currentStep = null;
        jobRunLists = null;
        synchronized (countDownTasks) {
            countDownTasks.clear();
        }
        stepResults.clear();
        stepConditions.clear();
        triggers.clear();
        if (s != null) {
            s.shutdownNow();
        }
        JobRegistry.clearAll();
        JobRunUtils.clearActiveJobIds();
        JobRunner.getInstance().stopAll();
        if (aiJobRunner != null) {
            aiJobRunner.stopRunning();
            aiJobRunner = null;
        }
        if (agentRunner != null) {
            agentRunner.stop();
        }
        for (QuickJSUtil js : new ArrayList<>(quickJsMap.values())) {
            js.clean();
        }
        quickJsMap.clear();
        MyApplication app = MyApplication.getInstance();
        if (app != null) {
            app.setJobPaused(false);
        }
        if (wasRunning) {
            RuntimeNotificationManager.getInstance().reset();
            if (!TextUtils.isEmpty(msg)) {
                log(msg, null, null);
            }
            EventBus.getDefault().post(new RunMessage(RunMessage.CHANGE_UI_STATE, false));
            EventBus.getDefault().post(new FloatMessage(553));
            EventBus.getDefault().post(new MainMessage(MainMessage.RECORD_JOB_RUN_OVER));
        }
    }

    // ------------------------------------------------------------------ 条件结果

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMainEventBus(MainMessage message) {
        int type = message.getType();
        if (type == 216 || type == 259 || type == 263 || type == 267 || type == 279) {
            RunJobConditionUtil.getInstance().handleConditionMessage(message);
        } else if (type == 338 || type == 370) {
            // AI 步骤要下一张截图：截好后以 339 / 371 交回
            final MainMessage request = message;
            capture(message, new BitmapResultListener() {
                @Override
                public void onBitmapReady(Bitmap bitmap) {
                    MainMessage result = new MainMessage(request.getType() + 1);
                    result.setRunjobid(request.getRunjobid());
                    result.setJobinfoid(request.getJobinfoid());
                    result.setColorBitmap(bitmap);
                    EventBus.getDefault().post(result);
                }

                @Override
                public void onError(String error) {
                    log(error, request.getRunjobid(), request.getJobinfoid());
                    MainMessage result = new MainMessage(request.getType() + 1);
                    result.setRunjobid(request.getRunjobid());
                    result.setJobinfoid(request.getJobinfoid());
                    EventBus.getDefault().post(result);
                }
            });
        }
    }

    public boolean hasConditionResult(JobInfo info) {
        return info != null && info.getId() != null && stepResults.containsKey(info.getId());
    }

    public Map<String, JobConditionResult> getConditionResults(JobInfo info) {
        if (info == null || info.getId() == null) {
            return null;
        }
        Map<String, JobConditionResult> map = stepResults.get(info.getId());
        if (map == null) {
            map = new ConcurrentHashMap<>();
            stepResults.put(info.getId(), map);
        }
        return map;
    }

    public void clearConditionResults(JobInfo info) {
        if (info != null && info.getId() != null) {
            stepResults.put(info.getId(), new ConcurrentHashMap<String, JobConditionResult>());
        }
    }

    public List<JobOtherConditions> getOtherConditions(Long infoId) {
        return infoId == null ? null : stepConditions.get(infoId);
    }

    public boolean hasPendingResult(JobInfo info) {
        return info != null && info.getId() != null && waitLatches.containsKey(info.getId());
    }

    public List<JobOtherConditions> getConditionsFor(Long requestId) {
        return requestId == null ? null : waitConditions.get(requestId);
    }

    public void registerWaitState(long requestId, CountDownLatch latch, Map<String, JobConditionResult> results) {
        waitLatches.put(requestId, latch);
        waitResults.put(requestId, results);
    }

    public void removeWaitState(long requestId) {
        waitLatches.remove(requestId);
        waitResults.remove(requestId);
        waitConditions.remove(requestId);
    }

    public void markSkipped(long requestId) {
        skipped.put(requestId, Boolean.TRUE);
    }

    public void unmarkSkipped(long requestId) {
        skipped.remove(requestId);
    }

    /** 多动作停止检测（来源 104）的结果：放入等待中的结果表，齐了就放行 */
    public boolean offerConditionResult(MainMessage message) {
        JobInfo info = message.getInfo();
        if (info == null || info.getId() == null) {
            return false;
        }
        Map<String, JobConditionResult> results = waitResults.get(info.getId());
        CountDownLatch latch = waitLatches.get(info.getId());
        if (results == null || latch == null) {
            return false;
        }
        JobOtherConditions conditions = message.getConditions();
        JobConditionResult result = new JobConditionResult();
        result.setResult(message.isResult());
        result.setJobinfoid(info.getId());
        result.setPointList(message.getPointList());
        result.setPoint(conditions == null ? null : conditions.getPointCenter());
        String key = (conditions == null ? "" : String.valueOf(conditions.getTempId())) + StringDecoder.decode("", "") + results.size();
        results.put(key, result);
        if (results.size() >= message.getConditionSize()) {
            latch.countDown();
        }
        return true;
    }

    public boolean onConditionResult(MainMessage message) {
        return false;
    }

    public boolean onConditionMessage(MainMessage message) {
        return false;
    }

    /** 运行中监听（来源 106）已判定完 */
    public void handleConditionMessage(MainMessage message) {
        JobOtherConditions conditions = message.getConditions();
        if (conditions != null) {
            JobRunUtils.markIntervalRunTime(conditions.getTempId());
        }
    }

    public JobPointCenter findPointCenter(Long infoId, String key) {
        return JobRunner.getInstance().pointCenters.get(key);
    }

    /** 设置延时后执行的步骤，由运行期节拍计时 */
    public boolean applyStepResult(JobInfo info, long delay, int flag) {
        if (scheduler == null) {
            return false;
        }
        scheduleStep(info, delay, () -> executeJobInfo(info, null));
        return true;
    }

    // ------------------------------------------------------------------ 多动作子步骤

    public void dispatchStep(final MultiActionTrigger trigger) {
        final JobInfo job = trigger.getTriggerJob();
        if (job.getId() != null) {
            triggers.put(job.getId(), trigger);
        }
        JobRegistry.trackJob(job);
        post(() -> executeJobInfo(job, null));
    }

    public void resumeJob(MultiActionTrigger trigger) {
        dispatchStep(trigger);
    }

    /** 条件未满足、等待后重新检查该步骤的条件 */
    public void resumeJob(JobInfo info, Long jobId, Long infoId) {
        if (info == null) {
            return;
        }
        final List<JobOtherConditions> conditions = enabledConditions(info);
        if (conditions.isEmpty()) {
            restartJob(info, null);
        } else {
            post(() -> checkStepConditions(info, conditions));
        }
    }

    /** 监听事件命中：跳到事件指定的步骤 */
    public void onEventMatched(EventList event) {
        if (scheduler == null || event == null) {
            return;
        }
        log(StringDecoder.decode("", "") + event.getContent(), event.getRunjobid(), event.getJobinfoid());
        JobRunUtils.removeRunningJob(event.getRunjobid(), event.getJobinfoid());
        recordRunResult(false, event.getRunjobid(), event.getJobinfoid(), event.getTorunjobid(), event.getTojobinfoid(), event.getJumpStr(), 0);
    }

    public void removeJob(Long infoId) {
        if (infoId != null) {
            triggers.remove(infoId);
        }
        JobRegistry.removeById(infoId);
    }

    // ------------------------------------------------------------------ 其它

    public void loadJobVariables(Job job) {
        Job previous = JobInfoUtils.getRunningJob();
        JobInfoUtils.setRunningJob(job);
        RunJobVariableUtil.loadJobVariables();
        if (previous != null && previous != job && scheduler == null) {
            JobInfoUtils.setRunningJob(previous);
        }
    }

    public void dispatchJobs() {
        JobRunUtils.clearEventState();
        stepResults.clear();
        stepConditions.clear();
    }

    /** 执行串行队列中的下一项：运行配置的任务或触发的监听 */
    public void runSerialTasks() {
        SerialRunTask task = JobRunUtils.pollSerialRunTask();
        if (task == null) {
            return;
        }
        JobInfo info = task.getJobInfo();
        if (info != null) {
            JobOtherConfig config = otherConfig(info);
            if (config != null && config.getRunSuccJobId() != null) {
                switchToJob(config.getRunSuccJobId(), config.getRunSuccJobTitle(), config.getRunSuccJobStartStep(), info.getJobId(), info.getId());
                return;
            }
            markJobRunState(false, info.getJobId(), info.getId());
        } else if (task.getJobOtherConditions() != null) {
            JobRunner.getInstance().handleConditions(task.getJobOtherConditions());
        }
    }

    public void handleDialogCancel(JobInfo info, JobOtherConfig config) {
        handleCancelConfig(info, config);
    }

    /** 对话框被取消：按配置跳转，未配置跳转时进入下一步 */
    public void handleCancelConfig(JobInfo info, JobOtherConfig config) {
        if (info != null && info.getDesThree() != null) {
            MyApplication.getInstance().getVariableUtil().runActions(info.getDesThree(), 202, info.getJobId(), info.getId());
        }
        if (info != null) {
            JobStepRunState.changeStepRunState(info.getId(), false);
            applyRunSuccConfig(info, config);
        }
    }

    public void runRecordStep(JobInfo info, JobOtherConfig config) {
        if (info != null && info.getDesThree() != null) {
            MyApplication.getInstance().getVariableUtil().runActions(info.getDesThree(), 201, info.getJobId(), info.getId());
        }
        if (info != null) {
            JobStepRunState.changeStepRunState(info.getId(), true);
            applyRunSuccConfig(info, config);
        }
    }

    public int getStepIndex(Long infoId) {
        List<JobInfo> steps = steps();
        for (int i = 0; i < steps.size(); i++) {
            if (infoId != null && infoId.equals(steps.get(i).getId())) {
                return i + 1;
            }
        }
        return 0;
    }

    public String getStepIndexText(Long infoId) {
        int index = getStepIndex(infoId);
        if (index <= 0) {
            return null;
        }
        JobInfo info = steps().get(index - 1);
        return TextUtils.isEmpty(info.getDesSex()) ? String.valueOf(index) : info.getDesSex();
    }

    /** 截图与记录时间允许的最大差值 */
    public long getTimeoutMillis() {
        return Math.max(3000L, (long) (ReplyConfig.getInstance().getScreenshotCacheTtlMs() * 10));
    }

    public AccessibilityNodeInfo getRootNode(int retry, Object arg1, Object arg2) {
        QiangHongBaoService accessibility = QiangHongBaoService.instance;
        if (accessibility == null) {
            return null;
        }
        AccessibilityNodeInfo root = accessibility.getRootInActiveWindow();
        for (int i = 0; root == null && i < retry; i++) {
            SystemClock.sleep(200);
            root = accessibility.getRootInActiveWindow();
        }
        return root;
    }

    /** 当前窗口中带文字的节点及其位置 */
    public Map<MyRect, AccessibilityNodeInfo> accessHelper(AccessibilityNodeInfo node, Map<MyRect, AccessibilityNodeInfo> out, boolean clickableOnly, int depth) {
        if (out == null) {
            out = new LinkedHashMap<>();
        }
        if (node == null) {
            node = getRootNode(0, null, null);
            if (node == null) {
                return out;
            }
        }
        if (depth > 50) {
            return out;
        }
        if (!TextUtils.isEmpty(node.getText()) && (!clickableOnly || node.isClickable())) {
            Rect bounds = new Rect();
            node.getBoundsInScreen(bounds);
            MyRect rect = new MyRect();
            rect.setLeft(bounds.left);
            rect.setTop(bounds.top);
            rect.setRight(bounds.right);
            rect.setBottom(bounds.bottom);
            JobPoint point = new JobPoint();
            point.setLabel(node.getText().toString());
            point.setLeft(bounds.left);
            point.setTop(bounds.top);
            point.setRight(bounds.right);
            point.setBottom(bounds.bottom);
            rect.setJobPoint(point);
            out.put(rect, node);
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            AccessibilityNodeInfo child = node.getChild(i);
            if (child != null) {
                accessHelper(child, out, clickableOnly, depth + 1);
            }
        }
        return out;
    }

    /**
     * 控件步骤（20、30）：在当前窗口按步骤所选的字段找录制的控件；“滚动后点击子控件”时控件未出现就向后滚动窗口里
     * 第一个可滚动的控件，直到控件出现或滚不动
     */
    public final void nodeStep(JobInfo info) {
        Predicate<AccessibilityNodeInfo> recorded = n -> matchesNode(info, NodeInfoUtil.toNodeInfoBean(null, n));
        AccessibilityNodeInfo node = findNode(getRootNode(2, null, null), recorded);
        boolean child = info.getIdx() == JobInfo.VIEW_SCROLL_CLICK_CHILD || info.getIdx() == JobInfo.VIEW_SCROLL_DOUBLE_CLICK_CHILD;
        while (node == null && child && JobInfoUtils.canStartJob(info.getId())) {
            AccessibilityNodeInfo list = findNode(getRootNode(0, null, null), AccessibilityNodeInfo::isScrollable);
            if (list == null || !list.performAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD)) {
                break;
            }
            SystemClock.sleep(500);
            node = findNode(getRootNode(0, null, null), recorded);
        }
        Rect bounds = new Rect();
        if (node != null) {
            node.getBoundsInScreen(bounds);
        }
        nodeAction(info, node, node == null ? null : bounds);
    }

    /** 对找到的控件（bounds 为其屏幕位置，null 为未找到）做 idx 所选的操作；未选操作时找到即成功 */
    public final void nodeAction(final JobInfo info, AccessibilityNodeInfo node, Rect bounds) {
        if (bounds == null) {
            finishStep(info, false);
            return;
        }
        final JobRunner runner = JobRunner.getInstance();
        final float[] p = {bounds.exactCenterX(), bounds.exactCenterY()};
        ResultCallback3 done = result -> finishStep(info, result == 0);
        switch (info.getIdx()) {
            case JobInfo.VIEW_CLICK:
            case JobInfo.VIEW_SCROLL_CLICK_CHILD:
                runner.gesture(p, 50L, done);
                break;
            case JobInfo.VIEW_DOUBLE_CLICK:
            case JobInfo.VIEW_SCROLL_DOUBLE_CLICK_CHILD:
                runner.gesture(p, 50L, r -> {
                    SystemClock.sleep(100);
                    runner.gesture(p, 50L, done);
                });
                break;
            case JobInfo.VIEW_LONG_CLICK:
                runner.gesture(p, resolveDuration(info, 800L), done);
                break;
            case JobInfo.VIEW_SCROLL_UP:
            case JobInfo.VIEW_SCROLL_DOWN:
                while (node != null && !node.isScrollable()) {
                    node = node.getParent();
                }
                finishStep(info, node != null && node.performAction(info.getIdx() == JobInfo.VIEW_SCROLL_UP
                        ? AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD : AccessibilityNodeInfo.ACTION_SCROLL_FORWARD));
                break;
            default:
                finishStep(info, true);
                break;
        }
    }

    /** node 及其下第一个满足 test 的节点（先序） */
    public static AccessibilityNodeInfo findNode(AccessibilityNodeInfo node, Predicate<AccessibilityNodeInfo> test) {
        if (node == null || test.test(node)) {
            return node;
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            AccessibilityNodeInfo found = findNode(node.getChild(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** 节点树（助手结构）中第一个是步骤录制的控件的节点 */
    public static NodeInfoBean findNode(JobInfo info, List<BaseNode> nodes) {
        for (BaseNode item : nodes == null ? new ArrayList<BaseNode>() : nodes) {
            NodeInfoBean node = (NodeInfoBean) item;
            NodeInfoBean found = matchesNode(info, node) ? node : findNode(info, node.getChildNode());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * 可见的控件是否是步骤录制的那个（字段如节点检查器所记）：步骤所选的各项（useType：id、类名、文字、描述、层级链）
     * 都相同，选了包名时包名相同，有区域（屏幕百分比）时在区域内；既未选字段也无区域时不算
     */
    public static boolean matchesNode(JobInfo info, NodeInfoBean node) {
        int use = info.getUseType();
        JobOtherConfig found = otherConfig(info);
        JobOtherConfig config = found == null ? new JobOtherConfig() : found;
        Float[] area = areaOf(info, DeviceUtils.getScreenWidth(true), DeviceUtils.getScreenHeight(true));
        String link = TextUtils.isEmpty(node.getParentLink()) ? null : StringDecoder.decode("", "") + node.getParentLink();
        if (!TextUtils.isEmpty(node.getChildLink())) {
            link = link != null ? link + StringDecoder.decode("", "") + node.getChildLink() : StringDecoder.decode("", "") + node.getChildLink();
        }
        String pkg = Long.valueOf(1L).equals(info.getNumLongFive()) ? info.getPackageName() : info.getTargetPackage();
        return node.isVisibleToUser() && (use != 0 || area != null)
                && (!useHas(use, USE_BIT_ID) || TextUtils.equals(info.getClassId(), node.getClassId()))
                && (!useHas(use, USE_BIT_INFO) || TextUtils.equals(info.getClassName(), node.getClassName()))
                && (!useHas(use, USE_BIT_TEXT) || TextUtils.equals(nodeValue(config.getNodeTextContentType(), config.getNodeTextVariableName(),
                        config.getNodeText(), info.getText()), node.getText()))
                && (!useHas(use, USE_BIT_DES) || TextUtils.equals(nodeValue(config.getNodeDesContentType(), config.getNodeDesVariableName(),
                        config.getNodeDes(), info.getDes()), node.getContentDescription()))
                && (!useHas(use, USE_BIT_LINK) || TextUtils.equals(info.getDesTwo(), link))
                && (TextUtils.isEmpty(pkg) || pkg.equals(node.getPackageName()))
                && (area == null || node.getLeft() >= area[0] && node.getTop() >= area[1] && node.getRight() <= area[2] && node.getBottom() <= area[3]);
    }

    /** 控件的文字或描述：内容类型 2 时取变量，否则取编辑器里填的，未填时为录制的 */
    public static String nodeValue(int contentType, String variableName, String value, String recorded) {
        return resolveValue(contentType, variableName, value != null ? value : recorded);
    }

    /** 导出包签名校验：不在此处放行 */
    public boolean isSignatureValid() {
        return false;
    }

    /** 运行结果邮件：配置了发送密码时发出 */
    public void appendLog(String subject, String content, Object attachment) {
        final String pass = ReplyConfig.getInstance().getSendpass();
        if (TextUtils.isEmpty(pass)) {
            return;
        }
        new EmailSender().sendEmailAsync(subject, content, null);
    }

    /** 删除一个定时任务 */
    public void setRuntimePackage(String key) {
        cancelPendingTask(key);
    }

    public void cancelPendingTask(String key) {
        if (key == null) {
            return;
        }
        PendingIntent pi = checkAllPermissions.remove(key);
        if (pi != null) {
            AlarmManager alarm = checkServiceEnabled != null ? checkServiceEnabled : (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            if (alarm != null) {
                alarm.cancel(pi);
            }
            pi.cancel();
        }
    }

    // ------------------------------------------------------------------ 外接设备（HID、机械臂）

    /** 蓝牙 HID 采集器 */
    public void initGattConnection() {
        log(StringDecoder.decode("", ""), null, null);
    }

    /** USB / 手机 HID */
    public void resetScheduler() {
        log(StringDecoder.decode("", ""), null, null);
    }

    /** 串口 HID */
    public void canRunService() {
        log(StringDecoder.decode("", ""), null, null);
    }

    /** 机械臂：连接（蓝牙未配置时走网络） */
    public void resetJobState() {
        if (armController == null) {
            armController = new MechanicalArmController();
        }
        if (armController.isBluetoothConfigured()) {
            armController.startScan();
        } else {
            armController.connectSocketInBackground();
        }
    }

    public static void log(String msg, Long jobId, Long infoId) {
        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, msg, jobId, infoId));
    }
}
