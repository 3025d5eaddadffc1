package com.quarerel.wxautojiafujinderen.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.model.EventList;
import com.quarerel.wxautojiafujinderen.model.HandList;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobMore;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.LogBean;
import com.quarerel.wxautojiafujinderen.model.LogBeanRun;
import com.quarerel.wxautojiafujinderen.model.SerialRunTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import strings.StringDecoder;

/**
 * 任务工具类
 */
public class JobRunUtils {


    public static List<JobOtherConditions> startConditions;
    public static List<JobOtherConditions> waitConditions;
    public static List<JobOtherConditions> timeoutConditions;
    public static List<JobOtherConditions> successConditions;
    public static List<JobOtherConditions> filterConditions;
    public static List<JobOtherConditions> ignoreConditions;
    public static List<JobOtherConditions> delayConditions;
    public static List<JobOtherConditions> blockConditions;
    public static List<JobOtherConditions> failConditions;
    public static List<JobOtherConditions> finishConditions;
    public static List<JobOtherConditions> loopConditions;
    public static List<EventList> pendingEvents;
    public static List<HandList> handList;
    public static Map<String, Integer> runCountMap;

    public static final Set<Long> activeJobIds = Collections.newSetFromMap(new ConcurrentHashMap<>());
    public static List<SerialRunTask> serialRunTasks;
    public static Map<String, String> sessionValueMap;
    public static Map<String, String> sessionCacheMap;
    public static ConcurrentHashMap<String, String> idResultMap;
    public static Map<String, Integer> counterMap;
    public static List<JobOtherConditions> restartConditions;
    public static List<EventList> lastEvents;
    public static Long lastEventsTime;
    public static List<EventList> completedEvents;
    public static Long lastCompletedTime;
    public static ConcurrentHashMap<String, RunningJob> runningJobsMap;
    public static List<EventList> activeEvents;
    public static class RunningJob {
        public final JobInfo jobInfo;
        public final Long jobId;
        public final Long jobRecordId;
        public final List<EventList> events;
        public final long createdTime;
        
        public RunningJob(JobInfo jobInfo, List<EventList> events, Long jobId, Long jobRecordId) {
            this.jobInfo = jobInfo;
            this.jobId = jobId;
            this.jobRecordId = jobRecordId;
            this.events = new java.util.concurrent.CopyOnWriteArrayList<>(events);
            this.createdTime = System.currentTimeMillis();
        }
        
        public List<EventList> getEvents() {
            return events;
        }
        
        public JobInfo getJobInfo() {
            return jobInfo;
        }

    }
    public static List<JobOtherConditions> prepareConditions;
    public static List<JobOtherConditions> exitConditions;
    public static List<JobOtherConditions> logConditions;
    public static List<JobOtherConditions> resumeConditions;
    public static List<JobOtherConditions> stopConditions;
    public static List<JobOtherConditions> endConditions;
    public static List<JobOtherConditions> retryConditions;


    public static List<JobOtherConditions> holdConditions;
    /** 当前步骤的执行条件 */
    public static List<JobOtherConditions> otherConditions;
    public static Map<String, Integer> variableIndexMap;
    public static List<JobOtherConditions> pauseConditions;
    public static List<JobOtherConditions> skipConditions;
    public static List<JobOtherConditions> cancelConditions;
    public static List<JobOtherConditions> retainConditions;
    public static Map<String, JobVariables> jobVariablesMap;
    public static Map<String, Integer> loopCountMap;
    public static Long currentJobId;
    public static String currentFlowId;
    public static Map<String, String> tempFilePaths;
    public static Map<Long, Long> lastTempRunTimes = null;
    public static Map<Long, Long> lastIntervalRunTimes;

    public static void markTempRunTime(Long tempId) {
        if (tempId == null) {
            return;
        }
        if (lastTempRunTimes == null) {
            lastTempRunTimes = new ConcurrentHashMap<>();
        }
        lastTempRunTimes.put(tempId, System.currentTimeMillis());
    }
    /**
     * 判断 任务 在执行 时间节点 或 操作 时验证逻辑  该 任务 是否已经到达 指定最小循环时间
     */
    public static boolean isCheckTimeReached(JobOtherConditions tempTask, int previousTempTaskId) {
        long currentTime = System.currentTimeMillis();
        Long tempId = tempTask.getTempId();
        Map<Long, Long> map = lastTempRunTimes;
        Long lastTime = null;
        if (map != null && tempId != null) {
            lastTime = map.get(tempId);
        }
        if (lastTime == null) {
            lastTime = 0L;
        }
        int jiangeTime=0;
        int conflictRetryContentType = tempTask.getCheckTimeContentType();
        if (conflictRetryContentType == 2) {//值是变量
            String varName = tempTask.getCheckTimeVariableName();
            JobVariables variable = RunJobVariableUtil.getJobVariable(varName);
            if (variable != null) {
                String content = variable.getVcontent();
                Logger.logInfo(StringDecoder.decode("", "") + content);
                if (content != null) {
                    try {
                        jiangeTime=Integer.parseInt(content);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                }
            }
        }else{
            jiangeTime= tempTask.getJiangeTime();
        }
        if (jiangeTime<1){
            jiangeTime =previousTempTaskId;
        }
        long requiredTime = lastTime + jiangeTime*1000;
        return currentTime >= requiredTime;
    }



    /**
     * 设置上一次的事件列表，并记录设置时间
     */
    public static void setLastEvents(List<EventList> lastEvents) {
        if(lastEvents==null) {
            lastEventsTime = null;
        }else{
            lastEventsTime = System.currentTimeMillis();
        }
        JobRunUtils.lastEvents = lastEvents;

    }

    public static List<SerialRunTask> getSerialRunTasks() {
        if (serialRunTasks == null) {
            serialRunTasks = new CopyOnWriteArrayList<>();
        }
        return serialRunTasks;
    }

    public static Map<String, String> getSessionCacheMap() {
        if (sessionCacheMap == null) {
            sessionCacheMap = new ConcurrentHashMap<>();
        }
        return sessionCacheMap;
    }
    public static ConcurrentHashMap<String, String> getIdResultMap() {
        if (idResultMap == null) {
            idResultMap = new ConcurrentHashMap<>();
        }
        return idResultMap;
    }
    public static Map<String, String> getSessionValueMap() {
        if (sessionValueMap == null) {
            sessionValueMap = new ConcurrentHashMap<>();
        }
        return sessionValueMap;
    }
    public static SerialRunTask pollSerialRunTask() {
        List<SerialRunTask> list =  getSerialRunTasks();
        if (list.size() > 0) {
            return list.remove(0);
        }
        return null;
    }
    public static void clearAllState() {
        if (loopCountMap != null) {
            loopCountMap.clear();
        }
        if (runCountMap != null) {
            runCountMap.clear();
        }
        clearRunningJobs();
        if (pendingEvents != null) {
            pendingEvents.clear();
        }
        if (lastEvents != null) {
            lastEvents.clear();
        }
        lastEventsTime = null;
        lastCompletedTime = null;
        if (sessionValueMap != null) {
            sessionValueMap.clear();
        }
        if (sessionCacheMap != null) {
            sessionCacheMap.clear();
        }
        if (idResultMap != null) {
            idResultMap.clear();
        }

        if (completedEvents != null) {
            completedEvents.clear();
        }
        if (prepareConditions != null) {
            prepareConditions.clear();
        }
        BitmapFilter.getInstance().clear();
        if (exitConditions != null) {
            exitConditions.clear();
        }

        if (logConditions != null) {
            logConditions.clear();
        }
        if (ignoreConditions != null) {
            ignoreConditions.clear();
        }
        if (filterConditions != null) {
            filterConditions.clear();
        }
        if (blockConditions != null) {
            blockConditions.clear();
        }
        if (retainConditions != null) {
            retainConditions.clear();
        }
        if (startConditions != null) {
            startConditions.clear();
        }
        if (loopConditions != null) {
            loopConditions.clear();
        }
        if (resumeConditions != null) {
            resumeConditions.clear();
        }
        if (stopConditions != null) {
            stopConditions.clear();
        }
        if (holdConditions != null) {
            holdConditions.clear();
        }
        if (endConditions != null) {
            endConditions.clear();
        }
        if (retryConditions != null) {
            retryConditions.clear();
        }
        if (restartConditions != null) {
            restartConditions.clear();
        }

        if (serialRunTasks != null) {
            serialRunTasks.clear();
        }

        if (tempFilePaths != null) {
            try {
                for (Map.Entry<String, String> entry : tempFilePaths.entrySet()) {
                    String value = entry.getValue();
                    File file = new File(value);
                    if (file.exists()) {
                        Logger.logInfo(StringDecoder.decode("", ""));
                        file.delete();
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            tempFilePaths.clear();
        }
        if (waitConditions != null) {
            waitConditions.clear();
        }

        if (variableIndexMap != null) {
            variableIndexMap.clear();
        }
        if (pauseConditions != null) {
            pauseConditions.clear();
        }
        if (skipConditions != null) {
            skipConditions.clear();
        }
        if (delayConditions != null) {
            delayConditions.clear();
        }
        if (timeoutConditions != null) {
            timeoutConditions.clear();
        }
        if (cancelConditions != null) {
            cancelConditions.clear();
        }
        if (finishConditions != null) {
            finishConditions.clear();
        }
        if (failConditions != null) {
            failConditions.clear();
        }
        if (successConditions != null) {
            successConditions.clear();
        }
        if (handList != null) {
            handList.clear();
        }

        if (lastIntervalRunTimes != null) {
            lastIntervalRunTimes.clear();
        }
        if (lastTempRunTimes != null) {
            lastTempRunTimes.clear();
        }
        if (counterMap != null) {
            counterMap.clear();
        }
        if (JobRunUtils.getCurrentJobId() != null) {
            JobRunUtils.setCurrentJobId(null);
        }
        JobRunUtils.currentFlowId = null;
        JobMore more = null;
        Map moreByPackage = JobInfoUtils.moreByPackage;
        if (moreByPackage != null) {
            Job currentJob = JobInfoUtils.getCurrentJob();
            Long jobId = null;
            if (currentJob != null) {
                jobId = currentJob.getId();
            }
            if (jobId != null) {
                more = (JobMore) moreByPackage.get(StringDecoder.decode("", "") + jobId);
            }
        }
        String logFilter = null;
        if (more != null) {
            logFilter = more.getLogFilter();
        }
        // 没有指定策略时使用默认策略
        if (logFilter == null) {
            logFilter = StringDecoder.decode("", "");
        }
        boolean isRun=false;
        if (logFilter.equals(StringDecoder.decode("", ""))
                || logFilter.equals(StringDecoder.decode("", ""))
                || logFilter.equals(StringDecoder.decode("", ""))
                || logFilter.equals(StringDecoder.decode("", ""))) {
            isRun=true;
        }
        if (!isRun) {
            if (JobRunUtils.jobVariablesMap != null && JobRunUtils.jobVariablesMap.size() > 0) {
                Map<String, JobVariables> variableMap = JobRunUtils.jobVariablesMap;
                long myTime = System.currentTimeMillis();
                LogBean logBeanMain = new LogBean();
                logBeanMain.setContent(StringDecoder.decode("", ""));
                logBeanMain.setMyTime(myTime);
                logBeanMain.setMykey(StringDecoder.decode("", ""));
                LogBeanRun.addLogBean(logBeanMain, more);
                Set<Map.Entry<String, JobVariables>> entries = variableMap.entrySet();
                for (Map.Entry<String, JobVariables> variableEntry : entries) {
                    JobVariables variable = variableEntry.getValue();
                    if (variable == null) {
                        continue;
                    }
                    String str = variable.getVcontent();
                    if (str == null) {
                        str = "";
                    }
                    int length = 1000;
                    if (str.length() > length) {
                        str = str.substring(0, length - 1) + StringDecoder.decode("", "");
                    }
                    LogBean logBeanContent = new LogBean();
                    logBeanContent.setContent(StringDecoder.decode("", "") + variable.getVname()
                            + StringDecoder.decode("", "") + str);
                    myTime = myTime + 1;
                    logBeanContent.setMyTime(myTime);
                    logBeanContent.setMykey(StringDecoder.decode("", ""));
                    LogBeanRun.addLogBean(logBeanContent, more);
                    String vName = variable.getVname();
                    int type = variable.getType();
                    if (type == 5) {
                        if (!vName.startsWith(StringDecoder.decode("", ""))) {
                            if (!TextUtils.isEmpty(str)) {
                                try {
                                    File file = new File(str);
                                    if (file.exists()) {
                                        Logger.logInfo(StringDecoder.decode("", ""));
                                        file.delete();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        }
        if (JobRunUtils.jobVariablesMap != null && JobRunUtils.jobVariablesMap.size() > 0) {
            JobRunUtils.jobVariablesMap.clear();
        }
    }
    /**
     * 移除指定任务
     * @param jobId 任务ID
     * @param recordId 运行记录ID
     */
    public static void removeRunningJob(Long jobId, Long recordId) {
        if (runningJobsMap != null && jobId != null && recordId != null) {
            runningJobsMap.remove(buildJobKey(jobId, recordId));
        }
        // 重新计算并更新缓存
        activeEvents = collectRunningEvents();
    }
    /**
     * 清理所有运行中的任务及事件缓存
     */
    public static void clearRunningJobs() {
        if (runningJobsMap != null) {
            runningJobsMap.clear();
        }
        // 清理缓存
        activeEvents = null;
    }
    public static void markResetJobs(int currentIndex) {
        List<JobInfo> tempTaskList = JobInfoUtils.getTempJobList();
        boolean hasFunction=false;
        if (tempTaskList != null) {
            ConcurrentHashMap<String, String> idResultMap = getIdResultMap();

            if (idResultMap != null && idResultMap.size() > 0) {
                for (JobInfo jobInfo : tempTaskList) {
                    Logger.logInfo(StringDecoder.decode("", ""));
                                        String otherConditions = jobInfo.getOtherConditions();
                    List<JobOtherConditions> listSub = null;
                    if (!TextUtils.isEmpty(otherConditions) && otherConditions!=null) {
                        listSub = new Gson().fromJson(otherConditions,
                                new TypeToken<List<JobOtherConditions>>() {
                                }.getType());
                    }
                    hasFunction=false;
                    if (listSub != null) {
                        for (JobOtherConditions jobOtherConditions : listSub) {
                            int type = jobOtherConditions.getType();
                            if (type == 2009) {
                                String resetRunNum = jobOtherConditions.getResetRunNum();
                                Logger.logError(StringDecoder.decode("", "") + resetRunNum);
                                // 找到与当前时机匹配的重置设置即停止查找
                                if (currentIndex == 0 && StringDecoder.decode("", "").equals(resetRunNum)
                                        || currentIndex == 1 && StringDecoder.decode("", "").equals(resetRunNum)
                                        || currentIndex == 2 && StringDecoder.decode("", "").equals(resetRunNum)) {
                                    hasFunction = true;
                                    break;
                                }
                            }
                        }
                    }

                    try {
                        Long id = jobInfo.getId();
                        if (hasFunction) {
                            if (id != null) {
                                String key = StringDecoder.decode("", "") + id;
                                String currentValue = idResultMap.get(key);
                                Logger.logInfo(key + StringDecoder.decode("", "") + currentValue);
                                if (currentValue != null) {
                                    String[] values = currentValue.split(StringDecoder.decode("", ""));
                                    currentValue = values[0];
                                    idResultMap.put(key, currentValue + StringDecoder.decode("", ""));
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
   
    /**
     * 清理事件相关的所有状态
     * 包括运行时任务、事件列表、计数器等
     */
    public static void clearEventState() {
        clearRunningJobs();
        if (pendingEvents != null) {
            pendingEvents.clear();
        }
        if (lastEvents != null) {
            lastEvents.clear();
        }
        lastEventsTime = null;
        if (completedEvents != null) {
            completedEvents.clear();
        }
        lastCompletedTime = null;
        if (handList != null) {
            handList.clear();
        }
        if (runCountMap != null) {
            runCountMap.clear();
        }
    }

    /**
     * 收集所有运行任务的事件
     * 用于生成 activeEvents 缓存
     */
    public static List<EventList> collectRunningEvents() {
        if (runningJobsMap == null || runningJobsMap.size()==0) {
            return null;
        } else {
            List<EventList> eventList = new ArrayList<>();
            for (RunningJob runningJob : runningJobsMap.values()) {
                if (runningJob != null && runningJob.getEvents() != null) {
                    eventList.addAll(runningJob.getEvents());
                }
            }
            return eventList;
        }
    }
    public static void registerRunningJob(JobInfo jobInfo, List<EventList> events) {
        if (jobInfo == null) {
            return;
        }
        if (events == null || events.size()==0) {
            return;
        }
        Long jobId = jobInfo.getJobId();
        Long jobRecordId = jobInfo.getId();
        if (jobId == null) {
            return;
        }
        if (jobRecordId == null) {
            return;
        }
        if (runningJobsMap == null) {
            runningJobsMap = new ConcurrentHashMap<>();
        }
        RunningJob runningJob = new RunningJob(jobInfo, events,jobId,jobRecordId);
        runningJobsMap.put(buildJobKey(jobId, jobRecordId), runningJob);
        // 更新缓存
        activeEvents = collectRunningEvents();
    }
    public static void setActiveEvents(List<EventList> activeEvents) {
        JobRunUtils.activeEvents = activeEvents;
        if(activeEvents==null){
            clearRunningJobs();
        }
    }

    /**
     *   获取所有运行中的任务列表
     */
    public static List<RunningJob> getRunningJobs() {
        if (runningJobsMap == null || runningJobsMap.size()==0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(runningJobsMap.values());
    }

    /**
     * 记录 定时任务 ----开始------执行时间
     * @param tempId
     */
    public static void markIntervalRunTime(Long tempId) {
        if (tempId == null) {
            return;
        }
        if (lastIntervalRunTimes == null) {
            lastIntervalRunTimes = new ConcurrentHashMap<>();
        }
        lastIntervalRunTimes.put(tempId, System.currentTimeMillis());
    }
    /**
     * 判断 是否已经到达 间隔时间----开始----- 逻辑   该 任务 是否已经到达 指定间隔时间
     */
    public static boolean isIntervalReached(JobOtherConditions tempTask) {
        long currentTime = System.currentTimeMillis();
        Long tempId = tempTask.getTempId();
        Map<Long, Long> map = lastIntervalRunTimes;
        Long lastTime = null;
        if (map != null && tempId != null) {
            lastTime = map.get(tempId);
        }
        if (lastTime == null) {
            lastTime = 0L;
        }
        int jiangeTime=0;
        int conflictRetryContentType = tempTask.getIntervalContentType();
        if (conflictRetryContentType == 2) {//值是变量
            String varName = tempTask.getIntervalVariableName();
            JobVariables variable = RunJobVariableUtil.getJobVariable(varName);
            if (variable != null) {
                String content = variable.getVcontent();
                Logger.logInfo(StringDecoder.decode("", "") + content);
                if (content != null) {
                    try {
                        jiangeTime=Integer.parseInt(content);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                }
            }
        }else{
            jiangeTime= tempTask.getIntervalTime();
        }
        if (jiangeTime<1){
            jiangeTime =1;
        }
        String unit = tempTask.getIntervalunit();
        if(unit==null){
            unit=StringDecoder.decode("", "");
        }
        //单位：秒、分、时；未匹配时视为已到达
        long requiredTime = 0L;
        if(StringDecoder.decode("", "").equals(unit)) {//秒
            requiredTime = lastTime + jiangeTime * 1000;
        }else if(StringDecoder.decode("", "").equals(unit)) {//分
            requiredTime = lastTime + jiangeTime * 60 * 1000;
        }else if(StringDecoder.decode("", "").equals(unit)) {//时
            requiredTime = lastTime + jiangeTime * 60 * 60 * 1000;
        }

        return currentTime >= requiredTime;
    }


    public static List<JobOtherConditions> getOtherConditions() {
        return otherConditions;
    }

    public static void setOtherConditions(List<JobOtherConditions> otherConditions) {
        JobRunUtils.otherConditions = otherConditions;
    }

    public static List<JobOtherConditions> getTimeoutConditions() {
        return timeoutConditions;
    }

    public static void setPauseConditions(List<JobOtherConditions> pauseConditions) {
        JobRunUtils.pauseConditions = pauseConditions;
    }

    public static List<JobOtherConditions> getStartConditions() {
        return startConditions;
    }

    public static void setRetainConditions(List<JobOtherConditions> retainConditions) {
        JobRunUtils.retainConditions = retainConditions;
    }

    public static List<JobOtherConditions> getPauseConditions() {
        return pauseConditions;
    }

    public static void setRetryConditions(List<JobOtherConditions> retryConditions) {
        JobRunUtils.retryConditions = retryConditions;
    }

    public static List<JobOtherConditions> getRetainConditions() {
        return retainConditions;
    }

    public static void setRestartConditions(List<JobOtherConditions> restartConditions) {
        JobRunUtils.restartConditions = restartConditions;
    }

    public static List<JobOtherConditions> getRetryConditions() {
        return retryConditions;
    }

    public static void setStopConditions(List<JobOtherConditions> stopConditions) {
        JobRunUtils.stopConditions = stopConditions;
    }

    public static List<JobOtherConditions> getRestartConditions() {
        return restartConditions;
    }

    public static void setResumeConditions(List<JobOtherConditions> resumeConditions) {
        JobRunUtils.resumeConditions = resumeConditions;
    }

    public static List<JobOtherConditions> getStopConditions() {
        return stopConditions;
    }

    public static void setEndConditions(List<JobOtherConditions> endConditions) {
        JobRunUtils.endConditions = endConditions;
    }

    public static List<JobOtherConditions> getResumeConditions() {
        return resumeConditions;
    }

    public static void setHoldConditions(List<JobOtherConditions> holdConditions) {
        JobRunUtils.holdConditions = holdConditions;
    }

    public static List<JobOtherConditions> getEndConditions() {
        return endConditions;
    }

    public static void setCancelConditions(List<JobOtherConditions> cancelConditions) {
        JobRunUtils.cancelConditions = cancelConditions;
    }

    public static List<JobOtherConditions> getHoldConditions() {
        return holdConditions;
    }

    public static void setLogConditions(List<JobOtherConditions> logConditions) {
        JobRunUtils.logConditions = logConditions;
    }

    public static List<JobOtherConditions> getCancelConditions() {
        return cancelConditions;
    }

    public static void setSkipConditions(List<JobOtherConditions> skipConditions) {
        JobRunUtils.skipConditions = skipConditions;
    }

    public static List<JobOtherConditions> getLogConditions() {
        return logConditions;
    }

    public static List<JobOtherConditions> getSkipConditions() {
        return skipConditions;
    }

    public static void setExitConditions(List<JobOtherConditions> exitConditions) {
        JobRunUtils.exitConditions = exitConditions;
    }

    public static void setCounterMap(Map<String, Integer> counterMap) {
        JobRunUtils.counterMap = counterMap;
    }

    public static List<JobOtherConditions> getExitConditions() {
        return exitConditions;
    }

    public static Map<String, Integer> getCounterMap() {
        return counterMap;
    }

    public static void setIdResultMap(ConcurrentHashMap<String, String> idResultMap) {
        JobRunUtils.idResultMap = idResultMap;
    }

    public static List<EventList> getLastEvents() {
        return lastEvents;
    }

    public static void setSessionValueMap(Map<String, String> sessionValueMap) {
        JobRunUtils.sessionValueMap = sessionValueMap;
    }

    public static void setJobVariablesMap(Map<String, JobVariables> jobVariablesMap) {
        JobRunUtils.jobVariablesMap = jobVariablesMap;
    }

    public static void setCurrentJobId(Long currentJobId) {
        JobRunUtils.currentJobId = currentJobId;
    }

    public static void setLoopCountMap(Map<String, Integer> loopCountMap) {
        JobRunUtils.loopCountMap = loopCountMap;
    }
    /**
     * 标记 任务为 不活跃
     */
    public static void unmarkJobActive(Long jobId) {
        if (jobId != null) {
            activeJobIds.remove(jobId);
        }
    }

    public static Map<String, JobVariables> getJobVariablesMap() {
        return jobVariablesMap;
    }

    public static Long getCurrentJobId() {
        return currentJobId;
    }

    public static Map<String, Integer> getLoopCountMap() {
        return loopCountMap;
    }
    /**
     * 判断 任务 是否 活跃
     */
    public static boolean isJobActive(Long jobId) {
        return jobId != null && activeJobIds.contains(jobId);
    }

    /**
     * 标记 任务为 活跃
     */
    public static void markJobActive(Long jobId) {
        if (jobId != null) {
            activeJobIds.add(jobId);
        }
    }

    public static void addSerialRunTask(SerialRunTask task) {
    if(task==null) {
        return;
    }
    getSerialRunTasks().add(task);
    }

    /**
     * 清空活跃的任务
     */
    public static void clearActiveJobIds() {
        activeJobIds.clear();
    }

    public static void setRunCountMap(Map<String, Integer> runCountMap) {
        JobRunUtils.runCountMap = runCountMap;
    }

    public static Map<String, Integer> getRunCountMap() {
        return runCountMap;
    }

    public static void setPrepareConditions(List<JobOtherConditions> prepareConditions) {
        JobRunUtils.prepareConditions = prepareConditions;
    }

    public static List<JobOtherConditions> getPrepareConditions() {
        return prepareConditions;
    }

    /**
     * 构造任务唯一键
     */
    public static String buildJobKey(Long jobId, Long recordId) {
        return jobId + StringDecoder.decode("", "") + recordId;
    }

    public static void setTempFilePaths(Map<String, String> tempFilePaths) {
        JobRunUtils.tempFilePaths = tempFilePaths;
    }

    public static List<EventList> getActiveEvents() {
        return activeEvents;
    }

    public static void setHandList(List<HandList> handList) {
        JobRunUtils.handList = handList;
    }

    public static Map<String, String> getTempFilePaths() {
        return tempFilePaths;
    }

    public static void setCompletedEvents(List<EventList> completedEvents) {
        JobRunUtils.completedEvents = completedEvents;
    }

    public static List<HandList> getHandList() {
        return handList;
    }

    public static void setCurrentFlowId(String currentFlowId) {
        JobRunUtils.currentFlowId = currentFlowId;
    }

    public static List<EventList> getCompletedEvents() {
        return completedEvents;
    }

    public static void setPendingEvents(List<EventList> pendingEvents) {
        JobRunUtils.pendingEvents = pendingEvents;
    }

    public static String getCurrentFlowId() {
        return currentFlowId;
    }

    public static void setVariableIndexMap(Map<String, Integer> variableIndexMap) {
        JobRunUtils.variableIndexMap = variableIndexMap;
    }

    public static List<EventList> getPendingEvents() {
        return pendingEvents;
    }

    public static void setLoopConditions(List<JobOtherConditions> loopConditions) {
        JobRunUtils.loopConditions = loopConditions;
    }

    public static Map<String, Integer> getVariableIndexMap() {
        return variableIndexMap;
    }

    public static void setFinishConditions(List<JobOtherConditions> finishConditions) {
        JobRunUtils.finishConditions = finishConditions;
    }

    public static List<JobOtherConditions> getLoopConditions() {
        return loopConditions;
    }

    public static void setFailConditions(List<JobOtherConditions> failConditions) {
        JobRunUtils.failConditions = failConditions;
    }

    public static List<JobOtherConditions> getFinishConditions() {
        return finishConditions;
    }

    public static void setDelayConditions(List<JobOtherConditions> delayConditions) {
        JobRunUtils.delayConditions = delayConditions;
    }

    public static List<JobOtherConditions> getFailConditions() {
        return failConditions;
    }

    public static void setBlockConditions(List<JobOtherConditions> blockConditions) {
        JobRunUtils.blockConditions = blockConditions;
    }

    public static List<JobOtherConditions> getDelayConditions() {
        return delayConditions;
    }

    public static void setFilterConditions(List<JobOtherConditions> filterConditions) {
        JobRunUtils.filterConditions = filterConditions;
    }

    public static List<JobOtherConditions> getBlockConditions() {
        return blockConditions;
    }

    public static void setIgnoreConditions(List<JobOtherConditions> ignoreConditions) {
        JobRunUtils.ignoreConditions = ignoreConditions;
    }

    public static List<JobOtherConditions> getFilterConditions() {
        return filterConditions;
    }

    public static List<JobOtherConditions> getIgnoreConditions() {
        return ignoreConditions;
    }

    public static void setSuccessConditions(List<JobOtherConditions> successConditions) {
        JobRunUtils.successConditions = successConditions;
    }

    public static List<JobOtherConditions> getSuccessConditions() {
        return successConditions;
    }

    public static void setWaitConditions(List<JobOtherConditions> waitConditions) {
        JobRunUtils.waitConditions = waitConditions;
    }

    public static List<JobOtherConditions> getWaitConditions() {
        return waitConditions;
    }

    public static void setTimeoutConditions(List<JobOtherConditions> timeoutConditions) {
        JobRunUtils.timeoutConditions = timeoutConditions;
    }

    public static void setStartConditions(List<JobOtherConditions> startConditions) {
        JobRunUtils.startConditions = startConditions;
    }


}
