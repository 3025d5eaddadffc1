package com.quarerel.wxautojiafujinderen.model;

public class JobInfoTab {
	private String des;
	private long sort;
	private String title;
	public String getDes() {
		return des;
	}
	public long getSort() {
		return sort;
	}
	public String getTitle() {
		return title;
	}
	public void setDes(String des) {
		this.des = des;
	}
	public void setSort(long sort) {
		this.sort = sort;
	}
	public void setTitle(String title) {
		this.title = title;
	}
}
