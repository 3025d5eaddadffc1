package com.quarerel.wxautojiafujinderen.model;

import java.util.List;

public class AIModelConfig {

    public String zpkey;
    public String hskey;
    public String qwkey;
    public String wxyykey;
    public String kimikey;
    public String deepseekkey;
    public String aiczmodel;
    public String aiwxmodel;
    public String aistmodel;
    public String aispmodel;
    public String aitjpdmodel;
    public String aiqjpdmodel;
    public String aiflowmodel;
    private List<CustomAiApi> customApis;

    public String getZpkey() {
        return zpkey;
    }

    public void setZpkey(String zpkey) {
        this.zpkey = zpkey;
    }

    public String getHskey() {
        return hskey;
    }

    public void setHskey(String hskey) {
        this.hskey = hskey;
    }

    public String getQwkey() {
        return qwkey;
    }

    public void setQwkey(String qwkey) {
        this.qwkey = qwkey;
    }

    public String getWxyykey() {
        return wxyykey;
    }

    public void setWxyykey(String wxyykey) {
        this.wxyykey = wxyykey;
    }

    public String getKimikey() {
        return kimikey;
    }

    public void setKimikey(String kimikey) {
        this.kimikey = kimikey;
    }

    public String getDeepseekkey() {
        return deepseekkey;
    }

    public void setDeepseekkey(String deepseekkey) {
        this.deepseekkey = deepseekkey;
    }

    public String getAiczmodel() {
        return aiczmodel;
    }

    public void setAiczmodel(String aiczmodel) {
        this.aiczmodel = aiczmodel;
    }

    public String getAiwxmodel() {
        return aiwxmodel;
    }

    public void setAiwxmodel(String aiwxmodel) {
        this.aiwxmodel = aiwxmodel;
    }

    public String getAistmodel() {
        return aistmodel;
    }

    public void setAistmodel(String aistmodel) {
        this.aistmodel = aistmodel;
    }

    public String getAispmodel() {
        return aispmodel;
    }

    public void setAispmodel(String aispmodel) {
        this.aispmodel = aispmodel;
    }

    public String getAitjpdmodel() {
        return aitjpdmodel;
    }

    public void setAitjpdmodel(String aitjpdmodel) {
        this.aitjpdmodel = aitjpdmodel;
    }

    public String getAiqjpdmodel() {
        return aiqjpdmodel;
    }

    public void setAiqjpdmodel(String aiqjpdmodel) {
        this.aiqjpdmodel = aiqjpdmodel;
    }

    public String getAiflowmodel() {
        return aiflowmodel;
    }

    public void setAiflowmodel(String aiflowmodel) {
        this.aiflowmodel = aiflowmodel;
    }

    public List<CustomAiApi> getCustomApis() {
        return customApis;
    }

    public void setCustomApis(List<CustomAiApi> customApis) {
        this.customApis = customApis;
    }
}
