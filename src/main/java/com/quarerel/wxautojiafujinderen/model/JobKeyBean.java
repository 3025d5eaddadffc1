package com.quarerel.wxautojiafujinderen.model;

public class JobKeyBean {
	private String title;
	private boolean isExist;
	public String getTitle() {
		return title;
	}
	public boolean isExist() {
		return isExist;
	}
	public void setExist(boolean isExist) {
		this.isExist = isExist;
	}
	public void setTitle(String title) {
		this.title = title;
	}
}
