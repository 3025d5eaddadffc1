package com.quarerel.wxautojiafujinderen.util;

import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.RunMessage;

import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import strings.StringDecoder;

public class DelayUtils {
    /** 根据变量计算延时时间（毫秒）。 minVariableName 为必填（单值或区间下限）；maxVariableName 为区间上限。 */
    public static double computeVariableDelay(int timeType, JobOtherConfig jobOtherConfig, Long jobId, Long runGroupId) {
        if (jobOtherConfig == null) {
            return 0;
        }

        int delayContentType = jobOtherConfig.getDealyContentType();
        if (delayContentType != 2) {
            return 0;
        }
        String minVariableNameRaw = jobOtherConfig.getDealyMinVariableName();
        String maxVariableNameRaw = jobOtherConfig.getDealyMaxVariableName();

        Map<String,JobVariables> jobVariablesMap = JobRunUtils.getJobVariablesMap();
        Logger.logInfo(StringDecoder.decode("", "") + delayContentType + StringDecoder.decode("", "") + minVariableNameRaw + StringDecoder.decode("", "") + maxVariableNameRaw + StringDecoder.decode("", "") + (jobVariablesMap == null ? null : jobVariablesMap.size()));

        Job runningJob = JobInfoUtils.getCurrentJob();
        Long runningJobId = runningJob == null ? null : runningJob.getId();

        String minVariableName = minVariableNameRaw;
        if ((minVariableNameRaw == null || !minVariableNameRaw.startsWith(StringDecoder.decode("", "")))
                && runningJobId != null) {
            minVariableName = runningJobId + StringDecoder.decode("", "") + minVariableNameRaw;
        }

        String maxVariableName = maxVariableNameRaw;
        if ((maxVariableNameRaw == null || !maxVariableNameRaw.startsWith(StringDecoder.decode("", "")))
                && runningJobId != null) {
            maxVariableName = runningJobId + StringDecoder.decode("", "") + maxVariableNameRaw;
        }
        JobVariables minJobVariable = null;
        if (minVariableName != null && jobVariablesMap != null) {
            minJobVariable = jobVariablesMap.get(minVariableName);
        }

        double minD = 0;
        if (minJobVariable == null) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, runGroupId));
        } else {
            String minVcontent = minJobVariable.getVcontent();
            if (TextUtils.isEmpty(minVcontent)) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + minVariableNameRaw + StringDecoder.decode("", ""), jobId, runGroupId));
            } else {
                try {
                    long value = (long) (Double.parseDouble(minVcontent) * 1000);
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + minVariableNameRaw + StringDecoder.decode("", "") + (value / 1000.0f) + StringDecoder.decode("", ""), jobId, runGroupId));
                    if (value < 0) {
                        value = 1;
                    }
                    minD = value;
                } catch (NumberFormatException e) {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + minVariableNameRaw + StringDecoder.decode("", ""), jobId, runGroupId));
                }
            }
        }

        if (timeType != 1) {
            return minD;
        }

        JobVariables maxJobVariable = null;
        if (maxVariableName != null && jobVariablesMap != null) {
            maxJobVariable = jobVariablesMap.get(maxVariableName);
        }

        if (maxJobVariable == null) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, runGroupId));
            return minD;
        }

        String maxVcontent = maxJobVariable.getVcontent();
        if (TextUtils.isEmpty(maxVcontent)) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + maxVariableNameRaw + StringDecoder.decode("", ""), jobId, runGroupId));
            return minD;
        }

        try {
            long value = (long) (Double.parseDouble(maxVcontent) * 1000);
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + maxVariableNameRaw + StringDecoder.decode("", "") + (value / 1000.0f) + StringDecoder.decode("", ""), jobId, runGroupId));
            if (value < 0) {
                value = 1;
            }
            double maxD = value;
            double randomRange = 0;
            if (maxD > minD) {
                randomRange = maxD - minD;
            } else {
                randomRange = minD - maxD;
            }
            if (randomRange > 0) {
                return minD + new Random().nextInt(((int) randomRange));
            }
        } catch (NumberFormatException e) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + maxVariableNameRaw + StringDecoder.decode("", ""), jobId, runGroupId));
        }
        return minD;
    }

    /**
     * 获取任务在步骤中设置的延时时间（毫秒）。
     *
     * @param job 当前任务
     * @param jobId 任务ID（用于日志回传）
     * @param runGroupId 运行组ID（用于日志回传）
     * @return 延时时间，单位毫秒
     */
    public static double getJobDelay(JobInfo  job, Long jobId, Long runGroupId) {
        double dealy = 1;
        if (job != null) {
            JobOtherConfig jobOtherConfig = job.getRunJobOtherConfig();
            if (jobOtherConfig == null) {
                String stepName = job.getStepName();
                if (stepName != null) {
                    jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                }
            }

            int timeType = job.getTimeType();
            int delayContentType = jobOtherConfig != null ? jobOtherConfig.getDealyContentType() : 0;
            if (delayContentType == 2) {
                Logger.logInfo(StringDecoder.decode("", ""));
                dealy = computeVariableDelay(timeType, jobOtherConfig, jobId, runGroupId);
            } else {
                dealy = job.getDealy();
                if (timeType == 1) {
                    double maxDealy = job.getMaxDealy();
                    double randomV = 0;
                    if (maxDealy > dealy) {
                        randomV = maxDealy - dealy;
                    } else {
                        randomV = dealy - maxDealy;
                    }
                    if (randomV > 0) {
                        dealy = dealy + new Random().nextInt(((int) randomV));
                    }
                }
            }
        }
        return dealy;
    }
}
