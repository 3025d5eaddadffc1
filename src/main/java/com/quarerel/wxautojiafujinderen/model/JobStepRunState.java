package com.quarerel.wxautojiafujinderen.model;

import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.exception.StopMsgException;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.JobRunUtils;
import com.quarerel.wxautojiafujinderen.util.JobRunner;
import com.quarerel.wxautojiafujinderen.util.JobScheduleChecker;
import com.quarerel.wxautojiafujinderen.util.Logger;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;

import v3.StringDecoder;

/**
 * 任务步骤运行的一些--状态（结果）
 *
 */
public class JobStepRunState {


    /**
     * 变更步骤运行状态
     * stepId或sessionValueMap为空：记录日志，并且不继续执行
     * 状态以三段形式保存在 sessionValueMap 中
     *
     * @param stepId
     * @param runFlag
     * @param matchFlag
     * @param conditionFlag
     * @param stateType 1:运行 2:匹配 3:条件
     */
    public static void changeStepState(Long stepId, boolean runFlag, boolean matchFlag, boolean conditionFlag, int stateType) {
        Job jobInfo = JobInfoUtils.getCurrentJob();
        Long jobId = null;
        if (jobInfo != null) {
            jobId = jobInfo.getId();
        }
        Map<String, String> sessionValueMap = JobRunUtils.getSessionValueMap();
        if (stepId == null) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, stepId));
            return;
        }
        String idKey = StringDecoder.decode("", "") + stepId;
        if (sessionValueMap == null) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, stepId));
            return;
        }
        String idString = sessionValueMap.get(idKey);
        String setString = null;
        if (idString != null) {
            //存在，改变状态
            String[] split = idString.split(StringDecoder.decode("", ""));
            String preBtn = StringDecoder.decode("", "");
            String sncBtn = StringDecoder.decode("", "");
            String matchBtn = StringDecoder.decode("", "");
            if (split.length > 0) {
                preBtn = split[0];
            }
            if (split.length > 1) {
                sncBtn = split[1];
            }
            if (split.length > 2) {
                matchBtn = split[2];
            }
            if (stateType == 1) {
                if (runFlag) {
                    setString = StringDecoder.decode("", "") + sncBtn + StringDecoder.decode("", "") + matchBtn;
                } else {
                    setString = StringDecoder.decode("", "") + sncBtn + StringDecoder.decode("", "") + matchBtn;
                }

            } else if (stateType == 2) {
                if (matchFlag) {
                    setString = preBtn + StringDecoder.decode("", "") + matchBtn;
                } else {
                    setString = preBtn + StringDecoder.decode("", "") + matchBtn;
                }

            } else if (stateType == 3) {
                if (conditionFlag) {
                    setString = preBtn + StringDecoder.decode("", "") + sncBtn + StringDecoder.decode("", "");
                } else {
                    setString = preBtn + StringDecoder.decode("", "") + sncBtn + StringDecoder.decode("", "");
                }

            }
            sessionValueMap.put(idKey, setString);
        } else {
            //不存在，新建
            if (stateType == 1) {
                if (runFlag) {
                    setString = StringDecoder.decode("", "");
                } else {
                    setString = StringDecoder.decode("", "");
                }
            } else if (stateType == 2) {
                if (matchFlag) {
                    setString = StringDecoder.decode("", "");
                } else {
                    setString = StringDecoder.decode("", "");
                }
            } else if (stateType == 3) {
                if (conditionFlag) {
                    setString = StringDecoder.decode("", "");
                } else {
                    setString = StringDecoder.decode("", "");
                }
            }
            sessionValueMap.put(idKey, setString);
        }
        if (stateType == 1) {
            //只有运行状态要计算次数
            saveRunNum(idKey, runFlag, matchFlag, stepId);
        }

    }


    /**
     * 检查步骤运行状态是否正常，决定下一步运行与否
     * 找不到对应步骤时记录日志并抛出 StopMsgException
     *
     * @param stepStr    流程序号或别名
     * @param runType
     * @param jobId      当前运行任务id
     * @param targetStep 目标id
     * @return
     */
    public static boolean checkStepState(String stepStr, String runType, Long jobId, Long targetStep) throws Exception {
        if (stepStr != null) {
            Integer step = null;
            boolean isNumberfyString = stepStr.length() < 5 && TextUtils.isDigitsOnly(stepStr);
            if (isNumberfyString) {
                try {
                    step = Integer.parseInt(stepStr);
                } catch (Exception e) {
                    e.printStackTrace();
                    step = null;
                }
            }
            JobInfo jobInfo = null;
            List<JobInfo> jobInfos = JobInfoUtils.getTempJobList();
            if (step != null) {
                if (jobInfos != null && (step > jobInfos.size() || step <= 0)) {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + step
                            + StringDecoder.decode("", ""), jobId, targetStep));
                    throw new StopMsgException();
                }
                if (jobInfos == null) {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + step
                            + StringDecoder.decode("", ""), jobId, targetStep));
                    throw new StopMsgException();
                }
                try {
                    jobInfo = jobInfos.get(step - 1);
                } catch (Exception e) {
                    e.printStackTrace();
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + step
                            + StringDecoder.decode("", ""), jobId, targetStep));
                    throw new StopMsgException();
                }
            } else {
                int desStep = 0;
                if (jobInfos != null) {
                    String desSex = null;
                    if (stepStr.startsWith(StringDecoder.decode("", ""))) {
                        desSex = stepStr.substring(1);
                    } else {
                        desSex = stepStr;
                    }
                    for (int i = 0; i < jobInfos.size(); i++) {
                        if (desSex.equals(jobInfos.get(i).getDesSex())) {
                            desStep = i + 1;
                            break;
                        }
                    }
                }
                if (desStep <= 0) {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + stepStr
                            + StringDecoder.decode("", ""), jobId, targetStep));
                    throw new StopMsgException();
                }
                if (jobInfos == null) {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + step
                            + StringDecoder.decode("", ""), jobId, targetStep));
                    throw new StopMsgException();
                }
                try {
                    jobInfo = jobInfos.get(desStep - 1);
                } catch (Exception e) {
                    e.printStackTrace();
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + step
                            + StringDecoder.decode("", ""), jobId, targetStep));
                    throw new StopMsgException();
                }
            }
            if (jobInfo == null) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, targetStep));
                throw new StopMsgException();
            }
            Long stepId = jobInfo.getId();
            if (stepId == null) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, targetStep));
                throw new StopMsgException();
            }
            String sessionKey = StringDecoder.decode("", "") + stepId;
            Map<String, String> sessionValueMap = JobRunUtils.getSessionValueMap();
            if (sessionValueMap != null) {
                String sessionValue = sessionValueMap.get(sessionKey);
                if (sessionValue == null) {
                    //不存在继续
                    if (StringDecoder.decode("", "").equals(runType)) {
                        return true;
                    }
                } else {
                    String[] split = sessionValue.split(StringDecoder.decode("", ""));
                    if (split.length == 3) {
                        String preBtn = split[0];
                        String sncBtn = split[1];
                        String matchBtn = split[2];
                        if (StringDecoder.decode("", "").equals(runType)) {
                            if (preBtn.equals(StringDecoder.decode("", ""))) {
                                return true;
                            }
                        } else if (StringDecoder.decode("", "").equals(runType)) {
                            if (preBtn.equals(StringDecoder.decode("", ""))) {
                                return true;
                            }
                        } else if (StringDecoder.decode("", "").equals(runType)) {
                            if (sncBtn.equals(StringDecoder.decode("", ""))) {
                                return true;
                            }
                        } else if (StringDecoder.decode("", "").equals(runType)) {
                            if (sncBtn.equals(StringDecoder.decode("", ""))) {
                                return true;
                            }
                        } else if (StringDecoder.decode("", "").equals(runType)) {
                            if (matchBtn.equals(StringDecoder.decode("", ""))) {
                                return true;
                            }
                        } else if (StringDecoder.decode("", "").equals(runType)) {

                            if (matchBtn.equals(StringDecoder.decode("", ""))) {

                                return true;
                            }
                        }
                    }
                }
            } else {
                if (StringDecoder.decode("", "").equals(runType)) {

                    return true;
                }
            }
        }
        String toast;
        if (runType.equals(StringDecoder.decode("", ""))) {
            toast = StringDecoder.decode("", "");
        } else if (runType.equals(StringDecoder.decode("", ""))) {
            toast = StringDecoder.decode("", "");
        } else if (runType.equals(StringDecoder.decode("", ""))) {
            toast = StringDecoder.decode("", "");
        } else if (runType.equals(StringDecoder.decode("", ""))) {
            toast = StringDecoder.decode("", "");
        } else if (runType.equals(StringDecoder.decode("", ""))) {
            toast = StringDecoder.decode("", "");
        } else if (runType.equals(StringDecoder.decode("", ""))) {
            toast = StringDecoder.decode("", "");
        } else if (runType.equals(StringDecoder.decode("", ""))) {
            toast = StringDecoder.decode("", "");
        } else {
            toast = StringDecoder.decode("", "");
        }
        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + stepStr
                + StringDecoder.decode("", "") + toast + StringDecoder.decode("", ""), jobId, targetStep));
        return false;
    }

    /**
     * 步骤运行结束后，进行对应清理
     * stepId或sessionValueMap为空：记录日志，并不进行其他操作
     * sessionValueMap 清除相关
     *
     * @param stepId
     */
    public static void cleanStepRunState(Long stepId) {
        Job jobInfo = JobInfoUtils.getCurrentJob();
        Long jobId = null;
        if (jobInfo != null) {
            jobId = jobInfo.getId();
        }
        if (stepId == null) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, stepId));
            return;
        }
        Map<String, String> sessionValueMap = JobRunUtils.getSessionValueMap();
        if (sessionValueMap == null) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, stepId));
            return;
        }
        String idKey = StringDecoder.decode("", "") + stepId;
        sessionValueMap.remove(idKey);
        Logger.logInfo(StringDecoder.decode("", ""));
    }


    /**
     * 运行步骤时检查运行次数是否满足其他条件，满足则触发对应条件
     *
     * @param jobId    对应的当前任务id
     * @param key      当前步骤的key
     * @param datetime 保存的运行时间和次数
     */
    public static void runingCheckStepRunNum(Long jobId, String key, String datetime) throws Exception {
        List<JobOtherConditions> jobInfos = JobRunUtils.getCancelConditions();
        if (jobInfos != null && jobInfos.size() > 0) {
            for (JobOtherConditions j : jobInfos) {
                if (!JobRunUtils.isIntervalReached(j)) {
                    Logger.logInfo(StringDecoder.decode("", ""));
                    continue;
                }
                String uuidStr = StringDecoder.decode("", "");
                if (JobScheduleChecker.canRunJob(uuidStr, 919, j.getRuleUnit(), j.getRuleTime(), j.getRuleTimeType(), j.getRuleTimeVariableName(), j.getRuleHmsStart(), j.getRuleHmsStartType(), j.getRuleHmsStartVariableName(), j.getRuleHmsEnd(), j.getRuleHmsEndType(), j.getRuleHmsEndVariableName(), j.getRuleyMdStart(), j.getRuleyMdStartType(), j.getRuleyMdStartVariableName(), j.getRuleyMdEnd(), j.getRuleyMdEndType(), j.getRuleyMdEndVariableName(), j.getRuleyweek(), jobId, null
                )) {
                    String stepStr = j.getStepStr();
                    String stepDes = j.getStepDes();
                    if (stepDes == null) {
                        stepDes = "";
                    }
                    List<JobInfo> jobInfos1 = JobInfoUtils.getTempJobList();
                    if (jobInfos1 == null) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + stepDes
                                + StringDecoder.decode("", ""), jobId, null));
                        continue;
                    }
                    Integer index = null;
                    if (!TextUtils.isEmpty(stepStr)) {
                        Integer step = null;
                        if (stepStr.length() < 5) {
                            try {
                                step = Integer.parseInt(stepStr);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                                step = null;
                            }
                        }
                        if (step != null) {
                            index = step - 1;
                        } else {

                            String desSex = null;
                            if (stepStr.startsWith(StringDecoder.decode("", ""))) {
                                desSex = stepStr.substring(1);
                            } else {
                                desSex = stepStr;
                            }
                            for (int i = 0; i < jobInfos1.size(); i++) {
                                if (desSex.equals(jobInfos1.get(i).getDesSex())) {
                                    index = i;
                                    break;
                                }
                            }
                        }
                    }
                    if (index == null) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + stepDes
                                + StringDecoder.decode("", "") + stepStr + StringDecoder.decode("", ""), jobId, null));
                        continue;
                    }
                    if (index >= jobInfos1.size()) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + stepDes
                                + StringDecoder.decode("", "") + stepStr + StringDecoder.decode("", ""), jobId, null));
                        continue;
                    }
                    String flag = JobStepRunNum.globlecheckStepRunNum(j, jobId);
                    if (flag == null) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + stepDes
                                + StringDecoder.decode("", ""), jobId, null));
                        continue;
                    }
                    Integer flag1 = null;
                    Integer flag2 = null;
                    if (flag.indexOf(StringDecoder.decode("", "")) != -1) {
                        String[] split = flag.split(StringDecoder.decode("", ""));
                        String flag1Str = split[0];
                        String flag2Str = split[1];
                        try {
                            flag1 = Integer.parseInt(flag1Str);
                            flag2 = Integer.parseInt(flag2Str);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            flag1 = null;
                            flag2 = null;
                        }
                    } else {
                        try {
                            flag1 = Integer.parseInt(flag);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            flag1 = null;
                            flag2 = null;
                        }
                    }
                    if (flag1 == null && flag2 == null) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + stepDes
                                + StringDecoder.decode("", ""), jobId, null));
                        continue;
                    }
                    //判断当前key对应的流程,是否等于目标流程
                    Long id = jobInfos1.get(index).getId();
                    if ((StringDecoder.decode("", "") + id).equals(key)) {
                        String[] split = datetime.split(StringDecoder.decode("", ""));
                        int currentNum = 0;
                        try {
                            currentNum = Integer.parseInt(split[1]);
                        } catch (Exception e) {
                            e.printStackTrace();
                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + stepDes
                                    + StringDecoder.decode("", ""), jobId, null));
                            continue;
                        }
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + stepDes
                                + StringDecoder.decode("", "") + currentNum + StringDecoder.decode("", ""), jobId, null));
                        boolean anyway = false;
                        if (flag1 != null && flag2 != null) {
                            if (currentNum >= flag1 && currentNum <= flag2) {
                                anyway = true;
                            }
                        } else {
                            if (currentNum == flag1) {

                                anyway = true;
                            }
                        }
                        if (j.isConver()) {
                            anyway = !anyway;
                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + stepDes
                                    + StringDecoder.decode("", "") + anyway, jobId, null));
                        }
                        if (anyway) {
                            JobRunUtils.markIntervalRunTime(j.getTempId());
                            JobRunner holder = MyApplication.getInstance().getLegacyHolder();
                            if (holder != null) {
                                holder.handleConditions(j);
                            }

                        }
                    }

                }

            }
        }
    }

    public static void saveRunNum(String key, boolean runFlag, boolean matchFlag, Long stepId) {
        Job jobInfo = JobInfoUtils.getCurrentJob();
        Long jobId = null;
        if (jobInfo != null) {
            jobId = jobInfo.getId();
        }
        try {
            boolean successFlag = false;
            if (runFlag || matchFlag) {
                successFlag = true;
            }
            ConcurrentHashMap<String, String> tableMap = JobRunUtils.getIdResultMap();
            String stringValue = tableMap.get(key);
            long time = 0;
            if (successFlag) {
                time = System.currentTimeMillis();
            }
            String stringTime = time + "";
            if (!TextUtils.isEmpty(stringValue)) {
                String[] valueSplit = stringValue.split(StringDecoder.decode("", ""));
                if (!successFlag) {
                    time = Long.parseLong(valueSplit[0]);
                }

                stringTime = time + "";
                stringValue = time + StringDecoder.decode("", "") + valueSplit[1];
            }
            if (!TextUtils.isEmpty(stringValue)) {
                String[] valueSplit = stringValue.split(StringDecoder.decode("", ""));
                String num = valueSplit[1];
                try {
                    long anInt = Long.parseLong(num);
                    anInt++;
                    stringValue = valueSplit[0] + StringDecoder.decode("", "") + anInt;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else {
                stringValue = stringTime + StringDecoder.decode("", "");
            }

            if (stringValue != null) {
                tableMap.put(key, stringValue);
                runingCheckStepRunNum(jobId, key, stringValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + e.getMessage(), jobId, stepId));
        }
    }

    /**
     * 改变条件成功or失败
     *
     * @param stepId
     * @param conditionFlag
     */
    public static void changeStepConditionState(Long stepId, boolean conditionFlag) {
        changeStepState(stepId, false, false, conditionFlag, 3);
    }

    /**
     * 改变聊天匹配成功or失败
     *
     * @param stepId
     * @param matchFlag
     */
    public static void changeStepMatchState(Long stepId, boolean matchFlag) {
        changeStepState(stepId, false, matchFlag, false, 2);
    }

    /**
     * 改变点击等操作成功or失败
     *
     * @param stepId
     * @param runFlag
     */
    public static void changeStepRunState(Long stepId, boolean runFlag) {
        changeStepState(stepId, runFlag, false, false, 1);
    }

}
