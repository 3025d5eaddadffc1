package com.huawei.hms.mlkit.gesture.data;

import android.graphics.Rect;

import com.huawei.hms.ml.common.utils.KeepOriginal;

/**
 * abstract for gesture info
 *
 */
@KeepOriginal
public class Gesture {

    /*
    The category is used for different gesture
     */
    public final int category;
    /*
    The rect is the range of the gesture showed in image
     */
    public final Rect rect;

    /*
    The score for the gesture
     */

    public final float score;

    /**
     * Gesture structure
     *
     * @param category Type of Gesture
     * @param rect The range for the palm
     * @param score Score of the hand
     */
    public Gesture(int category, Rect rect, float score) {
        // The Rect is kept by reference, not copied, so later changes to the caller's Rect show
        // through this final field.
        this.category = category;
        this.rect = rect;
        this.score = score;
    }
}
