// Stand-in for Huawei HMS base (com.huawei.hms.base.common.AbstractSafeParcelable): a Parcelable written with
// ParcelWriter and read with ParcelReader.
package com.huawei.hms.base.common;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
