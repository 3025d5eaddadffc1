package com.quarerel.wxautojiafujinderen.floatwin;

/**
 * A {@link FloatWindowCallback} that receives position updates as {@link #onPositionChanged}.
 */
public interface FloatWindowListener extends FloatWindowCallback {

    void onPositionChanged(int x, int y);

    @Override
    default void onPositionUpdate(int x, int y) {
        onPositionChanged(x, y);
    }
}
