package com.quarerel.wxautojiafujinderen.model;

import java.util.List;

public class YpUPartsBean {

    private int code;
    private String message;
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<Object> parts;

        public List<Object> getParts() {
            return parts;
        }

        public void setParts(List<Object> parts) {
            this.parts = parts;
        }
    }
}
