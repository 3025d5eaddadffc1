package com.quarerel.wxautojiafujinderen.activitys;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.EventBean;
import com.quarerel.wxautojiafujinderen.model.LetterPoint;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import permission2.FloatPermissionCallback;
import v3.StringDecoder;

/**
 * A full-screen overlay with one label per key of the input keyboard at its stored point. The labels are dragged onto
 * the keys; confirming stores the points (ReplyConfig's wubikey, "x,y" per key) and tells the settings screen (EventBean 190).
 */
public class FloatWinRecordModeKeyPoint {
    public static final String windowTag = "key_point_window";

    public BaseActivity activity;
    public FrameLayout rootView;
    public final List<TextView> labels = new ArrayList<>();
    public final List<LetterPoint> points = new ArrayList<>();

    @SuppressLint("ClickableViewAccessibility")
    public void show35(BaseActivity activity, ViewGroup container, List<LetterPoint> letterPoints) throws Exception {
        this.activity = activity;
        points.clear();
        points.addAll(letterPoints);
        rootView = new FrameLayout(activity);
        rootView.setBackgroundColor(0x33000000);
        int size = (int) (36 * activity.getResources().getDisplayMetrics().density);
        for (final LetterPoint point : points) {
            final TextView label = new TextView(activity);
            label.setText(point.getLabel());
            label.setGravity(Gravity.CENTER);
            label.setTextColor(Color.WHITE);
            label.setBackgroundColor(0xCC3F51B5);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
            params.leftMargin = point.getX() - size / 2;
            params.topMargin = point.getY() - size / 2;
            label.setLayoutParams(params);
            label.setOnTouchListener(new View.OnTouchListener() {
                float downX;
                float downY;
                int startLeft;
                int startTop;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v.getLayoutParams();
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            downX = event.getRawX();
                            downY = event.getRawY();
                            startLeft = lp.leftMargin;
                            startTop = lp.topMargin;
                            return true;
                        case MotionEvent.ACTION_MOVE:
                        case MotionEvent.ACTION_UP:
                            lp.leftMargin = startLeft + (int) (event.getRawX() - downX);
                            lp.topMargin = startTop + (int) (event.getRawY() - downY);
                            v.setLayoutParams(lp);
                            point.setX(lp.leftMargin + v.getWidth() / 2);
                            point.setY(lp.topMargin + v.getHeight() / 2);
                            return true;
                        default:
                            return false;
                    }
                }
            });
            labels.add(label);
            rootView.addView(label);
        }

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = new TextView(activity);
        cancel.setText(android.R.string.cancel);
        cancel.setPadding(size / 2, size / 4, size / 2, size / 4);
        cancel.setBackgroundColor(Color.WHITE);
        cancel.setOnClickListener(v -> dismiss());
        TextView confirm = new TextView(activity);
        confirm.setText(android.R.string.ok);
        confirm.setPadding(size / 2, size / 4, size / 2, size / 4);
        confirm.setBackgroundColor(Color.WHITE);
        confirm.setOnClickListener(v -> confirm());
        buttons.addView(cancel);
        buttons.addView(confirm);
        FrameLayout.LayoutParams buttonParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        rootView.addView(buttons, buttonParams);

        int width = DeviceUtils.getScreenWidthForContext(activity);
        int height = DeviceUtils.getScreenHeightForContext(activity);
        if (FloatWindow.get(windowTag) != null) {
            FloatWindow.destroy(windowTag);
        }
        FloatWindow.with(MyApplication.getInstance().getAppContext())
                .setView(rootView)
                .setTag(windowTag)
                .setWidth(width)
                .setHeight(height)
                .setX(0)
                .setY(0)
                .setMoveType(0)
                .setViewStateListener(new ViewStateListener() {
                    @Override
                    public void onPositionUpdate(int x, int y) {
                    }

                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onHide() {
                    }

                    @Override
                    public void onDismiss() {
                    }

                    @Override
                    public void onMoveAnimStart() {
                    }

                    @Override
                    public void onMoveAnimEnd() {
                    }

                    @Override
                    public void onBackToDesktop() {
                    }
                })
                .setPermissionListener(new FloatPermissionCallback())
                .setDesktopShow(true)
                .build()
                .show();
    }

    /** Stores the key points in the form the settings screen parses them. */
    public final void confirm() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < points.size(); i++) {
            if (i > 0) {
                builder.append(StringDecoder.decode("", ""));
            }
            builder.append(points.get(i).getX()).append(StringDecoder.decode("", "")).append(points.get(i).getY());
        }
        String keys = builder.toString();
        ReplyConfig.getInstance().setWubikey(keys);
        if (activity != null) {
            ReplyConfig.getInstance().writewubikeyToCache(activity, keys);
        }
        EventBus.getDefault().post(new EventBean(190));
        dismiss();
    }

    public void dismiss() {
        FloatWindow.destroy(windowTag);
        activity = null;
    }
}
