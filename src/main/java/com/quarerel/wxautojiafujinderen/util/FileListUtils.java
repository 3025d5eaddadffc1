package com.quarerel.wxautojiafujinderen.util;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 选择文件时列出存储目录下的文件（目录在前，按名称排序）。
 */
public class FileListUtils {

    public static List<File> listRootFiles() {
        List<File> result = new ArrayList<>();
        for (File f : listFiles(Environment.getExternalStorageDirectory().getAbsolutePath())) {
            if (accept(f)) {
                result.add(f);
            }
        }
        return result;
    }

    public static List<File> listFiles(String path) {
        List<File> result = new ArrayList<>();
        if (path == null) {
            return result;
        }
        File[] files = new File(path).listFiles();
        if (files == null) {
            return result;
        }
        Collections.addAll(result, files);
        Collections.sort(result, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                if (a.isDirectory() != b.isDirectory()) {
                    return a.isDirectory() ? -1 : 1;
                }
                return a.getName().compareToIgnoreCase(b.getName());
            }
        });
        return result;
    }

    /**
     * 隐藏文件与不可读的文件不列出。
     */
    public static boolean accept(File file) {
        return file != null && !file.isHidden() && !file.getName().startsWith(".") && file.canRead();
    }
}
