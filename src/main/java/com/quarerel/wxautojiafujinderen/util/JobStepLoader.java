package com.quarerel.wxautojiafujinderen.util;

/**
 * 加载任务的步骤列表（及其全局步骤列表），即 JobInfoRequest.loadJobs
 */
public class JobStepLoader {

    public interface Callback extends JobInfoRequest.JobListCallback {
    }

    public static void load(Long jobId, Long globalId, String message, Callback callback) {
        JobInfoRequest.loadJobs(jobId, globalId, message, callback);
    }
}
