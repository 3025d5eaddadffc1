package com.quarerel.wxautojiafujinderen.activitys;

import com.quarerel.wxautojiafujinderen.util.DiyUiPackUtil;

import java.io.File;

public class HtmlPackFetcher implements Runnable {
    public final JobApkActivity activity;
    public final String content;
    public final String title;
    public final String appname;
    public final String apppkg;
    public final File logoFile;

    public HtmlPackFetcher(JobApkActivity activity, String content, String title, String appname, String apppkg, File logoFile) {
        this.activity = activity;
        this.content = content;
        this.title = title;
        this.appname = appname;
        this.apppkg = apppkg;
        this.logoFile = logoFile;
    }

    @Override
    public void run() {
        final File pack = DiyUiPackUtil.exportPackFileFromText(activity.getApplicationContext(), content, title);
        activity.runOnUiThread(new HtmlPackUploader(this, pack));
    }
}
