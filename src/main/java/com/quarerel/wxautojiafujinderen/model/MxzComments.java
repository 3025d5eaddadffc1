package com.quarerel.wxautojiafujinderen.model;

public class MxzComments {
    private String apkfilemd5;
    private String apkfilenote;
    private Long apkfilesize;
    private String apkfileupdatetime;
    private String apkfileurl;
    private String apkupdatetime;
    private String apkupdatetip;
    private Integer apkupdatetype;
    private String appname;
    private String chanel;
    private String content;
    private String createdAt;
    private String devide;
    private Long diyuiver;
    private String diyzip;
    private String imageurl;
    private String introduced;
    private Integer myorder;
    private String noteone;
    private String openId;
    private Integer openkami;
    private String os;
    private Integer pageNum;
    private Integer pageSize;
    private String title;
    private Integer type;
    private String updatedAt;
    private String url;
    private String userjobname;
    private String userjobuptime;
    private Long userjobuuid;
    private Long uuid;
    private String version;
    public String getApkfilemd5() {
        return apkfilemd5;
    }

    public String getApkfilenote() {
        return apkfilenote;
    }

    public Long getApkfilesize() {
        return apkfilesize;
    }

    public String getApkfileupdatetime() {
        return apkfileupdatetime;
    }

    public String getApkfileurl() {
        return apkfileurl;
    }

    public String getApkupdatetime() {
        return apkupdatetime;
    }

    public String getApkupdatetip() {
        return apkupdatetip;
    }

    public Integer getApkupdatetype() {
        return apkupdatetype;
    }

    public String getAppname() {
        return appname;
    }

    public String getChanel() {
        return chanel;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDevide() {
        return devide;
    }

    public Long getDiyuiver() {
        return diyuiver;
    }

    public String getDiyzip() {
        return diyzip;
    }

    public String getImageurl() {
        return imageurl;
    }

    public String getIntroduced() {
        return introduced;
    }

    public Integer getMyorder() {
        return myorder;
    }

    public String getNoteone() {
        return noteone;
    }

    public String getOpenId() {
        return openId;
    }

    public Integer getOpenkami() {
        return openkami;
    }

    public String getOs() {
        return os;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUrl() {
        return url;
    }

    public String getUserjobname() {
        return userjobname;
    }

    public String getUserjobuptime() {
        return userjobuptime;
    }

    public Long getUserjobuuid() {
        return userjobuuid;
    }

    public Long getUuid() {
        return uuid;
    }

    public String getVersion() {
        return version;
    }

    public void setApkfilemd5(String apkfilemd5) {
        this.apkfilemd5 = apkfilemd5;
    }

    public void setApkfilenote(String apkfilenote) {
        this.apkfilenote = apkfilenote;
    }

    public void setApkfilesize(Long apkfilesize) {
        this.apkfilesize = apkfilesize;
    }

    public void setApkfileupdatetime(String apkfileupdatetime) {
        this.apkfileupdatetime = apkfileupdatetime;
    }

    public void setApkfileurl(String apkfileurl) {
        this.apkfileurl = apkfileurl;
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

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setChanel(String chanel) {
        this.chanel = chanel;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDevide(String devide) {
        this.devide = devide;
    }

    public void setDiyuiver(Long diyuiver) {
        this.diyuiver = diyuiver;
    }

    public void setDiyzip(String diyzip) {
        this.diyzip = diyzip;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public void setIntroduced(String introduced) {
        this.introduced = introduced;
    }

    public void setMyorder(Integer myorder) {
        this.myorder = myorder;
    }

    public void setNoteone(String noteone) {
        this.noteone = noteone;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setOpenkami(Integer openkami) {
        this.openkami = openkami;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public void setUuid(Long uuid) {
        this.uuid = uuid;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
