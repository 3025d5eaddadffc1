package com.quarerel.wxautojiafujinderen.socket.bean;

/**
 * 群控登录信息（设备名与主控地址）
 */
public class LoginInfo {

    public String name;
    public String host;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }
}
