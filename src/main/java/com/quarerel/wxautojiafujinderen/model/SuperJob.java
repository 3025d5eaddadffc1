package com.quarerel.wxautojiafujinderen.model;

import java.util.List;

public class SuperJob {

    private Job job;
    private List<JobInfo> infos;

    public List<JobInfo> getInfos() {
        return infos;
    }

    public Job getJob() {
        return job;
    }

    public void setInfos(List<JobInfo> infos) {
        this.infos = infos;
    }

    public void setJob(Job job) {
        this.job = job;
    }
}
