// Stand-in for OpenCV's Android helper org.opencv.android.Utils, which the desktop OpenCV jar (org.openpnp) lacks:
// converts pixels between an android.graphics.Bitmap and an OpenCV Mat (CV_8UC4 RGBA, as the real one).
package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.CvType;
import org.opencv.core.Mat;

public class Utils {

    public static void bitmapToMat(Bitmap bmp, Mat mat) {
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int[] pixels = new int[width * height];
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] rgba = new byte[pixels.length * 4];
        for (int i = 0; i < pixels.length; i++) {
            int color = pixels[i];
            rgba[i * 4] = (byte) (color >> 16);
            rgba[i * 4 + 1] = (byte) (color >> 8);
            rgba[i * 4 + 2] = (byte) color;
            rgba[i * 4 + 3] = (byte) (color >>> 24);
        }
        mat.create(height, width, CvType.CV_8UC4);
        mat.put(0, 0, rgba);
    }

    public static void matToBitmap(Mat mat, Bitmap bmp) {
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        if (mat.rows() != height || mat.cols() != width) {
            throw new IllegalArgumentException("Utils.matToBitmap: Mat " + mat.cols() + "x" + mat.rows()
                    + " and Bitmap " + width + "x" + height + " differ in size");
        }
        int channels = mat.channels();
        if (mat.depth() != CvType.CV_8U || (channels != 1 && channels != 3 && channels != 4)) {
            throw new IllegalArgumentException("Utils.matToBitmap: Mat type must be CV_8UC1, CV_8UC3 or CV_8UC4");
        }
        Mat src = mat.isContinuous() ? mat : mat.clone();
        byte[] data = new byte[width * height * channels];
        src.get(0, 0, data);
        if (src != mat) {
            src.release();
        }
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int p = i * channels;
            int r;
            int g;
            int b;
            int a = 0xff;
            if (channels == 1) {
                r = g = b = data[p] & 0xff;
            } else {
                r = data[p] & 0xff;
                g = data[p + 1] & 0xff;
                b = data[p + 2] & 0xff;
                if (channels == 4) {
                    a = data[p + 3] & 0xff;
                }
            }
            pixels[i] = (a << 24) | (r << 16) | (g << 8) | b;
        }
        bmp.setPixels(pixels, 0, width, 0, 0, width, height);
    }
}
