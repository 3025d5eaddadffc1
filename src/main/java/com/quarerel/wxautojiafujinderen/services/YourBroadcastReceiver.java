package com.quarerel.wxautojiafujinderen.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.model.EventList;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobMore;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.util.AnalyticsUtils;
import com.quarerel.wxautojiafujinderen.util.AlarmScheduler;
import com.quarerel.wxautojiafujinderen.util.ConditionsHandler;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.JobRunUtils;
import com.quarerel.wxautojiafujinderen.util.JobScheduleChecker;
import com.quarerel.wxautojiafujinderen.util.LogUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;

import app.db.DbManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import StrHelper.StringDecoder;

public class YourBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        int type = intent.getIntExtra(StringDecoder.decode("",""), -1);
        long triggerAt = intent.getLongExtra(StringDecoder.decode("",""), -1L);
        Logger.logInfo(type+StringDecoder.decode("","")+triggerAt);
        Long eventId = intent.getLongExtra(StringDecoder.decode("",""), -1L);
        Long jobId = intent.getLongExtra(StringDecoder.decode("",""), -1L);
        if(eventId == -1){
            eventId = null;
        }
        if(jobId == -1){
            jobId = null;
        }
        if(type == 2){
            //定时打开
            RunJobService runJobService = MyApplication.getInstance().getJobService();
            if(runJobService== null){
                return;
            }
            long currentJobId = intent.getLongExtra(StringDecoder.decode("",""), -1L);
            String log  = StringDecoder.decode("","")+triggerAt+StringDecoder.decode("","")+currentJobId;
            runJobService.setRuntimePackage(log);
            DeviceUtils.wakeUpScreen();
            DbManager dbManager = new DbManager();
            Job job = dbManager.loadJob(currentJobId);
            if(job == null){
                return;
            }
            String targetPackage = job.getTargetPackage();
            JobMore jobMore = null;
            boolean isQzrun = false;
            boolean isOpenTime =false;
            if(targetPackage!=null){
                jobMore = GsonUtil.fromJson(targetPackage,JobMore.class);
            }
            if(jobMore!=null){
                isQzrun = jobMore.isQzrun();
                isOpenTime = jobMore.isOpenTime();
            }
            if(!isOpenTime){
                Logger.logInfo(StringDecoder.decode("",""));
                return;
            }
            String logTime = new SimpleDateFormat(StringDecoder.decode("","")).format(new Date(triggerAt));
            if(runJobService.scheduler!= null&&!isQzrun){
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG,StringDecoder.decode("","")+logTime+StringDecoder.decode("","")+job.getTitle()+StringDecoder.decode("",""),eventId, null));
                AlarmScheduler alarmScheduler = new AlarmScheduler();
                try{
                    alarmScheduler.scheduleJobs(currentJobId);
                }catch (Exception e){
                    ToastUtil.showToast(StringDecoder.decode("","")+e.getMessage());
                }
                return;
            }
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG,StringDecoder.decode("","")+logTime+StringDecoder.decode("","")+job.getTitle(),eventId, null));
            if(runJobService.scheduler!= null){
                runJobService.stopRunning(false,true);
            }
            List<JobInfo> jobInfoList = dbManager.listJobInfos(currentJobId);
            if(job.getGlobalId() != null){
                List<JobInfo> secondJobInfoList = dbManager.listJobInfos(job.getGlobalId());
                JobInfoUtils.setSecondJobList(secondJobInfoList);
            }
            JobInfoUtils.setCurrentJob(job);
            JobInfoUtils.setTempJobList(jobInfoList);
            if(MyApplication.getInstance().getJobService() != null){
                log = StringDecoder.decode("","");
                Logger.logInfo(log);
                MyApplication.getInstance().getJobService();
                RunJobService.resetWinState();
                JobInfoUtils.idCounter = job.getId();
                String activity ="";
                activity= StringDecoder.decode("","")+JobInfoUtils.idCounter+StringDecoder.decode("","")+job.getTitle();
                AnalyticsUtils.trackEventWithValue(StringDecoder.decode("",""),StringDecoder.decode("",""),activity);
                EventBus.getDefault().post(new FloatMessage(558));
                if(MyApplication.getInstance().getJobService() != null){
                    MyApplication.getInstance().getJobService().runWithFlags(552);
                }

                //Reset the current floating window
                FloatWindow.destroy(StringDecoder.decode("",""));

                StringBuilder out = new StringBuilder();
                if(ReplyConfig.getInstance().getSendpass()!= null){
                    out.append(StringDecoder.decode("",""))
                            .append(StringDecoder.decode("","")+job.getTitle())
                            .append(StringDecoder.decode("","")+new SimpleDateFormat(StringDecoder.decode("","")).format(new Date()));

                    MyApplication.getInstance().getJobService().appendLog(StringDecoder.decode("",""), out.toString(),null);
                }
                MyApplication.getInstance().getJobService().elapsedTime = 800000L;
            }
            FloatMessage floatMessage = new FloatMessage(655);
            EventBus.getDefault().post(floatMessage);
            AlarmScheduler alarmScheduler = new AlarmScheduler();
            try{
                alarmScheduler.scheduleJobs(currentJobId);
            }catch (Exception e){
                ToastUtil.showToast(StringDecoder.decode("","")+e.getMessage());
            }
            return;
        }
        if(type == 1){
            String content = intent.getStringExtra(StringDecoder.decode("",""));
            if(content == null){
                return;
            }
            try {
                if(TextUtils.isEmpty(content)){
                    return;
                }
                Gson gson = new Gson();
                List<JobOtherConditions> jobOtherConditions = gson.fromJson(content, new TypeToken<List<JobOtherConditions>>(){}.getType());
                if(jobOtherConditions == null){
                    return;
                }
                StringBuilder clearJobInfoBuilder = new StringBuilder();
                for(JobOtherConditions other : jobOtherConditions){
                    if(other == null){
                        continue;
                    }
                    if(clearJobInfoBuilder.length()>0){
                        clearJobInfoBuilder.append(StringDecoder.decode("",""));
                    }
                    clearJobInfoBuilder.append(other.getTempId());
                    clearJobInfoBuilder.append(StringDecoder.decode("",""));
                    clearJobInfoBuilder.append(other.getJobId());
                }
                LogUtils.logForCurrentJob(
                        StringDecoder.decode("","")
                                + triggerAt
                                + StringDecoder.decode("","")
                                + jobOtherConditions.size()
                                + StringDecoder.decode("","")
                                + clearJobInfoBuilder
                                + StringDecoder.decode("","")
                                + LogUtils.describeJob(JobInfoUtils.getCurrentJob())
                                + StringDecoder.decode("","")
                                + JobInfoUtils.idCounter
                                + StringDecoder.decode("","")
                                + LogUtils.currentThreadName()
                );
                for(JobOtherConditions other : jobOtherConditions){
                    String title = other.getStepDes();
                    if(title== null){
                        title = "";
                    }
                    String name = new SimpleDateFormat(StringDecoder.decode("","")).format(new Date(triggerAt));
                    if(JobScheduleChecker.isWithinAllowedTime(triggerAt, StringDecoder.decode("",""),other.getRuleHmsStart(),other.getRuleHmsStartType(),other.getRuleHmsStartVariableName(),other.getRuleHmsEnd(),other.getRuleHmsEndType(),other.getRuleHmsEndVariableName(),other.getRuleyMdStart(),other.getRuleyMdStartType(),other.getRuleyMdStartVariableName(), other.getRuleyMdEnd(), other.getRuleyMdEndType(),other.getRuleyMdEndVariableName(),other.getRuleyweek(),eventId, null)){
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG,StringDecoder.decode("","")+title+StringDecoder.decode("","")+name+StringDecoder.decode("",""),eventId, null));
                        JobRunUtils.markIntervalRunTime(other.getTempId());
                        RunJobService jobService = MyApplication.getInstance().getJobService();
                        if(jobService != null){
                            String log = eventId+StringDecoder.decode("","")+triggerAt;
                            Logger.logInfo(log);
                            jobService.setRuntimePackage(StringDecoder.decode("","")+triggerAt);
                        }
                        ConditionsHandler legacyHolder = MyApplication.getInstance().getLegacyHolder();
                        if(legacyHolder!= null){
                            legacyHolder.handleConditions(other);
                        }
                    }else{
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG,StringDecoder.decode("","")+title+StringDecoder.decode("","")+name+StringDecoder.decode("",""),eventId, null));
                    }
                }

            } catch (Exception e) {
                Throwable throwable = e;
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG,StringDecoder.decode("","")+throwable.getMessage(),eventId, null));
                e.printStackTrace();
            }
            return;
        }
        if(type == 0){
            String mEvent = intent.getStringExtra(StringDecoder.decode("",""));
            if(mEvent==null){
                return;
            }
            try {
                EventList event =  GsonUtil.fromJson(mEvent,EventList.class);
                String trackLog  =  StringDecoder.decode("","")+event.getContent()+StringDecoder.decode("","")+event.getJumpStr();
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG,trackLog,eventId, jobId));
                int runNum = event.getRunNum();
                Long torunjobid = event.getTorunjobid();
                Long tojobinfoid = event.getTojobinfoid();
                String jumpStr = event.getJumpStr();
                RunJobService runJobService = MyApplication.getInstance().getJobService();
                JobRunUtils.setPendingEvents(null);
                LogUtils.logForCurrentJob(
                        StringDecoder.decode("","")
                                + triggerAt
                                + StringDecoder.decode("","")
                                + eventId
                                + StringDecoder.decode("","")
                                + jobId
                                + StringDecoder.decode("","")
                                + torunjobid
                                + StringDecoder.decode("","")
                                + tojobinfoid
                                + StringDecoder.decode("","")
                                + LogUtils.truncateDescription(jumpStr)
                                + StringDecoder.decode("","")
                                + LogUtils.describeJob(JobInfoUtils.getCurrentJob())
                                + StringDecoder.decode("","")
                                + JobRegistry.describeKeys()
                                + StringDecoder.decode("","")
                                + LogUtils.currentThreadName()
                );
                if(runJobService != null){
                    runJobService.setRuntimePackage(StringDecoder.decode("",""));
                    runJobService.recordRunResult(false,eventId, jobId,torunjobid,tojobinfoid,jumpStr,runNum);
                }
            }catch (Exception e){
                RunJobService runJobService = MyApplication.getInstance().getJobService();
                if(runJobService != null){
                    runJobService.finishRun(true,StringDecoder.decode("","")+e.getMessage(),eventId, jobId);
                }
                e.printStackTrace();
            }
            return;
        }
    }

}
