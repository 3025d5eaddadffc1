package com.quarerel.wxautojiafujinderen.model;

import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.RunJobVariableUtil;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;

import org.greenrobot.eventbus.EventBus;

import StrHelper.StringDecoder;

public class JobMatchNum {
	public static int getMatchNum(int dhys, JobInfo info){
		Job job = JobInfoUtils.getCurrentJob();
		Long jobId = null;
		if(null != job){
			jobId = job.getId();
		}
		if(null != info){
			Long infoId = info.getId();

			String contentDescription=info.getContentDescription();
			JobLogic runJobLogic = info.getRunJobLogic();
			if(null == runJobLogic){
				if(null != contentDescription && contentDescription.indexOf(StringDecoder.decode("", "")) != -1){
					runJobLogic = GsonUtil.fromJson(contentDescription, JobLogic.class);
				}
			}
			if(null != runJobLogic){
				if(runJobLogic.getImgcorrelContentType() == 2){
					String varialbeName = runJobLogic.getImgcorrelVariableName();
					JobVariables jobVariable = RunJobVariableUtil.getJobVariable(varialbeName);
					if(null == jobVariable){
						EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varialbeName + StringDecoder.decode("", ""),jobId,infoId));
						dhys = 0;
					}else{
						String vcontent = jobVariable.getVcontent();
						if(TextUtils.isEmpty(vcontent)){
							EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varialbeName + StringDecoder.decode("", ""),jobId,infoId));
							dhys = 0;
						}else{
							try{
								dhys = Integer.valueOf(Integer.parseInt(vcontent));
								if(dhys == 0){
									EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varialbeName + StringDecoder.decode("", "") + dhys + StringDecoder.decode("", ""),jobId,infoId));
								}else if(dhys >=0 && dhys > 100){ //当dhys>=0的情况用户大于等于100当100
									EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varialbeName + StringDecoder.decode("", "") + dhys + StringDecoder.decode("", ""),jobId,infoId));
									dhys = 100;
								}else if(dhys >=0 && dhys <= 100){ //当dhys>=0的情况用用户小于等于100当正常值
									EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varialbeName + StringDecoder.decode("", "")+ dhys,jobId,infoId));
								}else if(dhys <0){
									EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varialbeName + StringDecoder.decode("", "") + dhys + StringDecoder.decode("", ""),jobId,infoId));
									dhys = 0;
								}
							}catch(Exception e){
								e.printStackTrace();
								EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varialbeName + StringDecoder.decode("", ""),jobId,infoId));
								dhys = 0;
							}
						}
					}
				} 
			}
		}
		return dhys;
	}
	public static int getMatchNum(int dhys, JobOtherConditions jobOtherConditions,Long conditionsId){
		Job job = JobInfoUtils.getCurrentJob();
		Long jobId = null;
		if(null != job){
			jobId = job.getId();
		}
		if(null != jobOtherConditions){
			if(jobOtherConditions.getImgcorrelContentType() == 2){
				String varialbeName = jobOtherConditions.getImgcorrelVariableName();
				JobVariables jobVariable = RunJobVariableUtil.getJobVariable(varialbeName);
				if(null == jobVariable){
					EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varialbeName + StringDecoder.decode("", ""),jobId,conditionsId));
					dhys = 0;
				}else{
					String vcontent = jobVariable.getVcontent();
					if(TextUtils.isEmpty(vcontent)){
						EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varialbeName + StringDecoder.decode("", ""),jobId,conditionsId));
						dhys = 0;
					}else{
						try{
							dhys = Integer.valueOf(Integer.parseInt(vcontent));
							if(dhys == 0){
								EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varialbeName + StringDecoder.decode("", "") + dhys + StringDecoder.decode("", ""),jobId,conditionsId));
							}else if(dhys >=0 && dhys > 100){ //当dhys>=0的情况用户大于等于100当100
								EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varialbeName + StringDecoder.decode("", "") + dhys + StringDecoder.decode("", ""),jobId,conditionsId));
								dhys = 100;
							}else if(dhys >=0 && dhys <= 100){ //当dhys>=0的情况用用户小于等于100当正常值
								EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varialbeName + StringDecoder.decode("", "")+ dhys,jobId,conditionsId));
							}else if(dhys <0){
								EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varialbeName + StringDecoder.decode("", "") + dhys + StringDecoder.decode("", ""),jobId,conditionsId));
								dhys = 0;
							}
						}catch(Exception e){
							e.printStackTrace();
							EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varialbeName + StringDecoder.decode("", ""),jobId,conditionsId));
							dhys = 0;
						}
					}
				}
			} 
		}
		return dhys;
	}
}
