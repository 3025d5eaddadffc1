package com.quarerel.wxautojiafujinderen.activitys;

/** 后台检查备份压缩包大小并复制一份到缓存，通过后开始上传。 */
public class PrepareSaveTask implements Runnable {
    public final JobMyInfoActivity activity;
    public final String path;

    public PrepareSaveTask(JobMyInfoActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void run() {
        String msg = activity.validateUploadFile(path);
        if (msg != null) {
            activity.mainHandler.post(() -> activity.showBackupProgress(msg));
            return;
        }
        activity.zipPath = activity.copyZipToCache(path);
        activity.mainHandler.post(() -> activity.uploadBackupFile(path));
    }
}
