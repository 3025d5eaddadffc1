package com.quarerel.wxautojiafujinderen.floatwin;

/** Size changes of a floating window dragged by its resize handle. */
public interface ResizeListener {

    /** The resize drag ended at this size. */
    void onResizeEnd(int width, int height);

    /** The window is being resized to this size. */
    default void onResizing(int width, int height) {
    }
}
