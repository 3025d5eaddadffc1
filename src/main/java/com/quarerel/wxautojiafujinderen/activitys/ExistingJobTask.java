package com.quarerel.wxautojiafujinderen.activitys;

import androidx.appcompat.app.AlertDialog;

import com.quarerel.wxautojiafujinderen.model.Job;

import StrHelper.StringDecoder;

/** 下载的任务在本地已存在：确认后覆盖导入，否则结束下载。 */
public class ExistingJobTask implements Runnable {
    public final JobMyInfoActivity activity;
    public final Job localJob;
    public final String dirPath;

    public ExistingJobTask(JobMyInfoActivity activity, Job localJob, String dirPath) {
        this.activity = activity;
        this.localJob = localJob;
        this.dirPath = dirPath;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) return;
        new AlertDialog.Builder(activity)
                .setMessage(StringDecoder.decode("", "") + localJob.getTitle() + StringDecoder.decode("", ""))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (d, w) -> activity.startImportJob(dirPath))
                .setNegativeButton(android.R.string.cancel, (d, w) -> {
                    activity.downloading = false;
                    if (activity.progressHud != null) {
                        activity.progressHud.dismiss();
                    }
                })
                .show();
    }
}
