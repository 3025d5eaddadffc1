package app.action;

import android.content.Context;
import android.os.BatteryManager;

import com.quarerel.wxautojiafujinderen.activitys.MyApplication;

import v3.StringDecoder;

public class BatteryInfo {

    public final Context context;

    public BatteryInfo(Context context) {
        this.context = context;
    }

    public int getBatteryCapacity() {
        BatteryManager bm = (BatteryManager) context
                .getSystemService(StringDecoder.decode("", ""));
        if (bm == null) return -1;
        return bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }

    public String describe() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("", ""));
        sb.append(getState());
        int capacity = getBatteryCapacity();
        if (capacity >= 0) {
            sb.append(StringDecoder.decode("", ""));
            sb.append(capacity);
            sb.append(StringDecoder.decode("", ""));
        }
        return sb.toString();
    }

    public int getState() {
        return MyApplication.getInstance().getRunJobType();
    }
}
