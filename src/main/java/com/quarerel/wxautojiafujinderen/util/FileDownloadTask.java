package com.quarerel.wxautojiafujinderen.util;

import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.model.JobStepRunState;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.tencent.bugly.crashreport.BuglyLog;

import java.io.File;

import app.db.DbManager;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import org.greenrobot.eventbus.EventBus;
import strings.StringDecoder;

public class FileDownloadTask {
    public Long jobId;
    public Long runGroupId;

    public DbManager listener = null;
    public JobInfo jobInfo;

    public void finishRun(boolean isSuccess) {

        if (jobInfo != null) {
            if (jobInfo.getDesThree() != null) {
                MyApplication.getInstance().getVariableUtil().runActions(jobInfo.getDesThree(), 202, jobId, runGroupId);
            }
            JobStepRunState.changeStepRunState(jobInfo.getId(), false);
        }
        MyApplication.getInstance().getJobService().markJobRunState(false, jobId, runGroupId);
    }

    public  void  startDownload(JobInfo info) {
        if(info!=null){
            runGroupId = info.getId();;
            jobId=info.getId();
        }
        jobInfo = info;
        String stepName = info.getStepName();
        JobOtherConfig jobOtherConfig = info.getRunJobOtherConfig();
        if (jobOtherConfig == null&&stepName!=null) {
            jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
        }

        final String downloadUrl;
        if (jobOtherConfig != null && jobOtherConfig.getFormContentType() == 2) {
            JobVariables jobVariable = RunJobVariableUtil.getJobVariable(jobOtherConfig.getFormVariableName());
            downloadUrl = jobVariable != null ? jobVariable.getVcontent() : null;
        } else {
            downloadUrl = info.getDes();
        }
        if (TextUtils.isEmpty(downloadUrl)) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, runGroupId));
            this.finishRun(false);
            return;
        }

        // 获取名称

        final String downloadName;

        if (jobOtherConfig != null && jobOtherConfig.getToolsSendContentType() == 2) {
            JobVariables jobVariable = RunJobVariableUtil.getJobVariable(jobOtherConfig.getToolsSendContentVariableName());
            downloadName = jobVariable != null ? jobVariable.getVcontent() : null;
        } else {
            downloadName = info.getDesTwo();
        }
        if (TextUtils.isEmpty(downloadName)) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""),
                    jobId, runGroupId));
            this.finishRun(false);
            return;
        }

        // 初始化下载组件
        FileDownloader.setup(MyApplication.getInstance());

        BuglyLog.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        long id = System.currentTimeMillis();
        String filePath = getDownloadDir() + File.separator + id + StringDecoder.decode("", "") + downloadName;
        Logger.logInfo(downloadName + StringDecoder.decode("", "") + downloadUrl);
        FileDownloader.getImpl()
                .create(downloadUrl)
                .setPath(filePath)
                .setListener(new FileDownloadListener() {


                    @Override
                    protected void blockComplete(BaseDownloadTask task) {

                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        if (!JobInfoUtils.validateStepJobId(info)) {
                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""),
                                    jobId, runGroupId));
                            return;
                        }
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + task.getPath(), jobId, runGroupId));
                        Logger.logInfo(StringDecoder.decode("", "") + task.getFilename() + task.getPath());
                        ImageSaveUtil.saveFileToGallery(MyApplication.getInstance(), task.getPath());

                        JobOtherConfig jobOtherConfig = info.getRunJobOtherConfig();
                        if (jobOtherConfig == null){
                            String stepName = info.getStepName();
                            if (stepName!=null){
                                jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                            }
                        }
                        String baseVariableName = jobOtherConfig != null ? jobOtherConfig.getBaseVariableName() : null;

                        if (!TextUtils.isEmpty(baseVariableName)) {
                            VariableUtil.applyVariable(StringDecoder.decode("", ""), baseVariableName, task.getPath(), jobId, runGroupId);
                        }
                        if (info.getDesThree() != null) {
                            MyApplication.getInstance().getVariableUtil().runActions(info.getDesThree(), 201, jobId, runGroupId);
                        }
                        JobStepRunState.changeStepRunState(info.getId(), true);
                        MyApplication.getInstance().getJobService().markJobRunState(false, jobId, runGroupId);
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String url, boolean inputStreamFlag, int head, int total) {

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        if (!JobInfoUtils.validateStepJobId(info)) {
                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""),
                                    jobId, runGroupId));
                            return;
                        }
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + e.getMessage(), jobId, runGroupId));
                        finishRun(false);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int completed, int totalBytes) {
                    }

                    @Override
                    protected void pending(BaseDownloadTask task, int completed, int totalBytes) {
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int progress, int totalBytes) {
                        if (totalBytes>0) {
                            float v = (1.0f * progress * 100) / totalBytes;
                            Logger.logInfo(progress + StringDecoder.decode("", "") + totalBytes + "    " + v);
                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + v, jobId, runGroupId));
                        }
                    }

                    @Override
                    protected void retry(BaseDownloadTask task, Throwable e, int curBytes, int totalBytes) {
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                    }
                })
                .start();
    }
    public File getDownloadDir() {
        // 获取应用外部文件目录下的下载目录
        String path = MyApplication.getInstance().getExternalFilesDir(null).getAbsolutePath()
                + File.separator + StringDecoder.decode("", "") + File.separator + StringDecoder.decode("", "");

        File dir = new File(path);

        if (!dir.exists()) {
            dir.mkdirs(); // 创建目录
        }

        return dir;
    }


}
