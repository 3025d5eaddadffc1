package com.quarerel.wxautojiafujinderen.util;

import io.reactivex.annotations.NonNull;

import codec.StringDecoder;
import app.api.ApiObserver;

public class SliceUploadResultCallback extends ApiObserver {
    public final SliceUploadCallback parent;
    public final String response;

    public SliceUploadResultCallback(SliceUploadCallback parent, String response) {
        this.parent = parent;
        this.response = response;
    }

    @Override
    public void onError(@NonNull Throwable tErr) {
        this.parent.uploader.finishedSlices++;
        if (this.parent.uploader.finishedSlices == this.parent.totalSlices) {
            Logger.logDebug(StringDecoder.decode("", ""));
            YpFileUploader.fetchPartsFor(this.parent.uploader, this.parent.preuploadId);
        }
        if (tErr.getMessage() != null && tErr.getMessage().indexOf(StringDecoder.decode("", "")) != -1) {
            Logger.logInfo(StringDecoder.decode("", "") + this.parent.sliceNo + StringDecoder.decode("", "") + tErr.getMessage());
        } else {
            Logger.logInfo(StringDecoder.decode("", "") + this.parent.sliceNo + StringDecoder.decode("", "") + tErr.getMessage());
        }
    }

    @Override
    public void onNext(Object oVal) {
        parent.uploader.finishedSlices++;
        Logger.logDebug(StringDecoder.decode("", "") + response);
        if (parent.uploader.finishedSlices == parent.totalSlices) {
            Logger.logDebug(StringDecoder.decode("", ""));
            YpFileUploader.fetchPartsFor(parent.uploader, parent.preuploadId);
        }
    }
}
