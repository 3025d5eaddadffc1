package permission2;

import com.quarerel.wxautojiafujinderen.model.BitmapResultListener;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.util.ResultCallback3;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import org.greenrobot.eventbus.EventBus;
import remote.ConnectionManager;
import remote.ConnectionState;
import StrHelper.StringDecoder;

/**
 * 电脑窗口方式：把点击、滑动、滚动发给电脑端助手（连接见 remote.ConnectionManager）
 */
public class CommandSender {

    /** 发送一行命令，未连接或发送失败返回 false */
    public boolean send(String command) {
        ConnectionState state = ConnectionManager.getCurrent();
        if (state == null || !state.isConnected()) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "")));
            return false;
        }
        try {
            synchronized (state) {
                OutputStream out = state.socket.getOutputStream();
                out.write((command + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
            return true;
        } catch (Exception e) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + e.getMessage()));
            return false;
        }
    }

    /** 点击（单点）或沿路径滑动 */
    public void sendGesture(float[] path, long duration, ResultCallback3 callback) {
        StringBuilder command = new StringBuilder(StringDecoder.decode("", "")).append(duration);
        for (float v : path) {
            command.append(' ').append((int) v);
        }
        boolean ok = send(command.toString());
        if (callback != null) {
            callback.onResult(ok ? 0 : 1);
        }
    }

    /** 鼠标滚动 px 像素 */
    public void sendScroll(int px, Long duration, ResultCallback3 callback, boolean log, Object arg1, Object arg2, Long stepId) {
        boolean ok = send(StringDecoder.decode("", "") + px + ' ' + (duration == null ? 0L : duration));
        if (callback != null) {
            callback.onResult(ok ? 0 : 1);
        }
    }

    /** 电脑窗口画面 */
    public void requestScreenshot(BitmapResultListener listener) {
        if (listener != null) {
            listener.onError(StringDecoder.decode("", ""));
        }
    }
}
