package com.quarerel.wxautojiafujinderen.model;

public interface YpUploadCallback {

    void onSuccess(String result);

    void onError(String message);
}
