package com.quarerel.wxautojiafujinderen.socket.temp;

import StrHelper.StringDecoder;

/**
 * 局域网群控消息前缀与端口
 */
public class Const {

    public static final int PORT = 9527;

    /** 设备名标记（设备上报名称时带的后缀） */
    public static final String NAME_MARK = StringDecoder.decode("", "");

    public static final String SEND_JOB = StringDecoder.decode("", "");

    public static final String STOP_JOB = StringDecoder.decode("", "");

    public static final String RUN_KEY = StringDecoder.decode("", "");

    public static final String SEND_IMAGE = StringDecoder.decode("", "");
}
