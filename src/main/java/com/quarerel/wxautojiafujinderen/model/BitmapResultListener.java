package com.quarerel.wxautojiafujinderen.model;

import android.graphics.Bitmap;

public interface BitmapResultListener {

    void onBitmapReady(Bitmap bitmap);

    void onError(String message);
}
