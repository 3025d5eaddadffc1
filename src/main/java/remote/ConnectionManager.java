package remote;

/**
 * 电脑窗口方式（运行方式 7）当前的连接
 */
public class ConnectionManager {

    public static volatile ConnectionState current;

    public static ConnectionState getCurrent() {
        return current;
    }

    public static void setCurrent(ConnectionState state) {
        current = state;
    }
}
