// Stand-in for Huawei ML Kit (com.huawei.hms.mlsdk.common.MLFrame): an image handed to an analyzer, as a bitmap
// or as a byte buffer with its size, format and rotation.
package com.huawei.hms.mlsdk.common;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class MLFrame {
    public static final int SCREEN_FIRST_QUADRANT = 0;
    private static final int FORMAT_BITMAP = -1;

    private final Bitmap bitmap;
    private final ByteBuffer byteBuffer;
    private Property property;

    private MLFrame(Bitmap bitmap, ByteBuffer byteBuffer, Property property) {
        this.bitmap = bitmap;
        this.byteBuffer = byteBuffer;
        this.property = property;
    }

    public static MLFrame fromBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            throw new IllegalArgumentException("Missing bitmap.");
        }
        return new MLFrame(bitmap, null, null);
    }

    /** Fills the property in from the bitmap when the frame was made without one. */
    public void initialize() {
        if (property == null && bitmap != null) {
            property = new Property(bitmap.getWidth(), bitmap.getHeight(), FORMAT_BITMAP,
                    SCREEN_FIRST_QUADRANT);
        }
    }

    public MLFrame getFrame(boolean needCompress, boolean needTransform) {
        initialize();
        return this;
    }

    public Property acquireProperty() {
        initialize();
        return property;
    }

    public Bitmap readBitmap() {
        return bitmap;
    }

    public ByteBuffer getByteBuffer() {
        return byteBuffer;
    }

    public static class Property {
        private final int width;
        private final int height;
        private final int formatType;
        private final int quadrant;

        public Property(int width, int height, int formatType, int quadrant) {
            this.width = width;
            this.height = height;
            this.formatType = formatType;
            this.quadrant = quadrant;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getFormatType() {
            return formatType;
        }

        public int getQuadrant() {
            return quadrant;
        }
    }
}
