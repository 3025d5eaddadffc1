package connection;

/**
 * ADB 方式（运行方式 1）当前的连接
 */
public class ConnectionManager {

    public static volatile ConnectionState connection;

    public static ConnectionState getConnection() {
        return connection;
    }

    public static void setConnection(ConnectionState state) {
        connection = state;
    }
}
