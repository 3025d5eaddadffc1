package com.quarerel.wxautojiafujinderen.floatwin;

/**
 * A {@link ViewStateListener} whose callbacks all default to doing nothing, so a caller overrides
 * only those it needs.
 */
public interface FloatWindowCallback extends ViewStateListener {

    @Override
    default void onPositionUpdate(int x, int y) {
    }

    @Override
    default void onShow() {
    }

    @Override
    default void onHide() {
    }

    @Override
    default void onDismiss() {
    }

    @Override
    default void onMoveAnimStart() {
    }

    @Override
    default void onMoveAnimEnd() {
    }

    @Override
    default void onBackToDesktop() {
    }
}
