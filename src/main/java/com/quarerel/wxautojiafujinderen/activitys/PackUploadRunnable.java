package com.quarerel.wxautojiafujinderen.activitys;

import java.io.File;

import codec.StringDecoder;

// UI-thread runnable to perform multipart upload and send feedback
public class PackUploadRunnable implements Runnable {
    public final PackTask packTask;
    public final File file;
    public PackUploadRunnable(PackTask packTask, File file) {
        this.packTask = packTask;
        this.file = file;
    }
    @Override
    public void run() {
        if (file == null) {
            packTask.activity.showToastTips(StringDecoder.decode("", ""));
            return;
        }
        try {
            okhttp3.RequestBody appIdBody = okhttp3.RequestBody.create(null, String.valueOf(packTask.id));
            okhttp3.RequestBody jobIdBody = okhttp3.RequestBody.create(null, packTask.openId);
            okhttp3.RequestBody fileReq = okhttp3.RequestBody.create(okhttp3.MediaType.parse(StringDecoder.decode("", "")), file);
            okhttp3.MultipartBody.Part uiPack = okhttp3.MultipartBody.Part.createFormData(StringDecoder.decode("", ""), file.getName(), fileReq);
            packTask.activity.netServer.uploadUiPack(appIdBody, jobIdBody, uiPack, new PackUploadCallback(this));
        } catch (Throwable t) {
            t.printStackTrace();
            packTask.activity.showToastTips(StringDecoder.decode("", ""));
        }
    }
}
