package com.quarerel.wxautojiafujinderen.util;

import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.RunMessage;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import strings.StringDecoder;

public class TimeConditionChecker {


    /**
     * 当前时间是否允许执行定时器
     */
    public static boolean canRunJob(String logFlag, int nodeType, String timeSetting, String timeSettingVlaue,int timeSettingType,String timeSettingTypeVariable, String beginTime,int beginTimeType,String beginTimeTypeVariable, String limitTime,int limitTimeType,String limitTimeTypeVariable,String beginDate,int beginDateType,String beginDateTypeVariable,String limitDate,int limitDateType,String limitDateTypeVariable,String limitWeek,Long jobId,Long tempId) {
        if(nodeType == 31){
            Map<String, Integer> loopCountMap = JobRunUtils.loopCountMap;
        }

        if(timeSettingType == 2){
            JobVariables jobVariables = RunJobVariableUtil.getJobVariable(timeSettingTypeVariable);
            if(jobVariables == null){
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, logFlag  + StringDecoder.decode("", "") + timeSettingTypeVariable + StringDecoder.decode("", ""), jobId, tempId));
                return false;
            }
            timeSettingVlaue = jobVariables.getVcontent();
            if(timeSettingVlaue != null) {
                try{
                    Double.parseDouble(timeSettingVlaue);
                }catch (NumberFormatException nfe){
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, logFlag  + StringDecoder.decode("", "") + timeSettingTypeVariable + StringDecoder.decode("", ""), jobId, tempId));
                    return false;
                }
            }else{
                timeSettingVlaue = null;
            }
        }
        if(!TextUtils.isEmpty(timeSetting) && !TextUtils.isEmpty(timeSettingVlaue)){
            if(JobRunUtils.lastCompletedTime!=null){
                if(JobRunUtils.lastCompletedTime<System.currentTimeMillis()){
                    if(logFlag.length()<=1){
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, logFlag  + StringDecoder.decode("", "") + timeSettingVlaue + timeSetting + StringDecoder.decode("", ""), jobId, tempId));
                    }
                    return false;
                }
            }else{
                //计时
                long interval = 0;
                if(timeSetting.equals(StringDecoder.decode("", ""))){
                    try{
                        //秒转成毫秒
                        interval = (long)(1000*Double.parseDouble(timeSettingVlaue));
                    }catch (Exception e){
                        e.printStackTrace();
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, logFlag  + StringDecoder.decode("", ""), jobId, tempId));
                        return false;
                    }
                }else if(timeSetting.equals(StringDecoder.decode("", ""))){
                    try{
                        //分钟转成毫秒来计算
                        interval = (long)(1000*(60 * Double.parseDouble(timeSettingVlaue)));
                    }catch (Exception e){
                        e.printStackTrace();
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, logFlag  + StringDecoder.decode("", ""), jobId, tempId));
                        return false;
                    }
                }else if(timeSetting.equals(StringDecoder.decode("", ""))){
                    try{
                        //小时转成毫秒来计算
                        interval = (long)(1000*(60 * (60 * Double.parseDouble(timeSettingVlaue))));
                    }catch (Exception e){
                        e.printStackTrace();
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, logFlag  + StringDecoder.decode("", ""), jobId, tempId));
                        return false;
                    }
                }
                JobRunUtils.lastCompletedTime = System.currentTimeMillis() + interval;
            }
        }


        if(beginDateType == 2){
            JobVariables jobVariables = RunJobVariableUtil.getJobVariable(beginDateTypeVariable);
            if(jobVariables == null){
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, logFlag  + StringDecoder.decode("", "") + beginDateTypeVariable + StringDecoder.decode("", ""), jobId, tempId));
                return false;
            }
            beginDate = jobVariables.getVcontent();
            if(beginDate == null){
                beginDate = null;
            }
        }
        if(limitDateType == 2){
            JobVariables jobVariables = RunJobVariableUtil.getJobVariable(limitDateTypeVariable);
            if(jobVariables == null){
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, logFlag  + StringDecoder.decode("", "") + limitDateTypeVariable + StringDecoder.decode("", ""), jobId, tempId));
                return false;
            }
            limitDate = jobVariables.getVcontent();
            if(limitDate == null){
                limitDate = null;
            }
        }

        if(!TextUtils.isEmpty(beginDate) && !TextUtils.isEmpty(limitDate)){
            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode("", ""));
            try{
                Date beginDateDate = sdf.parse(beginDate);
                Date limitDateDate = sdf.parse(limitDate);
                long currentTime = System.currentTimeMillis();
                if(currentTime<beginDateDate.getTime() || currentTime>=limitDateDate.getTime()){
                    if(logFlag.length()<=1){
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, logFlag  + StringDecoder.decode("", "") + beginDate + StringDecoder.decode("", "") + limitDate + StringDecoder.decode("", ""), jobId, tempId));
                    }
                    return false;
                }
            }catch (Exception e){
                e.printStackTrace();
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, logFlag  + StringDecoder.decode("", ""), jobId, tempId));
                return false;
            }
        }

        if(beginTimeType == 2){
            JobVariables jobVariables = RunJobVariableUtil.getJobVariable(beginTimeTypeVariable);
            if(jobVariables == null){
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, logFlag  + StringDecoder.decode("", "") + beginTimeTypeVariable + StringDecoder.decode("", ""), jobId, tempId));
                return false;
            }
            beginTime = jobVariables.getVcontent();
            if(beginTime == null){
                beginTime = null;
            }
        }
        if(limitTimeType == 2){
            JobVariables jobVariables = RunJobVariableUtil.getJobVariable(limitTimeTypeVariable);
            if(jobVariables == null){
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, logFlag  + StringDecoder.decode("", "") + limitTimeTypeVariable + StringDecoder.decode("", ""), jobId, tempId));
                return false;
            }
            limitTime = jobVariables.getVcontent();
            if(limitTime == null){
                limitTime = null;
            }
        }

        if(!TextUtils.isEmpty(beginTime) && !TextUtils.isEmpty(limitTime)){

            try{
                SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode("", ""));
                String today = sdf.format(new Date());

                SimpleDateFormat sdf2 = new SimpleDateFormat(StringDecoder.decode("", ""));
                Date beginTimeDate = sdf2.parse(today+ " "+beginTime);
                Date limitTimeDate = sdf2.parse(today+ " "+limitTime);
                long limitTimeDateTime = limitTimeDate.getTime();
                long beginTimeDateTime = beginTimeDate.getTime();
                long currentTime = new Date().getTime();
                //结束时间早于开始时间（如 2:00-1:00）时，结束时间推后1天
                if(limitTimeDateTime<beginTimeDateTime){
                    Calendar temp = Calendar.getInstance();
                    temp.setTime(limitTimeDate);
                    temp.add(Calendar.DAY_OF_YEAR, 1);
                    limitTimeDate = temp.getTime();
                    limitTimeDateTime = limitTimeDate.getTime();
                    Logger.logInfo(StringDecoder.decode("", "") + limitTimeDateTime);
                }

                //1200 - 1230
                //In-time case
                if(currentTime>=beginTimeDateTime && currentTime<limitTimeDateTime){

                }else{
                    if(logFlag.length()<=1){
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, logFlag  + StringDecoder.decode("", "") + beginTime + StringDecoder.decode("", "") + limitTime + StringDecoder.decode("", ""), jobId, tempId));
                    }
                    return false;
                }
            }catch (Exception e){
                e.printStackTrace();
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, logFlag  + StringDecoder.decode("", ""), jobId, tempId));
                return false;
            }
        }
        if(!TextUtils.isEmpty(limitWeek) && limitWeek.indexOf(StringDecoder.decode("", "")) != -1){
            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode("", ""));
            boolean isOk = true;
            String currentWeek = sdf.format(new Date());
            String[] limitWeekAll = limitWeek.split(StringDecoder.decode("", ""));
            if (StringDecoder.decode("", "").equals(currentWeek)) {
                if(StringDecoder.decode("", "").equals(limitWeekAll[0])){
                    isOk = false;
                }
            }
            else if (StringDecoder.decode("", "").equals(currentWeek)) {
                if(StringDecoder.decode("", "").equals(limitWeekAll[1])){
                    isOk = false;
                }
            }
            else if (StringDecoder.decode("", "").equals(currentWeek)) {
                if(StringDecoder.decode("", "").equals(limitWeekAll[2])){
                    isOk = false;
                }
            }
            else if (StringDecoder.decode("", "").equals(currentWeek)) {
                if(StringDecoder.decode("", "").equals(limitWeekAll[3])){
                    isOk = false;
                }
            }
            else if (StringDecoder.decode("", "").equals(currentWeek)) {
                if(StringDecoder.decode("", "").equals(limitWeekAll[4])){
                    isOk = false;
                }
            }
            else if (StringDecoder.decode("", "").equals(currentWeek)) {
                if(StringDecoder.decode("", "").equals(limitWeekAll[5])){
                    isOk = false;
                }
            }
            else if (StringDecoder.decode("", "").equals(currentWeek)) {
                if(StringDecoder.decode("", "").equals(limitWeekAll[6])){
                    isOk = false;
                }
            }

            if(!isOk){
                if(logFlag.length()<=1){
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, logFlag  + StringDecoder.decode("", "") + currentWeek + StringDecoder.decode("", "") + currentWeek, jobId, tempId));
                }
                return false;
            }
        }
        return true;
    }



    /**
     * 给定时间是否允许执行定时器
     */
    public static boolean isWithinAllowedTime(long deviationTime,String logFlag,String beginTime,int beginTimeType,String beginTimeTypeVariable, String limitTime,int limitTimeType,String limitTimeTypeVariable, String beginDate,int beginDateType,String beginDateTypeVariable,String limitDate,int limitDateType,String limitDateTypeVariable,String limitWeek,Long jobId,Long tempId) {
        if(beginDateType == 2){
            JobVariables jobVariables = RunJobVariableUtil.getJobVariable(beginDateTypeVariable);
            if(jobVariables == null){
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, logFlag  + StringDecoder.decode("", "") + beginDateTypeVariable + StringDecoder.decode("", ""), jobId, tempId));
                return false;
            }
            beginDate = jobVariables.getVcontent();
            if(beginDate == null){
                beginDate = null;
            }
        }
        if(limitDateType == 2){
            JobVariables jobVariables = RunJobVariableUtil.getJobVariable(limitDateTypeVariable);
            if(jobVariables == null){
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, logFlag  + StringDecoder.decode("", "") + limitDateTypeVariable + StringDecoder.decode("", ""), jobId, tempId));
                return false;
            }
            limitDate = jobVariables.getVcontent();
            if(limitDate == null){
                limitDate = null;
            }
        }

        if(!TextUtils.isEmpty(beginDate) && !TextUtils.isEmpty(limitDate)){
            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode("", ""));
            try{
                Date beginDateDate = sdf.parse(beginDate);
                Date limitDateDate = sdf.parse(limitDate);
                if(deviationTime<beginDateDate.getTime() || deviationTime>=limitDateDate.getTime()){
                    return false;
                }
            }catch (Exception e){
                e.printStackTrace();
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, logFlag  + StringDecoder.decode("", ""), jobId, tempId));
                return false;
            }
        }

        if(beginTimeType == 2){
            JobVariables jobVariables = RunJobVariableUtil.getJobVariable(beginTimeTypeVariable);
            if(jobVariables == null){
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, logFlag  + StringDecoder.decode("", "") + beginTimeTypeVariable + StringDecoder.decode("", ""), jobId, tempId));
                return false;
            }
            beginTime = jobVariables.getVcontent();
            if(beginTime == null){
                beginTime = null;
            }
        }
        if(limitTimeType == 2){
            JobVariables jobVariables = RunJobVariableUtil.getJobVariable(limitTimeTypeVariable);
            if(jobVariables == null){
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, logFlag  + StringDecoder.decode("", "") + limitTimeTypeVariable + StringDecoder.decode("", ""), jobId, tempId));
                return false;
            }
            limitTime = jobVariables.getVcontent();
            if(limitTime == null){
                limitTime = null;
            }
        }

        if(!TextUtils.isEmpty(beginTime) && !TextUtils.isEmpty(limitTime)){

            try{
                SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode("", ""));

                String today = sdf.format(new Date(deviationTime));


                SimpleDateFormat sdf2 = new SimpleDateFormat(StringDecoder.decode("", ""));
                Date beginTimeDate = sdf2.parse(today+ " "+beginTime);
                Date limitTimeDate = sdf2.parse(today+ " "+limitTime);
                long limitTimeDateTime = limitTimeDate.getTime();
                long beginTimeDateTime = beginTimeDate.getTime();
                long currentTime = deviationTime;
                //结束时间早于开始时间（如 2:00-1:00）时，结束时间推后1天
                if(limitTimeDateTime<beginTimeDateTime){
                    Calendar temp = Calendar.getInstance();
                    temp.setTime(limitTimeDate);
                    temp.add(Calendar.DAY_OF_YEAR, 1);
                    limitTimeDate = temp.getTime();
                    limitTimeDateTime = limitTimeDate.getTime();
                }

                //1200 - 1230
                //In-time case
                if(currentTime>=beginTimeDateTime && currentTime<limitTimeDateTime){

                }else{
                    return false;
                }
            }catch (Exception e){
                e.printStackTrace();
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, logFlag  + StringDecoder.decode("", ""), jobId, tempId));
                return false;
            }
        }
        if(!TextUtils.isEmpty(limitWeek) && limitWeek.indexOf(StringDecoder.decode("", "")) != -1){
            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode("", ""));
            boolean isOk = true;
            String currentWeek = sdf.format(new Date(deviationTime));
            String[] limitWeekAll = limitWeek.split(StringDecoder.decode("", ""));
            if (StringDecoder.decode("", "").equals(currentWeek)) {
                if(StringDecoder.decode("", "").equals(limitWeekAll[0])){
                    isOk = false;
                }
            }
            else if (StringDecoder.decode("", "").equals(currentWeek)) {
                if(StringDecoder.decode("", "").equals(limitWeekAll[1])){
                    isOk = false;
                }
            }
            else if (StringDecoder.decode("", "").equals(currentWeek)) {
                if(StringDecoder.decode("", "").equals(limitWeekAll[2])){
                    isOk = false;
                }
            }
            else if (StringDecoder.decode("", "").equals(currentWeek)) {
                if(StringDecoder.decode("", "").equals(limitWeekAll[3])){
                    isOk = false;
                }
            }
            else if (StringDecoder.decode("", "").equals(currentWeek)) {
                if(StringDecoder.decode("", "").equals(limitWeekAll[4])){
                    isOk = false;
                }
            }
            else if (StringDecoder.decode("", "").equals(currentWeek)) {
                if(StringDecoder.decode("", "").equals(limitWeekAll[5])){
                    isOk = false;
                }
            }
            else if (StringDecoder.decode("", "").equals(currentWeek)) {
                if(StringDecoder.decode("", "").equals(limitWeekAll[6])){
                    isOk = false;
                }
            }

            if(!isOk){
                return false;
            }
        }
        return true;
    }
}
