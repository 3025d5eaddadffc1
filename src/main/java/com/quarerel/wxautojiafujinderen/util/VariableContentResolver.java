package com.quarerel.wxautojiafujinderen.util;

import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.RunMessage;

import decoder.StringDecoder;
import org.greenrobot.eventbus.EventBus;

/**
 * 变量内容解析工具。
 */
public class VariableContentResolver {

    /**
     * 根据变量来源类型解析内容，返回null表示变量不存在。
     */
    public static String resolveVariableContent(int contentType, String variableName, String content, Long startTime, Long endTime) {
        if (contentType == 2) {
            JobVariables variable = RunJobVariableUtil.getJobVariable(variableName);
            if (variable != null) {
                content = variable.getVcontent() == null ? "" : variable.getVcontent();
            } else {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + variableName + StringDecoder.decode("", ""), startTime, endTime));
                content = null;
            }
        }
        return content;
    }
}
