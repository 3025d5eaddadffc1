package com.quarerel.wxautojiafujinderen.util;

import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.model.JobLogic;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.RunMessage;

import org.greenrobot.eventbus.EventBus;

public class JobNumberResolver {
	public static double resolveTrySuccNum(JobLogic jobLogic, final Long queueTime, final Long startTime) {
		double count = 0;
		if (jobLogic == null) {
			return count;
		}
		int contentType = jobLogic.getTrySuccNumTimeContentType();
		String variableName = jobLogic.getTrySuccNumTimeVariableName();
		count = jobLogic.getTrySuccNumTime();
		// 使用变量，取不到或解析失败时为 0
		if (contentType == 2) {
			count = 0;
			JobVariables variable = RunJobVariableUtil.getJobVariable(variableName);
			if (variable != null) {
				String content = variable.getVcontent() == null ? "" : variable.getVcontent();
				if (!TextUtils.isEmpty(content)) {
					try {
						count = Double.parseDouble(content);
					} catch (Exception e) {
						EventBus.getDefault().post(new RunMessage(RunMessage.LOG,
								v3.b_2.a("", "") + variableName
										+ v3.b_2.a("", ""),
								queueTime, startTime));
					}
				}
			} else {
				EventBus.getDefault().post(new RunMessage(RunMessage.LOG,
						v3.b_2.a("", "") + variableName
								+ v3.b_2.a("", ""),
						queueTime, startTime));
			}
		}
		return count;
	}

}
