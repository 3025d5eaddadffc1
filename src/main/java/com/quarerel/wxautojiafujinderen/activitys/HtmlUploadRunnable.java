package com.quarerel.wxautojiafujinderen.activitys;

import java.io.File;

import codec.StringDecoder;

// UI-thread runnable to perform multipart upload for HTML
public class HtmlUploadRunnable implements Runnable {
    public final HtmlPackTask htmlPackTask;
    public final File file;
    public HtmlUploadRunnable(HtmlPackTask htmlPackTask, File file) {
        this.htmlPackTask = htmlPackTask;
        this.file = file;
    }
    @Override
    public void run() {
        if (file == null) {
            htmlPackTask.activity.showToastTips(StringDecoder.decode("", ""));
            return;
        }
        try {
            okhttp3.RequestBody appIdBody = okhttp3.RequestBody.create(null, String.valueOf(htmlPackTask.id));
            okhttp3.RequestBody jobIdBody = okhttp3.RequestBody.create(null, htmlPackTask.openId);
            okhttp3.RequestBody fileReq = okhttp3.RequestBody.create(okhttp3.MediaType.parse(StringDecoder.decode("", "")), file);
            okhttp3.MultipartBody.Part uiPack = okhttp3.MultipartBody.Part.createFormData(StringDecoder.decode("", ""), file.getName(), fileReq);
            htmlPackTask.activity.netServer.uploadUiPack(appIdBody, jobIdBody, uiPack, new HtmlUploadCallback(this));
        } catch (Throwable t) {
            t.printStackTrace();
            htmlPackTask.activity.showToastTips(StringDecoder.decode("", ""));
        }
    }
}
