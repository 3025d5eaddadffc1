package com.quarerel.wxautojiafujinderen.util;

import com.quarerel.wxautojiafujinderen.model.YpUAsyncResultBean;

import io.reactivex.annotations.NonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import codec.StringDecoder;
import app.api.ApiObserver;

public class UploadPollCallback extends ApiObserver {
    public final YpFileUploader uploader;
    public final int attempt;
    public final String preuploadId;

    public UploadPollCallback(YpFileUploader uploader, int attempt, String preuploadId) {
        this.uploader = uploader;
        this.attempt = attempt;
        this.preuploadId = preuploadId;
    }

    @Override
    public void onError(@NonNull Throwable tErr) {
        ToastUtil.showToast(StringDecoder.decode("", "") + tErr.getMessage());
        Logger.logInfo(StringDecoder.decode("", "") + tErr.getMessage());
        if (this.uploader.callback != null) {
            this.uploader.callback.onError(StringDecoder.decode("", "") + tErr.getMessage());
        }
    }

    @Override
    public void onNext(Object oVal) {
        String mStr = GsonUtil.toJson(oVal);
        Logger.logInfo(StringDecoder.decode("", "") + mStr);
        YpUAsyncResultBean acvRes = GsonUtil.fromJson(mStr, YpUAsyncResultBean.class);
        if (acvRes != null && acvRes.getData() != null && acvRes.getData().isCompleted()) {
            Logger.logInfo(StringDecoder.decode("", ""));
            if (this.uploader.callback != null) {
                ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", "") + acvRes.getData().getFileID());
                this.uploader.callback.onSuccess("" + acvRes.getData().getFileID());
            }
            if (this.uploader.retryExecutor != null) {
                this.uploader.retryExecutor.shutdownNow();
                this.uploader.retryExecutor = null;
            }
        } else {
            int nextAttempt = this.attempt + 1;
            if (nextAttempt > 30) {
                ToastUtil.showToast(StringDecoder.decode("", "") + (acvRes != null ? acvRes.getMessage() : ""));
                Logger.logInfo(StringDecoder.decode("", ""));
                if (this.uploader.callback != null) {
                    this.uploader.callback.onError(StringDecoder.decode("", ""));
                }
                if (this.uploader.retryExecutor != null) {
                    this.uploader.retryExecutor.shutdownNow();
                    this.uploader.retryExecutor = null;
                }
                return;
            }

            if (this.uploader.retryExecutor != null) {
                this.uploader.retryExecutor.shutdownNow();
                this.uploader.retryExecutor = null;
            }

            this.uploader.retryExecutor = Executors.newScheduledThreadPool(1);
            this.uploader.retryExecutor.schedule(new RetryPollTask(this, nextAttempt), 2000L, TimeUnit.MILLISECONDS);
        }
    }
}
