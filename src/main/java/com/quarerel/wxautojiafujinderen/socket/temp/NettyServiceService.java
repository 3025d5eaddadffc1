package com.quarerel.wxautojiafujinderen.socket.temp;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.quarerel.wxautojiafujinderen.util.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import StrHelper.StringDecoder;

/**
 * 局域网群控主控端：在 Const.PORT 上接受被控设备连接（每台设备先发一行设备名）
 */
public class NettyServiceService extends Service {

    public final DeviceSession session = new DeviceSession();
    public ServerSocket serverSocket;
    public Thread acceptThread;

    public DeviceSession getSession() {
        return session;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SocketCache.setService(this);
        acceptThread = new Thread(this::acceptLoop);
        acceptThread.start();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public final void acceptLoop() {
        try {
            serverSocket = new ServerSocket(Const.PORT);
            while (!serverSocket.isClosed()) {
                final Socket socket = serverSocket.accept();
                new Thread(() -> readDevice(socket)).start();
            }
        } catch (IOException e) {
            Logger.logInfo(StringDecoder.decode("", "") + e.getMessage());
        }
    }

    public final void readDevice(Socket socket) {
        String name = null;
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            name = reader.readLine();
            if (name == null) {
                DeviceSession.close(socket);
                return;
            }
            session.addDevice(name, socket);
            while (reader.readLine() != null) {
                // 被控端回报的内容只用于保持连接
            }
        } catch (IOException e) {
            Logger.logInfo(StringDecoder.decode("", "") + e.getMessage());
        }
        if (name != null) {
            session.removeDevice(name);
        }
    }

    @Override
    public void onDestroy() {
        try {
            if (serverSocket != null) serverSocket.close();
        } catch (IOException ignored) {
        }
        session.closeAll();
        if (SocketCache.getService() == this) {
            SocketCache.setService(null);
        }
        super.onDestroy();
    }
}
