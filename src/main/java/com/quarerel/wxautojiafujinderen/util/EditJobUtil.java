package com.quarerel.wxautojiafujinderen.util;

import app.db.DbManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.MainMessage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import strings.StringDecoder;

public class EditJobUtil {

    public static void submitEditedJob(Job job, int prevType) {
        DbManager dbHelper = new DbManager();

        RunningTask t = new RunningTask();
        t.setPendingJob(JobInfoUtils.getCurrentJob() != null ? JsonUtils.fromJson(JsonUtils.toJson(JobInfoUtils.getCurrentJob()), Job.class) : null);
        t.setRunningJob(JobInfoUtils.getRunningJob() != null ? JsonUtils.fromJson(JsonUtils.toJson(JobInfoUtils.getRunningJob()), Job.class) : null);
        t.setCurrentJobInfo(JobInfoUtils.getCurrentJobInfo() != null ? JsonUtils.fromJson(JsonUtils.toJson(JobInfoUtils.getCurrentJobInfo()), JobInfo.class) : null);
        t.setConditions(JobInfoUtils.getConditions() != null ? JsonUtils.fromJson(JsonUtils.toJson(JobInfoUtils.getConditions()), JobOtherConditions.class) : null);
        t.setOtherConditions(JobInfoUtils.getExtraConditions() != null ? JsonUtils.fromJson(JsonUtils.toJson(JobInfoUtils.getExtraConditions()), JobOtherConditions.class) : null);

        List<JobInfo> l1 = JobInfoUtils.getSecondJobList();
        if (l1 != null && !l1.isEmpty()) {
            String json1 = JsonUtils.toJson(l1);
            t.setJobInfos(new Gson().fromJson(json1, new TypeToken<List<JobInfo>>() {
            }.getType()));
        } else {
            t.setJobInfos(null);
        }

        List<JobInfo> l2 = JobInfoUtils.getTempJobList();
        if (l2 != null && !l2.isEmpty()) {
            String json2 = JsonUtils.toJson(l2);
            t.setOtherJobInfos(new Gson().fromJson(json2, new TypeToken<List<JobInfo>>() {
            }.getType()));
        } else {
            t.setOtherJobInfos(null);
        }

        t.setSuccessCount(JobInfoUtils.getMatchCount());
        t.setFailCount(JobInfoUtils.getStepTotal());
        t.setRetryCount(JobInfoUtils.getBatchIndex());
        t.setPageSize(JobInfoUtils.getCopyCount());
        t.setEnabled(JobInfoUtils.isRunning());
        t.setState(prevType);
        t.setLabel(JobInfoUtils.getClipboardText());
        RunningTask.cachedInteger = JobInfoUtils.getCycleNumOverride();

        JobInfoUtils.setClipboardText(null);

        RunningTaskManager.register(t);

        JobInfoRequest.loadJobs(job.getId(), job.getGlobalId(), StringDecoder.decode("", ""), new JobInfoRequest.JobListCallback() {
            @Override
            public void onLoaded(List<JobInfo> tempList, List<JobInfo> secondList) {
                if (job.getGlobalId() != null) {
                    JobInfoUtils.setSecondJobList(secondList);
                } else {
                    JobInfoUtils.setSecondJobList(null);
                }

                JobInfoUtils.setCurrentJob(job);
                JobInfoUtils.setRunningJob(job);
                JobInfoUtils.setTempJobList(tempList);

                JobInfoUtils.setJobInfo(null);
                JobInfoUtils.setConditions(null);
                JobInfoUtils.setCycleNumOverride(null);
                JobInfoUtils.setExtraConditions(null);

                JobInfoUtils.setStepTotal(0);
                JobInfoUtils.setBatchIndex(0);
                JobInfoUtils.setMatchCount(0);
                JobInfoUtils.setCopyCount(0);
                JobInfoUtils.setRunning(false);
                JobInfoUtils.setSuggestedJobs(null);
                JobInfoUtils.setRootJob(null);
                JobInfoUtils.setPendingJobs(null);

                MainMessage message = new MainMessage(700);
                message.setAction(prevType);
                EventBus.getDefault().post(message);
            }
        });
    }
}
