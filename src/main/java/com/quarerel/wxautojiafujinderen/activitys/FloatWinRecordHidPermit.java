package com.quarerel.wxautojiafujinderen.activitys;

import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.EventBean;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.SizeUtil;

import permission2.FloatPermissionCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import StrHelper.StringDecoder;

public class FloatWinRecordHidPermit {
    public static final String eventTag = StringDecoder.decode("", "");

    public static final String floatWindowTag = StringDecoder.decode("", "");
    public FrameLayout rootView;
    public ViewGroup parent;
    public IFloatWindow floatWindow;
    public BaseActivity activity;
    public FrameLayout container;
    public TextView statusView;
    public final List<View> markerViews = new ArrayList<>();
    public int screenWidth;
    public int screenHeight;

    private boolean handleDrag(float[] startMargins, float[] startRaw, boolean[] moved,
                                Runnable[] pressRef, View v, MotionEvent ev) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v.getLayoutParams();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startMargins[0] = lp.leftMargin;
                startMargins[1] = lp.topMargin;
                startRaw[0] = ev.getRawX();
                startRaw[1] = ev.getRawY();
                moved[0] = false;
                v.removeCallbacks(pressRef[0]);
                v.postDelayed(pressRef[0], 700L);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - startRaw[0];
                float dy = ev.getRawY() - startRaw[1];
                if (Math.abs(dx) > 4 || Math.abs(dy) > 4) {
                    moved[0] = true;
                    v.removeCallbacks(pressRef[0]);
                }
                lp.leftMargin = (int) (startMargins[0] + dx);
                lp.topMargin = (int) (startMargins[1] + dy);
                v.setLayoutParams(lp);
                updateStatusForView(v);
                return true;
            case MotionEvent.ACTION_UP:
                v.removeCallbacks(pressRef[0]);
                if (!moved[0]) {
                    updateStatusForView(v);
                    setStatusText(StringDecoder.decode("", "")
                            + markerIndex(v) + StringDecoder.decode("", ""));
                } else {
                    updateStatusForView(v);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                v.removeCallbacks(pressRef[0]);
                return true;
        }
        return false;
    }

    private void onLongPressRemove(View[] vRef) {
        removeMarker(vRef[0]);
    }

    public final int markerIndex(View v) {
        return markerViews.indexOf(v) + 1;
    }

    public final void addMarker(int cx, int cy, boolean renumber) {
        TextView tv = new TextView(activity);
        tv.setGravity(android.view.Gravity.CENTER);
        tv.setTextColor(0xFFFFFFFF);
        tv.setTextSize(16f);
        int size = SizeUtil.dimensionToPx(activity, 36.0F, 80);
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.OVAL);
        gd.setColor(0xFFFF0000);
        tv.setBackground(gd);

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size);
        lp.leftMargin = cx - size / 2;
        lp.topMargin = cy - size / 2;
        container.addView(tv, lp);
        markerViews.add(tv);
        if (renumber) renumberMarkers();

        attachTouchListener(tv);
    }

    // Drag moves the marker; a long press without moving removes it
    public final void attachTouchListener(View tv) {
        float[] startMargins = new float[2];
        float[] startRaw = new float[2];
        boolean[] moved = new boolean[]{false};
        View[] vRef = new View[]{tv};
        Runnable[] pressRef = new Runnable[]{
                () -> FloatWinRecordHidPermit.this.onLongPressRemove(vRef)
        };
        tv.setOnTouchListener((v, ev) -> handleDrag(startMargins, startRaw, moved, pressRef, v, ev));
    }

    public final void renumberMarkers() {
        for (int i = 0; i < markerViews.size(); i++) {
            View child = markerViews.get(i);
            if (child instanceof TextView) ((TextView) child).setText(String.valueOf(i + 1));
        }
    }

    public final void removeMarker(View child) {
        if (child == null || container == null || child.getParent() == null) return;
        int idx = markerViews.indexOf(child);
        container.removeView(child);
        markerViews.remove(child);
        renumberMarkers();
        setStatusText(StringDecoder.decode("", "")
                + (idx + 1) + StringDecoder.decode("", "") + markerViews.size() + StringDecoder.decode("", ""));
    }

    public final void updateStatusForView(View v) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v.getLayoutParams();
        int centerX = lp.leftMargin + lp.width / 2;
        int centerY = lp.topMargin + lp.height / 2;
        float xPercent = Math.max(0f, Math.min(100f, (centerX * 100f) / screenWidth));
        float yPercent = Math.max(0f, Math.min(100f, (centerY * 100f) / screenHeight));
        setStatusText(StringDecoder.decode("", "") + markerIndex(v) + StringDecoder.decode("", "")
                + Math.round(xPercent * 10f) / 10f + StringDecoder.decode("", "") + Math.round(yPercent * 10f) / 10f
                + StringDecoder.decode("", ""));
    }

    public final void setStatusText(String text) {
        if (statusView != null) statusView.setText(text);
    }

    public final void showToast(String text) {
        try {
            android.widget.Toast.makeText(activity, text, android.widget.Toast.LENGTH_SHORT).show();
        } catch (Exception ignore) {
        }
    }

    public final void savePermits() {
        try {
            StringBuilder sb = new StringBuilder();
            for (View v : markerViews) {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v.getLayoutParams();
                int cx = lp.leftMargin + lp.width / 2;
                int cy = lp.topMargin + lp.height / 2;
                float xPercent = Math.max(0f, Math.min(100f, (cx * 100f) / screenWidth));
                float yPercent = Math.max(0f, Math.min(100f, (cy * 100f) / screenHeight));
                xPercent = Math.round(xPercent * 10f) / 10f;
                yPercent = Math.round(yPercent * 10f) / 10f;
                if (sb.length() > 0) sb.append(StringDecoder.decode("", ""));
                sb.append(xPercent).append(StringDecoder.decode("", "")).append(yPercent);
            }
            String data = sb.length() == 0 ? null : sb.toString();
            ReplyConfig.getInstance().setScreenRecordPermitHid(data);
            ReplyConfig.getInstance().writeScreenRecordPermitHidToCache(activity, data);
            Logger.logInfo(StringDecoder.decode("", "") + data);
            showToast(StringDecoder.decode("", "") + markerViews.size() + StringDecoder.decode("", ""));
            //通知UI有更新
            EventBus.getDefault().post(new EventBean(194));
        } catch (Exception e) {
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());
        }
        if (floatWindow != null) {
            FloatWindow.destroy(floatWindowTag);
        }
        destroy();
    }

    @OnClick(R.id.btn_add)
    public void onAdd() {
        int cx = screenWidth / 2;
        int cy = screenHeight / 2;
        addMarker(cx, cy, false);
        renumberMarkers();
        setStatusText(StringDecoder.decode("", "") + markerViews.size() + StringDecoder.decode("", ""));
    }

    @OnClick(R.id.btn_confirm)
    public void onConfirm() {
        savePermits();
    }

    @OnClick(R.id.btn_clear)
    public void onClear() {
        ArrayList<View> snapshot = new ArrayList<>(markerViews);
        for (View v : snapshot) {
            try {
                container.removeView(v);
            } catch (Exception ignored) {
            }
        }
        markerViews.clear();
        renumberMarkers();
        setStatusText(StringDecoder.decode("", ""));
    }

    public void show3(BaseActivity activity, ViewGroup parent) {
        this.activity = activity;
        this.parent = parent;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        rootView = (FrameLayout) activity.getLayoutInflater().inflate(R.layout.layout_record_hid_permit, parent, false);
        ButterKnife.bind(this, rootView);

        container = rootView.findViewById(R.id.container_layout);
        statusView = rootView.findViewById(R.id.hidStatus);

        // full screen dims
        screenWidth = DeviceUtils.getScreenWidthForContext(activity);
        screenHeight = DeviceUtils.getScreenHeightForContext(activity);

        //解析Hid位置数据自动添加
        List<float[]> permits = ReplyConfig.getInstance().parseScreenRecordPermitHid();
        if (permits != null) {
            for (float[] p : permits) {
                int cx = (int) (p[0] / 100f * screenWidth);
                int cy = (int) (p[1] / 100f * screenHeight);
                addMarker(cx, cy, false);
            }
        }
        if (markerViews.isEmpty()) {
            int cx = screenWidth / 2;
            int cy = screenHeight / 2;
            addMarker(cx, cy, false);
        }
        renumberMarkers();

        //创建
        floatWindow = FloatWindow.get(floatWindowTag);
        if (floatWindow != null) {
            FloatWindow.destroy(floatWindowTag);
        }
        IFloatWindow iFloatWindow = FloatWindow
                .with(MyApplication.getInstance().getAppContext())
                .setView(rootView)
                .setTag(floatWindowTag)
                .setWidth(screenWidth)
                .setHeight(screenHeight)
                .setResizable(false)
                .setX(0)
                .setY(0)
                .setMoveType(1, 0, 0)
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
                        FloatWinRecordHidPermit.releasePermit(FloatWinRecordHidPermit.this);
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
                .build();
        iFloatWindow.show();
        floatWindow = FloatWindow.get(floatWindowTag);

        setStatusText(StringDecoder.decode("", "") + markerViews.size() + StringDecoder.decode("", ""));
        Logger.logInfo(StringDecoder.decode("", "") + markerViews.size());
    }

    public static void releasePermit(FloatWinRecordHidPermit floatWinRecordHidPermit) {
        floatWinRecordHidPermit.releaseResources();
    }

    public final void releaseResources() {
        try {
            if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        } catch (Throwable ignored) {
        }
        markerViews.clear();
        container = null;
        statusView = null;
        activity = null;
        parent = null;
    }

    public final void destroy() {
        releaseResources();
        try {
            FloatWindow.destroy(floatWindowTag);
        } catch (Throwable ignored) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage floatEvent) {
    }
}
