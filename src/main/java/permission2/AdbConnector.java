package permission2;

import com.quarerel.wxautojiafujinderen.model.BitmapResultListener;

import connection.ConnectionManager;
import connection.ConnectionState;
import StrHelper.StringDecoder;

/**
 * ADB 方式的连接持有者。ADB 协议端不在本应用内实现：未连接时截图失败
 */
public class AdbConnector {

    public boolean isConnected() {
        ConnectionState state = ConnectionManager.getConnection();
        return state != null && state.isConnected();
    }

    /** 经 ADB 截图 */
    public void screencap(BitmapResultListener listener) {
        if (listener != null) {
            listener.onError(StringDecoder.decode("", ""));
        }
    }
}
