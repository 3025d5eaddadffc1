// Stand-in for Huawei HMS base (com.huawei.hms.base.common.ParcelWriter): writes the "safe parcel" layout: an object
// header (id 0x4F45 + size), then fields, each as a header int ((size << 16) | id, or 0xFFFF marker + size int)
// and its data, so a reader can find fields by id and skip unknown ones.
package com.huawei.hms.base.common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ParcelWriter {
    static final int OBJECT_HEADER = 0x4F45;

    private final Parcel parcel;

    public ParcelWriter(Parcel parcel) {
        this.parcel = parcel;
    }

    public int beginObjectHeader() {
        return beginVariableData(OBJECT_HEADER);
    }

    public void finishObjectHeader(int start) {
        finishVariableData(start);
    }

    private void writeHeader(int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    private int beginVariableData(int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private void finishVariableData(int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public void writeInt(int id, int value) {
        writeHeader(id, 4);
        parcel.writeInt(value);
    }

    public void writeIntegerObject(int id, Integer value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeHeader(id, 0);
            }
            return;
        }
        writeHeader(id, 4);
        parcel.writeInt(value);
    }

    public void writeFloatObject(int id, Float value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeHeader(id, 0);
            }
            return;
        }
        writeHeader(id, 4);
        parcel.writeFloat(value);
    }

    public void writeByteArray(int id, byte[] value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeHeader(id, 0);
            }
            return;
        }
        int start = beginVariableData(id);
        parcel.writeByteArray(value);
        finishVariableData(start);
    }

    public void writeBundle(int id, Bundle value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeHeader(id, 0);
            }
            return;
        }
        int start = beginVariableData(id);
        parcel.writeBundle(value);
        finishVariableData(start);
    }

    public void writeParcelable(int id, Parcelable value, int flags, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeHeader(id, 0);
            }
            return;
        }
        int start = beginVariableData(id);
        value.writeToParcel(parcel, flags);
        finishVariableData(start);
    }

    public <T extends Parcelable> void writeTypedList(int id, List<T> value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeHeader(id, 0);
            }
            return;
        }
        int start = beginVariableData(id);
        parcel.writeInt(value.size());
        for (T item : value) {
            if (item == null) {
                parcel.writeInt(0);
                continue;
            }
            int sizePos = parcel.dataPosition();
            parcel.writeInt(1);
            int itemStart = parcel.dataPosition();
            item.writeToParcel(parcel, 0);
            int itemEnd = parcel.dataPosition();
            parcel.setDataPosition(sizePos);
            parcel.writeInt(itemEnd - itemStart);
            parcel.setDataPosition(itemEnd);
        }
        finishVariableData(start);
    }
}
