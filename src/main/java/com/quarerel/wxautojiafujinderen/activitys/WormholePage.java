package com.quarerel.wxautojiafujinderen.activitys;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.quarerel.wxautojiafujinderen.util.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import StrHelper.StringDecoder;

/**
 * 通过网页中转上传文件：在前台服务保活下用隐藏的 WebView 打开中转页，
 * 页面经 JS 接口读取文件并回报结果，结果交给登记的回调。
 */
public class WormholePage {
    public interface BoolCallback {
        void onResult(boolean status);
    }

    public static final Map<String, BoolCallback> CALLBACKS = new ConcurrentHashMap<>();
    public static final AtomicInteger COUNTER = new AtomicInteger();

    public static boolean canShowOverlay(Context context) {
        return Settings.canDrawOverlays(context);
    }

    public static void requestOverlayPermission(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }

    public static String registerSecondaryCallback(BoolCallback callback) {
        String key = String.valueOf(COUNTER.incrementAndGet());
        CALLBACKS.put(key, callback);
        return key;
    }

    public static void unregisterSecondaryCallback(String key) {
        CALLBACKS.remove(key);
    }

    public static void finishPage(String key, boolean ok) {
        BoolCallback callback = CALLBACKS.remove(key);
        if (callback != null) {
            callback.onResult(ok);
        }
    }

    public static boolean openPage(Activity activity, String path, long id, String title, long size, String userId, String key, boolean manual) {
        return openPage(activity, path, id, title, size, userId, key, StringDecoder.decode("", ""), StringDecoder.decode("", ""), manual);
    }

    public static boolean openPage(Activity activity, String path, Long id, String title, long size, String userId, String key,
                                   String pageUrl, String kind, boolean manual) {
        if (path == null || !new File(path).exists() || !canShowOverlay(activity)) {
            return false;
        }
        Context context = activity.getApplicationContext();
        WormholeHostService.requestStart(context,
                () -> loadPage(context, path, id, title, size, userId, key, pageUrl, kind),
                () -> finishPage(key, false));
        return true;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public static void loadPage(Context context, String path, Long id, String title, long size, String userId, String key,
                                String pageUrl, String kind) {
        WebView web = new WebView(context);
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setDomStorageEnabled(true);
        web.addJavascriptInterface(new Bridge(web, context, path, id, title, size, userId, key, kind), StringDecoder.decode("", ""));
        web.loadUrl(pageUrl);
    }

    /** 页面调用的接口：取得要上传的文件信息，上传结束时回报 */
    public static class Bridge {
        public final WebView web;
        public final Context context;
        public final String path;
        public final Long id;
        public final String title;
        public final long size;
        public final String userId;
        public final String key;
        public final String kind;

        public Bridge(WebView web, Context context, String path, Long id, String title, long size, String userId, String key, String kind) {
            this.web = web;
            this.context = context;
            this.path = path;
            this.id = id;
            this.title = title;
            this.size = size;
            this.userId = userId;
            this.key = key;
            this.kind = kind;
        }

        @JavascriptInterface
        public String fileName() {
            return title;
        }

        @JavascriptInterface
        public long fileSize() {
            return size;
        }

        @JavascriptInterface
        public String fileBase64() {
            try (FileInputStream in = new FileInputStream(path)) {
                byte[] data = new byte[(int) new File(path).length()];
                int read = 0;
                while (read < data.length) {
                    int n = in.read(data, read, data.length - read);
                    if (n < 0) break;
                    read += n;
                }
                return Base64.encodeToString(data, 0, read, Base64.NO_WRAP);
            } catch (Exception e) {
                Logger.logError(StringDecoder.decode("", "") + e.getMessage());
                return null;
            }
        }

        @JavascriptInterface
        public void onUploaded(boolean ok) {
            web.post(() -> {
                web.destroy();
                new File(path).delete();
                WormholeHostService.releaseAndStop(context);
                finishPage(key, ok);
            });
        }
    }
}
