package com.quarerel.wxautojiafujinderen.model;

import android.os.SystemClock;
import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.util.DurationUtils;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.JobRunUtils;
import com.quarerel.wxautojiafujinderen.util.RingtoneVibrator;
import com.quarerel.wxautojiafujinderen.util.RunJobVariableUtil;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import StrHelper.StringDecoder;

public class CountDownTask {
    public final String id;
    public long endTime;
    public String onFinish;
    //  最后一次 发布通知的时间
    public long lastNotifySecond = -1;
    public boolean finished = false;
    Long runjobid = null;
    Long jobinfoid = null;

    boolean isShowTip = false;
    boolean isPlay = false;
    int playLocal = 0;
    String des = null;

    public CountDownTask(JobInfo jobInfo) {
        runjobid = jobInfo.getJobId();
        jobinfoid = jobInfo.getId();
        Long milliseconds = DurationUtils.resolveJobInfoDuration(jobInfo);
        if (milliseconds == null || 0 == milliseconds) {
            milliseconds = 1000L;
        }

        if (jobInfo.getNumTwo() != null && jobInfo.getNumTwo() == 1) {
            isShowTip = true;
        }
        if (jobInfo.getNumOne() != null && jobInfo.getNumOne() == 1) {
            Integer local = jobInfo.getNumThree();
            if (local == null) {
                local = 0;
            }
            isPlay = true;
            playLocal = local;
        }

        JobOtherConfig otherConfig = null;
        String contentJson = jobInfo.getStepName();
        if (contentJson != null) {
            otherConfig = GsonUtil.fromJson(contentJson, JobOtherConfig.class);
        }
        if (otherConfig != null) {
            int customizeContentType = otherConfig.getShowTipContentType();
            if (customizeContentType == 2) {
                String variableName = otherConfig.getShowTipVariableName();
                JobVariables jobVariables = RunJobVariableUtil.getJobVariable(variableName);
                if (jobVariables != null) {
                    // 获取 变量
                    des = jobVariables.getVcontent() == null ? "" : jobVariables.getVcontent();
                } else {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.a("", "") + variableName + StringDecoder.a("", ""), runjobid, jobinfoid));
                }
            } else {
                des = jobInfo.getDes();// 默认提示
            }
        } else {
            des = jobInfo.getDes();// 默认提示
        }

        id = jobInfo.getId() + StringDecoder.a("", "");
        endTime = SystemClock.elapsedRealtime() + milliseconds;
        onFinish = GsonUtil.toJson(jobInfo);
        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.a("", "") + milliseconds / 1000, runjobid, jobinfoid));
    }

    /**
     * 停顿时间结束以后 运行结果
     */
    public void runResult() {
        if (isPlay) {
            RingtoneVibrator.playRingtone(MyApplication.getInstance().getAppContext(), playLocal);
        }

        if (onFinish != null) {
            JobInfo jobInfo = GsonUtil.fromJson(onFinish, JobInfo.class);
            String contentStr = jobInfo.getStepName();
            JobOtherConfig otherConfig = jobInfo.getRunJobOtherConfig();
            if (otherConfig == null && contentStr != null) {
                otherConfig = GsonUtil.fromJson(contentStr, JobOtherConfig.class);
            }

            if (otherConfig != null) {
                runSuccResult(jobInfo, otherConfig);
            }
        } else {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.a("", ""), runjobid, jobinfoid));
        }
    }

    /**
     * 任务运行成功 之后  如果有后续动作 继续执行
     */
    public boolean runSuccResult(JobInfo jobInfo, JobOtherConfig otherConfig) {
        int runSucType = otherConfig.getRunSuccType();
        switch (runSucType) {
            case 901:
                if (jobInfo.getDesThree() != null) {
                    MyApplication.getInstance().getVariableUtil().updateVariables(jobInfo.getDesThree(), 201, runjobid, jobinfoid);
                }
                JobStepRunState.changeStepRunState(jobInfo.getId(), true);
                MyApplication.getInstance().getJobService().finishRun(true, StringDecoder.a("", ""), runjobid, jobinfoid);
                break;
            case 902:
                if (jobInfo.getDesThree() != null) {
                    MyApplication.getInstance().getVariableUtil().updateVariables(jobInfo.getDesThree(), 201, runjobid, jobinfoid);
                }
                JobStepRunState.changeStepRunState(jobInfo.getId(), true);
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.a("", ""), runjobid, jobinfoid));
                MyApplication.getInstance().getJobService().replayJob(true);
                break;
            case 903:// 跳转步骤
                if (MyApplication.getInstance().getJobService() != null) {
                    MyApplication.getInstance().getJobService().jumpToStep(jobInfo, otherConfig);
                }
                break;
            case 904:
                JobInfo jobInfoCopy = GsonUtil.fromJson(GsonUtil.toJson(jobInfo), JobInfo.class);
                if (jobInfoCopy != null) {
                    jobInfoCopy.setRunJobOtherConfig(otherConfig);
                    SerialRunTask serialRunTask = new SerialRunTask();
                    serialRunTask.setType(2);
                    serialRunTask.setJobInfo(jobInfoCopy);
                    JobRunUtils.addSerialRunTask(serialRunTask);
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.a("", ""), runjobid, jobinfoid));
                    // 执行 任务串行队列
                    if (MyApplication.getInstance().getJobService() != null) {
                        MyApplication.getInstance().getJobService().runSerialTasks();
                    }
                } else {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.a("", ""), runjobid, jobinfoid));
                }
                break;
            case 905:// 结束当前流程
                if (jobInfo.getDesThree() != null) {
                    MyApplication.getInstance().getVariableUtil().updateVariables(jobInfo.getDesThree(), 201, runjobid, jobinfoid);
                }
                JobStepRunState.changeStepRunState(jobInfo.getId(), true);
                if (MyApplication.getInstance().getJobService().runningJob != null && MyApplication.getInstance().getJobService().running) {
                    MyApplication.getInstance().getJobService().finishRun(false, StringDecoder.a("", ""), null, null);
                    EventBus.getDefault().post(new RunMessage(800, StringDecoder.a("", "")));
                    EventBus.getDefault().post(new RunMessage(RunMessage.CHANGE_UI_STATE, true));
                }

                break;
            case 907:
                if (jobInfo.getDesThree() != null) {
                    MyApplication.getInstance().getVariableUtil().updateVariables(jobInfo.getDesThree(), 201, runjobid, jobinfoid);
                }
                JobStepRunState.changeStepRunState(jobInfo.getId(), true);
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.a("", ""), runjobid, jobinfoid));
                MyApplication.getInstance().getJobService().restartJob(true, true);
                break;
            case 916:// 仅结束整个任务
                if (jobInfo.getDesThree() != null) {
                    MyApplication.getInstance().getVariableUtil().updateVariables(jobInfo.getDesThree(), 201, runjobid, jobinfoid);
                }
                JobStepRunState.changeStepRunState(jobInfo.getId(), true);
                String tastType = jobInfo.getDesSex();
                if (TextUtils.isEmpty(tastType)) {
                    tastType = StringDecoder.a("", "");
                }
                MyApplication.getInstance().getJobService().finishRun(true, StringDecoder.a("", ""), runjobid, jobinfoid);
                MainMessage mainMessage = new MainMessage(343);
                mainMessage.setTitle(tastType);
                EventBus.getDefault().post(mainMessage);
                break;
            default:
                break;
        }
        return true;
    }


    /**
     * tip: 此方法 对运行没影响
     *
     * @param time 剩余时间
     */
    public void tip(long time) {
        if (isShowTip) {
            if (!TextUtils.isEmpty(des)) {
                ToastUtil.showToast(des + time);
            } else {
                ToastUtil.showToast("" + time);
            }
        }
    }
}
