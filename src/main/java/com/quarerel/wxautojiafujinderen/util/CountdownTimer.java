package com.quarerel.wxautojiafujinderen.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.api.ApiObserver;
import app.api.ApiRequester;

/**
 * Fetches the current time with HEAD requests to several URLs in random order,
 * falling back to the API server when none of them answers with a usable time.
 */
public class CountdownTimer {

    public static final String[] TIME_URLS = {
            v3.b_2.a("", ""), v3.b_2.a("", ""),
            v3.b_2.a("", ""), v3.b_2.a("", ""),
    };

    public static final TimeZone GMT_ZONE = TimeZone.getTimeZone(v3.b_2.a("", ""));

    public interface TimeCallback {

        void onSuccess(long serverTimeMs);

        void onError(String reason);
    }

    public static final OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(4, TimeUnit.SECONDS)
            .readTimeout(4, TimeUnit.SECONDS)
            .callTimeout(6, TimeUnit.SECONDS)
            .build();

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final AtomicBoolean requesting = new AtomicBoolean(false);

    public static void requestTime(final TimeCallback callback) {
        if (callback == null) {
            return;
        }
        if (!requesting.compareAndSet(false, true)) {
            postCallback(callback, v3.b_2.a("", ""), false);
            return;
        }

        String[] urls = shuffledUrls();
        Logger.logInfo(v3.b_2.a("", "") + urls.length + v3.b_2.a("", "")
                + java.util.Arrays.toString(urls) + v3.b_2.a("", ""));
        tryUrls(callback, urls, 0);
    }

    public static String formatDate(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat(
                v3.b_2.a("", ""), Locale.US);
        sdf.setTimeZone(GMT_ZONE);
        return sdf.format(new Date(timestamp));
    }

    public static void tryUrls(final TimeCallback callback, final String[] urls, final int index) {
        if (index >= urls.length) {
            fetchFromServer(callback);
            return;
        }

        final String url = urls[index];

        Request request;
        try {
            request = new Request.Builder()
                    .url(url)
                    .head()
                    .build();
        } catch (Throwable throwable) {
            Logger.logError(v3.b_2.a("", "") + url + " " + throwable);
            tryUrls(callback, urls, index + 1);
            return;
        }

        httpClient.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException exception) {
                Logger.logInfo(v3.b_2.a("", "") + index
                        + v3.b_2.a("", "") + url + v3.b_2.a("", "") + exception);
                retryUrls(callback, urls, index + 1);
            }

            @Override
            public void onResponse(Call call, Response response) {
                Long timestamp = null;
                try {
                    timestamp = getResponseDate(response);
                } catch (Throwable throwable) {
                    Logger.logError(v3.b_2.a("", "") + url
                            + v3.b_2.a("", "") + throwable);
                } finally {
                    try {
                        response.close();
                    } catch (Throwable ignored) {
                        // ignored
                    }
                }
                if (timestamp != null) {
                    Logger.logInfo(v3.b_2.a("", "") + index
                            + v3.b_2.a("", "") + url + v3.b_2.a("", "") + timestamp);
                    reportSuccess(callback, timestamp);
                } else {
                    Logger.logInfo(v3.b_2.a("", "") + index
                            + v3.b_2.a("", "") + url + v3.b_2.a("", ""));
                    retryUrls(callback, urls, index + 1);
                }
            }
        });
    }

    public static void fetchFromServer(final TimeCallback callback) {
        Logger.logInfo(v3.b_2.a("", ""));

        ApiRequester apiRequester;
        try {
            apiRequester = ApiRequester.newInstance();
        } catch (Throwable throwable) {
            reportError(callback, v3.b_2.a("", ""));
            return;
        }

        apiRequester.fetchAll(new ApiObserver() {
            @Override
            public void onNext(Object body) {
                super.onNext(body);

                Long timestamp = getJsonDate(body);
                if (timestamp != null) {
                    Logger.logInfo(v3.b_2.a("", "") + timestamp);
                    reportSuccess(callback, timestamp);
                } else {
                    reportFailure(callback, v3.b_2.a("", ""));
                }
            }

            @Override
            public void onError(Throwable throwable) {
                Logger.logInfo(v3.b_2.a("", "") + throwable);
                reportFailure(callback, v3.b_2.a("", ""));
            }
        });
    }

    public static String[] shuffledUrls() {
        List<String> list = new ArrayList<>(Arrays.asList(TIME_URLS));
        Collections.shuffle(list);
        return list.toArray(new String[0]);
    }

    public static Long getResponseDate(Response response) {
        return parseResponseDate(response);
    }

    public static Long parseResponseDate(Response response) {
        Date dateHeader = response.headers().getDate(v3.b_2.a("", ""));
        if (dateHeader != null) {
            return dateHeader.getTime();
        }

        String dateString = response.header(v3.b_2.a("", ""));
        if (TextUtils.isEmpty(dateString)) {
            return null;
        }

        SimpleDateFormat fallbackFormat = new SimpleDateFormat(
                v3.b_2.a("", ""), Locale.US);
        fallbackFormat.setTimeZone(TimeZone.getTimeZone(v3.b_2.a("", "")));
        try {
            Date parsed = fallbackFormat.parse(dateString.trim());
            return parsed != null ? parsed.getTime() : null;
        } catch (ParseException ignored) {
            return null;
        }
    }

    public static Long getJsonDate(Object body) {
        return parseJsonDate(body);
    }

    public static Long parseJsonDate(Object body) {
        try {
            Map<String, String> data = GsonUtil.fromJson(GsonUtil.toJson(body), HashMap.class);
            if (data == null) {
                return null;
            }
            String dateString = data.get(v3.b_2.a("", ""));
            if (TextUtils.isEmpty(dateString)) {
                return null;
            }

            SimpleDateFormat formatter = new SimpleDateFormat(
                    v3.b_2.a("", ""), Locale.US);
            formatter.setTimeZone(GMT_ZONE);
            Date date = formatter.parse(dateString.trim());
            return date != null ? date.getTime() : null;
        } catch (Throwable throwable) {
            Logger.logError(v3.b_2.a("", "") + throwable);
            return null;
        }
    }

    public static void reportSuccess(TimeCallback callback, long timestamp) {
        postSuccess(callback, timestamp);
    }

    public static void reportFailure(TimeCallback callback, String reason) {
        reportError(callback, reason);
    }

    public static void reportError(TimeCallback callback, String reason) {
        postCallback(callback, reason, true);
    }

    public static void postSuccess(final TimeCallback callback, final long timestamp) {
        requesting.set(false);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(timestamp);
            }
        });
    }

    public static void postCallback(final TimeCallback callback, final String reason, boolean releaseLock) {
        if (releaseLock) {
            requesting.set(false);
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(reason);
            }
        });
    }

    public static void retryUrls(final TimeCallback callback, final String[] urls, final int nextIndex) {
        tryUrls(callback, urls, nextIndex);
    }
}
