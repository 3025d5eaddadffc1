package deviceid;

import android.content.Context;

import com.quarerel.wxautojiafujinderen.util.DeviceIdUtil;

/**
 * 设备唯一标识，转交 DeviceIdUtil（生成一次后保存在本地）。
 */
public class DeviceIdHelper {

    public static String getDeviceId(Context context) {
        return DeviceIdUtil.getDeviceId(context);
    }
}
