package com.quarerel.wxautojiafujinderen.activitys;

import android.app.AppOpsManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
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
import com.quarerel.wxautojiafujinderen.util.BitmapUtil;
import com.quarerel.wxautojiafujinderen.util.ByteCodec;
import com.quarerel.wxautojiafujinderen.util.Constants;
import com.quarerel.wxautojiafujinderen.util.CooldownTracker;
import com.quarerel.wxautojiafujinderen.util.DeviceIdUtil;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils2;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.PremiumAlertDialogBuilder;
import com.quarerel.wxautojiafujinderen.util.PromptHelper;
import com.quarerel.wxautojiafujinderen.util.QuotaGuard;
import com.quarerel.wxautojiafujinderen.util.ResultCallback3;
import com.quarerel.wxautojiafujinderen.util.ResultCallback4;
import com.quarerel.wxautojiafujinderen.util.TimeSync;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;
import com.quarerel.wxautojiafujinderen.views.TemplateTitle;
import com.umeng.analytics.MobclickAgent;

import app.api.ApiObserver;

import deviceid.DeviceIdHelper;

import io.reactivex.annotations.NonNull;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;

import StrHelper.StringDecoder;

public class GGMoreActivity extends BaseActivity {
    public PromptHelper dialogHelper;
    public MxzUser user;
    public MyConfig myConfig;
    public AlertDialog qrDialog;
    public Bitmap qrBitmap;
    public boolean isAdLoading = false;
    public boolean isBusy = false;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean isRewardPending = false;
    public boolean isRewardGranted = false;
    public boolean isRequestActive = false;
    public boolean isSignRewardGranted = false;
    public volatile boolean isErrorReported = false;
    //额外签到：再观看一次广告，在上次签到时间基础上再增加1小时
    public boolean isExtraSignPending = false;
    public boolean isExtraSignDone = false;
    public long lastSignTime = 0L;
    public volatile boolean isAdShowing = false;
    public volatile int adRequestId = 0; // Avoid stale SDK callbacks leaking across retries.
    public TTAdNative rewardAdNative;
    public SVProgressHUD progressHud;
    public boolean isSignTimeRecorded = false;
    public long lastClickTime = 0L;
    public long lastRequestTime = 0L;
    public boolean isSubmitting = false;
    private static final int BIND_FLOW_EXPIRE_MS = 5 * 60 * 1000;
    private static final int BIND_QR_SIZE = 600;
    //广告错误的后续处理只执行一次
    public boolean isReportSent = false;
    public int retryCount = 0;
    public int rewardRetryCount = 0;
    public int sdkWaitCount = 0;
    public AlertDialog currentDialog;
    public int mode = 0;
    public int sourceType = -1;
    public int sourceId = -1;
    public Integer userLevel = 0;
    public int reviewState = 0;
    public ExtendInfo extendInfo = null;
    public boolean isRewardRequested = false;
    public volatile boolean isAdCanceled = false; // 标记本次广告流程已结束，之后的回调将被忽略
    public volatile TTRewardVideoAd rewardVideoAd;
    public String userKey;
    public static int MODE_SIGN_IN_PRIMARY = 10;
    public static int MODE_SIGN_IN_SECONDARY = 11;
    public static int MODE_AD_PRIMARY = 12;
    public static int MODE_AD_SECONDARY = 13;
    public static int MODE_AD_TERTIARY = 14;
    public static int MODE_AD_QUATERNARY = 15;
    public static int MODE_REWARD_AD = 16;
    public static int MODE_LOGIN = 17;
    public static int MODE_VERIFY = 18;

    @BindView(R.id.tt_head)
    TemplateTitle tt_head;

    /**
     * Transparent background and 88% of the screen width.
     */
    private void styleDialogWindow(AlertDialog dialog, DialogInterface ignored) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        params.width = (int) (screenWidth * 0.88f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * Clears the QR dialog references once it is dismissed.
     */
    private void onQrDialogDismissed(ImageView imageView, DialogInterface ignored) {
        qrDialog = null;
        isSubmitting = false;
        if (imageView != null) {
            imageView.setImageDrawable(null);
        }
        qrBitmap = null;
    }

    private void handleHelpAction(String result) {
        if (StringDecoder.decode("", "").equals(result)) {
            showHelpQrDialog();
        } else if (StringDecoder.decode("", "").equals(result)) {
            btn_open_vip();
        }
    }

    private void onPositiveClickExit(DialogInterface dialog, int which) {
        dialog.dismiss();
        mainHandler.post(this::finish);
    }

    private void showRewardResult() {
        if (isRewardPending || isFinishing() || isDestroyed()) {
            Logger.logInfo(StringDecoder.decode("", "") + isRewardPending + StringDecoder.decode("", "") + isFinishing() + StringDecoder.decode("", "") + isDestroyed());
            return;
        }
        isRewardPending = true;
        if (progressHud != null && progressHud.isShowing()) {
            progressHud.dismiss();
        }
        String message = mode == MODE_REWARD_AD ? getString(R.string.gg_reward_unlock_success) : StringDecoder.decode("", "");
        String expireText = null;
        if (isSignInMode()) {
            expireText = getExpireTimeText();
            if (!TextUtils.isEmpty(expireText)) {
                message = message + StringDecoder.decode("", "") + expireText + StringDecoder.decode("", "");
            }
        }
        if (currentDialog != null && currentDialog.isShowing()) {
            Logger.logInfo(StringDecoder.decode("", ""));
            return;
        }
        if (isSignInMode() && isSignTimeRecorded) {
            Logger.logInfo(StringDecoder.decode("", "") + message);
            showExtraSignDialog(message);
            return;
        }
        if (isSignInMode() && isExtraSignPending && lastSignTime > 0) {
            Logger.logInfo(StringDecoder.decode("", "") + message);
            isExtraSignPending = false;
            isExtraSignDone = true;
            showExtraSignDialog(message);
            return;
        }
        if (isSignInMode()) {
            Logger.logInfo(StringDecoder.decode("", "") + message + StringDecoder.decode("", "") + expireText);
            showExtraSignInDialog(expireText);
        } else {
            Logger.logInfo(StringDecoder.decode("", "") + message);
            AlertDialog.Builder builder = new PremiumAlertDialogBuilder(this)
                    .setTitle(StringDecoder.decode("", ""))
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(StringDecoder.decode("", ""), (dialog, which) -> onPositiveClickExit(dialog, which));

            currentDialog = builder.create();
            currentDialog.setOnDismissListener(dialog -> clearCurrentDialog(dialog));

            currentDialog.show();
            PremiumAlertDialogBuilder.applyPremiumStyle(currentDialog);
        }
    }

    private void startSignFlow() {
        if (isFinishing() || isDestroyed()) {
            Logger.logInfo(StringDecoder.decode("", ""));
            return;
        }
        try {
            if (mode == MODE_LOGIN) {
                showInviteDialog();
                return;
            }
            if (mode == MODE_VERIFY) {
                showNoticeDialog();
                return;
            }
            if (isSignInMode() && !isExtraSignPending) {
                showUnlockDialog();
                return;
            }
            if (dialogHelper == null) {
                dialogHelper = new PromptHelper();
            }
            EventBus.getDefault().post(new EventBean(191));
            if (!dialogHelper.isAlertViewShowing()) {
                dialogHelper.showTitledDialog(this, StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), new ResultCallback4() {
                    @Override
                    public void onResult(String result) {
                        Logger.logInfo(StringDecoder.decode("", "") + result);
                        if (dialogHelper != null) {
                            dialogHelper.dismissAlertView();
                        }
                        if (!StringDecoder.decode("", "").equals(result)) {
                            btn_open_vip();//跳转到充值页面
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onAdTimeout(int requestId) {
        if (requestId != adRequestId || isAdShowing || isAdCanceled) {
            Logger.logInfo(StringDecoder.decode("", "") + requestId + StringDecoder.decode("", "") + adRequestId + StringDecoder.decode("", "") + isAdShowing + StringDecoder.decode("", "") + isAdCanceled);
            return;
        }
        if (rewardVideoAd == null) {
            Logger.logInfo(StringDecoder.decode("", "") + requestId);
            handleAdError(-1, StringDecoder.decode("", ""), requestId);
        } else {
            Logger.logInfo(StringDecoder.decode("", "") + requestId);
        }
    }

    private void handleSettingsAction(String key) {
        if (StringDecoder.decode("", "").equals(key)) {
            try {
                Intent intent = new Intent(StringDecoder.decode("", ""), Uri.fromParts(StringDecoder.decode("", ""), getPackageName(), null));
                startActivity(intent);
            } catch (Exception ex) {
                ToastUtil.showToast(StringDecoder.decode("", ""));
            }
        } else if (StringDecoder.decode("", "").equals(key)) {
            checkEnvAndStart();
        }
    }

    private void onContinueClicked(AlertDialog dialog, View v) {
        dialog.dismiss();
        requestExtraSign();
    }

    private void onExitClicked(AlertDialog dialog, View v) {
        dialog.dismiss();
        Logger.logInfo(StringDecoder.decode("", ""));
        finish();
    }

    /**
     * Transparent background and 88% of the screen width.
     */
    private void styleExtraDialogWindow(AlertDialog dialog, DialogInterface ignored) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        params.width = (int) (screenWidth * 0.88f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    public final void loadRewardAd(int requestId) {
        if (isFinishing() || isDestroyed()) {
            Logger.logInfo(StringDecoder.decode("", "") + requestId);
            return;
        }
        if (requestId != adRequestId || isAdCanceled) {
            Logger.logInfo(StringDecoder.decode("", "") + requestId + StringDecoder.decode("", "") + adRequestId + StringDecoder.decode("", "") + isAdCanceled);
            return;
        }
        String realRewardId = Constants.getGroMoreRewardId();
        Logger.logInfo(StringDecoder.decode("", "") + requestId + StringDecoder.decode("", "") + realRewardId + StringDecoder.decode("", "") + Constants.getGroMoreAppId() + StringDecoder.decode("", "") + TTAdSdk.isSdkReady() + StringDecoder.decode("", "") + StringDecoder.decode("", "") + StringDecoder.decode("", "") + rewardRetryCount);
        if (!Constants.isValidAdId(realRewardId)) {
            Logger.logInfo(StringDecoder.decode("", "") + realRewardId + StringDecoder.decode("", ""));
            dismissProgress();
            showToastTips(StringDecoder.decode("", ""));
            finish();
            return;
        }
        if (!Constants.isValidAdId(Constants.gromoreVideoID)) {
            Logger.logInfo(StringDecoder.decode("", "") + realRewardId + StringDecoder.decode("", ""));
        }
        if (!TTAdSdk.isSdkReady()) {
            if (++sdkWaitCount == 1 || sdkWaitCount % 10 == 0) {
                Logger.logInfo(StringDecoder.decode("", "") + sdkWaitCount + StringDecoder.decode("", "") + requestId);
            }
            mainHandler.postDelayed(() -> retryLoadAfterSdkReady(requestId), 300);
            return;
        }
        if (sdkWaitCount > 0) {
            Logger.logInfo(StringDecoder.decode("", "") + sdkWaitCount + StringDecoder.decode("", "") + requestId);
            sdkWaitCount = 0;
        }
        try {
            TTAdManager adManager = TTAdSdk.getAdManager();
            if (adManager == null) {
                ++sdkWaitCount;

                Logger.logInfo(StringDecoder.decode("", "") + sdkWaitCount);
                mainHandler.postDelayed(() -> retryLoadAfterNullManager(requestId), 300);
                return;
            }
            rewardAdNative = adManager.createAdNative(GGMoreActivity.this);
            if (rewardAdNative == null) {
                Logger.logInfo(StringDecoder.decode("", "") + adManager + StringDecoder.decode("", "") + requestId);
                handleAdError(-1, StringDecoder.decode("", ""), requestId);
                return;
            }
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(realRewardId)
                    .setOrientation(1)
                    .setMediationAdSlot(new MediationAdSlot.Builder()
                            .setExtraObject(StringDecoder.decode("", ""), true)
                            .build())
                    .build();
            isRewardRequested = true;
            Logger.logInfo(StringDecoder.decode("", "") + requestId + StringDecoder.decode("", "") + realRewardId + StringDecoder.decode("", "") + mode + StringDecoder.decode("", "") + rewardRetryCount);
            rewardAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
                private void showRewardVideoAgain(int requestId) {
                    if (requestId == adRequestId && !isAdShowing && rewardVideoAd != null) {
                        showRewardVideo(requestId);
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (requestId != adRequestId || isAdCanceled) {
                        Logger.logInfo(StringDecoder.decode("", "") + code + StringDecoder.decode("", "") + requestId + StringDecoder.decode("", "") + adRequestId + StringDecoder.decode("", "") + isAdCanceled);
                        return;
                    }
                    isRewardRequested = false;///激励视频广告请求已返回
                    Logger.logInfo(StringDecoder.decode("", "") + code + StringDecoder.decode("", "") + message + StringDecoder.decode("", "") + rewardRetryCount + StringDecoder.decode("", "") + requestId);
                    if (code == 840040 && rewardRetryCount < 3) {
                        rewardRetryCount++;
                        Logger.logInfo(StringDecoder.decode("", "") + rewardRetryCount + StringDecoder.decode("", ""));
                        mainHandler.postDelayed(() -> loadRewardAdAgain(requestId), 2000);
                    } else {
                        handleAdError(code, message, requestId);
                    }
                }

                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    if (isFinishing() || isDestroyed()) {
                        Logger.logInfo(StringDecoder.decode("", "") + requestId);
                        if (ad != null && ad.getMediationManager() != null) {
                            ad.getMediationManager().destroy();
                        }
                        return;
                    }
                    if (requestId != adRequestId || isAdCanceled) {
                        Logger.logInfo(StringDecoder.decode("", "") + requestId + StringDecoder.decode("", "") + adRequestId + StringDecoder.decode("", "") + isAdCanceled);
                        if (ad != null && ad.getMediationManager() != null) {
                            ad.getMediationManager().destroy();
                        }
                        return;
                    }
                    isRewardRequested = false;///激励视频广告请求已返回
                    rewardVideoAd = ad;
                    Logger.logInfo(StringDecoder.decode("", "") + (ad != null) + StringDecoder.decode("", "") + requestId + StringDecoder.decode("", ""));
                    sendFeedbackOnce(StringDecoder.decode("", ""), getEcpmSdkName(ad, true));
                    mainHandler.postDelayed(() -> showRewardVideoAgain(requestId), 3000);
                }

                @Override
                public void onRewardVideoCached() {
                    if (requestId != adRequestId || isAdCanceled) {
                        Logger.logInfo(StringDecoder.decode("", "") + requestId + StringDecoder.decode("", "") + adRequestId + StringDecoder.decode("", "") + isAdCanceled);
                        return;
                    }
                    isRewardRequested = false;///激励视频广告请求已返回
                    Logger.logInfo(StringDecoder.decode("", "") + (rewardVideoAd != null) + StringDecoder.decode("", "") + requestId);
                    if (rewardVideoAd != null) {
                        showRewardVideo(requestId);
                    }
                }

                @Override
                public void onRewardVideoCached(TTRewardVideoAd ad) {
                    if (isFinishing() || isDestroyed()) {
                        Logger.logInfo(StringDecoder.decode("", "") + requestId);
                        if (ad != null && ad.getMediationManager() != null) {
                            ad.getMediationManager().destroy();
                        }
                        return;
                    }
                    if (requestId != adRequestId || isAdCanceled) {
                        Logger.logInfo(StringDecoder.decode("", "") + requestId + StringDecoder.decode("", "") + adRequestId + StringDecoder.decode("", "") + isAdCanceled);
                        if (ad != null && ad.getMediationManager() != null) {
                            ad.getMediationManager().destroy();
                        }
                        return;
                    }
                    isRewardRequested = false;///激励视频广告请求已返回
                    rewardVideoAd = ad;
                    Logger.logInfo(StringDecoder.decode("", "") + (ad != null) + StringDecoder.decode("", "") + requestId);
                    showRewardVideo(requestId);
                }

                private void loadRewardAdAgain(int requestId) {
                    loadRewardAd(requestId);
                }
            });
        } catch (Exception e) {
            Logger.logInfo(StringDecoder.decode("", "") + e + StringDecoder.decode("", "") + requestId);
            handleAdError(-1, String.valueOf(e.getMessage()), requestId);
        }
    }

    public void checkPermissionsAndProceed() {
        boolean hasNoti = hasNotificationPermission();
        boolean hasOps = hasAppOpAllowed();
        Logger.logInfo(StringDecoder.decode("", "") + mode + StringDecoder.decode("", "") + hasNoti + StringDecoder.decode("", "") + hasOps);
        if (!hasNoti || !hasOps) {
            showPermissionDialog(hasNoti, hasOps);
        } else {
            checkEnvAndStart();
        }
    }

    public final String sanitizeDeviceName(String raw) {
        if (TextUtils.isEmpty(raw)) {
            return "";
        }
        String trimmed = raw.trim();
        String lower = trimmed.toLowerCase(Locale.US);
        if (lower.contains(StringDecoder.decode("", "")) || lower.contains(StringDecoder.decode("", "")) || lower.contains(StringDecoder.decode("", "")) || lower.contains(StringDecoder.decode("", ""))) {
            return StringDecoder.decode("", "");
        }
        if (lower.contains(StringDecoder.decode("", "")) || lower.contains(StringDecoder.decode("", "")) || lower.contains(StringDecoder.decode("", "")) || lower.contains(StringDecoder.decode("", ""))) {
            return StringDecoder.decode("", "");
        }
        if (StringDecoder.decode("", "").equals(lower) || lower.contains(StringDecoder.decode("", "")) || lower.contains(StringDecoder.decode("", ""))) {
            return StringDecoder.decode("", "");
        }
        if (lower.contains(StringDecoder.decode("", "")) || lower.contains(StringDecoder.decode("", ""))) {
            return StringDecoder.decode("", "");
        }
        if (lower.contains(StringDecoder.decode("", "")) || lower.contains(StringDecoder.decode("", ""))) {
            return StringDecoder.decode("", "");
        }
        return trimmed;
    }

    public final void recordSignTime() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        long now = MyApplication.getInstance().getNetworkTime();
        if (now <= 0) {
            now = System.currentTimeMillis();
        }
        if (mode == MODE_SIGN_IN_PRIMARY) {
            grantSignRewardBonus(now);
        } else if (mode == MODE_SIGN_IN_SECONDARY) {
            grantSignReward(now, true);
        }
        lastSignTime = now;
        isSignTimeRecorded = true;
        Logger.logInfo(StringDecoder.decode("", "") + now + StringDecoder.decode("", "") + mode);
        scheduleAdCheck();
    }

    public final void handleAdError(int code, String message, int requestId) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(() -> retryHandleAdError(code, message, requestId));
            return;
        }
        if (isFinishing() || isDestroyed()) {
            Logger.logInfo(StringDecoder.decode("", "") + code + StringDecoder.decode("", "") + requestId);
            return;
        }
        if (requestId != adRequestId) {
            Logger.logInfo(StringDecoder.decode("", "") + code + StringDecoder.decode("", "") + requestId + StringDecoder.decode("", "") + adRequestId);
            return;
        }
        if (isAdShowing) {
            Logger.logInfo(StringDecoder.decode("", "") + code);
            return;
        }
        isRewardRequested = false;///激励视频广告请求已返回
        isAdCanceled = true;//之后的广告回调不再处理
        Logger.logInfo(StringDecoder.decode("", "") + code + StringDecoder.decode("", "") + message + StringDecoder.decode("", "") + requestId + StringDecoder.decode("", "") + mode);

        String sdkName = extractSdkName(message);
        Logger.logInfo(StringDecoder.decode("", "") + sdkName + StringDecoder.decode("", "") + message);
        postFeedback(StringDecoder.decode("", "") + code + StringDecoder.decode("", "") + message + StringDecoder.decode("", ""), sdkName);
        dismissProgress();
        if (isReportSent) {
            Logger.logInfo(StringDecoder.decode("", "") + code);
            return;
        }
        isReportSent = true;
        Logger.logInfo(StringDecoder.decode("", "") + code);
        //记录时间，一分钟内不允许再次请求广告
        AdCache.getInstance().setLastClickTime(GGMoreActivity.this, System.currentTimeMillis());
        startSignFlowOnUi();
    }

    public final void sendFeedbackOnce(String title, String content) {
        if (isErrorReported) {
            Logger.logInfo(StringDecoder.decode("", "") + title + StringDecoder.decode("", "") + content);
            return;
        }
        String os = sanitizeDeviceName(content);
        if (TextUtils.isEmpty(os)) {
            Logger.logInfo(StringDecoder.decode("", "") + title);
            return;
        }
        isErrorReported = true;
        Logger.logInfo(StringDecoder.decode("", "") + title + StringDecoder.decode("", "") + content + StringDecoder.decode("", "") + os + StringDecoder.decode("", "") + mode);
        submitFeedback(os);
    }

    public final void grantRewardByMode() {
        if (!isRewardGranted) {
            Logger.logInfo(StringDecoder.decode("", "") + mode);
            return;
        }
        long currentTime = MyApplication.getInstance().getCurrentTimeMillis();
        Logger.logInfo(StringDecoder.decode("", "") + mode + StringDecoder.decode("", "") + currentTime);
        if (mode == MODE_AD_PRIMARY) {
            AdCache.getInstance().setInterstitialAd(GGMoreActivity.this, new ADInfo(currentTime, 1));
        } else if (mode == MODE_AD_SECONDARY) {
            AdCache.getInstance().setBannerAd(GGMoreActivity.this, new ADInfo(currentTime, 1));
        } else if (mode == MODE_AD_TERTIARY) {
            AdCache.getInstance().setFeedAd(GGMoreActivity.this, new ADInfo(currentTime, 1));
        } else if (mode == MODE_AD_QUATERNARY) {
            AdCache.getInstance().setRewardAd(GGMoreActivity.this, new ADInfo(currentTime, 1));
        } else if (mode == MODE_REWARD_AD) {
            AdCache.getInstance().setSplashAdTemp(GGMoreActivity.this, new ADInfo(currentTime, 1));
        }
        else {
            Logger.logInfo(StringDecoder.decode("", "") + mode);
        }
    }

    public final void resetExtraSignState(String reason) {
        if (!isExtraSignPending || isExtraSignDone) {
            Logger.logInfo(StringDecoder.decode("", "") + reason + StringDecoder.decode("", "") + lastSignTime + StringDecoder.decode("", "") + isExtraSignDone);
            lastSignTime = 0L;
            isExtraSignPending = false;
            isExtraSignDone = false;
        }
    }

    public final String getEcpmSdkName(TTRewardVideoAd ad, boolean findBest) {
        try {
            if (ad != null && ad.getMediationManager() != null) {
                MediationAdEcpmInfo showEcpm = ad.getMediationManager().getShowEcpm();
                if (showEcpm == null && findBest) {
                    //当前为空，去best中取
                    showEcpm = ad.getMediationManager().getBestEcpm();
                }
                if (showEcpm != null) {
                    String sdkName = showEcpm.getSdkName();
                    String customSdkName = showEcpm.getCustomSdkName();
                    Logger.logInfo(StringDecoder.decode("", "") + sdkName + StringDecoder.decode("", "") +
                            customSdkName + StringDecoder.decode("", "") +
                            showEcpm.getSlotId() + StringDecoder.decode("", "") + findBest);
                    if (!TextUtils.isEmpty(sdkName)) {
                        return sdkName;
                    }
                    if (!TextUtils.isEmpty(customSdkName)) {

                        return customSdkName;
                    }
                }
            }
        } catch (Exception e) {
            Logger.logInfo(StringDecoder.decode("", "") + e);
        }
        return "";
    }

    public void submitFeedback(String remark) {
        postFeedback(StringDecoder.decode("", ""), remark);
    }

    public void postFeedback(String title, String content) {
        Logger.logInfo(StringDecoder.decode("", "") + title + StringDecoder.decode("", "") + content);
        int pr = 0;
        MyConfig cfg = MyApplication.getInstance().getConfig();
        if (cfg != null) {
            String baiduappid = cfg.getBaiduappid();
            if (baiduappid != null && !StringDecoder.decode("", "").equals(baiduappid)) {
                ExtendInfo extendInfo = GsonUtil.fromJson(baiduappid, ExtendInfo.class);
                if (extendInfo != null) {
                    pr = extendInfo.getShenhe();
                }
            }
        }
        if (pr == 1) {
            Logger.logInfo(StringDecoder.decode("", ""));
            return;
        }
        String id = DeviceIdUtil.getOrCreateDeviceId(GGMoreActivity.this);
        MxzMyfeedback feedBack = new MxzMyfeedback();
        feedBack.setTitle(user != null ? "" + user.getOpenId() : StringDecoder.decode("", ""));
        feedBack.setContent(content);
        feedBack.setOs(title + DeviceUtils2.getManufacturer());
        String chanel = AppInfoUtil.getMetaDataString(this);
        feedBack.setChanel("" + chanel);
        feedBack.setVersion("" + AppInfoUtil.getVersionName(this));
        feedBack.setAppname(getString(R.string.app_name));
        feedBack.setDevide(DeviceUtils.getDeviceInfo(this) + StringDecoder.decode("", "") + id);
        if (netServer == null) {
            Logger.logInfo(StringDecoder.decode("", ""));
            return;
        }
        Logger.logInfo(StringDecoder.decode("", "") + feedBack.getTitle() + StringDecoder.decode("", "") + feedBack.getOs() + StringDecoder.decode("", "") + chanel + StringDecoder.decode("", "") + feedBack.getVersion());
        netServer.submitFeedback(feedBack, new ApiObserver() {
            @Override
            public void onNext(Object strResult) {
                String result = GsonUtil.toJson(strResult);
                Logger.logInfo(StringDecoder.decode("", "") + result);
                super.onNext(result);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Logger.logInfo(StringDecoder.decode("", "") + e);
            }

        });
    }

    public void grantSignReward(long signTime, boolean showHint) {
        if (isSignRewardGranted) {
            Logger.logInfo(StringDecoder.decode("", ""));
            return;
        }
        isSignRewardGranted = true;//防止反复触发
        Logger.logInfo(StringDecoder.decode("", "") + signTime + StringDecoder.decode("", "") + showHint);
        AdCache.getInstance().setEncryptedAd(GGMoreActivity.this, new ADInfo(signTime, 1));
        if (showHint) {
            QuotaGuard.recordUsage(this);
            showToastTips(StringDecoder.decode("", ""));
        }
        EventBus.getDefault().post(new EventBean(189));
        Logger.logInfo(StringDecoder.decode("", "") + showHint);
    }

    public void grantSignRewardBonus(Long bonusTime) {
        Logger.logInfo(StringDecoder.decode("", "") + bonusTime);
        AdCache.getInstance().setEncryptedAd(this, new ADInfo(bonusTime, 1));
    }

    public final void showPermissionDialog(boolean needNoti, boolean needOps) {
        Logger.logInfo(StringDecoder.decode("", "") + needNoti + StringDecoder.decode("", "") + needOps);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        StringBuilder message = new StringBuilder(StringDecoder.decode("", ""));
        message.append(StringDecoder.decode("", ""));
        if (!needNoti) {
            message.append(StringDecoder.decode("", ""));
        }
        if (!needOps) {
            message.append(StringDecoder.decode("", ""));
        }
        message.append(StringDecoder.decode("", ""));
        new PromptHelper().showChoiceDialog(this,
                StringDecoder.decode("", ""),
                message.toString(),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                1,
                this::handleSettingsAction
        );
    }

    /**
     * 检查通知权限是否开启
     */
    public final boolean hasNotificationPermission() {
        try {
            AppOpsManager appOps = (AppOpsManager) getSystemService(StringDecoder.decode("", ""));
            int mode = appOps.checkOpNoThrow(StringDecoder.decode("", ""), android.os.Process.myUid(), getPackageName());
            // MODE_DEFAULT falls through to the runtime permission check below.
            if (mode != AppOpsManager.MODE_DEFAULT) {
                return mode == AppOpsManager.MODE_ALLOWED;
            }
        } catch (Exception e) {
            // Fall back to the checks below.
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return checkSelfPermission(StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED;
        } else {
            return true;
        }
    }

    public final boolean hasAppOpAllowed() {
        // Below API 29 this check is skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return true;
        }
        try {
            AppOpsManager appOps = (AppOpsManager) getSystemService(StringDecoder.decode("", ""));
            int mode = appOps.checkOpNoThrow(StringDecoder.decode("", ""), android.os.Process.myUid(), getPackageName());
            return mode == AppOpsManager.MODE_ALLOWED || mode == AppOpsManager.MODE_DEFAULT;
        } catch (Exception e) {
            // A failed query is treated as allowed.
            return true;
        }
    }

    public void scheduleAdCheck() {
        isRequestActive = true;
        Logger.logInfo(StringDecoder.decode("", "") + mode + StringDecoder.decode("", "") + isRewardPending + StringDecoder.decode("", "") + isExtraSignPending + StringDecoder.decode("", "") + isExtraSignDone + StringDecoder.decode("", "") + lastSignTime);
        mainHandler.post(this::showRewardResult);
    }

    public void startSignFlowOnUi() {
        Logger.logInfo(StringDecoder.decode("", "") + mode);
        runOnUiThread(this::startSignFlow);
    }

    public final void showExtraSignDialog(String expireText) {
        AlertDialog.Builder builder = new PremiumAlertDialogBuilder(this)
                .setTitle(StringDecoder.decode("", ""))
                .setMessage(expireText)
                .setCancelable(false)
                .setPositiveButton(StringDecoder.decode("", ""), (dialog, which) -> dismissDialog(dialog, which));

        currentDialog = builder.create();
        currentDialog.setOnDismissListener(dialog -> clearRewardDialog(dialog));

        currentDialog.show();
        PremiumAlertDialogBuilder.applyPremiumStyle(currentDialog);
    }

    @OnClick(R.id.bt_open_vip)
    public void btn_open_vip() {
        Logger.logInfo(StringDecoder.decode("", "") + mode);
        startActivity(new Intent(GGMoreActivity.this, PayActivity.class));
        Map<String, Object> metricData = new HashMap<>();
        metricData.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        MobclickAgent.onEventObject(GGMoreActivity.this, StringDecoder.decode("", ""), metricData);
    }

    @OnClick(R.id.bt_qiandao)
    public void btn_qiandao() {
        Logger.logInfo(StringDecoder.decode("", "") + mode);
        if (isSignInMode() && isExtraSignDone) {
            Logger.logInfo(StringDecoder.decode("", ""));
            showToastTips(StringDecoder.decode("", ""));
            return;
        }
        if (isSignInMode() && !isExtraSignPending) {
            resetExtraSignState(StringDecoder.decode("", ""));
        }
        checkPermissionsAndProceed();
    }

    /**
     * 使用OpenId登录
     */
    public final void loginWithOpenId() {
        String openId = user == null ? null : user.getOpenId();
        Logger.logInfo(StringDecoder.decode("", "") + openId);
        if (TextUtils.isEmpty(openId)) {
            showResultDialog(false, StringDecoder.decode("", ""));
            return;
        }
        if (netServer == null) {
            showResultDialog(false, StringDecoder.decode("", ""));
            return;
        }
        String deviceId = DeviceIdHelper.getDeviceId(this);
        if (TextUtils.isEmpty(deviceId)) {
            showResultDialog(false, StringDecoder.decode("", ""));
            return;
        }
        if (progressHud == null) {
            progressHud = new SVProgressHUD(this);
        }
        progressHud.showWithStatus(StringDecoder.decode("", ""));
        netServer.submitTwoStringsNoRetry(openId, deviceId, new ApiObserver() {
            @Override
            public void onError(@NonNull Throwable e) {
                dismissProgress();
                Logger.logInfo(StringDecoder.decode("", "") + (e == null ? "" : e.getMessage()));
                showResultDialog(false, StringDecoder.decode("", ""));
            }

            @Override
            public void onNext(Object response) {
                dismissProgress();
                try {
                    String json = GsonUtil.toJson(response);
                    JSONObject root = new JSONObject(json);
                    int status = root.optInt(StringDecoder.decode("", ""), -1);
                    JSONObject dataObj = root.optJSONObject(StringDecoder.decode("", ""));
                    String msg = dataObj == null ? "" : dataObj.optString(StringDecoder.decode("", ""), "");
                    if (TextUtils.isEmpty(msg)) {
                        msg = root.optString(StringDecoder.decode("", ""), "");
                    }
                    if (status == 0) {
                        if (TextUtils.isEmpty(msg)) {
                            msg = StringDecoder.decode("", "");
                        }
                        Logger.logInfo(StringDecoder.decode("", "") + msg);
                        EventBus.getDefault().post(new ToastMessage(11));
                        showResultDialog(true, msg);
                    } else {
                        if (TextUtils.isEmpty(msg)) {
                            msg = StringDecoder.decode("", "");
                        }
                        Logger.logInfo(StringDecoder.decode("", "") + status + StringDecoder.decode("", "") + msg);
                        showResultDialog(false, msg);
                    }
                } catch (Throwable e) {
                    Logger.logInfo(StringDecoder.decode("", "") + e);
                    showResultDialog(false, StringDecoder.decode("", ""));
                }
            }
        });
    }

    public final void showExtraSignInDialog(String nextSignTime) {
        View view = getLayoutInflater().inflate(R.layout.dialog_extra_sign_in, null, false);
        TextView nextSignText = view.findViewById(R.id.extra_next_time);
        if (nextSignText != null) {
            nextSignText.setText(TextUtils.isEmpty(nextSignTime) ? StringDecoder.decode("", "") : StringDecoder.decode("", "") + nextSignTime);
        }
        AlertDialog alertDialog = new AlertDialog.Builder(GGMoreActivity.this)
                .setView(view)
                .setCancelable(false)
                .create();
        Button continueBtn = view.findViewById(R.id.extra_continue);
        if (continueBtn != null) {
            continueBtn.setOnClickListener(v -> onContinueClicked(alertDialog, v));
        }
        TextView exitBtn = view.findViewById(R.id.extra_exit);
        if (exitBtn != null) {
            exitBtn.setOnClickListener(v -> onExitClicked(alertDialog, v));
        }
        alertDialog.setOnShowListener(dialog -> styleExtraDialogWindow(alertDialog, dialog));
        alertDialog.setOnDismissListener(dialog -> clearExtraDialog(dialog));
        currentDialog = alertDialog;
        alertDialog.show();
    }

    public final void bindAccount() {
        String openId = user == null ? null : user.getOpenId();
        String deviceId = DeviceIdUtil.getOrCreateDeviceId(GGMoreActivity.this);
        Logger.logInfo(StringDecoder.decode("", "") + openId);
        if (TextUtils.isEmpty(userKey)) {
            showSignResultDialog(false, StringDecoder.decode("", ""));
            return;
        }
        if (TextUtils.isEmpty(openId)) {
            showSignResultDialog(false, StringDecoder.decode("", ""));
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            showSignResultDialog(false, StringDecoder.decode("", ""));
            return;
        }
        if (progressHud == null) {
            progressHud = new SVProgressHUD(GGMoreActivity.this);
        }
        progressHud.showWithStatus(StringDecoder.decode("", ""));
        netServer.sendStringTriple(userKey, openId, deviceId, new ApiObserver() {
            @Override
            public void onNext(Object result) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissProgress();
                try {
                    JSONObject json = new JSONObject(GsonUtil.toJson(result));
                    JSONObject data = json.optJSONObject(StringDecoder.decode("", ""));
                    boolean success = json.optInt(StringDecoder.decode("", ""), -1) == 0 && (data != null && data.optBoolean(StringDecoder.decode("", ""), false));
                    String msg = data == null ? "" : data.optString(StringDecoder.decode("", ""), "");
                    if (TextUtils.isEmpty(msg)) {
                        msg = json.optString(StringDecoder.decode("", ""), "");
                    }
                    if (success) {
                        String finalMsg = TextUtils.isEmpty(msg) ? StringDecoder.decode("", "") : msg;
                        CooldownTracker.recordTimestamp(GGMoreActivity.this);
                        showSignResultDialog(true, finalMsg);
                    } else {
                        showSignResultDialog(false, TextUtils.isEmpty(msg) ? StringDecoder.decode("", "") : msg);
                    }
                } catch (Throwable e) {
                    showSignResultDialog(false, StringDecoder.decode("", ""));
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissProgress();
                showSignResultDialog(false, StringDecoder.decode("", ""));
            }
        });
    }

    public final void showResultDialog(boolean success, String message) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        Logger.logInfo(StringDecoder.decode("", "") + success + StringDecoder.decode("", "") + message);
        new PromptHelper().showMessageDialog(this,
                StringDecoder.decode(success ? "" : "", success ? "" : ""),
                message,
                StringDecoder.decode("", ""),
                success ? 0 : 1,
                this::notifyResult
        );
    }

    public final void dismissProgress() {
        if (progressHud != null && progressHud.isShowing()) {
            Logger.logInfo(StringDecoder.decode("", ""));
            progressHud.dismiss();
        }
    }

    private void notifyResult(String result) {
        finish();
    }

    public final void showInviteDialog() {
        String alert = StringDecoder.decode("", "");
        Logger.logInfo(StringDecoder.decode("", ""));
        new PromptHelper().showMessageDialog(this,
                StringDecoder.decode("", ""),
                alert,
                StringDecoder.decode("", ""),
                1,
                null
        );
    }

    public final void resetState() {
        isRewardPending = false;
        isSignRewardGranted = false;
        isRequestActive = false;
        isRewardGranted = false;
        isReportSent = false;
        isAdShowing = false;
        isRewardRequested = false;
        isAdCanceled = false;
        rewardRetryCount = 0;
        sdkWaitCount = 0;
        retryCount = 0;
        isErrorReported = false;
        rewardVideoAd = null;
        final int requestId = adRequestId + 1;
        adRequestId = requestId;

        Logger.logInfo(StringDecoder.decode("", "") + mode + StringDecoder.decode("", "") + requestId);
        //防止用户1分钟内多次点击广告
        Long lastClickTime = AdCache.getInstance().getLastClickTime(GGMoreActivity.this);
        long currentTime = System.currentTimeMillis();
        if (AdTimeUtils.isWithinMinute(lastClickTime, currentTime)) {
            long remainMs = Math.min(60000L - (currentTime - lastClickTime), 120000L); //最多2分钟冷却时间
            long remainSec = (remainMs + 999) / 1000; // 向上取整（不足1秒按1秒算）
            if (remainSec <= 0) remainSec = 0;
            Logger.logInfo(StringDecoder.decode("", "") + lastClickTime + StringDecoder.decode("", "") + remainSec);
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", "") + remainSec + StringDecoder.decode("", ""), 1));
            return;
        } else {
            Logger.logInfo(StringDecoder.decode("", "") + lastClickTime + StringDecoder.decode("", "") + currentTime);
        }
        if (user == null || user.getOpenId() == null) {
            Logger.logInfo(StringDecoder.decode("", ""));
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
            return;
        }
        Logger.logInfo(StringDecoder.decode("", "") + user.getOpenId());
        // Ensure the SDK is initialised before loading.
        Logger.logInfo(StringDecoder.decode("", "") + TTAdSdk.isSdkReady());
        MyApplication.getInstance().initTTAds();
        progressHud = new SVProgressHUD(GGMoreActivity.this);
        progressHud.showWithStatus(StringDecoder.decode("", ""));
        loadRewardAd(requestId);
        mainHandler.postDelayed(() -> onAdTimeout(requestId), 15000);
    }

    public final void showRewardVideo(int requestId) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(() -> retryShowRewardVideo(requestId));
            return;
        }
        if (isFinishing() || isDestroyed()) {
            Logger.logInfo(StringDecoder.decode("", "") + requestId);
            return;
        }
        if (requestId != adRequestId) {
            Logger.logInfo(StringDecoder.decode("", "") + requestId + StringDecoder.decode("", "") + adRequestId);
            return;
        }
        if (isAdShowing) {
            Logger.logInfo(StringDecoder.decode("", "") + requestId);
            return;
        }
        TTRewardVideoAd ad = rewardVideoAd;
        if (ad == null) {
            Logger.logInfo(StringDecoder.decode("", "") + requestId);
            return;
        }
        if (ad.getMediationManager() != null && !ad.getMediationManager().isReady()) {
            if (retryCount < 3) {
                retryCount++;
                Logger.logInfo(StringDecoder.decode("", "") + retryCount + StringDecoder.decode("", "") + requestId);
                mainHandler.postDelayed(() -> retryShowRewardVideoLater(requestId), 300);
            } else {
                Logger.logInfo(StringDecoder.decode("", "") + requestId);
                handleAdError(-1, StringDecoder.decode("", ""), requestId);
            }
            return;
        }
        retryCount = 0;
        isAdShowing = true;
        Logger.logInfo(StringDecoder.decode("", "") + requestId + StringDecoder.decode("", "") + mode);
        dismissProgress();
        ad.setRewardAdInteractionListener(new WeakActivityAdListener(this));
        try {
            Logger.logInfo(StringDecoder.decode("", "") + requestId);
            ad.showRewardVideoAd(GGMoreActivity.this);
            Logger.logInfo(StringDecoder.decode("", "") + requestId);
        } catch (Exception e) {
            isAdShowing = false;
            Logger.logInfo(StringDecoder.decode("", "") + e + StringDecoder.decode("", "") + requestId);
            handleAdError(-2, StringDecoder.decode("", "") + e.getMessage(), requestId);
        }
    }

    public final String extractSdkName(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return StringDecoder.decode("", "");
        }
        String single = "";
        try {
            Pattern pattern = Pattern.compile(StringDecoder.decode("", ""));
            Matcher matcher = pattern.matcher(msg);
            while (matcher.find()) {
                String candidate = sanitizeDeviceName(matcher.group(1));
                if (TextUtils.isEmpty(candidate)) {
                    continue;
                }
                if (TextUtils.isEmpty(single)) {
                    single = candidate;
                } else if (!single.equals(candidate)) {
                    return StringDecoder.decode("", ""); // 多个平台不发送反馈
                }
            }
        } catch (Exception e) {
            Logger.logInfo(StringDecoder.decode("", "") + e);
        }
        return TextUtils.isEmpty(single) ? StringDecoder.decode("", "") : single;
    }

    public final void showNoticeDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        new PromptHelper().showMessageDialog(this,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                1,
                null
        );
    }

    public final void checkEnvAndStart() {
        if (mode != MODE_SIGN_IN_SECONDARY && mode != MODE_SIGN_IN_PRIMARY) {
            Logger.logInfo(StringDecoder.decode("", "") + mode);
            resetState();
            return;
        }
        progressHud = new SVProgressHUD(GGMoreActivity.this);
        progressHud.showWithStatus(StringDecoder.decode("", ""));
        Logger.logInfo(StringDecoder.decode("", "") + mode);
        TimeSync.checkLimitStatus(new TimeSync.TimeCallback() {
            @Override
            public void onSuccess(long netTime) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissProgress();
                MyApplication.getInstance().setNetworkTime(netTime);
                Logger.logInfo(StringDecoder.decode("", ""));
                resetState();
            }

            @Override
            public void onError(String msg) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissProgress();
                Logger.logInfo(StringDecoder.decode("", "") + msg);
                showToastTips(R.string.i18n_ggactivity_env_check_failed);
                finish();
            }
        });
    }

    public final void showSignResultDialog(boolean success, String message) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        new PromptHelper().showMessageDialog(this,
                StringDecoder.decode(success ? "" : "", success ? "" : ""),
                message,
                StringDecoder.decode("", ""),
                success ? 0 : 1,
                this::notifySignResult
        );
    }

    public final String getExpireTimeText() {
        ADInfo encryptedAd = AdCache.getInstance().getEncryptedAd(this);
        if (encryptedAd == null || encryptedAd.getTime() == null) {
            return null;
        }
        long expireTime = encryptedAd.getTime() + 6 * 60 * 60 * 1000L;
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.getDefault());
        return sdf.format(new Date(expireTime));
    }

    public final void showHelpQrDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (qrDialog != null && qrDialog.isShowing()) {
            return;
        }

        String code = UUID.randomUUID().toString().replace(StringDecoder.decode("", ""), "");
        Bitmap qr = BitmapUtil.encodeQrBitmap(code, BIND_QR_SIZE);
        if (qr == null) {
            showToastTips(StringDecoder.decode("", ""));
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.dialog_help_sign_in, null, false);
        ImageView qrImage = view.findViewById(R.id.help_qr_image);
        TextView msgView = view.findViewById(R.id.help_qr_status);
        Button btnCancel = view.findViewById(R.id.help_qr_cancel);
        Button btnVerify = view.findViewById(R.id.help_qr_verify);
        qrBitmap = qr;
        if (qrImage != null) {
            qrImage.setImageBitmap(qrBitmap);
        }
        if (msgView != null) {
            msgView.setText(StringDecoder.decode("", ""));
        }
        AlertDialog dialog = new AlertDialog.Builder(GGMoreActivity.this)
                .setView(view)
                .setCancelable(false)
                .create();
        qrDialog = dialog;
        lastClickTime = SystemClock.elapsedRealtime();
        lastRequestTime = 0L;
        isSubmitting = false;
        if (btnCancel != null) {
            btnCancel.setOnClickListener(v -> dismissDialogOnClick(dialog, v));
        }
        if (btnVerify != null) {
            btnVerify.setOnClickListener(v -> submitBindOnClick(dialog, code, msgView, btnVerify, v));
        }
        dialog.setOnShowListener(dlg -> styleDialogWindow(dialog, dlg));
        dialog.setOnDismissListener(dlg -> onQrDialogDismissed(qrImage, dlg));
        try {
            dialog.show();
        } catch (Throwable e) {
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());
            qrDialog = null;
            qrBitmap = null;
        }

        Logger.logInfo(StringDecoder.decode("", ""));
    }

    public final void handleRewardGrant(String source) {
        if (isRewardGranted) {
            Logger.logInfo(StringDecoder.decode("", "") + source);
            return;
        }
        isRewardGranted = true;
        isRequestActive = true;
        Logger.logInfo(StringDecoder.decode("", "") + source + StringDecoder.decode("", "") + mode);
        long baseTime = MyApplication.getInstance().getNetworkTime();
        long fallbackTime = MyApplication.getInstance().getCurrentTimeMillis();
        boolean isExtraSign = isSignInMode() && isExtraSignPending && lastSignTime > 0;
        long rewardTime = isExtraSign ? (lastSignTime + 3600000L) : baseTime;
        Logger.logInfo(StringDecoder.decode("", "") + baseTime + StringDecoder.decode("", "") + fallbackTime + StringDecoder.decode("", "") + mode + StringDecoder.decode("", "") + isExtraSign + StringDecoder.decode("", "") + lastSignTime + StringDecoder.decode("", "") + rewardTime);
        if (mode == MODE_SIGN_IN_PRIMARY) {
            Logger.logInfo(StringDecoder.decode("", "") + isExtraSign);
            grantSignRewardBonus(rewardTime);
            if (!isExtraSign) {
                lastSignTime = rewardTime;
            }
        } else if (mode == MODE_SIGN_IN_SECONDARY) {
            Logger.logInfo(StringDecoder.decode("", "") + isExtraSign);
            grantSignReward(rewardTime, !isExtraSign);
            if (!isExtraSign) {
                lastSignTime = rewardTime;
            }
        } else if (mode == MODE_AD_PRIMARY) {
            Logger.logInfo(StringDecoder.decode("", "") + fallbackTime);
            AdCache.getInstance().setInterstitialAd(GGMoreActivity.this, new ADInfo(fallbackTime, 1));
        } else if (mode == MODE_AD_SECONDARY) {
            Logger.logInfo(StringDecoder.decode("", "") + fallbackTime);
            AdCache.getInstance().setBannerAd(GGMoreActivity.this, new ADInfo(fallbackTime, 1));
        } else if (mode == MODE_AD_TERTIARY) {
            Logger.logInfo(StringDecoder.decode("", "") + fallbackTime);
            AdCache.getInstance().setFeedAd(GGMoreActivity.this, new ADInfo(fallbackTime, 1));
        } else if (mode == MODE_AD_QUATERNARY) {
            Logger.logInfo(StringDecoder.decode("", "") + fallbackTime);
            AdCache.getInstance().setRewardAd(GGMoreActivity.this, new ADInfo(fallbackTime, 1));
        } else if (mode == MODE_REWARD_AD) {
            Logger.logInfo(StringDecoder.decode("", "") + fallbackTime);
            AdCache.getInstance().setSplashAdTemp(GGMoreActivity.this, new ADInfo(fallbackTime, 1));
        } else if (mode == MODE_VERIFY) {
            Logger.logInfo(StringDecoder.decode("", ""));
            bindAccount();
            return;
        } else if (mode == MODE_LOGIN) {
            Logger.logInfo(StringDecoder.decode("", ""));
            loginWithOpenId();
            return;
        } else {
            Logger.logInfo(StringDecoder.decode("", "") + mode + StringDecoder.decode("", ""));
        }
        scheduleAdCheck();
    }

    public final void showUnlockDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        String alert = StringDecoder.decode("", "");
        Logger.logInfo(StringDecoder.decode("", "") + mode);
        EventBus.getDefault().post(new EventBean(191));
        new PromptHelper().showActionDialog(this,
                StringDecoder.decode("", ""),
                alert,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                1,
                false,
                this::handleHelpAction
        );
    }

    public final void loadUserAndConfig() {
        String localEc = AppPrefs2.getInstance().getCachedAccount(this);
        if (!TextUtils.isEmpty(localEc)) {
            user = GsonUtil.fromJson(localEc, MxzUser.class);
            if (user != null && user.getUlevel() != null) {
                userLevel = user.getUlevel();
            }
        } else {
            user = null;
            userLevel = 0;
        }
        myConfig = MyApplication.getInstance().getConfig();
        if (myConfig != null && myConfig.getBaiduappid() != null && !StringDecoder.decode("", "").equals(myConfig.getBaiduappid())) {
            extendInfo = GsonUtil.fromJson(myConfig.getBaiduappid(), ExtendInfo.class);
            if (extendInfo != null) {
                reviewState = extendInfo.getShenhe();
            }
        }
        Logger.logInfo(StringDecoder.decode("", "") + userLevel + StringDecoder.decode("", "") + reviewState + StringDecoder.decode("", "")
                + (user != null && user.getOpenId() != null) + StringDecoder.decode("", "") + (myConfig != null) + StringDecoder.decode("", "")
                + (extendInfo == null ? StringDecoder.decode("", "") : String.valueOf(extendInfo.getOpencsjsp())) + StringDecoder.decode("", "")
                + (extendInfo == null ? StringDecoder.decode("", "") : String.valueOf(extendInfo.getOpencsj())) + StringDecoder.decode("", "")
                + (extendInfo == null ? StringDecoder.decode("", "") : String.valueOf(extendInfo.getOpenkssp())) + StringDecoder.decode("", "")
                + (extendInfo == null ? StringDecoder.decode("", "") : String.valueOf(extendInfo.getMyfirst())) + StringDecoder.decode("", "")
                + (myConfig == null ? StringDecoder.decode("", "") : myConfig.getMyssp()));
    }

    public final void requestExtraSign() {
        if (!isSignInMode()) {
            Logger.logInfo(StringDecoder.decode("", "") + mode);
            return;
        }
        if (lastSignTime <= 0) {
            Logger.logInfo(StringDecoder.decode("", ""));
            showToastTips(StringDecoder.decode("", ""));
            return;
        }
        if (isExtraSignDone) {
            Logger.logInfo(StringDecoder.decode("", ""));
            showToastTips(StringDecoder.decode("", ""));
            return;
        }
        isExtraSignPending = true;
        Logger.logInfo(StringDecoder.decode("", "") + lastSignTime);
        checkPermissionsAndProceed();
    }

    public final void submitBindCode(AlertDialog dialog, String code, TextView messageView, Button confirmBtn) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        if (isSubmitting) {
            return;
        }
        long nowElapsed = SystemClock.elapsedRealtime();
        if (lastClickTime > 0 && (nowElapsed - lastClickTime) > BIND_FLOW_EXPIRE_MS) {
            if (messageView != null) {
                messageView.setText(StringDecoder.decode("", ""));
            }
            dialog.dismiss();
            showUnlockDialog();
            return;
        }
        if (lastRequestTime > 0 && (nowElapsed - lastRequestTime) < 5000) {
            if (messageView != null) {
                messageView.setText(StringDecoder.decode("", ""));
            }
            return;
        }
        String cipher = ByteCodec.encryptString(code);
        if (TextUtils.isEmpty(cipher)) {
            if (messageView != null) {
                messageView.setText(StringDecoder.decode("", ""));
            }
            return;
        }
        lastRequestTime = nowElapsed;
        isSubmitting = true;
        if (confirmBtn != null) {
            confirmBtn.setEnabled(false);
        }
        if (messageView != null) {
            messageView.setText(StringDecoder.decode("", ""));
        }
        if (netServer == null) {
            isSubmitting = false;
            if (confirmBtn != null) {
                confirmBtn.setEnabled(true);
            }
            if (messageView != null) {
                messageView.setText(StringDecoder.decode("", ""));
            }
            return;
        }
        netServer.sendStringWithId(cipher, new ApiObserver() {
            @Override
            public void onNext(Object result) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                isSubmitting = false;
                if (confirmBtn != null) {
                    confirmBtn.setEnabled(true);
                }
                try {
                    JSONObject json = new JSONObject(GsonUtil.toJson(result));
                    Object dataObj = json.opt(StringDecoder.decode("", ""));
                    JSONObject payload = null;
                    if (dataObj instanceof JSONObject) {
                        payload = (JSONObject) dataObj;
                    } else if (dataObj instanceof String) {
                        String plain = ByteCodec.decryptString((String) dataObj);
                        if (!TextUtils.isEmpty(plain)) {
                            payload = new JSONObject(plain);
                        }
                    }
                    if (payload == null) {
                        if (messageView != null) {
                            messageView.setText(StringDecoder.decode("", ""));
                        }
                        Logger.logInfo(StringDecoder.decode("", ""));
                        return;
                    }
                    boolean success = payload.optBoolean(StringDecoder.decode("", ""), false);
                    if (success) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        Logger.logInfo(StringDecoder.decode("", ""));
                        recordSignTime();
                        return;
                    }
                    String msg = payload.optString(StringDecoder.decode("", ""), "");
                    if (TextUtils.isEmpty(msg)) {
                        msg = json.optString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    }
                    if (messageView != null) {
                        messageView.setText(msg);
                    }
                    Logger.logInfo(StringDecoder.decode("", "") + msg);
                } catch (Throwable e) {
                    if (messageView != null) {
                        messageView.setText(StringDecoder.decode("", ""));
                    }
                    Logger.logInfo(StringDecoder.decode("", "") + e);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                isSubmitting = false;
                if (confirmBtn != null) {
                    confirmBtn.setEnabled(true);
                }
                if (messageView != null) {
                    messageView.setText(StringDecoder.decode("", ""));
                }
                Logger.logInfo(StringDecoder.decode("", "") + (e == null ? "" : e.getMessage()));
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (progressHud != null && progressHud.isShowing()) {
            progressHud.dismiss();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gg);
        ButterKnife.bind(this);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        Intent intent = getIntent();
        mode = intent.getIntExtra(StringDecoder.decode("", ""), 0);
        sourceType = intent.getIntExtra(StringDecoder.decode("", ""), -1);
        sourceId = intent.getIntExtra(StringDecoder.decode("", ""), -1);
        userKey = intent.getStringExtra(StringDecoder.decode("", ""));
        Logger.logInfo(StringDecoder.decode("", "") + mode + StringDecoder.decode("", "") + sourceType + StringDecoder.decode("", "") + sourceId + StringDecoder.decode("", "") + (userKey != null));
        isExtraSignPending = false;
        isExtraSignDone = false;
        lastSignTime = 0L;

        loadUserAndConfig();
        if (mode == MODE_VERIFY) {
            Logger.logInfo(StringDecoder.decode("", ""));
        }
        checkPermissionsAndProceed();
        tt_head.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
    }

    @Override
    public void onDestroy() {
        Logger.logInfo(StringDecoder.decode("", "") + mode + StringDecoder.decode("", "") + isAdShowing + StringDecoder.decode("", "") + isRewardGranted);
        adRequestId++;
        isAdCanceled = true;
        mainHandler.removeCallbacksAndMessages(null);
        if (qrDialog != null) {
            try {
                qrDialog.dismiss();
            } catch (Throwable ignoreDismiss) {
                // Swallow dismiss failures; the window token may already be gone.
            }
            qrDialog = null;
        }
        qrBitmap = null;
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (progressHud != null) {
            progressHud.onDestroy();
        }
        if (currentDialog != null) {
            currentDialog.dismiss();
            currentDialog = null;
        }
        if (dialogHelper != null) {
            dialogHelper.release();
        }
        if (rewardVideoAd != null && rewardVideoAd.getMediationManager() != null) {
            rewardVideoAd.getMediationManager().destroy();
        }
        rewardVideoAd = null;
        rewardAdNative = null;
    }

    public static int getAdRequestId(GGMoreActivity activity) { return activity.adRequestId; }
    private void retryShowRewardVideo(int requestId) { showRewardVideo(requestId); }
    public static boolean isAdShowingOf(GGMoreActivity activity) { return activity.isAdShowing; }
    private void retryShowRewardVideoLater(int requestId) { showRewardVideo(requestId); }
    public static int getRewardRetryCount(GGMoreActivity activity) { return activity.rewardRetryCount; }
    private void notifySignResult(String message) { finish(); }
    public static boolean isAdCanceledOf(GGMoreActivity activity) { return activity.isAdCanceled; }
    private void submitBindOnClick(AlertDialog dlg, String code, TextView msg, Button btn, View v) { submitBindCode(dlg, code, msg, btn); }
    public static TTRewardVideoAd getRewardVideoAd(GGMoreActivity activity) { return activity.rewardVideoAd; }
    public static Handler getMainHandler(GGMoreActivity activity) { return activity.mainHandler; }
    public static PromptHelper getDialogHelper(GGMoreActivity activity) { return activity.dialogHelper; }
    public static void dismissDialogOnClick(AlertDialog alertDialog, View v) { alertDialog.dismiss(); }
    public static boolean isRewardGrantedOf(GGMoreActivity activity) { return activity.isRewardGranted; }
    public static boolean isRequestActiveOf(GGMoreActivity activity) { return activity.isRequestActive; }
    public static void setSubmitting(GGMoreActivity activity, boolean submitting) { activity.isSubmitting = submitting; }
    private void clearCurrentDialog(DialogInterface dialog) { currentDialog = null; }
    public static void setRewardRetryCount(GGMoreActivity activity, int count) { activity.rewardRetryCount = count; }
    public static void setRewardRequested(GGMoreActivity activity, boolean requested) { activity.isRewardRequested = requested; }
    public static void setRewardVideoAd(GGMoreActivity activity, TTRewardVideoAd ad) { activity.rewardVideoAd = ad; }
    public static void dismissProgressOf(GGMoreActivity activity) { activity.dismissProgress(); }
    public static void resetStateOf(GGMoreActivity activity) { activity.resetState(); }
    public static void handleRewardGrantFor(GGMoreActivity activity, String sdkName) { activity.handleRewardGrant(sdkName); }
    public static void loadRewardAdFor(GGMoreActivity activity, int requestId) { activity.loadRewardAd(requestId); }
    public static void recordSignTimeFor(GGMoreActivity activity) { activity.recordSignTime(); }
    public static void handleAdErrorFor(GGMoreActivity activity, int code, String message, int requestId) { activity.handleAdError(code, message, requestId); }
    public static void sendFeedbackFor(GGMoreActivity activity, String title, String content) { activity.sendFeedbackOnce(title, content); }
    public static void grantRewardByModeFor(GGMoreActivity activity) { activity.grantRewardByMode(); }
    public static String getEcpmSdkNameFor(GGMoreActivity activity, TTRewardVideoAd ad, boolean flag) { return activity.getEcpmSdkName(ad, flag); }
    public static String getRewardSdkName(GGMoreActivity activity) { return activity.getRewardSdkNameNow(); }
    public static void showResultDialogFor(GGMoreActivity activity, boolean success, String message) { activity.showResultDialog(success, message); }
    public static void showRewardVideoFor(GGMoreActivity activity, int requestId) { activity.showRewardVideo(requestId); }
    public static void showSignResultDialogFor(GGMoreActivity activity, boolean success, String message) { activity.showSignResultDialog(success, message); }
    private void retryLoadAfterSdkReady(int requestId) { loadRewardAd(requestId); }
    private void retryLoadAfterNullManager(int requestId) { loadRewardAd(requestId); }
    private void retryHandleAdError(int code, String message, int requestId) { handleAdError(code, message, requestId); }
    public static void dismissDialog(DialogInterface dialog, int which) { dialog.dismiss(); }
    private void clearRewardDialog(DialogInterface dialog) { currentDialog = null; }
    private void clearExtraDialog(DialogInterface dialog) { currentDialog = null; }

    public final String getRewardSdkNameNow() {
        return getEcpmSdkName(rewardVideoAd, false);
    }

    public final boolean isSignInMode() {
        return mode == MODE_SIGN_IN_PRIMARY || mode == MODE_SIGN_IN_SECONDARY;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventBean messageEvent) {
        messageEvent.getType();
    }

    public static final class WeakActivityAdListener implements TTRewardVideoAd.RewardAdInteractionListener {
        public final WeakReference<GGMoreActivity> activityRef;

        public WeakActivityAdListener(GGMoreActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onAdClose() {
            GGMoreActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            Logger.logInfo(StringDecoder.decode("", "") + activity.mode + StringDecoder.decode("", "") + isRequestActiveOf(activity) + StringDecoder.decode("", "") + isRewardGrantedOf(activity));
            grantRewardByModeFor(activity);
        }

        @Override
        public void onAdShow() {
            GGMoreActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            String sdkName = getRewardSdkName(activity);
            Logger.logInfo(StringDecoder.decode("", "") + activity.mode + StringDecoder.decode("", "") + sdkName);
            sendFeedbackFor(activity, StringDecoder.decode("", ""), sdkName);
        }

        @Override
        public void onAdVideoBarClick() {
            GGMoreActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            Logger.logInfo(StringDecoder.decode("", "") + activity.mode);
        }

        @Override
        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extras) {
            GGMoreActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            String rewardName = extras == null ? "" : extras.getString(StringDecoder.decode("", ""));
            int rewardAmount = extras == null ? 0 : extras.getInt(StringDecoder.decode("", ""));
            String rewardExt = extras == null ? "" : extras.getString(StringDecoder.decode("", ""));
            Logger.logInfo(StringDecoder.decode("", "") + isRewardValid + StringDecoder.decode("", "") + rewardType + StringDecoder.decode("", "") + rewardName + StringDecoder.decode("", "") + rewardAmount + StringDecoder.decode("", "") + rewardExt + StringDecoder.decode("", "") + activity.mode + StringDecoder.decode("", "") + isRewardGrantedOf(activity));
            sendFeedbackFor(activity, StringDecoder.decode("", ""), rewardName);

            if (isRewardValid) {
                handleRewardGrantFor(activity, StringDecoder.decode("", ""));
            }
        }

        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
            GGMoreActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            Logger.logInfo(StringDecoder.decode("", "") + rewardVerify + StringDecoder.decode("", "") + rewardAmount + StringDecoder.decode("", "") + rewardName + StringDecoder.decode("", "") + errorCode + StringDecoder.decode("", "") + errorMsg + StringDecoder.decode("", "") + activity.mode + StringDecoder.decode("", "") + isRewardGrantedOf(activity));
            sendFeedbackFor(activity, StringDecoder.decode("", ""), getRewardSdkName(activity));
            Logger.logInfo(StringDecoder.decode("", ""));
        }

        @Override
        public void onSkippedVideo() {
            GGMoreActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            Logger.logInfo(StringDecoder.decode("", ""));
            if (isRequestActiveOf(activity)) {
                Logger.logInfo(StringDecoder.decode("", ""));
                return;
            }
            activity.showToastTips(StringDecoder.decode("", ""));
        }

        @Override
        public void onVideoComplete() {
            GGMoreActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            Logger.logInfo(StringDecoder.decode("", "") + activity.mode + StringDecoder.decode("", ""));
        }

        @Override
        public void onVideoError() {
            GGMoreActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            Logger.logInfo(StringDecoder.decode("", "") + activity.mode);
            activity.showToastTips(StringDecoder.decode("", ""));
        }
    }
}
