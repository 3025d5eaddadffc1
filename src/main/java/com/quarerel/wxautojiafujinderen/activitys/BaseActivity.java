package com.quarerel.wxautojiafujinderen.activitys;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.ExtendInfo;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.model.MyConfig;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.util.AppPrefs2;
import com.quarerel.wxautojiafujinderen.util.Constants;
import com.quarerel.wxautojiafujinderen.util.DialogUtil;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import StrHelper.StringDecoder;

import app.api.ApiRequester;
import org.greenrobot.eventbus.EventBus;

public class BaseActivity extends AppCompatActivity {
    public MyConfig myConfig;


    public ApiRequester netServer;

    MxzUser bean;
    public long lastGGTime = System.currentTimeMillis();//广告时间
    public boolean baseclickFlag = false;


    private void startSplashGG() {
        String mxzUserStr = AppPrefs2.getInstance().getCachedAccount(this);
        if (!TextUtils.isEmpty(mxzUserStr)) {
            bean = GsonUtil.fromJson(mxzUserStr, MxzUser.class);
        }
        Integer ulevel = 0;
        if (bean != null && bean.getUlevel() != null) {
            ulevel = bean.getUlevel();
        }
        long now = System.currentTimeMillis();
        // 1800000毫秒=半小时
        if (lastGGTime > 0 && now - lastGGTime > 1800000L && !Constants.baseline(ulevel))
        {

            MyConfig cfg = MyApplication.getInstance().getConfig();
            ExtendInfo extendInfo = null;
            if (cfg != null) {
                String info = (cfg.getBaiduappid());
                if ((info != null) && !StringDecoder.decode("", "").equals(info)) {
                    extendInfo = GsonUtil.fromJson(info, ExtendInfo.class);
                }
            }
            int OpenCSJKPStatus = 0;
            int openCsjStatus = 0;
            if (extendInfo != null) {
                OpenCSJKPStatus = (extendInfo.getOpencsjkp());//聚合开屏开关
                openCsjStatus = (extendInfo.getOpencsj());//穿山甲开关
            }

            Logger.logInfo(StringDecoder.decode("", "") + OpenCSJKPStatus);
            Logger.logInfo(StringDecoder.decode("", "") + OpenCSJKPStatus
                    + StringDecoder.decode("", "") + openCsjStatus +
                    StringDecoder.decode("", "") + Constants.getGroMoreSplashId());
        }
        lastGGTime = System.currentTimeMillis();
    }


    //递归删除文件夹
    public void deleteAllFiles(File root) {
        File files[] = root.listFiles();
        if (files != null)
            for (File f : files) {
                if (f.isDirectory()) { // 判断是否为文件夹
                    deleteAllFiles(f);
                    try {
                        f.delete();
                    } catch (Exception e) {
                    }
                } else {
                    if (f.exists()) { // 判断是否存在
                        deleteAllFiles(f);
                        try {
                            f.delete();
                        } catch (Exception e) {
                        }
                    }
                }
            }
    }

    public String getAppVersion() {
        PackageManager manager = this.getPackageManager();
        String versionName = "";
        try {
            PackageInfo packageInfo = manager.getPackageInfo(this.getPackageName(), 0);
            versionName = packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }

    public int getAppVersionCode() {
        PackageManager manager = this.getPackageManager();
        int versionCode = 0;
        try {
            PackageInfo packageInfo = manager.getPackageInfo(this.getPackageName(), 0);
            versionCode = packageInfo.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    /**
     * 默认保存文件路径
     */
    public File getDirPath() {
        File filesDir1 = getExternalFilesDir(null);
        if (filesDir1 == null) {
            return getFilesDir();
        }
        String filePath = filesDir1.getAbsolutePath() + File.separator + StringDecoder.decode("", "");
        File file = new File(filePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }


    public File getImgDirPath() {
        File filesDir1 = getExternalFilesDir(null);
        if (filesDir1 == null) {
            return getFilesDir();
        }
        String filePath = filesDir1.getAbsolutePath() + File.separator + StringDecoder.decode("", "")
                + File.separator + StringDecoder.decode("", "");
        File file = new File(filePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myConfig = MyApplication.getInstance().getConfig();
        netServer = ApiRequester.newInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (netServer != null) {
            netServer.clearDisposables();
            netServer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        if (this instanceof GGActivity || this instanceof GGMoreActivity) {
            MyApplication.getInstance().loggingEnabled = false;
            Logger.logInfo(StringDecoder.decode("", "") + this.getClass().getSimpleName() + StringDecoder.decode("", ""));
        }
        lastGGTime = System.currentTimeMillis();
        Logger.logInfo(StringDecoder.decode("", ""));

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);//统计时长
        if (this instanceof GGActivity || this instanceof GGMoreActivity) {
            MyApplication.getInstance().loggingEnabled = true;
            Logger.logInfo(StringDecoder.decode("", "") + this.getClass().getSimpleName() + StringDecoder.decode("", ""));
        }
        Logger.logInfo(StringDecoder.decode("", ""));
        startSplashGG();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void openAccessibilityServiceSettings() {
        try {
            Intent intent = new Intent(StringDecoder.decode("", ""));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            String appName = getResources().getString(R.string.app_name);
            String tip = getResources().getString(R.string.tip);
            showToastTips(String.format(tip, appName));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void exitActivity() {
        finish();
    }

    public void openMyApp() {
        boolean enabled = MyApplication.getInstance().loggingEnabled;
    }

    /**
     * 弹toast
     */
    public void showToastTips(Integer messsage) {
        EventBus.getDefault().post(new ToastMessage(getString(messsage), 1));
    }

    public void showToastTips(String messsage) {
        EventBus.getDefault().post(new ToastMessage(messsage, 1));
    }


    public void showggdialog(int REWAEDTYPE, int TOTALCOUNT, int EXTRA) {
        String nc = null;
        String qd = null;
        String tip = null;
        if (GGActivity.REWARD_SIGN_IN == REWAEDTYPE) {
            nc = StringDecoder.decode("", "");
            qd = StringDecoder.decode("", "");
            tip = StringDecoder.decode("", "");
        } else if (GGActivity.REWARD_DAILY == REWAEDTYPE) {
            //每天
            nc = StringDecoder.decode("", "");
            qd = StringDecoder.decode("", "");
            tip = StringDecoder.decode("", "");
        } else if (GGActivity.REWARD_TYPE_INTERSTITIAL == REWAEDTYPE) {
            nc = StringDecoder.decode("", "");
            qd = StringDecoder.decode("", "");
            tip = StringDecoder.decode("", "");
        } else if (GGActivity.REWARD_TYPE_BANNER == REWAEDTYPE ||
                GGActivity.REWARD_TYPE_FEED == REWAEDTYPE ||
                GGActivity.REWARD_TYPE_REWARD_AD == REWAEDTYPE) {
            nc = StringDecoder.decode("", "");
            qd = StringDecoder.decode("", "");
            tip = StringDecoder.decode("", "");
        }
        if (nc == null) nc = "";
        if (tip == null) tip = "";
        if (qd == null) qd = StringDecoder.decode("", "");

        DialogUtil dialogUtil = new DialogUtil();
        dialogUtil.showTipDialog(BaseActivity.this, nc, tip, qd, StringDecoder.decode("", ""), 1,
                result -> {
                    if (StringDecoder.decode("", "").equals(result)) {
                        Logger.logInfo(StringDecoder.decode("", "") + REWAEDTYPE
                                + StringDecoder.decode("", "") + TOTALCOUNT +
                                StringDecoder.decode("", "") + EXTRA);
                        Intent intent = new Intent(BaseActivity.this, GGMoreActivity.class);
                        intent.putExtra(StringDecoder.decode("", ""), REWAEDTYPE);
                        intent.putExtra(StringDecoder.decode("", ""), TOTALCOUNT);
                        intent.putExtra(StringDecoder.decode("", ""), EXTRA);
                        startActivity(intent);
                        Map<String, Object> mishu = new HashMap<>();
                        mishu.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        MobclickAgent.onEventObject(BaseActivity.this, StringDecoder.decode("", ""), mishu);
                        return;
                    } else {
                        //点击取消
                        return;
                    }
                });

    }
}
