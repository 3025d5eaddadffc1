package com.quarerel.wxautojiafujinderen.util;

import java.io.File;

import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.ZipFile;
import v3.StringDecoder;

public class ZipExtractor {
    /**
     * 解压ZIP文件到指定目录，支持加密ZIP文件解压
     *
     * @param zipFilename ZIP文件的完整路径和文件名
     * @param outputDir  解压的输出目录，如果目录不存在，将自动创建
     * @param password   ZIP文件的密码，加密文件未提供密码时返回错误信息
     * @return 解压的结果，如果解压成功则返回null，否则返回错误信息
     */
    public static String unzipWithPassword(String zipFilename, String outputDir, String password) {
        try {
            ZipFile zipFile = new ZipFile(zipFilename);
            // 判断是否加密
            if (zipFile.isEncrypted() && password == null) {
                return StringDecoder.decode("","");
            } else if (zipFile.isEncrypted() && password != null) {
                zipFile.setPassword(password.toCharArray());
            }
            File outputDirFile = new File(outputDir);
            if (!outputDirFile.exists()) {
                outputDirFile.mkdirs();
            }
            zipFile.extractAll(outputDir);
            return null;
        } catch (ZipException e) {
            e.printStackTrace();
            return StringDecoder.decode("","")+e.getMessage();
        }
    }
    /**
     * 解压ZIP文件到指定目录
     *
     */
    public static String unzip( String zipFilename,String outputDir) throws Exception {
        return unzipWithPassword(zipFilename,outputDir,null);
    }
}
