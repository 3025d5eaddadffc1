package nodeRects;

import toaststyle.ToastBase;

/**
 * One toast to show: its text and, optionally, its own style.
 */
public class ToastRequest {
    public CharSequence text;
    public ToastBase style;
}
