package com.quarerel.wxautojiafujinderen.services;

import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.model.BigImgEntry;
import com.quarerel.wxautojiafujinderen.model.ConditionLogic;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobConditionResult;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobLogic;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.model.JobPoint;
import com.quarerel.wxautojiafujinderen.model.JobPointCenter;
import com.quarerel.wxautojiafujinderen.model.JobRunList;
import com.quarerel.wxautojiafujinderen.model.JobStepRunState;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.util.CycleNumResolver;
import com.quarerel.wxautojiafujinderen.util.ColorMaskFilter;
import com.quarerel.wxautojiafujinderen.util.ConditionExpressionUtil;
import com.quarerel.wxautojiafujinderen.util.ConditionsHandler;
import com.quarerel.wxautojiafujinderen.util.DelayUtils;
import com.quarerel.wxautojiafujinderen.util.ErrorReporter;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.JobRunUtils;
import com.quarerel.wxautojiafujinderen.util.JobStartStepUtil;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.ResultCallback3;
import com.quarerel.wxautojiafujinderen.util.RunJobVariableUtil;
import com.quarerel.wxautojiafujinderen.util.VariableContentResolver;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import app.db.DbManager;
import org.greenrobot.eventbus.EventBus;
import StrHelper.StringDecoder;

public class RunJobConditionUtil {

    public static final Object lock = new Object();
    public static volatile RunJobConditionUtil instance;

    public List<BigImgEntry> bigImgEntries = null;
    public long lastCleanTime = 0L;

    public static RunJobConditionUtil getInstance() {
        if (instance == null) {
            synchronized (RunJobConditionUtil.class) {
                if (instance == null) {
                    instance = new RunJobConditionUtil();
                }
            }
        }
        return instance;
    }

    public final void addBigImgEntry(String path, Long currentJobInfoId) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        synchronized (lock) {
            if (bigImgEntries == null) {
                bigImgEntries = new ArrayList<>();
            }
            bigImgEntries.add(new BigImgEntry(path, currentJobInfoId));
        }
    }

    public final void deleteBigImgEntries(Long currentJobInfoId) {
        synchronized (lock) {
            if (bigImgEntries != null && !bigImgEntries.isEmpty()) {
                Iterator<BigImgEntry> it = bigImgEntries.iterator();
                while (it.hasNext()) {
                    BigImgEntry item = it.next();
                    if (item == null) {
                        it.remove();
                        continue;
                    }
                    if (currentJobInfoId != null && !currentJobInfoId.equals(item.getJobinfoid())) {
                        continue;
                    }
                    try {
                        File file = new File(item.getPath());
                        if (file.exists()) {
                            file.delete();
                        }
                    } catch (Throwable ignored) {
                    }
                    it.remove();
                }
                if (bigImgEntries.isEmpty()) {
                    bigImgEntries = null;
                }
            }
        }
    }

    public final void sendStepConditionState(String desThree, boolean isSuccess, Long jobId, Long currentJobInfoId) {
        deleteBigImgEntries(currentJobInfoId);
        if (!JobInfoUtils.canStartJob(currentJobInfoId)) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "")));
            return;
        }
        if (isSuccess) {
            MyApplication.getInstance().getVariableUtil().sendStepState(desThree, 203, jobId, currentJobInfoId);
        } else {
            MyApplication.getInstance().getVariableUtil().sendStepState(desThree, 204, jobId, currentJobInfoId);
        }
    }

    @RequiresApi(api = 24)
    public final void handleShuntOper(JobInfo jobInfo, JobOtherConditions jobOtherConditions, Long jobId, Long currentJobInfoId) {
        String shuntoperType = jobOtherConditions.getShuntopertype();

        if (StringDecoder.decode("", "").equals(shuntoperType)) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, currentJobInfoId));
            sendStepRunState(jobInfo, true, jobId, currentJobInfoId);
            MyApplication.getInstance().getJobService().markJobRunState(false, jobId, currentJobInfoId);
        } else if (StringDecoder.decode("", "").equals(shuntoperType)) {
            sendStepRunState(jobInfo, true, jobId, currentJobInfoId);
            MyApplication.getInstance().getJobService().finishRun(true, StringDecoder.decode("", ""), jobId, currentJobInfoId);
        } else if (StringDecoder.decode("", "").equals(shuntoperType)) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, currentJobInfoId));
            sendStepRunState(jobInfo, true, jobId, currentJobInfoId);
            MyApplication.getInstance().getJobService().pauseJob(true);
        } else if (StringDecoder.decode("", "").equals(shuntoperType)) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, currentJobInfoId));
            sendStepRunState(jobInfo, true, jobId, currentJobInfoId);
            MyApplication.getInstance().getJobService().stopJob(true, true);
        } else if (StringDecoder.decode("", "").equals(shuntoperType)) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, currentJobInfoId));
            String selectedStepDesSex = jobOtherConditions.getShuntJumpStr();
            List<JobInfo> stepJobInfosTmp = JobInfoUtils.getStepJobInfos();
            if (stepJobInfosTmp == null) {
                sendStepRunState(jobInfo, false, jobId, currentJobInfoId);
                MyApplication.getInstance().getJobService().finishRun(true, StringDecoder.decode("", ""), jobId, currentJobInfoId);
                return;
            }
            if (!TextUtils.isEmpty(selectedStepDesSex)) {
                Integer stepTmp = null;
                if (selectedStepDesSex.length() < 5) {
                    try {
                        stepTmp = Integer.parseInt(selectedStepDesSex);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                if (stepTmp == null) {
                    // not a step number: jump to the step with this description
                    String desSex = selectedStepDesSex.startsWith(StringDecoder.decode("", ""))
                            ? selectedStepDesSex.substring(1) : selectedStepDesSex;
                    JobInfo jobInfoTmpJobInfo = null;
                    int index = 0;
                    for (int j = 0; j < stepJobInfosTmp.size(); j++) {
                        if (desSex.equals(stepJobInfosTmp.get(j).getDesSex())) {
                            jobInfoTmpJobInfo = stepJobInfosTmp.get(j);
                            index = j + 1;
                            break;
                        }
                    }
                    if (index == 0) {
                        sendStepRunState(jobInfo, false, jobId, currentJobInfoId);
                        MyApplication.getInstance().getJobService().finishRun(true, StringDecoder.decode("", "") + selectedStepDesSex + StringDecoder.decode("", ""), jobId, currentJobInfoId);
                        return;
                    }
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + selectedStepDesSex, jobId, currentJobInfoId));
                    sendStepRunState(jobInfo, true, jobId, currentJobInfoId);
                    MyApplication.getInstance().getJobService().recordRunResult(false, jobId, currentJobInfoId, jobInfoTmpJobInfo.getJobId(), jobInfoTmpJobInfo.getId(), selectedStepDesSex, index);
                    return;
                }
                if (stepTmp == 0) {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, currentJobInfoId));
                } else {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + stepTmp + StringDecoder.decode("", ""), jobId, currentJobInfoId));
                }

                if (stepTmp > stepJobInfosTmp.size()) {
                    sendStepRunState(jobInfo, false, jobId, currentJobInfoId);
                    MyApplication.getInstance().getJobService().finishRun(true, StringDecoder.decode("", "") + selectedStepDesSex + StringDecoder.decode("", ""), jobId, currentJobInfoId);
                    Logger.logError(StringDecoder.decode("", ""));
                } else {
                    sendStepRunState(jobInfo, true, jobId, currentJobInfoId);
                    MyApplication.getInstance().getJobService().onStepFinished(stepTmp);
                }
            } else {
                MyApplication.getInstance().getJobService().finishRun(true, StringDecoder.decode("", ""), jobId, currentJobInfoId);
            }
        } else if (StringDecoder.decode("", "").equals(shuntoperType)) {
            if (MyApplication.getInstance().getRunning().get()) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, currentJobInfoId));
            } else {
                MyApplication.getInstance().getRunning().set(true);
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, currentJobInfoId));

                Long shuntRunJobId = jobOtherConditions.getShuntrunJobId();
                String shuntRunJobTitle = jobOtherConditions.getShuntrunJobTitle();
                if (shuntRunJobId == null) {
                    shuntRunJobId = -1L;
                }
                DbManager dbmanager = new DbManager();
                Job runJob = dbmanager.loadJob(shuntRunJobId);
                Logger.logInfo(runJob + StringDecoder.decode("", "") + shuntRunJobId);
                if (runJob == null) {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + shuntRunJobId + StringDecoder.decode("", "") + shuntRunJobTitle + StringDecoder.decode("", ""), jobId, currentJobInfoId));
                    sendStepRunState(jobInfo, false, jobId, currentJobInfoId);
                    MyApplication.getInstance().getRunning().set(false);
                    MyApplication.getInstance().getJobService().finishRun(true, StringDecoder.decode("", "") + shuntRunJobId + StringDecoder.decode("", "") + shuntRunJobTitle + StringDecoder.decode("", ""), jobId, currentJobInfoId);
                } else {
                    if (!JobInfoUtils.validateStepJobId(jobInfo)) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, currentJobInfoId));
                        MyApplication.getInstance().getRunning().set(false);
                        return;
                    }
                    if (MyApplication.getInstance().getJobService() != null) {
                        MyApplication.getInstance().getJobService().setEnabled(false, 12);
                    }
                    if (MyApplication.getInstance().getJobService() != null) {
                        Logger.logInfo(StringDecoder.decode("", ""));
                        MyApplication.getInstance().getJobService().resetFlags();
                    }
                    sendStepRunState(jobInfo, true, jobId, currentJobInfoId);
                    JobRunUtils.markResetJobs(2);

                    JobRunList jobRunList2 = new JobRunList();
                    jobRunList2.setAllIndex(MyApplication.getInstance().getJobService().allIndex);
                    jobRunList2.setCycleNumNow(MyApplication.getInstance().getJobService().cycleNumNow);
                    jobRunList2.setIndex(MyApplication.getInstance().getJobService().stepIndex);
                    jobRunList2.setGlobalStartCycleNumNow(MyApplication.getInstance().getJobService().globalStartCycleNumNow);
                    jobRunList2.setGlobalPauseCycleNumNow(MyApplication.getInstance().getJobService().globalPauseCycleNumNow);
                    jobRunList2.setGlobalStopCycleNumNow(MyApplication.getInstance().getJobService().globalStopCycleNumNow);

                    Long value = JobInfoUtils.getCurrentJob() != null ? JobInfoUtils.getCurrentJob().getId() : null;
                    if (null != value) {
                        jobRunList2.setJobId(value);
                    } else {
                        Job currentJobTmp = JobInfoUtils.getCurrentJob();
                        if (currentJobTmp != null) {
                            Job currentJob2 = (Job) GsonUtil.fromJson(GsonUtil.toJson(currentJobTmp), Job.class);
                            jobRunList2.setJob(currentJob2);
                        } else {
                            jobRunList2.setJob(null);
                        }

                        List<JobInfo> jobRunListjobInfos = JobInfoUtils.getStepJobInfos();
                        if (jobRunListjobInfos != null) {
                            List<JobInfo> jobRunListjobInfosTmp = new ArrayList<>();
                            for (JobInfo jobInfo11 : jobRunListjobInfos) {
                                JobInfo jobRunListjobInfoTmp = (JobInfo) GsonUtil.fromJson(GsonUtil.toJson(jobInfo11), JobInfo.class);
                                jobRunListjobInfosTmp.add(jobRunListjobInfoTmp);
                            }
                            jobRunList2.setJobInfoList(jobRunListjobInfosTmp);
                        } else {
                            jobRunList2.setJobInfoList(null);
                        }

                        List<JobInfo> globalJobInfoList2 = JobInfoUtils.getGlobalJobInfos();
                        if (globalJobInfoList2 != null) {
                            List<JobInfo> globalJobInfoListTmp = new ArrayList<>();
                            for (JobInfo jobInfo4 : globalJobInfoList2) {
                                JobInfo globalJobInfoTmp = (JobInfo) GsonUtil.fromJson(GsonUtil.toJson(jobInfo4), JobInfo.class);
                                globalJobInfoListTmp.add(globalJobInfoTmp);
                            }
                            jobRunList2.setGlobalJobInfoList(globalJobInfoListTmp);
                        } else {
                            jobRunList2.setGlobalJobInfoList(null);
                        }
                    }
                    MyApplication.getInstance().getJobService().addJobRunList(jobRunList2);

                    List<JobInfo> newjobInfos = dbmanager.listJobInfos(shuntRunJobId);
                    int start = JobStartStepUtil.resolveStepIndex(jobOtherConditions.getShuntrunJobStartStep(), newjobInfos);
                    try {
                        JobInfoUtils.setCurrentJob(runJob);
                        JobInfoUtils.setStepJobInfos(newjobInfos);
                        if (runJob.getGlobalId() != null) {
                            List<JobInfo> newGlobaljobInfosTmp = dbmanager.listJobInfos(runJob.getGlobalId());
                            JobInfoUtils.setGlobalJobInfos(newGlobaljobInfosTmp);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    MyApplication.getInstance().getJobService();
                    RunJobService.resetWinState();

                    MyApplication.getInstance().getJobService().loadJobVariables(runJob);
                    MyApplication.getInstance().getJobService().dispatchJobs();
                    MyApplication.getInstance().getJobService().allIndex = 0;
                    MyApplication.getInstance().getJobService().cycleNumNow = 0;
                    MyApplication.getInstance().getJobService().stepIndex = start;
                    MyApplication.getInstance().getJobService().globalStartCycleNumNow = 0;
                    MyApplication.getInstance().getJobService().globalPauseCycleNumNow = 0;
                    MyApplication.getInstance().getJobService().globalStopCycleNumNow = 0;
                    MyApplication.getInstance().getRunning().set(false);

                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + shuntRunJobTitle + JobStartStepUtil.formatStepIndex(start), jobId, currentJobInfoId));
                }
                MyApplication.getInstance().getJobService().markJobRunState(false, jobId, currentJobInfoId);
            }
        } else {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, currentJobInfoId));
            sendStepRunState(jobInfo, false, jobId, currentJobInfoId);
            MyApplication.getInstance().getJobService().markJobRunState(false, jobId, currentJobInfoId);
        }
    }

    public final boolean handleFromType106(MainMessage MainMessage3) {
        if (MainMessage3 != null && MainMessage3.getConditions() != null && MainMessage3.getConditions().getFromType() == 106L) {
            RunJobService runJobService = MyApplication.getInstance().getJobService();
            if (runJobService != null) {
                runJobService.handleConditionMessage(MainMessage3);
            }
        }
        return false;
    }

    public final boolean handleFromType107(MainMessage MainMessage3) {
        if (MainMessage3 != null && MainMessage3.getConditions() != null && MainMessage3.getConditions().getFromType() == 107L) {
            RunJobService runJobService = MyApplication.getInstance().getJobService();
            if (runJobService != null && runJobService.onConditionMessage(MainMessage3)) {
                return true;
            }
        }
        return false;
    }

    public final boolean matchesResult(JobConditionResult resultItem, Long currentJobInfoId, Long roundToken) {
        if (resultItem == null) {
            return false;
        }
        if (currentJobInfoId != null && !currentJobInfoId.equals(resultItem.getJobinfoid())) {
            return false;
        }
        return roundToken == null || roundToken.equals(resultItem.getRoundToken());
    }

    @RequiresApi(api = 24)
    public void handleConditionMessage(MainMessage MainMessage2) {
        int messageType = MainMessage2.getType();
        if (messageType == 216) {
            JobInfo jobInfo = MainMessage2.getInfo();
            if (jobInfo == null && MainMessage2.getInfoStr() != null) {
                jobInfo = GsonUtil.fromJson(MainMessage2.getInfoStr(), JobInfo.class);
            }
            Long jobId = null;
            Long currentJobInfoId = null;
            if (jobInfo != null) {
                jobId = jobInfo.getJobId();
                currentJobInfoId = jobInfo.getId();
            }
            JobOtherConditions jobOtherConditions2 = MainMessage2.getConditions();
            if (jobOtherConditions2 != null && jobOtherConditions2.getFromType() == 104L
                    && MyApplication.getInstance().getJobService() != null
                    && MyApplication.getInstance().getJobService().offerConditionResult(MainMessage2)) {
                return;
            }
            if (jobOtherConditions2 != null && jobOtherConditions2.getFromType() == 105L
                    && MyApplication.getInstance().getJobService() != null
                    && MyApplication.getInstance().getJobService().onConditionResult(MainMessage2)) {
                return;
            }
            if (!JobInfoUtils.canStartJob(currentJobInfoId)) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "")));
                return;
            }
            Logger.logDebug(StringDecoder.decode("", "") + MainMessage2.isResult());

            Long roundToken = jobOtherConditions2 != null ? jobOtherConditions2.getRoundToken() : null;

            int type;
            String key;
            Map<String, JobConditionResult> jobConditionResults;
            boolean bca_type;
            try {
                if (jobOtherConditions2 != null) {
                    if (!TextUtils.isEmpty(jobOtherConditions2.getShuntopertype()) || jobOtherConditions2.getFromType() == 101L) {
                        type = 1;
                        key = jobOtherConditions2.getTempId() != null ? "" + jobOtherConditions2.getTempId() : null;
                    } else if (jobOtherConditions2.getFromType() == 100L) {
                        type = 2;
                        key = jobOtherConditions2.getMatchRoundId();
                    } else if (jobOtherConditions2.getFromType() == 103L) {
                        type = 3;
                        key = jobOtherConditions2.getMatchRoundId();
                    } else {
                        type = 0;
                        key = jobOtherConditions2.getTempId() != null ? "" + jobOtherConditions2.getTempId() : null;
                    }
                    if (key == null) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, currentJobInfoId));
                        key = "" + System.currentTimeMillis();
                    }
                } else {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, currentJobInfoId));
                    key = null;
                    type = 0;
                }

                RunJobService runJobService = MyApplication.getInstance().getJobService();
                boolean isRemoteProcessingEnabled = runJobService != null && runJobService.hasConditionResult(jobInfo);
                if (isRemoteProcessingEnabled) {
                    jobConditionResults = runJobService.getConditionResults(jobInfo);
                } else {
                    jobConditionResults = MyApplication.getInstance().getJobConditionResults();
                }
                if (jobConditionResults == null) {
                    Map<String, JobConditionResult> newResults = new ConcurrentHashMap<>();
                    if (isRemoteProcessingEnabled) {
                        runJobService.clearConditionResults(jobInfo);
                    } else {
                        MyApplication.getInstance().setJobConditionResults(newResults);
                    }
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, currentJobInfoId));
                    jobConditionResults = newResults;
                }
                JobConditionResult jobCondition = new JobConditionResult();
                jobCondition.setResult(MainMessage2.isResult());
                jobCondition.setJobinfoid(currentJobInfoId);
                jobCondition.setRoundToken(roundToken);
                if (type == 1) {
                    jobCondition.setPointList(MainMessage2.getPointList());
                }
                if (type == 2) {
                    jobCondition.setPoint(jobOtherConditions2.getPointCenter());
                }
                if (type == 3) {
                    jobCondition.setPoint(jobOtherConditions2.getPointCenter());
                }
                jobConditionResults.put(key + StringDecoder.decode("", "") + System.currentTimeMillis(), jobCondition);
                Logger.logDebug(key + "  " + MainMessage2.isResult() + StringDecoder.decode("", "") + jobConditionResults.size() + StringDecoder.decode("", "") + MainMessage2.getConditionSize());
                if (type != 2 && type != 3) {
                    bca_type = jobConditionResults.size() >= MainMessage2.getConditionSize();
                } else {
                    int cgNumb;
                    if (currentJobInfoId != null) {
                        cgNumb = 0;
                        for (JobConditionResult item : jobConditionResults.values()) {
                            if (matchesResult(item, currentJobInfoId, roundToken)) {
                                cgNumb++;
                            }
                        }
                    } else {
                        cgNumb = jobConditionResults.size();
                    }
                    bca_type = cgNumb >= MainMessage2.getConditionSize();
                }

                if (!TextUtils.isEmpty(MainMessage2.getMsg())
                        && MainMessage2.getMsg().startsWith(StringDecoder.decode("", ""))) {
                    addBigImgEntry(MainMessage2.getMsg(), currentJobInfoId);
                }
            } catch (Exception e) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + e.getMessage(), jobId, currentJobInfoId));
                throw new RuntimeException(StringDecoder.decode("", ""));
            }

            Logger.logDebug(bca_type + StringDecoder.decode("", "") + type);
            if (bca_type) {
                if (type != 2 && type != 3) {
                    if (type == 1) {
                        Logger.logInfo(StringDecoder.decode("", ""));
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, currentJobInfoId));
                        String des = jobInfo.getDes();
                        List<JobOtherConditions> shuntConditions;
                        try {
                            if (!TextUtils.isEmpty(des)) {
                                shuntConditions = new Gson().fromJson(des, new TypeToken<List<JobOtherConditions>>() {}.getType());
                            } else {
                                shuntConditions = null;
                            }
                        } catch (Exception e1) {
                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, currentJobInfoId));
                            e1.printStackTrace();
                            shuntConditions = null;
                        }

                        // find the first shunt condition whose result is true
                        JobConditionResult matchedResult = null;
                        JobOtherConditions matchedConditions = null;
                        boolean matched = false;
                        if (shuntConditions != null && shuntConditions.size() > 0) {
                            for (int index = 0; index < shuntConditions.size(); index++) {
                                JobOtherConditions item = shuntConditions.get(index);
                                Long tempId = item.getTempId();
                                if (tempId == null) {
                                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + (index + 1) + StringDecoder.decode("", ""), jobId, currentJobInfoId));
                                    continue;
                                }
                                for (Map.Entry<String, JobConditionResult> entry : jobConditionResults.entrySet()) {
                                    if (entry.getKey().startsWith(String.valueOf(tempId) + StringDecoder.decode("", ""))) {
                                        matchedResult = entry.getValue();
                                    }
                                }
                                if (matchedResult != null && Boolean.TRUE.equals(matchedResult.isResult())) {
                                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + (index + 1) + StringDecoder.decode("", ""), jobId, currentJobInfoId));
                                    matchedConditions = item;
                                    matched = true;
                                    break;
                                }
                                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + (index + 1) + StringDecoder.decode("", ""), jobId, currentJobInfoId));
                            }
                        }

                        if (matched && matchedConditions != null) {
                            if (!JobInfoUtils.canStartJob(currentJobInfoId)) {
                                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "")));
                                return;
                            }
                            String peropertype = matchedConditions.getPeropertype();
                            String peroperpositiontype = matchedConditions.getPeroperpositiontype();
                            String peroperpointVariableName = matchedConditions.getPeroperpointVariableName();
                            float pointX = -1.0F;
                            float pointY = -1.0F;
                            if (peropertype != null && !StringDecoder.decode("", "").equals(peropertype)) {
                                if (peroperpositiontype != null) {
                                    if (StringDecoder.decode("", "").equals(peroperpositiontype)) {
                                        JobVariables variables = RunJobVariableUtil.getJobVariable(peroperpointVariableName);
                                        if (variables != null) {
                                            if (variables.getType() == 3) {
                                                String vcontent = variables.getVcontent();
                                                if (vcontent != null) {
                                                    if (vcontent.indexOf(StringDecoder.decode("", "")) != -1) {
                                                        String[] parts = vcontent.split(StringDecoder.decode("", ""));
                                                        if (parts.length != 2) {
                                                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + peroperpointVariableName + StringDecoder.decode("", ""), jobId, currentJobInfoId));
                                                        } else {
                                                        String xText = parts[0];
                                                        String yText = parts[1];
                                                        try {
                                                            pointX = Float.parseFloat(xText);
                                                        } catch (Exception e1) {
                                                            e1.printStackTrace();
                                                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + peroperpointVariableName + StringDecoder.decode("", ""), jobId, currentJobInfoId));
                                                            pointX = -1.0F;
                                                        }
                                                        try {
                                                            pointY = Float.parseFloat(yText);
                                                        } catch (Exception e1) {
                                                            e1.printStackTrace();
                                                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + peroperpointVariableName + StringDecoder.decode("", ""), jobId, currentJobInfoId));
                                                        }
                                                        }
                                                    }
                                                } else {
                                                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + peroperpointVariableName + StringDecoder.decode("", ""), jobId, currentJobInfoId));
                                                }
                                            } else {
                                                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + peroperpointVariableName + StringDecoder.decode("", ""), jobId, currentJobInfoId));
                                            }
                                        } else {
                                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + peroperpointVariableName + StringDecoder.decode("", ""), jobId, currentJobInfoId));
                                        }
                                    } else if (StringDecoder.decode("", "").equals(peroperpositiontype)) {
                                        if (matchedResult == null) {
                                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, currentJobInfoId));
                                        } else {
                                            List<JobPointCenter> pointList = matchedResult.getPointList();
                                            if (pointList != null && pointList.size() != 0) {
                                                JobPointCenter center = pointList.get(0);
                                                float centerX = center.getCenterX();
                                                float centerY = center.getCenterY();
                                                Logger.logInfo(StringDecoder.decode("", "") + centerX + " " + centerY);
                                                pointX = centerX;
                                                pointY = centerY;
                                            } else {
                                                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, currentJobInfoId));
                                            }
                                        }
                                    }
                                } else {
                                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + peropertype + StringDecoder.decode("", ""), jobId, currentJobInfoId));
                                }
                            }

                            if (pointX > 0.0F && pointY > 0.0F) {
                                Logger.logInfo(StringDecoder.decode("", "") + pointX + " " + pointY);
                                List<JobPointCenter> centers = new ArrayList<>();
                                JobPointCenter center = new JobPointCenter();
                                center.setX(pointX);
                                center.setY(pointY);
                                centers.add(center);
                                final Long callbackJobId = jobId;
                                final Long callbackJobInfoId = currentJobInfoId;
                                final JobInfo callbackJobInfo = jobInfo;
                                final JobOtherConditions callbackConditions = matchedConditions;
                                if (StringDecoder.decode("", "").equals(peropertype)) {
                                    MyApplication.getInstance().getJobService().clickPoints(true, new ResultCallback3() {
                                        @Override
                                        public void onResult(int resultCode) {
                                            if (!JobInfoUtils.canStartJob(callbackJobInfoId)) {
                                                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "")));
                                                return;
                                            }
                                            RunJobConditionUtil.this.handleShuntOper(callbackJobInfo, callbackConditions, callbackJobId, callbackJobInfoId);
                                        }
                                    }, centers, 100L, jobInfo.getDesThree(), currentJobInfoId, jobId);
                                } else if (StringDecoder.decode("", "").equals(peropertype)) {
                                    MyApplication.getInstance().getJobService().pressPoints(true, new ResultCallback3() {
                                        @Override
                                        public void onResult(int resultCode) {
                                            if (!JobInfoUtils.canStartJob(callbackJobInfoId)) {
                                                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "")));
                                                return;
                                            }
                                            RunJobConditionUtil.this.handleShuntOper(callbackJobInfo, callbackConditions, callbackJobId, callbackJobInfoId);
                                        }
                                    }, centers, 100L, jobInfo.getDesThree(), currentJobInfoId, jobId);
                                } else if (StringDecoder.decode("", "").equals(peropertype)) {
                                    MyApplication.getInstance().getJobService().clickPoints(true, new ResultCallback3() {
                                        @Override
                                        public void onResult(int resultCode) {
                                            if (!JobInfoUtils.canStartJob(callbackJobInfoId)) {
                                                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "")));
                                                return;
                                            }
                                            RunJobConditionUtil.this.handleShuntOper(callbackJobInfo, callbackConditions, callbackJobId, callbackJobInfoId);
                                        }
                                    }, centers, 800L, jobInfo.getDesThree(), currentJobInfoId, jobId);
                                } else {
                                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + peropertype + StringDecoder.decode("", ""), jobId, currentJobInfoId));
                                    if (!JobInfoUtils.canStartJob(currentJobInfoId)) {
                                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "")));
                                        return;
                                    }
                                    handleShuntOper(jobInfo, matchedConditions, jobId, currentJobInfoId);
                                }
                            } else {
                                if (!JobInfoUtils.canStartJob(currentJobInfoId)) {
                                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "")));
                                    return;
                                }
                                handleShuntOper(jobInfo, matchedConditions, jobId, currentJobInfoId);
                            }
                        } else {
                            if (!JobInfoUtils.canStartJob(currentJobInfoId)) {
                                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "")));
                                return;
                            }
                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, currentJobInfoId));
                            sendStepRunState(jobInfo, false, jobId, currentJobInfoId);
                            MyApplication.getInstance().getJobService().markJobRunState(false, jobId, currentJobInfoId);
                        }
                    } else {
                        Logger.logInfo(StringDecoder.decode("", ""));
                        int shuntType = MainMessage2.getConditionType();
                        boolean passed;
                        if (shuntType == 0) {
                            passed = true;
                            for (Map.Entry<String, JobConditionResult> item : jobConditionResults.entrySet()) {
                                if (!item.getValue().isResult()) {
                                    Logger.logInfo(StringDecoder.decode("", ""));
                                    passed = false;
                                    break;
                                }
                            }
                        } else {
                            String key2 = null;
                            if (jobInfo != null) {
                                String descFour = jobInfo.getDesFour();
                                ConditionLogic conditionLogic2 = null;
                                if (descFour != null) {
                                    conditionLogic2 = GsonUtil.fromJson(descFour, ConditionLogic.class);
                                }
                                if (conditionLogic2 != null) {
                                    int contentType = conditionLogic2.getConditionAreaContentType();
                                    key2 = VariableContentResolver.resolveVariableContent(contentType, conditionLogic2.getConditionAreaVariableName(), conditionLogic2.getConditionArea(), jobId, currentJobInfoId);
                                }
                            }
                            int cycle = 0;
                            for (Map.Entry<String, JobConditionResult> item : jobConditionResults.entrySet()) {
                                if (item.getValue().isResult()) {
                                    Logger.logInfo(StringDecoder.decode("", ""));
                                    cycle++;
                                }
                            }
                            if (TextUtils.isEmpty(key2)) {
                                if (cycle < 1) {
                                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + cycle + StringDecoder.decode("", ""), jobId, currentJobInfoId));
                                    passed = false;
                                } else {
                                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + cycle + StringDecoder.decode("", ""), jobId, currentJobInfoId));
                                    passed = true;
                                }
                            } else {
                                Logger.logInfo(StringDecoder.decode("", "") + key2);
                                if (ConditionExpressionUtil.containsLogicOperator(key2)) {
                                    Logger.logInfo(StringDecoder.decode("", "") + key2);
                                    String otherConditions = jobInfo.getOtherConditions();
                                    List<JobOtherConditions> enabledConditions = null;
                                    if (!TextUtils.isEmpty(otherConditions)) {
                                        List<JobOtherConditions> parsedConditions = new Gson().fromJson(otherConditions, new TypeToken<List<JobOtherConditions>>() {}.getType());
                                        if (parsedConditions != null) {
                                            enabledConditions = new ArrayList<>();
                                            for (JobOtherConditions item : parsedConditions) {
                                                if (item.getJinyong() == 0) {
                                                    enabledConditions.add(item);
                                                }
                                            }
                                        }
                                    }
                                    // results keyed by the 1-based position of the enabled condition
                                    Map<String, JobConditionResult> resultsByPosition = new HashMap<>();
                                    if (enabledConditions != null) {
                                        Logger.logInfo(StringDecoder.decode("", "") + enabledConditions.size());
                                        Logger.logInfo(StringDecoder.decode("", "") + jobConditionResults.size());
                                        for (int index = 0; index < enabledConditions.size(); index++) {
                                            int position = index + 1;
                                            JobOtherConditions item = enabledConditions.get(index);
                                            for (Map.Entry<String, JobConditionResult> entry : jobConditionResults.entrySet()) {
                                                if (entry.getKey().split(StringDecoder.decode("", ""))[0].equals("" + item.getTempId())) {
                                                    resultsByPosition.put("" + position, entry.getValue());
                                                    Logger.logInfo(position + StringDecoder.decode("", "") + entry.getValue().isResult());
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    passed = ConditionExpressionUtil.evaluateCondition(resultsByPosition, key2);
                                    Logger.logInfo(StringDecoder.decode("", "") + passed);
                                } else {
                                    int mincycle;
                                    int maxcycle;
                                    if (key2.indexOf(StringDecoder.decode("", "")) != -1) {
                                        String[] cycles = key2.split(StringDecoder.decode("", ""));
                                        mincycle = 1;
                                        maxcycle = 1;
                                        try {
                                            mincycle = Integer.parseInt(cycles[0]);
                                            maxcycle = Integer.parseInt(cycles[cycles.length - 1]);
                                            Logger.logInfo(mincycle + StringDecoder.decode("", "") + maxcycle);
                                        } catch (NumberFormatException e1) {
                                            e1.printStackTrace();
                                        }
                                    } else {
                                        try {
                                            mincycle = Integer.parseInt(key2);
                                            maxcycle = mincycle;
                                        } catch (NumberFormatException e1) {
                                            e1.printStackTrace();
                                            mincycle = 1;
                                            maxcycle = 1;
                                        }
                                    }

                                    if (cycle < mincycle || cycle > maxcycle) {
                                        if (mincycle == maxcycle) {
                                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + cycle + StringDecoder.decode("", "") + mincycle + StringDecoder.decode("", ""), jobId, currentJobInfoId));
                                        } else {
                                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + cycle + StringDecoder.decode("", "") + mincycle + StringDecoder.decode("", "") + maxcycle + StringDecoder.decode("", ""), jobId, currentJobInfoId));
                                        }
                                        passed = false;
                                    } else {
                                        if (mincycle == maxcycle) {
                                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + cycle + StringDecoder.decode("", "") + mincycle + StringDecoder.decode("", ""), jobId, currentJobInfoId));
                                        } else {
                                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + cycle + StringDecoder.decode("", "") + mincycle + StringDecoder.decode("", "") + maxcycle + StringDecoder.decode("", ""), jobId, currentJobInfoId));
                                        }
                                        passed = true;
                                    }
                                }
                            }
                        }

                        if (passed) {
                            Long stepJobInfoId = jobInfo.getId();
                            Map<String, Integer> tempConditonMap = JobRunUtils.getRunCountMap();
                            if (tempConditonMap != null && stepJobInfoId != null && tempConditonMap.get(String.valueOf(stepJobInfoId)) != null) {
                                tempConditonMap.put(String.valueOf(stepJobInfoId), 0);
                                JobRunUtils.setRunCountMap(tempConditonMap);
                                Logger.logInfo(StringDecoder.decode("", "") + stepJobInfoId);
                            }

                            RunJobService runJobService = MyApplication.getInstance().getJobService();
                            if (!(runJobService != null && runJobService.hasPendingResult(jobInfo)) && !JobInfoUtils.canStartJob(currentJobInfoId)) {
                                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "")));
                                return;
                            }

                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, currentJobInfoId));
                            JobRunUtils.getSessionCacheMap().put("" + jobInfo.getId(), StringDecoder.decode("", ""));
                            Logger.logInfo(StringDecoder.decode("", "") + jobInfo.getId());
                            JobStepRunState.changeStepConditionState(jobInfo.getId(), true);
                            sendStepConditionState(jobInfo.getDesThree(), true, jobId, currentJobInfoId);
                            JobOtherConfig jobOtherConfig = jobInfo.getRunJobOtherConfig();
                            if (jobOtherConfig == null) {
                                String descOne = jobInfo.getStepName();
                                if (descOne != null) {
                                    jobOtherConfig = GsonUtil.fromJson(descOne, JobOtherConfig.class);
                                }
                            }
                            int tagcond = jobOtherConfig != null ? jobOtherConfig.getTopcondition() : 0;

                            Boolean jobinfoYanchi = jobInfo.getYanchi();
                            if (jobinfoYanchi == null) {
                                jobinfoYanchi = false;
                            }
                            if (jobinfoYanchi) {
                                if (tagcond == 1) {
                                    double temptime = DelayUtils.getJobDelay(jobInfo, jobId, currentJobInfoId);
                                    if (!JobInfoUtils.canStartJob(currentJobInfoId)) {
                                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "")));
                                        return;
                                    }
                                    if (temptime > 10.0) {
                                        RunJobService runjob = MyApplication.getInstance().getJobService();
                                        boolean applied = runjob != null && runjob.applyStepResult(jobInfo, (long) temptime, 1);
                                        if (!applied) {
                                            RunJobService.dispatchJobUpdate(jobInfo);
                                            MyApplication.getInstance().getJobService().elapsedTime2 = 0L;
                                            long delayTime = MyApplication.getInstance().getJobService().delayTime = (long) temptime;
                                            MyApplication.getInstance().getJobService().lastCheckTime = delayTime;
                                        }
                                        float value = Float.parseFloat("" + temptime) / 1000.0F;
                                        if (value > 600.0) {
                                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, currentJobInfoId));
                                        }
                                        RunMessage jobruninfoMessage = new RunMessage(800, StringDecoder.decode("", "") + value + StringDecoder.decode("", ""), jobId, currentJobInfoId);
                                        jobruninfoMessage.setDelay((long) temptime);
                                        EventBus.getDefault().post(jobruninfoMessage);
                                    } else {
                                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, currentJobInfoId));
                                        MyApplication.getInstance().getJobService().restartJob(jobInfo, null);
                                    }
                                } else {
                                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, currentJobInfoId));
                                    MyApplication.getInstance().getJobService().restartJob(jobInfo, null);
                                }
                            } else {
                                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, currentJobInfoId));
                                MyApplication.getInstance().getJobService().restartJob(jobInfo, null);
                            }
                        } else {
                            ConditionLogic conditionLogic = null;
                            if (jobInfo != null) {
                                String descFour = jobInfo.getDesFour();
                                if (descFour != null) {
                                    conditionLogic = GsonUtil.fromJson(descFour, ConditionLogic.class);
                                }

                                if (!JobInfoUtils.canStartJob(currentJobInfoId)) {
                                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "")));
                                    return;
                                }

                                JobStepRunState.changeStepConditionState(jobInfo.getId(), false);
                                JobStepRunState.changeStepRunState(jobInfo.getId(), false);
                            }

                            int cycleType = MainMessage2.getConditionCyc();
                            boolean retry;
                            if (cycleType != 1) {
                                retry = false;
                                boolean counted = false;
                                try {
                                    int NumFive = 0;
                                    if (conditionLogic != null && conditionLogic.getConditionCycNumContentType() == 2) {
                                        String conditionCycNumVariableName = conditionLogic.getConditionCycNumVariableName();
                                        JobVariables jobVariable = RunJobVariableUtil.getJobVariable(conditionCycNumVariableName);
                                        if (jobVariable != null) {
                                            String vcontent = jobVariable.getVcontent();
                                            try {
                                                NumFive = Double.valueOf(Double.parseDouble(vcontent)).intValue();
                                            } catch (Exception e) {
                                                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + conditionCycNumVariableName + StringDecoder.decode("", "") + vcontent + StringDecoder.decode("", ""), jobId, currentJobInfoId));
                                                e.printStackTrace();
                                            }
                                        } else {
                                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + conditionCycNumVariableName + StringDecoder.decode("", ""), jobId, currentJobInfoId));
                                        }
                                    } else if (jobInfo.getNumFive() != null) {
                                        NumFive = jobInfo.getNumFive();
                                    }
                                    Logger.logInfo(StringDecoder.decode("", "") + NumFive);
                                    Map<String, Integer> tempConditonMap = JobRunUtils.getRunCountMap();
                                    int runCount = 0;
                                    if (tempConditonMap != null) {
                                        Long _stepJobInfoId = jobInfo.getId();
                                        Logger.logInfo(StringDecoder.decode("", "") + _stepJobInfoId);
                                        Integer count = tempConditonMap.get(String.valueOf(_stepJobInfoId));
                                        if (count != null) {
                                            runCount = count;
                                        }
                                    }
                                    Logger.logInfo(StringDecoder.decode("", "") + runCount);
                                    Logger.logInfo(StringDecoder.decode("", "") + jobInfo.getId() + StringDecoder.decode("", "") + NumFive + StringDecoder.decode("", "") + runCount + StringDecoder.decode("", "") + MainMessage2.getConditionSize() + StringDecoder.decode("", "") + (MyApplication.getInstance().getJobConditionResults() == null ? -1 : MyApplication.getInstance().getJobConditionResults().size()));
                                    if (NumFive > 0 && NumFive > runCount) {
                                        counted = true;
                                        Long stepJobInfoId1 = jobInfo.getId();
                                        if (tempConditonMap == null) {
                                            tempConditonMap = new HashMap<>();
                                        }
                                        Logger.logInfo(StringDecoder.decode("", "") + runCount);
                                        tempConditonMap.put(String.valueOf(stepJobInfoId1), runCount + 1);
                                        JobRunUtils.setRunCountMap(tempConditonMap);
                                        retry = true;
                                    }
                                } catch (Exception e) {
                                    retry = counted;
                                    e.printStackTrace();
                                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + e.getMessage(), jobId, currentJobInfoId));
                                }
                            } else {
                                retry = true;
                            }

                            if (retry) {
                                String desFive;
                                if (conditionLogic != null && conditionLogic.getConditionCycTimeContentType() == 2) {
                                    String conditionCycTimeVariableName = conditionLogic.getConditionCycTimeVariableName();
                                    JobVariables jobVariable = RunJobVariableUtil.getJobVariable(conditionCycTimeVariableName);
                                    if (jobVariable != null) {
                                        String vcontent = jobVariable.getVcontent();
                                        try {
                                            desFive = "" + Double.parseDouble(vcontent);
                                        } catch (Exception e) {
                                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + conditionCycTimeVariableName + StringDecoder.decode("", "") + vcontent + StringDecoder.decode("", ""), jobId, currentJobInfoId));
                                            desFive = StringDecoder.decode("", "");
                                            e.printStackTrace();
                                        }
                                    } else {
                                        desFive = StringDecoder.decode("", "");
                                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + conditionCycTimeVariableName + StringDecoder.decode("", ""), jobId, currentJobInfoId));
                                    }
                                } else {
                                    desFive = jobInfo.getDesFive();
                                }
                                long time = 2000L;
                                if (jobInfo != null) {
                                    if (desFive != null) {
                                        time = (long) (Double.parseDouble(desFive) * 1000.0);
                                    } else {
                                        desFive = StringDecoder.decode("", "");
                                    }
                                }

                                Long flagJobId = jobInfo.getNumLongThree();
                                if (flagJobId == null) {
                                    flagJobId = -1L;
                                }

                                if (!isGlobalLoopFlag(flagJobId) && JobInfoUtils.isMissingFromTempList(currentJobInfoId)) {
                                    if (!JobInfoUtils.canStartJob(currentJobInfoId)) {
                                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "")));
                                        return;
                                    }
                                    if (CycleNumResolver.resolveCycleNum(jobInfo, jobId, null) == 0) {
                                        if (MyApplication.getInstance().getJobService().stepIndex > 0) {
                                            MyApplication.getInstance().getJobService().stepIndex--;
                                        }
                                        Logger.logInfo(StringDecoder.decode("", "") + MyApplication.getInstance().getJobService().stepIndex);
                                    } else {
                                        if (MyApplication.getInstance().getJobService().cycleNumNow > 0) {
                                            MyApplication.getInstance().getJobService().cycleNumNow--;
                                        }
                                        Logger.logInfo(StringDecoder.decode("", "") + MyApplication.getInstance().getJobService().cycleNumNow);
                                    }
                                }

                                if (flagJobId.intValue() == 901 && MyApplication.getInstance().getJobService().globalStartCycleNumNow > 0) {
                                    MyApplication.getInstance().getJobService().globalStartCycleNumNow--;
                                }
                                if (flagJobId.intValue() == 903 && MyApplication.getInstance().getJobService().globalStopCycleNumNow > 0) {
                                    MyApplication.getInstance().getJobService().globalStopCycleNumNow--;
                                }
                                if (flagJobId.intValue() == 902 && MyApplication.getInstance().getJobService().globalPauseCycleNumNow > 0) {
                                    MyApplication.getInstance().getJobService().globalPauseCycleNumNow--;
                                }
                                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + desFive + StringDecoder.decode("", ""), jobId, currentJobInfoId));

                                if (MyApplication.getInstance().getJobService() != null && MyApplication.getInstance().getJobService().executor != null) {
                                    MyApplication.getInstance().getJobService().executor.schedule(new DelayedJobRunnable(jobId, currentJobInfoId, jobInfo), time, TimeUnit.MILLISECONDS);
                                } else {
                                    Logger.logInfo(StringDecoder.decode("", ""));
                                }
                            } else {
                                Long _stepJobInfoId = jobInfo.getId();
                                try {
                                    if (!JobInfoUtils.validateStepJobId(jobInfo)) {
                                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, currentJobInfoId));
                                        return;
                                    }

                                    if (!JobInfoUtils.canStartJob(currentJobInfoId)) {
                                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "")));
                                        return;
                                    }

                                    Map<String, Integer> tempConditonMap = JobRunUtils.getRunCountMap();
                                    if (tempConditonMap == null) {
                                        tempConditonMap = new HashMap<>();
                                    }
                                    tempConditonMap.put(String.valueOf(_stepJobInfoId), 0);
                                    JobRunUtils.setRunCountMap(tempConditonMap);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + e.getMessage(), jobId, currentJobInfoId));
                                }

                                if (conditionLogic != null) {
                                    try {
                                        int errType = conditionLogic.getErrType();
                                        int errerJumpNum = conditionLogic.getErrJumpNum();
                                        String errJumpStr = conditionLogic.getErrJumpStr();
                                        if (errType == 907) {
                                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, currentJobInfoId));
                                            sendStepConditionState(jobInfo.getDesThree(), false, jobId, currentJobInfoId);
                                            MyApplication.getInstance().getJobService().stopJob(true, true);
                                        } else if (errType == 900) {
                                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, currentJobInfoId));
                                            sendStepConditionState(jobInfo.getDesThree(), false, jobId, currentJobInfoId);
                                            MyApplication.getInstance().getJobService().handleJobResult(false, jobId, currentJobInfoId);
                                        } else if (errType == 901) {
                                            MyApplication.getInstance().getJobService().finishRun(true, StringDecoder.decode("", ""), jobId, currentJobInfoId);
                                            sendStepConditionState(jobInfo.getDesThree(), false, jobId, currentJobInfoId);
                                        } else if (errType == 902) {
                                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, currentJobInfoId));
                                            sendStepConditionState(jobInfo.getDesThree(), false, jobId, currentJobInfoId);
                                            MyApplication.getInstance().getJobService().pauseJob(true);
                                        } else if (errType == 903) {
                                            List<JobInfo> jobInfoTmp2 = JobInfoUtils.getStepJobInfos();
                                            if (jobInfoTmp2 == null) {
                                                MyApplication.getInstance().getJobService().finishRun(true, StringDecoder.decode("", ""), jobId, currentJobInfoId);
                                                return;
                                            }

                                            int type2 = conditionLogic.getErrJumpStrContentType();
                                            JobVariables jobVariable = null;
                                            if (type2 == 2) {
                                                jobVariable = RunJobVariableUtil.getJobVariable(conditionLogic.getErrJumpStrVariableName());
                                            }
                                            if (type2 == 2 && jobVariable == null) {
                                                sendStepConditionState(jobInfo.getDesThree(), false, jobId, currentJobInfoId);
                                                MyApplication.getInstance().getJobService().finishRun(true, StringDecoder.decode("", ""), jobId, currentJobInfoId);
                                            } else {
                                                String jumpStr;
                                                if (type2 == 2) {
                                                    jumpStr = jobVariable.getVcontent();
                                                    if (TextUtils.isEmpty(jumpStr)) {
                                                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, currentJobInfoId));
                                                        jumpStr = null;
                                                        errerJumpNum = 0;
                                                    } else {
                                                        try {
                                                            errerJumpNum = (int) Double.parseDouble(jumpStr);
                                                            jumpStr = null;
                                                        } catch (NumberFormatException e1) {
                                                            e1.printStackTrace();
                                                            errerJumpNum = 0;
                                                        }
                                                    }
                                                } else {
                                                    jumpStr = errJumpStr;
                                                }

                                                if (TextUtils.isEmpty(jumpStr)) {
                                                    if (errerJumpNum == 0) {
                                                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, currentJobInfoId));
                                                    } else {
                                                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + errerJumpNum + StringDecoder.decode("", ""), jobId, currentJobInfoId));
                                                    }
                                                    sendStepConditionState(jobInfo.getDesThree(), false, jobId, currentJobInfoId);
                                                    if (errerJumpNum > jobInfoTmp2.size()) {
                                                        MyApplication.getInstance().getJobService().finishRun(true, StringDecoder.decode("", "") + errerJumpNum + StringDecoder.decode("", ""), jobId, currentJobInfoId);
                                                        Logger.logError(StringDecoder.decode("", ""));
                                                    } else {
                                                        MyApplication.getInstance().getJobService().onStepFinished(errerJumpNum);
                                                    }
                                                } else {
                                                    Integer index = null;
                                                    if (jumpStr.length() < 5) {
                                                        try {
                                                            index = Integer.parseInt(jumpStr);
                                                        } catch (NumberFormatException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                    if (index != null) {
                                                        if (index == 0) {
                                                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, currentJobInfoId));
                                                        } else {
                                                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + index + StringDecoder.decode("", ""), jobId, currentJobInfoId));
                                                        }
                                                        sendStepConditionState(jobInfo.getDesThree(), false, jobId, currentJobInfoId);
                                                        if (index > jobInfoTmp2.size()) {
                                                            MyApplication.getInstance().getJobService().finishRun(true, StringDecoder.decode("", "") + jumpStr + StringDecoder.decode("", ""), jobId, currentJobInfoId);
                                                            Logger.logError(StringDecoder.decode("", ""));
                                                        } else {
                                                            MyApplication.getInstance().getJobService().onStepFinished(index);
                                                        }
                                                    } else {
                                                        // not a step number: jump to the step with this description
                                                        String selectedStepDesSex = jumpStr.startsWith(StringDecoder.decode("", ""))
                                                                ? jumpStr.substring(1) : jumpStr;
                                                        int tempindex = 0;
                                                        JobInfo jobInfoTmpJobInfo = null;
                                                        for (int j = 0; j < jobInfoTmp2.size(); j++) {
                                                            if (selectedStepDesSex.equals(jobInfoTmp2.get(j).getDesSex())) {
                                                                jobInfoTmpJobInfo = jobInfoTmp2.get(j);
                                                                tempindex = j + 1;
                                                                break;
                                                            }
                                                        }

                                                        sendStepConditionState(jobInfo.getDesThree(), false, jobId, currentJobInfoId);
                                                        if (tempindex == 0) {
                                                            MyApplication.getInstance().getJobService().finishRun(true, StringDecoder.decode("", "") + jumpStr + StringDecoder.decode("", ""), jobId, currentJobInfoId);
                                                        } else {
                                                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + jumpStr, jobId, currentJobInfoId));
                                                            MyApplication.getInstance().getJobService().recordRunResult(false, jobId, currentJobInfoId, jobInfoTmpJobInfo.getJobId(), jobInfoTmpJobInfo.getId(), jumpStr, tempindex);
                                                        }
                                                    }
                                                }
                                            }
                                        } else if (errType == 904) {
                                            if (MyApplication.getInstance().getRunning().get()) {
                                                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, currentJobInfoId));
                                            } else {
                                                MyApplication.getInstance().getRunning().set(true);
                                                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, currentJobInfoId));

                                                Long errJobId = conditionLogic.getErrJobId();
                                                String errJobTitle = conditionLogic.getErrJobTitle();
                                                if (errJobId == null) {
                                                    errJobId = -1L;
                                                }

                                                DbManager dbmanager = new DbManager();
                                                Job runJob = dbmanager.loadJob(errJobId);
                                                Logger.logInfo(runJob + StringDecoder.decode("", "") + errJobId);
                                                sendStepConditionState(jobInfo.getDesThree(), false, jobId, currentJobInfoId);

                                                if (runJob == null) {
                                                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + errJobId + StringDecoder.decode("", "") + errJobTitle + StringDecoder.decode("", ""), jobId, currentJobInfoId));
                                                    MyApplication.getInstance().getRunning().set(false);
                                                    MyApplication.getInstance().getJobService().finishRun(true, StringDecoder.decode("", "") + errJobId + StringDecoder.decode("", "") + errJobTitle + StringDecoder.decode("", ""), jobId, currentJobInfoId);
                                                } else {
                                                    if (!JobInfoUtils.validateStepJobId(jobInfo)) {
                                                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, currentJobInfoId));
                                                        MyApplication.getInstance().getRunning().set(false);
                                                        return;
                                                    }

                                                    if (!JobInfoUtils.canStartJob(currentJobInfoId)) {
                                                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "")));
                                                        MyApplication.getInstance().getRunning().set(false);
                                                        return;
                                                    }

                                                    if (MyApplication.getInstance().getJobService() != null) {
                                                        MyApplication.getInstance().getJobService().setEnabled(false, 10);
                                                    }
                                                    if (MyApplication.getInstance().getJobService() != null) {
                                                        Logger.logInfo(StringDecoder.decode("", ""));
                                                        MyApplication.getInstance().getJobService().resetFlags();
                                                    }

                                                    JobRunUtils.markResetJobs(2);
                                                    JobRunList jobRunList2 = new JobRunList();
                                                    jobRunList2.setAllIndex(MyApplication.getInstance().getJobService().allIndex);
                                                    jobRunList2.setCycleNumNow(MyApplication.getInstance().getJobService().cycleNumNow);
                                                    jobRunList2.setIndex(MyApplication.getInstance().getJobService().stepIndex);
                                                    jobRunList2.setGlobalStartCycleNumNow(MyApplication.getInstance().getJobService().globalStartCycleNumNow);
                                                    jobRunList2.setGlobalPauseCycleNumNow(MyApplication.getInstance().getJobService().globalPauseCycleNumNow);
                                                    jobRunList2.setGlobalStopCycleNumNow(MyApplication.getInstance().getJobService().globalStopCycleNumNow);

                                                    Long value = JobInfoUtils.getCurrentJob() != null ? JobInfoUtils.getCurrentJob().getId() : null;
                                                    if (null != value) {
                                                        jobRunList2.setJobId(value);
                                                    } else {
                                                        Job currentJobTmp = JobInfoUtils.getCurrentJob();
                                                        if (currentJobTmp != null) {
                                                            Job currentJob2 = (Job) GsonUtil.fromJson(GsonUtil.toJson(currentJobTmp), Job.class);
                                                            jobRunList2.setJob(currentJob2);
                                                        } else {
                                                            jobRunList2.setJob(null);
                                                        }

                                                        List<JobInfo> jobRunListjobInfos = JobInfoUtils.getStepJobInfos();
                                                        if (jobRunListjobInfos != null) {
                                                            List<JobInfo> jobRunListjobInfosTmp = new ArrayList<>();
                                                            for (JobInfo jobInfo11 : jobRunListjobInfos) {
                                                                JobInfo jobRunListjobInfoTmp = (JobInfo) GsonUtil.fromJson(GsonUtil.toJson(jobInfo11), JobInfo.class);
                                                                jobRunListjobInfosTmp.add(jobRunListjobInfoTmp);
                                                            }
                                                            jobRunList2.setJobInfoList(jobRunListjobInfosTmp);
                                                        } else {
                                                            jobRunList2.setJobInfoList(null);
                                                        }

                                                        List<JobInfo> globalJobInfoList2 = JobInfoUtils.getGlobalJobInfos();
                                                        if (globalJobInfoList2 != null) {
                                                            List<JobInfo> globalJobInfoListTmp = new ArrayList<>();
                                                            for (JobInfo jobInfo4 : globalJobInfoList2) {
                                                                JobInfo globalJobInfoTmp = (JobInfo) GsonUtil.fromJson(GsonUtil.toJson(jobInfo4), JobInfo.class);
                                                                globalJobInfoListTmp.add(globalJobInfoTmp);
                                                            }
                                                            jobRunList2.setGlobalJobInfoList(globalJobInfoListTmp);
                                                        } else {
                                                            jobRunList2.setGlobalJobInfoList(null);
                                                        }
                                                    }
                                                    if (MyApplication.getInstance().getJobService().jobRunLists == null) {
                                                        MyApplication.getInstance().getJobService().jobRunLists = new ArrayList<>();
                                                    }
                                                    MyApplication.getInstance().getJobService().addJobRunList(jobRunList2);
                                                    List<JobInfo> newjobInfos = dbmanager.listJobInfos(errJobId);
                                                    int start = JobStartStepUtil.resolveStepIndex(conditionLogic.getErrJobStartStep(), newjobInfos);
                                                    try {
                                                        JobInfoUtils.setCurrentJob(runJob);
                                                        JobInfoUtils.setStepJobInfos(newjobInfos);
                                                        if (runJob.getGlobalId() != null) {
                                                            List<JobInfo> globaljobInfosTmp = dbmanager.listJobInfos(runJob.getGlobalId());
                                                            JobInfoUtils.setGlobalJobInfos(globaljobInfosTmp);
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                    MyApplication.getInstance().getJobService();
                                                    RunJobService.resetWinState();
                                                    MyApplication.getInstance().getJobService().loadJobVariables(runJob);

                                                    MyApplication.getInstance().getJobService().dispatchJobs();
                                                    MyApplication.getInstance().getJobService().allIndex = 0;
                                                    MyApplication.getInstance().getJobService().cycleNumNow = 0;
                                                    MyApplication.getInstance().getJobService().stepIndex = start;
                                                    MyApplication.getInstance().getJobService().globalStartCycleNumNow = 0;
                                                    MyApplication.getInstance().getJobService().globalPauseCycleNumNow = 0;
                                                    MyApplication.getInstance().getJobService().globalStopCycleNumNow = 0;
                                                    MyApplication.getInstance().getRunning().set(false);
                                                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + errJobTitle + JobStartStepUtil.formatStepIndex(start), jobId, currentJobInfoId));
                                                }
                                                MyApplication.getInstance().getJobService().handleJobResult(false, jobId, currentJobInfoId);
                                            }
                                        } else {
                                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, currentJobInfoId));
                                            sendStepConditionState(jobInfo.getDesThree(), false, jobId, currentJobInfoId);
                                            MyApplication.getInstance().getJobService().handleJobResult(false, jobId, currentJobInfoId);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + e.getMessage(), jobId, currentJobInfoId));
                                    }
                                } else {
                                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, currentJobInfoId));
                                    sendStepConditionState(jobInfo.getDesThree(), false, jobId, currentJobInfoId);
                                    MyApplication.getInstance().getJobService().handleJobResult(false, jobId, currentJobInfoId);
                                }
                            }
                        }
                    }
                } else {
                    Logger.logInfo(StringDecoder.decode("", ""));
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, currentJobInfoId));
                    JobLogic runJobLogic = jobInfo.getRunJobLogic();
                    if (runJobLogic == null) {
                        String contentDescription = jobInfo.getContentDescription();
                        if (contentDescription != null && contentDescription.indexOf(StringDecoder.decode("", "")) != -1) {
                            runJobLogic = GsonUtil.fromJson(contentDescription, JobLogic.class);
                        }
                    }
                    int matchroundType;
                    String key2;
                    if (runJobLogic != null) {
                        matchroundType = runJobLogic.getMatchroundType();
                        key2 = VariableContentResolver.resolveVariableContent(runJobLogic.getMatchroundAreaContentType(), runJobLogic.getMatchroundAreaVariableName(), runJobLogic.getMatchroundArea(), jobId, currentJobInfoId);
                    } else {
                        key2 = null;
                        matchroundType = 0;
                    }
                    if (!JobInfoUtils.canStartJob(currentJobInfoId)) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "")));
                        return;
                    }
                    // keep this round's results and group them by the key prefix
                    final Long filterJobInfoId = currentJobInfoId;
                    Map<String, Map<String, JobConditionResult>> groupedResults = jobConditionResults.entrySet().stream()
                            .filter(entry -> matchesResult(entry.getValue(), filterJobInfoId, roundToken))
                            .collect(Collectors.groupingBy(entry -> entry.getKey().split(StringDecoder.decode("", ""))[0],
                                    Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue)));
                    List<JobPointCenter> pointList = new ArrayList<>();
                    ConditionsHandler conditionsHandler = MyApplication.getInstance().getLegacyHolder();
                    for (Map.Entry<String, Map<String, JobConditionResult>> item2 : groupedResults.entrySet()) {
                        Map<String, JobConditionResult> resultsMap = item2.getValue();
                        String groupKey = item2.getKey();

                        boolean flagRes2;
                        JobPointCenter jobPointCenterFor = null;
                        if (matchroundType == 0) {
                            flagRes2 = true;
                            for (Map.Entry<String, JobConditionResult> entry3 : resultsMap.entrySet()) {
                                JobConditionResult conditionResult = entry3.getValue();
                                jobPointCenterFor = conditionResult.getPoint();
                                if (!conditionResult.isResult()) {
                                    Logger.logInfo(StringDecoder.decode("", ""));
                                    flagRes2 = false;
                                    break;
                                }
                            }
                        } else {
                            int cycle = 0;
                            for (Map.Entry<String, JobConditionResult> entry2 : resultsMap.entrySet()) {
                                JobConditionResult conditionResult = entry2.getValue();
                                jobPointCenterFor = conditionResult.getPoint();
                                if (conditionResult.isResult()) {
                                    Logger.logInfo(StringDecoder.decode("", ""));
                                    cycle++;
                                }
                            }

                            if (TextUtils.isEmpty(key2)) {
                                if (cycle < 1) {
                                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + cycle + StringDecoder.decode("", ""), jobId, currentJobInfoId));
                                    flagRes2 = false;
                                } else {
                                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + cycle + StringDecoder.decode("", ""), jobId, currentJobInfoId));
                                    flagRes2 = true;
                                }
                            } else {
                                Logger.logInfo(StringDecoder.decode("", "") + key2);
                                int mincycle;
                                int maxcycle;
                                if (key2.indexOf(StringDecoder.decode("", "")) != -1) {
                                    String[] cycles = key2.split(StringDecoder.decode("", ""));
                                    mincycle = 1;
                                    maxcycle = 1;
                                    try {
                                        mincycle = Integer.parseInt(cycles[0]);
                                        maxcycle = Integer.parseInt(cycles[cycles.length - 1]);
                                        Logger.logInfo(mincycle + StringDecoder.decode("", "") + maxcycle);
                                    } catch (NumberFormatException e1) {
                                        e1.printStackTrace();
                                    }
                                } else {
                                    try {
                                        mincycle = Integer.parseInt(key2);
                                        maxcycle = mincycle;
                                    } catch (NumberFormatException e1) {
                                        e1.printStackTrace();
                                        mincycle = 1;
                                        maxcycle = 1;
                                    }
                                }

                                if (cycle < mincycle || cycle > maxcycle) {
                                    if (mincycle == maxcycle) {
                                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + cycle + StringDecoder.decode("", "") + mincycle + StringDecoder.decode("", ""), jobId, currentJobInfoId));
                                    } else {
                                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + cycle + StringDecoder.decode("", "") + mincycle + StringDecoder.decode("", "") + maxcycle + StringDecoder.decode("", ""), jobId, currentJobInfoId));
                                    }
                                    flagRes2 = false;
                                } else {
                                    if (mincycle == maxcycle) {
                                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + cycle + StringDecoder.decode("", "") + mincycle + StringDecoder.decode("", ""), jobId, currentJobInfoId));
                                    } else {
                                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + cycle + StringDecoder.decode("", "") + mincycle + StringDecoder.decode("", "") + maxcycle + StringDecoder.decode("", ""), jobId, currentJobInfoId));
                                    }
                                    flagRes2 = true;
                                }
                            }
                        }

                        if (flagRes2) {
                            if (jobPointCenterFor != null) {
                                pointList.add(jobPointCenterFor);
                            } else {
                                JobPointCenter centerTemp;
                                if (MyApplication.getInstance().getJobService() == null) {
                                    centerTemp = null;
                                } else {
                                    centerTemp = MyApplication.getInstance().getJobService().findPointCenter(currentJobInfoId, groupKey + StringDecoder.decode("", ""));
                                }

                                if (centerTemp != null) {
                                    pointList.add(centerTemp);
                                } else {
                                    Map<String, JobPointCenter> pointCenters = conditionsHandler.pointCenters;
                                    if (pointCenters != null && pointCenters.get(groupKey + StringDecoder.decode("", "")) != null) {
                                        pointList.add(conditionsHandler.pointCenters.get(groupKey + StringDecoder.decode("", "")));
                                    }
                                }
                            }
                        }
                    }
                    Logger.logInfo(StringDecoder.decode("", "") + pointList.size());
                    if (type == 2) {
                        if (pointList.size() > 0) {
                            conditionsHandler.dispatchClickResult(true, 0.0F, 0.0F, jobInfo, pointList, true, false);
                        } else {
                            conditionsHandler.dispatchClickResult(false, 0.0F, 0.0F, jobInfo, pointList, true, false);
                        }
                    } else if (type == 3) {
                        ColorMaskFilter colorMaskFilter = new ColorMaskFilter();
                        MainMessage textMessage = new MainMessage(221);
                        textMessage.setArea(MainMessage2.getArea());
                        if (pointList.size() > 0) {
                            Map<String, JobPoint> pointMap = new HashMap<>();
                            for (int i = 0; i < pointList.size(); i++) {
                                JobPointCenter jobPointCenter1 = pointList.get(i);
                                String content = jobPointCenter1.getContent();
                                JobPoint point = new JobPoint();
                                point.setLeft((int) jobPointCenter1.getLeft());
                                point.setTop((int) jobPointCenter1.getTop());
                                point.setRight((int) jobPointCenter1.getRight());
                                point.setBottom((int) jobPointCenter1.getBottom());
                                pointMap.put(content, point);
                            }
                            textMessage.setOcrMatchMap(pointMap);
                            colorMaskFilter.runTextAction(textMessage, jobInfo);
                        } else {
                            colorMaskFilter.runTextAction(textMessage, jobInfo);
                        }
                    }
                    deleteBigImgEntries(currentJobInfoId);
                }
            } else {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, currentJobInfoId));
            }

            if (jobOtherConditions2 != null) {
                int shuntType = jobOtherConditions2.getType();
                RunJobService runjob = MyApplication.getInstance().getJobService();
                List<JobOtherConditions> otherConditions;
                if (runjob != null && runjob.hasConditionResult(jobInfo)) {
                    otherConditions = runjob.getOtherConditions(currentJobInfoId);
                } else if (runjob != null && runjob.hasPendingResult(jobInfo)) {
                    otherConditions = runjob.getConditionsFor(currentJobInfoId);
                } else {
                    otherConditions = JobRunUtils.getOtherConditions();
                }
                if (otherConditions != null && otherConditions.size() > 0
                        && (shuntType == 2002 || shuntType == 2003 || shuntType == 2012 || shuntType == 2015 || shuntType == 2007)) {
                    if (!(runjob != null && runjob.hasPendingResult(jobInfo)) && !JobInfoUtils.canStartJob(currentJobInfoId)) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "")));
                        return;
                    }

                    MainMessage nextMessage = new MainMessage(254);
                    nextMessage.setRunjobid(jobId);
                    nextMessage.setJobinfoid(currentJobInfoId);
                    EventBus.getDefault().post(nextMessage);
                }
            } else {
                RunJobService runjob = MyApplication.getInstance().getJobService();
                List<JobOtherConditions> otherConditions;
                if (runjob != null && runjob.hasConditionResult(jobInfo)) {
                    otherConditions = runjob.getOtherConditions(currentJobInfoId);
                } else if (runjob != null && runjob.hasPendingResult(jobInfo)) {
                    otherConditions = runjob.getConditionsFor(currentJobInfoId);
                } else {
                    otherConditions = JobRunUtils.getOtherConditions();
                }
                if (otherConditions != null && otherConditions.size() > 0) {
                    if (!JobInfoUtils.canStartJob(currentJobInfoId)) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "")));
                        return;
                    }

                    MainMessage nextMessage = new MainMessage(254);
                    nextMessage.setRunjobid(jobId);
                    nextMessage.setJobinfoid(currentJobInfoId);
                    EventBus.getDefault().post(nextMessage);
                }
            }
            return;
        }

        if (MainMessage2.getType() == 259) {
            if (handleFromType107(MainMessage2)) {
                return;
            }
            if (handleFromType106(MainMessage2)) {
                return;
            }
            Job currentJob = JobInfoUtils.getCurrentJob();
            Long jobId = null;
            if (currentJob != null) {
                jobId = currentJob.getId();
            }
            if (MainMessage2.isResult()) {
                JobOtherConditions jobOtherConditions2 = MainMessage2.getConditions();
                if (jobOtherConditions2 != null) {
                    String stepDes = jobOtherConditions2.getStepDes();
                    if (stepDes != null) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + stepDes + StringDecoder.decode("", ""), jobId, null));
                    } else {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, null));
                    }
                    JobRunUtils.markIntervalRunTime(jobOtherConditions2.getTempId());
                    ConditionsHandler conditionsHandler = MyApplication.getInstance().getLegacyHolder();
                    if (conditionsHandler != null) {
                        conditionsHandler.handleConditions(jobOtherConditions2);
                    }
                } else {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, null));
                }
                JobRunUtils.setResumeConditions(null);
            } else {
                JobOtherConditions jobOtherConditions2 = MainMessage2.getConditions();
                if (jobOtherConditions2 != null && jobOtherConditions2.getFromType() == 106L) {
                    String stepDes = jobOtherConditions2.getStepDes();
                    if (stepDes != null) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + stepDes + StringDecoder.decode("", ""), jobId, null));
                    } else {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, null));
                    }
                    return;
                }

                String stepDesLast = null;
                if (JobRunUtils.getResumeConditions() != null && JobRunUtils.getResumeConditions().size() > 0) {
                    stepDesLast = JobRunUtils.getResumeConditions().get(0).getStepDes();
                    JobRunUtils.getResumeConditions().remove(0);
                }

                List<JobOtherConditions> conditionsList3 = JobRunUtils.getResumeConditions();
                if (conditionsList3 != null && conditionsList3.size() > 0) {
                    if (stepDesLast != null) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + stepDesLast + StringDecoder.decode("", ""), jobId, null));
                    } else {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, null));
                    }
                    JobOtherConditions jobOtherConditions3 = JobRunUtils.getResumeConditions().get(0);
                    String stepDes = jobOtherConditions3.getStepDes();
                    if (stepDes != null) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + stepDes + StringDecoder.decode("", ""), jobId, null));
                    } else {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, null));
                    }
                    MainMessage MainMessage3 = new MainMessage(260);
                    MainMessage3.setTitle(MyApplication.getStringRes(R.string.main_hide_win));
                    MainMessage3.setConditions(jobOtherConditions3);
                    EventBus.getDefault().post(MainMessage3);
                } else {
                    if (stepDesLast != null) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + stepDesLast + StringDecoder.decode("", ""), jobId, null));
                    } else {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, null));
                    }
                }
            }
        }

        if (MainMessage2.getType() == 267) {
            if (handleFromType107(MainMessage2)) {
                return;
            }
            if (handleFromType106(MainMessage2)) {
                return;
            }
            Job currentJob = JobInfoUtils.getCurrentJob();
            Long jobId = null;
            if (currentJob != null) {
                jobId = currentJob.getId();
            }
            if (MainMessage2.isResult()) {
                JobOtherConditions jobOtherConditions2 = MainMessage2.getConditions();
                if (jobOtherConditions2 != null) {
                    String stepDes = jobOtherConditions2.getStepDes();
                    if (stepDes != null) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + stepDes + StringDecoder.decode("", ""), jobId, null));
                    } else {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, null));
                    }
                    JobRunUtils.markIntervalRunTime(jobOtherConditions2.getTempId());
                    ConditionsHandler conditionsHandler = MyApplication.getInstance().getLegacyHolder();
                    if (conditionsHandler != null) {
                        conditionsHandler.handleConditions(jobOtherConditions2);
                    }
                } else {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, null));
                }
                JobRunUtils.setStopConditions(null);
            } else {
                JobOtherConditions jobOtherConditions2 = MainMessage2.getConditions();
                if (jobOtherConditions2 != null && jobOtherConditions2.getFromType() == 106L) {
                    String stepDes = jobOtherConditions2.getStepDes();
                    if (stepDes != null) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + stepDes + StringDecoder.decode("", ""), jobId, null));
                    } else {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, null));
                    }
                    return;
                }

                String stepDesLast = null;
                if (JobRunUtils.getStopConditions() != null && JobRunUtils.getStopConditions().size() > 0) {
                    stepDesLast = JobRunUtils.getStopConditions().get(0).getStepDes();
                    JobRunUtils.getStopConditions().remove(0);
                }

                List<JobOtherConditions> conditionsList3 = JobRunUtils.getStopConditions();
                if (conditionsList3 != null && conditionsList3.size() > 0) {
                    if (stepDesLast != null) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + stepDesLast + StringDecoder.decode("", ""), jobId, null));
                    } else {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, null));
                    }
                    JobOtherConditions jobOtherConditions3 = JobRunUtils.getStopConditions().get(0);
                    String stepDes = jobOtherConditions3.getStepDes();
                    if (stepDes != null) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + stepDes + StringDecoder.decode("", ""), jobId, null));
                    } else {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, null));
                    }
                    MainMessage MainMessage3 = new MainMessage(268);
                    MainMessage3.setTitle(MyApplication.getStringRes(R.string.main_hide_win));
                    MainMessage3.setConditions(jobOtherConditions3);
                    EventBus.getDefault().post(MainMessage3);
                } else {
                    if (stepDesLast != null) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + stepDesLast + StringDecoder.decode("", ""), jobId, null));
                    } else {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, null));
                    }
                }
            }
        }

        if (MainMessage2.getType() == 279) {
            if (handleFromType107(MainMessage2)) {
                return;
            }
            if (handleFromType106(MainMessage2)) {
                return;
            }
            Job currentJob = JobInfoUtils.getCurrentJob();
            Long jobId = null;
            if (currentJob != null) {
                jobId = currentJob.getId();
            }

            if (MainMessage2.isResult()) {
                JobOtherConditions jobOtherConditions2 = MainMessage2.getConditions();
                if (jobOtherConditions2 != null) {
                    String stepDes = jobOtherConditions2.getStepDes();
                    if (stepDes != null) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + stepDes + StringDecoder.decode("", ""), jobId, null));
                    } else {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, null));
                    }
                    JobRunUtils.markIntervalRunTime(jobOtherConditions2.getTempId());
                    ConditionsHandler conditionsHandler = MyApplication.getInstance().getLegacyHolder();
                    if (conditionsHandler != null) {
                        conditionsHandler.handleConditions(jobOtherConditions2);
                    }
                } else {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, null));
                }
                JobRunUtils.setHoldConditions(null);
            } else {
                JobOtherConditions jobOtherConditions2 = MainMessage2.getConditions();
                if (jobOtherConditions2 != null && jobOtherConditions2.getFromType() == 106L) {
                    String stepDes = jobOtherConditions2.getStepDes();
                    if (stepDes != null) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + stepDes + StringDecoder.decode("", ""), jobId, null));
                    } else {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, null));
                    }
                    return;
                }

                String stepDesLast = null;
                if (JobRunUtils.getHoldConditions() != null && JobRunUtils.getHoldConditions().size() > 0) {
                    stepDesLast = JobRunUtils.getHoldConditions().get(0).getStepDes();
                    JobRunUtils.getHoldConditions().remove(0);
                }

                List<JobOtherConditions> conditionsList3 = JobRunUtils.getHoldConditions();
                if (conditionsList3 != null && conditionsList3.size() > 0) {
                    if (stepDesLast != null) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + stepDesLast + StringDecoder.decode("", ""), jobId, null));
                    } else {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, null));
                    }
                    JobOtherConditions jobOtherConditions3 = JobRunUtils.getHoldConditions().get(0);
                    String stepDes = jobOtherConditions3.getStepDes();
                    if (stepDes != null) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + stepDes + StringDecoder.decode("", ""), jobId, null));
                    } else {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, null));
                    }
                    MainMessage MainMessage3 = new MainMessage(278);
                    MainMessage3.setTitle(MyApplication.getStringRes(R.string.main_hide_win));
                    MainMessage3.setConditions(jobOtherConditions3);
                    EventBus.getDefault().post(MainMessage3);
                } else {
                    if (stepDesLast != null) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + stepDesLast + StringDecoder.decode("", ""), jobId, null));
                    } else {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, null));
                    }
                }
            }
        }

        if (MainMessage2.getType() == 263) {
            if (handleFromType107(MainMessage2)) {
                return;
            }
            if (handleFromType106(MainMessage2)) {
                return;
            }
            Job currentJob = JobInfoUtils.getCurrentJob();
            Long jobId = null;
            if (currentJob != null) {
                jobId = currentJob.getId();
            }

            if (MainMessage2.isResult()) {
                JobOtherConditions jobOtherConditions2 = MainMessage2.getConditions();
                if (jobOtherConditions2 != null) {
                    String stepDes = jobOtherConditions2.getStepDes();
                    if (stepDes != null) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + stepDes + StringDecoder.decode("", ""), jobId, null));
                    } else {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, null));
                    }
                    JobRunUtils.markIntervalRunTime(jobOtherConditions2.getTempId());
                    ConditionsHandler conditionsHandler = MyApplication.getInstance().getLegacyHolder();
                    if (conditionsHandler != null) {
                        conditionsHandler.handleConditions(jobOtherConditions2);
                    }
                } else {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, null));
                }
                JobRunUtils.setEndConditions(null);
            } else {
                JobOtherConditions jobOtherConditions2 = MainMessage2.getConditions();
                if (jobOtherConditions2 != null && jobOtherConditions2.getFromType() == 106L) {
                    String stepDes = jobOtherConditions2.getStepDes();
                    if (stepDes != null) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + stepDes + StringDecoder.decode("", ""), jobId, null));
                    } else {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, null));
                    }
                    return;
                }

                String stepDesLast = null;
                if (JobRunUtils.getEndConditions() != null && JobRunUtils.getEndConditions().size() > 0) {
                    stepDesLast = JobRunUtils.getEndConditions().get(0).getStepDes();
                    JobRunUtils.getEndConditions().remove(0);
                }

                List<JobOtherConditions> conditionsList3 = JobRunUtils.getEndConditions();
                if (conditionsList3 != null && conditionsList3.size() > 0) {
                    if (stepDesLast != null) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + stepDesLast + StringDecoder.decode("", ""), jobId, null));
                    } else {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, null));
                    }
                    JobOtherConditions jobOtherConditions3 = JobRunUtils.getEndConditions().get(0);
                    String stepDes = jobOtherConditions3.getStepDes();
                    if (stepDes != null) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + stepDes + StringDecoder.decode("", ""), jobId, null));
                    } else {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, null));
                    }
                    MainMessage MainMessage3 = new MainMessage(262);
                    MainMessage3.setTitle(MyApplication.getStringRes(R.string.main_hide_win));
                    MainMessage3.setConditions(jobOtherConditions3);
                    EventBus.getDefault().post(MainMessage3);
                } else {
                    if (stepDesLast != null) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + stepDesLast + StringDecoder.decode("", ""), jobId, null));
                    } else {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, null));
                    }
                }
            }
        }
    }


    public void clearBigImgEntries() {
        synchronized (lock) {
            if (bigImgEntries != null) {
                for (BigImgEntry item : bigImgEntries) {
                    if (item != null && !TextUtils.isEmpty(item.getPath())) {
                        try {
                            File file = new File(item.getPath());
                            if (file.exists()) {
                                file.delete();
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                }
                bigImgEntries.clear();
                bigImgEntries = null;
            }
        }
    }

    public final void sendStepRunState(JobInfo jobInfo, boolean isSuccess, Long jobId, Long currentJobInfoId) {
        deleteBigImgEntries(currentJobInfoId);
        if (!JobInfoUtils.canStartJob(currentJobInfoId)) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "")));
            return;
        }
        String desThree = jobInfo.getDesThree();
        if (isSuccess) {
            MyApplication.getInstance().getVariableUtil().sendStepState(desThree, 201, jobId, currentJobInfoId);
        } else {
            MyApplication.getInstance().getVariableUtil().sendStepState(desThree, 202, jobId, currentJobInfoId);
        }

        JobStepRunState.changeStepRunState(jobInfo.getId(), isSuccess);
    }

    public final boolean isGlobalLoopFlag(Long flag) {
        if (flag == null) {
            return false;
        }
        int intValue = flag.intValue();
        return intValue == 901 || intValue == 902 || intValue == 903 || intValue == 904 || intValue == 905;
    }


    public static class DelayedJobRunnable implements Runnable {
        public JobInfo jobInfo;
        public WeakReference<Long> jobId;
        public WeakReference<Long> currentJobInfoId;

        public DelayedJobRunnable(Long jobId, Long currentJobInfoId, JobInfo jobInfo1) {
            this.jobId = new WeakReference<>(jobId);
            this.currentJobInfoId = new WeakReference<>(currentJobInfoId);
            this.jobInfo = jobInfo1;
        }

        @Override
        public void run() {
            Long currentJobInfoId = this.currentJobInfoId.get();
            Long jobId = this.jobId.get();
            Logger.logInfo(StringDecoder.decode("", "") + currentJobInfoId);
            try {
                if (!JobInfoUtils.canStartJob(currentJobInfoId)) {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, currentJobInfoId));
                    return;
                }
                MyApplication.getInstance().getJobService().resumeJob(this.jobInfo, jobId, currentJobInfoId);
            } catch (Exception e) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, currentJobInfoId));
                ErrorReporter.reportError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage() + e);
                e.printStackTrace();
            }
        }
    }

}
