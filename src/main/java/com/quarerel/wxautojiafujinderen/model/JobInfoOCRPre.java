package com.quarerel.wxautojiafujinderen.model;

public class JobInfoOCRPre {
	private String title;
	private String onecontent;
	private String twocontent;
	private int type;
	public String getOnecontent() {
		return onecontent;
	}
	public String getTitle() {
		return title;
	}
	public String getTwocontent() {
		return twocontent;
	}
	public int getType() {
		return type;
	}
	public void setOnecontent(String onecontent) {
		this.onecontent = onecontent;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setTwocontent(String twocontent) {
		this.twocontent = twocontent;
	}
	public void setType(int type) {
		this.type = type;
	}
}
