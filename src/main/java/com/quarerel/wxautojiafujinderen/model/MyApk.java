package com.quarerel.wxautojiafujinderen.model;

public class MyApk {
	private String apkupdatetime;
	private String apkupdatetip;
	private Integer apkupdatetype;
	private Long createTime;
	private String des;
	private int fileState;
	private int genState;
	private String httpurl;
	private Long id;
	private String localurl;
	private Integer openkami;
	private String title;
	private Long updateTime;
	private String userjobname;
	private String userjobuptime;
	private Long userjobuuid;

	public MyApk(Long id, String title, String des, String httpurl, String localurl, Long createTime, Long updateTime) {
		this.id = id;
		this.title = title;
		this.des = des;
		this.httpurl = httpurl;
		this.localurl = localurl;
		this.createTime = createTime;
		this.updateTime = updateTime;
	}

	public MyApk() {

	}

	public String getApkupdatetime() {
		return this.apkupdatetime;
	}

	public String getApkupdatetip() {
		return this.apkupdatetip;
	}

	public Integer getApkupdatetype() {
		return this.apkupdatetype;
	}

	public Long getCreateTime() {
		return this.createTime;
	}

	public String getDes() {
		return this.des;
	}

	public int getFileState() {
		return this.fileState;
	}

	public int getGenState() {
		return this.genState;
	}

	public String getHttpurl() {
		return this.httpurl;
	}

	public Long getId() {
		return this.id;
	}

	public String getLocalurl() {
		return this.localurl;
	}

	public Integer getOpenkami() {
		return this.openkami;
	}

	public String getTitle() {
		return this.title;
	}

	public Long getUpdateTime() {
		return this.updateTime;
	}

	public String getUserjobname() {
		return this.userjobname;
	}

	public String getUserjobuptime() {
		return this.userjobuptime;
	}

	public Long getUserjobuuid() {
		return this.userjobuuid;
	}

	public void setApkupdatetime(String apkupdatetime) {
		this.apkupdatetime = apkupdatetime;
	}

	public void setApkupdatetip(String apkupdatetip) {
		this.apkupdatetip = apkupdatetip;
	}

	public void setApkupdatetype(Integer apkupdatetype) {
		this.apkupdatetype = apkupdatetype;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public void setFileState(int fileState) {
		this.fileState = fileState;
	}

	public void setGenState(int genState) {
		this.genState = genState;
	}

	public void setHttpurl(String httpurl) {
		this.httpurl = httpurl;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setLocalurl(String localurl) {
		this.localurl = localurl;
	}

	public void setOpenkami(Integer openkami) {
		this.openkami = openkami;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUpdateTime(Long updateTime) {
		this.updateTime = updateTime;
	}

	public void setUserjobname(String userjobname) {
		this.userjobname = userjobname;
	}

	public void setUserjobuptime(String userjobuptime) {
		this.userjobuptime = userjobuptime;
	}

	public void setUserjobuuid(Long userjobuuid) {
		this.userjobuuid = userjobuuid;
	}
}
