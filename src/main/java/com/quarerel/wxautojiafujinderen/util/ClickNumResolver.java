package com.quarerel.wxautojiafujinderen.util;

import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.model.JobLogic;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.RunMessage;

import org.greenrobot.eventbus.EventBus;
import textcodec.StringDecoder;

/**
 * 点击次数类型为 2 时从任务变量读取次数，读取失败时为 0。
 */
public class ClickNumResolver {

    public static int resolveClickNum(JobLogic jobLogic, Long startTime, Long endTime) {
        if (jobLogic == null) return 0;
        int clickNumContentType = jobLogic.getClickNumContentType();
        String clickNumVariableName = jobLogic.getClickNumVariableName();
        int clickNum = jobLogic.getClickNum();
        if (clickNumContentType == 2) {
            JobVariables jobVariable = RunJobVariableUtil.getJobVariable(clickNumVariableName);
            if (jobVariable != null) {
                String clickNumValue = jobVariable.getVcontent() == null ? "" : jobVariable.getVcontent();
                if (!TextUtils.isEmpty(clickNumValue)) {
                    try {
                        return Integer.parseInt(clickNumValue);
                    } catch (Exception e) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + clickNumVariableName + StringDecoder.decode("", ""), startTime, endTime));
                    }
                }
            } else {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + clickNumVariableName + StringDecoder.decode("", ""), startTime, endTime));
            }
            clickNum = 0;
        }
        return clickNum;
    }
}
