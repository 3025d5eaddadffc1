package com.huawei.hms.mlkit.handkeypoint.common;

import android.graphics.Bitmap;

import com.huawei.hms.base.common.ParcelReader;
import com.huawei.hms.base.common.ParcelWriter;

import java.util.Arrays;

/**
 * image data receiver for HHK
 */
public class HandKeypointFrameParcel extends com.huawei.hms.base.common.AbstractSafeParcelable {
    public static final android.os.Parcelable.Creator<HandKeypointFrameParcel> CREATOR = new android.os.Parcelable.Creator<HandKeypointFrameParcel>(){
        @Override
        public HandKeypointFrameParcel createFromParcel(android.os.Parcel parcel)
        {
            return new HandKeypointFrameParcel(parcel);
        }

        @Override
        public HandKeypointFrameParcel[] newArray(int i)
        {
            return new HandKeypointFrameParcel[i] ;
        }
    };

    /**
     * The field indicates frame data's byte array
     */
    public byte[] bytes;

    /**
     * Picture's format
     */
    public int format;

    /**
     * Picture's height
     */
    public int height;

    /**
     * Picture's rotation
     */
    public int rotation;

    /**
     * Picture's width
     */
    public int width;

    /**
     * Bitmap format frame
     */
    public Bitmap bitmap;

    /**
     * Leaves bytes and bitmap null and every int field 0.
     */
    public HandKeypointFrameParcel(){}

    /**
     * Frame to calculating
     *
     * @param buffer
     * @param width
     * @param height
     * @param rotation
     * @param format
     * @param bitmap
     */
    public HandKeypointFrameParcel(byte[] buffer, int width, int height,
        int rotation, int format, Bitmap bitmap) {
        // The buffer is copied so the caller's array can be reused. A null buffer leaves bytes
        // null.
        if (buffer != null) {
            this.bytes = Arrays.copyOf(buffer, buffer.length);
        }
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.format = format;
        // The bitmap is kept by reference, not copied.
        this.bitmap = bitmap;
    }

    /**
     * Writes the state of the parcelable to a parcel
     *
     * @param parcel - The parcel
     * @param i
     */
    @Override
    public void writeToParcel(android.os.Parcel parcel, int i) {
        com.huawei.hms.base.common.ParcelWriter parcelWriter1 = new ParcelWriter(parcel);
        // Field ids run 2 to 7: bytes, width, height, rotation, format, bitmap. The constructor
        // that reads a Parcel must use the same ids.
        byte j = 2;
        int k = parcelWriter1.beginObjectHeader();
        parcelWriter1.writeByteArray(j, this.bytes, false);
        j++;
        parcelWriter1.writeInt(j, this.width);
        j++;
        parcelWriter1.writeInt(j, this.height);
        j++;
        parcelWriter1.writeInt(j, this.rotation);
        j++;
        parcelWriter1.writeInt(j, this.format);
        j++;
        // The flags i given to writeToParcel are passed on to the bitmap's own writing.
        parcelWriter1.writeParcelable(j, this.bitmap, i, false);
        parcelWriter1.finishObjectHeader(k);

    }
    /**
     * Initializes the parcelable
     * @param parcel - The parcel
     */
    public HandKeypointFrameParcel(android.os.Parcel parcel)
    {
        // Missing int fields read as 0. Missing bytes or bitmap read as null.
        byte defaultValue = 0;
        com.huawei.hms.base.common.ParcelReader parcelReader = new ParcelReader(parcel);
        bytes = parcelReader.createByteArray(2, null);
        width = parcelReader.readInt(3, defaultValue);
        height = parcelReader.readInt(4, defaultValue);
        rotation = parcelReader.readInt(5, defaultValue);
        format = parcelReader.readInt(6, defaultValue);
        bitmap = parcelReader.readParcelable(7, android.graphics.Bitmap.CREATOR, null);
        parcelReader.finish();
    }
}
