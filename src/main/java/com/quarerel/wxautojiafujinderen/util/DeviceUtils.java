package com.quarerel.wxautojiafujinderen.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.services.RunJobService;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DeviceUtils {
    // 屏幕宽度（像素）
    public static int screenWidth;
    // 屏幕高度（像素）
    public static int screenHeight;
    
    public static int getVisibleNavBarHeight(final Activity activity) {
        return hasNavigationBarView(activity) ? getNavigationBarHeightResource(activity) : 0;
    }
    
    /**
     * 获取设备信息
     * @param context 上下文对象
     * @return 格式化的设备信息字符串
     */
    public static String getDeviceInfo(Context context) {
        String device = "";
        // Screen Width
        device += (Strings.StringDecoder.decode("", "") + getScreenWidthForContext(context));
        // Screen Height
        device += (Strings.StringDecoder.decode("", "") + getScreenHeightForContext(context));
        device += (Strings.StringDecoder.decode("", "") + StorageUtil.getStorageInfo(context, 0));
        device += (Strings.StringDecoder.decode("", "") + StorageUtil.getStorageInfo(context, 1));
        device += (Strings.StringDecoder.decode("", "") + AppInfoUtil.getVersionKey(context));
        device += (Strings.StringDecoder.decode("", "") + Build.MODEL);
        device += (Strings.StringDecoder.decode("", "") + Build.MANUFACTURER);
        device += (Strings.StringDecoder.decode("", "") + Build.VERSION.RELEASE);
        device += (Strings.StringDecoder.decode("", "") + Build.VERSION.SDK_INT);
        device += (Strings.StringDecoder.decode("", "") + Build.TYPE);
        device += (Strings.StringDecoder.decode("", "") + new SimpleDateFormat(Strings.StringDecoder.decode("", "")).format(new Date(System.currentTimeMillis())));
        device += ("\n\n" + getMemoryInfo()); // 内存信息
        return device;
    }

    // 获取屏幕密度
    public static float getScreenDensity(boolean trueMetricsForOCR) {
        int densityDpi = 0;
        float density = 1f;
        MyApplication myApplication = MyApplication.getInstance();
        if (trueMetricsForOCR && myApplication.getRunJobType() == 7) {
            density = 1f;
        } else {
            DisplayMetrics metrics = myApplication.getResources().getDisplayMetrics();
            densityDpi = metrics.densityDpi;
            density = metrics.density;
        }
        return density;
    }
    
    // 获取屏幕的 densityDpi
    public static int getDpi(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    // 系统资源中的屏幕宽度
    public static int getSystemScreenWidth() {
        return android.content.res.Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    // 系统资源中的屏幕高度
    public static int getSystemScreenHeight() {
        return android.content.res.Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    // 获取屏幕densityDpi，结果不超过20
    public static int getDensityDpi(Context context) {
        int densityDpi;
        int densityDpiMax = 20;
    
        try {
            WindowManager windowManager = (WindowManager) context.getSystemService(Strings.StringDecoder.decode("", ""));
            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getRealMetrics(displayMetrics);
            densityDpi = displayMetrics.densityDpi;
        } catch (Exception e) {
            e.printStackTrace();
            densityDpi = 20;
        }
        Logger.logInfo(Strings.StringDecoder.decode("", "") + densityDpi);
        int result = densityDpiMax;
        if (densityDpi <= densityDpiMax) {
            result = densityDpi;
        }
        Logger.logInfo(Strings.StringDecoder.decode("", "") + result);
        return result;
    }
    
    // 获取屏幕高度
    public static int getScreenHeight(boolean trueMetricsForOCR) {
        if (trueMetricsForOCR) {
            MyApplication myApplication = MyApplication.getInstance();
            int runJobType = myApplication.getRunJobType();
            if (runJobType == 7) {
                return RunJobService.completedCount;
            } else if (runJobType == 10) {
                OcrEngine ocrEngine = OcrEngine.getInstance();
                if (ocrEngine.getWidthOverride() > 0) {
                    return ocrEngine.getWidthOverride();
                }
            }
        }
        try {
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager wm = (WindowManager) MyApplication.getInstance().getAppContext().getSystemService(Strings.StringDecoder.decode("", ""));
            if (wm != null) {
                Display display = wm.getDefaultDisplay();
                display.getRealMetrics(dm);
                screenHeight = dm.heightPixels;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return screenHeight;
    }
    
    // 根据品牌返回用于判断导航方式的系统设置键名
    public static String getRomType() {
        String romType;
        String brand = Build.BRAND;
        if (TextUtils.isEmpty(brand)) {
            romType = Strings.StringDecoder.decode("", "");
        } else {
            if (brand.equalsIgnoreCase(Strings.StringDecoder.decode("", ""))) {
                romType = Strings.StringDecoder.decode("", "");
            } else if (brand.equalsIgnoreCase(Strings.StringDecoder.decode("", ""))) {
                romType = Strings.StringDecoder.decode("", "");
            } else if (brand.equalsIgnoreCase(Strings.StringDecoder.decode("", ""))) {
                romType = Strings.StringDecoder.decode("", "");
            } else if (brand.equalsIgnoreCase(Strings.StringDecoder.decode("", ""))) {
                romType = Strings.StringDecoder.decode("", "");
            } else {
                romType = Strings.StringDecoder.decode("", "");
            }
        }
        return romType;
    }
    
    // 获取屏幕宽度
    public static int getScreenWidth(boolean trueMetricsForOCR) {
        if (trueMetricsForOCR) {
            MyApplication myApplication = MyApplication.getInstance();
            int runJobType = myApplication.getRunJobType();
            if (runJobType == 7) {
                return RunJobService.instanceCounter;
            } else if (runJobType == 10) {
                OcrEngine ocrEngine = OcrEngine.getInstance();
                if (ocrEngine.getHeightOverride() > 0) {
                    return ocrEngine.getHeightOverride();
                }
            }
        }
        try {
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager wm = (WindowManager) MyApplication.getInstance().getAppContext().getSystemService(Strings.StringDecoder.decode("", ""));
            if (wm != null) {
                Display display = wm.getDefaultDisplay();
                display.getRealMetrics(dm);
                screenWidth = dm.widthPixels;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return screenWidth;
    }
    
    // 根据实际尺寸获取底部导航栏高度
    public static int getNavigationBarHeight(Activity activity) {
        if (activity == null) {
            return 0;
        }
        
        try {
            // 检查是否是手势导航
            if (isGestureNavigationEnabled(activity)) {
                Logger.logInfo(Strings.StringDecoder.decode("", ""));
                return 0;
            }
        } catch (Throwable ignored) {
            // 继续尝试其他方法
        }
        
        try {
            // 使用Settings来判断是否隐藏了导航栏
            int mode = Settings.Secure.getInt(activity.getContentResolver(),
                    Strings.StringDecoder.decode("", ""), -1);
            if (mode == 2) {
                Logger.logInfo(Strings.StringDecoder.decode("", ""));
                return 0;
            }
        } catch (Throwable ignored) {
            // 继续尝试其他方法
        }
        
        // 尝试通过API 30+的方式获取
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            try {
                // 获取Window的WindowInsets
                WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
                if (windowInsets != null) {
                    int height = windowInsets.getInsets(WindowInsets.Type.tappableElement()).bottom;
                    Logger.logInfo(Strings.StringDecoder.decode("", "") + height);
                    return Math.max(0, height); // 确保不返回负值
                } else {
                    Logger.logInfo(Strings.StringDecoder.decode("", ""));
                }
            } catch (Throwable ignored) {
                // 如果以上方法都失败，尝试使用传统方法
            }
        }
        
        try {
            boolean hasNavigationBar = hasNavigationBarView(activity);
            if (hasNavigationBar) {
                int height = getNavigationBarHeightResource(activity);
                Logger.logInfo(Strings.StringDecoder.decode("", "") + height);
                return height;
            }
        } catch (Throwable ignored) {
            // 继续尝试其他方法
        }

        // 尝试通过传统方式获取
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) { // 29
            try {
                // 显示尺寸与真实尺寸不同时，说明存在导航栏
                if (hasNavigationBar(activity)) {
                    int height = getNavigationBarHeightResource(activity);
                    Logger.logInfo(Strings.StringDecoder.decode("", "") + height);
                    return height;
                }
            } catch (Throwable ignored) {
                // 继续尝试其他方法
            }
        }
        
        Logger.logInfo(Strings.StringDecoder.decode("", ""));
        return 0;
    }
    
    /**
     * 获取可用高度（屏幕总高度 - 状态栏高度 - 导航栏高度）
     */
    public static int getAvailableHeight(Activity activity) {
        if (activity == null) {
            return 0;
        }
        
        try {
            int screenHeight = getScreenHeightForContext(activity);
            int statusBarHeight = getStatusBarHeight(activity);
            int navBarHeight = getNavigationBarHeight(activity);
            
            int availableHeight = screenHeight - statusBarHeight - navBarHeight;
            Logger.logInfo(Strings.StringDecoder.decode("", "") + screenHeight
                    + Strings.StringDecoder.decode("", "") + statusBarHeight
                    + Strings.StringDecoder.decode("", "") + navBarHeight
                    + Strings.StringDecoder.decode("", "") + availableHeight);
            return availableHeight > 0 ? availableHeight : 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static int getNavigationBarHeightResource(Context context) {
        String resName = Strings.StringDecoder.decode("", "");
        int id = context.getResources().getIdentifier(resName, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""));
        if (id > 0) {
            return context.getResources().getDimensionPixelSize(id);
        }
        return 0;
    }

    public static int getNavBarHeightOrZero(Context context) {
        final boolean hasGestures = isGestureNavigationEnabled(context);
        if (hasGestures) {
            return 0;
        }
        return getVisibleNavBarHeight((Activity) context);
    }

    // 获取内存信息（RAM）
    public static String getMemoryInfo() {
        int memoryClass = 0;
        float maxMemory = 0;
        float totalMemory = 0;
        float freeMemory = 0;
        try {
            ActivityManager am = (ActivityManager) MyApplication.getInstance().getSystemService(Strings.StringDecoder.decode("", ""));
            memoryClass = am.getMemoryClass();
            
            maxMemory = (float) (Runtime.getRuntime().maxMemory() * 1.0 / (1024 * 1024));
            totalMemory = (float) (Runtime.getRuntime().totalMemory() * 1.0 / (1024 * 1024));
            freeMemory = (float) (Runtime.getRuntime().freeMemory() * 1.0 / (1024 * 1024));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (Strings.StringDecoder.decode("", "") + memoryClass) +
            (Strings.StringDecoder.decode("", "") + maxMemory) +
            (Strings.StringDecoder.decode("", "") + totalMemory) +
            (Strings.StringDecoder.decode("", "") + freeMemory);
    }
    
    // 获取首选的屏幕高度
    public static int getScreenHeightPreferred() {
        MyApplication myApplication = MyApplication.getInstance();
        int runJobType = myApplication.getRunJobType();
        if (runJobType == 10) {
            int widthOverride = OcrEngine.getInstance().getWidthOverride();
            if (widthOverride > 0) {
                return widthOverride;
            }
        }
        return getScreenHeightForContext(null);
    }
    
    // 获取首选的屏幕宽度
    public static int getScreenWidthPreferred() {
        MyApplication myApplication = MyApplication.getInstance();
        int runJobType = myApplication.getRunJobType();
        if (runJobType == 10) {
            int heightOverride = OcrEngine.getInstance().getHeightOverride();
            if (heightOverride > 0) {
                return heightOverride;
            }
        }
        return getScreenWidthForContext(null);
    }
    
    public static int getStatusBarHeight(Context context) {
        String resName = Strings.StringDecoder.decode("", "");
        int id = context.getResources().getIdentifier(resName, Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""));
        if (id <= 0) {
            return 0;
        }
        return context.getResources().getDimensionPixelSize(id);
    }

    // 比较显示尺寸与真实尺寸的高度，判断是否存在导航栏
    public static boolean hasNavigationBar(final Context ctx) {
        Display display = ((Activity) ctx).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();
        display.getSize(size);
        display.getRealSize(realSize);
        return realSize.y != size.y;
    }

    public static boolean hasActiveInstance() {
        boolean active;
        try {
            active = MyApplication.getInstance().getQiangHongBaoRef() != null && MyApplication.getInstance().getQiangHongBaoRef().get() != null;
        } catch (Exception ignore) {
            active = false;
        }
        return active;
    
    }
    
    public static boolean isSpecificManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        if (Strings.StringDecoder.decode("", "").equalsIgnoreCase(manufacturer))
            return true;
        else
            return false;
    }

    // 通过导航栏背景视图的可见性判断是否显示了虚拟按键
    public static boolean hasNavigationBarView(Activity activity) {
        View bottomBar = activity.findViewById(android.R.id.navigationBarBackground);
        if (bottomBar == null) {
            return false;
        }
        int breakPoint = bottomBar.getVisibility();
        boolean hideBar = breakPoint == View.GONE || breakPoint == View.INVISIBLE; // 导航栏可能是被设置为gone了
        return !hideBar;
    }
    
    // 唤醒屏幕
    public static void wakeUpScreen() {
        // 获取电源管理器对象
        PowerManager pm = (PowerManager) MyApplication.getInstance().getAppContext().getSystemService(Strings.StringDecoder.decode("", ""));
        
        if (!pm.isScreenOn()) {
            PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, Strings.StringDecoder.decode("", ""));
            wl.acquire(10000);
        }
        
        KeyguardManager mKeyguardManager = (KeyguardManager) MyApplication.getInstance().getAppContext().getSystemService(Strings.StringDecoder.decode("", ""));
        KeyguardManager.KeyguardLock mKeyguardLock = mKeyguardManager.newKeyguardLock(Strings.StringDecoder.decode("", ""));
        mKeyguardLock.reenableKeyguard();
        mKeyguardLock.disableKeyguard();
    }
    
    // 获取屏幕高度（context未被使用）
    public static int getScreenHeightForContext(Context context) {
        return getScreenHeight(false);
    }
    
    // 获取屏幕宽度（context未被使用）
    public static int getScreenWidthForContext(Context context) {
        return getScreenWidth(false);
    }
    
    // 手势导航检测
    public static boolean isGestureNavigationEnabled(Context context) {
        int mode = Settings.Global.getInt(context.getContentResolver(), getRomType(), 0);
        return mode != 0;
    }
}
