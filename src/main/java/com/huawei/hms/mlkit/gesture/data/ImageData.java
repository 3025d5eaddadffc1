package com.huawei.hms.mlkit.gesture.data;

import android.graphics.Bitmap;
import android.util.Log;

import com.huawei.hms.ml.common.utils.KeepOriginal;

import java.util.Arrays;

/**
 * ImageData is a data structure for image frame
 *
 */
@KeepOriginal
public class ImageData {

    private static final String TAG = "ImageData";

    private byte[] buffer;

    private Bitmap bitmap;

    private int format;

    private int height;

    /**
     * rotation of picture
     */
    private int rotation;

    /**
     * width the picture in pixels
     */
    private int width;

    /**
     * @param buffer Gesture picture data
     * @param w The width of the picture
     * @param h The height of the picture
     * @param rotation The rotation of the picture
     * @param format The type of the image
     */
    private ImageData(byte[] buffer, int w, int h, int rotation, int format, Bitmap bitmap) {
        // The buffer is copied, so later writes to the caller's array do not change this frame. A
        // null buffer leaves the field null.
        if (buffer != null) {
            this.buffer = Arrays.copyOf(buffer, buffer.length);
        }
        this.height = h;
        this.width = w;
        this.format = format;
        this.rotation = rotation;
        // The bitmap is kept by reference, not copied. The null check only skips assigning null,
        // so the field ends up null either way.
        if (bitmap != null) {
            this.bitmap = bitmap;
        }
    }

    /**
     * Init detect frame from byte array.
     *
     * @param bytes picture rawdata
     * @param w The width of the picture
     * @param h The height of the picture
     * @param rotation The rotation of the picture
     * @param format The type of the image
     * @return ImageData instance of parsed frame rawdata, or null if bytes is null
     */
    public static ImageData createFromFrame(byte[] bytes, int w, int h, int rotation,
        int format, Bitmap bitmap) {
        // Null bytes give null instead of an instance, even when a bitmap is passed, so callers
        // must check the result.
        if (bytes == null) {
            Log.e(TAG, "Create gesture ImageData failed, byte array is null!");
            return null;
        }
        return new ImageData(bytes, w, h, rotation, format, bitmap);
    }

    public byte[] getBuffer() {
        // Return a copy to avoid exposing internal data.
        if (buffer == null) {
            // createFromFrame rejects null bytes, so this branch is not reached through it. An
            // empty array still spares callers a null check.
            return new byte[0];
        } else {
            return Arrays.copyOf(buffer,buffer.length);
        }
    }

    /**
     * The method for getting the bitmap
     *
     * @return The bitmap
     */
    public Bitmap getBitmap() {
        // Unlike getBuffer, this hands out the stored bitmap itself, not a copy.
        return bitmap;
    }

    /**
     * The type of the picture
     *
     * @return The type of the image
     */
    public int getFormat() {
        return format;
    }

    /**
     * The height of the picture
     *
     * @return The picture height
     */
    public int getHeight() {
        return height;
    }


    public int getRotation() {
        return rotation;
    }


    public int getWidth() {
        return width;
    }

}
