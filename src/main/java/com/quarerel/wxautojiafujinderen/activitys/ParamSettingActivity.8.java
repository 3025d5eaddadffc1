package com.quarerel.wxautojiafujinderen.activitys;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.assist.SilentAssistService;
import com.quarerel.wxautojiafujinderen.model.CustomAiApi;
import com.quarerel.wxautojiafujinderen.model.EventBean;
import com.quarerel.wxautojiafujinderen.model.ExtendInfo;
import com.quarerel.wxautojiafujinderen.model.LetterPoint;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.model.MyConfig;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.util.AassistServiceUtil;
import com.quarerel.wxautojiafujinderen.util.AppPrefs2;
import com.quarerel.wxautojiafujinderen.util.Constants;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.InputMethodChecker;
import com.quarerel.wxautojiafujinderen.util.KeyboardLayoutMapper;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.SizeUtil;
import com.quarerel.wxautojiafujinderen.util.Str;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import p7.c_2;

import remote.ConnectionManager;

import remote.ConnectionState;

import StrHelper.StringDecoder;

public class ParamSettingActivity extends BaseActivity {
    public MyConfig config;
    public MxzUser user;
    public ExtendInfo extendInfo = null;

    public static final int REQUEST_SCREENCAP_QUICK = 8808;
    public Integer level = 0;
    public final List<TextView> textViews = new ArrayList<>();
    @BindView(R.id.screenRecordPermitHid)
    TextView screenRecordPermitHid;
    @BindView(R.id.opendefinput)
    TextView opendefinput;
    @BindView(R.id.openinput)
    TextView openinput;
    @BindView(R.id.wubikey)
    EditText wubikey;
    @BindView(R.id.qiandaotime)
    TextView qiandaotime;
    @BindView(R.id.screentype)
    TextView screentype;
    @BindView(R.id.voiceAssistantPermitRow)
    View voiceAssistantPermitRow;
    @BindView(R.id.voiceAssistantPermitBtn)
    TextView voiceAssistantPermitBtn;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCREENCAP_QUICK) {
            updateWallsetState(true);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_param);
        ButterKnife.bind(this);
        if (!c_2.c().h(this)) {
            c_2.c().n(this);
        }
        String cachedAccount = AppPrefs2.getInstance().getCachedAccount(this);
        if (!TextUtils.isEmpty(cachedAccount)) {
            user = GsonUtil.fromJson(cachedAccount, MxzUser.class);
        }
        config = MyApplication.getInstance().getConfig();
        if (config != null) {
            if (user != null && user.getUlevel() != null)
                level = user.getUlevel();
            String baiduappid = config.getBaiduappid();
            if (baiduappid != null && !(StringDecoder.decode("", "").equals(baiduappid))) {
                extendInfo = GsonUtil.fromJson(baiduappid, ExtendInfo.class);
            }
            updateSignInVisibility();
        }
        loadSettingsToViews();

        showSignInTips();
        resetTextViews();


    }

    @Override
    public void onDestroy() {
        clearHighlight();
        super.onDestroy();
        if (c_2.c().h(this)) {
            c_2.c().p(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventBean eventBean) {
        int type = eventBean.getType();
        if (194 == type) {
            updateScreenRecordPermitText();
        }
        if (190 == type) {
            String wubikey1 = ReplyConfig.getInstance().getWubikey();
            if (wubikey1 != null) {
                wubikey.setText(wubikey1);
                if (KeyboardLayoutMapper.interpolatedPoints != null) {
                    Logger.logInfo(StringDecoder.decode("", ""));
                    KeyboardLayoutMapper.interpolatedPoints.clear();
                }
            }
        }
        if (189 == type) {
            showSignInTips();
        }
    }

    /**
     * 屏幕返回此界面时触发
     * */
    @Override
    public void onResume() {
        super.onResume();
        updateVoiceAssistantPermit();
        updateScreenRecordPermitText();
        saveParamState();
        if(InputMethodChecker.isInputMethodEnabled()){
            openinput.setText(StringDecoder.decode("", ""));
        }else {
            openinput.setText(StringDecoder.decode("", ""));
        }
        if(InputMethodChecker.isInputMethodSelected()){
            opendefinput.setText(StringDecoder.decode("", ""));
        }else {
            opendefinput.setText(StringDecoder.decode("", ""));
        }
        updateWallsetState(false);
    }

    /**
     * 刷新录屏方式行的当前授权数量显示。
     */
    public final void updateScreenRecordPermitText() {
        if (screenRecordPermitHid == null) return;
        List<String> list = ReplyConfig.getInstance().parseScreenRecordPermitHid();
        if (list == null || list.isEmpty()) {
            screenRecordPermitHid.setText(StringDecoder.decode("", ""));
        } else {
            screenRecordPermitHid.setText(StringDecoder.decode("", "") + list.size() + StringDecoder.decode("", ""));
        }
    }

    @OnTextChanged(value = R.id.mechanicalArmBtInput, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void mechanicalArmBtafterTextChanged(Editable s) {
        String input = s.toString().trim();
        if (TextUtils.isEmpty(input)) {
            input = null;
        }
        ReplyConfig.getInstance().writemechanicalArmBtToCache(this, input);
        ReplyConfig.getInstance().setMechanicalArmBt(input);
    }


    /**
     * 点击输入法功能
     */
    @OnClick({R.id.opendefinput})
    public void opendefinput() {
        InputMethodManager imm =
                (InputMethodManager) getSystemService(StringDecoder.decode("", ""));
        imm.showInputMethodPicker();
    }

    /**
     * 点击输入法功能
     */
    @OnClick({R.id.openinput})
    public void openinput() {
        Intent intent = new Intent(StringDecoder.decode("", ""));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    @OnTextChanged(value = 2131298417, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void pcwinafterTextChanged(Editable s) {
        String input = s.toString().trim();
        if (TextUtils.isEmpty(input)) {
            int controlMode = MyApplication.getInstance().getControlMode();
            if (controlMode != 1 && controlMode != 7) {
                // 清空窗口名时断开当前连接
                try {
                    ConnectionState connection = ConnectionManager.getCurrent();
                    if (connection != null && connection.isConnected()) {
                        connection.disconnect();
                        connection.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Logger.logInfo(StringDecoder.decode("", ""));
            }
            input = null;
        }
        ReplyConfig.getInstance().writepcwinToCache(this, input);
        ReplyConfig.getInstance().setPcwin(input);
        Logger.logInfo(StringDecoder.decode("", "") + input);
        if (MyApplication.getInstance().getControlMode() == 7) {
            MyApplication.getInstance().getPcClient().updateWindow(input);
        }
    }

    @OnClick(2131298458)
    public void qiandaotime() {
        if (Constants.baseline(level)) {
            showToastTips(Str.yoke());
            return;
        }
        showQiandaoTimeDialog();
    }


    /**
     * 显示键位修正选项
     */
    public void showKeyPointOverlay() {
        int screenWidth = DeviceUtils.getScreenWidthForContext(null);
        int screenHeight = DeviceUtils.getScreenHeightForContext(null);
        int PointSize = SizeUtil.dimensionToPx(ParamSettingActivity.this, 36.0F, 80);
        int initialX = PointSize / 2;
        int borderRight = screenWidth - PointSize / 2;
        int borderBottom = screenHeight - PointSize / 2;

        // 创建 LetterPoint 列表
        List<LetterPoint> letterPoints = new ArrayList<>();
        String[] labels = {
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
        };
        String wubikeyString = wubikey.getText().toString().trim();
        if (wubikeyString != null) {
            String[] keyArray = wubikeyString.split(StringDecoder.decode("", ""));
            if (keyArray.length >= 8) {
                for (int i = 0; i < 10; i++) {
                    String[] keyParts;
                    if (i < keyArray.length
                            && (keyParts = keyArray[i].split(StringDecoder.decode("", ""))).length == 2) {
                        String xStr = keyParts[0];
                        String yStr = keyParts[1];
                        int xPosition = Integer.parseInt(xStr);
                        int yPosition = Integer.parseInt(yStr);

                        xPosition = Math.max(initialX, Math.min(xPosition, borderRight));
                        yPosition = Math.max(initialX, Math.min(yPosition, borderBottom));
                        letterPoints.add(new LetterPoint(labels[i], xPosition, yPosition));
                    } else if (i >= 8) {
                        letterPoints.add(new LetterPoint(labels[i], screenWidth / 2, screenHeight / 2));
                    }
                }
            }

        }
        if (letterPoints.size() == 0) {
            // 没有有效的已存键位时使用默认点位
            for (int i = 0; i < 10; i++) {
                int labelX, labelY;
                if (i < 4) {
                    labelX = (int) (screenWidth * 0.2 + i * 25);
                    labelY = (int) (screenHeight * 0.4 + i * 100);
                } else if (i < 8) {
                    labelX = (int) (screenWidth * 0.8 - i * 25);
                    labelY = (int) (screenHeight * 0.4 + (i - 4) * 100);
                } else {
                    labelX = (int) screenWidth / 2;
                    labelY = (int) screenHeight / 2;
                }
                labelX = Math.max(initialX, Math.min(labelX, borderRight));
                labelY = Math.max(initialX, Math.min(labelY, borderBottom));
                letterPoints.add(new LetterPoint(labels[i], labelX, labelY));
            }
        }
        FloatWinRecordModeKeyPoint floatWinRecordModeKeyPoint = new FloatWinRecordModeKeyPoint();

        try {
            floatWinRecordModeKeyPoint.show35(ParamSettingActivity.this, (ViewGroup) wubikey.getParent(), letterPoints);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final void selectMatchingText(String searchText) {
        clearHighlight();
        if (TextUtils.isEmpty(searchText)) {
            return;
        }

        searchText = searchText.toLowerCase();
        for (TextView textView : textViews) {
            CharSequence textContent = textView.getText();
            if (textContent == null) {
                continue;
            }
            if (textContent.toString().toLowerCase().contains(searchText)) {
                scrollToView(textView);
                showTipText(textView);
                break;
            }
        }
    }


    @OnTextChanged(value = R.id.imgGroupNumThred, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void imgGroupNumThredafterTextChanged(Editable s) {
        String input = s.toString().trim();
        int value = 0;
        if (!TextUtils.isEmpty(input)) {
            try {
                value = Integer.parseInt(input);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        if (value > 50) {
            value = 50;
        }
        if (value <= 0) {
            value = 1;
        }

        if (MyApplication.getInstance().logTag.equals(ParamSettingActivity.this.getPackageName()) && !Constants.baseline(level)) {
            showToastTips(getString(R.string.setting_cant_imggroupthred));
            ReplyConfig.getInstance().writeimgGroupThredToCache(this, false);
            ReplyConfig.getInstance().setImgGroupThred(false);
            return;
        }
        ReplyConfig.getInstance().writeimgGroupNumThredToCache(this, value);
        ReplyConfig.getInstance().setImgGroupNumThred(value);
    }

    @OnTextChanged(value = R.id.maxdealy, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void maxdealyafterTextChanged(Editable s) {
        String input = s.toString().trim();
        if (TextUtils.isEmpty(input)) {
            return;
        }
        float value = 0.5f;
        if (!TextUtils.isEmpty(input) && !input.startsWith(StringDecoder.decode("", ""))) {
            try {
                value = Float.parseFloat(input);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        if (value < 0.01) {
            value = 0.01f;
        }
        value = 1000 * value;
        ReplyConfig.getInstance().writedelayMaxToCache(this, value);
        ReplyConfig.getInstance().setDelayMax(value);
    }

    @OnTextChanged(value = R.id.mechanicalArmXStartMm, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void mechanicalArmXStartMmafterTextChanged(Editable s) {
        String input = s.toString().trim();
        float value = 0;
        if (!TextUtils.isEmpty(input)) {
            try {
                value = Float.parseFloat(input);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        if (value < 0) {
            value = 0;
        }
        ReplyConfig.getInstance().writemechanicalArmXStartMmToCache(this, value);
        ReplyConfig.getInstance().setMechanicalArmXStartMm(value);
    }


    // 返回 1=开、0=关、-1=未知/不适用
    public final int getAutoStartState() {
        try {
            if (!DeviceUtils.isSpecificManufacturer()) return -1;
            int val = Settings.Secure.getInt(getContentResolver(), StringDecoder.decode("", ""), -1);
            if (val == 1) return 1;
            if (val == 0) return 0;
        } catch (Throwable e) {
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());
        }
        return -1;
    }

    // 将自定义 AI 接口列表转换为名称列表与描述列表
    public final void fillCustomAiApiLists(List<CustomAiApi> apis, List<String> names, List<String> descs) {
        names.clear();
        descs.clear();
        for (CustomAiApi api : apis) {
            String name = (api == null || api.name == null) ? "" : api.name;
            names.add(name);
            int modelCount = api == null ? 0 : api.getModels().size();
            String url = (api == null || api.url == null) ? "" : api.url;
            descs.add(getString(R.string.ai_custom_api_list_item_desc, Integer.valueOf(modelCount), url));
        }
    }

    /**
     * 根据截屏方式显示无障碍权限行，并刷新按钮文字
     */
    public final void updateVoiceAssistantPermit() {
        try {
            boolean accessibilityMode = screentype != null
                    && StringDecoder.decode("", "").equals(screentype.getText().toString());
            if (voiceAssistantPermitRow != null) {
                voiceAssistantPermitRow.setVisibility(accessibilityMode ? View.VISIBLE : View.GONE);
            }
            if (!accessibilityMode || voiceAssistantPermitBtn == null) return;
            boolean enabled = AassistServiceUtil.isAccessibilityServiceEnabled(this);
            boolean ready = enabled && SilentAssistService.isReady();
            voiceAssistantPermitBtn.setText(!enabled
                    ? StringDecoder.decode("", "")
                    : (ready
                    ? StringDecoder.decode("", "")
                    : StringDecoder.decode("", "")));
        } catch (Throwable e) {
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());
        }
    }


    /**
     * 跳转到自启动设置页面，都无法打开时提示失败。
     */
    public final void openAutoStartSettings() {
        try {
            if (DeviceUtils.isSpecificManufacturer()) {
                Intent firstIntent = new Intent();
                firstIntent.setClassName(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
                firstIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (firstIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(firstIntent);
                    return;
                }
                Intent secondIntent = new Intent(StringDecoder.decode("", ""));
                secondIntent.setClassName(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
                secondIntent.putExtra(StringDecoder.decode("", ""), getPackageName());
                secondIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (secondIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(secondIntent);
                    return;
                }
            }
        } catch (Throwable ignored) {
        }
        // 兜底跳转
        try {
            Intent intent = new Intent(StringDecoder.decode("", ""));
            intent.setData(Uri.parse(StringDecoder.decode("", "") + getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Throwable e) {
            showToastTips(getString(R.string.autostart_open_fail));
        }
    }

    /**
     * 跳转到后台运行设置页面，都无法打开时提示失败。
     */
    public final void openBackgroundRunSettings() {
        try {
            if (DeviceUtils.isSpecificManufacturer()) {
                Intent settingsIntent = new Intent(StringDecoder.decode("", ""));
                try {
                    settingsIntent.setClassName(StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""));
                } catch (Throwable ignore) {
                }
                settingsIntent.putExtra(StringDecoder.decode("", ""), getPackageName());
                settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (settingsIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(settingsIntent);
                    return;
                }
            }
        } catch (Throwable ignored) {
        }
        // 兜底跳转
        try {
            Intent intent = new Intent(StringDecoder.decode("",
                    ""));
            intent.setData(Uri.parse(StringDecoder.decode("", "") + getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Throwable e) {
            showToastTips(StringDecoder.decode("", ""));
        }
    }


}
