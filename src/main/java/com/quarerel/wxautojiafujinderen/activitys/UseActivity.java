/*
 * Shows a two-tab usage guide, switching a text fragment and a video fragment inside one
 * container, with an optional banner ad underneath. onCreate binds the views, recovers fragments
 * by tag after recreation, shows tab 0 and routes tab selection to switchFragment. The banner
 * loads only when the app config's ssp is "tengxun", the ad constants allow it and
 * DateUtils.shouldShowAd agrees. onDestroy releases it.
 */
package com.quarerel.wxautojiafujinderen.activitys;

import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.fragments.UseTextFragment;
import com.quarerel.wxautojiafujinderen.fragments.UseVideoFragment;
import com.quarerel.wxautojiafujinderen.listener.GdtBannerListener;
import com.quarerel.wxautojiafujinderen.model.MyConfig;
import com.quarerel.wxautojiafujinderen.util.ADSettingInfo;
import com.quarerel.wxautojiafujinderen.util.Constants;
import com.quarerel.wxautojiafujinderen.util.DateUtils;
import com.quarerel.wxautojiafujinderen.util.L;
import com.quarerel.wxautojiafujinderen.views.TemplateTitle;
import com.qq.e.ads.banner2.UnifiedBannerView;

public class UseActivity extends BaseActivity {

    /**
     * Package-private so UseActivity_ViewBinding can assign the field during ButterKnife.bind.
     */
    @BindView(R.id.tt_head)
    TemplateTitle tt_head;
    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.tab)
    TabLayout tabLayout;
    UseTextFragment textFragment;
    UseVideoFragment videoFragment;
    private FragmentManager fragmentManager;

    RelativeLayout bannerContainer;
    UnifiedBannerView bannerView;

    private MyConfig appConfig;
    
    /**
     * 创建Banner布局参数
     */
    private RelativeLayout.LayoutParams createBannerLayoutParams() {
        // Full screen width by width / 6.4 height. For example, a 1080-pixel-wide screen gives
        // 1080 × 169, since 168.75 rounds to 169.
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        return new RelativeLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4f));
    }
    
    /**
     * 隐藏除当前位置外的Fragment
     */
    private void hideFragments(FragmentTransaction transaction, int position) {
        // Hides every created fragment except the one at position and skips ones not yet created.
        if (textFragment != null && position != 0) {
            transaction.hide(textFragment);
        }
        if (videoFragment != null && position != 1) {
            transaction.hide(videoFragment);
        }
    }
    
    /**
     * 初始化Banner广告
     */
    private void initBanner() {
        L.log("加载banner广告:" + Constants.AD_TYPE);
        // The view is created and added here, but loading happens only in loadBannerIfNeeded.
        bannerView = new UnifiedBannerView(this, Constants.BANNER_POS_ID, new GdtBannerListener());
        bannerContainer.addView(bannerView, createBannerLayoutParams());
    }
    
    /**
     * 检查并加载Banner广告
     */
    private void loadBannerIfNeeded() {
        // Skips everything when AD_TYPE is "-1" or "1" or the position id is "-1". In that case
        // bannerView stays null and onDestroy has nothing to release.
        if (Constants.AD_TYPE.equals("-1") || Constants.AD_TYPE.equals("1") || Constants.BANNER_POS_ID.equals("-1")) {
            return;
        }
        
        // The decision uses the stored ad settings and the application's current time; when false,
        // no banner view exists and loadAD below is skipped.
        boolean showAD = DateUtils.shouldShowAd(ADSettingInfo.getInstance().getSettings(this), MyApplication.getInstance().getCurrentTimeMillis());
        if (showAD) {
            initBanner();
        }
        
        // Load failures are printed only and do not stop the activity.
        try {
            if (bannerView != null) {
                bannerView.loadAD();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds each fragment lazily with tags "useText" and "useVideo", which must match the lookups
     * in onCreate. Later switches only show and hide, so each fragment keeps its state.
     */
    private void switchFragment(int position) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        hideFragments(transaction, position);
        
        switch (position) {
            case 0:
                if (textFragment == null) {
                    textFragment = new UseTextFragment();
                    transaction.add(R.id.content, textFragment, "useText");
                } else {
                    transaction.show(textFragment);
                }
                break;
            case 1:
                if (videoFragment == null) {
                    videoFragment = new UseVideoFragment();
                    transaction.add(R.id.content, videoFragment, "useVideo");
                } else {
                    transaction.show(videoFragment);
                }
                break;
        }
        // Allows the commit even after state is saved, without an IllegalStateException; such a
        // change can be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use);
        ButterKnife.bind(this);
        tt_head.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        fragmentManager = getSupportFragmentManager();
        // After recreation the manager restores the fragments itself. Taking them back by tag
        // keeps switchFragment from adding duplicates.
        if (savedInstanceState != null) {
            textFragment = (UseTextFragment) fragmentManager.findFragmentByTag("useText");
            videoFragment = (UseVideoFragment) fragmentManager.findFragmentByTag("useVideo");
        }
        // Called before the listener exists. Adding the first tab selects it without a callback,
        // so tab 0 is not switched twice.
        switchFragment(0);
        tabLayout.addTab(tabLayout.newTab().setText("文字介绍"));
        tabLayout.addTab(tabLayout.newTab().setText("视频介绍"));
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switchFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        bannerContainer = (RelativeLayout) findViewById(R.id.bannerContainerone);
        appConfig = MyApplication.getInstance().getConfig();
        
        // Comparing from the literal side handles a null ssp value.
        if (appConfig != null && "tengxun".equals(appConfig.getMyssp())) {
            loadBannerIfNeeded();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroyed and cleared once; any exception during destroy is ignored.
        try {
            if (bannerView != null) {
                bannerView.destroy();
                bannerView = null;
            }
        } catch (Exception e) {
        }
    }
}
