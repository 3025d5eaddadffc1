package com.quarerel.wxautojiafujinderen.socket.temp;

/**
 * 当前运行的群控服务
 */
public class SocketCache {

    public static volatile NettyServiceService service;

    public static NettyServiceService getService() {
        return service;
    }

    public static void setService(NettyServiceService value) {
        service = value;
    }
}
