package nodeRects;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import toaststyle.ToastBase;

/**
 * Shows toasts from any thread, one at a time (a new one replaces the one showing), at the place set with
 * {@link #setGravity} unless the request's style gives its own.
 */
public class ToastSender {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Application application;
    private static boolean gravitySet;
    private static int gravity;
    private static int offsetX;
    private static int offsetY;
    private static Toast current;

    public static void init(Application app) {
        application = app;
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastSender.gravity = gravity;
        ToastSender.offsetX = xOffset;
        ToastSender.offsetY = yOffset;
        gravitySet = true;
    }

    public static void showText(CharSequence text) {
        ToastRequest request = new ToastRequest();
        request.text = text;
        showRequest(request);
    }

    public static void showRequest(ToastRequest request) {
        if (application == null) {
            throw new IllegalStateException("ToastSender.init(Application) has not been called");
        }
        if (request.text == null || request.text.length() == 0) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(request);
        } else {
            HANDLER.post(() -> show(request));
        }
    }

    private static void show(ToastRequest request) {
        if (current != null) {
            current.cancel();
        }
        int duration = request.text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        Toast toast;
        ToastBase style = request.style;
        if (style != null) {
            toast = new Toast(application);
            View view = style.createView(application);
            TextView message = view.findViewById(android.R.id.message);
            if (message != null) {
                message.setText(request.text);
            }
            toast.setView(view);
            toast.setDuration(duration);
            toast.setGravity(style.getGravity(), style.getOffsetX(), style.getOffsetY());
        } else {
            toast = Toast.makeText(application, request.text, duration);
            if (gravitySet) {
                toast.setGravity(gravity, offsetX, offsetY);
            }
        }
        toast.show();
        current = toast;
    }
}
