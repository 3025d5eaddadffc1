/*
 * Carries hand keypoint detection options across a Binder call as a safe parcelable: a Bundle of
 * extra settings, a scene type and a maximum hand count. writeToParcel stores the three fields
 * under ids 2, 3 and 4, and the Parcel constructor reads them back by the same ids, so both sides
 * must keep those ids in step. The CREATOR rebuilds an instance on the receiving side; the
 * IRemoteHKPDelegate stub uses it when a presence flag says options follow.
 */
package com.huawei.hms.mlkit.handkeypoint.common;

import android.os.Bundle;

import com.huawei.hms.base.common.ParcelReader;
import com.huawei.hms.base.common.ParcelWriter;

/**
 * Options for hand keypoint and natural interaction calculating
 */
public class HandKeypointOptionsParcel extends com.huawei.hms.base.common.AbstractSafeParcelable {
    public static final android.os.Parcelable.Creator<HandKeypointOptionsParcel> CREATOR = new android.os.Parcelable.Creator<HandKeypointOptionsParcel>(){
        @Override
        public HandKeypointOptionsParcel createFromParcel(android.os.Parcel parcel)
        {
            return new HandKeypointOptionsParcel(parcel);
        }

        @Override
        public HandKeypointOptionsParcel[] newArray(int i)
        {
            return new HandKeypointOptionsParcel[i] ;
        }
    };
    /**
     * The field indicates detection's scene
     */
    public int sceneType;

    /**
     * Max supported hand number
     */
    public int maxHandResults;

    /**
     * Extra options bundle
     */
    public Bundle bundle;

    public HandKeypointOptionsParcel(Bundle bundle, int sceneType, int maxResults)
    {
        this.bundle = bundle;
        this.sceneType = sceneType;
        this.maxHandResults = maxResults;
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
        byte j = 2;
        // The value k from beginObjectHeader is handed back to finishObjectHeader, so every field
        // write has to sit between these two calls.
        int k = parcelWriter.beginObjectHeader();
        parcelWriter.writeBundle(j, bundle, true);
        j++;
        // The int fields are boxed into Integer objects here, matching the readIntegerObject calls
        // that read ids 3 and 4.
        parcelWriter.writeIntegerObject(j, sceneType, false);
        j++;
        parcelWriter.writeIntegerObject(j, maxHandResults, false);
        parcelWriter.finishObjectHeader(k);

    }
    /**
     * Initializes the parcelable
     * @param parcel - The parcel
     */
    public HandKeypointOptionsParcel(android.os.Parcel parcel)
    {
        com.huawei.hms.base.common.ParcelReader parcelReader = new ParcelReader(parcel);
        bundle = parcelReader.readBundle(2, null);
        sceneType = parcelReader.readIntegerObject(3, 0);
        // Id 3 is given 0 and id 4 is given 10 as default values, so a parcel without those fields
        // yields sceneType 0 and maxHandResults 10.
        maxHandResults = parcelReader.readIntegerObject(4, 10);
        parcelReader.finish();
    }
}
