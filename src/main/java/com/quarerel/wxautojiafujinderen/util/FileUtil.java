package com.quarerel.wxautojiafujinderen.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;

public class FileUtil {


    public static boolean copyUriToFile(Context context, Uri selectedFile, File file) {
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(selectedFile);
            if (inputStream != null) {
                FileOutputStream outputStream = new FileOutputStream(file);

                byte[] buffer = new byte[1024];
                int bytesRead = inputStream.read(buffer);
                while (bytesRead != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                    bytesRead = inputStream.read(buffer);
                }

                outputStream.flush();
                inputStream.close();
                outputStream.close();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils2.reportError(StrHelper.StringDecoder.decode("", ""), StrHelper.StringDecoder.decode("", "") + e.getMessage());
            ToastUtil.showToast(StrHelper.StringDecoder.decode("", ""));
        }
        return false;
    }         

    public static File createUniqueDir(File parentDir) {
        if (parentDir == null) {
            return null;
        }
        if (!parentDir.exists() && !parentDir.mkdirs() && !parentDir.exists()) {
            return null;
        }
        long base = System.currentTimeMillis();
        for (int i = 0; i < 10000; i++) {
            File candidate = new File(parentDir, i == 0 ? String.valueOf(base) : base + StrHelper.StringDecoder.decode("", "") + i);
            if (candidate.exists()) {
                continue;
            }
            if (candidate.mkdirs()) {
                return candidate;
            }
            if (candidate.exists()) {
                continue;
            }
            return null;
        }
        return null;
    }

    public static void deleteFiles(String filepath, boolean isBaseDir) {
        if (!TextUtils.isEmpty(filepath)) {
            try {
                File f = new File(filepath);
                if (f.isDirectory()) {
                    File[] files = f.listFiles();
                    int len = files.length;
                    for (int i = 0; i < len; i++) {
                        String absolutePath2 = files[i].getAbsolutePath();
                        deleteFiles(absolutePath2, true);
                    }
                }

                if (isBaseDir) {
                    // at last delete dir
                    if (!f.isDirectory()) {
                        f.delete();
                    } else // delete when dir is empty
                    if (f.listFiles().length == 0) {
                        f.delete();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static Bitmap decodeBitmapFile(File imgFile) {
        Bitmap bitmap = null;
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(imgFile);
            bitmap = BitmapFactory.decodeStream(fileInputStream);

        } catch (IOException e) {

            e.printStackTrace();
        } finally {
            if (fileInputStream != null)
                try {
                    fileInputStream.close();

                } catch (IOException e) {

                    e.printStackTrace();
                }
        }

        return bitmap;
    }

    public static void copyFile(File sourceFile, File destinationFile) {
        FileInputStream in = null;
        FileOutputStream out = null;
        FileChannel srcChannel = null;
        FileChannel dstChannel = null;
        try {
            in = new FileInputStream(sourceFile);
            out = new FileOutputStream(destinationFile);
            srcChannel = in.getChannel();
            dstChannel = out.getChannel();
            srcChannel.transferTo(0, srcChannel.size(), dstChannel);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (srcChannel != null) {
                    srcChannel.close();
                }
                if (out != null) {
                    out.close();
                }
                if (dstChannel != null) {
                    dstChannel.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
