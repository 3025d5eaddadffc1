package com.quarerel.wxautojiafujinderen.floatwin;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.quarerel.wxautojiafujinderen.util.Logger;

/** One overlay window: a frame around the caller's view, added to the WindowManager. */
final class FloatWindowImpl implements IFloatWindow {

    private final FloatWindow.FloatWindowBuilder b;
    private final Context context;
    private final WindowManager wm;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private final Root root;
    private boolean added;
    private boolean wanted;
    private boolean autoHidden;
    private boolean visible;
    private boolean touchable = true;
    private ValueAnimator animator;

    FloatWindowImpl(FloatWindow.FloatWindowBuilder builder) {
        this.b = builder;
        this.context = builder.context;
        this.wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        params.gravity = builder.gravity;
        params.x = builder.x;
        params.y = builder.y;
        params.width = builder.width;
        params.height = builder.height;
        if (!builder.sizeSet && builder.resizable) {
            int[] stored = FloatWinSizeStore.get(context, builder.tag);
            if (stored != null) {
                params.width = stored[0];
                params.height = stored[1];
            }
        }
        root = new Root(context);
        root.addView(builder.view, childParams());
    }

    private FrameLayout.LayoutParams childParams() {
        return new FrameLayout.LayoutParams(
                params.width == ViewGroup.LayoutParams.WRAP_CONTENT ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
                params.height == ViewGroup.LayoutParams.WRAP_CONTENT ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private boolean canDrawOverlays() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    @Override
    public void show() {
        if (!added) {
            if (!canDrawOverlays()) {
                Logger.logError("FloatWindow " + b.tag + ": no overlay permission");
                if (b.permissionListener != null) {
                    b.permissionListener.onFail();
                }
                return;
            }
            wm.addView(root, params);
            added = true;
            if (b.permissionListener != null) {
                b.permissionListener.onSuccess();
            }
        }
        wanted = true;
        applyVisibility();
    }

    @Override
    public void hide() {
        wanted = false;
        applyVisibility();
    }

    @Override
    public boolean isShowing() {
        return added && visible;
    }

    private void applyVisibility() {
        boolean show = added && wanted && !autoHidden;
        root.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        applyTouchable(show);
        if (show == visible) {
            return;
        }
        visible = show;
        if (b.viewStateListener != null) {
            if (show) {
                b.viewStateListener.onShow();
            } else {
                b.viewStateListener.onHide();
            }
        }
    }

    void dismiss() {
        if (animator != null) {
            animator.cancel();
        }
        if (added) {
            added = false;
            try {
                wm.removeViewImmediate(root);
            } catch (RuntimeException e) {
                Logger.logError("FloatWindow " + b.tag + ": " + e);
            }
        }
        visible = false;
        root.removeView(b.view);
        if (b.viewStateListener != null) {
            b.viewStateListener.onDismiss();
        }
    }

    /** The app's last activity stopped. */
    void onBackToDesktop() {
        if (!b.desktopShow && b.showType != 1) {
            autoHidden = true;
            applyVisibility();
        }
        if (b.viewStateListener != null) {
            b.viewStateListener.onBackToDesktop();
        }
    }

    /** An activity of the app came to the front. */
    void onAppForeground(Activity activity) {
        boolean show = true;
        if (b.filterActivities != null) {
            show = !b.filterShow;
            for (Class<?> c : b.filterActivities) {
                if (c.isInstance(activity)) {
                    show = b.filterShow;
                }
            }
        }
        autoHidden = !show;
        applyVisibility();
    }

    @Override
    public View getView() {
        return b.view;
    }

    @Override
    public int getX() {
        return params.x;
    }

    @Override
    public int getY() {
        return params.y;
    }

    @Override
    public void updateX(int x) {
        params.x = x;
        update();
    }

    @Override
    public void updateY(int y) {
        params.y = y;
        update();
    }

    @Override
    public void updateSize(int width, int height) {
        params.width = width;
        params.height = height;
        b.view.setLayoutParams(childParams());
        update();
    }

    @Override
    public int[] getRealSize() {
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            return new int[]{root.getWidth(), root.getHeight()};
        }
        return new int[]{params.width, params.height};
    }

    @Override
    public WindowManager.LayoutParams getWindowParams() {
        return params;
    }

    @Override
    public void changeWindowFlag(boolean touchable) {
        this.touchable = touchable;
        applyTouchable(visible);
    }

    /** A hidden window lets touches through, as does one made untouchable. */
    private void applyTouchable(boolean shown) {
        int flags = touchable && shown ? params.flags & ~WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                : params.flags | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        if (flags != params.flags) {
            params.flags = flags;
            update();
        }
    }

    private void setFocusable(boolean focusable) {
        int flags = focusable ? params.flags & ~WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                : params.flags | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        if (flags != params.flags) {
            params.flags = flags;
            update();
        }
    }

    private void update() {
        if (added) {
            wm.updateViewLayout(root, params);
        }
    }

    private int xSign() {
        int g = Gravity.getAbsoluteGravity(params.gravity, View.LAYOUT_DIRECTION_LTR) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return g == Gravity.RIGHT ? -1 : 1;
    }

    private int ySign() {
        return (params.gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? -1 : 1;
    }

    private void moveTo(int x, int y) {
        params.x = x;
        params.y = y;
        update();
        if (b.viewStateListener != null) {
            b.viewStateListener.onPositionUpdate(x, y);
        }
    }

    /** After a drag: slide windows snap to the nearer side edge, back windows return to where the drag began. */
    private void afterDrag(int startX, int startY) {
        int toX;
        int toY = params.y;
        if (b.moveType == FloatWindow.MOVE_SLIDE) {
            int[] loc = new int[2];
            root.getLocationOnScreen(loc);
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            int w = root.getWidth();
            int left = loc[0] + w / 2 < screenWidth / 2 ? b.slideLeftMargin : screenWidth - w - b.slideRightMargin;
            toX = params.x + xSign() * (left - loc[0]);
        } else if (b.moveType == FloatWindow.MOVE_BACK) {
            toX = startX;
            toY = startY;
        } else {
            return;
        }
        final int fromX = params.x;
        final int fromY = params.y;
        final int endX = toX;
        final int endY = toY;
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(300);
        animator.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            moveTo(fromX + Math.round((endX - fromX) * f), fromY + Math.round((endY - fromY) * f));
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (b.viewStateListener != null) {
                    b.viewStateListener.onMoveAnimStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animator = null;
                if (b.viewStateListener != null) {
                    b.viewStateListener.onMoveAnimEnd();
                }
            }
        });
        animator.start();
    }

    private static boolean hasTextEditor(View v) {
        if (v.onCheckIsTextEditor() && v.isEnabled()) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (hasTextEditor(g.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The window's frame: drags the window (by the parts of its view that take no touch), resizes it from the bottom-right corner, and gives it key focus while its text fields are used. */
    private final class Root extends FrameLayout {
        private final int slop;
        private final float density;
        private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private float downX;
        private float downY;
        private int startX;
        private int startY;
        private int startW;
        private int startH;
        private boolean dragging;
        private boolean resizing;

        Root(Context context) {
            super(context);
            slop = ViewConfiguration.get(context).getScaledTouchSlop();
            density = context.getResources().getDisplayMetrics().density;
            markPaint.setStyle(Paint.Style.STROKE);
            markPaint.setStrokeWidth(3 * density);
            markPaint.setColor(Color.argb(140, 128, 128, 128));
        }

        private boolean canMove() {
            return b.moveType >= FloatWindow.MOVE_ACTIVE;
        }

        private boolean inResizeHandle(float x, float y) {
            if (!b.resizable) {
                return false;
            }
            float h = b.resizeHandleSize * density;
            float fromRight = getWidth() - x;
            float fromBottom = getHeight() - y;
            if (fromRight <= h && fromBottom <= h) {
                return true;
            }
            return b.resizeHandleLShapeHit
                    && ((fromBottom <= h / 2 && fromRight <= 2 * h) || (fromRight <= h / 2 && fromBottom <= 2 * h));
        }

        private void down(MotionEvent ev) {
            downX = ev.getRawX();
            downY = ev.getRawY();
            startX = params.x;
            startY = params.y;
            startW = getWidth();
            startH = getHeight();
            dragging = false;
            resizing = inResizeHandle(ev.getX(), ev.getY());
        }

        private boolean pastSlop(MotionEvent ev) {
            return Math.abs(ev.getRawX() - downX) > slop || Math.abs(ev.getRawY() - downY) > slop;
        }

        private void startDrag() {
            dragging = true;
            if (animator != null) {
                animator.cancel();
            }
            if (b.viewStateListener != null) {
                b.viewStateListener.onMoveStart();
            }
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            if (ev.getActionMasked() == MotionEvent.ACTION_OUTSIDE) {
                setFocusable(false);
                return false;
            }
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                setFocusable(hasTextEditor(b.view));
            }
            return super.dispatchTouchEvent(ev);
        }

        /** Takes the touches that start on the resize handle; a drag moves the window only where no child takes the touch. */
        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                down(ev);
            }
            return resizing;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    down(ev);
                    return resizing || canMove();
                case MotionEvent.ACTION_MOVE:
                    int dx = Math.round(ev.getRawX() - downX);
                    int dy = Math.round(ev.getRawY() - downY);
                    if (resizing) {
                        int min = Math.round(2 * b.resizeHandleSize * density);
                        params.width = Math.max(min, startW + dx);
                        params.height = Math.max(min, startH + dy);
                        b.view.setLayoutParams(childParams());
                        update();
                        if (b.resizeListener != null) {
                            b.resizeListener.onResizing(params.width, params.height);
                        }
                    } else if (canMove()) {
                        if (!dragging && pastSlop(ev)) {
                            startDrag();
                        }
                        if (dragging) {
                            moveTo(startX + xSign() * dx, startY + ySign() * dy);
                        }
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (resizing) {
                        resizing = false;
                        FloatWinSizeStore.put(context, b.tag, params.width, params.height);
                        if (b.resizeListener != null) {
                            b.resizeListener.onResizeEnd(params.width, params.height);
                        }
                    } else if (dragging) {
                        dragging = false;
                        if (b.viewStateListener != null) {
                            b.viewStateListener.onMoveEnd();
                        }
                        afterDrag(startX, startY);
                    }
                    return true;
                default:
                    return false;
            }
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            if (!b.resizable || getWidth() == 0) {
                return;
            }
            float inset = 4 * density;
            float len = b.resizeHandleSize * density * 0.6f;
            float r = Math.min(b.resizeCornerRadius * density, len / 2);
            float right = getWidth() - inset;
            float bottom = getHeight() - inset;
            Path mark = new Path();
            mark.moveTo(right - len, bottom);
            mark.lineTo(right - r, bottom);
            if (r > 0) {
                mark.arcTo(new RectF(right - 2 * r, bottom - 2 * r, right, bottom), 90, -90);
            }
            mark.lineTo(right, bottom - len);
            canvas.drawPath(mark, markPaint);
        }
    }
}
