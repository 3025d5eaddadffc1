package com.quarerel.wxautojiafujinderen.activitys;

import android.annotation.TargetApi;
import android.util.DisplayMetrics;
import android.hardware.display.DisplayManager;
import android.graphics.PixelFormat;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.display.VirtualDisplay;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.multidex.MultiDex;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTLocation;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.assist.SilentAssistService;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWinSizeStore;
import com.quarerel.wxautojiafujinderen.model.EventBean;
import com.quarerel.wxautojiafujinderen.model.ExtendInfo;
import com.quarerel.wxautojiafujinderen.model.JobConditionResult;
import com.quarerel.wxautojiafujinderen.model.JobSimple;
import com.quarerel.wxautojiafujinderen.model.MyConfig;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.services.RunJobConditionUtil;
import com.quarerel.wxautojiafujinderen.services.RunJobService;
import com.quarerel.wxautojiafujinderen.services.ScreenRecorder;
import com.quarerel.wxautojiafujinderen.util.AlarmScheduler;
import com.quarerel.wxautojiafujinderen.util.AppInfoUtil;
import com.quarerel.wxautojiafujinderen.util.AppPrefs2;
import com.quarerel.wxautojiafujinderen.util.AppPreferences;
import com.quarerel.wxautojiafujinderen.util.AssistServiceUtil;
import com.quarerel.wxautojiafujinderen.util.Constants;
import com.quarerel.wxautojiafujinderen.util.DiagnosticLog;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.JobRunner;
import com.quarerel.wxautojiafujinderen.util.JsonUtils;
import com.quarerel.wxautojiafujinderen.util.LogUtils2;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.ThreadPoolHelper;
import com.quarerel.wxautojiafujinderen.util.TimeSync;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;
import com.quarerel.wxautojiafujinderen.util.VariableUtil;
import com.quarerel.wxautojiafujinderen.util.YpFileUploader;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import app.crash.CrashHandler;
import app.db.DbManager;
import app.rtm.chat.ExitInfoFormatter;
import app.rtm.chat.RtmChatManager;
import org.greenrobot.eventbus.EventBus;
import nodeRects.ToastSender;
import permission2.AdbConnector;
import permission2.CommandSender;

import StrHelper.StringDecoder;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.ref.WeakReference;
import java.nio.channels.FileLock;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class MyApplication extends Application {
    public static MyApplication mInstance;
    public static final String logTag = StringDecoder.decode("", "");
    public static final String MAIN_PACKAGE = logTag;
    /** 云盘接口的访问令牌和上传目录 id */
    public static String cachedAppId;
    public static double rate;
    public static String TAG = StringDecoder.decode("", "");

    public String userKey;
    public String userName;
    public String currentAccount;
    public ExitInfoFormatter holderA;
    public RtmChatManager holderB;

    public MyConfig config;
    public RunJobService jobService;
    public volatile Map<String, JobConditionResult> holderC;
    public VariableUtil variableUtil;

    public YpFileUploader configStore;

    public volatile boolean adsRequested = false;
    public volatile boolean sdkInitialized = false;
    public volatile boolean gromoreReady = false;
    public volatile boolean x5Initialized = false;

    public static boolean globalFlag = true;
    public static volatile boolean globalBusy = false;
    public static String globalText = null;
    public static double globalValue = 0.0;
    public boolean optionEnabled = true;
    public boolean featureEnabled = true;
    public int mode = 1;
    public int retryCount = 4;
    public static boolean initialized = false;

    public boolean adsInitialized = false;
    public boolean loggingEnabled = false;
    public int screenWidth;
    public int screenHeight;
    public int screenDensity;
    public MediaProjection mediaProjection;
    public ImageReader imageReader;
    public VirtualDisplay virtualDisplay;
    public VirtualDisplay mirrorDisplay;
    public volatile int state;

    public boolean jobPaused = false;
    public MediaProjectionManager projectionManager;
    public volatile Intent projectionIntent;
    public AdbConnector holderD = null;
    public CommandSender commandSender = null;
    public boolean jobStarting = false;         // 防止重复启动

    public int jobCount = 0, errorCount = 0;
    public String lastError = null;

    public volatile Long syncedTime = null;
    public volatile long syncElapsed = 0L;
    public final Object lock = new Object();
    public long lastSyncRequest = 0L;
    public AtomicBoolean running = new AtomicBoolean(false);
    public int startedCount = 0;
    public final Set<Activity> activities = Collections.newSetFromMap(new WeakHashMap<>());

    public static MyApplication getInstance() {
        return mInstance;
    }

    public String getCurrentAccount() {
        return currentAccount;
    }

    public Map<String, JobConditionResult> getJobConditionResults() {
        return holderC;
    }

    public RunJobConditionUtil getJobConditionUtil() {
        return RunJobConditionUtil.getInstance();
    }

    public int getRunJobType() {
        return ReplyConfig.getInstance().getRunjobtype();
    }

    public boolean isExtendedRunJobType() {
        final int type = getRunJobType();
        return type == 2 || type == 3 || type == 4 || type == 5 || type == 6 || type == 8 || type == 9 || type == 10;
    }

    public boolean isJobPaused() {
        return jobPaused;
    }

    public RunJobService peekRunJobService() {
        return jobService;
    }

    public void setUserKey(String value) {
        userKey = value;
    }

    public void setUserName(String value) {
        userName = value;
    }

    public void flushLegacyHolder(final JobRunner runner) {
        JobRunner.getInstance().stopAll();
    }

    public void setConfig(final MyConfig value) {
        config = value;
    }

    public void setJobPaused(boolean value) {
        jobPaused = value;
    }

    public void setCurrentAccount(String value) {
        currentAccount = value;
    }

    public void setJobConditionResults(final Map<String, JobConditionResult> value) {
        holderC = value;
    }

    public void setHolderD(final AdbConnector value) {
        holderD = value;
    }

    public void setJobConditionUtil(final RunJobConditionUtil jobConditionUtil) {

    }

    public void setConfigStore(final YpFileUploader value) {
        configStore = value;
    }

    public void setVariableUtil(final VariableUtil value) {
        variableUtil = value;
    }

    @Override
    public void onTrimMemory(final int memoryLevel) {
        super.onTrimMemory(memoryLevel);
        if (memoryLevel >= 60) {
            Logger.logInfo(StringDecoder.decode("", ""));
            RunMessage model = new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), null, null);
            EventBus.getDefault().post(model);
        }
        DiagnosticLog.updateLevel(memoryLevel);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        DiagnosticLog.reportMemory();
    }

    private void installCrashHandler() {
        CrashHandler.getInstance().install(this);
    }

    @RequiresApi(
            api = 24
    )
    public void bindJobService() {
        try {
            Logger.logInfo(StringDecoder.decode("", ""));
            RunMessage bean_ = new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""));
            EventBus.getDefault().post(bean_);
            Intent service = new Intent(getAppContext(), RunJobService.class);
            bindService(service, this.serviceConnection, BIND_AUTO_CREATE);
        } catch (Exception e) {
            ToastUtil.showToast(StringDecoder.decode("", ""));
            RunMessage bean_ = new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""));
            EventBus.getDefault().post(bean_);
            e.printStackTrace();
        }
    }

    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Logger.logInfo(StringDecoder.decode("", ""));
            jobService = ((RunJobService.JobBinder) service).getService();
            startJobThread();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Logger.logInfo(StringDecoder.decode("", ""));
        }
    };

    /**
     * 启动任务线程（防止重复启动）
     */
    public final void startJobThread() {
        if (jobService == null) {
            return;
        }

        if (jobStarting) {
            return;
        }
        jobStarting = true;

        new Thread(() -> startSimpleJob(), StringDecoder.decode("", "")).start();
    }

    /**
     * 任务启动：安排自动启动的任务并通知
     */
    private void startSimpleJob() {
        try {
            AlarmScheduler scheduler = new AlarmScheduler();
            scheduler.scheduleAutoStartJobs();
            EventBus.getDefault().post(new JobSimple(303, null));
        } catch (Exception e) {
            jobStarting = false;
            e.printStackTrace();
            Logger.logInfo(StringDecoder.decode("", "") + e.getMessage());
        }
    }

    public void setNetworkTime(long epochMs) {
        synchronized (lock) {
            syncElapsed = SystemClock.elapsedRealtime();
            syncedTime = epochMs;
        }
        Logger.logInfo(StringDecoder.decode("", "") + epochMs);
    }

    public final long getSafeTime() {
        synchronized (lock) {
            Long time = syncedTime;
            if (time == null) return 0L;
            if (syncElapsed <= 0L) return time;
            long elapsed = SystemClock.elapsedRealtime() - syncElapsed;
            if (elapsed <= 0L) return time;
            return time + elapsed;
        }
    }

    public long getCurrentTimeMillis() {
        long safe = getSafeTime();
        if (safe > 0L) return safe;
        return getNetworkTime();
    }

    public long getNetworkTime() {
        Long time = syncedTime;
        if (time != null) {
            if (!isTimeFresh() && isNetworkAvailable()) refreshSyncTime(true);
            return time;
        }
        if (isNetworkAvailable()) refreshSyncTime(true);
        Logger.logInfo(StringDecoder.decode("", ""));
        return System.currentTimeMillis();
    }

    public synchronized void resetTime() {
        syncedTime = null;
        lastSyncRequest = 0L;
        syncElapsed = 0L;
        Logger.logInfo(StringDecoder.decode("", ""));
    }

    public final boolean isTimeFresh() {
        return SystemClock.elapsedRealtime() - syncElapsed < 600000L;
    }

    public final boolean isNetworkAvailable() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(StringDecoder.decode("", ""));
            if (cm == null) return true;
            Network network = cm.getActiveNetwork();
            if (network == null) return false;
            NetworkCapabilities caps = cm.getNetworkCapabilities(network);
            return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        } catch (Throwable t) {
        }
        return true;
    }

    // throttled 为 true 时，10 分钟内不重复请求网络时间
    public synchronized void refreshSyncTime(boolean throttled) {
        if (throttled && lastSyncRequest != 0L && SystemClock.elapsedRealtime() - lastSyncRequest < 600000L) {
            return;
        }
        lastSyncRequest = SystemClock.elapsedRealtime();
        Logger.logInfo(StringDecoder.decode("", ""));
        requestTime();
    }

    public final void requestTime() {
        TimeSync.requestTime(new TimeSync.TimeCallback() {
            @Override
            public void onError(String msg) {
                Logger.logInfo(StringDecoder.decode("", "") + msg);
            }

            @Override
            public void onSuccess(long timestamp) {
                setNetworkTime(timestamp);
            }
        });
    }

    public final void requestNetworkTime() {
        TimeSync.requestTime(new TimeSync.TimeCallback() {
            @Override
            public void onSuccess(long ts) {
                setNetworkTime(ts);
                EventBus.getDefault().post(new EventBean(197));
            }

            @Override
            public void onError(String e) {
                Logger.logInfo(StringDecoder.decode("", "") + e + StringDecoder.decode("", ""));
            }
        });
    }

    public final void initImagePipeline() {
        ImagePipelineConfig.newBuilder(mInstance).setDownsampleEnabled(true).setBitmapsConfig(Bitmap.Config.ARGB_8888).build();
        Fresco.initialize(mInstance);
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        MultiDex.install(this);
    }

    public void initX5() {
        try {
            if (!AppPreferences.getInstance(this).isKeyB()) {
                return;
            }
            if (x5Initialized) {
                return;
            }
            x5Initialized = true;
            initWebViewProcess(this);
            HashMap<String, Object> settings = new HashMap<>();
            settings.put(StringDecoder.decode("", ""), Boolean.TRUE);
            settings.put(StringDecoder.decode("", ""), Boolean.TRUE);
            QbSdk.initTbsSettings(settings);
            QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
                @Override
                public void onCoreInitFinished() {
                }

                @Override
                public void onViewInitFinished(boolean b) {
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            LogUtils2.reportError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
        }
    }

    public static void initWebViewProcess(final Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return;
        String processName;
        try {
            String lockFileSuffix = "";
            processName = Application.getProcessName();
            boolean isMainProcess = TextUtils.equals(context.getPackageName(), processName);
            if (!isMainProcess) {
                if (TextUtils.isEmpty(processName)) processName = context.getPackageName();
                WebView.setDataDirectorySuffix(processName);
                lockFileSuffix = StringDecoder.decode("", "") + processName;
            }
            releaseProcessLock(context, lockFileSuffix);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void ensureFile(File file, boolean create) {
        try {
            if (create && !file.exists()) {
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 释放 WebView 数据目录锁文件，被占用时删除后重建
    @TargetApi(Build.VERSION_CODES.P)
    public static void releaseProcessLock(final Context context, final String suffix) {
        final File file = new File(context.getDataDir().getAbsolutePath() + StringDecoder.decode("", "") + suffix
                + StringDecoder.decode("", ""));
        if (!file.exists()) return;
        try {
            FileLock lock = new RandomAccessFile(file, StringDecoder.decode("", "")).getChannel().tryLock();
            if (lock != null) {
                lock.close();
            } else {
                ensureFile(file, file.delete());
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                ensureFile(file, file.exists() && file.delete());
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.logInfo(StringDecoder.decode("", ""));
        mInstance = this;
        DiagnosticLog.refreshProcess();
        FloatWinSizeStore.warmUp(this);
        requestNetworkTime();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                activities.add(activity);
                applyOrientation(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                startedCount++;
                try {
                    String clsN = activity.getClass().getName();
                    ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") + clsN);
                    if (clsN.contains(StringDecoder.decode("", ""))
                            || clsN.contains(StringDecoder.decode("", ""))
                            || clsN.contains(StringDecoder.decode("", ""))
                            || clsN.contains(StringDecoder.decode("", ""))
                            || clsN.contains(StringDecoder.decode("", ""))) {
                        Logger.logInfo(StringDecoder.decode("", "") + clsN);
                    }
                } catch (Throwable t) {
                }
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                applyOrientation(activity);
                CrashHandler.getInstance().install(MyApplication.this);
                if (activity instanceof MainNewActivity) DiagnosticLog.reportOnce();
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                startedCount--;
                if (startedCount == 0) {
                    try {
                        Logger.logInfo(StringDecoder.decode("", "") + activity.getClass().getSimpleName());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                activities.remove(activity);
                if (activity instanceof MainNewActivity) DiagnosticLog.logActivityState(activity);
            }
        });
        if (AppPreferences.getInstance(this).isKeyB()) {
            initCrashReport();
            GlobalSetting.setAgreePrivacyStrategy(true);
            UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
            UMConfigure.setProcessEvent(true);
        } else {
            GlobalSetting.setAgreePrivacyStrategy(false);
        }
        CrashHandler.getInstance().installKeepPrevious(this);
        new Handler(Looper.getMainLooper()).postDelayed(() -> installCrashHandler(), 5000L);
        final String ss = AppPrefs2.getInstance().getConfigString(mInstance);
        if (ss != null) {
            config = GsonUtil.fromJson(ss, MyConfig.class);
        }
        Logger.logInfo(StringDecoder.decode("", ""));
        try {
            nu.pattern.OpenCV.loadLocally();
        } catch (Throwable t) {
            Logger.logError(StringDecoder.decode("", "") + t.getMessage());
        }
        initImagePipeline();
        bindJobService();
        startInitThread();
        ToastSender.init(this);
    }

    public final void applyOrientation(Activity activity) {
        String mode = ReplyConfig.getInstance().getAppvh();
        if (mode == null) {
            return;
        }
        if (getActivityOrientation(activity) != -1) return;
        if (mode.equals(StringDecoder.decode("", ""))) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (mode.equals(StringDecoder.decode("", ""))) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    public final int getActivityOrientation(Activity activity) {
        try {
            ActivityInfo info = activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0);
            return info.screenOrientation;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public void refreshActivityOrientations() {
        for (Activity act : activities) {
            applyOrientation(act);
        }
    }

    public static String getStringRes(int resid) {
        return getInstance().getString(resid);
    }

    public void initCrashReport() {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        try {
            strategy.setAppChannel(AppInfoUtil.getMetaDataString(this));
            if (!AppPreferences.getInstance(this).isKeyB()) {
                strategy.setDeviceID(StringDecoder.decode("", ""));
            }
            strategy.setAppReportDelay(2000L);

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            CrashReport.initCrashReport(getApplicationContext(), Constants.buglyappid,
                    Logger.debugEnabled, strategy);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void startInitThread() {
        new Thread(() -> startJobServiceIfAllowed(), StringDecoder.decode("", "")).start();
    }

    private void startJobServiceIfAllowed() {
        try {
            if (new DbManager().listEnabledTriggerConfigs().isEmpty()) {
                Logger.logInfo(StringDecoder.decode("", ""));
                return;
            }
            if (!RunJobService.canStart(MyApplication.this)) {
                Logger.logInfo(StringDecoder.decode("", ""));
                return;
            }
            RunJobService.startService(MyApplication.this);
            Logger.logInfo(StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public ExitInfoFormatter getHolderA() {
        if (holderA == null) {
            holderA = new ExitInfoFormatter();
        }
        return holderA;
    }

    public RtmChatManager getHolderB() {
        if (holderB == null) {
            holderB = new RtmChatManager();
        }
        return holderB;
    }

    public AdbConnector getAdbConnector() {
        if (holderD == null) {
            holderD = new AdbConnector();
        }
        return holderD;
    }

    public CommandSender getCommandSender() {
        if (commandSender == null) {
            commandSender = new CommandSender();
        }
        return commandSender;
    }

    public JobRunner getJobRunner() {
        return JobRunner.getInstance();
    }

    public AtomicBoolean getRunning() {
        return running;
    }

    public MyConfig getConfig() {
        if (config == null) {
            config = JsonUtils.fromJson(AppPrefs2.getInstance().getConfigString(this), MyConfig.class);
        }
        return config;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserKey() {
        return userKey;
    }

    public WeakReference<QiangHongBaoService> getQiangHongBaoRef() {
        QiangHongBaoService service = QiangHongBaoService.instance;
        if (service != null) {
            return service.getWeakInstance();
        }
        if (getRunJobType() == 0) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "")));
        }
        return null;
    }

    public Context getAppContext() {
        QiangHongBaoService service = QiangHongBaoService.instance;
        if (service != null && service.getWeakInstance() != null) {
            return (Context) QiangHongBaoService.instance.getWeakInstance().get();
        }
        return getInstance().getApplicationContext();
    }

    public RunJobService getRunJobService() {
        if (jobService == null) {
            bindJobService();
        }
        return jobService;
    }

    public RunJobService getJobService() {
        return getRunJobService();
    }

    public RunJobService getService() {
        return getRunJobService();
    }

    public RunJobService getScriptHost() {
        return jobService;
    }

    public JobRunner getLegacyHolder() {
        return JobRunner.getInstance();
    }

    public VariableUtil getJobMessenger() {
        return getVariableUtil();
    }

    public int getAppMode() {
        return getRunJobType();
    }

    public MainNewActivity getMainActivity() {
        return MainNewActivity.getInstance();
    }

    public static Context getContext() {
        return mInstance;
    }

    /** 用录屏授权建立 MediaProjection 和截图用的虚拟屏幕 */
    public void startProjection(int resultCode, Intent data) {
        ScreenRecorder.onProjectionResult(resultCode, data);
        projectionIntent = data;
        if (projectionManager == null) {
            projectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        }
        mediaProjection = projectionManager.getMediaProjection(resultCode, data);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        screenDensity = metrics.densityDpi;
        imageReader = ImageReader.newInstance(screenWidth, screenHeight, PixelFormat.RGBA_8888, 2);
        virtualDisplay = mediaProjection.createVirtualDisplay(StringDecoder.decode("", ""), screenWidth, screenHeight, screenDensity,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, imageReader.getSurface(), null, null);
        ScreenRecorder.setProjection(mediaProjection);
    }

    public VariableUtil getVariableUtil() {
        if (this.variableUtil == null) {
            this.variableUtil = new VariableUtil();
        }
        return this.variableUtil;
    }

    public boolean isScreenCaptureAvailable() {
        if (ReplyConfig.getInstance().isScreenshotDisabled()) {
            Logger.logInfo(StringDecoder.decode("", ""));
            return true;
        }
        if (getRunJobType() == 10) {
            return true;
        }
        String screentype = ReplyConfig.getInstance().getScreentype();
        Logger.logInfo(StringDecoder.decode("", "") + screentype
                + StringDecoder.decode("", "") + getRunJobType()
                + StringDecoder.decode("", "") + AssistServiceUtil.isEnabled(this)
                + StringDecoder.decode("", "") + SilentAssistService.isReady());
        if (StringDecoder.decode("", "").equals(screentype)) {
            if (!AssistServiceUtil.isEnabled(this)) {
                if (AssistServiceUtil.isConnected()) {
                    Logger.logInfo(StringDecoder.decode("", ""));
                    return true;
                }
                Logger.logInfo(StringDecoder.decode("", ""));
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "")));
                return false;
            }
            Logger.logInfo(StringDecoder.decode("", ""));
            return true;
        }
        int type = getRunJobType();
        if (type == 0 && Build.VERSION.SDK_INT >= 33 && QiangHongBaoService.isServiceRunning()) {
            return true;
        }
        if (type == 7) {
            return true;
        }
        String currentType = ReplyConfig.getInstance().getScreentype();
        if (StringDecoder.decode("", "").equals(currentType)) {
            if (type == 0) {
                if (Build.VERSION.SDK_INT >= 33) {
                    return true;
                }
                return getInstance().mediaProjection != null;
            }
            return getInstance().mediaProjection != null;
        }
        if (StringDecoder.decode("", "").equals(currentType)) {
            return true;
        }
        if (StringDecoder.decode("", "").equals(currentType)) {
            return true;
        }
        return getInstance().mediaProjection != null;
    }

    public void initAdsOnce() {

        Logger.logInfo(StringDecoder.decode("", "") + adsRequested);
        if (adsRequested) return;
        adsRequested = true;

        initGroMore();
    }

    public synchronized void initTTAds() {
        Logger.logInfo(StringDecoder.decode("", "") + sdkInitialized
                + StringDecoder.decode("", "") + gromoreReady
                + StringDecoder.decode("", "") + adsRequested
                + StringDecoder.decode("", "") + TTAdSdk.isSdkReady());
        if (sdkInitialized) {
            Logger.logInfo(StringDecoder.decode("", ""));
            return;
        }

        sdkInitialized = true;
        Logger.logInfo(StringDecoder.decode("", ""));
        initGroMore();
        Logger.logInfo(StringDecoder.decode("", "") + gromoreReady
                + StringDecoder.decode("", "") + TTAdSdk.isSdkReady());
    }

    /**
     * 初始化穿山甲聚合广告 SDK (GroMore)，已初始化、广告 ID 无效或未同意隐私时跳过。
     */
    public synchronized void initGroMore() {
        Logger.logInfo(StringDecoder.decode("", "") + gromoreReady
                + StringDecoder.decode("", "") + Constants.getGroMoreAppId());
        if (gromoreReady) {
            Logger.logInfo(StringDecoder.decode("", ""));
            return;
        }
        if (!Constants.isValidAdId(Constants.getGroMoreAppId())) {
            Logger.logInfo(StringDecoder.decode("", ""));
            return;
        }

        if (!AppPreferences.getInstance(this).isKeyB()) {
            Logger.logInfo(StringDecoder.decode("", ""));
            return;
        }
        initGroMoreSdk();
    }

    /**
     * 实际的 GroMore 初始化（隐私权限控制 + SDK 启动）。
     */
    public synchronized void initGroMoreSdk() {
        if (gromoreReady) {
            Logger.logInfo(StringDecoder.decode("", ""));
            return;
        }
        // 读取云配置中的 shenhe，为 1（或没有配置）时不初始化 GroMore
        MyConfig cfg = this.getConfig();
        ExtendInfo ei = null;
        if (cfg != null) {
            String u = cfg.getBaiduappid();
            if (u != null && !StringDecoder.decode("", "").equals(u)) {
                ei = GsonUtil.fromJson(u, ExtendInfo.class);
            }
        }
        int shenhe = (ei != null) ? ei.getShenhe() : 1;
        Logger.logInfo(StringDecoder.decode("", "") + shenhe
                + StringDecoder.decode("", "") + Constants.getGroMoreAppId()
                + StringDecoder.decode("", ""));
        if (shenhe == 1) {
            Logger.logInfo(StringDecoder.decode("", ""));
            return;
        }

        gromoreReady = true;
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(Constants.getGroMoreAppId())
                .useMediation(true)
                .appName(getString(R.string.app_name))
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(false)
                .directDownloadNetworkType(4)
                .supportMultiProcess(false)
                .customController(new TTCustomController() {
                    @Override
                    public boolean isCanUseLocation() {
                        return AppPreferences.getInstance(MyApplication.this).isKeyB()
                                && MyApplication.getInstance()
                                .checkSelfPermission(StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED
                                && MyApplication.getInstance()
                                .checkSelfPermission(StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED
                                && MyApplication.getInstance()
                                .checkSelfPermission(StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED;
                    }

                    @Override
                    public TTLocation getTTLocation() {
                        return null;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return AppPreferences.getInstance(MyApplication.this).isKeyB()
                                && MyApplication.getInstance()
                                .checkSelfPermission(StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED
                                && MyApplication.getInstance()
                                .checkSelfPermission(StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED
                                && MyApplication.getInstance()
                                .checkSelfPermission(StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED;
                    }

                    @Override
                    public String getDevImei() {
                        return null;
                    }

                    @Override
                    public String getDevOaid() {
                        return null;
                    }

                    @Override
                    public String getAndroidId() {
                        return AppPreferences.getInstance(MyApplication.this).isKeyB() && MyApplication.getInstance()
                                .checkSelfPermission(StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED
                                && MyApplication.getInstance()
                                .checkSelfPermission(StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED
                                && MyApplication.getInstance()
                                .checkSelfPermission(StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED
                                ? super.getAndroidId() : null;
                    }

                    @Override
                    public boolean isCanUseAndroidId() {
                        return AppPreferences.getInstance(MyApplication.this).isKeyB() && MyApplication.getInstance()
                                .checkSelfPermission(StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED
                                && MyApplication.getInstance()
                                .checkSelfPermission(StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED
                                && MyApplication.getInstance()
                                .checkSelfPermission(StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED
                                && super.isCanUseAndroidId();
                    }

                    @Override
                    public MediationPrivacyConfig getMediationPrivacyConfig() {
                        return new MediationPrivacyConfig() {
                            @Override
                            public boolean isProgrammaticRecommend() {
                                return AppPreferences.getInstance(MyApplication.this).isKeyB() && MyApplication.getInstance()
                                        .checkSelfPermission(StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED
                                        && MyApplication.getInstance()
                                        .checkSelfPermission(StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED
                                        && MyApplication.getInstance()
                                        .checkSelfPermission(StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED
                                        && super.isProgrammaticRecommend();
                            }

                            @Override
                            public boolean isCanUseOaid() {
                                return AppPreferences.getInstance(MyApplication.this).isKeyB() && MyApplication.getInstance()
                                        .checkSelfPermission(StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED
                                        && MyApplication.getInstance()
                                        .checkSelfPermission(StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED
                                        && MyApplication.getInstance()
                                        .checkSelfPermission(StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED

                                        ? super.isCanUseOaid() :

                                        false;
                            }

                            @Override
                            @Nullable
                            public List<String> getCustomAppList() {
                                return AppPreferences.getInstance(MyApplication.this).isKeyB() && MyApplication.getInstance()
                                        .checkSelfPermission(StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED
                                        && MyApplication.getInstance()
                                        .checkSelfPermission(StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED
                                        && MyApplication.getInstance()
                                        .checkSelfPermission(StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED
                                        ? super.getCustomAppList() : null;
                            }

                            @Override
                            @Nullable
                            public List<String> getCustomDevImeis() {
                                return AppPreferences.getInstance(MyApplication.this).isKeyB() && MyApplication.getInstance()
                                        .checkSelfPermission(StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED
                                        && MyApplication.getInstance()
                                        .checkSelfPermission(StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED
                                        && MyApplication.getInstance()
                                        .checkSelfPermission(StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED
                                        ? super.getCustomDevImeis() :

                                        null;
                            }

                            @Override
                            public boolean isLimitPersonalAds() {
                                return !AppPreferences.getInstance(MyApplication.this).isKeyB() ||
                                        (MyApplication.getInstance()
                                                .checkSelfPermission(StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED
                                                && MyApplication.getInstance()
                                                .checkSelfPermission(StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED
                                                && MyApplication.getInstance()
                                                .checkSelfPermission(StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED

                                                ? super.isLimitPersonalAds() : false);
                            }
                        };
                    }

                    @Override
                    public String getMacAddress() {
                        return AppPreferences.getInstance(MyApplication.this).isKeyB() && MyApplication.getInstance()
                                .checkSelfPermission(StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED
                                && MyApplication.getInstance()
                                .checkSelfPermission(StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED

                                && MyApplication.getInstance()
                                .checkSelfPermission(StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED ?
                                super.getMacAddress() : null;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return AppPreferences.getInstance(MyApplication.this).isKeyB()
                                && MyApplication.getInstance()
                                .checkSelfPermission(StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED
                                && MyApplication.getInstance()
                                .checkSelfPermission(StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED
                                && MyApplication.getInstance()
                                .checkSelfPermission(StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return AppPreferences.getInstance(MyApplication.this).isKeyB()
                                && MyApplication.getInstance()
                                .checkSelfPermission(StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED
                                && MyApplication.getInstance()
                                .checkSelfPermission(StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED
                                && MyApplication.getInstance()
                                .checkSelfPermission(StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED;
                    }

                    @Override
                    public boolean alist() {
                        return false;
                    }
                })
                .build();

        boolean ok = TTAdSdk.init(this, config);
        Logger.logInfo(StringDecoder.decode("", "") + ok
                + StringDecoder.decode("", "") + TTAdSdk.isSdkReady());

        Logger.logInfo(StringDecoder.decode("", ""));
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void fail(int code, String msg) {
                Logger.logInfo(StringDecoder.decode("", "") + code
                        + StringDecoder.decode("", "") + msg);
            }

            @Override
            public void success() {

                Logger.logInfo(StringDecoder.decode("", "") + TTAdSdk.isSdkReady());
            }
        });
    }

}
