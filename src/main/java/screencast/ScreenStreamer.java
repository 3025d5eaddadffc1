package screencast;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.Image;
import android.media.ImageReader;

import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.services.ScreenRecorder;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.nio.ByteBuffer;

import StrHelper.StringDecoder;
import usblink.UsbAccessorySession;

/** 把录屏画面逐帧压成 JPEG，按“4 字节长度 + 数据”写给 USB 附件另一端的客户端。 */
public class ScreenStreamer {
    public static final String RESULT_NEED_CAPTURE = StringDecoder.decode("", "");
    public static final String RESULT_STARTED = StringDecoder.decode("", "");
    public static final String RESULT_ERROR = StringDecoder.decode("", "");
    public static final String STATE_STREAMING = StringDecoder.decode("", "");
    public static final String STATE_ERROR = StringDecoder.decode("", "");
    public static final String STATE_STOPPED = StringDecoder.decode("", "");
    public static final String CLIENT_USB = StringDecoder.decode("", "");

    public static ScreenStreamer instance;
    public volatile boolean running = false;
    public String clientName;
    public UsbAccessorySession session;
    public Thread worker;

    public interface StatusListener {
        void onStatusChanged(String state, String message);
    }

    public static synchronized ScreenStreamer getInstance() {
        if (instance == null) {
            instance = new ScreenStreamer();
        }
        return instance;
    }

    public boolean isRunning() {
        return running;
    }

    public String getClientName() {
        return clientName;
    }

    public boolean verifyCapture() {
        return ScreenRecorder.isProjectionReady() && MyApplication.getInstance().imageReader != null;
    }

    public synchronized String startMirror(Activity activity, UsbAccessorySession s, StatusListener listener) {
        if (!verifyCapture()) {
            return RESULT_NEED_CAPTURE;
        }
        if (!s.open()) {
            listener.onStatusChanged(STATE_ERROR, s.getName());
            return RESULT_ERROR;
        }
        session = s;
        clientName = CLIENT_USB;
        running = true;
        worker = new Thread(() -> stream(listener));
        worker.start();
        listener.onStatusChanged(STATE_STREAMING, s.getName());
        return RESULT_STARTED;
    }

    public final void stream(StatusListener listener) {
        try {
            DataOutputStream out = new DataOutputStream(session.output);
            while (running) {
                ImageReader reader = MyApplication.getInstance().imageReader;
                Image image = reader == null ? null : reader.acquireLatestImage();
                if (image == null) {
                    Thread.sleep(50);
                    continue;
                }
                Image.Plane plane = image.getPlanes()[0];
                int width = image.getWidth();
                int rowPixels = plane.getRowStride() / plane.getPixelStride();
                ByteBuffer buffer = plane.getBuffer();
                Bitmap padded = Bitmap.createBitmap(rowPixels, image.getHeight(), Bitmap.Config.ARGB_8888);
                padded.copyPixelsFromBuffer(buffer);
                image.close();
                Bitmap frame = Bitmap.createBitmap(padded, 0, 0, width, padded.getHeight());
                ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                frame.compress(Bitmap.CompressFormat.JPEG, 60, jpeg);
                frame.recycle();
                padded.recycle();
                out.writeInt(jpeg.size());
                jpeg.writeTo(out);
                out.flush();
            }
        } catch (Exception e) {
            listener.onStatusChanged(STATE_ERROR, e.getMessage());
        }
        stop();
        listener.onStatusChanged(STATE_STOPPED, null);
    }

    public synchronized void stop() {
        running = false;
        clientName = null;
        if (session != null) {
            session.close();
            session = null;
        }
    }
}
