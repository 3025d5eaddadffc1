package com.quarerel.wxautojiafujinderen.activitys;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.ExtendInfo;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.model.MyConfig;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.util.Constants;
import com.quarerel.wxautojiafujinderen.util.PowerWhitelistUtils;
import com.quarerel.wxautojiafujinderen.util.WallpaperHelper;
import com.quarerel.wxautojiafujinderen.util.PrefsHelper;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.JsonUtils;
import com.quarerel.wxautojiafujinderen.util.LogFileHelper;
import com.quarerel.wxautojiafujinderen.views.TemplateTitle;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import v3.StringDecoder;

public class SettingActivity extends BaseActivity {

    public MxzUser mxzUser;
    public MyConfig myConfig;

    @BindView(R.id.closetipText)
    CheckBox closetipText;
    @BindView(R.id.closeannimotip)
    CheckBox closeannimotip;
    @BindView(R.id.closetipStepText)
    CheckBox closetipStepText;
    @BindView(R.id.closelog)
    CheckBox closelog;
    @BindView(R.id.closetip)
    CheckBox closetip;
    @BindView(R.id.closepointtip)
    CheckBox closepointtip;
    @BindView(R.id.openCloseVoice)
    CheckBox openCloseVoice;
    @BindView(R.id.openOverChild)
    CheckBox openOverChild;
    @BindView(R.id.openSaveLog)
    CheckBox openSaveLog;
    @BindView(R.id.expandlog)
    CheckBox expandlog;
    @BindView(R.id.sorttype)
    CheckBox sorttype;
    @BindView(R.id.tiebian)
    CheckBox tiebian;
    @BindView(R.id.tiebiansb)
    SeekBar tiebiansb;
    @BindView(R.id.roottype)
    CheckBox roottype;
    @BindView(R.id.wallset)
    CheckBox wallset;
    @BindView(R.id.phone)
    CheckBox phone;

    @BindView(R.id.youhua)
    CheckBox youhua;
    @BindView(R.id.tt_head)
    TemplateTitle tt_head;

    public boolean wallsetChecking = false;

    // 加载开关状态时不响应壁纸和省电开关回调
    private boolean loadingSwitches = false;

    // 拓展信息
    public ExtendInfo extendInfo = null;

    // 用户级别
    public Integer userLevel = 0;

    @OnCheckedChanged({R.id.closetipText, R.id.closeannimotip, R.id.closetipStepText, R.id.closelog, R.id.closetip, R.id.closepointtip, R.id.openCloseVoice, R.id.openOverChild, R.id.openSaveLog, R.id.expandlog, R.id.sorttype, R.id.tiebian, R.id.roottype, R.id.wallset, R.id.youhua,R.id.phone})
    public void checkedChanged(CompoundButton buttonView, boolean isChecked) {
        if (loadingSwitches && (buttonView.getId() == R.id.wallset || buttonView.getId() == R.id.youhua)) {
            return;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        switch (buttonView.getId()) {
            case R.id.closetipText:
                Logger.logError(StringDecoder.decode("", "") + isChecked);
                ReplyConfig.getInstance().setClosetipText(isChecked);
                ReplyConfig.getInstance().writeclosetipTextToCache(this, isChecked);
                map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                break;
            case R.id.closeannimotip:
                Logger.logError(StringDecoder.decode("", "") + isChecked);
                ReplyConfig.getInstance().setCloseannimotip(isChecked);
                ReplyConfig.getInstance().writecloseannimotipToCache(this, isChecked);
                map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                break;
            case R.id.closetipStepText:
                Logger.logError(StringDecoder.decode("", "") + isChecked);
                ReplyConfig.getInstance().setClosetipStepText(isChecked);
                ReplyConfig.getInstance().writeclosetipStepTextToCache(this, isChecked);
                map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                break;
            case R.id.closelog:
                Logger.logError(StringDecoder.decode("", "") + isChecked);
                ReplyConfig.getInstance().setCloselog(isChecked);
                ReplyConfig.getInstance().writecloselogToCache(this, isChecked);
                map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                break;
            case R.id.closetip:
                Logger.logError(StringDecoder.decode("", "") + isChecked);
                ReplyConfig.getInstance().setClosetip(isChecked);
                ReplyConfig.getInstance().writeclosetipToCache(this, isChecked);
                map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                break;
            case R.id.closepointtip:
                Logger.logError(StringDecoder.decode("", "") + isChecked);
                ReplyConfig.getInstance().setClosepointtip(isChecked);
                ReplyConfig.getInstance().writeclosepointtipToCache(this, isChecked);
                map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                break;
            case R.id.openCloseVoice:
                Logger.logError(StringDecoder.decode("", "") + isChecked);
                ReplyConfig.getInstance().setOpenCloseVoice(isChecked);
                ReplyConfig.getInstance().writeopenCloseVoiceToCache(this, isChecked);
                map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                break;
            case R.id.openOverChild:
                Logger.logError(StringDecoder.decode("", "") + isChecked);
                ReplyConfig.getInstance().setOpenOverChild(isChecked);
                ReplyConfig.getInstance().writeopenOverChildToCache(this, isChecked);
                map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                break;
            case R.id.openSaveLog:
                Logger.logError(StringDecoder.decode("", "") + isChecked);
                ReplyConfig.getInstance().setOpenSaveLog(isChecked);
                ReplyConfig.getInstance().writeopenSaveLogToCache(this, isChecked);
                LogFileHelper.refreshMonitoring();
                map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                break;
            case R.id.expandlog:
                Logger.logError(StringDecoder.decode("", "") + isChecked);
                ReplyConfig.getInstance().setExpandlog(isChecked);
                ReplyConfig.getInstance().writeexpandlogToCache(this, isChecked);
                map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                break;
            case R.id.sorttype:
                Logger.logError(StringDecoder.decode("", "") + isChecked);
                ReplyConfig.getInstance().setSorttype(isChecked);
                ReplyConfig.getInstance().writesorttypeToCache(this, isChecked);
                map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                break;
            case R.id.tiebian:
                Logger.logError(StringDecoder.decode("", "") + isChecked);
                ReplyConfig.getInstance().setTiebian(isChecked);
                ReplyConfig.getInstance().writetiebianToCache(this, isChecked);
                map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                break;
            case R.id.roottype:
                if (MyApplication.getInstance().logTag.equals(getPackageName()) && isChecked) {
                    if(!Constants.baseline(userLevel)){
                        showToastTips(getString(R.string.setting_cant_roottype));
                        isChecked = false;
                        roottype.setChecked(false);
                    }
                }
                Logger.logError(StringDecoder.decode("", "") + isChecked);
                ReplyConfig.getInstance().setRoottype(isChecked);
                ReplyConfig.getInstance().writeroottypeToCache(this, isChecked);
                map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                break;
            case R.id.volume:
                Logger.logError(StringDecoder.decode("", "") + isChecked);
                ReplyConfig.getInstance().setVolume(isChecked);
                ReplyConfig.getInstance().writevolumeToCache(this, isChecked);
                map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                break;
            case R.id.wallset:
                Logger.logError(StringDecoder.decode("", "") + isChecked);
                map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                if (isChecked) {
                    if (WallpaperHelper.isWallpaperSet(this)) {
                        // 壁纸已设置
                        checkWallpaperPermission(true);
                        break;
                    }
                    if (!WallpaperHelper.openWallpaperSettings(this)) {
                        checkWallpaperPermission(false);
                    }
                } else {
                    boolean wallpaperSet = WallpaperHelper.saveWallpaperState(this);
                    if (wallpaperSet) {
                        showToastTips(StringDecoder.decode("", ""));
                    }
                    if (wallset.isChecked() != wallpaperSet) {
                        wallset.setChecked(wallpaperSet);
                    }
                }
                break;
            case R.id.youhua:
                openOptimizeSettings();
                map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                break;
            case R.id.phone:
                Logger.logError(StringDecoder.decode("", "") + isChecked);
                ReplyConfig.getInstance().setPhone(isChecked);
                ReplyConfig.getInstance().writephoneToCache(this, isChecked);
                map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                break;
        }
        MobclickAgent.onEventObject(this, StringDecoder.decode("", ""), map);
    }

    // 应用
    public final void applyExtendInfo() {
        Integer level = 0;
        if (myConfig != null && mxzUser != null && mxzUser.getUlevel() != null) {
            level = mxzUser.getUlevel();
        }
        int csj_mopenid = 0, cdangjian = 0, shenhe = 0;
        if (extendInfo != null) {
            csj_mopenid = extendInfo.getOpencsj();
            cdangjian = extendInfo.getOpencsjbanner();
            shenhe = extendInfo.getShenhe();
        }
        Logger.logInfo(StringDecoder.decode("", "") + csj_mopenid);
        //拓展
        if ((csj_mopenid != 0) || (cdangjian != 0) || Constants.csjappID.equals(StringDecoder.decode("", "")) || Constants.baseline(level)
                || shenhe != 0) {
            checkBaselineUser();
        }
    }

    // 基准用户
    public final void checkBaselineUser() {
        if (myConfig == null) {
            return;
        }
        Integer level = 0;
        if (mxzUser != null && mxzUser.getUlevel() != null) {
            level = mxzUser.getUlevel();
        }
        String ssp = myConfig.getMyssp();
        if (StringDecoder.decode("", "").equals(ssp)) {
            Constants.baseline(level);
        }
    }

    /**
     * 打开省电管理
     */
    public final void openOptimizeSettings() {
        if (!PowerWhitelistUtils.isAppWhitelisted(this)) {
            Intent intent = new Intent(StringDecoder.decode("", ""));
            intent.setData(Uri.parse(StringDecoder.decode("", "") + getPackageName()));
            startActivity(intent);
        }
    }

    /**
     * 加载设置开关状态
     */
    public void loadSettingStates() {
        boolean closetipText = ReplyConfig.getInstance().isClosetipText();
        this.closetipText.setChecked(closetipText);

        boolean closetipStepText = ReplyConfig.getInstance().isClosetipStepText();
        this.closetipStepText.setChecked(closetipStepText);

        boolean closelog = ReplyConfig.getInstance().isCloselog();
        this.closelog.setChecked(closelog);

        boolean closetip = ReplyConfig.getInstance().isClosetip();
        this.closetip.setChecked(closetip);

        boolean closepointtip = ReplyConfig.getInstance().isClosepointtip();
        this.closepointtip.setChecked(closepointtip);

        boolean closeannimotip = ReplyConfig.getInstance().isCloseannimotip();
        this.closeannimotip.setChecked(closeannimotip);

        boolean openCloseVoice = ReplyConfig.getInstance().isOpenCloseVoice();
        this.openCloseVoice.setChecked(openCloseVoice);

        boolean openOverChild = ReplyConfig.getInstance().isOpenOverChild();
        this.openOverChild.setChecked(openOverChild);

        boolean openSaveLog = ReplyConfig.getInstance().isOpenSaveLog();
        this.openSaveLog.setChecked(openSaveLog);

        boolean expandlog = ReplyConfig.getInstance().isExpandlog();
        this.expandlog.setChecked(expandlog);

        boolean sorttype = ReplyConfig.getInstance().isSorttype();
        this.sorttype.setChecked(sorttype);

        boolean tiebian = ReplyConfig.getInstance().isTiebian();
        this.tiebian.setChecked(tiebian);

        int tiebiansb = ReplyConfig.getInstance().getTiebiansb();
        this.tiebiansb.setProgress(tiebiansb);

        boolean roottype = ReplyConfig.getInstance().isRoottype();
        this.roottype.setChecked(roottype);

        boolean wallpaperSet = WallpaperHelper.saveWallpaperState(this);
        loadingSwitches = true;
        wallset.setChecked(wallpaperSet);

        boolean phone = ReplyConfig.getInstance().isPhone();
        this.phone.setChecked(phone);

        // 是否已加入省电白名单
        if (PowerWhitelistUtils.isAppWhitelisted(this)) {
            youhua.setChecked(true);
        } else {
            youhua.setChecked(false);
        }
        loadingSwitches = false;

        this.tiebiansb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            //触发操作，拖动
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                ReplyConfig.getInstance().setTiebiansb(seekBar.getProgress());
                ReplyConfig.getInstance().writetiebiansbToCache(SettingActivity.this, seekBar.getProgress());
            }
        });
    }

    /**
     * 判断壁纸权限,更新开关
     */
    public final void checkWallpaperPermission(boolean showSetting) {
        boolean wallpaperSet = WallpaperHelper.saveWallpaperState(this);
        if (wallset != null && wallset.isChecked() != wallpaperSet) {
            wallset.setChecked(wallpaperSet);
        }
        if (showSetting && wallpaperSet) {
            wallsetChecking = false;
            showToastTips(StringDecoder.decode("", ""));
            return;
        }
        if (showSetting && !wallpaperSet) {
            showToastTips(StringDecoder.decode("", ""));
            if (!wallsetChecking) {
                wallsetChecking = true;
                wallset.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        WallpaperHelper.openWallpaperChooser(SettingActivity.this);
                    }
                }, 800);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 8808) {
            checkWallpaperPermission(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);


        String result = PrefsHelper.getInstance().getCachedAccount(this);
        if (!TextUtils.isEmpty(result)) {
            this.mxzUser = JsonUtils.fromJson(result, MxzUser.class);
        }
        MyApplication myApplication = MyApplication.getInstance();
        myConfig = myApplication.getConfig();
        if (myConfig != null) {
            if (mxzUser != null && mxzUser.getUlevel() != null) {
                userLevel = mxzUser.getUlevel();
            }

            String baiduappid = myConfig.getBaiduappid();
            if (baiduappid != null && !StringDecoder.decode("", "").equals(baiduappid)) {
                // 拓展信息
                extendInfo = JsonUtils.fromJson(baiduappid, ExtendInfo.class);
            }
            //扩展信息
            applyExtendInfo();
        }

        loadSettingStates();

        tt_head.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        checkWallpaperPermission(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


}
