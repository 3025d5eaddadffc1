package com.quarerel.wxautojiafujinderen.util;

import android.os.Build;

public class DeviceUtils2 {
	/**
	 * 获取制造商
	 */
	public static String getManufacturer() {
		return Build.MANUFACTURER;
	}

}
