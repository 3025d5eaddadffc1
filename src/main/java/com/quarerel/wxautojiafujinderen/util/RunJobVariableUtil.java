package com.quarerel.wxautojiafujinderen.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.JobVariablesDB;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import crypt.StringCipher;
import app.db.DbManager;

public class RunJobVariableUtil {

    /**
     * 根据规则解析,获取变量
     *
     * @param vname 变量名称或标识
     * @return 返回变量对象
     */
    public static JobVariables getJobVariable(String vname) {
        if (vname == null) {
            return null;
        }
        Job job = JobInfoUtils.getCurrentJob();
        Long jobId = null;
        if (job != null) {
            jobId = job.getId();
        }
        if (!vname.startsWith(StringCipher.decrypt("", "")) && jobId != null) {
            vname = jobId + StringCipher.decrypt("", "") + vname;
        }
        Map<String, JobVariables> map = JobRunUtils.getJobVariablesMap();
        return map == null ? null : map.get(vname);
    }

    /**
     * 根据当前执行的任务获取对应的变量
     *
     * @param vname 变量名称或标识
     * @return 返回变量对象
     */
    public static JobVariables getCurrentJobVariable(String vname) {
        if (vname == null) {
            return null;
        }
        Job job = JobInfoUtils.getRunningJob();
        Long jobId = null;
        if (job != null) {
            jobId = job.getId();
        }
        if (!vname.startsWith(StringCipher.decrypt("", "")) && jobId != null) {
            vname = jobId + StringCipher.decrypt("", "") + vname;
        }
        Map<String, JobVariables> map = JobRunUtils.getJobVariablesMap();
        return map == null ? null : map.get(vname);
    }

    /**
     * 加载任务相关变量并存放到任务状态缓存变量中
     */
    public static void loadJobVariables() {
        Job job = JobInfoUtils.getRunningJob();
        List<JobVariables> jvList = null;
        if (job != null && !TextUtils.isEmpty(job.getDes())) {
            Type type = new TypeToken<List<JobVariables>>() {
            }.getType();
            jvList = new Gson().fromJson(job.getDes(), type);
        }
        DbManager dbManager = new DbManager();
        // 读取数据库中保存的变量
        List<JobVariablesDB> dblist = dbManager.listJobVariables();
        if (dblist.size() > 0) {
            Map<String, JobVariables> jvMap = JobRunUtils.getJobVariablesMap();
            if (jvMap == null) {
                jvMap = new HashMap<>();
            }
            // 系统变量
            for (JobVariablesDB jdb : dblist) {
                JobVariables jv = GsonUtil.fromJson(GsonUtil.toJson(jdb), JobVariables.class);
                // 标记为系统变量
                jv.setSys(true);
                jvMap.put(jv.getVname(), jv);
            }
            JobRunUtils.setJobVariablesMap(jvMap);
        }

        if (jvList != null && jvList.size() > 0) {
            Map<String, JobVariables> jvMap = JobRunUtils.getJobVariablesMap();
            if (jvMap == null) {
                jvMap = new HashMap<>();
            }
            // 任务自身定义的变量
            for (JobVariables jv : jvList) {
                // 有任务 id 时键为: id + 分隔符 + vname
                String vname = job.getId() != null ? job.getId() + StringCipher.decrypt("", "") + jv.getVname() : jv.getVname();
                jvMap.put(vname, jv);
            }
            JobRunUtils.setJobVariablesMap(jvMap);
        }
    }

}
