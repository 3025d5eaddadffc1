package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.AIModelConfig;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.model.MyConfig;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.util.PowerWhitelistUtils;
import com.quarerel.wxautojiafujinderen.util.WallpaperHelper;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.IpAddressUtil;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;

import eventbus.EventBus;

import text.StringDecoder;

public class ParamSettingActivity extends BaseActivity {
    public MyConfig config;
    @BindView(R.id.adbip)
    EditText adbip;
    @BindView(R.id.addkey)
    TextView addkey;
    @BindView(R.id.aibigmodel)
    TextView aibigmodel;
    @BindView(R.id.appvh)
    TextView appvh;
    public MxzUser user;
    @BindView(R.id.closeannimotip)
    CheckBox closeannimotip;
    @BindView(R.id.closelog)
    CheckBox closelog;
    @BindView(R.id.closepointtip)
    CheckBox closepointtip;
    @BindView(R.id.closetip)
    CheckBox closetip;
    @BindView(R.id.closetipStepText)
    CheckBox closetipStepText;
    @BindView(R.id.closetipText)
    CheckBox closetipText;
    @BindView(R.id.conditionCycTime)
    EditText conditionCycTime;
    @BindView(R.id.cutkey)
    TextView cutkey;
    @BindView(R.id.dealy)
    EditText dealy;
    @BindView(R.id.dealytwo)
    TextView dealytwo;
    @BindView(R.id.defaultEditjs)
    TextView defaultEditjs;
    @BindView(R.id.defaultStartWin)
    TextView defaultStartWin;
    @BindView(R.id.delayCB)
    CheckBox delayCB;
    @BindView(R.id.deviceIp)
    TextView deviceIp;
    @BindView(R.id.expandlog)
    CheckBox expandlog;
    @BindView(R.id.floatnum)
    EditText floatnum;
    @BindView(R.id.heighttkwin)
    EditText heighttkwin;
    @BindView(R.id.heighttop)
    EditText heighttop;
    @BindView(R.id.heightxftop)
    EditText heightxftop;
    @BindView(R.id.imgGroupNumThred)
    EditText imgGroupNumThred;
    @BindView(R.id.imgGroupThred)
    CheckBox imgGroupThred;
    @BindView(R.id.maxdealy)
    EditText maxdealy;
    @BindView(R.id.mechanicalArmBt)
    EditText mechanicalArmBt;
    @BindView(R.id.mechanicalArmXStartMm)
    EditText mechanicalArmXStartMm;
    @BindView(R.id.ocrtype)
    TextView ocrtype;
    @BindView(R.id.openCloseVoice)
    CheckBox openCloseVoice;
    @BindView(R.id.openOverChild)
    CheckBox openOverChild;
    @BindView(R.id.openSaveLog)
    CheckBox openSaveLog;
    @BindView(R.id.pcCB)
    CheckBox pcCB;
    @BindView(R.id.pcwin)
    EditText pcwin;
    @BindView(R.id.phone)
    CheckBox phone;
    @BindView(R.id.pointIconSzsb)
    SeekBar pointIconSzsb;
    @BindView(R.id.randomflr)
    EditText randomflr;
    @BindView(R.id.randomfud)
    EditText randomfud;
    @BindView(R.id.resumetype)
    TextView resumetype;
    @BindView(R.id.roottype)
    CheckBox roottype;
    @BindView(R.id.runbtngz)
    TextView runbtngz;
    @BindView(R.id.runjobtype)
    TextView runjobtype;
    @BindView(R.id.runtimeWinMode)
    TextView runtimeWinMode;
    @BindView(R.id.screenOutTime)
    EditText screenOutTime;
    @BindView(R.id.screenRecordAutoPermit)
    TextView screenRecordAutoPermit;
    @BindView(R.id.screenRecordPermitBtnText)
    EditText screenRecordPermitBtnText;
    @BindView(R.id.screenSizeInch)
    EditText screenSizeInch;
    @BindView(R.id.screenSizeInchDetected)
    TextView screenSizeInchDetected;
    @BindView(R.id.screenonmode)
    TextView screenonmode;
    @BindView(R.id.screenshotCacheTtlMs)
    EditText screenshotCacheTtlMs;
    @BindView(R.id.screenshotMergeWindowMs)
    EditText screenshotMergeWindowMs;
    @BindView(R.id.screentype)
    TextView screentype;
    @BindView(R.id.sendQQ)
    EditText sendQQ;
    @BindView(R.id.sendToken)
    EditText sendToken;
    @BindView(R.id.sorttype)
    CheckBox sorttype;
    @BindView(R.id.stepTipShowMode)
    TextView stepTipShowMode;
    @BindView(R.id.tiebian)
    CheckBox tiebian;
    @BindView(R.id.tiebiansb)
    SeekBar tiebiansb;
    @BindView(R.id.tingzhikey)
    TextView tingzhikey;
    @BindView(R.id.toQQ)
    EditText toQQ;
    @BindView(R.id.wallset)
    CheckBox wallset;
    @BindView(R.id.widthleft)
    EditText widthleft;
    @BindView(R.id.widthtkwin)
    EditText widthtkwin;
    @BindView(R.id.widthxfleft)
    EditText widthxfleft;
    @BindView(R.id.wubikey)
    EditText wubikey;
    @BindView(R.id.youhua)
    CheckBox youhua;

    public void loadSettingsToViews() {
        boolean delayType=ReplyConfig.getInstance().isDelayType();
        delayCB.setChecked(delayType);
        if (delayType){
            maxdealy.setVisibility(View.VISIBLE);
            dealytwo.setVisibility(View.VISIBLE);
        }else{
            maxdealy.setVisibility(View.GONE);
            dealytwo.setVisibility(View.GONE);
        }
        boolean openPC=ReplyConfig.getInstance().isOpenPC();
        pcCB.setChecked(openPC);
        if (openPC){
            String ip=IpAddressUtil.getIpAddress(ParamSettingActivity.this);
            Logger.logInfo(StringDecoder.decode("","")+ip);
            deviceIp.setText(StringDecoder.decode("","")+ip+ StringDecoder.decode("",""));
        }else{
            deviceIp.setText("");
        }
        String addKey = ReplyConfig.getInstance().getAddKey();
        String cutKey = ReplyConfig.getInstance().getCutKey();
        String tingzhikey = ReplyConfig.getInstance().getTingzhikey();
        String defaultStartWin = ReplyConfig.getInstance().getDefaultStartWin();
        String defaultEditjs = ReplyConfig.getInstance().getDefaultEditjs();
        String stepTipShowMode = ReplyConfig.getInstance().getStepTipShowMode();
        addkey.setText(addKey);
        cutkey.setText(cutKey);
        this.tingzhikey.setText(tingzhikey);
        this.defaultStartWin.setText(defaultStartWin);
        this.defaultEditjs.setText(defaultEditjs);
        this.stepTipShowMode.setText(stepTipShowMode);
        float delaymax = ReplyConfig.getInstance().getDelayMax();
        float dealymin = ReplyConfig.getInstance().getDelayMin();
        float conditionCycTime = ReplyConfig.getInstance().getConditionCycTime();
        int randomfud = ReplyConfig.getInstance().getRandomfud();
        int randomflr = ReplyConfig.getInstance().getRandomflr();
        int widthtkwin = ReplyConfig.getInstance().getWidthtkwin();
        int heighttkwin = ReplyConfig.getInstance().getHeighttkwin();
        int widthleft = ReplyConfig.getInstance().getWidthleft();
        int heighttop = ReplyConfig.getInstance().getHeighttop();
        int widthxfleft = ReplyConfig.getInstance().getWidthxfleft();
        int heightxftop = ReplyConfig.getInstance().getHeightxftop();
        ReplyConfig.getInstance().getPxnum();
        int floatnum = ReplyConfig.getInstance().getFloatnum();
        float screenOutTime = ReplyConfig.getInstance().getScreenOutTime();
        float screenSizeInch = ReplyConfig.getInstance().getScreenSizeInch();
        float mechanicalArmXStartMm = ReplyConfig.getInstance().getMechanicalArmXStartMm();
        int imgGroupNumThred = ReplyConfig.getInstance().getImgGroupNumThred();
        String aimodelconfig = ReplyConfig.getInstance().getAimodelconfig();
        String sendqq=ReplyConfig.getInstance().getSendqq();
        String sendpass=ReplyConfig.getInstance().getSendpass();
        String toqq=ReplyConfig.getInstance().getToqq();

        String runbtngz = ReplyConfig.getInstance().getRunbtngz();
        String runtimeWinMode = ReplyConfig.getInstance().getRuntimeWinMode();
        String screentype = ReplyConfig.getInstance().getScreentype();
        String ocrtype = ReplyConfig.getInstance().getOcrtype();
        String resumetype = ReplyConfig.getInstance().getResumetype();
        String screenonmode = ReplyConfig.getInstance().getScreenonmode();
        String appvh = ReplyConfig.getInstance().getAppvh();
        String adbip = ReplyConfig.getInstance().getAdbip();
        String mechanicalArmBt = ReplyConfig.getInstance().getMechanicalArmBt();
        String pcwin = ReplyConfig.getInstance().getPcwin();
        String wubikey = ReplyConfig.getInstance().getWubikey();
        int runjobtype = ReplyConfig.getInstance().getRunjobtype();
        this.runbtngz.setText(runbtngz);
        this.runtimeWinMode.setText(runtimeWinMode);
        this.screentype.setText(screentype);
        updateVoiceAssistantPermit();
        boolean screenRecordAutoPermit = ReplyConfig.getInstance().isScreenRecordAutoPermit();
        if (screenRecordAutoPermit) {
            this.screenRecordAutoPermit.setText(StringDecoder.decode("",""));
        } else {
            this.screenRecordAutoPermit.setText(StringDecoder.decode("",""));
        }
        String screenRecordPermitBtnText = ReplyConfig.getInstance().getScreenRecordPermitBtnText();
        if (screenRecordPermitBtnText == null) {
            screenRecordPermitBtnText = "";
        }
        this.screenRecordPermitBtnText.setText(screenRecordPermitBtnText);
        this.ocrtype.setText(ocrtype);
        this.resumetype.setText(resumetype);
        this.screenonmode.setText(screenonmode);
        this.appvh.setText(appvh);
        this.adbip.setText(adbip);
        if (mechanicalArmBt == null) mechanicalArmBt = "";
        this.mechanicalArmBt.setText(mechanicalArmBt);
        this.pcwin.setText(pcwin);
        String runjobtypetext = StringDecoder.decode("","");
        if (runjobtype == 0) {
            runjobtypetext = StringDecoder.decode("","");
        } else if(runjobtype==1){
            runjobtypetext = StringDecoder.decode("","");
            showAdbipInput();
        } else if(runjobtype==2){
            runjobtypetext = StringDecoder.decode("","");
            ReplyConfig.getInstance().setRunjobtype(3);
            ReplyConfig.getInstance().writerunjobtypeToCache(this,3);
        } else if(runjobtype==3){
            runjobtypetext = StringDecoder.decode("","");
            showRunJobHidden();
        } else if(runjobtype==4){
            runjobtypetext = StringDecoder.decode("","");
            showRunJobTips();
        } else if(runjobtype==5){
            runjobtypetext = StringDecoder.decode("","");
            showRunJobTips();
        } else if(runjobtype==6){
            runjobtypetext = StringDecoder.decode("","");
            showRunJobTips();
        } else if(runjobtype==7){
            runjobtypetext = StringDecoder.decode("","");
            showAdbipWithPcWin();
        } else if(runjobtype==8){
            runjobtypetext = StringDecoder.decode("","");
            showMechanicalArmTips();
        } else if(runjobtype==9){
            runjobtypetext = StringDecoder.decode("","");
            showRunJobTips();
        } else if(runjobtype==10){
            runjobtypetext = StringDecoder.decode("","");
        }
        this.runjobtype.setText(runjobtypetext);
        if (floatnum > 0) {
            this.floatnum.setText("" + floatnum);
        }
        this.screenOutTime.setText("" + screenOutTime);
        screenshotMergeWindowMs.setText(String.valueOf(ReplyConfig.getInstance().getScreenshotMergeWindowSeconds()));
        screenshotCacheTtlMs.setText(String.valueOf(ReplyConfig.getInstance().getScreenshotCacheTtlSeconds()));
        if (screenSizeInch > 0) {
            this.screenSizeInch.setText("" + screenSizeInch);
        } else {
            this.screenSizeInch.setText("");
        }
        if (mechanicalArmXStartMm > 0) {
            this.mechanicalArmXStartMm.setText("" + mechanicalArmXStartMm);
        } else {
            this.mechanicalArmXStartMm.setText(StringDecoder.decode("",""));
        }
        screenSizeInchDetected.setText(StringDecoder.decode("","") + getScreenDiagonalInches() + StringDecoder.decode("",""));
        this.imgGroupNumThred.setText("" + imgGroupNumThred);
        if (aimodelconfig != null) {
            AIModelConfig aiModelConfig = GsonUtil.fromJson(aimodelconfig,AIModelConfig.class);
            if (aiModelConfig != null) {
                aibigmodel.setText(StringDecoder.decode("",""));
            } else {
                aibigmodel.setText(StringDecoder.decode("",""));
            }
        } else {
            aibigmodel.setText( StringDecoder.decode("",""));
        }
        if (sendqq == null) {
            sendqq = "";
        }
        sendQQ.setText(sendqq);
        if(sendpass == null){
            sendpass = "";
        }
        sendToken.setText(sendpass);
        if(toqq == null){
            toqq = "";
        }
        toQQ.setText(toqq);
        if(wubikey == null){
            wubikey = "";
        }
        this.wubikey.setText(wubikey);
        if (dealymin > 0) {
            this.dealy.setText("" + dealymin / 1000);
        }
        if (delaymax > 0) {
            this.maxdealy.setText("" + delaymax / 1000);
        }
        if (conditionCycTime > 0) {
            this.conditionCycTime.setText("" + conditionCycTime / 1000);
        }
        if (randomfud > 0) {
            this.randomfud.setText("" + randomfud);
        }
        if (randomflr > 0) {
            this.randomflr.setText("" + randomflr);
        }
        if (widthtkwin > 0) {
            this.widthtkwin.setText("" + widthtkwin);
        }
        if (heighttkwin > 0) {
            this.heighttkwin.setText("" + heighttkwin);
        }
        if (widthleft > 0) {
            this.widthleft.setText("" + widthleft);
        }
        if (heighttop > 0) {
            this.heighttop.setText("" + heighttop);
        }
        if (widthxfleft > 0) {
            this.widthxfleft.setText("" + widthxfleft);
        }
        if (heightxftop > 0) {
            this.heightxftop.setText("" + heightxftop);
        }
        boolean closetipText=ReplyConfig.getInstance().isClosetipText();
        this.closetipText.setChecked(closetipText);
        boolean closetipStepText=ReplyConfig.getInstance().isClosetipStepText();
        this.closetipStepText.setChecked(closetipStepText);
        boolean closelog=ReplyConfig.getInstance().isCloselog();
        this.closelog.setChecked(closelog);
        boolean closetip=ReplyConfig.getInstance().isClosetip();
        this.closetip.setChecked(closetip);
        boolean closepointtip=ReplyConfig.getInstance().isClosepointtip();
        this.closepointtip.setChecked(closepointtip);
        boolean closeannimotip=ReplyConfig.getInstance().isCloseannimotip();
        this.closeannimotip.setChecked(closeannimotip);
        boolean openCloseVoice=ReplyConfig.getInstance().isOpenCloseVoice();
        this.openCloseVoice.setChecked(openCloseVoice);
        boolean openOverChild=ReplyConfig.getInstance().isOpenOverChild();
        this.openOverChild.setChecked(openOverChild);
        boolean openSaveLog=ReplyConfig.getInstance().isOpenSaveLog();
        this.openSaveLog.setChecked(openSaveLog);
        boolean expandlog=ReplyConfig.getInstance().isExpandlog();
        this.expandlog.setChecked(expandlog);
        boolean sorttype=ReplyConfig.getInstance().isSorttype();
        this.sorttype.setChecked(sorttype);
        boolean tiebian=ReplyConfig.getInstance().isTiebian();
        this.tiebian.setChecked(tiebian);
        int tiebiansb=ReplyConfig.getInstance().getTiebiansb();
        this.tiebiansb.setProgress(tiebiansb);
        int pointIconSz=ReplyConfig.getInstance().getPointIconSz();
        pointIconSzsb.setProgress(pointIconSz);
        boolean roottype=ReplyConfig.getInstance().isRoottype();
        this.roottype.setChecked(roottype);
        boolean imgGroupThred=ReplyConfig.getInstance().isImgGroupThred();
        this.imgGroupThred.setChecked(imgGroupThred);
        boolean wallpaperSetState = WallpaperHelper.saveWallpaperState(this);
        wallset.setChecked(wallpaperSetState);
        boolean phone=ReplyConfig.getInstance().isPhone();
        this.phone.setChecked(phone);
        // 根据当前白名单状态初始化勾选框
        boolean inWL = PowerWhitelistUtils.isAppWhitelisted(this);
        if (inWL) {
            youhua.setChecked(true);
        } else {
            youhua.setChecked(false);
        }
        this.tiebiansb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                ReplyConfig.getInstance().setTiebiansb(seekBar.getProgress());
                ReplyConfig.getInstance().writetiebiansbToCache(ParamSettingActivity.this,seekBar.getProgress());
            }
        });
        this.pointIconSzsb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                ReplyConfig.getInstance().setPointIconSz(seekBar.getProgress());
                ReplyConfig.getInstance().writePointIconSzToCache(ParamSettingActivity.this,seekBar.getProgress());
                FloatMessage message = new FloatMessage(671);
                message.setPosition(seekBar.getProgress());
                EventBus.getDefault().post(message);
            }
        });


        wubikeyLocate.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // 1. 聚焦输入框并弹出软键盘
                ParamSettingActivity.this.wubikey.requestFocus();
                android.view.inputmethod.InputMethodManager imm =
                        (android.view.inputmethod.InputMethodManager) ParamSettingActivity.this.wubikey.getContext()
                                .getSystemService(StringDecoder.decode("",""));
                if (imm != null) {
                    imm.showSoftInput(ParamSettingActivity.this.wubikey, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);
                }
                // 2. 显示按键点位浮层
                ParamSettingActivity.this.showKeyPointOverlay();
            }
        });

    }

    public final void showRunJobHidden() {
        runjobhidcjll.setVisibility(View.VISIBLE);
      runjobhidcj.setText(StringDecoder.decode("",""));
    }




}
