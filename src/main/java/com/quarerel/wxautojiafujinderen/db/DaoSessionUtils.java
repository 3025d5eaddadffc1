package com.quarerel.wxautojiafujinderen.db;

import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;

import java.util.List;

import app.db.DbManager;

public class DaoSessionUtils {
    private final DbManager dbManager = new DbManager();

    public List<Job> getAllJobs() {
        return dbManager.listJobs();
    }

    public Job getJob(Long id) {
        return dbManager.loadJob(id);
    }

    public List<JobInfo> getJobInfos(Long jobId) {
        return dbManager.listJobInfos(jobId);
    }
}
