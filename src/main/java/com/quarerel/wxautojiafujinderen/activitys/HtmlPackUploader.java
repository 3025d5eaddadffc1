package com.quarerel.wxautojiafujinderen.activitys;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import StrHelper.StringDecoder;

import java.io.File;

public class HtmlPackUploader implements Runnable {
    public final HtmlPackFetcher fetcher;
    public final File file;

    public HtmlPackUploader(HtmlPackFetcher fetcher, File file) {
        this.fetcher = fetcher;
        this.file = file;
    }

    @Override
    public void run() {
        if (file == null) {
            fetcher.activity.showErrorAndDismiss(StringDecoder.decode("", ""));
            return;
        }
        try {
            final MultipartBody.Part filePart = MultipartBody.Part.createFormData(StringDecoder.decode(""
                    , ""), file.getName(), RequestBody.create(MediaType.parse(StringDecoder.decode(""
                    , "")), file));
            fetcher.activity.netServer.uploadPackFile(filePart, new HtmlPackUploadCallback(this));
        } catch (Throwable e) {
            e.printStackTrace();
            fetcher.activity.showErrorAndDismiss(StringDecoder.decode("", ""));
        }
    }
}
