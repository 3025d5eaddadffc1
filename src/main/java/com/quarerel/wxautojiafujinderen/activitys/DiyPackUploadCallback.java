package com.quarerel.wxautojiafujinderen.activitys;

import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.util.DiyUiPackUtil;
import com.quarerel.wxautojiafujinderen.util.JsonUtils;

import io.reactivex.annotations.NonNull;

import StrHelper.StringDecoder;

import app.api.ApiObserver;

public class DiyPackUploadCallback extends ApiObserver {
    public final DiyPackUploader uploader;

    public DiyPackUploadCallback(DiyPackUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void onError(@NonNull Throwable e) {
        uploader.fetcher.activity.showErrorAndDismiss(
                StringDecoder.decode("", "") + (e == null ? "" : e.getMessage()));
    }

    @Override
    public void onNext(Object o) {
        String json = JsonUtils.toJson(o);
        if (!DiyUiPackUtil.validateUploadResult(json, false)) {
            uploader.fetcher.activity.showErrorAndDismiss(StringDecoder.decode(""
                    , ""));
            return;
        }
        String diyPath = uploader.fetcher.activity.parseUploadPath(json);
        if (TextUtils.isEmpty(diyPath)) {
            uploader.fetcher.activity.showErrorAndDismiss(StringDecoder.decode(""
                    , ""));
            return;
        }
        uploader.fetcher.activity.uploadApk(StringDecoder.decode("", ""), uploader.fetcher.appname, uploader.fetcher.apppkg, "", uploader.fetcher.logoFile, diyPath);
    }
}
