package com.quarerel.wxautojiafujinderen.activitys;

import com.quarerel.wxautojiafujinderen.util.DiyUiPackUtil;

import java.io.File;

// Worker to pack HTML content and send feedback
public class HtmlPackTask implements Runnable {
    public final UpdateApkActivity activity;
    public final String content;
    public final String title;
    public final Long id;
    public final String openId;
    public final int type;
    public final String feedbackContent;
    public HtmlPackTask(UpdateApkActivity activity, String content, String title, Long id, String openId, int type, String feedbackContent) {
        this.activity = activity;
        this.content = content;
        this.title = title;
        this.id = id;
        this.openId = openId;
        this.type = type;
        this.feedbackContent = feedbackContent;
    }
    @Override
    public void run() {
        File file = DiyUiPackUtil.exportPackFileFromText(activity.getApplicationContext(), content, title);
        activity.runOnUiThread(new HtmlUploadRunnable(this, file));
    }
}
