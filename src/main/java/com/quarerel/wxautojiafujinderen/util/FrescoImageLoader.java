package com.quarerel.wxautojiafujinderen.util;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;

/**
 * 用 Fresco 把网络图片或本地图片加载到 SimpleDraweeView。
 */
public class FrescoImageLoader {

    /**
     * 加载网络地址（或任意 uri），地址为空时清空图片。
     */
    public static void loadUrl(SimpleDraweeView view, String url) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            view.setImageURI((Uri) null);
            return;
        }
        view.setImageURI(Uri.parse(url));
    }

    /**
     * 加载头像等网络图片。
     */
    public static void loadImage(SimpleDraweeView view, String url) {
        loadUrl(view, url);
    }

    /**
     * 加载本地文件，按给定尺寸缩放解码。
     */
    public static void loadFile(SimpleDraweeView view, File file, int width, int height) {
        if (view == null) {
            return;
        }
        if (file == null) {
            view.setImageURI((Uri) null);
            return;
        }
        load(view, Uri.fromFile(file), width, height);
    }

    /**
     * 加载图片路径：本地文件路径或网络地址，按给定尺寸缩放解码。
     */
    public static void loadPath(SimpleDraweeView view, String path, int width, int height) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(path)) {
            view.setImageURI((Uri) null);
            return;
        }
        Uri uri;
        if (path.contains("://")) {
            uri = Uri.parse(path);
        } else {
            uri = Uri.fromFile(new File(path));
        }
        load(view, uri, width, height);
    }

    public static void load(SimpleDraweeView view, Uri uri, int width, int height) {
        try {
            ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri);
            if (width > 0 && height > 0) {
                builder.setResizeOptions(new ResizeOptions(width, height));
            }
            ImageRequest request = builder.build();
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setOldController(view.getController())
                    .setAutoPlayAnimations(true)
                    .build();
            view.setController(controller);
        } catch (Throwable e) {
            Logger.logError(Strings.StringDecoder.decode("", "") + e.getMessage());
            view.setImageURI(uri);
        }
    }
}
