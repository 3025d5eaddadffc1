package com.quarerel.wxautojiafujinderen.model;

public class MxzUserJobBase {
	Long bufferTime;
	Double code;
	MxzUserJob data;
	String msg;
	JobWormholeBean wormhole;

	public Long getBufferTime() {
		return bufferTime;
	}

	public Double getCode() {
		return code;
	}

	public MxzUserJob getData() {
		return data;
	}

	public String getMsg() {
		return msg;
	}

	public JobWormholeBean getWormhole() {
		return wormhole;
	}

	public void setBufferTime(Long bufferTime) {
		this.bufferTime = bufferTime;
	}

	public void setCode(Double code) {
		this.code = code;
	}

	public void setData(MxzUserJob data) {
		this.data = data;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setWormhole(JobWormholeBean jobWormholeBean) {
		wormhole = jobWormholeBean;
	}
}
