/*
 * Holds one detection result, made of a gesture category, its bounding Rect and a confidence
 * score, and moves it across a Binder call. The remote detect call writes lists of these, and the
 * calling side rebuilds them through CREATOR.
 */
package com.huawei.hms.mlkit.gesture.common;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.base.common.AbstractSafeParcelable;
import com.huawei.hms.base.common.ParcelReader;
import com.huawei.hms.base.common.ParcelWriter;

public class GestureParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GestureParcel> CREATOR = new Parcelable.Creator<GestureParcel>() {
        public GestureParcel createFromParcel(Parcel parcel) {
            return new GestureParcel(parcel);
        }

        public GestureParcel[] newArray(int size) {
            return new GestureParcel[size];
        }
    };

    public final int category;
    public final Rect rect;
    /**
     * Boxed so the read side can yield null when the score field is absent. The constructor
     * autoboxes its float argument.
     */
    public final Float score;

    public GestureParcel(int category, Rect rect, float score) {
        this.category = category;
        this.rect = rect;
        this.score = score;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        ParcelWriter writer = new ParcelWriter(parcel);
        int position = writer.beginObjectHeader();
        writer.writeIntegerObject(2, this.category, false);
        writer.writeParcelable(3, this.rect, i, false);
        writer.writeFloatObject(4, this.score, false);
        writer.finishObjectHeader(position);
    }

    public GestureParcel(Parcel parcel) {
        ParcelReader reader = new ParcelReader(parcel);
        // Ids 2, 3 and 4 match those used in writeToParcel. A missing category reads as 0, and a
        // missing rect or score reads as null.
        category = reader.readIntegerObject(2, 0);
        rect = reader.readParcelable(3, Rect.CREATOR, null);
        score = reader.readFloatObject(4, null);
        reader.finish();
    }
}
