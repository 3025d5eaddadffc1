package app.crash;

import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.WorkFileUtil;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.ErrorReporter;
import com.quarerel.wxautojiafujinderen.util.PrefsHelper;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.PreferenceStore;
import com.quarerel.wxautojiafujinderen.util.CryptoUtil;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 捕获全局异常，记录到文件
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public static volatile CrashHandler INSTANCE = null;
    public volatile Thread.UncaughtExceptionHandler previousHandler;
    public volatile android.content.Context context;

    // 保证只有一个实例
    public static CrashHandler getInstance() {
        if (INSTANCE == null) {
            synchronized (CrashHandler.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CrashHandler();
                }
            }
        }
        return INSTANCE;
    }

    private void toastAndLogCrash() {
        boolean ableLooper = true;
        try {
            Looper.prepare();
        } catch (Throwable ignored) {
            ableLooper = false;
        }
        try {
            if (context != null) {
                Toast.makeText(context, StrHelper.StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable ignored) {
        }
        try {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StrHelper.StringDecoder.decode("", "")));
        } catch (Throwable ignored) {
        }
        if (ableLooper) {
            try {
                Looper.loop();
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * 安装全局异常处理器：
     * - 记录旧的默认处理器
     * - 设置自己为新的默认处理器
     */
    public void install(android.content.Context ctx) {
        try {
            this.context = ctx;
            Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
            if (current == this) {
                return;
            }
            // 当前没有默认处理器但已记录过旧处理器时，只重新设置自己
            if (current == null && previousHandler != null) {
                Thread.setDefaultUncaughtExceptionHandler(this);
                return;
            }
            previousHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
            Log.i(StrHelper.StringDecoder.decode("", ""),
                    StrHelper.StringDecoder.decode("", "") + (current == null ? StrHelper.StringDecoder.decode("", "") : current.getClass().getName()));
        } catch (Throwable e) {
            Log.e(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", "") + e.getMessage());
        }
    }

    /**
     * 处理异常：启动提示线程并将异常信息写入文件。
     */
    public final boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        }
        new Thread(this::toastAndLogCrash, StrHelper.StringDecoder.decode("", "")).start();
        saveCrashLog(ex);
        return true;
    }

    /**
     * 安装全局异常处理器，已记录过旧处理器时保留原有记录
     */
    public void installKeepPrevious(android.content.Context ctx) {
        try {
            this.context = ctx;
            Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
            if (current == this) {
                return;
            }
            if (previousHandler != null) {
                Log.i(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", "") + (current == null ? StrHelper.StringDecoder.decode("", "") : current.getClass().getName()) + StrHelper.StringDecoder.decode("", "") + previousHandler.getClass().getName() + StrHelper.StringDecoder.decode("", ""));
            } else {
                previousHandler = current;
                Log.i(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", "") + (current == null ? StrHelper.StringDecoder.decode("", "") : current.getClass().getName()));
            }
            Thread.setDefaultUncaughtExceptionHandler(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 将崩溃信息写进文件并上报
     */
    public final void saveCrashLog(Throwable ex) {
        StringWriter writer = new StringWriter();
        PrintWriter pw = new PrintWriter(writer);
        //获取到exception的错误信息
        ex.printStackTrace(pw);
        //exception的其他信息
        Throwable cause = ex.getCause();
        while (cause != null) {
            cause.printStackTrace(pw);
            cause = cause.getCause();
        }
        pw.close();

        String fileName = StrHelper.StringDecoder.decode("", "");
        if (Environment.getExternalStorageState().equals(StrHelper.StringDecoder.decode("", ""))) {
            //清除旧的日志
            WorkFileUtil.deleteRecursively(new File(WorkFileUtil.buildWorkPath(null)));

            String deviceInfo = DeviceUtils.getDeviceInfo(MyApplication.getInstance());
            StringBuilder stringBuilder = new StringBuilder();

            SimpleDateFormat dateFormat = new SimpleDateFormat(StrHelper.StringDecoder.decode("", ""));
            String log = dateFormat.format(java.lang.System.currentTimeMillis());

            stringBuilder.append(StrHelper.StringDecoder.decode("", "") + log + StrHelper.StringDecoder.decode("", ""));
            //获取当前处理任务
            Job currentJob = JobInfoUtils.getCurrentJob();
            if (currentJob != null) {
                stringBuilder.append(StrHelper.StringDecoder.decode("", "") + currentJob.getTitle() + StrHelper.StringDecoder.decode("", ""));
                List<JobInfo> tempJobList = JobInfoUtils.getTempJobList();
                int tempJobSize = 0;
                if (tempJobList != null) {
                    tempJobSize = tempJobList.size();
                }
                List<JobInfo> secondJobList = JobInfoUtils.getSecondJobList();
                int secondJobSize = 0;
                if (secondJobList != null) {
                    secondJobSize = secondJobList.size();
                }
                stringBuilder.append(StrHelper.StringDecoder.decode("", "") + tempJobSize + StrHelper.StringDecoder.decode("", ""));
                stringBuilder.append(StrHelper.StringDecoder.decode("", "") + secondJobSize + StrHelper.StringDecoder.decode("", ""));
                stringBuilder.append(StrHelper.StringDecoder.decode("", "") + MyApplication.getInstance().getJobService().runState + StrHelper.StringDecoder.decode("", ""));
                stringBuilder.append(StrHelper.StringDecoder.decode("", "") + MyApplication.getInstance().getJobService().stepIndex + StrHelper.StringDecoder.decode("", ""));
                stringBuilder.append(StrHelper.StringDecoder.decode("", "") + MyApplication.getInstance().getJobService().loopCount + StrHelper.StringDecoder.decode("", ""));
                long jobInitTime = MyApplication.getInstance().getJobService().initTime;
                if (jobInitTime != 0) {
                    String jobInitTimeString = dateFormat.format(jobInitTime);
                    long nowTime = java.lang.System.currentTimeMillis();
                    String nowTimeString = dateFormat.format(nowTime);
                    stringBuilder.append(StrHelper.StringDecoder.decode("", "") + jobInitTimeString + StrHelper.StringDecoder.decode("", "") + nowTimeString + StrHelper.StringDecoder.decode("", ""));
                }
            } else {
                stringBuilder.append(StrHelper.StringDecoder.decode("", ""));
            }
            stringBuilder.append(StrHelper.StringDecoder.decode("", ""));
            stringBuilder.append(deviceInfo + StrHelper.StringDecoder.decode("", ""));
            stringBuilder.append(StrHelper.StringDecoder.decode("", ""));
            String exceptionMessage = writer.toString();
            String encryptedExceptionContent = CryptoUtil.encrypt(exceptionMessage);
            if (encryptedExceptionContent == null) {
                encryptedExceptionContent = exceptionMessage;
            }

            String filePath = WorkFileUtil.writeExportFile(fileName, stringBuilder.toString() + encryptedExceptionContent + StrHelper.StringDecoder.decode("", ""));
            Logger.logInfo(StrHelper.StringDecoder.decode("", "") + filePath);

            //记录本地
            PrefsHelper.getInstance().saveGroupKeyX(MyApplication.getInstance(), filePath);

            ErrorReporter.reportError(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", "") + stringBuilder.toString() + exceptionMessage + StrHelper.StringDecoder.decode("", ""));
        }
    }

    /**
     * 捕获未被其他地方处理的异常：
     * - 尝试记录日志
     * - 尝试上报（若开关打开）
     * - 再调用之前的默认处理器
     * - 若无默认处理器或其调用失败，则退出进程
     */
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        try {
            // 先尝试本地记录与轻提示
            handleException(e);
        } catch (Throwable ignored) {
        }

        try {
            if (context != null) {
                PreferenceStore settingsHelper = PreferenceStore.getInstance(context);
                if (settingsHelper.isKeyB()) {
                    CrashReport.postCatchedException(e);
                    BuglyLog.e(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", "") + e);
                }
            }
        } catch (Throwable ignored) {
        }

        Thread.UncaughtExceptionHandler previous = this.previousHandler;
        if (previous != null && previous != this) {
            try {
                previous.uncaughtException(t, e);
                return;
            } catch (Throwable ignored) {
            }
        }

        try {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        } catch (Throwable ignored) {
        }
    }
}
