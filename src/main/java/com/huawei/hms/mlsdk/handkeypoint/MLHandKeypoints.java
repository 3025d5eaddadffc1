package com.huawei.hms.mlsdk.handkeypoint;

import android.graphics.Rect;

import com.huawei.hms.ml.common.utils.KeepOriginal;
import com.huawei.hms.mlsdk.internal.client.Objects;

import java.util.ArrayList;
import java.util.List;

/**
 * hand key points
 */
@KeepOriginal
public class MLHandKeypoints {

    private final List<MLHandKeypoint> handKeypoints;

    private final Rect rect;

    private final float score;

    public MLHandKeypoints(List<MLHandKeypoint> handKeypoints, Rect rect, float score) {
        // Copies the list, so later changes to the caller's list do not affect this hand. A null
        // list fails in addAll.
        this.handKeypoints = new ArrayList<>();
        this.handKeypoints.addAll(handKeypoints);
        this.rect = rect;
        this.score = score;
    }

    /**
     * Compares key points, bounding box and score with another hand.
     *
     * @return true if all of them are equal
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MLHandKeypoints)) {
            return false;
        }

        MLHandKeypoints other = (MLHandKeypoints) obj;
        return Objects.equal(this.handKeypoints, other.getHandKeypoints())
                && Objects.equal(this.rect, other.getRect())
                && Objects.equal(this.score, other.getScore());
    }

    /**
     * Obtains the key point of the given type.
     *
     * @param type key point type
     * @return MLHandKeypoint, or one with all values -1 if there is none of that type
     */
    public MLHandKeypoint getHandKeypoint(int type) {
        // The first point with a matching type wins, and null entries are skipped. With no match,
        // a new point with all fields -1 is returned.
        if (handKeypoints != null && handKeypoints.size() > 0) {
            for (int i = 0; i < handKeypoints.size(); i++) {
                if (handKeypoints.get(i) != null) {
                    if (handKeypoints.get(i).getType() == type) {
                        return handKeypoints.get(i);
                    }
                }
            }
        }
        return new MLHandKeypoint(-1, -1, -1, -1);
    }

    /**
     * Obtains a hash value for the {@link MLHandKeypoints} object.
     *
     * <p>1. This hash value can be used to store {@link MLHandKeypoints} objects in a hash table.
     *
     * <p>2. A hash value is an int value obtained based on the content of an object.
     * @return The hash value.
     */
    @Override
    public int hashCode() {
        // Hashes only the key points. Objects that are equal also have equal key point lists, so
        // this stays consistent with equals.
        return Objects.hashCode(handKeypoints);
    }

    /**
     * Returns the internal list itself, so changes made through it alter this hand and its hash.
     */
    public List<MLHandKeypoint> getHandKeypoints() {
        return handKeypoints;
    }

    /**
     * Obtains the bounding box of a hand.
     *
     * @return bounding
     */
    public Rect getRect() {
        return rect;
    }

    /**
     * Obtains the score of a hand.
     *
     * @return score
     */
    public float getScore() {
        return score;
    }
}
