package com.quarerel.wxautojiafujinderen.model;

import com.quarerel.wxautojiafujinderen.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Job运行实体类
 *
 */
public class JobRunList {
    private List<JobInfo> globalJobInfoList;
    private Job job;//工作
    private List<JobInfo> jobInfoList;//任务列表
    private int allIndex = 0;//全局步骤位置
    private int index = 0;//单个JOB位置
    private int cycleNumNow = 0;//当前任务循环次数
    private int globalStartCycleNumNow = 0;//全局启动循环次数
    private int globalPauseCycleNumNow = 0;//全局暂停循环次数
    private int globalStopCycleNumNow = 0;//全局停止循环次数
    private long jobId = 0;//当前任务的id


    public JobRunList() {
    }

    public void setGlobalJobInfoList(List<JobInfo> globalJobInfoList) {
        if (globalJobInfoList != null) {
            List<JobInfo> jobInfoListNew = new ArrayList<>();
            for (JobInfo jobInfo : globalJobInfoList) {
                jobInfoListNew.add(GsonUtil.fromJson(GsonUtil.toJson(jobInfo), JobInfo.class));
            }
            this.globalJobInfoList = jobInfoListNew;
        }
    }

    public void setJob(Job job) {
        if (job != null) {
            this.job = GsonUtil.fromJson(GsonUtil.toJson(job), Job.class);
        }
    }


    public void setJobInfoList(List<JobInfo> jobInfoList) {
        if (jobInfoList != null) {
            List<JobInfo> jobInfoListNew = new ArrayList<>();
            for (JobInfo jobInfo : jobInfoList) {
                jobInfoListNew.add(GsonUtil.fromJson(GsonUtil.toJson(jobInfo), JobInfo.class));
            }
            this.jobInfoList = jobInfoListNew;
        }

    }

    public int getAllIndex() {
        return allIndex;
    }

    public int getCycleNumNow() {
        return cycleNumNow;
    }

    public List<JobInfo> getGlobalJobInfoList() {
        return globalJobInfoList;
    }

    public int getGlobalPauseCycleNumNow() {
        return globalPauseCycleNumNow;
    }

    public int getGlobalStartCycleNumNow() {
        return globalStartCycleNumNow;
    }

    public int getGlobalStopCycleNumNow() {
        return globalStopCycleNumNow;
    }

    public int getIndex() {
        return index;
    }

    public Job getJob() {
        return job;
    }

    public long getJobId() {
        return jobId;
    }

    public List<JobInfo> getJobInfoList() {
        return jobInfoList;
    }

    public void setAllIndex(int allIndex) {
        this.allIndex = allIndex;
    }

    public void setCycleNumNow(int cycleNumNow) {
        this.cycleNumNow = cycleNumNow;
    }

    public void setGlobalPauseCycleNumNow(int globalPauseCycleNumNow) {
        this.globalPauseCycleNumNow = globalPauseCycleNumNow;
    }

    public void setGlobalStartCycleNumNow(int globalStartCycleNumNow) {
        this.globalStartCycleNumNow = globalStartCycleNumNow;
    }

    public void setGlobalStopCycleNumNow(int globalStopCycleNumNow) {
        this.globalStopCycleNumNow = globalStopCycleNumNow;
    }


    public void setIndex(int index) {
        this.index = index;
    }

    public void setJobId(long jobId) {
        this.jobId = jobId;
    }
}
