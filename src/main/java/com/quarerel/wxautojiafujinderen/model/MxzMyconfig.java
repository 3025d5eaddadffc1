package com.quarerel.wxautojiafujinderen.model;

public class MxzMyconfig {

    private static final long serialVersionUID = 1L;
    private String adview;
    private String appName;
    private String baiduBannerPosId;
    private String baiduInterPosId;
    private String baiduSplashPosId;
    private String baiduappid;
    private String closegg;
    private String createdAt;
    private String description;
    private Integer isOpenGg;
    private Integer moreGg;
    private String moreGgNum;
    private String myssp;
    private String myversion;
    private String shareurl;
    private String shichang;
    private String txBannerPosId;
    private String txInterteristalPosId;
    private String txNativeId;

    private String txSplashPosId;
    private String txappid;
    private Integer updateFlag;
    private String updatedAt;
    private String url;
    private Long uuid;

    public String getAdview() {
        return adview;
    }

    public String getAppName() {
        return appName;
    }

    public String getBaiduBannerPosId() {
        return baiduBannerPosId;
    }

    public String getBaiduInterPosId() {
        return baiduInterPosId;
    }

    public String getBaiduSplashPosId() {
        return baiduSplashPosId;
    }

    public String getBaiduappid() {
        return baiduappid;
    }

    public String getClosegg() {
        return closegg;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public Integer getIsOpenGg() {
        return isOpenGg;
    }

    public Integer getMoreGg() {
        return moreGg;
    }

    public String getMoreGgNum() {
        return moreGgNum;
    }

    public String getMyssp() {
        return myssp;
    }

    public String getMyversion() {
        return myversion;
    }

    public String getShareurl() {
        return shareurl;
    }

    public String getShichang() {
        return shichang;
    }

    public String getTxBannerPosId() {
        return txBannerPosId;
    }

    public String getTxInterteristalPosId() {
        return txInterteristalPosId;
    }

    public String getTxNativeId() {
        return txNativeId;
    }

    public String getTxSplashPosId() {
        return txSplashPosId;
    }

    public String getTxappid() {
        return txappid;
    }

    public Integer getUpdateFlag() {
        return updateFlag;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUrl() {
        return url;
    }

    public Long getUuid() {
        return uuid;
    }

    public void setAdview(String adview) {
        this.adview = adview;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setBaiduBannerPosId(String baiduBannerPosId) {
        this.baiduBannerPosId = baiduBannerPosId;
    }

    public void setBaiduInterPosId(String baiduInterPosId) {
        this.baiduInterPosId = baiduInterPosId;
    }

    public void setBaiduSplashPosId(String baiduSplashPosId) {
        this.baiduSplashPosId = baiduSplashPosId;
    }

    public void setBaiduappid(String baiduappid) {
        this.baiduappid = baiduappid;
    }

    public void setClosegg(String closegg) {
        this.closegg = closegg;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIsOpenGg(Integer isOpenGg) {
        this.isOpenGg = isOpenGg;
    }

    public void setMoreGg(Integer moreGg) {
        this.moreGg = moreGg;
    }

    public void setMoreGgNum(String moreGgNum) {
        this.moreGgNum = moreGgNum;
    }

    public void setMyssp(String myssp) {
        this.myssp = myssp;
    }

    public void setMyversion(String myversion) {
        this.myversion = myversion;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }

    public void setShichang(String shichang) {
        this.shichang = shichang;
    }

    public void setTxBannerPosId(String txBannerPosId) {
        this.txBannerPosId = txBannerPosId;
    }

    public void setTxInterteristalPosId(String txInterteristalPosId) {
        this.txInterteristalPosId = txInterteristalPosId;
    }

    public void setTxNativeId(String txNativeId) {
        this.txNativeId = txNativeId;
    }

    public void setTxSplashPosId(String txSplashPosId) {
        this.txSplashPosId = txSplashPosId;
    }

    public void setTxappid(String txappid) {
        this.txappid = txappid;
    }

    public void setUpdateFlag(Integer updateFlag) {
        this.updateFlag = updateFlag;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUuid(Long uuid) {
        this.uuid = uuid;
    }
}
