package com.quarerel.wxautojiafujinderen.activitys;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.util.AdCache;
import com.quarerel.wxautojiafujinderen.util.AdTimeUtils;
import com.quarerel.wxautojiafujinderen.util.Constants;
import com.quarerel.wxautojiafujinderen.util.JsonUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.PrefsHelper;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;
import com.quarerel.wxautojiafujinderen.views.TemplateTitle;

import advertising.BleAdvertiser;

import StrHelper.StringDecoder;

/**
 * 手机冒充手柄界面
 */
public class PhoneHidHandActivity extends BaseActivity {

    /** 运行时所需权限，仅在 Android 12 (API 31) 及以上检查。*/
    public static final String[] permissions = new String[]{
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
    };

    private static final int PERMISSION_REQUEST_CODE = 2333;

    public MxzUser user;
    public int userLevel = 0;

    public Button toggleButton;
    public TextView statusText;
    public android.widget.EditText nameInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_phone_hid_hand);

        TemplateTitle ttHead = (TemplateTitle) findViewById(R.id.tt_head);
        if (ttHead != null) {
            ttHead.setReturnListener(this::onBackClicked);
        }

        toggleButton = (Button) findViewById(R.id.btn_toggle_hid);
        statusText = (TextView) findViewById(R.id.tv_phonehid_status);
        nameInput = (android.widget.EditText) findViewById(R.id.et_hid_name);

        // 仅 Android 9 (API 28) 及以上可用
        boolean supported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
        if (!supported) {
            toggleButton.setEnabled(false);
            nameInput.setEnabled(false);
            statusText.setText( StringDecoder.decode("", ""));
            return;
        }

        // 初始化设备名输入框
        nameInput.setText(BleAdvertiser.getInstance(getApplicationContext()).getOrCreateDeviceName());
        findViewById(R.id.btn_save_name).setOnClickListener(this::saveName);

        // 缓存读取会员等级
        String cache = PrefsHelper.getInstance().getCachedAccount(PhoneHidHandActivity.this);
        if(!TextUtils.isEmpty(cache)) {
            user = JsonUtils.fromJson(cache, MxzUser.class);
            if(user!=null){
                if(user.getUlevel()!=null){
                    this.userLevel = user.getUlevel();
                }
            }
        } else {
            user = null;
            userLevel = 0;
        }

        toggleButton.setOnClickListener(this::onToggleClicked);

        refreshStatus();
    }

    /** 保存当前输入框里的设备名 */
    private void saveName(View view) {
        String name = nameInput.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(StringDecoder.decode("", ""));
            return;
        }
        BleAdvertiser advertiser = BleAdvertiser.getInstance(getApplicationContext());
        advertiser.saveDeviceName(name);
        nameInput.setText(advertiser.getOrCreateDeviceName());
        if (advertiser.isRunning()) {
            ToastUtil.showToast(StringDecoder.decode("", ""));
        } else {
            ToastUtil.showToast(StringDecoder.decode("", ""));
        }
    }

    private void onToggleClicked(View view) {
        BleAdvertiser advertiser = BleAdvertiser.getInstance(getApplicationContext());

        if (advertiser.isRunning()) {
            advertiser.stop();
        } else {
            // 会员提示
            if (!Constants.baseline(this.userLevel) && AdTimeUtils.isAdStale(AdCache.getInstance().getSplashAdTemp(getApplicationContext()), MyApplication.getInstance().getCurrentTimeMillis())) {
                new AlertDialog.Builder(this)
                        .setTitle(StringDecoder.decode("", ""))
                        .setMessage(StringDecoder.decode("", ""))
                        .setNegativeButton(StringDecoder.decode("", ""), null)
                        .setNeutralButton(StringDecoder.decode("", ""), this::openPayActivity)
                        .setPositiveButton(StringDecoder.decode("", ""), this::openGGMoreActivity)
                        .setCancelable(false)
                        .show();
                refreshStatus();
                return;
            }

            // 运行时权限申请
            if (!ensurePermissions()) {
                // 权限申请发起后由 onRequestPermissionsResult / onResume 再次触发状态刷新
                refreshStatus();
                return;
            }

            boolean ok = advertiser.enable();
            if (ok) {
                try {
                    Intent intent = new Intent(StringDecoder.decode("", ""));
                    intent.putExtra(StringDecoder.decode("", ""), 300);
                    startActivity(intent);
                } catch (Exception e) {
                    Logger.logInfo(StringDecoder.decode("", "") + e.getMessage());
                }
            }
        }
        refreshStatus();
    }

    /**
     * 确保已获得必要权限，未获得则发起系统弹窗。权限足够返回 true。
     */
    public final boolean ensurePermissions() {
        if (hasPermissions()) {
            return true;
        }
        Logger.logInfo( StringDecoder.decode("", ""));
        ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
        return false;
    }

    public final boolean hasPermissions() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return true;
        }
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_CODE) return;
        if (hasPermissions()) {
            Logger.logInfo(StringDecoder.decode("", ""));
            // 权限刚授予，直接触发一次开关
            if (toggleButton != null) toggleButton.performClick();
        } else {
            Logger.logInfo( StringDecoder.decode("", ""));
            ToastUtil.showToast(StringDecoder.decode("", ""));
            refreshStatus();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            refreshStatus();
        }
    }

    public final void refreshStatus() {
        BleAdvertiser advertiser = BleAdvertiser.getInstance(getApplicationContext());
        boolean running = advertiser.isRunning();
        String name = advertiser.getOrCreateDeviceName();

        toggleButton.setText(running ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
        if (running) {
            statusText.setText( StringDecoder.decode("", "") + name + StringDecoder.decode("", ""));
        } else {
            statusText.setText( StringDecoder.decode("", "") + name + StringDecoder.decode("", ""));
        }
    }

    private void openPayActivity(DialogInterface dialog, int which) {
        try {
            Intent intent = new Intent(PhoneHidHandActivity.this, PayActivity.class);
            startActivity(intent);
        } catch (Exception e) {
            Logger.logInfo(StringDecoder.decode("", "") + e.getMessage());
        }
    }

    private void openGGMoreActivity(DialogInterface dialog, int which) {
        try {
            Logger.logInfo(StringDecoder.decode("", "") + GGMoreActivity.MODE_REWARD_AD);
            Intent intent = new Intent(PhoneHidHandActivity.this, GGMoreActivity.class);
            intent.putExtra(StringDecoder.decode("", ""), GGMoreActivity.MODE_REWARD_AD);
            startActivity(intent);
        } catch (Exception e) {
            Logger.logInfo(StringDecoder.decode("", "") + e.getMessage());
        }
    }

    private void onBackClicked(View view) {
        finish();
    }
}
