package com.quarerel.wxautojiafujinderen.model;

import java.util.List;

public class ExtendInfo {

    public static class PaylistDTO {
        private Integer days;

        private String miaoshu;

        private Integer orderType;

        private Integer paymonery;

        private String xianshi;

        public Integer getDays() {
            return days;
        }

        public String getMiaoshu() {
            return miaoshu;
        }

        public Integer getOrderType() {
            return orderType;
        }

        public Integer getPaymonery() {
            return paymonery;
        }

        public String getXianshi() {
            return xianshi;
        }

        public void setDays(Integer days) {
            this.days = days;
        }

        public void setMiaoshu(String miaoshu) {
            this.miaoshu = miaoshu;
        }

        public void setOrderType(Integer orderType) {
            this.orderType = orderType;
        }

        public void setPaymonery(Integer paymonery) {
            this.paymonery = paymonery;
        }

        public void setXianshi(String xianshi) {
            this.xianshi = xianshi;
        }
    }

    public static class FlowlistDTO {
        private String flowDesc;

        private String miaoshu;

        private Integer orderType;

        private Integer paymonery;

        private String xianshi;

        public String getFlowDesc() {
            return flowDesc;
        }

        public String getMiaoshu() {
            return miaoshu;
        }

        public Integer getOrderType() {
            return orderType;
        }

        public Integer getPaymonery() {
            return paymonery;
        }

        public String getXianshi() {
            return xianshi;
        }

        public void setFlowDesc(String flowDesc) {
            this.flowDesc = flowDesc;
        }

        public void setMiaoshu(String miaoshu) {
            this.miaoshu = miaoshu;
        }

        public void setOrderType(Integer orderType) {
            this.orderType = orderType;
        }

        public void setPaymonery(Integer paymonery) {
            this.paymonery = paymonery;
        }

        public void setXianshi(String xianshi) {
            this.xianshi = xianshi;
        }
    }

    private List<FlowlistDTO> flowlist;

    public List<FlowlistDTO> getFlowlist() {
        return flowlist;
    }

    public int getMyfirst() {
        return myfirst;
    }

    public int getOcrtype() {
        return ocrtype;
    }

    public int getOpenPayApk() {
        return openPayApk;
    }

    public int getOpencsj() {
        return opencsj;
    }

    public int getOpencsjbanner() {
        return opencsjbanner;
    }

    public int getOpencsjkp() {
        return opencsjkp;
    }

    public int getOpencsjsp() {
        return opencsjsp;
    }

    public int getOpenkskp() {
        return openkskp;
    }

    public int getOpenkssp() {
        return openkssp;
    }

    public int getOpentxkp() {
        return opentxkp;
    }

    public List<PaylistDTO> getPayapklist() {
        return payapklist;
    }

    public List<PaylistDTO> getPaylist() {
        return paylist;
    }

    public int getPc() {
        return pc;
    }

    public int getShenhe() {
        return shenhe;
    }

    public int getTuijian() {
        return tuijian;
    }

    public int getUtype() {
        return utype;
    }

    public int getWormholeoff() {
        return wormholeoff;
    }

    public void setFlowlist(List<FlowlistDTO> flowlist) {
        this.flowlist = flowlist;
    }

    public void setMyfirst(int myfirst) {
        this.myfirst = myfirst;
    }

    public void setOcrtype(int ocrtype) {
        this.ocrtype = ocrtype;
    }

    public void setOpenPayApk(int openPayApk) {
        this.openPayApk = openPayApk;
    }

    public void setOpencsj(int opencsj) {
        this.opencsj = opencsj;
    }

    public void setOpencsjbanner(int opencsjbanner) {
        this.opencsjbanner = opencsjbanner;
    }

    public void setOpencsjkp(int opencsjkp) {
        this.opencsjkp = opencsjkp;
    }

    public void setOpencsjsp(int opencsjsp) {
        this.opencsjsp = opencsjsp;
    }

    public void setOpenkskp(int openkskp) {
        this.openkskp = openkskp;
    }

    public void setOpenkssp(int openkssp) {
        this.openkssp = openkssp;
    }

    public void setOpentxkp(int opentxkp) {
        this.opentxkp = opentxkp;
    }

    public void setPayapklist(List<PaylistDTO> payapklist) {
        this.payapklist = payapklist;
    }

    public void setPaylist(List<PaylistDTO> paylist) {
        this.paylist = paylist;
    }

    public void setPc(int pc) {
        this.pc = pc;
    }

    public void setShenhe(int shenhe) {
        this.shenhe = shenhe;
    }

    public void setTuijian(int tuijian) {
        this.tuijian = tuijian;
    }

    public void setUtype(int utype) {
        this.utype = utype;
    }

    public void setWormholeoff(int wormholeoff) {
        this.wormholeoff = wormholeoff;
    }

    private int myfirst;

    private int ocrtype;

    private int openPayApk;

    private int opencsj;

    private int opencsjbanner;

    private int opencsjkp;

    private int opencsjsp;

    private int openkskp;

    private int openkssp;

    private int opentxkp;

    private List<PaylistDTO> payapklist;

    private List<PaylistDTO> paylist;

    private int pc;

    private int shenhe;

    private int tuijian;

    private int utype;

    private int wormholeoff;
}
