package com.quarerel.wxautojiafujinderen.model;

public class OpenApp {

    private String name;
    private String packagename;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackagename() {
        return packagename;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }
}
