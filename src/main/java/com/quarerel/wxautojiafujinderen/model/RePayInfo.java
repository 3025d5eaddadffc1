package com.quarerel.wxautojiafujinderen.model;

import StrHelper.StringDecoder;

public class RePayInfo {

    private DataBean data;
    private double code;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public double getCode() {
        return code;
    }

    public void setCode(double code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private String prePayParams;
        private String appId;
        private String timeStamp;
        private String nonceStr;
        private String pkAge;
        private String newpkAge;
        private String signType;
        private String partnerId;
        private String paySign;
        private Double orderAmount;
        private String orderId;
        private String outTradeNo;
        private String mwebUrl;
        private String body;
        private String codeUrl;
        private String attach;

        public void setOrderAmount(double orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setOrderAmount(Double orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getAppId() {
            return appId;
        }

        public String getAttach() {
            return attach;
        }

        public String getBody() {
            return body;
        }

        public String getCodeUrl() {
            return codeUrl;
        }

        public String getMwebUrl() {
            return mwebUrl;
        }

        public String getNewpkAge() {
            return newpkAge;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPaySign() {
            return paySign;
        }

        public String getPkAge() {
            return pkAge;
        }

        public String getPrePayParams() {
            return prePayParams;
        }

        public String getSignType() {
            return signType;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setAttach(String attach) {
            this.attach = attach;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setCodeUrl(String codeUrl) {
            this.codeUrl = codeUrl;
        }

        public void setMwebUrl(String mwebUrl) {
            this.mwebUrl = mwebUrl;
        }

        public void setNewpkAge(String newpkAge) {
            this.newpkAge = newpkAge;
        }

        public void setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public void setPaySign(String paySign) {
            this.paySign = paySign;
        }

        public void setPkAge(String pkAge) {
            this.pkAge = pkAge;
        }

        public void setPrePayParams(String prePayParams) {
            this.prePayParams = prePayParams;
        }

        public void setSignType(String signType) {
            this.signType = signType;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        @Override
        public String toString() {
            return StringDecoder.decode("", "") + prePayParams + "'" +
                    StringDecoder.decode("", "") + appId + "'" +
                    StringDecoder.decode("", "") + timeStamp + "'" +
                    StringDecoder.decode("", "") + nonceStr + "'" +
                    StringDecoder.decode("", "") + pkAge + "'" +
                    StringDecoder.decode("", "") + signType + "'" +
                    StringDecoder.decode("", "") + paySign + "'" +
                    StringDecoder.decode("", "") + orderAmount +
                    StringDecoder.decode("", "") + orderId + "'" +
                    StringDecoder.decode("", "") + outTradeNo + "'" +
                    StringDecoder.decode("", "") + mwebUrl + "'" +
                    StringDecoder.decode("", "") + body + "'" +
                    StringDecoder.decode("", "") + codeUrl + "'" +
                    StringDecoder.decode("", "") + attach + "'}";
        }
    }
}
