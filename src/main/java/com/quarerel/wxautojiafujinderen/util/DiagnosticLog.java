package com.quarerel.wxautojiafujinderen.util;

import android.app.Activity;
import android.os.Process;

/**
 * 运行诊断日志：内存告警、进程启动、主界面状态写入本地日志，并按设置开关日志落盘。
 */
public class DiagnosticLog {

    public static final String TAG = Strings.StringDecoder.decode("", "");

    public static volatile int lastTrimLevel = -1;
    public static volatile boolean lowMemoryPending = false;
    public static volatile long processStartTime = 0L;

    /**
     * 日志保存开关变化后，打开或暂停日志落盘。
     */
    public static void refreshMonitoring() {
        if (LogFileManager.isLogEnabled()) {
            LogFileManager.startWriterThread();
            LogFileManager.resumeWriting();
        } else {
            LogFileManager.enqueueFlushMarker();
            LogFileManager.paused = true;
        }
    }

    /**
     * 系统内存裁剪等级变化。
     */
    public static void updateLevel(int level) {
        lastTrimLevel = level;
        if (level >= 60) {
            lowMemoryPending = true;
        }
        ErrorReporter.writeLog(TAG, Strings.StringDecoder.decode("", "") + level + " " + DeviceUtils.getMemoryInfo());
    }

    /**
     * 系统内存不足。
     */
    public static void reportMemory() {
        lowMemoryPending = true;
        ErrorReporter.writeLog(TAG, Strings.StringDecoder.decode("", "") + DeviceUtils.getMemoryInfo());
    }

    /**
     * 进程启动：记录进程号与启动时间，并按设置开启日志。
     */
    public static void refreshProcess() {
        processStartTime = System.currentTimeMillis();
        refreshMonitoring();
        ErrorReporter.writeLog(TAG, Strings.StringDecoder.decode("", "") + Process.myPid());
    }

    /**
     * 回到主界面时，把上次未上报的内存告警写一次。
     */
    public static void reportOnce() {
        if (!lowMemoryPending) {
            return;
        }
        lowMemoryPending = false;
        ErrorReporter.writeLog(TAG, Strings.StringDecoder.decode("", "") + lastTrimLevel + " " + DeviceUtils.getMemoryInfo());
    }

    /**
     * 主界面销毁时记录其状态。
     */
    public static void logActivityState(Activity activity) {
        if (activity == null) {
            return;
        }
        ErrorReporter.writeLog(TAG, activity.getClass().getSimpleName()
                + Strings.StringDecoder.decode("", "") + activity.isFinishing()
                + Strings.StringDecoder.decode("", "") + activity.isChangingConfigurations()
                + Strings.StringDecoder.decode("", "") + (System.currentTimeMillis() - processStartTime));
    }
}
