package com.quarerel.wxautojiafujinderen.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

import decoder.StringDecoder;

/**
 * 二维码生成工具类。
 */
public class QrCodeUtil {

    /**
     * 创建二维码Bitmap。
     */
    public static Bitmap createQrCode(String content, int size) {
        String qrContent = buildQrPayload(content);
        return encodeQrBitmap(qrContent, size);
    }

    /**
     * 拼接二维码内容为前缀 + 原文本。
     */
    public static String buildQrPayload(String content) {
        if (content == null || content.trim().length() == 0) {
            return null;
        }
        return StringDecoder.decode("", "") + content.trim();
    }

    /**
     * 将内容编码为二维码Bitmap。
     */
    public static Bitmap encodeQrBitmap(String content, int size) {
        if (content == null || content.length() == 0) {
            return null;
        }
        if (size <= 0) {
            size = 720;
        }
        try {
            Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
            hints.put(EncodeHintType.CHARACTER_SET, StringDecoder.decode("", ""));
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
            hints.put(EncodeHintType.MARGIN, 1);

            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            if (bitMatrix == null) {
                return null;
            }
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            if (width <= 0 || height <= 0) {
                return null;
            }
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    pixels[offset + x] = bitMatrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (Exception e) {
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());
            return null;
        } catch (OutOfMemoryError e) {
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());
            return null;
        }
    }
}
