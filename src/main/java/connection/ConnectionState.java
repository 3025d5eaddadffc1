package connection;

/**
 * ADB 无线调试的一条连接（与 remote.ConnectionState 同一实现）
 */
public class ConnectionState extends remote.ConnectionState {

    public ConnectionState(String host, int port) {
        super(host, port);
    }
}
