package com.quarerel.wxautojiafujinderen.util.rendering;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 摄像头预览上方的叠加层（布局 layout_record_mode_bofang_stop 中的 overlay）
 */
public class GraphicOverlay extends View {

    public GraphicOverlay(Context context) {
        super(context);
    }

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
