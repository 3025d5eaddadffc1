package com.quarerel.wxautojiafujinderen.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import decoder.StringDecoder;

public class ZipUtils {
    // 解压ZIP文件
    public static void unzip(String zipFilePath, String destDirectory) throws Exception {
        // 创建输入流
        ZipInputStream zipInputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            zipInputStream = new ZipInputStream(new FileInputStream(zipFilePath));
            ZipEntry entry;
            while ((entry = zipInputStream.getNextEntry()) != null) {
                String entryName = entry.getName();
                if (entry.isDirectory()) {
                    entryName = entryName.substring(0, entryName.length() - 1);
                    resolveEntry(destDirectory, entryName).mkdirs();
                } else {
                    Logger.logInfo(destDirectory + File.separator + entryName);
                    File decompressedFile = resolveEntry(destDirectory, entryName);
                    if (!decompressedFile.exists()) {
                        Logger.logInfo(StringDecoder.decode("", "") + destDirectory + File.separator + entryName);
                        decompressedFile.getParentFile().mkdirs();
                        decompressedFile.createNewFile();
                    }
                    fileOutputStream = new FileOutputStream(decompressedFile);
                    byte[] buffer = new byte[1024];
                    int bytesRead;
                    while ((bytesRead = zipInputStream.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, bytesRead);
                        fileOutputStream.flush();
                    }
                    fileOutputStream.close();
                }
            }
        } finally {
            if (fileOutputStream != null) {
                fileOutputStream.close();
            }
            if (zipInputStream != null) {
                zipInputStream.close();
            }
        }
    }

    private static File resolveEntry(String destDirectory, String entryName) throws IOException {
        String basePath = new File(destDirectory + File.separator).getCanonicalPath();
        File target = new File(destDirectory + File.separator + entryName);
        String targetPath = target.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix)) {
            throw new IOException("Entry is outside of the target directory: " + entryName);
        }
        return target;
    }

    // 将文件或文件夹添加到ZIP文件中
    public static void addToZip(String basePath, String file, String dir, ZipOutputStream zipOutputStream) throws Exception {
        if (zipOutputStream == null) {
            return;
        }
        File f = new File(basePath + file);
        String filePath;
        // dir为空时直接使用文件名，否则拼接dir和文件名
        if (dir.length() == 0) {
            filePath = file;
        } else {
            filePath = dir + StringDecoder.decode("", "") + file;
        }
        if (f.isFile()) {
            ZipEntry entry = new ZipEntry(filePath);
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = new FileInputStream(f);
                zipOutputStream.putNextEntry(entry);

                byte[] buf = new byte[4096];
                int len;
                while ((len = fileInputStream.read(buf)) != -1) {
                    zipOutputStream.write(buf, 0, len);
                }
                zipOutputStream.closeEntry();
            } finally {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            }
        } else {
            //如果是文件夹 遍历文件夹 添加文件夹中所有的文件到zip包中
            String[] fileList = f.list();
            if (fileList == null) {
                Logger.logError(StringDecoder.decode("", "") + f.getAbsolutePath());
                return;
            }
            if (fileList.length <= 0) {
                //当文件夹为空时添加文件夹路径到zip包中
                ZipEntry entry = new ZipEntry(filePath + StringDecoder.decode("", ""));
                zipOutputStream.putNextEntry(entry);
                zipOutputStream.closeEntry();
            }

            for (int i = 0; i < fileList.length; i++) {
                String path = basePath + file + StringDecoder.decode("", "");
                addToZip(path, fileList[i], filePath, zipOutputStream);
            }
        }
    }

    public static void zipDirectory(String sourceDirectory, String zipFilePath) throws Exception {
        // 创建输出流
        ZipOutputStream zipOutputStream = new ZipOutputStream(new FileOutputStream(zipFilePath));
        File f = new File(sourceDirectory);
        Logger.logInfo(StringDecoder.decode("", "") + f.getParent() + StringDecoder.decode("", "") + f.getAbsolutePath());
        //获取该文件夹下所有文件和子文件夹 添加到zipOutputStream中
        String[] fileList = f.list();
        if (fileList == null) {
            Logger.logError(StringDecoder.decode("", "") + f.getAbsolutePath());
        } else {
            for (String file : fileList) {
                addToZip(f.getAbsolutePath() + File.separator, file, "", zipOutputStream);
            }
        }
        //完成和关闭
        zipOutputStream.finish();
        zipOutputStream.close();
    }
}
