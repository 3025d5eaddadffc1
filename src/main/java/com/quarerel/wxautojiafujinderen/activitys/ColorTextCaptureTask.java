package com.quarerel.wxautojiafujinderen.activitys;

import android.graphics.Bitmap;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.util.MediaFileUtil;
import com.quarerel.wxautojiafujinderen.util.Logger;

import java.io.File;

import StrHelper.StringDecoder;

public class ColorTextCaptureTask implements Runnable {
        public final MainNewActivity activity;
        public final int screenWidth;
        public final int screenHeight;
        public final Float[] ratios;
        public final int[] cropRect;
        public final Bitmap source;
        public final File outputDir;

        public ColorTextCaptureTask(MainNewActivity activity, int screenWidth, int screenHeight, Float[] ratios, int[] cropRect, Bitmap source, File outputDir) {
            this.activity = activity;
            this.screenWidth = screenWidth;
            this.screenHeight = screenHeight;
            this.ratios = ratios;
            this.cropRect = cropRect;
            this.source = source;
            this.outputDir = outputDir;
        }

        @Override
        public void run() {
            String fallbackText = null;
            File output = null;
            try {
                int left = 0, top = 0, right = screenWidth, bottom = screenHeight;
                if (ratios != null && ratios.length >= 4 && ratios[0] != null && ratios[1] != null && ratios[2] != null && ratios[3] != null) {
                    int computedLeft = Math.round(ratios[0] / 100f * screenWidth);
                    int computedTop = Math.round(ratios[1] / 100f * screenHeight);
                    int computedRight = Math.round(ratios[2] / 100f * screenWidth);
                    int computedBottom = Math.round(ratios[3] / 100f * screenHeight);
                    left = Math.max(0, Math.min(screenWidth - 1, computedLeft));
                    top = Math.max(0, Math.min(screenHeight - 1, computedTop));
                    right = Math.max(left + 1, Math.min(screenWidth, computedRight));
                    bottom = Math.max(top + 1, Math.min(screenHeight, computedBottom));
                }
                cropRect[0] = left;
                cropRect[1] = top;
                cropRect[2] = right;
                cropRect[3] = bottom;
                if (right - left < 2 || bottom - top < 2) {
                    fallbackText = activity.getString(R.string.color_text_crop_too_small);
                } else {
                    Bitmap cropped = Bitmap.createBitmap(source, left, top, right - left, bottom - top);
                    try {
                        output = new File(outputDir, StringDecoder.decode("", "") + System.currentTimeMillis() + StringDecoder.decode("", ""));
                        try {
                            MediaFileUtil.saveBitmap(activity, output, cropped, true);
                        } catch (Throwable saveError) {
                            Logger.logError(StringDecoder.decode("", "") + saveError.getMessage());
                        }
                    } finally {
                        if (!cropped.isRecycled()) {
                            cropped.recycle();
                        }
                    }
                }
            } catch (Throwable th) {
                th.printStackTrace();
                fallbackText = activity.getString(R.string.color_text_add_template_failed, th.getMessage());
            } finally {
                if (!source.isRecycled()) {
                    source.recycle();
                }
            }
            activity.runOnUiThread(new CropResultRunnable(this, output, fallbackText));
        }
    }
