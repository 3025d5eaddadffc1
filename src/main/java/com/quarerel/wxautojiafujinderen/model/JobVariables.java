package com.quarerel.wxautojiafujinderen.model;

import v3.StringDecoder;

public class JobVariables {
    private Long id;
    private boolean istop;
    private int type;
    private String typeStr;
    private String vname;
    private String vcontent;
    private Long cikuId;
    private String cikuName;
    private String groupName;
    private boolean isSys; //是否是内置
    private boolean isSelect;//多选或单选选中状态
    private boolean isSave; //是否保存到cikuId
    private boolean isSearch; //是否支持搜索
    private Long myorder;
    private float left;
    private float top;
    private float right;
    private float bottom;
    private String bieming;


    public JobVariables(){
        super();
    }
    public JobVariables(String vname){
        this.vname = vname;
    }
    public JobVariables(int type,String vname){
        this.type = type;
        this.typeStr=vname;
    }
    public JobVariables(String vname,int type){
        this.type = type;
        this.vname=vname;
    }

    public String getBieming() {
        return bieming;
    }

    public void setBieming(String bieming) {
        this.bieming = bieming;
    }

    public float getBottom() {
        return bottom;
    }

    public void setBottom(float bottom) {
        this.bottom = bottom;
    }

    public Long getCikuId() {
        return cikuId;
    }

    public void setCikuId(Long cikuId) {
        this.cikuId = cikuId;
    }

    public String getCikuName() {
        return cikuName;
    }

    public void setCikuName(String cikuName) {
        this.cikuName = cikuName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public float getLeft() {
        return left;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public Long getMyorder() {
        return myorder;
    }

    public void setMyorder(Long myorder) {
        this.myorder = myorder;
    }

    public float getRight() {
        return right;
    }

    public void setRight(float right) {
        this.right = right;
    }

    public boolean isIstop() {
        return istop;
    }

    public void setIstop(boolean istop) {
        this.istop = istop;
    }

    public boolean isSave() {
        return isSave;
    }

    public void setSave(boolean save) {
        isSave = save;
    }

    public boolean isSearch() {
        return isSearch;
    }

    public void setSearch(boolean search) {
        isSearch = search;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isSys() {
        return isSys;
    }

    public void setSys(boolean sys) {
        isSys = sys;
    }

    public float getTop() {
        return top;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public String getVcontent() {
        return vcontent;
    }

    public void setVcontent(String vcontent) {
        this.vcontent = vcontent;
    }

    public String getVname() {
        return vname;
    }

    public void setVname(String vname) {
        this.vname = vname;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("", "") + type +
                StringDecoder.decode("", "") + typeStr + '\'' +
                StringDecoder.decode("", "") + vname + '\'' +
                StringDecoder.decode("", "") + vcontent + '\'' +
                '}';
    }


}
