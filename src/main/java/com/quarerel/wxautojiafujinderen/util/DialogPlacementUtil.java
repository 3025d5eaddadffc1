package com.quarerel.wxautojiafujinderen.util;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;

import nodeRects.ToastRequest;
import nodeRects.ToastSender;
import org.greenrobot.eventbus.EventBus;
import textcodec.StringDecoder;

public class DialogPlacementUtil {

    public static void placeDialog(AlertDialog dialog, JobInfo jobInfo) {
        postDialogPlacement(dialog, jobInfo, 0);
    }

    public static void postDialogPlacement(AlertDialog dialog, JobInfo jobInfo, int attempt) {
        if (dialog == null || jobInfo == null) return;
        Window window = dialog.getWindow();
        if (window == null) return;
        View view = window.getDecorView();
        if (view == null) {
            placeWindow(window, jobInfo);
            return;
        }
        view.post(new DialogLayoutTask(view, attempt, dialog, jobInfo, window));
    }

    public static void applyTextStyle(TextView view, int color, int sizeSp, boolean bold, boolean italic, boolean underline) {
        if (view == null) return;
        if (color != 0) view.setTextColor(color);
        if (sizeSp != 0) view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        int style = Typeface.NORMAL;
        if (bold && italic) {
            style = Typeface.BOLD_ITALIC;
        } else if (bold) {
            style = Typeface.BOLD;
        } else if (italic) {
            style = Typeface.ITALIC;
        }
        view.setTypeface(null, style);
        view.getPaint().setFakeBoldText(bold);
        if (underline) view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    public static void applyConfigTextStyle(TextView view, JobOtherConfig config) {
        if (view == null || config == null) return;
        applyTextStyle(view,
                config.getMaxs(),
                config.getMaxh(),
                config.isTextBold(),
                config.isTextItalic(),
                config.isTextUnderline());
    }

    public static int[] computeViewPosition(JobInfo jobInfo, View view) {
        if (view != null) {
            int width = view.getWidth();
            int height = view.getHeight();
            if (width > 0 && height > 0) return computePositionForSize(jobInfo, width, height);
        }
        int[] size = measureView(view);
        if (size != null) return computePositionForSize(jobInfo, size[0], size[1]);
        return defaultPosition(jobInfo);
    }

    public static int[] defaultPosition(JobInfo jobInfo) {
        int screenWidth = DeviceUtils.getScreenWidthForContext(null);
        int screenHeight = DeviceUtils.getScreenHeightForContext(null);
        return computePosition(jobInfo, screenWidth, (int) (screenHeight * 0.33f), screenWidth, screenHeight);
    }

    // Converts percentage coordinates to pixels and keeps the view inside the screen.
    public static int[] clampPosition(float xPercent, float yPercent, int width, int height, int screenWidth, int screenHeight) {
        int x = 0;
        int y = 0;
        if (screenWidth > 0 && screenHeight > 0) {
            x = (int) (xPercent / 100f * screenWidth);
            y = (int) (yPercent / 100f * screenHeight);
        }
        int maxX = Math.max(0, screenWidth - Math.max(0, width));
        int maxY = Math.max(0, screenHeight - Math.max(0, height));
        x = Math.max(0, x);
        y = Math.max(0, y);
        return new int[]{Math.min(x, maxX), Math.min(y, maxY)};
    }

    public static int[] computePositionForSize(JobInfo jobInfo, int width, int height) {
        return computePosition(jobInfo, width, height, DeviceUtils.getScreenWidthForContext(null), DeviceUtils.getScreenHeightForContext(null));
    }

    public static int[] computePosition(JobInfo jobInfo, int width, int height, int screenWidth, int screenHeight) {
        return clampPosition(jobInfo == null ? 0f : jobInfo.getClickX(),
                jobInfo == null ? 0f : jobInfo.getClickY(),
                width,
                height,
                screenWidth,
                screenHeight);
    }

    public static boolean hasTextStyle(JobOtherConfig config) {
        return config != null && (config.getMaxs() != 0
                || config.getMaxh() != 0
                || config.isTextBold()
                || config.isTextItalic()
                || config.isTextUnderline());
    }

    public static int[] measuredPosition(float xPercent, float yPercent, View view) {
        int screenWidth = DeviceUtils.getScreenWidthForContext(null);
        int screenHeight = DeviceUtils.getScreenHeightForContext(null);
        int width = 0;
        int height = 0;
        try {
            view.measure(
                    View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.AT_MOST)
            );
            width = view.getMeasuredWidth();
            height = view.getMeasuredHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return clampPosition(xPercent, yPercent,
                width > 0 ? width : (int) (screenWidth * 0.5f),
                height > 0 ? height : (int) (screenHeight * 0.06f),
                screenWidth,
                screenHeight);
    }

    public static int[] measureView(View view) {
        if (view == null) return null;
        try {
            int screenWidth = DeviceUtils.getScreenWidthForContext(null);
            int screenHeight = DeviceUtils.getScreenHeightForContext(null);
            if (screenWidth <= 0 || screenHeight <= 0) return null;
            view.measure(
                    View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.AT_MOST)
            );
            int width = view.getMeasuredWidth();
            int height = view.getMeasuredHeight();
            if (width <= 0 || height <= 0) return null;
            return new int[]{width, height};
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void prepareDialogPosition(AlertDialog dialog, JobInfo jobInfo) {
        if (dialog == null || jobInfo == null) return;
        Window window = dialog.getWindow();
        if (window == null) return;
        try {
            View decorView = window.getDecorView();
            window.setWindowAnimations(0);
            int[] position = computePositionForSize(jobInfo, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.LEFT | Gravity.TOP;
            params.x = position[0];
            params.y = position[1];
            params.alpha = 0f;
            window.setAttributes(params);
            if (decorView != null) {
                decorView.setVisibility(View.INVISIBLE);
            }
            Logger.logInfo(StringDecoder.decode("", "") + position[0] + StringDecoder.decode("", "") + position[1] + StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void restoreWindowAlpha(Window window) {
        if (window == null) return;
        try {
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = 1f;
            window.setAttributes(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void placeWindow(Window window, JobInfo jobInfo) {
        if (window == null) return;
        View view = null;
        try {
            view = window.getDecorView();
            int[] position = computeViewPosition(jobInfo, view);
            Logger.logInfo(StringDecoder.decode("", "") + position[0] + StringDecoder.decode("", "") + position[1]);
            setWindowPosition(window, position[0], position[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        restoreWindowAlpha(window);
        showView(view);
    }

    // Returns {gravity, x, y} for toasts without a click position.
    public static int[] defaultToastPosition() {
        int leftPercent = 0;
        int topPercent = 0;
        try {
            leftPercent = ReplyConfig.getInstance().getWidthleft();
            topPercent = ReplyConfig.getInstance().getHeighttop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (leftPercent > 0 || topPercent > 0) {
            int screenWidth = DeviceUtils.getScreenWidthForContext(null);
            int screenHeight = DeviceUtils.getScreenHeightForContext(null);
            int x = (int) (leftPercent / 100f * screenWidth);
            int y = (int) (topPercent / 100f * screenHeight);
            return new int[]{Gravity.LEFT | Gravity.TOP, x, y};
        }
        return new int[]{Gravity.BOTTOM, 0, 100};
    }

    public static void placeWindowThenShow(Window window, View view, int x, int y) {
        try {
            setWindowPosition(window, x, y);
        } finally {
            showView(view);
        }
    }

    public static void setWindowPosition(Window window, int x, int y) {
        if (window == null) return;
        int statusBarHeight = getStatusBarHeight(window.getDecorView());
        int correctedY = y - statusBarHeight;
        if (correctedY < 0) correctedY = 0;
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.LEFT | Gravity.TOP;
        params.x = x;
        params.y = correctedY;
        params.alpha = 1f;
        window.setAttributes(params);
        if (statusBarHeight != 0) {
            Logger.logInfo(StringDecoder.decode("", "") + x
                    + StringDecoder.decode("", "") + y
                    + StringDecoder.decode("", "") + statusBarHeight
                    + StringDecoder.decode("", "") + x
                    + StringDecoder.decode("", "") + correctedY
                    + StringDecoder.decode("", "") + (statusBarHeight + correctedY));
        }
    }

    public static void showToast(CharSequence text) {
        try {
            ToastSender.showText(text);
        } catch (Exception e) {
            e.printStackTrace();
            EventBus.getDefault().post(new ToastMessage(text == null ? null : text.toString(), Toast.LENGTH_LONG));
        }
    }

    public static void showStyledToast(CharSequence text, JobOtherConfig otherConfig, JobInfo jobInfo) {
        try {
            ToastRequest request = new ToastRequest();
            request.text = text;
            request.style = TipToast.fromMessage(text, otherConfig, jobInfo);
            ToastSender.showRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
            EventBus.getDefault().post(new ToastMessage(text == null ? null : text.toString(), Toast.LENGTH_LONG));
        }
    }

    public static void showView(View view) {
        if (view == null) return;
        try {
            view.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int getStatusBarHeight(View view) {
        try {
            if (view == null) return 0;
            Rect frame = new Rect();
            view.getWindowVisibleDisplayFrame(frame);
            return frame.top > 0 ? frame.top : 0;
        } catch (Throwable ignored) {
            return 0;
        }
    }

    public static int[] getScreenInsets(View view) {
        int resourceStatusBarHeight = 0;
        int resourceNavigationBarHeight = 0;
        try {
            Context context = MyApplication.getInstance().getAppContext();
            if (context != null) {
                resourceStatusBarHeight = DeviceUtils.getStatusBarHeight(context);
                resourceNavigationBarHeight = DeviceUtils.getNavigationBarHeightResource(context);
            }
        } catch (Throwable ignored) {
        }

        int byWindowInsetsStatusBarHeight = -1;
        try {
            if (view != null) {
                WindowInsets rootInsets = view.getRootWindowInsets();
                if (rootInsets != null) {
                    byWindowInsetsStatusBarHeight = rootInsets.getSystemWindowInsetTop();
                }
            }
        } catch (Throwable ignored) {
        }

        int byScreenLeft = 0;
        int byScreenTop = 0;
        int byScreenRight = 0;
        int byScreenBottom = 0;
        try {
            if (view != null) {
                Rect visibleFrame = new Rect();
                view.getWindowVisibleDisplayFrame(visibleFrame);
                byScreenLeft = visibleFrame.left;
                byScreenTop = visibleFrame.top;
                byScreenRight = visibleFrame.right;
                byScreenBottom = visibleFrame.bottom;
            }
        } catch (Throwable ignored) {
        }

        return new int[]{
                resourceStatusBarHeight,
                resourceNavigationBarHeight,
                byWindowInsetsStatusBarHeight,
                byScreenLeft,
                byScreenTop,
                byScreenRight,
                byScreenBottom
        };
    }

    public static boolean hasClickPosition(JobInfo jobInfo) {
        return jobInfo != null && (jobInfo.getClickX() > 0f || jobInfo.getClickY() > 0f);
    }

    public static class TipToast extends toaststyle.ToastBase {
        public final CharSequence message;
        public final int textColor;
        public final int textSize;
        public final boolean textBold;
        public final boolean textItalic;
        public final boolean textUnderline;
        public final boolean usePosition;
        public final float clickX;
        public final float clickY;

        public int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        public int offsetX = 0;
        public int offsetY = 100;
        public boolean positioned;

        public TipToast(CharSequence message,
                        int textColor,
                        int textSize,
                        boolean textBold,
                        boolean textItalic,
                        boolean textUnderline,
                        boolean usePosition,
                        float clickX,
                        float clickY) {
            super(R.layout.toast_simple_tip, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 100);
            this.message = message;
            this.textColor = textColor;
            this.textSize = textSize;
            this.textBold = textBold;
            this.textItalic = textItalic;
            this.textUnderline = textUnderline;
            this.usePosition = usePosition;
            this.clickX = clickX;
            this.clickY = clickY;
        }

        public static TipToast fromMessage(CharSequence message, JobOtherConfig otherConfig, JobInfo jobInfo) {
            boolean usePosition = hasClickPosition(jobInfo);
            return new TipToast(message,
                    otherConfig == null ? 0 : otherConfig.getMaxs(),
                    otherConfig == null ? 0 : otherConfig.getMaxh(),
                    otherConfig != null && otherConfig.isTextBold(),
                    otherConfig != null && otherConfig.isTextItalic(),
                    otherConfig != null && otherConfig.isTextUnderline(),
                    usePosition,
                    usePosition ? jobInfo.getClickX() : 0f,
                    usePosition ? jobInfo.getClickY() : 0f);
        }

        @Override
        public View createView(Context context) {
            View root = super.createView(context);
            try {
                root.setBackground(TipBackground.createTipBackground(context));
                TextView messageView = root.findViewById(android.R.id.message);
                if (messageView != null) {
                    messageView.setText(message);
                }
                applyTextStyle(messageView, textColor, textSize, textBold, textItalic, textUnderline);
                if (usePosition) {
                    int[] position = measuredPosition(clickX, clickY, root);
                    gravity = Gravity.LEFT | Gravity.TOP;
                    offsetX = position[0];
                    offsetY = position[1];
                } else {
                    int[] position = defaultToastPosition();
                    gravity = position[0];
                    offsetX = position[1];
                    offsetY = position[2];
                }
                positioned = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return root;
        }

        @Override
        public int getGravity() {
            return positioned ? gravity : super.getGravity();
        }

        @Override
        public int getOffsetX() {
            return positioned ? offsetX : super.getOffsetX();
        }

        @Override
        public int getOffsetY() {
            return positioned ? offsetY : super.getOffsetY();
        }
    }

    public static class TipBackground extends toaststyle.DrawableFactory {
        public static Drawable createTipBackground(Context context) {
            return new TipBackground().createDrawable(context);
        }
    }

    private static class DialogLayoutTask implements Runnable {
        private final View view;
        private final int attempt;
        private final AlertDialog dialog;
        private final JobInfo info;
        private final Window window;

        private DialogLayoutTask(View view, int attempt, AlertDialog dialog, JobInfo info, Window window) {
            this.view = view;
            this.attempt = attempt;
            this.dialog = dialog;
            this.info = info;
            this.window = window;
        }

        @Override
        public void run() {
            if (!view.isAttachedToWindow()) return;
            try {
                int width = view.getWidth();
                int height = view.getHeight();
                if (width <= 0 || height <= 0 || view.isLayoutRequested()) {
                    // Retry every 16 ms, up to 8 times, until the dialog has been laid out.
                    if (attempt < 8) {
                        view.postDelayed(new DialogLayoutRetry(this, attempt + 1), 16L);
                        return;
                    }
                    int[] position = computeViewPosition(info, view);
                    Logger.logInfo(StringDecoder.decode("", "") + attempt + StringDecoder.decode("", "") + position[0] + StringDecoder.decode("", "") + position[1]);
                    placeWindowThenShow(window, view, position[0], position[1]);
                    return;
                }

                int screenWidth = DeviceUtils.getScreenWidthForContext(null);
                int screenHeight = DeviceUtils.getScreenHeightForContext(null);
                int[] position = computePosition(info, width, height, screenWidth, screenHeight);
                WindowManager.LayoutParams params = window.getAttributes();
                int[] locationOnScreen = new int[2];
                int statusBarHeight = getStatusBarHeight(view);
                int[] screenInsets = getScreenInsets(view);
                try {
                    view.getLocationOnScreen(locationOnScreen);
                } catch (Throwable ignored) {
                }
                Logger.logInfo(StringDecoder.decode("", "")
                        + width
                        + StringDecoder.decode("", "")
                        + height
                        + StringDecoder.decode("", "")
                        + position[0]
                        + StringDecoder.decode("", "")
                        + position[1]
                        + StringDecoder.decode("", "") + attempt
                        + StringDecoder.decode("", "") + screenWidth
                        + StringDecoder.decode("", "") + screenHeight
                        + StringDecoder.decode("", "") + info.getClickX()
                        + StringDecoder.decode("", "") + info.getClickY()
                        + StringDecoder.decode("", "") + position[0]
                        + StringDecoder.decode("", "") + position[1]
                        + StringDecoder.decode("", "") + locationOnScreen[0]
                        + StringDecoder.decode("", "") + locationOnScreen[1]
                        + StringDecoder.decode("", "") + (locationOnScreen[1] - params.y)
                        + StringDecoder.decode("", "") + statusBarHeight
                        + StringDecoder.decode("", "")
                        + screenInsets[0]
                        + StringDecoder.decode("", "")
                        + screenInsets[1]
                        + StringDecoder.decode("", "")
                        + screenInsets[2]
                        + StringDecoder.decode("", "")
                        + screenInsets[3]
                        + StringDecoder.decode("", "")
                        + screenInsets[4]
                        + StringDecoder.decode("", "")
                        + screenInsets[5]
                        + StringDecoder.decode("", "")
                        + screenInsets[6]
                        + StringDecoder.decode("", "") + params.gravity
                        + StringDecoder.decode("", "") + params.x
                        + StringDecoder.decode("", "") + params.y
                        + StringDecoder.decode("", "") + view.getVisibility());
                placeWindowThenShow(window, view, position[0], position[1]);
            } catch (Exception e) {
                e.printStackTrace();
                placeWindow(window, info);
            }
        }
    }

    private static class DialogLayoutRetry implements Runnable {
        private final DialogLayoutTask task;
        private final int attempt;

        private DialogLayoutRetry(DialogLayoutTask task, int attempt) {
            this.task = task;
            this.attempt = attempt;
        }

        @Override
        public void run() {
            postDialogPlacement(task.dialog, task.info, attempt);
        }
    }

}
