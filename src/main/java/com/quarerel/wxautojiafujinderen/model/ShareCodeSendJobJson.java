package com.quarerel.wxautojiafujinderen.model;

public class ShareCodeSendJobJson {

    private String a;
    private String b;
    private String c;
    private String pass;
    private int type;
    private boolean runJobCheck;
    private boolean saveCheck;

    public String getA() {
        return a;
    }

    public void setA(String a) {
        this.a = a;
    }

    public String getB() {
        return b;
    }

    public void setB(String b) {
        this.b = b;
    }

    public String getC() {
        return c;
    }

    public void setC(String c) {
        this.c = c;
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isRunJobCheck() {
        return runJobCheck;
    }

    public void setRunJobCheck(boolean runJobCheck) {
        this.runJobCheck = runJobCheck;
    }

    public boolean isSaveCheck() {
        return saveCheck;
    }

    public void setSaveCheck(boolean saveCheck) {
        this.saveCheck = saveCheck;
    }
}
