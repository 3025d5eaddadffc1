/*
 * Wraps a Bundle of detection options so it can cross a Binder call as a parcelable. The Bundle is
 * written under id 2 and read back from id 2 with a null default.
 */
package com.huawei.hms.mlkit.gesture.common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.base.common.AbstractSafeParcelable;
import com.huawei.hms.base.common.ParcelReader;
import com.huawei.hms.base.common.ParcelWriter;

public class GestureOptionsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GestureOptionsParcel> CREATOR = new Parcelable.Creator<GestureOptionsParcel>() {
        @Override
        public GestureOptionsParcel createFromParcel(Parcel parcel) {
            return new GestureOptionsParcel(parcel);
        }

        @Override
        public GestureOptionsParcel[] newArray(int size) {
            return new GestureOptionsParcel[size];
        }
    };

    public Bundle bundle;

    public GestureOptionsParcel(Bundle bundle) {
        // Keeps the given Bundle by reference without copying it.
        this.bundle = bundle;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        ParcelWriter parcelWriter = new ParcelWriter(parcel);
        int header1 = parcelWriter.beginObjectHeader();
        parcelWriter.writeBundle(2, this.bundle, true);
        parcelWriter.finishObjectHeader(header1);
    }

    public GestureOptionsParcel(Parcel parcel) {
        ParcelReader reader = new ParcelReader(parcel);
        // A missing Bundle field reads back as null, so users of bundle must allow for null.
        this.bundle = reader.readBundle(2, null);
        reader.finish();
    }
}
