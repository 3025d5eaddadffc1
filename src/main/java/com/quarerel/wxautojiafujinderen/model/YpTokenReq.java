package com.quarerel.wxautojiafujinderen.model;

public class YpTokenReq {

    private String clientID;
    private String clientSecret;

    public String getClientID() {
        return clientID;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }
}
