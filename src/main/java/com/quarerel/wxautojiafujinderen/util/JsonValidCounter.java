package com.quarerel.wxautojiafujinderen.util;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.StringReader;

import strings.StringDecoder;

/**
 * 统计 JSON 数组中未带标记值 1 的条目数量。
 *
 * <p>判定规则：
 *
 * <ul>
 *   <li>外层必须是数组；
 *   <li>null 元素计为一条；
 *   <li>对象元素中，标记键最后一个非 null 值不是数值 {@code 1}（或可解析为 {@code 1.0} 的字符串）时计为一条；
 *   <li>外层为空数组时视为不合规，返回 {@code -2}；
 *   <li>外层不是数组、解析失败等返回 {@code -1}。
 * </ul>
 */
public final class JsonValidCounter {

    /**
     * @return 统计条数；非法为 -1；空数组为 -2
     */
    public static int countValidItems(String json) {
        if (json == null || json.isEmpty()) {
            return -1;
        }
        JsonReader reader = null;
        try {
            reader = new JsonReader(new StringReader(json));
            reader.setLenient(true);
            reader.beginArray();
            int n = 0;
            int elementCount = 0;
            while (reader.hasNext()) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    ++elementCount;
                    ++n;
                    continue;
                }
                reader.beginObject();
                boolean hasCodeOne = false;
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    if (StringDecoder.decode("", "").equals(name)) {
                        if (reader.peek() == JsonToken.NULL) {
                            reader.nextNull();
                        } else {
                            String s = reader.nextString();
                            hasCodeOne = false;
                            if (s != null) {
                                try {
                                    double d = Double.parseDouble(s.trim());
                                    if (d == 1.0) {
                                        hasCodeOne = true;
                                    }
                                } catch (NumberFormatException ignored) {
                                    // 非数字且非 JSON 数字，不视为 1
                                }
                            }
                        }
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endObject();
                ++elementCount;
                if (!hasCodeOne) {
                    ++n;
                }
            }
            reader.endArray();
            if (elementCount == 0) {
                return -2; // 空数组不合规
            }
            return n;
        } catch (Throwable e) {
            return -1;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
