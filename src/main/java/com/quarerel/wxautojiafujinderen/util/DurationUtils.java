package com.quarerel.wxautojiafujinderen.util;

import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobLogic;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.RunMessage;

import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * 间隔时间工具类
 */
public class DurationUtils {


    /**
     * 获取间隔时间
     *
     * @param jobLogic 任务逻辑
     * @return Long
     */
    public static Long resolveLogicDuration(JobLogic jobLogic, Long jobInfoJobId, Long jobInfoId) {
        if (jobLogic == null) return null;
        Long duration = null;
        if (jobLogic.getChixutimeContentType() == 2) {
            String variableName = jobLogic.getChixutimeVariableName();
            Map<String, JobVariables> jobVariablesMap = JobRunUtils.getJobVariablesMap();
            Job currentJob = JobInfoUtils.getCurrentJob();
            Long jobId = null;
            if (currentJob != null) jobId = currentJob.getId();
            String variableKey = variableName;
            if (variableKey != null && !variableKey.startsWith(v3.b_2.a("", "")) && jobId != null) {
                variableKey = jobId + v3.b_2.a("", "") + variableKey;
            }
            JobVariables jobVariables = (variableKey == null || jobVariablesMap == null) ? null : jobVariablesMap.get(variableKey);
            if (jobVariables != null) {
                String vcontent = jobVariables.getVcontent();
                if (vcontent == null) {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", "") + variableName + v3.b_2.a("", ""), jobInfoJobId, jobInfoId));
                    vcontent = v3.b_2.a("", "");
                }
                if (vcontent.indexOf(v3.b_2.a("", "")) != -1) {
                    String substring1 = vcontent;
                    String[] itemK = substring1.split(v3.b_2.a("", ""));
                    String itemK0 = itemK[0];
                    String itemK1= itemK.length > 1 ? itemK[1] : null;
                    Double item = null;
                    Double itemItem = null;
                    try {
                        Double itemK0Double = Double.parseDouble(itemK0);
                        Double itemK1Double = Double.parseDouble(itemK1);
                        item = itemK0Double*1000;
                        itemItem = itemK1Double*1000;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (item != null && itemItem != null) {
                        double min = 0;
                        double max = 0;
                        if (itemItem > item) {
                            max = itemItem;
                            min = item;
                        } else {
                            max = item;
                            min = itemItem;
                        }
                        double range = max - min;
                        if (range > 0) {
                            Random random = new Random();
                            double offset = random.nextInt((int) range) + min;
                            item = offset;
                        }
                        Logger.logInfo(v3.b_2.a("", "")+item.longValue());
                        return item.longValue();
                    } else {
                        return duration;
                    }
                } else {
                    try {
                        double microseconds = Double.parseDouble(vcontent) * 1000;
                        duration = (long) microseconds;
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", "") + variableName + v3.b_2.a("", "") + duration / 1000F + v3.b_2.a("", ""), jobInfoJobId, jobInfoId));
                    } catch (Exception e) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", "") + variableName + v3.b_2.a("", ""), jobInfoJobId, jobInfoId));
                    }
                }
            }else EventBus.getDefault().post(new RunMessage(RunMessage.LOG,v3.b_2.a("", ""), jobInfoJobId, jobInfoId));
        } else {
            String durationArea = jobLogic.getDurationArea();
            if (! TextUtils.isEmpty(durationArea)){
                if (durationArea.indexOf(v3.b_2.a("", "")) != -1) {
                    String substring1 = durationArea;
                    String[] itemK = substring1.split(v3.b_2.a("", ""));
                    String itemK0 = itemK[0];
                    String itemK1= itemK[1];
                    Double item = null;
                    Double itemItem = null;
                    try {
                        Double itemK0Double = Double.parseDouble(itemK0);
                        Double itemK1Double = Double.parseDouble(itemK1);
                        item = itemK0Double*1000;
                        itemItem = itemK1Double*1000;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (item != null && itemItem != null) {
                        double min = 0;
                        double max = 0;
                        if (itemItem > item) {
                            max = itemItem;
                            min = item;
                        } else {
                            max = item;
                            min = itemItem;
                        }
                        double range = max - min;
                        if (range > 0) {
                            Random random = new Random();
                            double offset = random.nextInt((int) range) + min;
                            item = offset;
                        }
                        Logger.logInfo(v3.b_2.a("", "")+item.longValue());
                        return item.longValue();
                    } else {
                        return duration;
                    }
                }else  {
                    Double item = null;
                    try {
                        item = Double.parseDouble(durationArea)*1000;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (item!=null){
                        Logger.logInfo(v3.b_2.a("", "")+item.longValue());
                        return item.longValue();
                    }
                }
            }else {
                duration = jobLogic.getDuration();//持续时间
                Logger.logInfo(v3.b_2.a("", "")+duration);
            }
        }
        return duration;
    }

    /**
     * @param defDuration     默认的间隔时间
     * @param jobOtherConfig 对象
     * @return Long
     */
    public static Long resolveOtherConfigDuration(Long defDuration, JobOtherConfig jobOtherConfig, Long jobInfoJobId, Long jobInfoId) {
        if (jobOtherConfig == null) return defDuration;
        Long duration = null;
        if (jobOtherConfig.getChixutimeContentType() == 2) {
            String variableName = jobOtherConfig.getChixutimeVariableName();
            Map<String, JobVariables> jobVariablesMap = JobRunUtils.getJobVariablesMap();
            Job currentJob = JobInfoUtils.getCurrentJob();
            Long jobId = null;
            if (currentJob != null) jobId = currentJob.getId();
            String variableKey = variableName;
            if (variableKey != null && !variableKey.startsWith(v3.b_2.a("", "")) && jobId != null) {
                variableKey = jobId + v3.b_2.a("", "") + variableKey;
            }
            JobVariables jobVariables = (variableKey == null || jobVariablesMap == null) ? null : jobVariablesMap.get(variableKey);
            if (jobVariables != null) {
                String vcontent = jobVariables.getVcontent();
                if (vcontent == null) {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", "") + variableName + v3.b_2.a("", ""), jobInfoJobId, jobInfoId));
                    vcontent = v3.b_2.a("", "");
                }
                if (vcontent.indexOf(v3.b_2.a("", "")) != -1) {
                    String substring1 = vcontent;
                    String[] itemK = substring1.split(v3.b_2.a("", ""));
                    String itemK0 = itemK[0];
                    String itemK1 = itemK.length > 1 ? itemK[1] : null;
                    Double item = null;
                    Double itemItem = null;
                    try {
                        Double itemK0Double = Double.parseDouble(itemK0);
                        Double itemK1Double = Double.parseDouble(itemK1);
                        item = itemK0Double * 1000;
                        itemItem = itemK1Double * 1000;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (item != null && itemItem != null) {
                        double min = 0;
                        double max = 0;
                        if (itemItem > item) {
                            max = itemItem;
                            min = item;
                        } else {
                            max = item;
                            min = itemItem;
                        }
                        double range = max - min;
                        if (range > 0) {
                            Random random = new Random();
                            double offset = random.nextInt((int) range) + min;
                            item = offset;
                        }
                        Logger.logInfo(v3.b_2.a("", "") + item.longValue());
                        return item.longValue();
                    } else {
                        return duration;
                    }
                } else {
                    double microseconds = 0;
                    try {
                        microseconds = Double.parseDouble(vcontent) * 1000;
                        duration = (long) microseconds;
                        float v = duration / 1000F;
                        if (duration < 0) duration = 1L;
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", "") + variableName + v3.b_2.a("", "") + v + v3.b_2.a("", ""), jobInfoJobId, jobInfoId));
                    } catch (Exception e) {
                        duration = null;
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", "") + variableName + v3.b_2.a("", ""), jobInfoJobId, jobInfoId));
                    }
                }
            }else EventBus.getDefault().post(new RunMessage(RunMessage.LOG,v3.b_2.a("", ""), jobInfoJobId, jobInfoId));
        } else {
            String durationArea = jobOtherConfig.getDurationArea();
            if (!TextUtils.isEmpty(durationArea)) {
                if (durationArea.indexOf(v3.b_2.a("", "")) != -1) {
                    String substring1 = durationArea;
                    String[] itemK = substring1.split(v3.b_2.a("", ""));
                    String itemK0 = itemK[0];
                    String itemK1 = itemK.length > 1 ? itemK[1] : null;
                    Double item = null;
                    Double itemItem = null;
                    try {
                        Double itemK0Double = Double.parseDouble(itemK0);
                        Double itemK1Double = Double.parseDouble(itemK1);
                        item = itemK0Double * 1000;
                        itemItem = itemK1Double * 1000;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (item != null && itemItem != null) {
                        double min = 0;
                        double max = 0;
                        if (itemItem > item) {
                            max = itemItem;
                            min = item;
                        } else {
                            max = item;
                            min = itemItem;
                        }
                        double range = max - min;
                        if (range > 0) {
                            Random random = new Random();
                            double offset = random.nextInt((int) range) + min;
                            item = offset;
                        }
                        Logger.logInfo(v3.b_2.a("", "") + item.longValue());
                        return item.longValue();
                    } else {
                        return duration;
                    }
                } else {
                    Double item = null;
                    try {
                        item = Double.parseDouble(durationArea) * 1000;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (item != null) {
                        return item.longValue();
                    }
                }
            } else {
                return null;
            }
        }
        return duration;
    }


    /**
     * 获取每个任务其他配置中的间隔时间
     */
    public static Long resolveJobInfoDuration(JobInfo jobInfo) {
        Long duration = null;
        if (jobInfo != null) {
            JobOtherConfig jobOtherConfig = jobInfo.getRunJobOtherConfig();
            if (jobOtherConfig == null) {
                String stepName = jobInfo.getStepName();
                if (stepName !=null){
                    jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                }
            }
            Long jobInfoJobId = jobInfo.getJobId();
            Long jobInfoId = jobInfo.getId();
            duration = DurationUtils.resolveOtherConfigDuration(jobInfo.getDuration(), jobOtherConfig,jobInfoJobId,jobInfoId);
        }
        return duration;
    }


    /**
     * 点击类执行成功超时时间
     * 点击类执行失败超时时间
     *
     * @param jobLogic 任务逻辑
     * @return Long
     */
    public static Long resolveMatchOutTime(JobLogic jobLogic, Long jobInfoJobId, Long jobInfoId) {
        if (jobLogic == null) return null;
        String matchOutTimeTypeStr = jobLogic.getMatchOutTimeTypeStr();
        boolean aBoolean = (v3.b_2.a("", "").equals(matchOutTimeTypeStr) ||
                v3.b_2.a("", "").equals(matchOutTimeTypeStr) ||
                v3.b_2.a("", "").equals(matchOutTimeTypeStr));
        if (!aBoolean) return null;
        String succwaitArea = null;
        if (jobLogic.getSuccwaitContentType() == 2) {
            String variableName = jobLogic.getMatchouttimeVariableName();
            JobVariables jobVariable = RunJobVariableUtil.getJobVariable(variableName);
            if (jobVariable == null) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", ""), jobInfoJobId, jobInfoId));
            } else {
                succwaitArea = jobVariable.getVcontent();
                if (succwaitArea == null)
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", "") + variableName + v3.b_2.a("", ""), jobInfoJobId, jobInfoId));
                else
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", "") + variableName + v3.b_2.a("", "") + succwaitArea, jobInfoJobId, jobInfoId));
            }
            if (succwaitArea == null) succwaitArea = v3.b_2.a("", "");
        } else {
            succwaitArea = jobLogic.getMatchouttimeArea();
        }
        Double item = null;
        if (!TextUtils.isEmpty(succwaitArea)) {
            if (succwaitArea.indexOf(v3.b_2.a("", "")) != -1) {
                String[] itemK = succwaitArea.split(v3.b_2.a("", ""));
                String itemK0 = itemK[0];
                String itemK1 = itemK[1];
                Double itemItem = null;
                try {
                    Double itemK0Double = Double.parseDouble(itemK0);
                    Double itemK1Double = Double.parseDouble(itemK1);
                    item = itemK0Double * 1000;
                    itemItem = itemK1Double * 1000;
                } catch (Exception e) {
                    e.printStackTrace();
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", "") + succwaitArea, jobInfoJobId, jobInfoId));
                }
                if (item != null && itemItem != null) {
                    double min = Math.min(item, itemItem);
                    double max = 0;
                    if (itemItem > item) {
                        max = itemItem - item;
                    } else {
                        max = item - itemItem;
                    }
                    double range = max;
                    if (range > 0) {
                        Random random = new Random();
                        double offset = random.nextInt((int) range) + min;
                        item = offset;
                    }
                    Logger.logInfo(v3.b_2.a("", "") + item.longValue());
                    return item.longValue();
                } else {
                    return null;
                }
            } else {
                try {
                    item = Double.parseDouble(succwaitArea) * 1000;
                } catch (Exception e) {
                    e.printStackTrace();
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", "") + succwaitArea, jobInfoJobId, jobInfoId));
                }
                if (item != null) {
                    return item.longValue();
                }
            }
        }

        return null;
    }


    /**
     * 执行 其他配置 执行成功后等待
     * 执行 其他配置 执行失败后等待
     *
     * @return Long
     */
    public static Long resolveSuccOrErrWait(boolean succCall, JobLogic jobLogic, Long jobInfoJobId, Long jobInfoId) {
        if (jobLogic == null) return null;
        Long duration = null;
        String succwaitArea = null;
        Double item = null;
        if (succCall) {
            if (jobLogic.getSuccwaitContentType() == 2) {
                String variableName = jobLogic.getSuccwaitVariableName();
                JobVariables jobVariable = RunJobVariableUtil.getJobVariable(variableName);
                if (jobVariable == null) {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", ""), jobInfoJobId, jobInfoId));
                } else {
                    succwaitArea = jobVariable.getVcontent();
                    if (succwaitArea == null)
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", "") + variableName + v3.b_2.a("", ""), jobInfoJobId, jobInfoId));
                    else
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", "") + variableName + v3.b_2.a("", "") + succwaitArea, jobInfoJobId, jobInfoId));
                }
                if (succwaitArea == null) succwaitArea = v3.b_2.a("", "");
            } else {
                succwaitArea = jobLogic.getSuccwaitArea();
            }
            if (!TextUtils.isEmpty(succwaitArea)) {
                if (succwaitArea.indexOf(v3.b_2.a("", "")) != -1) {
                    String[] itemK = succwaitArea.split(v3.b_2.a("", ""));
                    String itemK0 = itemK[0];
                    String itemK1 = itemK[1];
                    Double itemItem = null;
                    try {
                        Double itemK0Double = Double.parseDouble(itemK0);
                        Double itemK1Double = Double.parseDouble(itemK1);
                        item = itemK0Double * 1000;
                        itemItem = itemK1Double * 1000;
                    } catch (Exception e) {
                        e.printStackTrace();
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", "") + succwaitArea + v3.b_2.a("", ""), jobInfoJobId, jobInfoId));
                    }
                    if (item != null && itemItem != null) {
                        double min = Math.min(item, itemItem);
                        double max = 0;
                        if (itemItem > item) {
                            max = itemItem - item;
                        } else {
                            max = item - itemItem;
                        }
                        double range = max;
                        if (range > 0) {
                            Random random = new Random();
                            double offset = random.nextInt((int) range) + min;
                            item = offset;
                        }
                        Logger.logInfo(v3.b_2.a("", "") + item.longValue());
                        return item.longValue();
                    } else {
                        return duration;
                    }
                } else {
                    try {
                        item = Double.parseDouble(succwaitArea) * 1000;
                    } catch (Exception e) {
                        e.printStackTrace();
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", "") + succwaitArea + v3.b_2.a("", ""), jobInfoJobId, jobInfoId));
                    }
                    if (item != null) {
                        return item.longValue();
                    }
                }
            }

        } else {
            if (jobLogic.getErrwaitContentType() == 2) {
                String variableName = jobLogic.getErrwaitVariableName();
                JobVariables jobVariable = RunJobVariableUtil.getJobVariable(variableName);
                if (jobVariable == null) {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", ""), jobInfoJobId, jobInfoId));
                } else {
                    succwaitArea = jobVariable.getVcontent();
                    if (succwaitArea == null) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", "") + variableName + v3.b_2.a("", ""), jobInfoJobId, jobInfoId));
                        succwaitArea = v3.b_2.a("", "");
                    } else
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", "") + variableName + v3.b_2.a("", "") + succwaitArea, jobInfoJobId, jobInfoId));
                    if (succwaitArea == null) succwaitArea = v3.b_2.a("", "");
                }

            } else {
                succwaitArea = jobLogic.getErrwaitArea();
            }
            if (!TextUtils.isEmpty(succwaitArea)) {
                if (succwaitArea.indexOf(v3.b_2.a("", "")) != -1) {
                    String[] itemK = succwaitArea.split(v3.b_2.a("", ""));
                    String itemK0 = itemK[0];
                    String itemK1 = itemK[1];
                    Double itemItem = null;
                    try {
                        Double itemK0Double = Double.parseDouble(itemK0);
                        Double itemK1Double = Double.parseDouble(itemK1);
                        item = itemK0Double * 1000;
                        itemItem = itemK1Double * 1000;
                    } catch (Exception e) {
                        e.printStackTrace();
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", "") + succwaitArea + v3.b_2.a("", ""), jobInfoJobId, jobInfoId));
                    }
                    if (item != null && itemItem != null) {
                        double min = Math.min(item, itemItem);
                        double max = 0;
                        if (itemItem > item) {
                            max = itemItem - item;
                        } else {
                            max = item - itemItem;
                        }
                        double range = max;
                        if (range > 0) {
                            Random random = new Random();
                            double offset = random.nextInt((int) range) + min;
                            item = offset;
                        }
                        Logger.logInfo(v3.b_2.a("", "") + item.longValue());
                        return item.longValue();
                    } else {
                        return duration;
                    }
                } else {
                    try {
                        item = Double.parseDouble(succwaitArea) * 1000;
                    } catch (Exception e) {
                        e.printStackTrace();
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", "") + succwaitArea + v3.b_2.a("", ""), jobInfoJobId, jobInfoId));
                    }
                    if (item != null) {
                        return item.longValue();
                    }
                }
            }
        }
        return null;
    }


    /**
     * 解析系统默认配置间隔
     */
    public static Long parseDurationString(String durationString) {
        Long duration = 1L;
        if (TextUtils.isEmpty(durationString)) return duration;
        if (durationString.indexOf(v3.b_2.a("", "")) != -1) {  //如果是范围,
            String substring1 = durationString;
            String[] itemK = substring1.split(v3.b_2.a("", ""));
            String itemK0 = itemK[0];
            String itemK1 = itemK[1];
            Double item = null;
            Double itemItem = null;
            try {
                Double itemK0Double = Double.parseDouble(itemK0);
                Double itemK1Double = Double.parseDouble(itemK1);
                item = itemK0Double * 1000;
                itemItem = itemK1Double * 1000;
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (item != null && itemItem != null) {
                double min = 0;
                double max = 0;
                if (itemItem > item) {
                    max = itemItem;
                    min = item;
                } else {
                    max = item;
                    min = itemItem;
                }
                double range = max - min;
                if (range > 0) {
                    Random random = new Random();
                    double offset = random.nextInt((int) range) + min;
                    item = offset;
                }
                Logger.logInfo(v3.b_2.a("", "") + item.longValue());
                return item.longValue();
            } else {
                return duration;
            }
        } else {  //如果不是范围
            Double item = null;
            try {
                item = Double.parseDouble(durationString) * 1000;
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (item != null) {
                Logger.logInfo(v3.b_2.a("", "") + item.longValue());
                return item.longValue();
            }
        }
        return duration;
    }



}
