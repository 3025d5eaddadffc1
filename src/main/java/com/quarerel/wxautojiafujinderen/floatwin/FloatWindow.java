package com.quarerel.wxautojiafujinderen.floatwin;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Overlay windows kept by tag: {@code FloatWindow.with(ctx).setView(v).setTag(t)...build().show()},
 * then {@code FloatWindow.get(t)} and {@code FloatWindow.destroy(t)}.
 */
public final class FloatWindow {

    public static final String DEFAULT_TAG = "default_float_window_tag";

    /** Move types: fixed and inactive windows can't be dragged; active ones can; slide ones snap to the side edge; back ones return to where the drag began. */
    public static final int MOVE_FIXED = 0;
    public static final int MOVE_INACTIVE = 1;
    public static final int MOVE_ACTIVE = 2;
    public static final int MOVE_SLIDE = 3;
    public static final int MOVE_BACK = 4;

    /** Screen dimension for the ratio setters: 0 = screen width, 1 = screen height. */
    public static final int SCREEN_WIDTH = 0;
    public static final int SCREEN_HEIGHT = 1;

    private static final Map<String, FloatWindowImpl> windows = new LinkedHashMap<>();
    private static final Set<Activity> startedActivities = new HashSet<>();
    private static boolean lifecycleRegistered;

    private FloatWindow() {
    }

    public static B with(Context context) {
        return new B(context);
    }

    public static IFloatWindow get() {
        return get(DEFAULT_TAG);
    }

    public static synchronized IFloatWindow get(String tag) {
        return windows.get(tag);
    }

    public static void destroy() {
        destroy(DEFAULT_TAG);
    }

    /** Removes the window with this tag from the screen and forgets it. */
    public static void destroy(String tag) {
        FloatWindowImpl window;
        synchronized (FloatWindow.class) {
            window = windows.remove(tag);
        }
        if (window != null) {
            window.dismiss();
        }
    }

    static synchronized void register(String tag, FloatWindowImpl window) {
        windows.put(tag, window);
    }

    private static synchronized List<FloatWindowImpl> all() {
        return new ArrayList<>(windows.values());
    }

    /** Follows the app's activities: hides windows that don't show on the desktop while none is started, and applies activity filters. */
    static synchronized void registerLifecycle(Context context) {
        if (lifecycleRegistered || !(context.getApplicationContext() instanceof Application)) {
            return;
        }
        lifecycleRegistered = true;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities.add(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                for (FloatWindowImpl w : all()) {
                    w.onAppForeground(activity);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities.remove(activity);
                if (startedActivities.isEmpty()) {
                    for (FloatWindowImpl w : all()) {
                        w.onBackToDesktop();
                    }
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** The builder of a floating window; {@link B} is its short name. */
    public static class FloatWindowBuilder {
        final Context context;
        View view;
        String tag = DEFAULT_TAG;
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        boolean sizeSet;
        int x;
        int y;
        int gravity = Gravity.TOP | Gravity.START;
        int moveType = MOVE_ACTIVE;
        int slideLeftMargin;
        int slideRightMargin;
        boolean desktopShow;
        int showType;
        boolean filterShow;
        Class<?>[] filterActivities;
        boolean resizable = true;
        ResizeListener resizeListener;
        float resizeCornerRadius;
        float resizeHandleSize = 24f;
        boolean resizeHandleLShapeHit;
        ViewStateListener viewStateListener;
        PermissionListener permissionListener;

        FloatWindowBuilder(Context context) {
            this.context = context;
        }

        private B self() {
            return (B) this;
        }

        public B setView(View view) {
            this.view = view;
            return self();
        }

        public B setView(int layoutId) {
            this.view = LayoutInflater.from(context).inflate(layoutId, null);
            return self();
        }

        public B setTag(String tag) {
            this.tag = tag;
            return self();
        }

        /** Width in pixels, or a LayoutParams constant (-1 match parent, -2 wrap content). */
        public B setWidth(int width) {
            this.width = width;
            this.sizeSet = true;
            return self();
        }

        public B setWidth(int screenType, float ratio) {
            return setWidth((int) (screenSize(screenType) * ratio));
        }

        public B setHeight(int height) {
            this.height = height;
            this.sizeSet = true;
            return self();
        }

        public B setHeight(int screenType, float ratio) {
            return setHeight((int) (screenSize(screenType) * ratio));
        }

        public B setX(int x) {
            this.x = x;
            return self();
        }

        public B setX(int screenType, float ratio) {
            return setX((int) (screenSize(screenType) * ratio));
        }

        public B setY(int y) {
            this.y = y;
            return self();
        }

        public B setY(int screenType, float ratio) {
            return setY((int) (screenSize(screenType) * ratio));
        }

        public B setGravity(int gravity) {
            this.gravity = gravity;
            return self();
        }

        public B setMoveType(int moveType) {
            return setMoveType(moveType, 0, 0);
        }

        /** The margins are kept from the screen's side edges when a slide window snaps to one. */
        public B setMoveType(int moveType, int slideLeftMargin, int slideRightMargin) {
            this.moveType = moveType;
            this.slideLeftMargin = slideLeftMargin;
            this.slideRightMargin = slideRightMargin;
            return self();
        }

        /** Whether the window stays visible while the app is in the background. */
        public B setDesktopShow(boolean desktopShow) {
            this.desktopShow = desktopShow;
            return self();
        }

        /** 1: the window also shows while the app is in the background, as {@link #setDesktopShow}(true). */
        public B setShowType(int showType) {
            this.showType = showType;
            return self();
        }

        /** Inside the app, show the window only on these activities (show true) or on all but these (show false). */
        public B setFilter(boolean show, Class<?>... activities) {
            this.filterShow = show;
            this.filterActivities = activities;
            return self();
        }

        public B setResizable(boolean resizable) {
            this.resizable = resizable;
            return self();
        }

        public B setResizeListener(ResizeListener resizeListener) {
            this.resizeListener = resizeListener;
            return self();
        }

        /** Radius in dp of the resize mark drawn at the bottom-right corner. */
        public B setResizeCornerRadius(float radius) {
            this.resizeCornerRadius = radius;
            return self();
        }

        /** Size in dp of the bottom-right corner area that resizes the window. */
        public B setResizeHandleSize(float size) {
            this.resizeHandleSize = size;
            return self();
        }

        /** Also take resize drags along the bottom and right edges next to the corner. */
        public B setResizeHandleLShapeHit(boolean lShape) {
            this.resizeHandleLShapeHit = lShape;
            return self();
        }

        public B setViewStateListener(ViewStateListener listener) {
            this.viewStateListener = listener;
            return self();
        }

        public B setPermissionListener(PermissionListener listener) {
            this.permissionListener = listener;
            return self();
        }

        /** Creates the window and registers it under its tag (replacing one of the same tag); {@link IFloatWindow#show()} puts it on screen. */
        public IFloatWindow build() {
            if (view == null) {
                throw new IllegalArgumentException("FloatWindow needs a view");
            }
            if (get(tag) != null) {
                destroy(tag);
            }
            FloatWindowImpl window = new FloatWindowImpl(this);
            register(tag, window);
            registerLifecycle(context);
            return window;
        }

        private int screenSize(int screenType) {
            android.util.DisplayMetrics dm = context.getResources().getDisplayMetrics();
            return screenType == SCREEN_WIDTH ? dm.widthPixels : dm.heightPixels;
        }
    }

    public static final class B extends FloatWindowBuilder {
        B(Context context) {
            super(context);
        }
    }
}
