package com.quarerel.wxautojiafujinderen.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.MultiActionConfig;

import java.util.List;

import strings.StringDecoder;

public class JobInfoConfigJobIdUtils {

    public static final Gson gson = new Gson();

    /**
     * 递归给一组JobInfo及其嵌套配置设置jobId
     *
     * @param jobInfos JobInfo列表
     * @param jobId    要设置的jobId
     */
    public static void assignJobIdToList(List<JobInfo> jobInfos, Long jobId) {
        if (jobInfos == null) return;
        for (JobInfo info : jobInfos) {
            if (info == null) continue;
            info.setJobId(jobId);

            assignJobIdToInfo(info, jobId);
        }
    }

    public static void assignJobIdToInfo(JobInfo info, Long jobId){
        if (info == null) return;
        assignJobIdToStepIntercept(info, jobId);
        assignJobIdToMultiAction(info, jobId);
    }

    public static void assignJobIdToEachInfo(List<JobInfo> list, Long jobId){
        if (list == null) return;
        for (JobInfo info : list){
            assignJobIdToInfo(info, jobId);
        }
    }

    public static void assignJobIds(List<JobInfo> list, Long jobId) {
        assignJobIdToEachInfo(list, jobId);
    }

    public static void assignJobId(JobInfo info, Long jobId) {
        assignJobIdToInfo(info, jobId);
    }

    public static void updateConfigJobId(JobInfo info, Long jobId) {
        assignJobIdToInfo(info, jobId);
    }

    public static void assignJobIdToMultiAction(JobInfo info, Long jobId){
        String json = info.getMultiActionConfig();
        if (TextUtils.isEmpty(json)) return;
        try {
            MultiActionConfig config = MultiActionConfig.fromJson(json);
            assignJobIdToList(config.getMultiActionJobInfoList(), jobId);
            info.setMultiActionConfig(MultiActionConfig.toJson(config));
        }catch (Exception e){
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());
        }
    }

    /**
     * 递归给 stepInterceptConfig 的一级 JobInfo 设置 jobId
     */
    public static void assignJobIdToStepIntercept(JobInfo info, Long jobId) {

        String json = info.getStepInterceptConfig();
        if (TextUtils.isEmpty(json)) return;

        try {
            List<JobInfo> restored = gson.fromJson(json, new TypeToken<List<JobInfo>>() {
            }.getType());

            assignJobIdToList(restored, jobId); //赋值jobId

            info.setStepInterceptConfig(JsonUtils.toJson(restored));

        } catch (Exception e) {
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());
        }
    }
}
