package com.quarerel.wxautojiafujinderen.util;

import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.model.YpGetUrlBean;

import io.reactivex.annotations.NonNull;

import codec.StringDecoder;
import app.api.ApiObserver;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SliceUploadCallback extends ApiObserver {
    public final YpFileUploader uploader;
    public final byte[] sliceBytes;
    public final int totalSlices;
    public final String preuploadId;
    public final int sliceNo;

    public SliceUploadCallback(YpFileUploader uploader, byte[] sliceBytes, int totalSlices, String preuploadId, int sliceNo) {
        this.uploader = uploader;
        this.sliceBytes = sliceBytes;
        this.totalSlices = totalSlices;
        this.preuploadId = preuploadId;
        this.sliceNo = sliceNo;
    }

    @Override
    public void onError(@NonNull Throwable tErr) {

        Logger.logInfo(StringDecoder.decode("", ""));
        ToastUtil.showToast(StringDecoder.decode("", "") + tErr.getMessage());
        if (this.uploader.callback != null) {
            this.uploader.callback.onError(StringDecoder.decode("", "") + tErr.getMessage());
        }
    }

    @Override
    public void onNext(Object oVal) {
        String oStr = GsonUtil.toJson(oVal);
        Logger.logDebug(StringDecoder.decode("", "") + oStr);
        YpGetUrlBean respBean = GsonUtil.fromJson(oStr, YpGetUrlBean.class);
        if (respBean != null && respBean.getData() != null && !TextUtils.isEmpty(respBean.getData().getPresignedURL())) {
            String ypUrl = respBean.getData().getPresignedURL();
            Logger.logInfo(StringDecoder.decode("", "") + ypUrl);

            RequestBody body = RequestBody.create(MediaType.parse(StringDecoder.decode("", "")), sliceBytes);

            YpFileUploader.getApiClient(uploader).uploadBody(ypUrl, body, MyApplication.cachedAppId, new SliceUploadResultCallback(this, oStr));
        } else {
            Logger.logInfo(StringDecoder.decode("", ""));
            ToastUtil.showToast(StringDecoder.decode("", ""));
            if (uploader.callback != null) {
                ThreadPoolHelper.reportQuietly(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                uploader.callback.onError(StringDecoder.decode("", ""));
            }
        }
    }
}
