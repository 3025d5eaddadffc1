package com.quarerel.wxautojiafujinderen.util;

import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;

import java.util.List;

public class RunningTask {

    public Job runningJob;
    public JobInfo currentJobInfo;
    public JobOtherConditions conditions;
    public JobOtherConditions otherConditions;
    public int state = 0;
    public List<JobInfo> jobInfos;
    public Job pendingJob;
    public List<JobInfo> otherJobInfos;
    public int failCount;
    public int retryCount;
    public int successCount;
    public String label;
    public int pageSize;
    public boolean enabled;
    public static Integer cachedInteger;

    public static Integer getCachedInteger() {
        return cachedInteger;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Job getRunningJob() {
        return runningJob;
    }

    public JobInfo getCurrentJobInfo() {
        return currentJobInfo;
    }

    public JobOtherConditions getConditions() {
        return conditions;
    }

    public JobOtherConditions getOtherConditions() {
        return otherConditions;
    }

    public int getState() {
        return state;
    }

    public List<JobInfo> getJobInfos() {
        return jobInfos;
    }

    public Job getPendingJob() {
        return pendingJob;
    }

    public List<JobInfo> getOtherJobInfos() {
        return otherJobInfos;
    }

    public int getFailCount() {
        return failCount;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getSuccessCount() {
        return successCount;
    }

    public String getLabel() {
        return label;
    }

    public int getPageSize() {
        return pageSize;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setRunningJob(Job runningJob) {
        this.runningJob = runningJob;
    }

    public void setCurrentJobInfo(JobInfo currentJobInfo) {
        this.currentJobInfo = currentJobInfo;
    }

    public void setConditions(JobOtherConditions conditions) {
        this.conditions = conditions;
    }

    public void setOtherConditions(JobOtherConditions otherConditions) {
        this.otherConditions = otherConditions;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setJobInfos(List<JobInfo> jobInfos) {
        this.jobInfos = jobInfos;
    }

    public void setPendingJob(Job pendingJob) {
        this.pendingJob = pendingJob;
    }

    public void setOtherJobInfos(List<JobInfo> otherJobInfos) {
        this.otherJobInfos = otherJobInfos;
    }

    public void setFailCount(int failCount) {
        this.failCount = failCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setSuccessCount(int successCount) {
        this.successCount = successCount;
    }

    // 恢复编辑状态时使用的名称

    public static Integer getGlobalState() {
        return cachedInteger;
    }

    public int getOpenType() {
        return state;
    }

    public Job getCurrentJob() {
        return pendingJob;
    }

    public JobInfo getJobInfo() {
        return currentJobInfo;
    }

    public JobOtherConditions getEditJobInfo() {
        return conditions;
    }

    public JobOtherConditions getEditList() {
        return otherConditions;
    }

    public List<JobInfo> getTempJobList() {
        return otherJobInfos;
    }

    public List<JobInfo> getSecondJobList() {
        return jobInfos;
    }

    public Integer getEditIndex() {
        return cachedInteger;
    }

    public int getAddMode() {
        return retryCount;
    }

    public int getMatchCount() {
        return successCount;
    }

    public int getEditExtra() {
        return pageSize;
    }

    public boolean getEditConfig() {
        return enabled;
    }
}
