package com.quarerel.wxautojiafujinderen.listener;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;
import com.quarerel.wxautojiafujinderen.util.Logger;

/** Logs the events of the GDT banner shown on the help screens. */
public class GdtBannerListener implements UnifiedBannerADListener {

    @Override
    public void onNoAD(AdError error) {
        Logger.logError("banner: no ad " + (error == null ? "" : error.getErrorCode() + " " + error.getErrorMsg()));
    }

    @Override
    public void onADReceive() {
        Logger.logInfo("banner: received");
    }

    @Override
    public void onADExposure() {
        Logger.logInfo("banner: exposure");
    }

    @Override
    public void onADClosed() {
        Logger.logInfo("banner: closed");
    }

    @Override
    public void onADClicked() {
        Logger.logInfo("banner: clicked");
    }

    @Override
    public void onADLeftApplication() {
        Logger.logInfo("banner: left application");
    }
}
