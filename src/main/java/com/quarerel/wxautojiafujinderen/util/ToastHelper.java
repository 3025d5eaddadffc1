package com.quarerel.wxautojiafujinderen.util;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import v3.StringDecoder;

/**
 * Toast帮助类，用于在非UI线程中安全显示Toast
 */
public class ToastHelper {

    public static ToastHelper instance;
    public HandlerThread toastThread;
    public Handler toastHandler;

    /**
     * 获取单例实例
     *
     * @return ToastHelper实例
     */
    public static synchronized ToastHelper getInstance() {
        if (instance == null) {
            instance = new ToastHelper();
        }
        return instance;
    }

    public ToastHelper() {
        toastThread = new HandlerThread(StringDecoder.decode("", ""));
        toastThread.start();
        toastHandler = new Handler(toastThread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == 1) {
                    final ToastMessage toastMessage = (ToastMessage) message.obj;
                    // 在UI线程显示Toast
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(() -> showMessage(toastMessage));
                }
            }

            public static void showMessage(ToastMessage toastMessage) {
                Toast.makeText(toastMessage.context, toastMessage.text, Toast.LENGTH_SHORT).show();
            }

        };

    }

    /**
     * 显示Toast
     *
     * @param context  上下文
     * @param message 消息内容
     */
    public void showToast(Context context, String message) {
        ToastMessage toastMessage = new ToastMessage(context.getApplicationContext(), message);
        Message handlerMessage = toastHandler.obtainMessage(1, toastMessage);
        toastHandler.sendMessage(handlerMessage);
    }

    /**
     * Toast消息类
     */
    public static class ToastMessage {
        public final Context context;
        public final String text;

        public ToastMessage(Context context, String message) {
            this.context = context;
            this.text = message;
        }
    }
}
