package toaststyle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * The look and place of a toast: its layout (with an android.R.id.message text view), gravity and offsets.
 */
public class ToastBase {
    private final int layoutId;
    private final int gravity;
    private final int offsetX;
    private final int offsetY;

    public ToastBase(int layoutId, int gravity, int offsetX, int offsetY) {
        this.layoutId = layoutId;
        this.gravity = gravity;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public View createView(Context context) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    public int getGravity() {
        return gravity;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }
}
