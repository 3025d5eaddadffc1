package com.quarerel.wxautojiafujinderen.activitys;

import android.app.AppOpsManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.ADInfo;
import com.quarerel.wxautojiafujinderen.model.EventBean;
import com.quarerel.wxautojiafujinderen.model.ExtendInfo;
import com.quarerel.wxautojiafujinderen.model.MxzMyfeedback;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.model.MyConfig;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.svpdialog.SVProgressHUD;
import com.quarerel.wxautojiafujinderen.util.AdCache;
import com.quarerel.wxautojiafujinderen.util.AdTimeUtils;
import com.quarerel.wxautojiafujinderen.util.AppInfoUtil;
import com.quarerel.wxautojiafujinderen.util.AppPrefs2;
import com.quarerel.wxautojiafujinderen.util.Constants;
import com.quarerel.wxautojiafujinderen.util.DeviceIdUtil;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils2;
import com.quarerel.wxautojiafujinderen.util.DialogUtil;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.QuotaGuard;
import com.quarerel.wxautojiafujinderen.util.ResultCallback4;
import com.quarerel.wxautojiafujinderen.util.TimeSync;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;
import com.quarerel.wxautojiafujinderen.views.TemplateTitle;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import StrHelper.StringDecoder;

import app.api.ApiObserver;

public class GGActivity extends BaseActivity{

    public TTAdNative csjAdNative;
    public TTRewardVideoAd csjRewardVideoAd;
    public AdSlot csjAdSlot;
    public RewardVideoAD gdtRewardVideoAd;
    public KsRewardVideoAd ksRewardVideoAd;
    public boolean gdtLoaded;
    public boolean gdtCached;
    public boolean pendingRetry = false;
    public boolean showErrorToast = false;
    public SVProgressHUD progressHud;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public DialogUtil apiHelper;

    @BindView(R.id.tt_head)
    TemplateTitle tt_head;

    public MxzUser user;
    public MyConfig config;
    public boolean dialogShown = false;
    public boolean rewardGranted = false;
    public boolean rewardEarned = false;
    public AlertDialog rewardDialog;
    public volatile boolean taskCompleted = false;
    public int attemptId = 0;
    public static int REWARD_SIGN_IN = 10;
    public static int REWARD_DAILY = 11;

    public static int REWARD_TYPE_INTERSTITIAL = 12;
    public static int REWARD_TYPE_BANNER = 13;
    public static int REWARD_TYPE_FEED = 14;
    public static int REWARD_TYPE_REWARD_AD = 15;
    public static int REWARD_UNLOCK = 16;

    public int rewardType = 0;
    public int extraId = -1;
    public int extraCode = -1;
    public Integer userLevel=0;
    public int reviewStatus = 0;
    public ExtendInfo extendInfo=null;

    public Map<String, Integer> taskStates = new HashMap<>();
    public boolean rewardPending = false;
    public boolean gdtAvailable = true;
    public int retryCount = 0;
    public int rewardProgress = 0;
    public long lastShowTime = 0;

    public boolean csjReady = false;
    public boolean csjCached = false;
    public boolean downloading = false;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gg);
        ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Intent intent = getIntent();
        rewardType = intent.getIntExtra(StringDecoder.decode( "", ""), 0);
        extraId = intent.getIntExtra(StringDecoder.decode( "", ""), -1);
        extraCode = intent.getIntExtra(StringDecoder.decode( "", ""), -1);
        loadUserConfig();
        checkPermissionsAndStart();
        tt_head.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void onBackPressed() {
        if (progressHud != null && progressHud.isShowing()) {
            progressHud.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (progressHud != null) {
            progressHud.onDestroy();
        }
        if (rewardDialog != null) {
            rewardDialog.dismiss();
            rewardDialog = null;
        }
        if (apiHelper != null) {
            apiHelper.dismissOverlay();
        }
        if (csjRewardVideoAd != null && csjRewardVideoAd.getMediationManager() != null) {
            csjRewardVideoAd.getMediationManager().destroy();
        }
    }

    public final void loadUserConfig() {
        String accountInfo4 = AppPrefs2.getInstance().getCachedAccount(this);
        if (!TextUtils.isEmpty(accountInfo4)) {
            user = GsonUtil.fromJson(accountInfo4, MxzUser.class);
            if (user != null && user.getUlevel() != null) {
                userLevel = user.getUlevel();
            }
        } else {
            user = null;
            userLevel = 0;
        }
        config = MyApplication.getInstance().getConfig();
        if (config != null) {
            String baiduappid = config.getBaiduappid();
            if (baiduappid != null && !StringDecoder.decode( "", "").equals(baiduappid)) {
                extendInfo = GsonUtil.fromJson(baiduappid, ExtendInfo.class);
                if (extendInfo != null) {
                    reviewStatus = extendInfo.getShenhe();
                }
            }
        }
    }


    public final List<String> getTaskNames() {
        int myfirst = 0;
        if (extendInfo != null) {
            myfirst = extendInfo.getMyfirst();
        }
        if (myfirst == 4) {
            return Arrays.asList(StringDecoder.decode( "", ""), StringDecoder.decode( "", ""), StringDecoder.decode( "", ""));
        } else if (myfirst == 3) {
            return Arrays.asList(StringDecoder.decode( "", ""), StringDecoder.decode( "", ""), StringDecoder.decode( "", ""));
        } else if (myfirst == 2) {
            return Arrays.asList(StringDecoder.decode( "", ""), StringDecoder.decode( "", ""), StringDecoder.decode( "", ""));
        } else if (myfirst == 1) {
            return Arrays.asList(StringDecoder.decode( "", ""), StringDecoder.decode( "", ""), StringDecoder.decode( "", ""));
        } else {
            return Arrays.asList(StringDecoder.decode( "", ""), StringDecoder.decode( "", ""), StringDecoder.decode( "", ""));
        }
    }

    public void checkPermissionsAndStart() {
        boolean hasWrite = hasRequiredPermissions();
        boolean hasFloat = hasFloatWindowPermission();
        if (hasWrite && hasFloat) {
            verifyEnvAndStart();
        } else {
            showPermissionDialog(hasWrite, hasFloat);
        }
    }

    public final boolean hasFloatWindowPermission() {
        if (Build.VERSION.SDK_INT < 29) {
            return true;
        }
        try {
            AppOpsManager manager = (AppOpsManager) getSystemService(StringDecoder.decode("", ""));
            int mode = manager.checkOpNoThrow(StringDecoder.decode("", ""), android.os.Process.myUid(), getPackageName());
            return mode == AppOpsManager.MODE_ALLOWED || mode == AppOpsManager.MODE_DEFAULT;
        } catch (Exception ignored) {
        }
        return true;
    }

    public final boolean hasRequiredPermissions() {
        try {
            AppOpsManager appOps = (AppOpsManager) getSystemService(StringDecoder.decode("", ""));
            int mode = appOps.checkOpNoThrow(StringDecoder.decode("", ""),
                    android.os.Process.myUid(), getPackageName());
            if (mode != AppOpsManager.MODE_DEFAULT) {
                return mode == AppOpsManager.MODE_ALLOWED;
            }
        } catch (Exception ignored) {
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return checkSelfPermission(StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }

    public final void showPermissionDialog(boolean needWrite, boolean needFloat) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        StringBuilder message = new StringBuilder(StringDecoder.decode( "", ""));
        message.append(StringDecoder.decode( "", ""));
        if (!needWrite) {
            message.append(StringDecoder.decode( "", ""));
        }
        if (!needFloat) {
            message.append(StringDecoder.decode( "", ""));
        }
        message.append(StringDecoder.decode( "", ""));
        new AlertDialog.Builder(this)
                .setTitle(StringDecoder.decode( "", ""))
                .setMessage(message.toString())
                .setCancelable(false)
                .setPositiveButton(StringDecoder.decode( "", ""), this::openAppSettings)
                .setNegativeButton(StringDecoder.decode( "", ""), this::onPermissionCancel)
                .show();
    }

    public final void verifyEnvAndStart() {
        if (rewardType != REWARD_DAILY && rewardType != REWARD_SIGN_IN) {
            startRewardFlow();
            return;
        }
        progressHud = new SVProgressHUD(this);
        progressHud.showWithStatus(StringDecoder.decode( "", ""));
        Logger.logInfo(StringDecoder.decode( "", "") + rewardType);
        TimeSync.requestTime(new TimeSync.TimeCallback() {
            @Override
            public void onSuccess(long timestamp) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissProgressHud();
                MyApplication.getInstance().setNetworkTime(timestamp);
                Logger.logInfo(StringDecoder.decode( "", ""));
                startRewardFlow();
            }

            @Override
            public void onError(String error) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissProgressHud();
                Logger.logInfo(StringDecoder.decode( "", "") + error);
                showToastTips(Integer.valueOf(R.string.i18n_ggactivity_env_check_failed));
                finish();
            }
        });
    }

    public final void dismissProgressHud() {
        if (progressHud != null && progressHud.isShowing()) {
            progressHud.dismiss();
        }
    }

    private void onPermissionCancel(DialogInterface dialog, int which) {
        verifyEnvAndStart();
    }

    public final void startRewardFlow() {
        dialogShown = false;
        rewardGranted = false;
        rewardEarned = false;
        taskCompleted = false;
        taskStates.clear();
        final int currentAttempt = ++attemptId;
        MyApplication.getInstance().initAdsOnce();
        Long lastClickTime = AdCache.getInstance().getLastClickTime(this);
        long now = System.currentTimeMillis();
        if (AdTimeUtils.isWithinMinute(lastClickTime, now)) {
            long waitMs = 60000L - (now - lastClickTime);
            long maxWaitMs = 120000L;
            waitMs = Math.min(waitMs, maxWaitMs);
            long waitSec = (waitMs + 999) / 1000;
            if (waitSec <= 0) {
                waitSec = 0;
            }
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode( "", "") + waitSec + StringDecoder.decode( "", ""), 1));
            return;
        }
        if (user == null || user.getOpenId() == null) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode( "", ""), 1));
            return;
        }
        progressHud = new SVProgressHUD(this);
        progressHud.showWithStatus(StringDecoder.decode( "", ""));
        if (extendInfo != null && extendInfo.getOpencsjsp() == 1 && extendInfo.getOpencsj() == 0 && userLevel.equals(0)&&!Constants.csjappID.equals(StringDecoder.decode( "", ""))) {
            setupCsjAd();
        } else {
            postTaskState(StringDecoder.decode( "", ""), 2);
        }

        if (extendInfo != null && extendInfo.getOpenkssp() == 1 && userLevel.equals(0)) {
            loadKsRewardAd();
        } else {
            postTaskState(StringDecoder.decode( "", ""), 2);
        }

        if (config != null && StringDecoder.decode( "", "").equals(config.getMyssp()) && userLevel.equals(0)) {
            loadGdtRewardAd();
        } else {
            postTaskState(StringDecoder.decode( "", ""), 2);
        }
        mainHandler.postDelayed(() -> markTasksFailed(currentAttempt), 10000);
    }

    private void markTasksFailed(int currentAttempt) {
        if (currentAttempt != attemptId || taskCompleted) {
            return;
        }
        for (String taskName : getTaskNames()) {
            if (!taskStates.containsKey(taskName)) {
                taskStates.put(taskName, 2);
            }
        }
        processTasks();
    }

    public final void postTaskState(final String taskName, final Integer state) {
        mainHandler.post(() -> putTaskState(taskName, state));
    }

    private void putTaskState(String taskName, Integer state) {
        taskStates.put(taskName, state);
        processTasks();
    }

    public final void processTasks() {
        if (taskCompleted) {
            return;
        }
        for (String taskName : getTaskNames()) {
            Integer curStates = taskStates.get(taskName);
            if (curStates == null) {
                // 仍有任务未回调，等待
                return;
            }
            if (curStates == 1) {
                if (runTask(taskName)) {
                    taskCompleted = true;
                    if (progressHud != null && progressHud.isShowing()) {
                        progressHud.dismiss();
                    }
                    return;
                }
                // 展示失败，标记为不可用
                taskStates.put(taskName, 2);
            }
        }
        if (taskStates.size() == getTaskNames().size() && !taskCompleted) {
            taskCompleted = true;
            AdCache.getInstance().setLastClickTime(this, System.currentTimeMillis());
            dismissProgressHud();
            postLoginCheck();
        }
    }

    public final boolean runTask(String taskName) {
        if (taskName.equals(StringDecoder.decode( "", ""))) {
            return showCsjRewardVideo();
        }
        if (taskName.equals(StringDecoder.decode( "", ""))) {
            return showKsRewardAd();
        }
        if (taskName.equals(StringDecoder.decode( "", ""))) {
            return showGdtRewardAd();
        }
        return false;
    }

    public void postLoginCheck() {
        runOnUiThread(this::checkLoginStatus);
    }

    public void onRewardEarned() {
        rewardEarned = true;
        mainHandler.post(this::showRewardResultDialog);
    }

    private void showRewardResultDialog() {
        if (dialogShown || isFinishing() || isDestroyed()) {
            return;
        }
        dialogShown = true;
        if (progressHud != null && progressHud.isShowing()) {
            progressHud.dismiss();
        }
        String displayText = StringDecoder.decode( "", "");
        if (rewardType == REWARD_UNLOCK) {
            displayText = getString(R.string.gg_reward_unlock_success);
        }
        if (rewardType == REWARD_SIGN_IN || rewardType == REWARD_DAILY) {
            ADInfo adInfo = AdCache.getInstance().getEncryptedAd(this);
            if (adInfo != null) {
                Long time = adInfo.getTime();
                if (time != null) {
                    Long endtime = time + 6 * 60 * 60 * 1000;
                    SimpleDateFormat fmt_cn = new SimpleDateFormat(StringDecoder.decode( "", ""), Locale.getDefault());
                    String dt_str = fmt_cn.format(new Date(endtime));
                    displayText = displayText + StringDecoder.decode( "", "") + dt_str + StringDecoder.decode( "", "");
                }
            }
        }
        if (rewardDialog != null && rewardDialog.isShowing()) {
            return;
        }
        rewardDialog = new AlertDialog.Builder(this)
                .setTitle(StringDecoder.decode( "", ""))
                .setMessage(displayText)
                .setCancelable(false)
                .setPositiveButton(StringDecoder.decode( "", ""), (dialog, which) -> {
                    dialog.dismiss();
                    mainHandler.post(this::finish);
                })
                .create();
        rewardDialog.setOnDismissListener(this::onDialogDismissed);
        rewardDialog.show();
    }

    private void openAppSettings(DialogInterface dialog, int which) {
        try {
            Intent intent = new Intent(StringDecoder.decode( "", ""), Uri.fromParts(StringDecoder.decode( "", ""), getPackageName(), null));
            startActivity(intent);
        } catch (Exception ignored) {
            ToastUtil.showToast(StringDecoder.decode( "", ""));
        }
    }

    public void setupCsjAd() {
        csjAdNative = TTAdSdk.getAdManager().createAdNative(this);
        csjAdSlot = new AdSlot.Builder()
                .setCodeId(Constants.csjVideoIDTwo)
                .setExpressViewAcceptedSize(1080, 1920)
                .build();
        loadCsjRewardVideo();
    }

    public final void loadCsjRewardVideo() {
        csjReady = true;
        csjAdNative.loadRewardVideoAd(csjAdSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger.logError(StringDecoder.decode("", "") + code + StringDecoder.decode("", "") + message);
                csjCached = false;
                csjReady = false;
                if (code == -2 || code == 601 || code == 602) {
                    retryCount -= 1;
                }
                retryCount += 1;
                if (retryCount > 8) {
                    retryCount = 0;
                }
                sendFeedbackReport(StringDecoder.decode("", "") + code + StringDecoder.decode("", "") + message + StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                csjReady = false;
                postTaskState(StringDecoder.decode("", ""), 2);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                Logger.logError(StringDecoder.decode("", ""));
                csjRewardVideoAd = ttRewardVideoAd;
                csjCached = false;
                csjReady = false;
                csjRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {}
                    @Override
                    public void onVideoError() {}
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {}

                    @Override
                    public void onRewardArrived(boolean b, int i, Bundle bundle) {
                        Logger.logDebug(StringDecoder.decode( "", "") + rewardType);
                        retryCount = 0;
                        rewardProgress = 0;
                        if (rewardType == REWARD_SIGN_IN) {
                            claimTimedReward(MyApplication.getInstance().getNetworkTime());
                        } else if (rewardType == REWARD_DAILY) {
                            claimAdReward();
                        } else if (rewardType==REWARD_TYPE_INTERSTITIAL) {
                            AdCache.getInstance().setInterstitialAd(GGActivity.this, new ADInfo(MyApplication.getInstance().getNetworkTime(), 1));
                        } else if (rewardType==REWARD_TYPE_BANNER) {
                            AdCache.getInstance().setBannerAd(GGActivity.this, new ADInfo(MyApplication.getInstance().getNetworkTime(), 1));
                        }else if (rewardType==REWARD_TYPE_FEED) {
                            AdCache.getInstance().setFeedAd(GGActivity.this, new ADInfo(MyApplication.getInstance().getNetworkTime(), 1));
                        }else if (rewardType==REWARD_TYPE_REWARD_AD) {
                            AdCache.getInstance().setRewardAd(GGActivity.this, new ADInfo(MyApplication.getInstance().getNetworkTime(), 1));
                        }else if (rewardType==REWARD_UNLOCK) {
                            AdCache.getInstance().setSplashAdTemp(GGActivity.this, new ADInfo(MyApplication.getInstance().getNetworkTime(), 1));
                        }
                        onRewardEarned();
                    }

                    @Override
                    public void onAdVideoBarClick() {}

                    @Override
                    public void onAdClose() {}

                    @Override
                    public void onVideoComplete() {
                        Logger.logInfo(StringDecoder.decode( "", "") + rewardType);
                        retryCount = 0;
                        rewardProgress = 0;
                        if (rewardType == REWARD_SIGN_IN) {
                            claimTimedReward(MyApplication.getInstance().getNetworkTime());
                        } else if (rewardType == REWARD_DAILY) {
                            claimAdReward();
                        } else if (rewardType==REWARD_TYPE_INTERSTITIAL) {
                            AdCache.getInstance().setInterstitialAd(GGActivity.this, new ADInfo(MyApplication.getInstance().getNetworkTime(), 1));
                        } else if (rewardType==REWARD_TYPE_BANNER) {
                            AdCache.getInstance().setBannerAd(GGActivity.this, new ADInfo(MyApplication.getInstance().getNetworkTime(), 1));
                        }else if (rewardType==REWARD_TYPE_FEED) {
                            AdCache.getInstance().setFeedAd(GGActivity.this, new ADInfo(MyApplication.getInstance().getNetworkTime(), 1));
                        }else if (rewardType==REWARD_TYPE_REWARD_AD) {
                            AdCache.getInstance().setRewardAd(GGActivity.this, new ADInfo(MyApplication.getInstance().getNetworkTime(), 1));
                        }else if (rewardType==REWARD_UNLOCK) {
                            AdCache.getInstance().setSplashAdTemp(GGActivity.this, new ADInfo(MyApplication.getInstance().getNetworkTime(), 1));
                        }
                        onRewardEarned();
                    }

                    @Override
                    public void onSkippedVideo() {
                        Logger.logDebug(StringDecoder.decode( "", ""));
                        if (rewardEarned) {
                            Logger.logInfo(StringDecoder.decode( "", ""));
                            return;
                        }
                        showToastTips(StringDecoder.decode( "", ""));
                    }
                });
                ttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        downloading = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d(StringDecoder.decode( "", ""), StringDecoder.decode( "", "") + totalBytes + StringDecoder.decode( "", "") + currBytes + StringDecoder.decode( "", "") + fileName + StringDecoder.decode( "", "") + appName);
                        if (!downloading) {
                            downloading = true;
                            showToastTips(StringDecoder.decode( "", ""));
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d(StringDecoder.decode( "", ""), StringDecoder.decode( "", "") + totalBytes + StringDecoder.decode( "", "") + currBytes + StringDecoder.decode( "", "") + fileName + StringDecoder.decode( "", "") + appName);
                        showToastTips(StringDecoder.decode( "", ""));
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d(StringDecoder.decode( "", ""), StringDecoder.decode( "", "") + totalBytes + StringDecoder.decode( "", "") + currBytes + StringDecoder.decode( "", "") + fileName + StringDecoder.decode( "", "") + appName);
                        showToastTips(StringDecoder.decode( "", ""));
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.d(StringDecoder.decode( "", ""), StringDecoder.decode( "", "") + totalBytes + StringDecoder.decode( "", "") + fileName + StringDecoder.decode( "", "") + appName);
                        showToastTips(StringDecoder.decode( "", ""));
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.d(StringDecoder.decode( "", ""), StringDecoder.decode( "", "") + fileName + StringDecoder.decode( "", "") + appName);
                    }
                });
            }

            @Override
            public void onRewardVideoCached() {
                Logger.logError(StringDecoder.decode("", ""));
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                csjCached = true;
                csjReady = false;
                Logger.logError(StringDecoder.decode("", ""));
                postTaskState(StringDecoder.decode("", ""), 1);
            }
        });
    }

    public final boolean showCsjRewardVideo() {
        reportInfo(StringDecoder.decode("", ""));
        if (csjRewardVideoAd != null && csjCached) {
            Logger.logInfo(StringDecoder.decode("", ""));
            csjRewardVideoAd.showRewardVideoAd(GGActivity.this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, StringDecoder.decode("", ""));
            csjRewardVideoAd = null;
            return true;
        }
        return false;
    }

    public void loadKsRewardAd() {
        Logger.logInfo(StringDecoder.decode( "", ""));
        ksRewardVideoAd = null;
        KsScene scene = new KsScene.Builder(10194000001L)
                .build();
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {

            @Override
            public void onError(int i, java.lang.String s) {
                ToastUtil.showToast(StringDecoder.decode( "", "")+i+s);
                Logger.logInfo(StringDecoder.decode( "", ""));
                if (i == 40002 || i == 40003 || i == 40004) {

                } else {
                    retryCount -= 1;
                }
                retryCount += 1;
                if (retryCount > 8) {
                    retryCount = 0;
                }
                sendFeedbackReport(StringDecoder.decode( "", "") + i + StringDecoder.decode( "", "") + s + StringDecoder.decode( "", ""), StringDecoder.decode( "", ""));
                postTaskState(StringDecoder.decode( "", ""), 2);

            }
            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {
                Logger.logInfo(StringDecoder.decode( "", ""));
            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> ad) {
                if (ad != null && ad.size() > 0) {
                    ksRewardVideoAd = ad.get(0);
                    postTaskState(StringDecoder.decode( "", ""), 1);
                } else {
                    postTaskState(StringDecoder.decode( "", ""), 2);
                }
                Logger.logInfo(StringDecoder.decode( "", ""));
            }
        });
    }


    public final boolean showKsRewardAd() {
        reportInfo(StringDecoder.decode( "", ""));
        if (ksRewardVideoAd == null || !ksRewardVideoAd.isAdEnable()) {
            return false;
        }
        baseshowPortrait(null);
        return true;
    }
    public void baseshowPortrait(View view) {
        showKsRewardVideoWithConfig(null);
    }
    public final void showKsRewardVideoWithConfig(KsVideoPlayConfig config) {
        if (ksRewardVideoAd != null && ksRewardVideoAd.isAdEnable()) {
            ksRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {

                @Override
                public void onExtraRewardVerify(int i) {

                }

                @Override
                public void onAdClicked() {
                    Logger.logInfo(StringDecoder.decode( "", ""));
                }

                @Override
                public void onPageDismiss() {
                    Logger.logInfo(StringDecoder.decode( "", ""));
                }

                @Override
                public void onVideoPlayError(int i, int i1) {
                    Logger.logInfo(StringDecoder.decode( "", ""));
                }

                @Override
                public void onVideoSkipToEnd(long l) {
                    if (rewardEarned) {
                        Logger.logInfo(StringDecoder.decode( "", ""));
                        return;
                    }
                    showToastTips(StringDecoder.decode( "", ""));
                }

                @Override
                public void onVideoPlayEnd() {
                    Logger.logInfo(StringDecoder.decode( "", ""));
                }

                @Override
                public void onRewardStepVerify(int taskType, int currentTaskStatus) {
                    Logger.logInfo(StringDecoder.decode( "", ""));
                }

                @Override
                public void onVideoPlayStart() {
                    Logger.logInfo(StringDecoder.decode( "", ""));

                }

                @Override
                public void onRewardVerify() {
                    Logger.logInfo(StringDecoder.decode( "", ""));
                    Logger.logInfo(StringDecoder.decode( "", "") + rewardType);
                    retryCount = 0;
                    rewardProgress = 0;
                    if (rewardType == REWARD_SIGN_IN) {
                        claimTimedReward(MyApplication.getInstance().getNetworkTime());
                    } else if (rewardType == REWARD_DAILY) {
                        claimAdReward();
                    } else if (rewardType==REWARD_TYPE_INTERSTITIAL) {
                        AdCache.getInstance().setInterstitialAd(GGActivity.this, new ADInfo(MyApplication.getInstance().getNetworkTime(), 1));
                    } else if (rewardType==REWARD_TYPE_BANNER) {
                        AdCache.getInstance().setBannerAd(GGActivity.this, new ADInfo(MyApplication.getInstance().getNetworkTime(), 1));
                    }else if (rewardType==REWARD_TYPE_FEED) {
                        AdCache.getInstance().setFeedAd(GGActivity.this, new ADInfo(MyApplication.getInstance().getNetworkTime(), 1));
                    }else if (rewardType==REWARD_TYPE_REWARD_AD) {
                        AdCache.getInstance().setRewardAd(GGActivity.this, new ADInfo(MyApplication.getInstance().getNetworkTime(), 1));
                    }else if (rewardType==REWARD_UNLOCK) {
                        AdCache.getInstance().setSplashAdTemp(GGActivity.this, new ADInfo(MyApplication.getInstance().getNetworkTime(), 1));
                    }
                    onRewardEarned();
                }

                @Override
                public void onRewardVerify(Map<String, Object> map) {
                    Logger.logInfo(StringDecoder.decode( "", ""));
                    Logger.logInfo(StringDecoder.decode( "", "") + rewardType);
                    retryCount = 0;
                    rewardProgress = 0;
                    if (rewardType == REWARD_SIGN_IN) {
                        claimTimedReward(MyApplication.getInstance().getNetworkTime());
                    } else if (rewardType == REWARD_DAILY) {
                        claimAdReward();
                    } else if (rewardType==REWARD_TYPE_INTERSTITIAL) {
                        AdCache.getInstance().setInterstitialAd(GGActivity.this, new ADInfo(MyApplication.getInstance().getNetworkTime(), 1));
                    } else if (rewardType==REWARD_TYPE_BANNER) {
                        AdCache.getInstance().setBannerAd(GGActivity.this, new ADInfo(MyApplication.getInstance().getNetworkTime(), 1));
                    }else if (rewardType==REWARD_TYPE_FEED) {
                        AdCache.getInstance().setFeedAd(GGActivity.this, new ADInfo(MyApplication.getInstance().getNetworkTime(), 1));
                    }else if (rewardType==REWARD_TYPE_REWARD_AD) {
                        AdCache.getInstance().setRewardAd(GGActivity.this, new ADInfo(MyApplication.getInstance().getNetworkTime(), 1));
                    }else if (rewardType==REWARD_UNLOCK) {
                        AdCache.getInstance().setSplashAdTemp(GGActivity.this, new ADInfo(MyApplication.getInstance().getNetworkTime(), 1));
                    }
                    onRewardEarned();
                }
            });
            ksRewardVideoAd.showRewardVideoAd(this, config);
        } else {
            Logger.logInfo(StringDecoder.decode( "", ""));
        }
    }



    private void checkLoginStatus() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        try {
            if (apiHelper == null) {
                apiHelper = new DialogUtil();
            }
            EventBus.getDefault().post(new EventBean(191));
            if (!apiHelper.isAlertViewShowing()) {
                apiHelper.showTitledDialog(this, StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), new ResultCallback4() {
                    @Override
                    public void onResult(String result) {
                        if (apiHelper != null) {
                            apiHelper.dismissAlertView();
                        }
                        if (!StringDecoder.decode("", "").equals(result)) {
                            btn_open_vip();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @OnClick({R.id.btn_open_vip})
    public void btn_open_vip() {
        Intent intent = new Intent(this, PayActivity.class);
        startActivity(intent);
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        MobclickAgent.onEventObject(this, StringDecoder.decode("", ""), map);
    }

    @OnClick({R.id.btn_qiandao})
    public void btn_qiandao() {
        checkPermissionsAndStart();
    }

    public final boolean showGdtRewardAd() {
        reportInfo(StringDecoder.decode("", ""));
        if (gdtLoaded && gdtRewardVideoAd != null) {
            if (!gdtRewardVideoAd.hasShown()) {
                if (gdtRewardVideoAd.isValid()) {
                    gdtRewardVideoAd.showAD();
                    return true;
                } else {
                    EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
                    gdtRewardVideoAd.loadAD();
                    return false;
                }
            } else {
                EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
                gdtRewardVideoAd.loadAD();
                return false;
            }
        }
        EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
        return false;
    }

    public void loadGdtRewardAd() {
        if (Constants.txNativeID.equals(StringDecoder.decode("", "")) || Constants.txNativeID.equals(StringDecoder.decode("", ""))) {
            postTaskState(StringDecoder.decode("", ""), 2);
            return;
        }
        gdtLoaded = false;
        gdtCached = false;
        gdtRewardVideoAd = new RewardVideoAD(this, Constants.txNativeID, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                gdtLoaded = true;
                gdtAvailable = true;
                postTaskState(StringDecoder.decode("", ""), 1);
            }

            @Override
            public void onVideoCached() {
                gdtCached = true;
                Logger.logInfo(StringDecoder.decode("", ""));
            }

            @Override
            public void onADShow() {}

            @Override
            public void onADExpose() {}

            @Override
            public void onADClick() {}

            @Override
            public void onVideoComplete() {
                retryCount = 0;
                rewardProgress = 0;
                Logger.logInfo(StringDecoder.decode("", "") + rewardType);
                if (rewardType == REWARD_SIGN_IN) {
                    claimTimedReward(MyApplication.getInstance().getNetworkTime());
                } else if (rewardType == REWARD_DAILY) {
                    claimAdReward();
                } else if (rewardType==REWARD_TYPE_INTERSTITIAL) {
                    AdCache.getInstance().setInterstitialAd(GGActivity.this, new ADInfo(MyApplication.getInstance().getNetworkTime(), 1));
                } else if (rewardType==REWARD_TYPE_BANNER) {
                    AdCache.getInstance().setBannerAd(GGActivity.this, new ADInfo(MyApplication.getInstance().getNetworkTime(), 1));
                }else if (rewardType==REWARD_TYPE_FEED) {
                    AdCache.getInstance().setFeedAd(GGActivity.this, new ADInfo(MyApplication.getInstance().getNetworkTime(), 1));
                }else if (rewardType==REWARD_TYPE_REWARD_AD) {
                    AdCache.getInstance().setRewardAd(GGActivity.this, new ADInfo(MyApplication.getInstance().getNetworkTime(), 1));
                }else if (rewardType==REWARD_UNLOCK) {
                    AdCache.getInstance().setSplashAdTemp(GGActivity.this, new ADInfo(MyApplication.getInstance().getNetworkTime(), 1));
                }
                onRewardEarned();
            }

            @Override
            public void onADClose() {}

            @Override
            public void onError(AdError error) {
                String msg = String.format(Locale.getDefault(), StringDecoder.decode("", ""), error.getErrorCode(), error.getErrorMsg());
                if (showErrorToast) {
                    EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
                }
                int code = error.getErrorCode();
                if (code == 3001 || code == 3002 || code == 3003 || code == 4011) {
                    retryCount -= 1;
                }
                Logger.logError(StringDecoder.decode("", "") + msg);
                retryCount += 1;
                if (retryCount > 8) {
                    retryCount = 0;
                }
                sendFeedbackReport(StringDecoder.decode("", "") + error.getErrorCode() + StringDecoder.decode("", "") + error.getErrorMsg() + StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                gdtAvailable = false;
                postTaskState(StringDecoder.decode("", ""), 2);
            }

            @Override
            public void onReward(Map<String, Object> map) {
                retryCount = 0;
                rewardProgress = 0;
                Logger.logInfo(StringDecoder.decode("", "") + rewardType);
                if (rewardType == REWARD_SIGN_IN) {
                    claimTimedReward(MyApplication.getInstance().getNetworkTime());
                } else if (rewardType == REWARD_DAILY) {
                    claimAdReward();
                } else if (rewardType==REWARD_TYPE_INTERSTITIAL) {
                    AdCache.getInstance().setInterstitialAd(GGActivity.this, new ADInfo(MyApplication.getInstance().getNetworkTime(), 1));
                } else if (rewardType==REWARD_TYPE_BANNER) {
                    AdCache.getInstance().setBannerAd(GGActivity.this, new ADInfo(MyApplication.getInstance().getNetworkTime(), 1));
                }
                else if (rewardType==REWARD_TYPE_FEED) {
                    AdCache.getInstance().setFeedAd(GGActivity.this, new ADInfo(MyApplication.getInstance().getNetworkTime(), 1));
                }else if (rewardType==REWARD_TYPE_REWARD_AD) {
                    AdCache.getInstance().setRewardAd(GGActivity.this, new ADInfo(MyApplication.getInstance().getNetworkTime(), 1));
                }else if (rewardType==REWARD_UNLOCK) {
                    AdCache.getInstance().setSplashAdTemp(GGActivity.this, new ADInfo(MyApplication.getInstance().getNetworkTime(), 1));
                }
                onRewardEarned();
            }
        }, false);
        gdtRewardVideoAd.loadAD();
    }


    public void claimTimedReward(Long time) {
        Logger.logInfo(StringDecoder.decode( "", "") + time);

        AdCache.getInstance().setEncryptedAd(this, new ADInfo(time.longValue(), 1));
    }

    public void claimAdReward() {
        if (rewardGranted) {
            Logger.logInfo(StringDecoder.decode( "", ""));
            return;
        }
        rewardGranted = true;
        long now = MyApplication.getInstance().getNetworkTime();
        AdCache.getInstance().setEncryptedAd(this, new ADInfo(now, 1));
        QuotaGuard.recordUsage(this);
        EventBus.getDefault().post(new EventBean(189));
        showToastTips(StringDecoder.decode( "", ""));
    }


    public void reportInfo(String content) {
        sendFeedbackReport(StringDecoder.decode( "", ""), content);
    }

    public void sendFeedbackReport(String rawTitle, String rawContent) {
        Logger.logInfo(StringDecoder.decode( "", ""));
        MyConfig config = MyApplication.getInstance().getConfig();
        int reviewStatus = 0;

        if (config != null) {
            String baiduappid = config.getBaiduappid();
            if (baiduappid != null && !StringDecoder.decode( "", "").equals(baiduappid)) {
                ExtendInfo extendInfo = GsonUtil.fromJson(baiduappid, ExtendInfo.class);
                if (extendInfo != null) {
                    reviewStatus = extendInfo.getShenhe();
                }
            }
        }
        if (reviewStatus == 1) {
            Logger.logInfo(StringDecoder.decode( "", ""));
            return;
        }
        String deviceId = DeviceIdUtil.getOrCreateDeviceId(this);
        MxzMyfeedback report = new MxzMyfeedback();
        String title;
        if (user != null) {
            title = "" + user.getOpenId();
        } else {
            title = StringDecoder.decode( "", "");
        }
        report.setTitle(title);
        report.setContent(rawContent);
        report.setOs(rawTitle + DeviceUtils2.getManufacturer());
        report.setChanel("" + AppInfoUtil.getMetaDataString(this));
        report.setVersion("" + AppInfoUtil.getVersionName(this));
        report.setAppname(getString(R.string.app_name));
        report.setDevide(DeviceUtils.getDeviceInfo(this) + StringDecoder.decode( "", "") + deviceId);
        if (netServer == null) {
            return;
        }
        netServer.submitFeedback(report, new ApiObserver() {
            @Override
            public void onNext(Object result) {
                String resultText = GsonUtil.toJson(result);
                Logger.logDebug(StringDecoder.decode( "", "") + resultText);
                super.onNext(resultText);
            }

            @Override
            public void onError(@NonNull Throwable e) {}
        });
    }

    private void onDialogDismissed(DialogInterface dialogInterface) {
        rewardDialog = null;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventBean eventBean) {
        eventBean.getType();
    }




}
