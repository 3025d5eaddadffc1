package com.quarerel.wxautojiafujinderen.views;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PinyinDict {

    public final Map<String, List<String>> dictionary = new HashMap<>();
    public static PinyinDict instance;

    public PinyinDict(Context context) {
        loadDictionary(context);
    }

    public static PinyinDict getInstance(Context context) {
        if (instance == null) {
            instance = new PinyinDict(context);
        }
        return instance;
    }

    public final void loadDictionary(Context context) {
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(v3.b_2.a("", ""))))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                // 过滤空行和特定前缀的行
                if (line.isEmpty() || line.startsWith(v3.b_2.a("", ""))) continue;

                int firstOpen = line.indexOf(v3.b_2.a("", ""));
                int firstClose = line.indexOf(v3.b_2.a("", ""));
                int secondOpen = line.indexOf(v3.b_2.a("", ""));

                // 确保是有效的定义行
                if (firstOpen != 0 || firstClose == -1) continue;

                // 提取汉字编码
                String codeStr = line.substring(2, firstClose).trim();

                // 提取拼音标记
                int pinyinEnd = (secondOpen != -1) ? secondOpen : line.length();
                String pinyinValue = line.substring(firstClose + 1, pinyinEnd).trim();

                // 去除拼音中的声调
                pinyinValue = removeTone(pinyinValue.toLowerCase());

                // 转换为Unicode字符
                int unicodePoint = Integer.parseInt(codeStr, 16);
                String character = new String(Character.toChars(unicodePoint));

                // 添加到词典（支持一个拼音对应多个汉字）
                dictionary.computeIfAbsent(pinyinValue, k -> new ArrayList<>()).add(character);
            }
            Log.i(v3.b_2.a("", ""), v3.b_2.a("", "") + dictionary.size());
        } catch (Exception e) {
            Log.e(v3.b_2.a("", ""), v3.b_2.a("", ""), e);
        }
    }

    // 去除拼音中的声调
    public String removeTone(String pinyin) {
        return pinyin.replace(v3.b_2.a("", ""), v3.b_2.a("", ""))
                .replace(v3.b_2.a("", ""), v3.b_2.a("", ""))
                .replace(v3.b_2.a("", ""), v3.b_2.a("", ""))
                .replace(v3.b_2.a("", ""), v3.b_2.a("", ""))
                .replace(v3.b_2.a("", ""), v3.b_2.a("", ""))
                .replace(v3.b_2.a("", ""), v3.b_2.a("", ""))
                .replace(v3.b_2.a("", ""), v3.b_2.a("", ""))
                .replace(v3.b_2.a("", ""), v3.b_2.a("", ""))
                .replace(v3.b_2.a("", ""), v3.b_2.a("", ""))
                .replace(v3.b_2.a("", ""), v3.b_2.a("", ""))
                .replace(v3.b_2.a("", ""), v3.b_2.a("", ""))
                .replace(v3.b_2.a("", ""), v3.b_2.a("", ""))
                .replace(v3.b_2.a("", ""), v3.b_2.a("", ""))
                .replace(v3.b_2.a("", ""), v3.b_2.a("", ""))
                .replace(v3.b_2.a("", ""), v3.b_2.a("", ""))
                .replace(v3.b_2.a("", ""), v3.b_2.a("", ""))
                .replace(v3.b_2.a("", ""), v3.b_2.a("", ""))
                .replace(v3.b_2.a("", ""), v3.b_2.a("", ""))
                .replace(v3.b_2.a("", ""), v3.b_2.a("", ""))
                .replace(v3.b_2.a("", ""), v3.b_2.a("", ""))
                .replace(v3.b_2.a("", ""), v3.b_2.a("", ""))
                .replace(v3.b_2.a("", ""), v3.b_2.a("", ""))
                .replace(v3.b_2.a("", ""), v3.b_2.a("", ""))
                .replace(v3.b_2.a("", ""), v3.b_2.a("", ""))
                .replace(v3.b_2.a("", ""), v3.b_2.a("", ""));

    }

    public List<String> getCandidates(String pinyin) {
        return dictionary.get(pinyin.toLowerCase());
    }
}
