package com.quarerel.wxautojiafujinderen.model;

import java.util.List;

public class SendJobJson {

    private String a;
    private String b;
    private String c;
    private List<JobInfo> globalJobInfo;
    private List<ImgGroupBean> imgGroupBeans;
    private List<ImgOCRBean> imgOCRBeans;
    private List<ImgOCRInfo> imgOCRInfos;
    private Job job;
    private List<JobInfo> jobInfo;
    private List<JobVariablesDB> jobVariablesDBList;
    private List<ModelDir> models;
    private String pass;
    private boolean runJobCheck;
    private boolean saveCheck;
    private List<SendJobJson> subJobs;
    private List<WorkDir> workDirs;


    public String getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public String getC() {
        return c;
    }

    public List<JobInfo> getGlobalJobInfo() {
        return globalJobInfo;
    }

    public List<ImgGroupBean> getImgGroupBeans() {
        return imgGroupBeans;
    }

    public List<ImgOCRBean> getImgOCRBeans() {
        return imgOCRBeans;
    }

    public List<ImgOCRInfo> getImgOCRInfos() {
        return imgOCRInfos;
    }

    public Job getJob() {
        return job;
    }

    public List<JobInfo> getJobInfo() {
        return jobInfo;
    }

    public List<JobVariablesDB> getJobVariablesDBList() {
        return jobVariablesDBList;
    }

    public List<ModelDir> getModels() {
        return models;
    }

    public String getPass() {
        return pass;
    }

    public List<SendJobJson> getSubJobs() {
        return subJobs;
    }

    public List<WorkDir> getWorkDirs() {
        return workDirs;
    }

    public boolean isRunJobCheck() {
        return runJobCheck;
    }

    public boolean isSaveCheck() {
        return saveCheck;
    }

    public void setA(String a) {
        this.a = a;
    }

    public void setB(String b) {
        this.b = b;
    }

    public void setC(String c) {
        this.c = c;
    }

    public void setGlobalJobInfo(List<JobInfo> globalJobInfo) {
        this.globalJobInfo = globalJobInfo;
    }

    public void setImgGroupBeans(List<ImgGroupBean> imgGroupBeans) {
        this.imgGroupBeans = imgGroupBeans;
    }

    public void setImgOCRBeans(List<ImgOCRBean> imgOCRBeans) {
        this.imgOCRBeans = imgOCRBeans;
    }

    public void setImgOCRInfos(List<ImgOCRInfo> imgOCRInfos) {
        this.imgOCRInfos = imgOCRInfos;
    }

    public void setJob(Job job) {
        this.job = job;
    }

    public void setJobInfo(List<JobInfo> jobInfo) {
        this.jobInfo = jobInfo;
    }

    public void setJobVariablesDBList(List<JobVariablesDB> jobVariablesDBList) {
        this.jobVariablesDBList = jobVariablesDBList;
    }

    public void setModels(List<ModelDir> models) {
        this.models = models;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public void setRunJobCheck(boolean runJobCheck) {
        this.runJobCheck = runJobCheck;
    }

    public void setSaveCheck(boolean saveCheck) {
        this.saveCheck = saveCheck;
    }

    public void setSubJobs(List<SendJobJson> subJobs) {
        this.subJobs = subJobs;
    }

    public void setWorkDirs(List<WorkDir> workDirs) {
        this.workDirs = workDirs;
    }

}
