package com.quarerel.wxautojiafujinderen.util;

import java.io.File;

import strings.StringDecoder;

/**
     * 构建成功后在主线程拉起系统分享并回调 UI。
     */
    public class ExportFinishTask implements Runnable {
        public final File file;
        public final String result;
        public final ExportWorker worker;

        public ExportFinishTask(ExportWorker worker, File file, String result) {
            this.worker = worker;
            this.file = file;
            this.result = result;
        }

        @Override
        public void run() {
            if (this.worker.activity.isFinishing() || this.worker.activity.isDestroyed()) {
                Logger.logInfo(StringDecoder.decode("", "") + this.file.getAbsolutePath());
                if (this.worker.callback != null) {
                    this.worker.callback.onResult(false, null);
                    return;
                }
                return;
            }
            boolean shared = LibExportUtil.shareFile(this.worker.activity, this.file, this.worker.titleRes);
            if (this.worker.callback != null) {
                LibExportUtil.ExportCallback exportCallback = this.worker.callback;
                String noAppMessage = shared ? this.result : this.worker.noAppMessage;
                exportCallback.onResult(shared, noAppMessage);
            }
        }
    }
