package com.quarerel.wxautojiafujinderen.activitys;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.api.ApiObserver;
import app.crash.CrashHandler;
import app.db.DbManager;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.gson.Gson;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.ConfigList;
import com.quarerel.wxautojiafujinderen.model.ExtendInfo;
import com.quarerel.wxautojiafujinderen.model.MxzMyconfig;
import com.quarerel.wxautojiafujinderen.model.MyConfig;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.util.AdHelper;
import com.quarerel.wxautojiafujinderen.util.AdTimeUtils;
import com.quarerel.wxautojiafujinderen.util.AppInfoUtil;
import com.quarerel.wxautojiafujinderen.util.AppPrefs2;
import com.quarerel.wxautojiafujinderen.util.AppPreferences;
import com.quarerel.wxautojiafujinderen.util.ConfigConverter;
import com.quarerel.wxautojiafujinderen.util.Constants;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.IpAddressUtil;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.annotations.NonNull;

import java.util.Iterator;
import java.util.List;

import StrHelper.StringDecoder;

public class SplashActivity extends BaseActivity {
    private static final String tag = StringDecoder.decode("","");
    private ViewGroup splashContainer;
    private boolean navigated;
    private TextView skipView;
    private ImageView splashHolder;
    private ImageView splashIcon;
    private TextView splashTitle;
    private boolean skipAds;
    private AdHelper adHelper;
    private  final int initialValue = 0;
    private  final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeoutTask = this::finishSplash;
    private AnimatorSet animatorSet;
    private boolean animationDone;
    private boolean requestingConfig;
    private int unusedCount = 0;

    private void applyTitleGradient() {
        float splashTitleTextWidth = splashTitle.getWidth();
        if (splashTitleTextWidth <= 0) {
            splashTitleTextWidth = splashTitle.getPaint().measureText(splashTitle.getText().toString());
        }
        LinearGradient shader = new LinearGradient(0.0f, 0.0f, splashTitleTextWidth, 0.0f, new int[]{-10847586, -15062442}, (float[]) null, Shader.TileMode.CLAMP);
        splashTitle.getPaint().setShader(shader);
        splashTitle.invalidate();
    }
    private boolean resumed = false;
    private Long versionCode=0L;

    class ConfigObserver extends ApiObserver {
        public String mTag;

        ConfigObserver() {
            this.mTag = StringDecoder.decode("","");
        }

        @Override // app.api.ApiObserver
        public void onError(@NonNull Throwable e) {
            Logger.logInfo(e.getMessage());
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("",""), 1));
            SplashActivity splashActivity = SplashActivity.this;
            splashActivity.applyConfig(splashActivity.buildDefaultConfig(), true);
        }

        @Override // app.api.ApiObserver
        public void onNext(Object tt) {
            String body = GsonUtil.toJson(tt);
            Logger.logDebug(StringDecoder.decode("","") + body);
            super.onNext(body);
            ConfigList configList = (ConfigList) GsonUtil.fromJson(body, ConfigList.class);
            if (configList != null) {
                List<MxzMyconfig> configs = configList.getRows();
                if (configs.size() == 0) {
                    SplashActivity.this.showToastTips(StringDecoder.decode("",""));
                    SplashActivity.this.applyConfig(SplashActivity.this.buildDefaultConfig(), true);
                    return;
                } else {
                    Iterator<MxzMyconfig> it = configs.iterator();
                    boolean matched = false;
                    while (it.hasNext()) {
                        Logger.logInfo(StringDecoder.decode("","") + SplashActivity.this.versionCode);
                        MxzMyconfig mm = it.next();
                        MyConfig config = ConfigConverter.toMyConfig(mm);
                        String dbVersion = config.getMyversion();
                        if (!TextUtils.isEmpty(dbVersion)) {
                            int dbVersionV = Integer.parseInt(dbVersion);
                            Logger.logInfo(StringDecoder.decode("","") + dbVersionV);
                            if (dbVersionV == SplashActivity.this.versionCode.longValue()) {
                                SplashActivity.this.applyConfig(config, true);
                                matched = true;
                            }
                        } else {
                            Logger.logInfo(StringDecoder.decode("",""));
                        }
                    }
                    if (!matched) {
                        SplashActivity.this.applyConfig(SplashActivity.this.buildDefaultConfig(), true);
                    }
                    return;
                }
            }
            SplashActivity splashActivity = SplashActivity.this;
            splashActivity.applyConfig(splashActivity.buildDefaultConfig(), true);
        }
    }

    class PrivacyAgreeListener implements android.content.DialogInterface.OnClickListener {
        PrivacyAgreeListener() {
        }

        @Override // android.content.DialogInterface.OnClickListener
        public void onClick(DialogInterface dialog, int arg) {
            AppPreferences.getInstance(SplashActivity.this.getApplicationContext()).setPrivacyAgreed(true);
            MyApplication.getInstance().initCrashReport();
            CrashHandler.getInstance().install(SplashActivity.this.getApplicationContext());
            Logger.logInfo(StringDecoder.decode("","") );
            SplashActivity.this.onPrivacyAccepted();
            UMConfigure.init(SplashActivity.this, 1, null);
            GlobalSetting.setAgreePrivacyStrategy(true);
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
            UMConfigure.setProcessEvent(true);
            CrashHandler.getInstance().install(SplashActivity.this.getApplicationContext());
        }
    }

    class PrivacyRejectListener implements android.content.DialogInterface.OnClickListener {
        PrivacyRejectListener() {
        }

        @Override // android.content.DialogInterface.OnClickListener
        public void onClick(DialogInterface dialog, int arg) {
            AppPreferences.getInstance(SplashActivity.this.getApplicationContext()).setPrivacyAgreed(false);
            SplashActivity.this.finish();
        }
    }

    private void applyConfig(MyConfig config, boolean saveToPrefs) {
        ExtendInfo extendInfo;
        int splashKpNum;
        int splashCsjKpNum;
        int value2;
        boolean hasKpValue = config.isOpenGG();
        Logger.logInfo(config.toString());
        Logger.logInfo(StringDecoder.decode("","") + hasKpValue + StringDecoder.decode("","") + config.getMoreGGNum());
        if (saveToPrefs) {
            config.setDatetime(System.currentTimeMillis() + "");
            String jsonString = new Gson().toJson(config);
            Logger.logInfo(StringDecoder.decode("","") + jsonString);
            AppPrefs2.getInstance().saveLastMessage(this, jsonString);
            MyApplication.getInstance().setConfig(config);
        }
        String closeValue = config.getClosegg();
        if (!TextUtils.isEmpty(closeValue) && StringDecoder.decode("","").equals(closeValue)) {
            Logger.logInfo(StringDecoder.decode("",""));
            goToNextScreen();
            return;
        }
        try {
            MyApplication.getInstance().retryCount = Integer.parseInt(config.getMoreGGNum());
        } catch (Exception e) {
            e.printStackTrace();
        }
        String myAppId = config.getBaiduappid();
        if (myAppId != null && !StringDecoder.decode("","").equals(myAppId)) {
            extendInfo = (ExtendInfo) GsonUtil.fromJson(myAppId, ExtendInfo.class);
        } else {
            extendInfo = null;
        }
        if (extendInfo != null) {
            splashKpNum = extendInfo.getOpentxkp();
            splashCsjKpNum = extendInfo.getOpencsjkp();
            value2 = extendInfo.getOpencsj();
        } else {
            splashKpNum = 0;
            splashCsjKpNum = 0;
            value2 = 0;
        }
        boolean isCSJ2 = (StringDecoder.decode("","").equals(config.getMyssp()) && splashKpNum == 0 && !Constants.SplashPosID.equals(StringDecoder.decode("",""))) || (splashCsjKpNum == 1 && value2 == 0 && !Constants.csjappID.equals(StringDecoder.decode("","")));
        Logger.logInfo(StringDecoder.decode("","") + Constants.getGroMoreSplashId() + StringDecoder.decode("","") + TTAdSdk.isSdkReady() + StringDecoder.decode("","") + isCSJ2 + StringDecoder.decode("","") + splashKpNum + StringDecoder.decode("","") + splashCsjKpNum + StringDecoder.decode("","") + value2);
        if (!isCSJ2) {
            Logger.logInfo(StringDecoder.decode("",""));
            goToNextScreen();
        } else if (this.requestingConfig) {
            Logger.logInfo(StringDecoder.decode("",""));
        } else {
            this.requestingConfig = true;
            loadAdThenProceed();
        }
    }
    private MyConfig buildDefaultConfig() {
        MyConfig config = new MyConfig();
        config.setAppName(Constants.app_name);
        config.setBaiduappid(Constants.app_config);
        config.setBaiduInterPosID(Constants.qq_qun);
        config.setBaiduSplashPosID(Constants.app_url);
        config.setClosegg(null);
        config.setDescription(null);
        config.setMoreGG(true);
        config.setUpdateFlag(0);
        config.setMoreGGNum(StringDecoder.decode("",""));
        config.setMyssp(StringDecoder.decode("",""));
        config.setMyversion(versionCode + "");
        config.setOpenGG(true);
        config.setShareurl(Constants.app_share);
        config.setShichang(StringDecoder.decode("","") );
        config.setUrl(Constants.app_url);
        return config;
    }

    private void loadAdThenProceed() {
        Logger.logInfo(StringDecoder.decode("","") );
        goToNextScreen();
    }

    private boolean isTestMode() {
        return false;
    }

    private void fetchRemoteConfig() {
        String channelCode = AppInfoUtil.getMetaDataString(this);
        MxzMyconfig myConfig = new MxzMyconfig();
        myConfig.setAppName(StringDecoder.decode("",""));
        myConfig.setMyversion(versionCode + "");
        if (TextUtils.isEmpty(channelCode)) {
            myConfig.setShichang(StringDecoder.decode("",""));
        } else {
            myConfig.setShichang(channelCode);
        }
        Logger.logInfo(versionCode + StringDecoder.decode("","") + channelCode);
        this.netServer.queryConfig(myConfig, new ConfigObserver());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        this.splashContainer = (ViewGroup) findViewById(R.id.splash_container);
        this.skipView = (TextView) findViewById(R.id.skip_view);
        this.splashHolder = (ImageView) findViewById(R.id.splash_holder);
        this.splashIcon = (ImageView) findViewById(R.id.splash_icon_view);
        this.splashTitle = (TextView) findViewById(R.id.splash_title_view);
        this.versionCode = AppInfoUtil.getVersionCode(this);
        DbManager.startInitThread();
        setupTitleGradient();
        startAnimation();
    }
    CSJSplashAd splashAd;
    @Override
    public void onDestroy() {
        Logger.logInfo(StringDecoder.decode("","") );
        this.handler.removeCallbacksAndMessages(null);
        AnimatorSet splashAnimator = this.animatorSet;
        if (splashAnimator != null) {
            splashAnimator.cancel();
            this.animatorSet = null;
        }
        if (this.splashIcon != null) {
            this.splashIcon.animate().cancel();
            this.splashIcon.clearAnimation();
        }
        super.onDestroy();
        if (this.splashAd != null) {
            if (this.splashAd.getMediationManager() != null) {
                this.splashAd.getMediationManager().destroy();
            }
            this.splashAd = null;
        }
        try {
            if (this.splashContainer != null) {
                this.splashContainer.removeAllViews();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        try {
            if (this.adHelper != null) {
                this.adHelper.dismissOverlay();
                this.adHelper = null;
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        this.resumed = false;
        AnimatorSet splashAnimator = this.animatorSet;
        if (splashAnimator != null && !this.animationDone && splashAnimator.isStarted()) {
            this.animatorSet.pause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != 0) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        if (grantResults.length != 0) {
            if (grantResults[0] != 0) {
                AppPreferences.getInstance(this).setPermissionChecked(true);
            }
        }
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.resumed) {
            resumeNext();
        }
        this.resumed = true;
        Animator splashAnimator = this.animatorSet;
        if (splashAnimator != null && !this.animationDone && splashAnimator.isPaused()) {
            this.animatorSet.resume();
        }
    }

    private void resumeNext() {
        if (this.resumed) {
            goToNextScreen();
        } else {
            this.resumed = true;
        }
    }

    private int waitCount = 0;
    private boolean waitingForAd = false;

    private final Runnable waitTask = new Runnable() {
        @Override // java.lang.Runnable
        public void run() {
            SplashActivity.this.waitingForAd = false;
            SplashActivity.this.goToNextScreen();
        }
    };
    private void goToNextScreen() {
        if (!isFinishing() && !isDestroyed()) {
            if (this.navigated) {
                Logger.logInfo(StringDecoder.decode("",""));
                return;
            }
            // Poll every 150 ms (at most 100 times) until the database is ready
            if (!DbManager.hasSession() && !DbManager.isInitialized() && this.waitCount < 100) {
                if (!this.waitingForAd) {
                    if (this.waitCount == 0) {
                        Logger.logInfo(StringDecoder.decode("",""));
                    }
                    this.waitingForAd = true;
                    this.waitCount = this.waitCount + 1;
                    this.handler.postDelayed(this.waitTask, 150L);
                }
                return;
            }
            this.waitingForAd = false;
            this.navigated = true;
            Logger.logInfo(StringDecoder.decode("",""));
            if (AppPreferences.getInstance(this).isGuideShown()) {
                startActivity(new Intent(this, (Class<?>) MainNewActivity.class));
            } else {
                startActivity(new Intent(this, (Class<?>) GuideActivity.class));
            }
            finish();
            return;
        }
        Logger.logInfo(StringDecoder.decode("",""));
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case 3:
            case 4:
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    private void setupTitleGradient() {
        if (this.splashTitle == null) {
            return;
        }
        this.splashTitle.post(() -> {
            applyTitleGradient();
        });
    }
    private void startAnimation() {
        View splashIcon = this.splashIcon;
        if (splashIcon == null) {
            finishSplash();
            return;
        }
        AnimatorSet splashAnimator = this.animatorSet;
        if (splashAnimator != null) {
            splashAnimator.cancel();
        }
        float startY = TypedValue.applyDimension(1, 420.0f, getResources().getDisplayMetrics());
        splashIcon.setVisibility(0);
        this.splashIcon.setScaleX(0.62f);
        this.splashIcon.setScaleY(0.62f);
        this.splashIcon.setAlpha(1.0f);
        this.splashIcon.setTranslationY(startY);
        if (this.splashTitle != null) {
            this.splashTitle.setAlpha(0.0f);
            this.splashTitle.setTranslationY(28.0f);
            this.splashTitle.setVisibility(0);
        }
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(this.splashIcon, View.SCALE_X, 0.62f, 0.78f, 0.9f, 0.97f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(this.splashIcon, View.SCALE_Y, 0.62f, 0.78f, 0.9f, 0.97f, 1.0f);
        ObjectAnimator translateY = ObjectAnimator.ofFloat(this.splashIcon, View.TRANSLATION_Y, startY, 280.0f, 120.0f, 36.0f, 0.0f);
        scaleX.setDuration(1180L);
        scaleY.setDuration(1180L);
        translateY.setDuration(1180L);
        DecelerateInterpolator iconEaseOut = new DecelerateInterpolator(1.9f);
        scaleX.setInterpolator(iconEaseOut);
        scaleY.setInterpolator(iconEaseOut);
        translateY.setInterpolator(iconEaseOut);
        this.animatorSet = new AnimatorSet();
        if (this.splashTitle != null) {
            ObjectAnimator fadeIn = ObjectAnimator.ofFloat(this.splashTitle, View.ALPHA, 0.0f, 0.18f, 0.55f, 0.85f, 1.0f);
            ObjectAnimator slideUp = ObjectAnimator.ofFloat(this.splashTitle, View.TRANSLATION_Y, 28.0f, 18.0f, 10.0f, 4.0f, 0.0f);
            fadeIn.setDuration(760L);
            slideUp.setDuration(760L);
            fadeIn.setStartDelay(220L);
            slideUp.setStartDelay(220L);
            fadeIn.setInterpolator(new DecelerateInterpolator(1.5f));
            slideUp.setInterpolator(new DecelerateInterpolator(1.7f));
            this.animatorSet.playTogether(scaleX, scaleY, translateY, fadeIn, slideUp);
        } else {
            this.animatorSet.playTogether(scaleX, scaleY, translateY);
        }
        this.animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
            public void onAnimationEnd(Animator animation) {
                SplashActivity.this.finishSplash();
            }

            @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
            public void onAnimationCancel(Animator animation) {
                SplashActivity.this.finishSplash();
            }
        });
        this.animatorSet.start();
        // Fallback in case the animation never reports its end
        this.handler.postDelayed(this.timeoutTask, 4500L);
    }

    private void finishSplash() {
        if (this.animationDone) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        this.animationDone = true;
        this.handler.removeCallbacks(this.timeoutTask);
        if (this.animatorSet != null) {
            this.animatorSet.cancel();
            this.animatorSet = null;
        }
        if (this.splashIcon != null) {
            this.splashIcon.animate().cancel();
            this.splashIcon.clearAnimation();
            this.splashIcon.setTranslationY(0.0f);
            this.splashIcon.setScaleX(1.0f);
            this.splashIcon.setScaleY(1.0f);
            this.splashIcon.setAlpha(1.0f);
            this.splashIcon.setVisibility(0);
        }
        if (this.splashTitle != null) {
            this.splashTitle.animate().cancel();
            this.splashTitle.setTranslationY(0.0f);
            this.splashTitle.setAlpha(1.0f);
            this.splashTitle.setVisibility(0);
        }
        if (AppPreferences.getInstance(this).isPrivacyAgreed()) {
            onPrivacyAccepted();
        } else {
            showPrivacyDialog();
        }
    }

    public void onPrivacyAccepted() {
        AppPreferences.getInstance(this).setPermissionChecked(true);
        init();
    }

    private void init() {
        this.skipAds = isTestMode();
        if (!IpAddressUtil.isNetworkConnected(this)) {
            showToastTips(StringDecoder.decode("",""));
        }
        MyConfig cachedConfig = MyApplication.getInstance().getConfig();
        if (cachedConfig != null) {
            if (AdTimeUtils.isTimestampExpired(cachedConfig.getDatetime())) {
                Logger.logInfo(StringDecoder.decode("",""));
                fetchRemoteConfig();
                return;
            }
            Logger.logInfo(StringDecoder.decode("",""));
            if (cachedConfig.isOpenGG()) {
                try {
                    long currentVersionCode = versionCode.longValue();
                    int cachedVersionCode = Integer.parseInt(cachedConfig.getMyversion());
                    if (currentVersionCode == cachedVersionCode && cachedConfig.getUpdateFlag().intValue() == 0) {
                        applyConfig(cachedConfig, false);
                        return;
                    } else {
                        fetchRemoteConfig();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    fetchRemoteConfig();
                    return;
                }
            }
            fetchRemoteConfig();
            return;
        }
        fetchRemoteConfig();
    }

    private void showPrivacyDialog() {
        LayoutInflater inflater = getLayoutInflater();
        View privacyView = inflater.inflate(R.layout.dialog_xieyi, (ViewGroup) null);
        TextView xieyiTv = (TextView) privacyView.findViewById(R.id.titletv);
        privacyView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                SplashActivity.this.openWebPage(Constants.serviceurl, SplashActivity.this.getString(R.string.main_service));
            }
        });
        privacyView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View arg0) {
                SplashActivity.this.openWebPage(Constants.privacy_policy, SplashActivity.this.getString(R.string.main_privacy));
            }
        });
        xieyiTv.setText(R.string.main_thank_tip);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(R.string.main_tip);
        builder.setView(privacyView);
        builder.setPositiveButton(R.string.main_ok_privacy, new PrivacyAgreeListener());
        builder.setNegativeButton(R.string.main_not_sure, new PrivacyRejectListener());
        builder.show();
    }

    public void openWebPage(String urlStr, String title) {
        Intent intent = new Intent(this, (Class<?>) BannerWebActivity.class);
        intent.putExtra(StringDecoder.decode("",""), urlStr);
        intent.putExtra(StringDecoder.decode("",""), title);
        startActivity(intent);
    }
}
