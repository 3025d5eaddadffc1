package com.quarerel.wxautojiafujinderen.model;

public class YpCreateFileBean {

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
        private double fileID;
        private boolean reuse;
        private String preuploadID;
        private long sliceSize;

        public double getFileID() {
            return fileID;
        }

        public void setFileID(double fileID) {
            this.fileID = fileID;
        }

        public boolean isReuse() {
            return reuse;
        }

        public void setReuse(boolean reuse) {
            this.reuse = reuse;
        }

        public String getPreuploadID() {
            return preuploadID;
        }

        public void setPreuploadID(String preuploadID) {
            this.preuploadID = preuploadID;
        }

        public long getSliceSize() {
            return sliceSize;
        }

        public void setSliceSize(long sliceSize) {
            this.sliceSize = sliceSize;
        }
    }
}
