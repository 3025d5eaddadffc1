/*
 * Immutable value for one detected gesture: a category code, its bounding Rect and a confidence
 * score. MLGestureAnalyzer builds one from each result parcel the remote detector returns.
 * Equality and hashing use all three fields, so two results match only when category, rect and
 * score all agree.
 */
package com.huawei.hms.mlsdk.gesture;

import android.graphics.Rect;

import com.huawei.hms.ml.common.utils.KeepOriginal;
import com.huawei.hms.mlsdk.internal.client.Objects;

@KeepOriginal
public class MLGesture {
    /**
     * The category codes cover 0 to 24 with each value used exactly once, and UNKNOWN (14) lies
     * inside that range rather than at either end.
     */
    public static final int BOW = 15;

    public static final int DISS = 9;

    public static final int DOUBLE_UP = 16;

    public static final int EIGHT = 7;

    public static final int FIST = 10;

    public static final int FIVE = 4;

    public static final int FOUR = 3;

    public static final int FUCK = 17;

    public static final int GOOD = 11;

    public static final int HEART = 12;

    public static final int HEART_A = 18;

    public static final int HEART_B = 19;

    public static final int HEART_C = 20;

    public static final int NINE = 8;

    public static final int OK = 13;

    public static final int ONE = 0;

    public static final int PRAY = 21;

    public static final int ROCK = 22;

    public static final int SECOND = 1;

    public static final int SEVEN = 6;

    public static final int SIX = 5;

    public static final int THANK = 23;

    public static final int THREE = 2;

    public static final int UNKNOWN = 14;

    public static final int UP = 24;

    private final int category;

    private final Rect rect;

    private final float score;

    public MLGesture(int category, Rect rect, float score) {
        this.category = category;
        this.rect = rect;
        this.score = score;
    }

    /**
     * The other score is boxed with Float.valueOf before comparison, so float values must match
     * exactly, while rect equality is left to Rect's own equals.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof MLGesture)) {
            return false;
        }
        MLGesture rhs = (MLGesture)other;
        return (Objects.equal(this.category, rhs.getCategory()) && Objects.equal(this.rect, rhs.getRect())) && Objects.equal(this.score, Float.valueOf(rhs.getScore()));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.category, this.rect, this.score);
    }

    public int getCategory() {
        return this.category;
    }

    public Rect getRect() {
        return this.rect;
    }

    public float getScore() {
        return this.score;
    }
}
