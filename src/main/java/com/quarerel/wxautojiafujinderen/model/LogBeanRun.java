package com.quarerel.wxautojiafujinderen.model;

import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.LogFileManager;
import com.quarerel.wxautojiafujinderen.util.LogKeyUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.WorkFileUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.db.DbManager;
import strings.StringDecoder;

/**
 * @description: 日志存取RUN
 */
public class LogBeanRun {

    private static DbManager daoSessionUtils;
    private static final Object LOCK = new Object();
    private static List<LogBean> logBeans;

    public static void addLogBean(LogBean logBean) {
        Long jobId = logBean == null ? null : logBean.getRunjobid();
        JobMore jobMore = findJobMore(jobId);
        addLogBean(logBean, jobMore);
    }

    public static JobMore findJobMore(Long runJobInfoId) {
        try {
            Map moreMap = JobInfoUtils.moreByPackage;
            if (moreMap == null) {
                return null;
            }
            Long id = runJobInfoId;
            if (id == null) {
                Job job = JobInfoUtils.getCurrentJob();
                if (job != null) {
                    id = job.getId();
                }
            }
            if (id == null) {
                return null;
            }
            JobMore jobMore = (JobMore) moreMap.get(StringDecoder.decode("", "") + id);
            return jobMore;
        } catch (Throwable t) {
            Logger.logInfo(StringDecoder.decode("", "") + t.getMessage());
            return null;
        }
    }

    public static void addLogBean(LogBean logBean, JobMore more) {
        if (logBean == null) {
            return;
        }

        if (more != null && StringDecoder.decode("", "").equals(more.getLogFilter())) {
            String encryptKey = LogKeyUtils.decryptIfEncrypted(more.getLogKey());
            String content = logBean.getContent();
            String encrypt = LogKeyUtils.encrypt(content, encryptKey);
            logBean.setContent(encrypt);
        }

        Long myTime = logBean.getMyTime();
        if (myTime == null || myTime <= 0) {
            logBean.setMyTime(System.currentTimeMillis());
        }
        synchronized (LOCK) {
            if (logBeans == null) {
                logBeans = new ArrayList<>();
            }
            logBeans.add(logBean);
        }

        // 可选：是否同时写入数据库
        if (ReplyConfig.getInstance().isOpenSaveLog()) {
            if (daoSessionUtils == null) {
                daoSessionUtils = new DbManager();
            }
            daoSessionUtils.insertLog(logBean);
        }

        // 队列写入文件
        LogFileManager.enqueueLog(logBean);
        try {
            synchronized (LOCK) {
                if (logBeans != null && logBeans.size() > 3000) {
                    logBeans.subList(0, 1000).clear();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<LogBean> getLogDB() {
        return logBeans;
    }

    public static void setLogBeans(List<LogBean> logBeans) {
        synchronized (LOCK) {
            LogBeanRun.logBeans = logBeans;
        }
        if (logBeans == null) {
            if (daoSessionUtils == null) {
                daoSessionUtils = new DbManager();
            }
            daoSessionUtils.clearLogs();
        }
    }

    public static List<LogBean> getLogBeans() {
        synchronized (LOCK) {
            return logBeans;
        }
    }
    public static List<LogBean> getLogBeansSnapshot() {
        synchronized (LOCK) {
            if (logBeans == null) {
                return new ArrayList<>();
            }
            return new ArrayList<>(logBeans);
        }
    }

    public static List<String> getLogFile() {
        String path = StringDecoder.decode("", "");
        return WorkFileUtil.readLinesFromFile(path);
    }

    public static List<LogBean> getLogToFileBeans() {
        synchronized (LOCK) {
        if (logBeans != null && logBeans.size() > 0 && logBeans.size() > 100) {
            List<LogBean> subList = new ArrayList<LogBean>();
            for (int i = 0; i < 100; i++) {
                subList.add(logBeans.get(i));
            }
            for (int i = 0; i < 100; i++) {
                logBeans.remove(0);
            }
            return subList;
        }
        return null;
        }
    }
}
