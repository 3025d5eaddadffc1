package com.quarerel.wxautojiafujinderen.activitys;

import com.quarerel.wxautojiafujinderen.model.YpSet;
import com.quarerel.wxautojiafujinderen.model.YpUploadCallback;
import com.quarerel.wxautojiafujinderen.util.YpFileUploader;

import java.io.File;

/** 大文件备份：上传到云盘，拿到文件 id 后再取下载链接。 */
public class UploadTask implements Runnable {
    public final JobMyInfoActivity activity;
    public final YpSet ypSet;
    public final String path;

    public UploadTask(JobMyInfoActivity activity, YpSet ypSet, String path) {
        this.activity = activity;
        this.ypSet = ypSet;
        this.path = path;
    }

    @Override
    public void run() {
        if (activity.uploadManager == null) {
            activity.uploadManager = new YpFileUploader();
        }
        activity.uploadManager.setCallback(new YpUploadCallback() {
            @Override
            public void onSuccess(String fileId) {
                try {
                    double id = Double.parseDouble(fileId);
                    activity.ypFileId = id;
                    ypSet.setFileID(id);
                    activity.requestYpLink(ypSet, id);
                } catch (NumberFormatException e) {
                    activity.mainHandler.post(() -> activity.showBackupProgress(e.getMessage()));
                }
            }

            @Override
            public void onError(String message) {
                activity.mainHandler.post(() -> activity.showBackupProgress(message));
            }
        });
        activity.uploadManager.uploadFile(path, new File(path).getName());
    }
}
