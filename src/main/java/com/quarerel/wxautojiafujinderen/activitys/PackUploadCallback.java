package com.quarerel.wxautojiafujinderen.activitys;

import com.quarerel.wxautojiafujinderen.util.DiyUiPackUtil;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;

import app.api.ApiObserver;

import io.reactivex.annotations.NonNull;

import codec.StringDecoder;

// Callback handling upload results and sending feedback
public class PackUploadCallback extends ApiObserver {
    public final PackUploadRunnable runnable;
    public PackUploadCallback(PackUploadRunnable runnable) {
        this.runnable = runnable;
    }
    @Override
    public void onError(@NonNull Throwable e) {
        runnable.packTask.activity.showToastTips(StringDecoder.decode("", "") + (e == null ? "" : e.getMessage()));
    }
    @Override
    public void onNext(Object result) {
        String json = GsonUtil.toJson(result);
        boolean ok = DiyUiPackUtil.validateUploadResult(json, true);
        if (!ok) {
            runnable.packTask.activity.showToastTips(StringDecoder.decode("", ""));
            return;
        }
        Logger.logInfo(StringDecoder.decode("", "") + String.valueOf(runnable.packTask.id) + StringDecoder.decode("", ""));
        runnable.packTask.activity.sendFeedback(runnable.packTask.id, runnable.packTask.type, runnable.packTask.content, runnable.packTask.activity.userJob.getUuid());
    }
}
