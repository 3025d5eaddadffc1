package com.quarerel.wxautojiafujinderen.util;

import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;

import java.util.List;

/**
 * 任务详情页正在查看的任务与其步骤。
 */
public class EventHolder {

    public static Job currentJob;
    public static List<JobInfo> currentJobInfos;

    public static Job getCurrentJob() {
        return currentJob;
    }

    public static void setCurrentJob(Job job) {
        currentJob = job;
    }

    public static List<JobInfo> getCurrentJobInfos() {
        return currentJobInfos;
    }

    public static void setCurrentJobInfos(List<JobInfo> jobInfos) {
        currentJobInfos = jobInfos;
    }
}
