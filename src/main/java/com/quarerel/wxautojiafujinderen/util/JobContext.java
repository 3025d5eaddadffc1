package com.quarerel.wxautojiafujinderen.util;

import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;

import java.util.List;

/**
 * 一个保存的编辑现场（RunningTask）
 */
public class JobContext {

    public final RunningTask task;

    public JobContext(RunningTask task) {
        this.task = task;
    }

    public static Integer getCachedInteger() {
        return RunningTask.getCachedInteger();
    }

    public Job getRunningJob() {
        return task.getRunningJob();
    }

    public JobInfo getCurrentJobInfo() {
        return task.getCurrentJobInfo();
    }

    public JobOtherConditions getConditions() {
        return task.getConditions();
    }

    public JobOtherConditions getOtherConditions() {
        return task.getOtherConditions();
    }

    public List<JobInfo> getJobInfos() {
        return task.getJobInfos();
    }

    public Job getPendingJob() {
        return task.getPendingJob();
    }

    public int getFailCount() {
        return task.getFailCount();
    }

    public int getRetryCount() {
        return task.getRetryCount();
    }

    public int getSuccessCount() {
        return task.getSuccessCount();
    }

    public int getPageSize() {
        return task.getPageSize();
    }

    public boolean isEnabled() {
        return task.isEnabled();
    }
}
