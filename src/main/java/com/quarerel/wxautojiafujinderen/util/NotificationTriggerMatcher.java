package com.quarerel.wxautojiafujinderen.util;

import android.app.Notification;
import android.os.Bundle;
import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.NotificationTriggerConfig;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.services.RunJobService;

import app.db.DbManager;
import org.greenrobot.eventbus.EventBus;
import strings.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class NotificationTriggerMatcher {

    public static final Map<Long, Long> lastTriggerTimes = new HashMap<>();

    public static void addSplitLines(List<String> target, CharSequence value) {
        if (value == null) {
            return;
        }
        String text = value.toString();
        for (String line : text.split(StringDecoder.decode("", ""))) {
            String trimmed = line == null ? null : line.trim();
            if (!TextUtils.isEmpty(trimmed)) {
                target.add(trimmed);
            }
        }
    }

    public static List<String> extractNotificationTexts(Notification notification) {
        List<String> lines = new ArrayList<>();
        if (notification == null) {
            return lines;
        }
        Bundle extras = notification.extras;
        if (extras == null) {
            return lines;
        }
        addSplitLines(lines, extras.getCharSequence(StringDecoder.decode("", "")));
        addSplitLines(lines, extras.getCharSequence(StringDecoder.decode("", "")));
        addSplitLines(lines, extras.getCharSequence(StringDecoder.decode("", "")));
        return lines;
    }

    public static String findMatchingText(List<String> notificationTexts, String triggerContent, boolean fuzzyMatch, DbManager db) {
        for (String candidateText : notificationTexts) {
            String candidate = db.trimOrEmpty(candidateText);
            if (TextUtils.isEmpty(candidate)) {
                continue;
            }
            if (fuzzyMatch) {
                if (candidate.contains(triggerContent) || triggerContent.contains(candidate)) {
                    return candidate;
                }
            } else if (candidate.equals(triggerContent)) {
                return candidate;
            }
        }
        return null;
    }

    public static void handleNotification(Notification notification, String packageName) {
        try {
            List<String> texts = extractNotificationTexts(notification);
            Logger.logInfo(packageName + StringDecoder.decode("", "") + texts);
            if (texts.isEmpty()) {
                return;
            }

            DbManager db = new DbManager();
            List<NotificationTriggerConfig> configs = db.listEnabledTriggerConfigs();
            if (configs.isEmpty()) {
                return;
            }

            for (NotificationTriggerConfig config : configs) {
                if (config == null || config.getJobId() == null) {
                    continue;
                }
                String triggerContent = db.trimOrEmpty(config.getTriggerContent());
                if (TextUtils.isEmpty(triggerContent)) {
                    continue;
                }

                String matchedContent = findMatchingText(texts, triggerContent, config.isFuzzyMatch(), db);
                if (TextUtils.isEmpty(matchedContent)) {
                    continue;
                }

                // Ignore repeated triggers for the same job within 4 seconds.
                long now = System.currentTimeMillis();
                Long lastTriggerTime = lastTriggerTimes.get(config.getJobId());
                if (lastTriggerTime != null && now - lastTriggerTime < 4000) {
                    return;
                }
                lastTriggerTimes.put(config.getJobId(), now);

                runTriggeredJob(config, matchedContent, packageName);
                return;
            }
        } catch (Exception e) {
            LogUtils2.reportError(StringDecoder.decode("", ""), packageName + StringDecoder.decode("", "") + e.getMessage() + e);
            e.printStackTrace();
        }
    }

    public static void runTriggeredJob(final NotificationTriggerConfig config, final String matchedContent, final String packageName) {
        final RunJobService jobService = MyApplication.getInstance().getJobService();
        if (jobService == null) {
            return;
        }

        final Object[] results = new Object[4];
        AsyncTaskRunner.runAsync(new AsyncTaskRunner.BackgroundTask() {
            @Override
            public void run() {
                try {
                    DbManager db = new DbManager();
                    Job job = db.loadJob(config.getJobId());
                    if (job == null) {
                        db.deleteTriggerConfig(config.getJobId());
                        return;
                    }

                    if (jobService.scheduler != null && !config.isForceCoverRunning()) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + job.getTitle(), job.getId(), null));
                        return;
                    }

                    DeviceUtils.wakeUpScreen();
                    if (jobService.scheduler != null) {
                        jobService.stopWithFlags(false, true);
                    }

                    List<JobInfo> infos = db.listJobInfos(job.getId());
                    List<JobInfo> globalInfos = null;
                    if (job.getGlobalId() != null) {
                        globalInfos = db.listJobInfos(job.getGlobalId());
                    }
                    db.incrementRunCount(job.getId());

                    results[0] = job;
                    results[1] = infos;
                    results[2] = globalInfos;
                    results[3] = true;
                } catch (Throwable e) {
                    LogUtils2.reportError(StringDecoder.decode("", ""), packageName + StringDecoder.decode("", "") + e.getMessage() + e);
                    e.printStackTrace();
                }
            }
        }, new AsyncTaskRunner.CompletionTask() {
            @Override
            public void run() {
                if (results[3] == null) {
                    return;
                }
                Job job = (Job) results[0];
                @SuppressWarnings("unchecked")
                List<JobInfo> infos = (List<JobInfo>) results[1];
                @SuppressWarnings("unchecked")
                List<JobInfo> globalInfos = (List<JobInfo>) results[2];

                if (jobService.scheduler != null && !config.isForceCoverRunning()) {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + job.getTitle(), job.getId(), null));
                    return;
                }

                JobInfoUtils.resetState();
                if (globalInfos != null) {
                    JobInfoUtils.setSecondJobList(globalInfos);
                }
                JobInfoUtils.setCurrentJob(job);
                JobInfoUtils.setRunningJob(job);
                JobInfoUtils.setTempJobList(infos);
                JobInfoUtils.idCounter = job.getId();
                RunJobService.resetWinState();

                AnalyticsUtils.trackEventWithValue(packageName, StringDecoder.decode("", ""), StringDecoder.decode("", "") + job.getId() + StringDecoder.decode("", "") + job.getTitle());

                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + job.getTitle(), job.getId(), null));
                EventBus.getDefault().post(new FloatMessage(558));

                jobService.runWithFlags(552);
                FloatWindow.destroy(StringDecoder.decode("", ""));

                if (!TextUtils.isEmpty(ReplyConfig.getInstance().getSendpass())) {
                    String content = StringDecoder.decode("", "") + StringDecoder.decode("", "") + job.getTitle() + StringDecoder.decode("", "") + matchedContent + StringDecoder.decode("", "") + new SimpleDateFormat(StringDecoder.decode("", ""), Locale.getDefault()).format(new Date());
                    jobService.appendLog(StringDecoder.decode("", ""), content, null);
                }
                jobService.elapsedTime = 800000;
            }
        });
    }
}
