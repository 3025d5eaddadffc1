package com.quarerel.wxautojiafujinderen.util;

import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.model.JobLogic;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.RunMessage;

import org.greenrobot.eventbus.EventBus;
import v3.StringDecoder;

public class TryNumTimeCalculator {
    /**
     * 计算尝试次数
     */
    public static double calculateTryNumTime(JobLogic jobLogic,Long start, Long logicId){
        if (jobLogic == null) {
            return 0;
        }

        int tryNumTimeType =  jobLogic.getTryNumTimeContentType();
        String tryNumTimeVariableName =  jobLogic.getTryNumTimeVariableName();
        double tryNumTime =  jobLogic.getTryNumTime();
        double tryNumValue;

        if (tryNumTimeType == 2) {
            //变量
            JobVariables variable = RunJobVariableUtil.getJobVariable(tryNumTimeVariableName);
            if (variable != null) {
                String variableValue = variable.getVcontent() == null ? "" : variable.getVcontent();
                if (!TextUtils.isEmpty(variableValue)) {
                    //存在变量值
                    try {
                        tryNumValue = Double.parseDouble(variableValue);
                    } catch (Exception e) {
                        //无法转换为数字
                        tryNumValue = 0;
                        String logValue = StringDecoder.decode("", "") + tryNumTimeVariableName + StringDecoder.decode("", "");
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, logValue, start, logicId));
                    }
                } else {
                    //变量值为空
                    tryNumValue = 0;
                }
            } else {
                //不存在变量
                tryNumValue = 0;
                String logValue = StringDecoder.decode("", "") + tryNumTimeVariableName + StringDecoder.decode("", "");
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, logValue, start, logicId));
            }
        } else {
            //手动输入
            tryNumValue = tryNumTime;
        }
        return tryNumValue;
    }
}
