package com.quarerel.wxautojiafujinderen.util;

import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.model.AIModelConfig;
import com.quarerel.wxautojiafujinderen.model.CustomAiApi;

import StrHelper.StringDecoder;

/**
 * 自定义 AI 接口的显示名（接口名 + 分隔符 + 模型名）与查找
 */
public class AiApiNameUtil {

    public static final String SEPARATOR = StringDecoder.decode("", "");

    public static String join(String apiName, String model) {
        return apiName + SEPARATOR + model;
    }

    /** 按显示名在模型配置的自定义接口中查找 */
    public static CustomAiApi findCustomApi(AIModelConfig config, String selected) {
        if (config == null || config.getCustomApis() == null || TextUtils.isEmpty(selected)) {
            return null;
        }
        for (CustomAiApi api : config.getCustomApis()) {
            if (api == null || TextUtils.isEmpty(api.name)) {
                continue;
            }
            if (selected.equals(api.name)) {
                return api;
            }
            if (api.getModels() != null) {
                for (String model : api.getModels()) {
                    if (model != null && selected.equals(join(api.name, model.trim()))) {
                        return api;
                    }
                }
            }
        }
        return null;
    }

    /** 显示名中去掉接口名，得到请求时使用的模型名 */
    public static String resolveModelName(String name) {
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(SEPARATOR)) {
            return name;
        }
        int index = name.indexOf(SEPARATOR);
        return index >= 0 ? name.substring(index + SEPARATOR.length()).trim() : name;
    }

    public static String ensureHttpPrefix(String key) {
        return key == null ? null : key.trim();
    }
}
