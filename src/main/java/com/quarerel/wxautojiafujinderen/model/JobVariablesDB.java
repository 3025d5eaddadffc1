package com.quarerel.wxautojiafujinderen.model;

import java.io.Serializable;

public class JobVariablesDB implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private int type;
    private String typeStr;
    private String vname;
    private String vcontent;
    private Long cikuId;
    private String cikuName;
    private String groupName;
    private boolean isSys; //是否是内置
    private float left;
    private float top;
    private float right;
    private float bottom;
    private Long myorder;

    public JobVariablesDB(Long id, int type, String typeStr, String vname,
                          String vcontent, Long cikuId, String cikuName, String groupName, boolean isSys,
                          float left, float top, float right, float bottom, Long myorder) {
        this.id = id;
        this.type = type;
        this.typeStr = typeStr;
        this.vname = vname;
        this.vcontent = vcontent;
        this.cikuId = cikuId;
        this.cikuName = cikuName;
        this.groupName = groupName;
        this.isSys = isSys;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.myorder = myorder;
    }

    public JobVariablesDB() {
    }

    public float getBottom() {
        return this.bottom;
    }

    public void setBottom(float bottom) {
        this.bottom = bottom;
    }

    public Long getCikuId() {
        return this.cikuId;
    }

    public void setCikuId(Long cikuId) {
        this.cikuId = cikuId;
    }

    public String getCikuName() {
        return this.cikuName;
    }

    public void setCikuName(String cikuName) {
        this.cikuName = cikuName;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean getIsSys() {
        return this.isSys;
    }

    public void setIsSys(boolean isSys) {
        this.isSys = isSys;
    }

    public float getLeft() {
        return this.left;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public Long getMyorder() {
        return this.myorder;
    }

    public void setMyorder(Long myorder) {
        this.myorder = myorder;
    }

    public float getRight() {
        return this.right;
    }

    public void setRight(float right) {
        this.right = right;
    }

    public boolean isSys() {
        return this.isSys;
    }

    public void setSys(boolean isSys) {
        this.isSys = isSys;
    }

    public float getTop() {
        return this.top;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeStr() {
        return this.typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public String getVcontent() {
        return this.vcontent;
    }

    public void setVcontent(String vcontent) {
        this.vcontent = vcontent;
    }

    public String getVname() {
        return this.vname;
    }

    public void setVname(String vname) {
        this.vname = vname;
    }

}
