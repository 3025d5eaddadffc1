package com.quarerel.wxautojiafujinderen.util;

import strhelper.StringDecoder;

public class TextCleaner {
    
    /**
     * 移除文本中匹配的字符，传入null时返回null
     */
    public static String sanitize(String text) {
        if (text == null) return null;

        return text.replaceAll(StringDecoder.decode("", ""), "")
                   .replaceAll(StringDecoder.decode("", ""), "");
    }
    
    /**
     * 移除文本中匹配的字符，传入null时返回null
     */
    public static String normalize(String text) {
        if (text == null) return null;
        
        return text.replaceAll(StringDecoder.decode("", ""), "")
                  .replaceAll(StringDecoder.decode("", ""), "");
    }
    
    /**
     * 移除文本中匹配的字符，传入null时返回null
     */
    public static String simplify(String text) {
        if (text == null) return null;
        
        return text.replaceAll(StringDecoder.decode("", ""), "")
                  .replaceAll(StringDecoder.decode("", ""), "");
    }
}
