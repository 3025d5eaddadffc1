package com.quarerel.wxautojiafujinderen.util;

import com.google.gson.Gson;

import v3.UriUtils;

public class GsonUtil {
    public static Gson gson = new Gson();

    public static <T> T fromJson(String json, Class<T> cls) {
        if (json == null) {
            return null;
        }
        try {
            T t = gson.fromJson(json, cls);
            return t;
        } catch (Exception e) {
            LogUtils2.reportError(UriUtils.getUrl("", ""),
                    UriUtils.getUrl("", "")
                            + json + UriUtils.getUrl("", "") + cls.getName());
            return null;
        }
    }

    public static <T> String toJson(T obj) {
        if (obj == null) {
            return null;
        }
        try {
            String json = gson.toJson(obj);
            return json;
        } catch (OutOfMemoryError e) {
            ToastUtil.showToast(UriUtils.getUrl("", ""));
            return null;
        }
    }
}
