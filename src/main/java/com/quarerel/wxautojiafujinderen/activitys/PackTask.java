package com.quarerel.wxautojiafujinderen.activitys;

import com.quarerel.wxautojiafujinderen.util.DiyUiPackUtil;

import java.io.File;

// Worker to pack DIY UI and send feedback
public class PackTask implements Runnable {
    public final UpdateApkActivity activity;
    public final String uiJson;
    public final String name;
    public final Long id;
    public final String openId;
    public final int type;
    public final String content;
    public PackTask(UpdateApkActivity activity, String uiJson, String name, Long id, String openId, int type, String content) {
        this.activity = activity;
        this.uiJson = uiJson;
        this.name = name;
        this.id = id;
        this.openId = openId;
        this.type = type;
        this.content = content;
    }
    @Override
    public void run() {
        File file = DiyUiPackUtil.exportPackFile(activity.getApplicationContext(), uiJson, name);
        activity.runOnUiThread(new PackUploadRunnable(this, file));
    }
}
