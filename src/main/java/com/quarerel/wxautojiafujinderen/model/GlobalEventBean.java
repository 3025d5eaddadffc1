package com.quarerel.wxautojiafujinderen.model;

public class GlobalEventBean {

    private long type;

    private String typeName;

    private Long jobInfoId;

    private String tipDes;



    public GlobalEventBean() {
    }



    public Long getJobInfoId() {
        return jobInfoId;
    }

    public String getTipDes() {
        return tipDes;
    }

    public long getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setJobInfoId(Long jobInfoId) {
        this.jobInfoId = jobInfoId;
    }

    public void setTipDes(String tipDes) {
        this.tipDes = tipDes;
    }

    public void setType(long type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
