package com.quarerel.wxautojiafujinderen.model;

public class JobInputRandom {
	private int start;
	private int end;
	private String range;
	public int getEnd() {
		return end;
	}
	public String getRange() {
		return range;
	}
	public int getStart() {
		return start;
	}
	public void setEnd(int end) {
		this.end = end;
	}
	public void setRange(String range) {
		this.range = range;
	}
	public void setStart(int start) {
		this.start = start;
	}
}
