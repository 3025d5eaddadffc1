package com.quarerel.wxautojiafujinderen.util;

import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.model.JobLogic;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.RunMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * 步骤重试总次数解析工具类：根据内容类型（固定数字/变量）计算实际最大重试次数
 */
public class TryCountResolver {

    /**
     * 计算步骤的实际重试总次数
     *
     * @param joblogicInfo 步骤的逻辑配置信息（包含 tryNum、类型标识、变量名）
     * @param currentRunStepId 日志消息携带的第一个编号
     * @param totalRunStepId 日志消息携带的第二个编号
     * @return 实际最大重试次数：变量类型时返回解析后的数字，异常/变量不存在时返回 0
     */
    public static int resolveTryNum( JobLogic joblogicInfo, Long currentRunStepId, Long totalRunStepId ) {
        if (joblogicInfo == null) {
            return 0; // 逻辑信息为空直接返回 0
        }

        // 获取内容类型：2 表示参数为变量
        int tryNumContentType = joblogicInfo.getTryNumContentType();
        // 获取变量名（类型2时生效）
        String tryNumVName = joblogicInfo.getTryNumVariableName();

        // 固定数字类型的重试次数
        int tryNum = joblogicInfo.getTryNum();


        // 类型2：解析变量类型的重试次数（从运行时变量取值，转为数字）
        if(tryNumContentType == 2){
            int varTryNum = 0;
            // 获取指定名称的作业任务变量
            JobVariables jobVar = RunJobVariableUtil.getJobVariable(tryNumVName);
            if (jobVar != null) {
                String textContent = jobVar.getVcontent() == null ? "" : jobVar.getVcontent();
                if (!TextUtils.isEmpty(textContent)) {
                    // 转换为整数（异常时保持默认值 0）
                    try {
                        varTryNum = Integer.parseInt(textContent);
                    } catch (Exception err) {
                        postLog(currentRunStepId, totalRunStepId,
                                StrHelper.StringDecoder.decode("","") + tryNumVName + StrHelper.StringDecoder.decode("",""));
                    }
                }
            } else {
                // 变量不存在时记录日志
                postLog(currentRunStepId, totalRunStepId,
                        StrHelper.StringDecoder.decode("","") + tryNumVName + StrHelper.StringDecoder.decode("",""));
            }
            tryNum = varTryNum;
        }

        return tryNum;
    }

    private static void postLog(Long currentRunStepId,Long totalRunStepId, String msg) {
        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, msg, currentRunStepId, totalRunStepId));
    }
}
