package com.quarerel.wxautojiafujinderen.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.model.MxzMessagebean;
import com.quarerel.wxautojiafujinderen.model.MxzMessagebeanList;
import com.quarerel.wxautojiafujinderen.model.VideoTutorialCache;
import com.quarerel.wxautojiafujinderen.model.VideoTutorialItem;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiObserver;
import app.api.ApiRequester;
import strings.StringDecoder;

public final class VideoTutorialSync {

    public static final String PREFS_NAME = StringDecoder.decode("", "");
    public static final String CACHE_KEY = StringDecoder.decode("", "");
    public static final String TIME_KEY = StringDecoder.decode("", "");
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Runnable initTask = new Runnable() {
        @Override
        public void run() {
            try {
                VideoTutorialSync.init(MyApplication.getInstance());
            } catch (Throwable t) {
                Logger.logError(StringDecoder.decode("", "") + t.getMessage());
            }
        }
    };

    public static volatile boolean initialized;
    public static volatile boolean syncScheduled;

    public static volatile boolean requesting;

    public static void init(Context context) {
        if (initialized) return;
        initialized = true;

        final Context appContext;
        if (context == null) {
            appContext = getAppContext();
        } else {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        if (appContext == null) return;

        try {
            AsyncTaskRunner.runAsync(new AsyncTaskRunner.BackgroundTask() {
                @Override
                public void run() {
                    loadAndSync(appContext);
                }
            }, null);
        } catch (Throwable t) {
            Logger.logError(StringDecoder.decode("", "") + t.getMessage());
        }
    }

    public static void loadAndSync(Context context) {
        loadCacheAndSync(context);
    }

    public static Context getAppContext() {
        Context ctx = MyApplication.getInstance();
        return ctx == null ? null : ctx.getApplicationContext();
    }

    public static void handleResponse(Object object) {
        try {
            String json = JsonUtils.toJson(object);
            MxzMessagebeanList messagebeanList = JsonUtils.fromJson(json, MxzMessagebeanList.class);
            final List<VideoTutorialItem> items = convertToItems(messagebeanList);
            if (items.isEmpty()) {
                Logger.logInfo(StringDecoder.decode("", ""));
                return;
            }

            final long now = System.currentTimeMillis();

            // 加载到内存
            ViewHelper.loadItems(items);

            // 异步保存缓存
            saveCache(items, now);

            Logger.logInfo(StringDecoder.decode("", "") + items.size());
        } catch (Throwable t) {
            Logger.logError(StringDecoder.decode("", "") + t.getMessage());
        }
    }

    public static void saveCache(final List<VideoTutorialItem> items, final long now) {
        try {
            AsyncTaskRunner.runAsync(new AsyncTaskRunner.BackgroundTask() {
                @Override
                public void run() {
                    try {
                        Context context = currentContext();
                        if (context == null) return;

                        VideoTutorialCache cache = new VideoTutorialCache();
                        cache.setItems(items);
                        cache.setTime(now);

                        String cacheJson = JsonUtils.toJson(cache);
                        if (TextUtils.isEmpty(cacheJson)) return;

                        SharedPreferences prefs = getPrefs(context);
                        prefs.edit()
                                .putString(StringDecoder.decode("", ""), cacheJson)
                                .putLong(StringDecoder.decode("", ""), now)
                                .apply();
                    } catch (Throwable saveEx) {
                        Logger.logError(StringDecoder.decode("", "") + saveEx.getMessage());
                    }
                }
            }, null);
        } catch (Throwable t) {
            Logger.logError(StringDecoder.decode("", "") + t.getMessage());
        }
    }

    public static List<VideoTutorialItem> convertToItems(MxzMessagebeanList response) {
        List<VideoTutorialItem> items = new ArrayList<>();
        if (response == null || response.getRows() == null) return items;

        for (MxzMessagebean bean : response.getRows()) {
            if (bean == null) continue;

            String url = bean.getUrl() == null ? "" : bean.getUrl().trim();
            if (url.length() == 0) continue;

            String note = TextUtils.isEmpty(bean.getNoteone()) ? null : bean.getNoteone().trim();
            Integer sort = bean.getSort();

            items.add(new VideoTutorialItem(
                    bean.getTitle(),
                    url,
                    note,
                    sort == null ? 0 : sort.intValue()
            ));
        }

        return items;
    }

    public static void scheduleInit() {
        if (syncScheduled) return;
        syncScheduled = true;
        try {
            mainHandler.postDelayed(initTask, 3000L);
        } catch (Throwable t) {
            Logger.logError(StringDecoder.decode("", "") + t.getMessage());
        }
    }

    public static void loadCacheAndSync(Context context) {
        try {
            SharedPreferences prefs = getPrefs(context);
            long lastTime = prefs.getLong(TIME_KEY, 0L);

            String cacheJson = prefs.getString(CACHE_KEY, null);
            if (!TextUtils.isEmpty(cacheJson)) {
                VideoTutorialCache cache = JsonUtils.fromJson(cacheJson, VideoTutorialCache.class);
                if (cache != null && cache.getItems() != null && !cache.getItems().isEmpty()) {
                    ViewHelper.loadItems(cache.getItems());
                    Logger.logInfo(StringDecoder.decode("", "") + cache.getItems().size());
                }
            }

            // 一天内已同步过则不再请求
            if (lastTime > 0L && System.currentTimeMillis() - lastTime < 86400000L) {
                Logger.logInfo(StringDecoder.decode("", ""));
                return;
            }

            requestTutorials();
        } catch (Throwable t) {
            Logger.logError(StringDecoder.decode("", "") + t.getMessage());
        }
    }

    public static void requestTutorials() {
        if (requesting) return;
        requesting = true;

        try {
            MxzMessagebean messagebean = new MxzMessagebean();
            messagebean.setType(10093);

            ApiRequester.newInstance().sendMessage(messagebean, new ApiObserver() {
                @Override
                public void onError(@NonNull Throwable throwable) {
                    String message = throwable == null ? "" : throwable.getMessage();
                    Logger.logError(StringDecoder.decode("", "") + message);
                }

                @Override
                public void onNext(Object o) {
                    onResponse(o);
                }
            });
        } catch (Throwable t) {
            Logger.logError(StringDecoder.decode("", "") + t.getMessage());
        }
    }

    public static void onResponse(Object object) {
        handleResponse(object);
    }

    public static Context currentContext() {
        return getAppContext();
    }

    public static SharedPreferences getPrefs(Context context) {
        return openPrefs(context);
    }

    public static SharedPreferences openPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
