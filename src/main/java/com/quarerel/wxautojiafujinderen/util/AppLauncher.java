package com.quarerel.wxautojiafujinderen.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import com.quarerel.wxautojiafujinderen.model.MainMessage;

import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

public final class AppLauncher {

    /** Target application package. */
    public static final String packageName = Strings.StringDecoder.decode("", "");

    /** Fully-qualified target component class name. */
    public static final String componentClassName = Strings.StringDecoder.decode("", "");

    /** Intent extra key. */
    public static final String extraKey = Strings.StringDecoder.decode("", "");

    /** Intent extra value. */
    public static final String extraValue = Strings.StringDecoder.decode("", "");

    public static final AtomicBoolean launching = new AtomicBoolean(false);

    /**
     * Returns true if the device supports the target ABI.
     */
    public static boolean supportsTargetAbi() {
        for (String abi : Build.SUPPORTED_ABIS) {
            if (Strings.StringDecoder.decode("", "").equals(abi)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Launch the target application with a specific intent extra.
     *
     * @param context current Activity or Application context
     * @return true if the activity was started, false otherwise
     */
    public static boolean launchApp(Context context) {
        if (context == null) return false;

        if (!isAppInstalled(context)) {
            Toast.makeText(context,
                    Strings.StringDecoder.decode("", ""),
                    Toast.LENGTH_LONG).show();
            return false;
        }

        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(packageName, componentClassName));
            intent.putExtra(extraKey, extraValue);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Throwable t) {
            Toast.makeText(context,
                    Strings.StringDecoder.decode("", "") + t.getMessage(),
                    Toast.LENGTH_LONG).show();
            return false;
        }
    }

    /**
     * Launch app and post a message on success.
     *
     * @param activity calling Activity
     */
    public static void launchAndNotify(Activity activity) {
        if (launchApp(activity)) {
            EventBus.getDefault().post(new MainMessage(700));
        }
    }

    public static boolean isAppInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
