package com.quarerel.wxautojiafujinderen.util;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 图片加载，与 FrescoImageLoader 同一实现。
 */
public class PhotoUtil extends FrescoImageLoader {

    public static void e(SimpleDraweeView view, String path, int width, int height) {
        loadPath(view, path, width, height);
    }
}
