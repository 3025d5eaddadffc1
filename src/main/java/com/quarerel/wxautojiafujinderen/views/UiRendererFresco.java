package com.quarerel.wxautojiafujinderen.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.UiNode;
import com.quarerel.wxautojiafujinderen.util.FrescoImageLoader;
import com.quarerel.wxautojiafujinderen.util.Logger;

public class UiRendererFresco {

    public static SimpleDraweeView renderSimpleDraweeView(Context context, UiNode node, boolean isGif) {
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(context.getApplicationContext());
        }
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) LayoutInflater.from(context).inflate(R.layout.view_builder_ui_simple_drawee, null, false);

        // 1. 未设置尺寸时默认 48x48 dp
        int realW = dpToPx(context, node.width > 0 ? node.width : 48);
        int realH = dpToPx(context, node.height > 0 ? node.height : 48);
        Logger.logInfo(StrHelper.StringDecoder.decode("", "") + realW);
        Logger.logInfo(StrHelper.StringDecoder.decode("", "") + realH);

        simpleDraweeView.setLayoutParams(new LinearLayout.LayoutParams(realW, realH));

        // 2. 图片源判定逻辑
        String targetUrl;
        if (isGif) {
            targetUrl = defaultIfEmpty(node.imageUrl, StrHelper.StringDecoder.decode("", ""));
        } else {
            // 绑定了变量则用变量内容，否则用配置里的 imageUrl，为空时用默认值
            if (TextUtils.isEmpty(node.bindKey)) {
                targetUrl = defaultIfEmpty(node.imageUrl, StrHelper.StringDecoder.decode("", ""));
            } else {
                targetUrl = defaultIfEmpty(node.variables != null ? node.variables.getVcontent() : "", "");
            }
        }

        node.imageUrl = targetUrl;

        // 3. 有地址时交给 FrescoImageLoader 加载，否则设置默认图
        if (node.imageUrl != null && !node.imageUrl.isEmpty()) {
            FrescoImageLoader.loadPath(simpleDraweeView, node.imageUrl, realW, realH);
        } else {
            simpleDraweeView.setImageURI(StrHelper.StringDecoder.decode("", ""));
        }
        return simpleDraweeView;
    }

    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    public static String defaultIfEmpty(String val, String defaultVal) {
        return (val == null || val.isEmpty()) ? defaultVal : val;
    }
}
