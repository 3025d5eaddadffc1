package com.quarerel.wxautojiafujinderen.util;

/**
 * USB 硬件连接端口的状态：运行服务打开或关闭端口时更新。
 */
public class StatusChecker {

    public static volatile boolean portOpen = false;

    public static boolean isPortOpen() {
        return portOpen;
    }

    public static void setPortOpen(boolean open) {
        portOpen = open;
    }
}
