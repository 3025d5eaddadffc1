package com.quarerel.wxautojiafujinderen.util;

import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.RunMessage;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;
import strhelper.StringDecoder;

public class LogUtils {
    public static final String TAG = StringDecoder.decode("", "");

    // 每个调用位置的上次输出时间与被抑制的条数
    public static final Map<String, long[]> lastLogTimes = new ConcurrentHashMap<>();

    public static boolean isJobIdCurrent(Long id) {
        try {
            Long currentId = LogUtils.currentJobId();
            if (id == null || currentId == null) {
                return true;
            }
            return id.longValue() == currentId.longValue() || id.longValue() == currentId.longValue() + 1;
        } catch (Throwable ignore) {
            return true;
        }
    }

    public static void logThrottledForCurrentJob(String log) {
        Long id = LogUtils.currentJobId();
        LogUtils.logThrottled(log, id);
    }

    public static void logForCurrentJob(String log) {
        Long id = LogUtils.currentJobId();
        LogUtils.logWithCaller(log, id);
    }

    public static void logThrottled(String log, Long id) {
        if (!LogUtils.isEnabled()) {
            return;
        }
        if (TextUtils.isEmpty(log)) {
            return;
        }
        String caller = LogUtils.currentCallerLocation();
        long now = System.currentTimeMillis();

        long suppressed = 0;
        boolean shouldPrint;

        long[] state = lastLogTimes.get(caller);
        if (state == null) {
            state = new long[]{0, 0};
            lastLogTimes.put(caller, state);
        }
        synchronized (state) {
            if (state[0] > 0 && (now - state[0]) < 2000) {
                state[1] += 1;
                shouldPrint = false;
            } else {
                shouldPrint = true;
                suppressed = state[1];
                state[1] = 0;
                state[0] = now;
            }
        }

        if (shouldPrint) {
            String out = suppressed > 0 ? (log + StringDecoder.decode("", "") + suppressed + StringDecoder.decode("", "")) : log;
            LogUtils.sendLog(caller, out, id);
        }
    }

    public static void logWithCaller(String log, Long id) {
        if (!LogUtils.isEnabled()) {
            return;
        }
        if (TextUtils.isEmpty(log)) {
            return;
        }
        String caller = LogUtils.currentCallerLocation();
        LogUtils.sendLog(caller, log, id);
    }

    public static boolean isEnabled() {
        return false;
    }

    public static String currentCallerLocation() {
        try {
            StackTraceElement[] stackTraceElements = new Throwable().getStackTrace();
            for (StackTraceElement stackTraceElement : stackTraceElements) {
                if (stackTraceElement == null) {
                    continue;
                }
                String className = stackTraceElement.getClassName();
                if (className == null) {
                    continue;
                }
                if (className.endsWith(StringDecoder.decode("", ""))) {
                    continue;
                }
                int lastDot = className.lastIndexOf('.');
                String simple = lastDot >= 0 ? className.substring(lastDot + 1) : className;
                String method = stackTraceElement.getMethodName();
                int line = stackTraceElement.getLineNumber();
                return simple + StringDecoder.decode("", "") + method + StringDecoder.decode("", "") + line;
            }
        } catch (Throwable ignore) {
        }
        return StringDecoder.decode("", "");
    }

    public static void sendLog(String caller, String log, Long id) {
        try {
            String finalMessage = StringDecoder.decode("", "")
                    + caller
                    + StringDecoder.decode("", "")
                    + log;
            RunMessage message = new RunMessage(RunMessage.LOG, finalMessage, id, null);
            EventBus.getDefault().post(message);
        } catch (Throwable ignore) {
        }
    }

    public static Long currentJobId() {
        try {
            Job job = JobInfoUtils.getCurrentJob();
            return job != null ? job.getId() : null;
        } catch (Throwable ignore) {
            return null;
        }
    }

    public static boolean equalIds(Long a, Long b) {
        if (a == null) {
            return b == null;
        }
        return a.equals(b);
    }

    public static String describeCollection(Collection<?> collection) {
        if (collection == null) {
            return StringDecoder.decode("", "");
        }
        return StringDecoder.decode("", "")
                + System.identityHashCode(collection)
                + StringDecoder.decode("", "")
                + collection.size()
                + StringDecoder.decode("", "");
    }

    public static String describeJob(Job job) {
        if (job == null) {
            return StringDecoder.decode("", "");
        }
        return StringDecoder.decode("", "")
                + job.getId()
                + StringDecoder.decode("", "")
                + truncateDescription(job.getTitle())
                + StringDecoder.decode("", "");
    }

    public static String describeJobInfo(JobInfo jobInfo) {
        if (jobInfo == null) {
            return StringDecoder.decode("", "");
        }
        return StringDecoder.decode("", "")
                + jobInfo.getId()
                + StringDecoder.decode("", "")
                + jobInfo.getJobId()
                + StringDecoder.decode("", "")
                + jobInfo.getType()
                + StringDecoder.decode("", "")
                + truncateDescription(jobInfo.getDesSex())
                + StringDecoder.decode("", "");
    }

    public static String describeConditions(JobOtherConditions conditions) {
        if (conditions == null) {
            return StringDecoder.decode("", "");
        }
        return StringDecoder.decode("", "")
                + conditions.getTempId()
                + StringDecoder.decode("", "")
                + conditions.getJobId()
                + StringDecoder.decode("", "")
                + conditions.getType()
                + StringDecoder.decode("", "")
                + truncateDescription(conditions.getStepDes())
                + StringDecoder.decode("", "");
    }

    public static String truncateDescription(String text) {
        if (text == null) {
            return "";
        }
        String sanitized = text.replace("\n", " ");
        if (sanitized.length() <= 60) {
            return sanitized;
        }
        return sanitized.substring(0, 60) + StringDecoder.decode("", "");
    }

    public static String currentThreadName() {
        try {
            return Thread.currentThread().getName();
        } catch (Throwable ignore) {
            return StringDecoder.decode("", "");
        }
    }
}
