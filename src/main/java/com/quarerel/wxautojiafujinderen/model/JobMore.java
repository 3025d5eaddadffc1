package com.quarerel.wxautojiafujinderen.model;

import java.util.List;

import StrHelper.StringDecoder;

public class JobMore {
    private boolean autoStartTime; //自动跑任务
    private boolean openTime; //定时跑任务
    private String timeType; //定时跑任务的类型
    private String logKey; //敏感词
    private String logFilter;//日志脱敏类型
	private int jgmin;
	private boolean qzrun;
	private List<RunTime> runTimes;
	public int getJgmin() {
		return jgmin;
	}
	public String getLogFilter() {
		return logFilter;
	}
	public String getLogKey() {
		return logKey;
	}
	public List<RunTime> getRunTimes() {
		return runTimes;
	}
	public String getTimeType() {
		return timeType;
	}
	public boolean isAutoStartTime() {
		return autoStartTime;
	}
	public boolean isOpenTime() {
		return openTime;
	}
	public boolean isQzrun() {
		return qzrun;
	}
	public void setAutoStartTime(boolean autoStartTime) {
		this.autoStartTime = autoStartTime;
	}
	public void setJgmin(int jgmin) {
		this.jgmin = jgmin;
	}
	public void setLogFilter(String logFilter) {
		this.logFilter = logFilter;
	}
	public void setLogKey(String logKey) {
		this.logKey = logKey;
	}
	public void setOpenTime(boolean openTime) {
		this.openTime = openTime;
	}
	public void setQzrun(boolean qzrun) {
		this.qzrun = qzrun;
	}
	public void setRunTimes(List<RunTime> runTimes) {
		this.runTimes = runTimes;
	}
	public void setTimeType(String timeType) {
		this.timeType = timeType;
	}
	// 仅脱敏日志标题步骤
    public static final String LOG_FILTER_ONLY_STEP_TITLE = StringDecoder.decode("", "");
    // 日志全部加密
    public static final String LOG_FILTER_ENCRYPT_ALL = StringDecoder.decode("", "");
}
