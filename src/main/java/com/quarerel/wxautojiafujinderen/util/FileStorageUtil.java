package com.quarerel.wxautojiafujinderen.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import decoder.StringDecoder;

/**
 * 文件存储工具类
 */
public class FileStorageUtil {
    /**
     * 向文件中追加写入内容。
     */
    public static String appendToFile(Context context, String fileName, String content) {
        File file = getFileInDir(context, fileName);
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(file, true))) {
            writer.write(content);
            return file.getAbsolutePath();
        } catch (IOException e) {
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());
            return null;
        }
    }

    /**
     * 获取指定目录下的文件，自动补全后缀。
     */
    public static File getFileInDir(Context context, String fileName) {
        if (!fileName.endsWith(StringDecoder.decode("", ""))) {
            fileName = fileName + StringDecoder.decode("", "");
        }
        return new File(getAppDir(context), fileName);
    }

    /**
     * 获取应用数据目录，不存在则自动创建。
     */
    public static File getAppDir(Context context) {
        File appDir = new File(context.getExternalFilesDir(null).getAbsolutePath() + File.separator + StringDecoder.decode("", "") + File.separator + StringDecoder.decode("", ""));
        if (!appDir.exists()) appDir.mkdirs();
        return appDir;
    }

    /**
     * 读取文件内容，换行使用\n分隔。
     */
    public static String readFile(Context context, String fileName) {
        File file = getFileInDir(context, fileName);
        if (!file.exists()) return "";
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            boolean isFirst = true;
            while ((line = reader.readLine()) != null) {
                if (!isFirst) {
                    sb.append("\n");
                }
                isFirst = false;
                sb.append(line);
            }
        } catch (IOException e) {
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());
        }
        return sb.toString();
    }

    /**
     * 覆盖写入文件内容。
     */
    public static String writeFile(Context context, String fileName, String content) {
        File file = getFileInDir(context, fileName);
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(file, false))) {
            writer.write(content);
            return file.getAbsolutePath();
        } catch (IOException e) {
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());

            return null;
        }
    }
}
