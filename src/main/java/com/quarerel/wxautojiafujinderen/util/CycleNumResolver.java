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

public class CycleNumResolver {

    // 解析循环次数
    public static int resolveCycleNum(JobInfo jobInfo, Long nodeId, Long jobLogId) {
        if (jobInfo != null) {
            JobOtherConfig jobOtherConfig = jobInfo.getRunJobOtherConfig();
            if (jobOtherConfig == null) {
                String stepName = jobInfo.getStepName();
                if (stepName != null) {
                    jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                }
            }
            return resolveCycleNumFromConfig(jobInfo.getCycleNum(), jobOtherConfig, nodeId, jobLogId);
        } else {
            return 0;
        }
    }

    public static int resolveCycleNumFromConfig(int defaultCycleNum, JobOtherConfig jobOtherConfig, Long nodeId, Long jobLogId) {
        if (jobOtherConfig != null) {
            // 循环次数取自变量
            if (jobOtherConfig.getCycnumContentType() == 2) {
                String vname = jobOtherConfig.getCycnumVariableName();
                Map<String, JobVariables> jobVariablesMap = JobRunUtils.getJobVariablesMap();
                Job currentJob = JobInfoUtils.getCurrentJob();
                Long jobId = null;
                if (currentJob != null) {
                    jobId = currentJob.getId();
                }
                String variableKey = vname;
                if (vname != null && !vname.startsWith(StringCodec.StringDecoder.decode("", "")) && jobId != null) {
                    variableKey = jobId + StringCodec.StringDecoder.decode("", "") + vname;
                }
                // 获取变量
                JobVariables jobVariables = null;
                if (variableKey != null && jobVariablesMap != null) {
                    jobVariables = jobVariablesMap.get(variableKey);
                }
                if (jobVariables == null) {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringCodec.StringDecoder.decode("", ""), nodeId, jobLogId));
                } else {
                    String vcontent = jobVariables.getVcontent();
                    double d = 0;
                    if (!TextUtils.isEmpty(vcontent)) {
                        // 格式为范围
                        if (vcontent.indexOf(StringCodec.StringDecoder.decode("", "")) != -1) {
                            String[] split = vcontent.split(StringCodec.StringDecoder.decode("", ""));
                            String left = split[0];
                            String right = split[1];
                            Integer l = null;
                            Integer r = null;
                            try {
                                l = Integer.parseInt(left);
                                r = Integer.parseInt(right);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (l != null && r != null) {
                                if (r > l) {
                                    d = r - l;
                                } else {
                                    d = l - r;
                                }
                                if (d > 0) {
                                    l = (new Random()).nextInt((int) d) + Math.min(l, r);
                                }
                                Logger.logInfo(StringCodec.StringDecoder.decode("", "") + l);
                                return l;
                            } else {
                                return 0;
                            }
                        } else {
                            // 固定格式
                            try {
                                int parseDouble = (int) Double.parseDouble(vcontent);
                                if (parseDouble < 0) {
                                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringCodec.StringDecoder.decode("", "") + vname + StringCodec.StringDecoder.decode("", "") + parseDouble + StringCodec.StringDecoder.decode("", ""), nodeId, jobLogId));
                                    return 0;
                                } else {
                                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringCodec.StringDecoder.decode("", "") + vname + StringCodec.StringDecoder.decode("", "") + parseDouble, nodeId, jobLogId));
                                    return parseDouble;
                                }
                            } catch (NumberFormatException e) {
                                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringCodec.StringDecoder.decode("", "") + vname + StringCodec.StringDecoder.decode("", ""), nodeId, jobLogId));
                                return 0;
                            }
                        }
                    } else {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringCodec.StringDecoder.decode("", "") + vname + StringCodec.StringDecoder.decode("", ""), nodeId, jobLogId));
                    }
                }
            } else {
                if (TextUtils.isEmpty(jobOtherConfig.getCycleNumArea())) {
                    return defaultCycleNum;
                }
                String scope = jobOtherConfig.getCycleNumArea();
                double d = 0;
                if (scope.indexOf(StringCodec.StringDecoder.decode("", "")) != -1) {
                    String[] split = scope.split(StringCodec.StringDecoder.decode("", ""));
                    String left = split[0];
                    String right = split[1];
                    Integer l = null;
                    Integer r = null;
                    try {
                        l = Integer.parseInt(left);
                        r = Integer.parseInt(right);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (l != null && r != null) {
                        if (r > l) {
                            d = r - l;
                        } else {
                            d = l - r;
                        }
                        if (d > 0) {
                            l = (new Random()).nextInt((int) d) + Math.min(l, r);
                        }
                        Logger.logInfo(StringCodec.StringDecoder.decode("", "") + l);
                        return l;
                    } else {
                        return 0;
                    }
                } else {
                    Integer c = null;
                    try {
                        c = Integer.parseInt(scope);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (c != null) {
                        return c;
                    } else {
                        return 0;
                    }
                }
            }
        } else {
            return defaultCycleNum;
        }
        return 0;
    }

    public static int getCondition(JobInfo jobInfo) {
        if (jobInfo != null) {
            JobOtherConfig jobOtherConfig = jobInfo.getRunJobOtherConfig();
            if (jobOtherConfig == null) {
                String stepName = jobInfo.getStepName();
                if (stepName != null) {
                    jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                }
            }
            if (jobOtherConfig != null) {
                return jobOtherConfig.getJisucondition();
            }
        }
        return 0;
    }

    public static int getCycleNumLimit(JobInfo jobInfo) {
        if (jobInfo != null) {
            JobOtherConfig jobOtherConfig = jobInfo.getRunJobOtherConfig();
            if (jobOtherConfig == null) {
                String stepName = jobInfo.getStepName();
                if (stepName != null) {
                    jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                }
            }
            if (jobOtherConfig != null) {
                return jobOtherConfig.getJisucycnum();
            }
        }
        return 0;
    }
}
