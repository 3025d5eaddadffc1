package com.quarerel.wxautojiafujinderen.activitys;

import com.quarerel.wxautojiafujinderen.util.DiyUiPackUtil;

import java.io.File;

public class DiyPackFetcher implements Runnable {
    public final JobApkActivity activity;
    public final String uiJson;
    public final String name;
    public final String appname;
    public final String apppkg;
    public final File logoFile;

    public DiyPackFetcher(JobApkActivity activity,
                   String uiJson,
                   String name,
                   String appname,
                   String apppkg,
                   File logoFile) {
        this.activity = activity;
        this.uiJson = uiJson;
        this.name = name;
        this.appname = appname;
        this.apppkg = apppkg;
        this.logoFile = logoFile;
    }

    @Override
    public void run() {
        final File pack = DiyUiPackUtil.exportPackFile(activity.getApplicationContext(), uiJson, name);
        activity.runOnUiThread(new DiyPackUploader(this, pack));
    }
}
