/*
 * Carries one camera frame for gesture detection across a Binder call, either as raw bytes with
 * width, height, rotation and format, or as a Bitmap. writeToParcel tags each field with a numeric
 * id, and the Parcel constructor reads them back by the same ids with null or 0 as defaults. The
 * ids on both sides must stay matched, while the write order may differ from the read order.
 */
package com.huawei.hms.mlkit.gesture.common;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.base.common.AbstractSafeParcelable;
import com.huawei.hms.base.common.ParcelReader;
import com.huawei.hms.base.common.ParcelWriter;

import java.util.Arrays;

public class GestureFrameParcel extends AbstractSafeParcelable {
    /**
     * The remote stub uses this to rebuild a frame from incoming transaction data.
     */
    public static final Parcelable.Creator<GestureFrameParcel> CREATOR = new Parcelable.Creator<GestureFrameParcel>() {
        public GestureFrameParcel createFromParcel(Parcel parcel) {
            return new GestureFrameParcel(parcel);
        }

        public GestureFrameParcel[] newArray(int size) {
            return new GestureFrameParcel[size];
        }
    };

    public byte[] bytes;
    public int width;
    public int height;
    public int rotation;
    public int format;
    public Bitmap bitmap;

    public GestureFrameParcel() {
    }

    public void writeToParcel(Parcel parcel, int i) {
        ParcelWriter parcelWriter = new ParcelWriter(parcel);
        // The position returned here must be handed to finishObjectHeader after the last field is
        // written.
        int position = parcelWriter.beginObjectHeader();
        parcelWriter.writeInt(3, this.width);
        parcelWriter.writeByteArray(2, this.bytes, false);
        parcelWriter.writeInt(5, this.rotation);
        parcelWriter.writeInt(4, this.height);
        parcelWriter.writeParcelable(7, this.bitmap, i, false);
        parcelWriter.writeInt(6, this.format);
        parcelWriter.finishObjectHeader(position);
    }

    public GestureFrameParcel(byte[] bytes, int width, int height, int rotation, int format, Bitmap bitmap) {
        if (bytes != null) {
            // Copies the array so later changes by the caller do not reach this frame, while a
            // null array leaves bytes null. The Bitmap is kept by reference.
            this.bytes = Arrays.copyOf(bytes, bytes.length);
        }

        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.format = format;
        this.bitmap = bitmap;
    }

    public GestureFrameParcel(Parcel parcel) {
        ParcelReader parcelReader = new ParcelReader(parcel);
        this.bytes = parcelReader.createByteArray(2, null);
        this.width = parcelReader.readInt(3, 0);
        this.height = parcelReader.readInt(4, 0);
        this.rotation = parcelReader.readInt(5, 0);
        this.format = parcelReader.readInt(6, 0);
        this.bitmap = parcelReader.readParcelable(7, Bitmap.CREATOR, null);
        parcelReader.finish();
    }
}
