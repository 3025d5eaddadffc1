package remote;

import java.io.IOException;
import java.net.Socket;

/**
 * 与外部主机（电脑窗口助手 / ADB）的一条连接
 */
public class ConnectionState {

    public final String host;
    public final int port;
    public Socket socket;

    public ConnectionState(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public synchronized void connect(int timeoutMs) throws IOException {
        Socket s = new Socket();
        s.connect(new java.net.InetSocketAddress(host, port), timeoutMs);
        socket = s;
    }

    /** 电脑端要操作的窗口名 */
    public volatile String windowName;

    public void updateWindow(String name) {
        windowName = name;
    }

    public synchronized boolean isConnected() {
        return socket != null && socket.isConnected() && !socket.isClosed();
    }

    public synchronized void disconnect() {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException ignored) {
        }
        socket = null;
    }

    public void close() {
        disconnect();
    }

    public void release() {
        disconnect();
    }
}
