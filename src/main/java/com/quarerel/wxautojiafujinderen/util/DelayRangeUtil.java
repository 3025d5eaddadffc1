package com.quarerel.wxautojiafujinderen.util;

import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.RunMessage;

import org.greenrobot.eventbus.EventBus;
import strings.StringDecoder;

public class DelayRangeUtil {

	/**
	 * 解析变量的整数值
	 *
	 * @param variableType 变量类型(2-使用变量)
	 * @param variableName 变量名
	 * @param defaultVal 默认值
	 * @param jobId 任务ID
	 * @param runId 执行id
	 * @return int
	 */
	public static int resolveVariable(int variableType, String variableName, int defaultVal, Long jobId, Long runId) {
		int result = defaultVal;
		if (variableType == 2) {
			JobVariables vNameDBH = RunJobVariableUtil.getJobVariable(variableName);
			// 使用变量时，变量不存在或解析失败均返回0
			result = 0;
			if (vNameDBH != null) {
				String vNameDBVal = vNameDBH.getVcontent() == null ? "" : vNameDBH.getVcontent();
				if (!TextUtils.isEmpty(vNameDBVal)) {
					try {
						result = Integer.parseInt(vNameDBVal);
					} catch (Exception e) {
						EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + variableName + StringDecoder.decode("", ""), jobId, runId));
					}
				}
			} else {
				EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + variableName + StringDecoder.decode("", ""), jobId, runId));
			}
		}
		return result;
	}

	/**
	 * 解析 randomfloatlr 的变量值
	 * @param config
	 * @param dval
	 * @return
	 */
	public static int resolveLrVariable(JobOtherConfig config, int dval, Long jobId, Long runId){
		if (config==null)
			return dval;
		return resolveVariable(config.getRandomfloatlrContentType(),
				config.getRandomfloatlrVariableName(), dval, jobId, runId);
	}

	/**
	 * 按变量类型解析变量值
	 * @param variableType
	 * @param variableName
	 * @return
	 */
	public static int resolveTypedVariable(int variableType, String variableName, int defaultVal, Long jobId, Long runId){
		return resolveVariable(variableType, variableName, defaultVal, jobId, runId);
	}

	/**
	 * 解析 randomfloatud 的变量值
	 * @param config
	 * @param dval
	 * @return
	 */
	public static int resolveUdVariable(JobOtherConfig config, int dval, Long jobId, Long runId){
		if (config==null)
			return dval;
		return resolveVariable(config.getRandomfloatudContentType(),
				config.getRandomfloatudVariableName(), dval, jobId, runId);
	}

}
