package com.quarerel.wxautojiafujinderen.model;

import java.util.List;

public class JobJson {
  private Job job;
  private List<JobInfo> jobInfo;
public Job getJob() {
	return job;
}
public List<JobInfo> getJobInfo() {
	return jobInfo;
}
public void setJob(Job job) {
	this.job = job;
}
public void setJobInfo(List<JobInfo> jobInfo) {
	this.jobInfo = jobInfo;
}
}
