package com.quarerel.wxautojiafujinderen.socket.temp;

import com.quarerel.wxautojiafujinderen.model.IMEventBean;
import com.quarerel.wxautojiafujinderen.util.Logger;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;
import StrHelper.StringDecoder;

/**
 * 已连接的被控设备：设备名 -> 连接，及每台设备的发送状态
 */
public class DeviceSession {

    public final Map<String, Socket> deviceMap = new ConcurrentHashMap<>();

    public final Map<String, Boolean> deviceStates = new ConcurrentHashMap<>();

    public void addDevice(String name, Socket socket) {
        deviceMap.put(name, socket);
        deviceStates.put(name.replace(Const.NAME_MARK, ""), false);
        EventBus.getDefault().post(new IMEventBean(3006));
    }

    public void removeDevice(String name) {
        Socket socket = deviceMap.remove(name);
        deviceStates.remove(name.replace(Const.NAME_MARK, ""));
        close(socket);
        EventBus.getDefault().post(new IMEventBean(3006));
    }

    /** 发送一行消息到所有设备，记录每台设备的发送结果 */
    public void sendMessage(final String message) {
        new Thread(() -> {
            for (Map.Entry<String, Socket> entry : deviceMap.entrySet()) {
                boolean ok = write(entry.getValue(), message);
                deviceStates.put(entry.getKey().replace(Const.NAME_MARK, ""), ok);
                if (!ok) {
                    removeDevice(entry.getKey());
                }
            }
            EventBus.getDefault().post(new IMEventBean(3006));
        }).start();
    }

    /** 发送一张图片（Base64）及其在本机的路径 */
    public void sendImage(final String base64, final String path, final SendResultCallback callback) {
        new Thread(() -> {
            boolean ok = !deviceMap.isEmpty();
            for (Socket socket : deviceMap.values()) {
                ok &= write(socket, Const.SEND_IMAGE + path + StringDecoder.decode("", "") + base64);
            }
            if (callback != null) {
                callback.onResult(ok);
            }
        }).start();
    }

    public static boolean write(Socket socket, String message) {
        if (socket == null || socket.isClosed()) {
            return false;
        }
        try {
            synchronized (socket) {
                OutputStream out = socket.getOutputStream();
                out.write((message.replace("\n", " ") + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
            return true;
        } catch (IOException e) {
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());
            return false;
        }
    }

    public void closeAll() {
        for (Socket socket : deviceMap.values()) {
            close(socket);
        }
        deviceMap.clear();
        deviceStates.clear();
    }

    public static void close(Socket socket) {
        try {
            if (socket != null) socket.close();
        } catch (IOException ignored) {
        }
    }
}
