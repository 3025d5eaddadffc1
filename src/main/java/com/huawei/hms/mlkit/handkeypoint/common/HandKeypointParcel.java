package com.huawei.hms.mlkit.handkeypoint.common;

import android.graphics.Rect;

import com.huawei.hms.base.common.ParcelReader;
import com.huawei.hms.base.common.ParcelWriter;

import java.util.List;

/**
 * HandKeypoint data structure for remote API interface
 */
public class HandKeypointParcel extends com.huawei.hms.base.common.AbstractSafeParcelable {
    public static final android.os.Parcelable.Creator<HandKeypointParcel> CREATOR = new android.os.Parcelable.Creator<HandKeypointParcel>(){
        @Override
        public HandKeypointParcel createFromParcel(android.os.Parcel parcel)
        {
            return new HandKeypointParcel(parcel);
        }

        @Override
        public HandKeypointParcel[] newArray(int i)
        {
            return new HandKeypointParcel[i] ;
        }
    };
    /**
     * The field indicates a list of hand joint data structure
     */
    public final List<HandJoinParcel> joints;

    /**
     * The field indicates hand region with rectangle. The struct is {@link Rect}
     */
    public final Rect rect;

    /**
     * The field indicates rect's score
     */
    public final Float rectScore;

    /**
     * Creates a hand keypoint result
     *
     * @param joints
     * @param rectScore
     * @param rect
     */
    public HandKeypointParcel(List<HandJoinParcel> joints, float rectScore, Rect rect) {
        // The joints list and rect are kept by reference, not copied.
        this.joints = joints;
        this.rect = rect;
        // Built here, rectScore is never null. Read from a Parcel without field 4, it is null.
        this.rectScore = Float.valueOf(rectScore);
    }

    /**
     * Writes the state of the parcelable to a parcel
     *
     * @param parcel - The parcel
     * @param i
     */
    @Override
    public void writeToParcel(android.os.Parcel parcel, int i) {
        com.huawei.hms.base.common.ParcelWriter parcelWriter = new ParcelWriter(parcel);
        // Field ids: joints=2, rect=3, rectScore=4. They must match the reads in the Parcel
        // constructor.
        byte j = 2;
        int k = parcelWriter.beginObjectHeader();
        parcelWriter.writeTypedList(j, this.joints, false);
        j++;
        parcelWriter.writeParcelable(j, this.rect, i, false);
        j++;
        parcelWriter.writeFloatObject(j, this.rectScore, false);
        parcelWriter.finishObjectHeader(k);
    }

    /**
     * Initializes the parcelable
     * @param parcel - The parcel
     */

    public HandKeypointParcel(android.os.Parcel parcel)
    {
        com.huawei.hms.base.common.ParcelReader parcelReader = new ParcelReader(parcel);
        // A missing joints field gives null, not an empty list, so callers must check before
        // iterating.
        joints = parcelReader.createTypedList(2, HandJoinParcel.CREATOR, null);
        rect = parcelReader.readParcelable(3, Rect.CREATOR, null);
        rectScore = parcelReader.readFloatObject(4, null);
        parcelReader.finish();
    }
}
