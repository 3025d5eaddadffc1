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
import v3.StringDecoder;

public class RandomNumberUtils {

    /**
     * 从步骤配置中解析随机数
     *
     * @param defaultRandomNum 默认随机数
     * @param runJobOtherConfig 步骤配置中的其他配置
     * @param jobId 任务ID
     * @param jobInfoId 步骤ID
     * @return 解析出的随机数；配置为空时返回默认值，无法解析时返回100
     */
    public static int resolveRandomValue(int defaultRandomNum, JobOtherConfig runJobOtherConfig, Long jobId,
                                         Long jobInfoId) {
        // 随机数支持变量了
        if (runJobOtherConfig != null) {
            int randomnum = 100;
            if (runJobOtherConfig.getRandomnumContentType() == 2) {
                String randomnumVariableName = runJobOtherConfig.getRandomnumVariableName();
                Map<String, JobVariables> jobVariablesMap = JobRunUtils.getJobVariablesMap();
                Job currentJob = JobInfoUtils.getCurrentJob();
                Long currentJobId = null;
                if (currentJob != null) {
                    currentJobId = currentJob.getId();
                }
                String variableKey = randomnumVariableName;
                if (!randomnumVariableName.startsWith(StringDecoder.a("", ""))
                        && currentJobId != null) {
                    // 加上当前任务ID作为前缀
                    variableKey = currentJobId + StringDecoder.a("", "")
                            + randomnumVariableName;
                }
                // 获取当前任务变量集
                JobVariables jobVariables = null;
                if (variableKey != null && jobVariablesMap != null) {
                    jobVariables = jobVariablesMap.get(variableKey);
                }
                if (jobVariables == null) {
                    // 找不到变量定义
                    EventBus.getDefault().post(
                            new RunMessage(RunMessage.LOG, StringDecoder.a("", ""), jobId,
                                    jobInfoId));
                } else {
                    String content = jobVariables.getVcontent();
                    if (TextUtils.isEmpty(content)) {
                        // 变量值为空
                        EventBus.getDefault().post(
                                new RunMessage(RunMessage.LOG, StringDecoder.a("", "") + randomnumVariableName
                                        + StringDecoder.a("", ""), jobId, jobInfoId));
                    } else {
                        if (content.indexOf(StringDecoder.a("", "")) == -1) {
                            // 没有区间分隔符，按单个数值处理
                            try {
                                int value = (int) Double.parseDouble(content);
                                if (value < 0) {
                                    // 小于0按0处理
                                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG,
                                            StringDecoder.a("", "") + randomnumVariableName
                                                    + StringDecoder.a("", "") + value
                                                    + StringDecoder.a("", ""), jobId, jobInfoId));
                                    randomnum = 0;
                                } else if (value > 100) {
                                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG,
                                            StringDecoder.a("", "") + randomnumVariableName
                                                    + StringDecoder.a("", "") + value
                                                    + StringDecoder.a("", ""), jobId, jobInfoId));
                                } else {
                                    // 使用变量值
                                    EventBus.getDefault().post(
                                            new RunMessage(RunMessage.LOG, StringDecoder.a("", "")
                                                    + randomnumVariableName + StringDecoder.a("", "")
                                                    + value, jobId, jobInfoId));
                                    randomnum = value;
                                }
                                return randomnum;
                            } catch (Exception e) {
                                // 变量值解析失败
                                EventBus.getDefault().post(
                                        new RunMessage(RunMessage.LOG, StringDecoder.a("", "")
                                                + randomnumVariableName + StringDecoder.a("", ""), jobId,
                                                jobInfoId));
                                return 100;
                            }
                        } else {
                            String[] split = content.split(StringDecoder.a("", ""));
                            String randomnumStart = split[0];
                            String randomnumEnd = split[1];

                            Integer start = null;
                            Integer end = null;
                            try {
                                start = Integer.parseInt(randomnumStart);
                                end = Integer.parseInt(randomnumEnd);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (start != null && end != null) {
                                double range = end > start ? end - start : start - end;
                                randomnum = start;
                                //大于0才随机
                                if (range > 0) {
                                    randomnum = new Random().nextInt((int) range) + Math.min(start, end);
                                }
                                Logger.logInfo(
                                        StringDecoder.a("", "") + randomnum);
                                return randomnum;
                            }
                        }
                    }
                }
            } else {
                // 随机数支持输入区间或单个数值
                if (TextUtils.isEmpty(runJobOtherConfig.getRandomnumArea())) {
                    return defaultRandomNum;
                }
                String area = runJobOtherConfig.getRandomnumArea();
                if (area.indexOf(StringDecoder.a("", "")) != -1) {
                    String[] split = area.split(StringDecoder.a("", ""), -1);
                    String randomnumStart = split[0];
                    String randomnumEnd = split[1];

                    Integer start = null;
                    Integer end = null;
                    try {
                        start = Integer.parseInt(randomnumStart);
                        end = Integer.parseInt(randomnumEnd);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (start != null && end != null) {
                        double range = end > start ? end - start : start - end;
                        randomnum = start;
                        //大于0才随机
                        if (range > 0) {
                            randomnum = new Random().nextInt((int) range) + Math.min(start, end);
                        }
                        Logger.logInfo(StringDecoder.a("", "") + randomnum);
                        return randomnum;
                    }
                } else {
                    try {
                        randomnum = Integer.parseInt(area);
                        return randomnum;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return 100;
        }
        return defaultRandomNum;
    }
    /**
     * 根据步骤信息解析随机数
     */
    public static int resolveRandomValueFromInfo(JobInfo jobInfo) {
        if (jobInfo != null) {
            Long jobId = jobInfo.getJobId();
            Long jobInfoId = jobInfo.getId();
            // 扩展字段
            JobOtherConfig otherConfig = jobInfo.getRunJobOtherConfig();
            if (otherConfig == null) {
                String config = jobInfo.getStepName();
                if (config != null) {
                    otherConfig = GsonUtil.fromJson(config, JobOtherConfig.class);
                }
            }
            return resolveRandomValue(jobInfo.getRandomnum(), otherConfig, jobId, jobInfoId);
        }
        return 0;
    }
}
