package com.quarerel.wxautojiafujinderen.util;

/**
 * 请求格式化工具类
 * 用于拼接请求参数字符串
 */
public class RequestFormatter {

    /**
     * 构建完整的请求参数字符串
     *
     * @param paramJson 参数字符串
     * @param authHeader 认证头
     * @param requestUrl 请求URL
     * @param tokenValue Token值
     * @param method 请求方法
     * @param timestamp 时间戳
     * @return 格式化后的完整请求字符串
     */
    public static String buildRequest(String paramJson, String authHeader, String requestUrl, String tokenValue, String method, long timestamp) {
        StringBuilder sb = new StringBuilder();
        Logger.logInfo(StringDecoder.decode("", "") + requestUrl);
        // 清理URL
        String cleanedUrl = requestUrl.replaceAll(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        Logger.logInfo(StringDecoder.decode("", "") + cleanedUrl);
        // 构建标准化的请求参数
        String cleanedAuthHeader = authHeader.replaceAll(StringDecoder.decode("", ""), "");
        String cleanedTokenValue = tokenValue.replaceAll(StringDecoder.decode("", ""), "");
        sb.append(StringDecoder.decode("", "")).append(paramJson).append(StringDecoder.decode("", ""))
                .append(cleanedAuthHeader).append(StringDecoder.decode("", "")).append(method)
                .append(StringDecoder.decode("", "")).append(cleanedUrl).append(StringDecoder.decode("", ""))
                .append(cleanedTokenValue).append(StringDecoder.decode("", "")).append(timestamp)
                .append(StringDecoder.decode("", ""));
        Logger.logInfo(sb.toString());
        return sb.toString();
    }

    /**
     * 生成固定的前缀
     * @return 格式化的前缀
     */
    public static String buildPrefix() {
        return "" +
                StringDecoder.decode("", "");
    }

    /**
     * 格式化参数对
     * @param key 参数名
     * @param value 参数值
     * @return 格式化的参数对字符串
     */
    public static String formatPair(String key, String value) {
        final String temp = StringDecoder.decode("", "") + key + StringDecoder.decode("", "") + value + StringDecoder.decode("", "");
        return "" + temp;
    }

    /**
     * 格式化值，添加前缀与后缀
     * @param value 原始值
     * @return 格式化后的值
     */
    public static String formatValue(String value) {
        final String tmp = StringDecoder.decode("", "") + value + StringDecoder.decode("", "");
        return "" + tmp;
    }
}
