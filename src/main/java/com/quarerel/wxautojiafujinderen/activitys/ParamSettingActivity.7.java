package com.quarerel.wxautojiafujinderen.activitys;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnTextChanged;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.EventBean;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.util.Constants;
import com.quarerel.wxautojiafujinderen.util.PluginLoader;
import com.quarerel.wxautojiafujinderen.util.WallpaperHelper;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.IpAddressUtil;
import com.quarerel.wxautojiafujinderen.util.DiagnosticLog;
import com.umeng.analytics.MobclickAgent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import events.EventDispatcher;

import StrHelper.StringDecoder;

public class ParamSettingActivity extends BaseActivity {

    @BindView(R.id.maxdealy)
    EditText maxdealy;
    @BindView(R.id.wallset)
    CheckBox wallset;
    @BindView(R.id.imgGroupThred)
    CheckBox imgGroupThred;
    @BindView(R.id.roottype)
    CheckBox roottype;
    @BindView(R.id.dealytwo)
    TextView dealytwo;
    @BindView(R.id.deviceIp)
    TextView deviceIp;
    public Integer level = 0;

    @OnCheckedChanged({R.id.tiebian, R.id.closetip, R.id.closepointtip, R.id.closetipText,
            R.id.closetipStepText, R.id.closeannimotip, R.id.closelog, R.id.expandlog,
            R.id.phone, R.id.youhua,
            R.id.wallset, R.id.imgGroupThred, R.id.delayCB, R.id.roottype, R.id.sorttype,

            R.id.openSaveLog,R.id.openCloseVoice,R.id.openOverChild,
            R.id.pcCB,

    })
    public void checkedChanged(CompoundButton b, boolean ischeck) {
        Map<String, Object> map = new HashMap<>();
        switch (b.getId()) {
        // PC 端功能的 CheckBox 处理逻辑
        case R.id.pcCB:
            {
                ReplyConfig.getInstance().writeOpenPCToCache(this, ischeck);
                ReplyConfig.getInstance().setOpenPC(ischeck);
                map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

                if(ischeck){
                    EventBean msgBean = new EventBean(185);
                    EventDispatcher.getDefault().post(msgBean);

                    String ipAddress = IpAddressUtil.getIpAddress(this);
                    Logger.logInfo(StringDecoder.decode("", "") + ipAddress);
                    deviceIp.setText(StringDecoder.decode("", "") + ipAddress + StringDecoder.decode("", ""));
                } else {
                    EventBean msgBean = new EventBean(186);
                    EventDispatcher.getDefault().post(msgBean);
                    deviceIp.setText("");
                }
            }
            break;
            case R.id.openSaveLog:
                Logger.logError(StringDecoder.decode("", "") + ischeck);
                ReplyConfig.getInstance().setOpenSaveLog(ischeck);
                ReplyConfig.getInstance().writeopenSaveLogToCache(this, ischeck);
                DiagnosticLog.refreshMonitoring();
                map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                break;
            case R.id.openCloseVoice:
                Logger.logError(StringDecoder.decode("", "") + ischeck);
                ReplyConfig.getInstance().setOpenCloseVoice(ischeck);
                ReplyConfig.getInstance().writeopenCloseVoiceToCache(this, ischeck);
                map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                break;
            case R.id.openOverChild:
                Logger.logError(StringDecoder.decode("", "") + ischeck);
                ReplyConfig.getInstance().setOpenOverChild(ischeck);
                ReplyConfig.getInstance().writeopenOverChildToCache(this, ischeck);
                map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                break;
            case R.id.phone:
                Logger.logError(StringDecoder.decode("", "") + ischeck);

                if (ischeck) {
                    boolean perrive = checkBasePermission();
                    if (!perrive) {
                        showToastTips(StringDecoder.decode("", ""));
                    }

                }

                ReplyConfig.getInstance().setPhone(ischeck);
                ReplyConfig.getInstance().writephoneToCache(this, ischeck);
                map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                break;
            case R.id.closepointtip:
                Logger.logError(StringDecoder.decode("", "") + ischeck);
                ReplyConfig.getInstance().setClosepointtip(ischeck);
                ReplyConfig.getInstance().writeclosepointtipToCache(this, ischeck);
                map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                break;
            case R.id.closetipText:
                Logger.logError(StringDecoder.decode("", "") + ischeck);
                ReplyConfig.getInstance().setClosetipText(ischeck);
                ReplyConfig.getInstance().writeclosetipTextToCache(this, ischeck);
                map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                break;
            case R.id.closetip:
                Logger.logError(StringDecoder.decode("", "") + ischeck);
                ReplyConfig.getInstance().setClosetip(ischeck);
                ReplyConfig.getInstance().writeclosetipToCache(this, ischeck);
                map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                break;
            case R.id.closetipStepText:
                Logger.logError(StringDecoder.decode("", "") + ischeck);
                ReplyConfig.getInstance().setClosetipStepText(ischeck);
                ReplyConfig.getInstance().writeclosetipStepTextToCache(this, ischeck);
                map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                break;
            case R.id.closeannimotip:
                Logger.logError(StringDecoder.decode("", "") + ischeck);
                ReplyConfig.getInstance().setCloseannimotip(ischeck);
                ReplyConfig.getInstance().writecloseannimotipToCache(this, ischeck);
                map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                break;
            case R.id.tiebian:
                Logger.logError(StringDecoder.decode("", "") + ischeck);
                ReplyConfig.getInstance().setTiebian(ischeck);
                ReplyConfig.getInstance().writetiebianToCache(this, ischeck);
                map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                break;
            case R.id.youhua:

                openAppSettings();
                map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

                break;
            case R.id.closelog:
                Logger.logError(StringDecoder.decode("", "") + ischeck);
                ReplyConfig.getInstance().setCloselog(ischeck);
                ReplyConfig.getInstance().writecloselogToCache(this, ischeck);
                map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                break;
            case R.id.expandlog:
                Logger.logError(StringDecoder.decode("", "") + ischeck);
                ReplyConfig.getInstance().setExpandlog(ischeck);
                ReplyConfig.getInstance().writeexpandlogToCache(this, ischeck);
                map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                break;
            case R.id.wallset:
                Logger.logError(StringDecoder.decode("", "") + ischeck);

                map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

                if (ischeck) {
                    // 检查是否已设置壁纸
                    if (WallpaperHelper.isWallpaperSet(this)) {
                        // 壁纸已设置，保持开启状态
                        updateWallsetState(true);
                    } else {
                        // 壁纸未设置，尝试打开壁纸设置
                        boolean opened = WallpaperHelper.openWallpaperSettings(this);
                        if (!opened) {
                            // 无法打开壁纸设置，关闭开关
                            updateWallsetState(false);
                        }
                    }
                } else {
                    boolean fina = WallpaperHelper.saveWallpaperState(this);
                    if (fina) {
                        showToastTips(StringDecoder.decode("", ""));
                    }
                    // 确保开关状态正确
                    if (wallset.isChecked() != fina) {
                        wallset.setChecked(fina);
                    }
                }



                break;
            case R.id.delayCB:
                Logger.logError(StringDecoder.decode("", "") + ischeck);
                ReplyConfig.getInstance().writeDelayTypeToCache(this, ischeck);
                ReplyConfig.getInstance().setDelayType(ischeck);
                map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                if(ischeck){
                    maxdealy.setVisibility(View.VISIBLE);
                    dealytwo.setVisibility(View.VISIBLE);
                }else {
                    maxdealy.setVisibility(View.GONE);
                    dealytwo.setVisibility(View.GONE);
                }
                break;
            case R.id.roottype://切换到root模式
                if(MyApplication.getInstance().logTag.equals(getPackageName())){
                    if (ischeck && !Constants.baseline(level)) {
                        showToastTips(getString(R.string.setting_cant_roottype));
                        roottype.setChecked(false);
                        ischeck = false;
                    }
                }

                Logger.logError(StringDecoder.decode("", "") + ischeck);
                ReplyConfig.getInstance().setRoottype(ischeck);
                ReplyConfig.getInstance().writeroottypeToCache(this, ischeck);
                map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                break;
            case R.id.sorttype:
                Logger.logError(StringDecoder.decode("", "") + ischeck);
                ReplyConfig.getInstance().setSorttype(ischeck);
                ReplyConfig.getInstance().writesorttypeToCache(this, ischeck);
                map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                break;
            case R.id.imgGroupThred:
                if(MyApplication.getInstance().logTag.equals(getPackageName())){
                    if (ischeck && !Constants.baseline(level)) {
                        showToastTips(getString(R.string.setting_cant_imggroupthred));
                        imgGroupThred.setChecked(false);
                        ischeck = false;
                    }
                }
                Logger.logError(StringDecoder.decode("", "") + ischeck);
                ReplyConfig.getInstance().setImgGroupThred(ischeck);
                ReplyConfig.getInstance().writeimgGroupThredToCache(this, ischeck);
                map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                break;

        }
        MobclickAgent.onEventObject(this, StringDecoder.decode("", ""), map);
    }


    @OnTextChanged(value = {R.id.heighttop}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void heighttopafterTextChanged(Editable s) {
        String num = s.toString().trim();
        int number = 0;
        if (!TextUtils.isEmpty(num)) {
            try {
                number = Integer.parseInt(num);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        if (number > 100) number = 100;
        ReplyConfig.getInstance().writeheighttopToCache(this, number);
        ReplyConfig.getInstance().setHeighttop(number);
        applyReplyPosition();
    }

    @OnTextChanged(value = {R.id.heighttkwin}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void heighttkwinafterTextChanged(Editable s) {
        String num = s.toString().trim();
        int number = 0;
        if (!TextUtils.isEmpty(num)) {
            try {
                number = Integer.parseInt(num);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        if (number > 90) number = 90;
        ReplyConfig.getInstance().writeheighttkwinToCache(this,number);
        ReplyConfig.getInstance().setHeighttkwin(number);
    }

    @OnTextChanged(value = {R.id.heightxftop}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void heightxftopafterTextChanged(Editable s) {
        String num = s.toString().trim();
        int number = 0;
        if (!TextUtils.isEmpty(num)) {
            try {
                number = Integer.parseInt(num);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        if (number > 100) number = 100;
        ReplyConfig.getInstance().writeheightxftopToCache(this,number);
        ReplyConfig.getInstance().setHeightxftop(number);
    }

    @OnTextChanged(value = {R.id.floatnum}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void floatnumafterTextChanged(Editable s) {
        String num = s.toString().trim();
        int number = 0;
        if (!TextUtils.isEmpty(num)) {
            try {
                number = Integer.parseInt(num);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        if (number > 100) number = 100;
        if(number<10) number = 10;
        ReplyConfig.getInstance().writefloatnumToCache(this,number);
        ReplyConfig.getInstance().setFloatnum(number);
    }




    @OnTextChanged(value = {2131296819}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void dealyafterTextChanged(Editable s) {
        String num = s.toString().trim();
        float number = 0f;
        if (TextUtils.isEmpty(num))return;

        if (!TextUtils.isEmpty(num)&&!num.startsWith(StringDecoder.decode("", ""))){
            try {
                number = Float.parseFloat(num);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                number = 0.5f;
            }
        }else {
            number = 0.5f;
        }
        if (number<0.01)number = 0.01f;
        number = number * 1000.0f;
        ReplyConfig.getInstance().writedelayMinToCache(this,number);
        ReplyConfig.getInstance().setDelayMin(number);
    }



    @OnTextChanged(value = {R.id.conditionCycTime}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void conditionCycTimeafterTextChanged(Editable s) {
        String num = s.toString().trim();
        float number = 0f;
        if (TextUtils.isEmpty(num))return;

        if (!TextUtils.isEmpty(num)&&!num.startsWith(StringDecoder.decode("", ""))){
            try {
                number = Float.parseFloat(num);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                number = 2.0f;
            }
        }else {
            number = 2.0f;
        }

        if (number<0.01)number = 0.01f;
        number = number * 1000.0f;

        ReplyConfig.getInstance().writeconditionCycTimeToCache(this,number);
        ReplyConfig.getInstance().setConditionCycTime(number);
    }


    public final String analyzeResult(List<String> selectResult){
        StringBuilder stringBuilder = new StringBuilder();
        for (String item : selectResult) {
            if (TextUtils.isEmpty(item)) {
                continue;
            }

            if (stringBuilder.length() > 0) {
                stringBuilder.append("\n");
            }

            stringBuilder.append(item.trim());
        }

        return stringBuilder.toString();
    }

    public String formatText(String code) {

        if (!checkFilePermissions()) {
            return StringDecoder.decode("", "");
        }

        String info = PluginLoader.loadPlugin(code, this, null);
        if (!info.isEmpty()) {// 加载失败
            Logger.logError(StringDecoder.decode("", "") + info);
            return (StringDecoder.decode("", "") + info);
        } else {
            Logger.logInfo(StringDecoder.decode("", ""));
            return null;
        }
    }
}
