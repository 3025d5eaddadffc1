package com.quarerel.wxautojiafujinderen.util;

import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.model.JobLogic;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.RunMessage;

import decoder.StringDecoder;
import org.greenrobot.eventbus.EventBus;

/**
 * 尝试成功次数解析工具。
 */
public class TrySuccNumUtil {

    /**
     * 获取最终需要尝试成功的次数。
     */
    public static int resolveTrySuccNum(JobLogic jobLogic, Long startTime, Long endTime) {
        if (jobLogic == null) {
            return 0;
        }
        int trySuccNumType = jobLogic.getTrySuccNumContentType();
        String trySuccNumVariableName = jobLogic.getTrySuccNumVariableName();
        int resolvedTrySuccNum = jobLogic.getTrySuccNum();
        if (trySuccNumType == 2) {
            resolvedTrySuccNum = 0;
            JobVariables trySuccVariable = RunJobVariableUtil.getJobVariable(trySuccNumVariableName);
            if (trySuccVariable != null) {
                String trySuccTimesText = trySuccVariable.getVcontent() == null ? "" : trySuccVariable.getVcontent();
                if (!TextUtils.isEmpty(trySuccTimesText)) {
                    try {
                        resolvedTrySuccNum = Integer.parseInt(trySuccTimesText);
                    } catch (Exception e) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + trySuccNumVariableName + StringDecoder.decode("", ""), startTime, endTime));
                    }
                }
            } else {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + trySuccNumVariableName + StringDecoder.decode("", ""), startTime, endTime));
            }
        }
        return resolvedTrySuccNum;
    }
}
