// Stand-in for Huawei HMS base (com.huawei.hms.base.common.ParcelReader): reads the layout ParcelWriter writes.
// The constructor indexes the fields of one object by id; each read seeks to its field or returns the default.
package com.huawei.hms.base.common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

public class ParcelReader {
    private final Parcel parcel;
    private final SparseArray<int[]> fields = new SparseArray<>();
    private final int end;

    public ParcelReader(Parcel parcel) {
        this.parcel = parcel;
        int header = parcel.readInt();
        int size = readSize(header);
        if ((header & 0xFFFF) != ParcelWriter.OBJECT_HEADER) {
            throw new IllegalArgumentException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int start = parcel.dataPosition();
        end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new IllegalArgumentException("Size read is invalid start=" + start + " end=" + end);
        }
        while (parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            int fieldSize = readSize(fieldHeader);
            int fieldStart = parcel.dataPosition();
            fields.put(fieldHeader & 0xFFFF, new int[]{fieldStart, fieldSize});
            parcel.setDataPosition(fieldStart + fieldSize);
        }
        parcel.setDataPosition(start);
    }

    private int readSize(int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : (header >>> 16);
    }

    /** Seeks to the field's data; returns its size, or -1 when the object has no such field. */
    private int seek(int id) {
        int[] field = fields.get(id);
        if (field == null) {
            return -1;
        }
        parcel.setDataPosition(field[0]);
        return field[1];
    }

    public int readInt(int id, int defaultValue) {
        return seek(id) < 4 ? defaultValue : parcel.readInt();
    }

    public Integer readIntegerObject(int id, Integer defaultValue) {
        int size = seek(id);
        if (size < 0) {
            return defaultValue;
        }
        return size == 0 ? null : Integer.valueOf(parcel.readInt());
    }

    public Float readFloatObject(int id, Float defaultValue) {
        int size = seek(id);
        if (size < 0) {
            return defaultValue;
        }
        return size == 0 ? null : Float.valueOf(parcel.readFloat());
    }

    public byte[] createByteArray(int id, byte[] defaultValue) {
        int size = seek(id);
        if (size < 0) {
            return defaultValue;
        }
        return size == 0 ? null : parcel.createByteArray();
    }

    public Bundle readBundle(int id, Bundle defaultValue) {
        int size = seek(id);
        if (size < 0) {
            return defaultValue;
        }
        return size == 0 ? null : parcel.readBundle(getClass().getClassLoader());
    }

    public <T extends Parcelable> T readParcelable(int id, Parcelable.Creator<T> creator, T defaultValue) {
        int size = seek(id);
        if (size < 0) {
            return defaultValue;
        }
        return size == 0 ? null : creator.createFromParcel(parcel);
    }

    public <T> List<T> createTypedList(int id, Parcelable.Creator<T> creator, List<T> defaultValue) {
        int size = seek(id);
        if (size < 0) {
            return defaultValue;
        }
        if (size == 0) {
            return null;
        }
        int count = parcel.readInt();
        List<T> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            int itemSize = parcel.readInt();
            if (itemSize == 0) {
                list.add(null);
                continue;
            }
            int itemStart = parcel.dataPosition();
            list.add(creator.createFromParcel(parcel));
            parcel.setDataPosition(itemStart + itemSize);
        }
        return list;
    }

    public void finish() {
        parcel.setDataPosition(end);
    }
}
