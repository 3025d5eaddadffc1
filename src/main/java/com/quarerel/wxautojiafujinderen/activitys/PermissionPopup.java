package com.quarerel.wxautojiafujinderen.activitys;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.PermissionUtil;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;

import permission2.FloatPermissionCallback;

import StrHelper.StringDecoder;

/**
 * 权限引导悬浮弹窗
 */
public final class PermissionPopup {
    public static final String WINDOW_TAG = StringDecoder.decode("", "");

    public static void show48(final Activity activity, final Runnable afterClosed) {
        if (activity == null || activity.isFinishing()) return;
        if (FloatWindow.get(WINDOW_TAG) != null) {
            FloatWindow.destroy(WINDOW_TAG);
        }

        final LayoutInflater inflater = activity.getLayoutInflater();
        final View root = inflater.inflate(R.layout.layout_float_bg_popup_permission, null);

        // —— 居中卡片宽度：取屏幕短边的 ~86%
        final int screenW = DeviceUtils.getScreenWidthForContext(activity);
        final int screenH = DeviceUtils.getScreenHeightForContext(activity);
        final int minShort = Math.min(screenW, screenH);
        int popupW = (int) (minShort * 0.86f);

        // 按钮事件：取消 / 稍后 / 去开启
        root.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                FloatWindow.destroy(WINDOW_TAG);
            }
        });

        root.findViewById(R.id.btnSkip).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                FloatWindow.destroy(WINDOW_TAG);
                if (afterClosed != null) afterClosed.run();
            }
        });

        root.findViewById(R.id.btnGo).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                FloatWindow.destroy(WINDOW_TAG);
                PermissionUtil.openPermissionSettings(activity);
                ToastUtil.showToast(StringDecoder.decode("", ""));
            }
        });

        // —— 悬浮窗配置
        FloatWindow.with(MyApplication.getInstance().getAppContext())
                .setView(root)
                .setTag(WINDOW_TAG)
                .setWidth(popupW)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.CENTER)
                .setMoveType(3, 0, 0)
                .setResizable(false)
                .setDesktopShow(true)
                .setPermissionListener(new FloatPermissionCallback())
                .build()
                .show();
    }

    public static void onCancelClick(View view)
    {
        FloatWindow.destroy(WINDOW_TAG);
    }

    public static void onSkipClick(final Runnable afterClosed, final View view)
    {
        FloatWindow.destroy(WINDOW_TAG);
        if (afterClosed != null)
        {
            afterClosed.run();
        }
    }

    public static void onGoClick(final Activity activity, View view)
    {
        FloatWindow.destroy(WINDOW_TAG);
        PermissionUtil.openPermissionSettings(activity);
        ToastUtil.showToast(StringDecoder.decode("", ""));
    }
}
