package com.quarerel.wxautojiafujinderen.floatwin;

import android.view.View;
import android.view.WindowManager;

/** A floating window created by {@link FloatWindow}, found again by its tag. */
public interface IFloatWindow {

    /** Adds the window to the screen (first call) or makes it visible again. */
    void show();

    void hide();

    boolean isShowing();

    /** The view the window was built with. */
    View getView();

    int getX();

    int getY();

    void updateX(int x);

    void updateY(int y);

    /** Sets the size of the window in pixels. */
    void updateSize(int width, int height);

    /** The size the window has on screen: {width, height}. */
    int[] getRealSize();

    WindowManager.LayoutParams getWindowParams();

    /** true: the window takes touches; false: touches pass through to what lies below. */
    void changeWindowFlag(boolean touchable);
}
