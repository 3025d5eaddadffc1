package com.quarerel.wxautojiafujinderen.model;

public class Job {

    private Long id;
    //动作组id
    private Long JobDirId;
    //动作标题
    private String title;
    //动作描述
    private String des;
    //动作类型
    private int type;
    //动作排序
    private int sort;
    private String targetPackage;
    private int cycleNum;
    private String cycleNumVariableName;
    private int cycleNumContentType;
    private String versionName;
    private String targetName;
    private String targetVersion;
    private String targetUrl;
    private String auther;
    private String androidVersion;
    private String androidSDK;
    private String useDes;
    private String usepx;
    private Long createTime;
    private Long updateTime;
    private Long globalId;
    private String globaEvent;
    private String autherCode;
    private Long lockState;

    public Job(Long id, Long JobDirId, String title, String des, int type,
            int sort, String targetPackage, int cycleNum,
            String cycleNumVariableName, int cycleNumContentType,
            String versionName, String targetName, String targetVersion,
            String targetUrl, String auther, String androidVersion,
            String androidSDK, String useDes, String usepx, Long createTime,
            Long updateTime, Long globalId, String globaEvent, String autherCode, Long lockState) {
        this.id = id;
        this.JobDirId = JobDirId;
        this.title = title;
        this.des = des;
        this.type = type;
        this.sort = sort;
        this.targetPackage = targetPackage;
        this.cycleNum = cycleNum;
        this.cycleNumVariableName = cycleNumVariableName;
        this.cycleNumContentType = cycleNumContentType;
        this.versionName = versionName;
        this.targetName = targetName;
        this.targetVersion = targetVersion;
        this.targetUrl = targetUrl;
        this.auther = auther;
        this.androidVersion = androidVersion;
        this.androidSDK = androidSDK;
        this.useDes = useDes;
        this.usepx = usepx;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.globalId = globalId;
        this.globaEvent = globaEvent;
        this.autherCode = autherCode;
        this.lockState = lockState;
    }

    public Job() {
    }

    public String getAndroidSDK() {
        return androidSDK;
    }

    public String getAndroidVersion() {
        return androidVersion;
    }

    public String getAuther() {
        return auther;
    }

    public String getAutherCode() {
        return autherCode;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public int getCycleNum() {
        return cycleNum;
    }

    public int getCycleNumContentType() {
        return cycleNumContentType;
    }

    public String getCycleNumVariableName() {
        return cycleNumVariableName;
    }

    public String getDes() {
        return des;
    }

    public String getGlobaEvent() {
        return globaEvent;
    }

    public Long getGlobalId() {
        return globalId;
    }

    public Long getId() {
        return id;
    }

    public Long getJobDirId() {
        return JobDirId;
    }

    public Long getLockState() {
        return lockState;
    }

    public int getSort() {
        return sort;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getTargetPackage() {
        return targetPackage;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getTargetVersion() {
        return targetVersion;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public String getUseDes() {
        return useDes;
    }

    public String getUsepx() {
        return usepx;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setAndroidSDK(String androidSDK) {
        this.androidSDK = androidSDK;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public void setAuther(String auther) {
        this.auther = auther;
    }

    public void setAutherCode(String autherCode) {
        this.autherCode = autherCode;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCycleNum(int cycleNum) {
        this.cycleNum = cycleNum;
    }

    public void setCycleNumContentType(int cycleNumContentType) {
        this.cycleNumContentType = cycleNumContentType;
    }

    public void setCycleNumVariableName(String cycleNumVariableName) {
        this.cycleNumVariableName = cycleNumVariableName;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setGlobaEvent(String globaEvent) {
        this.globaEvent = globaEvent;
    }

    public void setGlobalId(Long globalId) {
        this.globalId = globalId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setJobDirId(Long JobDirId) {
        this.JobDirId = JobDirId;
    }

    public void setLockState(Long lockState) {
        this.lockState = lockState;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public void setTargetPackage(String targetPackage) {
        this.targetPackage = targetPackage;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setTargetVersion(String targetVersion) {
        this.targetVersion = targetVersion;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUseDes(String useDes) {
        this.useDes = useDes;
    }

    public void setUsepx(String usepx) {
        this.usepx = usepx;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
