package com.quarerel.wxautojiafujinderen.activitys;

import com.quarerel.wxautojiafujinderen.model.MxzUserJob;
import com.quarerel.wxautojiafujinderen.util.DiyUiPackUtil;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;

import app.api.ApiObserver;

import io.reactivex.annotations.NonNull;

import codec.StringDecoder;

// Callback handling upload results for HTML and sending feedback
public class HtmlUploadCallback extends ApiObserver {
    public final HtmlUploadRunnable runnable;
    public HtmlUploadCallback(HtmlUploadRunnable runnable) {
        this.runnable = runnable;
    }
    @Override
    public void onError(@NonNull Throwable e) {
        runnable.htmlPackTask.activity.showToastTips(StringDecoder.decode("", "") + (e == null ? "" : e.getMessage()));
    }
    @Override
    public void onNext(Object result) {
        String json = GsonUtil.toJson(result);
        boolean ok = DiyUiPackUtil.validateUploadResult(json, true);
        if (!ok) {
            runnable.htmlPackTask.activity.showToastTips(StringDecoder.decode("", ""));
            return;
        }
        UpdateApkActivity act = runnable.htmlPackTask.activity;
        Long target = runnable.htmlPackTask.id;
        int type = runnable.htmlPackTask.type;
        String content = runnable.htmlPackTask.feedbackContent;
        MxzUserJob ujob = act.userJob;
        act.sendFeedback(target, type, content, ujob == null ? null : ujob.getUuid());
    }
}
