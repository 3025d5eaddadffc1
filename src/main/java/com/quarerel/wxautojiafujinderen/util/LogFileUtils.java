package com.quarerel.wxautojiafujinderen.util;

import android.app.Activity;

/**
 * 运行日志的导出与导入，与 ZipUtil2 同一实现。
 */
public class LogFileUtils extends ZipUtil2 {

    public static void zipAndExport(Activity activity, String extraContent, ResultCallback2 callback) {
        exportLogsAsync(activity, extraContent, callback);
    }

    public static int readLogsInBatches(String zipPath, int batchSize, LogBatchCallback callback) throws Exception {
        return readLogZipInBatches(zipPath, batchSize, callback);
    }
}
