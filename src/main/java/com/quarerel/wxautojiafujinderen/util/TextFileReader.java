package com.quarerel.wxautojiafujinderen.util;

/**
 * 读取文本文件（UTF-8）的全部内容。
 */
public class TextFileReader {

    public static String loadText(String filePath) {
        return WorkFileUtil.readWorkFileUtf8(true, filePath, null);
    }
}
