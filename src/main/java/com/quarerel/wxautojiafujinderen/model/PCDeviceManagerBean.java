package com.quarerel.wxautojiafujinderen.model;

/**
 * PC设备管理的实体类
 */
public class PCDeviceManagerBean {
    private String deviceName;
    private String deviceAddress;
    private String deviceStatus;
    private String deviceScreenshot;

    public PCDeviceManagerBean() {
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public String getDeviceScreenshot() {
        return deviceScreenshot;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public void setDeviceScreenshot(String deviceScreenshot) {
        this.deviceScreenshot = deviceScreenshot;
    }
}
