package com.huawei.hms.mlsdk.handkeypoint;

import com.huawei.hms.common.util.Objects;
import com.huawei.hms.ml.common.utils.KeepOriginal;

/**
 * Hand keypoint is used to describe the information about a hand keypoint including a point and the hand joint class.
 */
@KeepOriginal
public class MLHandKeypoint {
    /**
     * Represents the type to which a wrist key point belongs.
     */
    public static final int TYPE_WRIST = 0;

    /**
     * Represents the type to which a thumb knuckle key point belongs.
     */
    public static final int TYPE_THUMB_FIRST = 1;

    /**
     * Represents the type to which a thumb knuckle key point belongs.
     */
    public static final int TYPE_THUMB_SECOND = 2;

    /**
     * Represents the type to which a thumb knuckle key point belongs.
     */
    public static final int TYPE_THUMB_THIRD = 3;

    /**
     * Represents the type to which a thumb knuckle key point belongs.
     */
    public static final int TYPE_THUMB_FOURTH = 4;

    /**
     * Represents the type to which a forefinger knuckle key point belongs.
     */
    public static final int TYPE_FOREFINGER_FIRST = 5;

    /**
     * Represents the type to which a forefinger knuckle key point belongs.
     */
    public static final int TYPE_FOREFINGER_SECOND = 6;

    /**
     * Represents the type to which a forefinger knuckle key point belongs.
     */
    public static final int TYPE_FOREFINGER_THIRD = 7;

    /**
     * Represents the type to which a forefinger knuckle key point belongs.
     */
    public static final int TYPE_FOREFINGER_FOURTH = 8;

    /**
     * Represents the type to which a middle finger knuckle key point belongs.
     */
    public static final int TYPE_MIDDLE_FINGER_FIRST = 9;

    /**
     * Represents the type to which a middle finger knuckle key point belongs.
     */
    public static final int TYPE_MIDDLE_FINGER_SECOND = 10;

    /**
     * Represents the type to which a middle finger knuckle key point belongs.
     */
    public static final int TYPE_MIDDLE_FINGER_THIRD = 11;

    /**
     * Represents the type to which a middle finger knuckle key point belongs.
     */
    public static final int TYPE_MIDDLE_FINGER_FOURTH = 12;

    /**
     * Represents the type to which a ring finger knuckle key point belongs.
     */
    public static final int TYPE_RING_FINGER_FIRST = 13;

    /**
     * Represents the type to which a ring finger knuckle key point belongs.
     */
    public static final int TYPE_RING_FINGER_SECOND = 14;

    /**
     * Represents the type to which a ring finger knuckle key point belongs.
     */
    public static final int TYPE_RING_FINGER_THIRD = 15;

    /**
     * Represents the type to which a ring finger knuckle key point belongs.
     */
    public static final int TYPE_RING_FINGER_FOURTH = 16;

    /**
     * Represents the type to which a little finger knuckle key point belongs.
     */
    public static final int TYPE_LITTLE_FINGER_FIRST = 17;

    /**
     * Represents the type to which a little finger knuckle key point belongs.
     */
    public static final int TYPE_LITTLE_FINGER_SECOND = 18;

    /**
     * Represents the type to which a little finger knuckle key point belongs.
     */
    public static final int TYPE_LITTLE_FINGER_THIRD = 19;

    /**
     * Represents the type to which a little finger knuckle key point belongs.
     */
    public static final int TYPE_LITTLE_FINGER_FOURTH = 20;

    private final float pointX;

    private final float pointY;

    private final int type;

    private final float score;


    /**
     * Immutable value with no range check on any field. The placeholder built by
     * MLHandKeypoints.getHandKeypoint uses -1 for all four fields.
     */
    public MLHandKeypoint(float pointX, float pointY, int type, float score) {
        this.pointX = pointX;
        this.pointY = pointY;
        this.type = type;
        this.score = score;
    }

    /**
     * Compares coordinates, type and score with another key point.
     *
     * @return true if all of them are equal
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MLHandKeypoint)) {
            return false;
        }

        MLHandKeypoint other = (MLHandKeypoint) obj;
        // All four fields take part, including score, so two points at the same spot with
        // different scores are not equal.
        return Objects.equal(this.pointX, other.getPointX())
                && Objects.equal(this.pointY, other.getPointY())
                && Objects.equal(this.type, other.getType())
                && Objects.equal(this.score, other.getScore());
    }

    /**
     * Obtains a hash value for the {@link MLHandKeypoint} object.
     *
     * <p>1. This hash value can be used to store {@link MLHandKeypoint} objects in a hash table.
     *
     * <p>2. A hash value is an int value obtained based on the content of an object.
     * @return The hash value.
     */
    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal points hash alike.
        return Objects.hashCode(this.pointX, this.pointY, type, score);
    }


    /**
     * Obtains the x-coordinate of a skeleton point.
     *
     * @return x-coordinate
     */
    public float getPointX() {
        return pointX;
    }

    /**
     * Obtains the y-coordinate of a skeleton point.
     *
     * @return y-coordinate
     */

    public float getPointY() {
        return pointY;
    }


    /**
     * Obtains the score of a key point.
     *
     * @return Score
     */

    public float getScore() {
        return score;
    }

    /**
     * Obtains the type of a key point.
     *
     * @return type
     */
    public int getType() {
        return type;
    }

}
