package com.quarerel.wxautojiafujinderen.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ImageCodec {
    public static final String fileToBase64(String path){
        if(TextUtils.isEmpty(path)) return null;
        File file = new File(path);
        if (file.exists()) {
            FileInputStream inputFile = null;
            ByteArrayOutputStream outputFile = null;
            try {
                inputFile = new FileInputStream(file);
                outputFile = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int length = -1;
                while ((length = inputFile.read(buffer)) != -1) {
                    // 用ByteArrayOutputStream()的write方法把读到的内容写到内存里
                    outputFile.write(buffer, 0, length);
                }
                inputFile.close();
                outputFile.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (inputFile != null) {
                        inputFile.close();
                    }
                    if (outputFile != null) {
                        outputFile.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outputFile == null) return null;
            // 把outputFile用toByteArray的方法放入byte[]数组中
            byte[] data = outputFile.toByteArray();
            // 把byte[] 数组通过Base64编码成一个字符串
            byte[] result = Base64.encode(data, Base64.DEFAULT);

            return new String(result);
        }
        return null;
    }

    public static Bitmap base64ToBitmap(String base64Data) {
        if(TextUtils.isEmpty(base64Data)) return null;
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
