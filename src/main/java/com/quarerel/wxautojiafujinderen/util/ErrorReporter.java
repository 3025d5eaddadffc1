package com.quarerel.wxautojiafujinderen.util;

import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ErrorReporter {
	public static void reportError(final String tag, final String error) {
		writeLog(tag, error);
		try {
			if (MyApplication.getInstance() != null
					&& AppPreferences.getInstance(MyApplication.getInstance()).isKeyB()) {
				CrashReport.postCatchedException(new Throwable(error));
				BuglyLog.e(tag, error);
			}
		} catch (final Exception localException) {
			localException.printStackTrace();
		}
	}

	public static void writeLog(final String tag, final String error) {
		try {
			if (!LogFileManager.isLogEnabled()) {
				return;
			}
			String msg = (error == null) ? "" : error;
			msg = msg.replace('\r', ' ').replace('\n', ' ');
			if (msg.length() > 2000) {
				msg = msg.substring(0, 2000) + v3.b_2.a("", "");
			}
			final String time = new SimpleDateFormat(v3.b_2.a("", ""), Locale.getDefault()).format(new Date());
			final String line = v3.b_2.a("", "") + (tag == null ? "" : tag) + v3.b_2.a("", "")
					+ Thread.currentThread().getName() + v3.b_2.a("", "") + msg
					+ " " + time;
			LogFileManager.enqueueMessage(line);
		} catch (final Throwable t) {
		}
	}
}
