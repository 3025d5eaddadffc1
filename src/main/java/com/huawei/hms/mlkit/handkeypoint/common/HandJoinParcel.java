package com.huawei.hms.mlkit.handkeypoint.common;

/**
 * feature/handkeypoint module's HandJoin data structure for remote API interface
 */
public class HandJoinParcel extends com.huawei.hms.base.common.AbstractSafeParcelable {
    public static final android.os.Parcelable.Creator<HandJoinParcel> CREATOR = new android.os.Parcelable.Creator<HandJoinParcel>(){
        @Override
        public HandJoinParcel createFromParcel(android.os.Parcel parcel)
        {
            return new HandJoinParcel(parcel);
        }

        @Override
        public HandJoinParcel[] newArray(int i)
        {
            return new HandJoinParcel[i] ;
        }
    };

    /**
     * The field indicates hand joint's position x
     */
    public final Float x;

    /**
     * The field indicates hand joint's position y
     */
    public final Float y;

    /**
     * The field indicates hand joint's score
     */
    public final Float score;

    /**
     * The field indicates hand joint's type
     */
    public final int type;

    /**
     * Create hand joint data structure
     *
     *
     * @param x     Hand joint pos x
     * @param y     Hand joint pos y
     * @param score Hand joint's score or probability
     * @param type  Hand joint's type
     */
    public HandJoinParcel(Float x, Float y, Float score, int type) {
        this.x = x;
        this.y = y;
        this.score = score;
        this.type = type;
    }

    /**
     * Write hand join attributes into a parcel
     * @param parcel - The parcel
     * @param i
     */
    @Override
    public void writeToParcel(android.os.Parcel parcel, int i) {
        com.huawei.hms.base.common.ParcelWriter parcelWrite = new com.huawei.hms.base.common.ParcelWriter(parcel);
        // Field ids start at 2 and rise by one per field: x=2, y=3, score=4, type=5. They must
        // match the ids read in the Parcel constructor.
        byte j = 2;
        // k marks the object header and must be passed to finishObjectHeader after the last field
        // is written.
        int k = parcelWrite.beginObjectHeader();
        parcelWrite.writeFloatObject(j, this.x, false);
        j++;
        parcelWrite.writeFloatObject(j, this.y, false);
        j++;
        parcelWrite.writeFloatObject(j, this.score, false);
        j++;
        parcelWrite.writeInt(j, this.type);
        parcelWrite.finishObjectHeader(k);

    }
    public HandJoinParcel(android.os.Parcel parcel)
    {
        // A missing type field reads as 0. Missing x, y or score fields read as null.
        byte defaultValue = 0;
        com.huawei.hms.base.common.ParcelReader parcelReader = new com.huawei.hms.base.common.ParcelReader(parcel);
        x = parcelReader.readFloatObject(2, null);
        y = parcelReader.readFloatObject(3, null);
        score = parcelReader.readFloatObject(4, null);
        type = parcelReader.readInt(5, defaultValue);

        parcelReader.finish();
    }
}
