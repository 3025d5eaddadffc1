package com.quarerel.wxautojiafujinderen.activitys;

import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.CustomAiApi;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.model.MyConfig;
import com.quarerel.wxautojiafujinderen.util.PowerWhitelistUtils;
import com.quarerel.wxautojiafujinderen.util.WallpaperHelper;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.DialogUtil;
import com.quarerel.wxautojiafujinderen.util.QuotaGuard;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import v3.StringDecoder;

public class ParamSettingActivity extends BaseActivity {
    public TextView highlightedView;
    public DialogUtil confirmDialog = null;
    public final Runnable hideHighlightTask = () -> dispatchClearHighlight(ParamSettingActivity.this);
    public MyConfig config;
    public MxzUser user;
    public boolean busy;
    @BindView(R.id.wallset)
    CheckBox wallset;

    /**
     * 计算屏幕对角线尺寸(英寸),无法计算时返回默认值
     */
    public final float getScreenDiagonalInches() {
        DisplayMetrics dm = new DisplayMetrics(); 
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        float xdpi = dm.xdpi;
        float ydpi = dm.ydpi;
        if (xdpi <= 0f || ydpi <= 0f) return 6.81f;
        float wi = (float) dm.widthPixels / xdpi;
        float hi = (float) dm.heightPixels / ydpi;
        double inches = Math.sqrt(wi * wi + hi * hi);
        if (Double.isNaN(inches) || Double.isInfinite(inches) || inches <= 0) return 6.81f;
        return Math.round(inches * 100.0) / 100f;
    }

    public final void trySignIn() {
        int check = QuotaGuard.checkLimitStatus(this);
        String logInfo = StringDecoder.decode("", "");
        Logger.logInfo(logInfo + check);
        if (check == 1) {
            showToastTips(getString(R.string.qiandao_limit_count));
            return;
        }
        if (check == 2) {
            showToastTips(getString(R.string.qiandao_limit_frequent));
            return;
        }
        Calendar calendar = Calendar.getInstance();
        try {
            showggdialog(GGActivity.REWARD_DAILY, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
            showToastTips(StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public String getAppDirPath() {
        MyApplication application = MyApplication.getInstance();
        String getAppDirPath = application.getExternalFilesDir(null).getAbsolutePath();
        File appDir = new File(getAppDirPath + File.separator + StringDecoder.decode("", ""));
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        return appDir.getAbsolutePath();
    }


    public final void updateWallsetState(boolean showToast) {
        boolean hasWallpaper = WallpaperHelper.saveWallpaperState(this);
        if (wallset != null && wallset.isChecked() != hasWallpaper) {
            wallset.setChecked(hasWallpaper);
        }
        if (showToast && hasWallpaper) {
            busy = false;
            showToastTips(StringDecoder.decode("", ""));
        } else if (showToast && !hasWallpaper) {
            showToastTips(StringDecoder.decode("", ""));
            if (!busy) {
                busy = true;
                wallset.postDelayed(() -> {
                    WallpaperHelper.openWallpaperChooser(ParamSettingActivity.this);
                }, 800L);
            }
        }
    }



    public List<String> buildModelNames(String type, List<CustomAiApi> customApis) {
        List<String> arrs_mode = new ArrayList<>();
        if (StringDecoder.decode("", "").equals(type)) {
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
        } else if (StringDecoder.decode("", "").equals(type)) {
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
        } else if (StringDecoder.decode("", "").equals(type)) {
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
        } else if (StringDecoder.decode("", "").equals(type)) {
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
            arrs_mode.add(StringDecoder.decode("", ""));
        }
        if (StringDecoder.decode("", "").equals(type) || StringDecoder.decode("", "").equals(type)) {
            appendCustomApiModels(arrs_mode, customApis);
        }

        return arrs_mode;
    }

    public final void showTipText(TextView textView) {
        clearHighlight();
        highlightedView = textView;
        textView.setTextColor(-15374912);
        highlightedView.removeCallbacks(hideHighlightTask);
        highlightedView.postDelayed(hideHighlightTask, 1500L);
    }


    public final void openAppSettings() {
        if (!PowerWhitelistUtils.isAppWhitelisted(ParamSettingActivity.this)) {
            Intent intent = new Intent(StringDecoder.decode("", ""));
            Uri uri = Uri.parse(StringDecoder.decode("", "") + getPackageName());
            intent.setData(uri);
            startActivity(intent);
        }
    }
}
