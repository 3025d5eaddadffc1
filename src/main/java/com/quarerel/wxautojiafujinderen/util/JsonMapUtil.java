package com.quarerel.wxautojiafujinderen.util;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import v3.StringDecoder;

public class JsonMapUtil {

    // 最近一次按路径取到的值
    public static Object lastValue;
    public static final Gson gson = new Gson(); // 创建Gson实例
    // 数组转化为Map，键为下标
    public static LinkedHashMap<String, Object> arrayToMap(JSONArray jsonArray) {
        LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>();
        try {
            Logger.logInfo(jsonArray + StringDecoder.decode("", "") + jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                if (jsonArray.get(i) instanceof JSONArray) {
                    JSONArray jArray = new JSONArray(jsonArray.get(i).toString());
                    Logger.logInfo(StringDecoder.decode("", ""));
                    linkedHashMap.put(String.valueOf(i),arrayToMap(jArray));
                } else if (jsonArray.get(i) instanceof JSONObject) {
                    JSONObject jsonObj = new JSONObject(jsonArray.get(i).toString());
                    Logger.logInfo(StringDecoder.decode("", ""));
                    linkedHashMap.put(String.valueOf(i),objectToMap(jsonObj));
                } else {
                    linkedHashMap.put(String.valueOf(i),jsonArray.get(i));
                }
            }
        } catch (JSONException e) {
            e.getStackTrace();
        }
        return linkedHashMap;
    }

    // 对象转化为Map
    public static LinkedHashMap<String, Object> objectToMap(JSONObject jsonObject) {
        LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>();
        try {
            for (Iterator<String> it = jsonObject.keys(); it.hasNext(); ) {
                String key = it.next();
                key = key.trim();
                if (jsonObject.get(key) instanceof JSONObject) {
                    JSONObject jsonObj = new JSONObject(jsonObject.get(key).toString());
                    linkedHashMap.put(key,objectToMap(jsonObj));
                } else if (jsonObject.get(key) instanceof JSONArray) {
                    JSONArray jArray = new JSONArray(jsonObject.get(key).toString());
                    linkedHashMap.put(key,arrayToMap(jArray));
                } else {
                    linkedHashMap.put(key,jsonObject.get(key));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return linkedHashMap;
    }


    /**
     * 接口返回值根据返回类型设定为其他类型对象则将其json化返回给显示，是string、Boolean、和数字等类型对象则返回本身
     * @param result3 对象
     * @return 结果
     */
    public static String valueToJsonString(Object result3) {
        if(result3 == null){
            return null;
        }else if(result3 instanceof String || result3 instanceof Number || result3 instanceof Boolean){
            //基础类型：''、不能转为json后返回对象，否则有引号
            Logger.logInfo(StringDecoder.decode("", "")+result3.getClass());
            return  result3.toString();
        } else {
            Logger.logInfo(StringDecoder.decode("", "")+result3.getClass());
            // 将Map对象转换为JSON字符串
            return new Gson().toJson(result3);
        }
    }

    /**
     * 根据路径从map中取出对应数据
     * @param map 多级map
     * @param path 路径
     * @return 展示文本
     */
    public static String getValueByPath(Map<String, Object> map,  String[] path) {
        String result = null;
        for (int i = 0; i < path.length; i++) {
            Object resultTmp = map.get(path[i]);
            JsonMapUtil.lastValue = resultTmp;
            result = null;
            if(resultTmp != null){
                // 仍是map则进入下一级，否则记下其文本
                if (resultTmp instanceof Map){
                    map = (Map<String, Object>) resultTmp;
                }else {
                    if (i < path.length - 1) {
                        return null;
                    }
                    result = resultTmp.toString();
                }
            }else {
                // 值为null
                Logger.logInfo(StringDecoder.decode("", ""));
                return null;
            }
        }
        return result;
    }

    /**
     * value转换为界面展示文本显示
     * @param value 对象
     * @return  展示文本
     */
    public static String toDisplayString(Object value) {
        if (value instanceof List) {
            // 判断是否是 List，如果是则转换为 String 值并添加到 resList
            List<?> list = (List<?>) value;
            List<String> resList = new ArrayList<>();
            for (Object item : list) {
                String resultString = valueToJsonString(item);
                resList.add(resultString);
            }
            if(resList.size()==1){
                // 如果结果只有一个，则将其转为单个字符串
                Logger.logInfo(StringDecoder.decode("", ""));
                return resList.get(0);
            }
            Logger.logInfo(StringDecoder.decode("", ""));
            return GsonUtil.toJson(resList);
        } else {
            // 如果不是 List，则转换为 String 值并添加到 result
            return valueToJsonString(value);
        }
    }

    /**
     * 字符串解析为map
     * @param json0 字符串
     * @return  对象
     */
    public static LinkedHashMap<String, Object> parseJsonToMap(String json0) {
        try {
            Logger.logInfo(StringDecoder.decode("", "")+json0);
            Object json = new JSONTokener(json0).nextValue();
            Logger.logInfo(StringDecoder.decode("", "")+GsonUtil.toJson(json));
            if (json instanceof JSONObject) {
                JSONObject JsonObject = new JSONObject(json0);
                Logger.logInfo(StringDecoder.decode("", "")+GsonUtil.toJson(JsonObject));
                return objectToMap(JsonObject);
            } else if (json instanceof JSONArray) {
                Logger.logInfo(StringDecoder.decode("", ""));
                JSONArray JsonArray = new JSONArray(json0);
                return arrayToMap(JsonArray);
            } else {
                LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                map.put(StringDecoder.decode("", ""),json0);
                return map;
            }
        }catch (JSONException e) {
            e.printStackTrace();

        }
        return null;
    }
}
