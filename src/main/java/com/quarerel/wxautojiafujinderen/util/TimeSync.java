package com.quarerel.wxautojiafujinderen.util;

import android.os.Handler;
import android.os.Looper;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 取网络时间：请求时间服务器，读响应头的 Date，回调到主线程。
 */
public class TimeSync {

    public static final String TIME_URL = Strings.StringDecoder.decode("", "");

    public interface TimeCallback {
        void onSuccess(long timestamp);

        void onError(String error);
    }

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static OkHttpClient client;

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    public static void requestTime(final TimeCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                long time = 0L;
                String error = null;
                try {
                    Request request = new Request.Builder().url(TIME_URL).head().build();
                    Response response = getClient().newCall(request).execute();
                    try {
                        Date date = response.headers().getDate("Date");
                        if (date != null) {
                            time = date.getTime();
                        } else {
                            error = Strings.StringDecoder.decode("", "") + response.code();
                        }
                    } finally {
                        response.close();
                    }
                } catch (Throwable e) {
                    error = e.getMessage() == null ? e.getClass().getSimpleName() : e.getMessage();
                }
                final long result = time;
                final String err = error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback == null) {
                            return;
                        }
                        if (err == null) {
                            callback.onSuccess(result);
                        } else {
                            callback.onError(err);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * 领取次数按网络时间计算，先校准网络时间。
     */
    public static void checkLimitStatus(final TimeCallback callback) {
        requestTime(callback);
    }
}
