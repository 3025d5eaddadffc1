package com.quarerel.wxautojiafujinderen.floatwin;

/**
 * State changes of a floating window: position updates while it is dragged, show/hide/dismiss,
 * the slide-back animation after a drag, and the app going back to the desktop.
 */
public interface ViewStateListener {

    void onPositionUpdate(int x, int y);

    void onShow();

    void onHide();

    void onDismiss();

    void onMoveAnimStart();

    void onMoveAnimEnd();

    void onBackToDesktop();

    /** A drag of the window starts. */
    default void onMoveStart() {
    }

    /** A drag of the window ends (the finger is lifted). */
    default void onMoveEnd() {
    }
}
