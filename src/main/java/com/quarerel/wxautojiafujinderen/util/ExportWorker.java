package com.quarerel.wxautojiafujinderen.util;

import android.app.Activity;

import java.io.File;

import strings.StringDecoder;

/**
     * 导出后台线程：构建 zip 后在主线程拉起系统分享。
     */
    public class ExportWorker implements Runnable {
        public final String failMessage;
        public final int titleRes;
        public final Activity activity;
        public final String threadName;
        public final LibExportUtil.ExportCallback callback;
        public final String noAppMessage;
        public final String oomMessage;
        public final LibExportUtil.ExportTask task;

        public ExportWorker(Activity activity, String threadName, LibExportUtil.ExportCallback callback, String failMessage, LibExportUtil.ExportTask exportTask, String oomMessage, int titleRes, String noAppMessage) {
            this.activity = activity;
            this.threadName = threadName;
            this.callback = callback;
            this.failMessage = failMessage;
            this.task = exportTask;
            this.oomMessage = oomMessage;
            this.titleRes = titleRes;
            this.noAppMessage = noAppMessage;
        }

        @Override
        public void run() {
            try {
                File zip;
                try {
                    File workspace = LibExportUtil.getExportCacheDir(this.activity, this.threadName);
                    if (workspace == null) {
                        LibExportUtil.notifyResult(this.activity, this.callback, false, this.failMessage);
                        return;
                    }
                    LibExportUtil.cleanDirectory(workspace);
                    zip = this.task.buildFile(this.activity, workspace);
                } catch (LibExportUtil.ExportException e) {
                    LibExportUtil.notifyResult(this.activity, this.callback, false, e.getMessage());
                    return;
                } catch (OutOfMemoryError oom) {
                    LibExportUtil.notifyResult(this.activity, this.callback, false, this.oomMessage);
                    return;
                } catch (Throwable th) {
                    th.printStackTrace();
                    LibExportUtil.notifyResult(this.activity, this.callback, false, this.failMessage);
                    return;
                }
                if (zip == null || !zip.exists() || zip.length() <= 0) {
                    LibExportUtil.notifyResult(this.activity, this.callback, false, this.failMessage);
                    return;
                }
                Logger.logInfo(StringDecoder.decode("", "") + zip.getAbsolutePath() + StringDecoder.decode("", "") + zip.length());
                final String result = LibExportUtil.getLastResult();
                this.activity.runOnUiThread(new ExportFinishTask(this, zip, result));
            } finally {
                LibExportUtil.getBusyFlag().set(false);
            }
        }
    }
