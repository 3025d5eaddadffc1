package com.quarerel.wxautojiafujinderen.model;

import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.exception.StopMsgException;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.JobRunUtils;
import com.quarerel.wxautojiafujinderen.util.RunJobVariableUtil;

import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;

import StrHelper.StringDecoder;

/**
 * 步骤执行次数
 *
 */
public class JobStepRunNum {

    public static boolean checkStepRunNum(JobInfo jobInfo, JobOtherConditions jobOtherConditions) throws Exception{
        Job job=JobInfoUtils.getCurrentJob();
        Long jobId=null;
        if(job!=null){
            jobId=job.getId();
        }


        //以下是防止空指针
        if(jobInfo==null||jobOtherConditions==null){
            EventBus.getDefault().post(new RunMessage(
                    RunMessage.LOG,
                    StringDecoder.decode("", ""),jobId,null));
            //异常停止该任务
            throw new StopMsgException();
        }

        Long id = jobInfo.getId();
        String text = jobOtherConditions.getText();
        if(text==null){
            text=StringDecoder.decode("", "");
        }

        //获取执行次数
        Long maxStepNum = null;

        //获取输入参数值方式为变量
        if(jobOtherConditions.getRunNumContentType()==2){
            JobVariables jobVariables = RunJobVariableUtil.getJobVariable(jobOtherConditions.getRunNumVariableName());
            if(jobVariables==null){
                EventBus.getDefault().post(new RunMessage(
                        RunMessage.LOG,
                        StringDecoder.decode("", "")+jobOtherConditions.getRunNumVariableName()+StringDecoder.decode("", ""),jobId,id));
            }else{
                String vcontent = jobVariables.getVcontent();
                if(TextUtils.isEmpty(vcontent)){
                    EventBus.getDefault().post(new RunMessage(
                            RunMessage.LOG,
                            StringDecoder.decode("", "")+jobOtherConditions.getRunNumVariableName()+StringDecoder.decode("", ""),jobId,id));
                }else{
                    try {
                        maxStepNum=Long.parseLong(vcontent);
                    }catch (Exception e){
                        e.printStackTrace();
                        EventBus.getDefault().post(new RunMessage(
                                RunMessage.LOG,
                                StringDecoder.decode("", "")+jobOtherConditions.getRunNumVariableName()+StringDecoder.decode("", ""),jobId,id));
                    }
                }
            }
        }else {
            try {
                maxStepNum=Long.parseLong(text);
            }catch (Exception e){
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG,StringDecoder.decode("", ""),jobId,id));
                throw new StopMsgException();
            }
        }

        if (maxStepNum==null){
            throw new StopMsgException();
        }

        if (id==null){
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG,StringDecoder.decode("", ""),jobId,id));
            throw new StopMsgException();
        }


        String jobInfoId=StringDecoder.decode("", "")+id;
        ConcurrentHashMap<String, String> idResultMap = JobRunUtils.getIdResultMap();
        long runNum=0;
        if(idResultMap!=null){
            String content = idResultMap.get(jobInfoId);
            if(content!=null){
                String[] split = content.split(StringDecoder.decode("", ""));
                try {
                    runNum= Long.parseLong(split[1]);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            if(maxStepNum>runNum){
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG,StringDecoder.decode("", "")+runNum+StringDecoder.decode("", ""),jobId,id));
                return true;
            }
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG,StringDecoder.decode("", "")+runNum+StringDecoder.decode("", ""),jobId,id));
            return false;
        }else {
            if(maxStepNum!=0){
                return true;
            }
            return false;
        }
    }


    /**
     * 检查循环执行次数绝对值数量
     */
    public static String globlecheckStepRunNum(JobOtherConditions jobOtherConditions,Long jobId) throws Exception{
        //获取执行次数
        String maxStepNum = StringDecoder.decode("", "");
        if(jobOtherConditions!=null){
            maxStepNum=jobOtherConditions.getText();
            //获取输入参数值方式为变量
            if(jobOtherConditions.getRunNumContentType()==2){
                JobVariables jobVariables = RunJobVariableUtil.getJobVariable(jobOtherConditions.getRunNumVariableName());
                if(jobVariables==null){
                    EventBus.getDefault().post(new RunMessage(
                        RunMessage.LOG,
                        StringDecoder.decode("", "")+jobOtherConditions.getRunNumVariableName()+StringDecoder.decode("", ""),jobId,null));
                }else{
                    String vcontent = jobVariables.getVcontent();
                    if(TextUtils.isEmpty(vcontent)){
                        EventBus.getDefault().post(new RunMessage(
                            RunMessage.LOG,
                            StringDecoder.decode("", "")+jobOtherConditions.getRunNumVariableName()+StringDecoder.decode("", ""),jobId,null));
                    }else{
                        try {
                            long cycleCount=Long.parseLong(vcontent);
                            maxStepNum=""+cycleCount;
                        }catch (Exception e){
                            e.printStackTrace();
                            EventBus.getDefault().post(new RunMessage(
                                RunMessage.LOG,
                                StringDecoder.decode("", "")+jobOtherConditions.getRunNumVariableName()+StringDecoder.decode("", ""),jobId,null));
                        }
                    }
                }
            }
        }
        return maxStepNum;
    }
}
