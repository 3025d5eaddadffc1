package com.quarerel.wxautojiafujinderen.util;

import android.content.Context;
import android.util.TypedValue;

import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.model.RunMessage;

import org.greenrobot.eventbus.EventBus;
import v3.UriUtils;

public class SizeUtil
{
    public static float parseSize(String request, boolean voiceQueue, Long startTime, Long requestCode) {
        if (request.indexOf(UriUtils.getUrl("", "")) != -1) {
            final int screenWidthForContext = DeviceUtils.getScreenWidthForContext(null);
            final int screenHeightForContext = DeviceUtils.getScreenHeightForContext(null);
            final String replace = request.replace(UriUtils.getUrl("", ""), "");
            float n = 0.0f;
            float n2;
            try {
                n2 = Float.parseFloat(replace);
            }
            catch (NumberFormatException ex) {
                ex.printStackTrace();
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, UriUtils.getUrl("", ""), startTime, requestCode));
                n2 = n;
                return n2;
            }
            // percentage of the screen width or height
            float n3;
            if (voiceQueue) {
                n3 = n2 / 100.0f * screenWidthForContext;
            }
            else {
                n3 = n2 / 100.0f * screenHeightForContext;
            }
            n2 = n3;
            return n2;
        }
        if (request.indexOf(UriUtils.getUrl("", "")) != -1) {
            final String replace2 = request.replace(UriUtils.getUrl("", ""), "");
            try {
                final float float1 = Float.parseFloat(replace2);
                return dpToPx(MyApplication.getInstance(), float1, (int)float1);
            }
            catch (NumberFormatException ex2) {
                ex2.printStackTrace();
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, UriUtils.getUrl("", ""), startTime, requestCode));
                return 0.0f;
            }
        }
        try {
            return Float.parseFloat(request);
        }
        catch (NumberFormatException ex3) {
            ex3.printStackTrace();
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, UriUtils.getUrl("", ""), startTime, requestCode));
            return 0.0f;
        }
    }
    
    public static int dpToPx(final Context context, final float rawSize, final int n) {
        try {
            return (int)(rawSize * context.getResources().getDisplayMetrics().density + 0.5f);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return n;
        }
    }
    
    public static int dimensionToPx(Context applicationContext, float applyDimension, int n) {
        applyDimension = TypedValue.applyDimension(1, applyDimension, applicationContext.getResources().getDisplayMetrics());
        if (applyDimension > 0.0f) {
            n = (int)applyDimension;
        }
        return n;
    }
    
    public static int getScreenHeight(final Context context) {
        return context.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
    }
    
    public static int getScreenWidth(final Context context) {
        return context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
    }
    
    public static float getStatusBarHeight(final Context context) {
        final int identifier = context.getApplicationContext().getResources().getIdentifier(UriUtils.getUrl("", ""), UriUtils.getUrl("", ""), UriUtils.getUrl("", ""));
        float n = 0.0f;
        if (identifier > 0) {
            n = context.getApplicationContext().getResources().getDimensionPixelSize(identifier);
        }
        return n;
    }
    
    public static int getScreenHeightWithStatusBar(final Context context) {
        return (int)(getScreenHeight(context) + getStatusBarHeight(context));
    }
}
