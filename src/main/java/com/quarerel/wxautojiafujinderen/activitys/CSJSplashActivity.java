package com.quarerel.wxautojiafujinderen.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.util.AppPreferences;
import com.quarerel.wxautojiafujinderen.util.Constants;
import com.quarerel.wxautojiafujinderen.util.Logger;

import StrHelper.StringDecoder;

/**
 * 穿山甲开屏广告Activity
 */
public class CSJSplashActivity extends BaseActivity {

    public CSJSplashAd splashAd;
    public TTAdNative adNative;
    public FrameLayout splashContainer;
    public LinearLayout halfSizeLayout;
    public FrameLayout halfSizeContainer;

    public int launchType;
    public boolean skipAd = false;
    public boolean halfSize = false;
    public boolean keepSplash = false;
    public boolean finished;
    public boolean wasStopped;
    public int sdkCheckCount;
    
    // 主线程Handler，用于延迟重试SDK检查
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final void readIntentExtras() {
        Intent data = getIntent();
        if (data == null) {
            return;
        }
        launchType = data.getIntExtra(StringDecoder.decode("", ""), 0);
        skipAd = data.getBooleanExtra(StringDecoder.decode("", ""), false);
        halfSize = data.getBooleanExtra(StringDecoder.decode("", ""), true);
        keepSplash = data.getBooleanExtra(StringDecoder.decode("", ""), false);
    }

    public final void goToMain() {
        if (isFinishing() || isDestroyed()) {
            Logger.logInfo(StringDecoder.decode("", ""));
            return;
        }
        if (finished) {
            Logger.logInfo(StringDecoder.decode("", ""));
            return; // 防止重复跳转
        }
        finished = true;
        
        // 清理资源
        if (splashContainer != null) {
            splashContainer.removeAllViews();
        }
        if (adNative != null) {
            adNative = null;
        }
        
        if (!AppPreferences.getInstance(this).isGuideShown()) {
            // 未引导过的情况下进入引导界面
            Intent i = new Intent(MyApplication.getInstance().getApplicationContext(),
                    GuideActivity.class);
            startActivity(i);
            finish();
            return;
        }
        if (launchType == 0) {
            Intent intent = new Intent(this, MainNewActivity.class);
            startActivity(intent);
        }
        finish();
    }

    public final void loadSplashAd() {
        int screenWidth = com.quarerel.wxautojiafujinderen.util.SizeUtil.getScreenWidth(this);
        int screenHeight = com.quarerel.wxautojiafujinderen.util.SizeUtil.getScreenHeightWithStatusBar(this);
        int adHeight = halfSize ? (int) (screenHeight * 4 / 5f) : screenHeight;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constants.getGroMoreSplashId())
                .setImageAcceptedSize(screenWidth, adHeight)
                .build();
        adNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                Logger.logInfo(StringDecoder.decode("", "") + getString(R.string.csjsplash_load_out));
                Logger.logInfo(StringDecoder.decode("", "") + error.getMsg() + StringDecoder.decode("", "") + error.getCode());
                goToMain();
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                Logger.logInfo(StringDecoder.decode("", "") + error.getMsg() + StringDecoder.decode("", "") + error.getCode());
                goToMain();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                Logger.logInfo(StringDecoder.decode("", ""));
                splashAd = ad;
                if (ad == null) {
                    return;
                }
                View view = ad.getSplashView();
                
                // 开屏广告佔比：显示在对应的容器中
                if (halfSize) {
                    // 小尺寸广告（佔比小于1时）显示在 splash_half_size_layout 中
                    if (view != null && halfSizeContainer != null && !isFinishing() && !isDestroyed()) {
                        halfSizeLayout.setVisibility(View.VISIBLE);
                        halfSizeContainer.setVisibility(View.VISIBLE);
                        // 隐藏全尺寸容器
                        if (splashContainer != null) {
                            splashContainer.setVisibility(View.GONE);
                        }
                        halfSizeContainer.removeAllViews();
                        halfSizeContainer.addView(view);
                    } else {
                        goToMain();
                    }
                } else {
                    // 全尺寸广告显示在 splash_container 中
                    if (view != null && splashContainer != null && !isFinishing() && !isDestroyed()) {
                        splashContainer.setVisibility(View.VISIBLE);
                        // 隐藏小尺寸容器
                        if (halfSizeLayout != null) {
                            halfSizeLayout.setVisibility(View.GONE);
                        }
                        splashContainer.removeAllViews();
                        splashContainer.addView(view);
                    } else {
                        goToMain();
                    }
                }

                // 设置开屏广告交互回调
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        Logger.logInfo(StringDecoder.decode("", ""));
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        Logger.logInfo(StringDecoder.decode("", ""));
                        // 点击跳过/倒计时结束
                        goToMain();
                    }

                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        Logger.logInfo(StringDecoder.decode("", ""));
                    }
                });
                // 如果是下载类型的广告，注册下载监听器
                if (ad.getInteractionType() == 4) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        public boolean hasShow = false;

                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName,
                                String appName) {
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName,
                                String appName) {
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                        }
                    });
                }
            }
        }, 3000);
    }

    public final void initAdSdk() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        
        if (!TTAdSdk.isSdkReady()) {
            if (sdkCheckCount < 15) { // 最多重试15次
                sdkCheckCount++;
                if (sdkCheckCount == 1 || sdkCheckCount % 5 == 0) { // 每5次记录一次日志
                    Logger.logInfo(StringDecoder.decode("", "") + sdkCheckCount + StringDecoder.decode("", ""));
                }
                mainHandler.postDelayed(this::initAdSdk, 200);
            } else {
                Logger.logInfo(StringDecoder.decode("", ""));
                goToMain();
            }
            return;
        }
        
        // SDK已准备就绪，重置计数器
        sdkCheckCount = 0;
        
        if (TTAdSdk.getAdManager() == null) {
            Logger.logInfo(StringDecoder.decode("", ""));
            goToMain();
            return;
        }
        
        adNative = TTAdSdk.getAdManager().createAdNative(this);
        if (adNative == null) {
            Logger.logInfo(StringDecoder.decode("", ""));
            goToMain();
            return;
        }
        Logger.logInfo(StringDecoder.decode("", "") + Constants.getGroMoreSplashId());
        loadSplashAd();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_csj);
        splashContainer = findViewById(R.id.splash_container);
        halfSizeLayout = findViewById(R.id.splash_half_size_layout);
        halfSizeContainer = findViewById(R.id.splash_container_half_size);
        
        // 读取Intent额外参数
        readIntentExtras();
        Logger.logInfo(StringDecoder.decode("", "") + launchType + StringDecoder.decode("", "") + TTAdSdk.isSdkReady());
        MyApplication.getInstance().initTTAds();
        initAdSdk();
    }

    @Override
    public void onDestroy() {
        Logger.logInfo(StringDecoder.decode("", ""));
        finished = true;
        // 清理Handler消息
        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        
        // 清理资源，防止内存泄漏
        if (adNative != null) {
            adNative = null;
        }
        if (splashAd != null) {
            // 清理中介网络资源
            if (splashAd.getMediationManager() != null) {
                splashAd.getMediationManager().destroy();
            }
            splashAd = null;
        }
    }

    @Override
    public void onResume() {
        if (wasStopped) {
            goToMain();
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        wasStopped = true;
    }
}
