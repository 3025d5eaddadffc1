package com.quarerel.wxautojiafujinderen.model;

import com.quarerel.wxautojiafujinderen.exception.StopMsgException;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.JobRunUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;

import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;

import v3.StringDecoder;

/** 是否满足设定的时间间隔 */
public class JobStepRunSpace {
    public static boolean checkStepRunSpace(JobInfo currentJobInfo, JobOtherConditions jobOtherConditions, int time) throws Exception {
        Job currentJob = JobInfoUtils.getCurrentJob();
        Long jobId = currentJob != null ? currentJob.getId():null;
        if(currentJobInfo==null||jobOtherConditions==null){
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, null));
            //通知停止本次流程运行
            throw new StopMsgException();
        }
        Long id = currentJobInfo.getId();
        String tmpJobKey = StringDecoder.decode("", "")+id;
        if (time<=0){
            EventBus.getDefault().post(new RunMessage( RunMessage.LOG, StringDecoder.decode("", ""), jobId, id));
            //通知停止本次流程运行
            throw new StopMsgException();
        }
        String spaceTimeUnit = jobOtherConditions.getSpaceTimeUnit();
        int firstOne = jobOtherConditions.getFirstOne();
        if(spaceTimeUnit==null){
            spaceTimeUnit = StringDecoder.decode("", "");
        }
        // 把间隔换算成毫秒
        if (StringDecoder.decode("", "").equals(spaceTimeUnit)) {
            time = time * 1000;
        } else if (StringDecoder.decode("", "").equals(spaceTimeUnit)) {
            time = time * 60 *1000;
        } else if (StringDecoder.decode("", "").equals(spaceTimeUnit)) {
            time = time * 60 * 60 * 1000;
        }
        if(id==null){
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, id));
            //通知停止本次流程运行
            throw new StopMsgException();
        }

        ConcurrentHashMap<String, String> idResultMap = JobRunUtils.getIdResultMap();
        if(idResultMap!=null){
            String s = idResultMap.get(tmpJobKey);
            if(s!=null){
                String[] split = s.split(StringDecoder.decode("", ""));
                long old;
                try {
                    old = Long.parseLong(split[0]);
                }catch (Exception e){
                    e.printStackTrace();
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, id));
                    //通知停止本次流程运行
                    throw new StopMsgException();
                }
                if(old==0&&firstOne==1){
                    idResultMap.put(tmpJobKey,System.currentTimeMillis()+StringDecoder.decode("", "")+split[1]);
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, id));
                    //通知停止本次流程运行
                    throw new StopMsgException();
                }
                long dif = System.currentTimeMillis() - old;
                Logger.logInfo(time+StringDecoder.decode("", "")+dif);
                return time < dif;
            }else {
                if(firstOne==1){
                    idResultMap.put(tmpJobKey,System.currentTimeMillis()+StringDecoder.decode("", ""));
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, id));
                    //通知停止本次流程运行
                    throw new StopMsgException();
                }else {
                    return true;
                }
            }
        }else {
            if(firstOne==1){
                idResultMap.put(tmpJobKey,System.currentTimeMillis()+StringDecoder.decode("", ""));
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, id));
                //通知停止本次流程运行
                throw new StopMsgException();
            }else {
                return true;
            }
        }

    }

}
