package com.quarerel.wxautojiafujinderen.model;

import StrHelper.StringDecoder;

/**
 * 注册消息
 */
public class RegisterMsg {

    public String type = StringDecoder.decode("","");
    public String uuid;
    public String model;
    public int width;
    public int height;
    public int square;
    public String pkgName;

    public RegisterMsg(String uuid, String model, int width, int height, int square, String pkgName) {
        this.uuid = uuid;
        this.model = model;
        this.width = width;
        this.height = height;
        this.square = square;
        this.pkgName = pkgName;
    }
}
