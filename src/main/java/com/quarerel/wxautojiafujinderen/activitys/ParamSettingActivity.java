package com.quarerel.wxautojiafujinderen.activitys;

import android.graphics.PointF;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;

import butterknife.BindView;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.ExtendInfo;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.model.MyConfig;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.util.Constants;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.PromptHelper;
import com.quarerel.wxautojiafujinderen.util.ToastUtil3;
import java.util.ArrayList;
import java.util.List;

import v3.StringDecoder;

public class ParamSettingActivity extends BaseActivity {
    public final List<TextView> textViews = new ArrayList<>();
    public final Runnable hideHighlightTask = () -> ParamSettingActivity.hideHighlight(ParamSettingActivity.this);
    public final List<float[]> floatArrays = new ArrayList<>();
    public final PointF lastPoint = new PointF();
    @BindView(R.id.userinfo_root_layout)
    LinearLayout userinfoRootLayout;
    @BindView(R.id.pcwinll)
    LinearLayout pcwinll;
    @BindView(R.id.pcCB)
    CheckBox pcCB;
    @BindView(R.id.pcwin)
    EditText pcwin;
    @BindView(R.id.delayCB)
    CheckBox delayCB;
    @BindView(R.id.youhua)
    CheckBox youhua;
    @BindView(R.id.wallset)
    CheckBox wallset;
    @BindView(R.id.phone)
    CheckBox phone;
    @BindView(R.id.sorttype)
    CheckBox sorttype;
    @BindView(R.id.roottype)
    CheckBox roottype;
    @BindView(R.id.tiebian)
    CheckBox tiebian;
    @BindView(R.id.closetip)
    CheckBox closetip;
    @BindView(R.id.closetipStepText)
    CheckBox closetipStepText;
    @BindView(R.id.closepointtip)
    CheckBox closepointtip;
    @BindView(R.id.closeannimotip)
    CheckBox closeannimotip;
    @BindView(R.id.closetipText)
    CheckBox closetipText;
    @BindView(R.id.expandlog)
    CheckBox expandlog;
    @BindView(R.id.closelog)
    CheckBox closelog;
    @BindView(R.id.openSaveLog)
    CheckBox openSaveLog;
    @BindView(R.id.openCloseVoice)
    CheckBox openCloseVoice;
    @BindView(R.id.openOverChild)
    CheckBox openOverChild;
    @BindView(R.id.dealy)
    EditText dealy;
    @BindView(R.id.dealytwo)
    TextView dealytwo;
    @BindView(R.id.maxdealy)
    EditText maxdealy;
    @BindView(R.id.floatnum)
    EditText floatnum;
    @BindView(R.id.widthleft)
    EditText widthleft;
    @BindView(R.id.widthxfleft)
    EditText widthxfleft;
    @BindView(R.id.heighttop)
    EditText heighttop;
    @BindView(R.id.heightxftop)
    EditText heightxftop;
    @BindView(R.id.widthtkwin)
    EditText widthtkwin;
    @BindView(R.id.heighttkwin)
    EditText heighttkwin;
    @BindView(R.id.randomflr)
    EditText randomflr;
    @BindView(R.id.randomfud)
    EditText randomfud;
    @BindView(R.id.adbipll)
    LinearLayout adbipll;
    @BindView(R.id.adbip)
    EditText adbip;
    @BindView(R.id.toQQ)
    EditText toQQ;
    @BindView(R.id.sendQQ)
    EditText sendQQ;
    @BindView(R.id.sendToken)
    EditText sendToken;
    @BindView(R.id.deviceIp)
    TextView deviceIp;
    @BindView(R.id.defaultEditjs)
    TextView defaultEditjs;
    @BindView(R.id.screenonmode)
    TextView screenonmode;

    @BindView(R.id.tiebiansb)
    SeekBar tiebiansb;
    @BindView(R.id.runbtngz)
    TextView runbtngz;
    @BindView(R.id.runjobtype)
    TextView runjobtype;
    @BindView(R.id.runjobhidcjll)
    LinearLayout runjobhidcjll;
    @BindView(R.id.runjobhidcj)
    TextView runjobhidcj;
    @BindView(R.id.resumetype)
    TextView resumetype;
    @BindView(R.id.screentype)
    TextView screentype;
    @BindView(R.id.search_key)
    EditText searchKey;
    @BindView(R.id.searchContainer)
    LinearLayout searchContainer;
    @BindView(R.id.screenOutTime)
    EditText screenOutTime;
    @BindView(R.id.defaultStartWin)
    TextView defaultStartWin;
    @BindView(R.id.addkey)
    TextView addkey;
    @BindView(R.id.cutkey)
    TextView cutkey;
    @BindView(R.id.tingzhikey)
    TextView tingzhikey;
    @BindView(R.id.wubikey)
    EditText wubikey;
    @BindView(R.id.opendefinput)
    TextView opendefinput;
    @BindView(R.id.openinput)
    TextView openinput;
    @BindView(R.id.qiandaoll)
    LinearLayout qiandaoll;
    @BindView(R.id.qiandaotime)
    TextView qiandaotime;
    @BindView(R.id.qiandaotips)
    TextView qiandaotips;
    @BindView(R.id.screenRecordPermitBtnText)
    EditText screenRecordPermitBtnText;
    @BindView(R.id.screenRecordPermitHid)
    TextView screenRecordPermitHid;
    @BindView(R.id.screenRecordRelease)
    TextView screenRecordRelease;
    @BindView(R.id.ocrtype)
    TextView ocrtype;
    @BindView(R.id.aibigmodel)
    TextView aibigmodel;
    @BindView(R.id.screenRecordAutoPermit)
    TextView screenRecordAutoPermit;
    @BindView(R.id.screenRecordBgPop)
    TextView screenRecordBgPop;
    @BindView(R.id.voiceAssistantPermitRow)
    View voiceAssistantPermitRow;
    @BindView(R.id.voiceAssistantPermitBtn)
    TextView voiceAssistantPermitBtn;
    @BindView(R.id.runtimeWinMode)
    TextView runtimeWinMode;
    @BindView(R.id.stepTipShowMode)
    TextView stepTipShowMode;
    @BindView(R.id.appvh)
    TextView appvh;
    @BindView(R.id.screenSizeInchDetected)
    TextView screenSizeInchDetected;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.imgGroupThred)
    CheckBox imgGroupThred;
    @BindView(R.id.imgGroupNumThred)
    EditText imgGroupNumThred;
    @BindView(R.id.conditionCycTime)
    EditText conditionCycTime;
    @BindView(R.id.pointIconSzsb)
    SeekBar pointIconSzsb;
    @BindView(R.id.mechanicalArmXStartMm)
    EditText mechanicalArmXStartMm;
    @BindView(R.id.mechanicalArmBtLl)
    LinearLayout mechanicalArmBtLl;
    @BindView(R.id.mechanicalArmBt)
    EditText mechanicalArmBt;
    @BindView(R.id.screenSizeInch)
    EditText screenSizeInch;
    @BindView(R.id.screenshotCacheTtlMs)
    EditText screenshotCacheTtlMs;
    @BindView(R.id.screenshotMergeWindowMs)
    EditText screenshotMergeWindowMs;
    @BindView(R.id.wubikey_locate)
    TextView wubikeyLocate;
    public TextView highlightedView;
    public boolean busy;
    public ExtendInfo extendInfo = null;
    public MxzUser user;
    public MyConfig config;
    public Integer level = 0;
    public PromptHelper confirmDialog = null;

    public final void showStepTipMenu(View view) {
        PopupMenu stepTipMode = new PopupMenu(this, view);
        MenuInflater inflater = stepTipMode.getMenuInflater();
        inflater.inflate(R.menu.steptipshowmode_item, stepTipMode.getMenu());
        stepTipMode.setOnMenuItemClickListener(item -> {
            int itemId = item.getItemId();
            String mode = "";
            if (itemId == R.id.only_des) {
                mode = StringDecoder.decode("", "");
            } else if (itemId == R.id.time_and_des) {
                mode = StringDecoder.decode("", "");
            }
            stepTipShowMode.setText(mode);
            // 写入文件
            ReplyConfig.getInstance().writeStepTipShowModeToCache(this, mode);
            ReplyConfig.getInstance().setStepTipShowMode(mode);
            return false;
        });
        stepTipMode.setOnDismissListener(menu -> {
        });
        stepTipMode.show();
    }

    public final void showScreenRecordPermitMenu(View view) {
        PopupMenu popupMenu = new PopupMenu(this, view);
        popupMenu.getMenu().add(0, 1, 0,
                StringDecoder.decode("", ""));
        popupMenu.getMenu().add(0, 2, 1,
                StringDecoder.decode("", ""));
        popupMenu.setOnMenuItemClickListener(item -> {
            boolean auto = item.getItemId() == 1;
            ReplyConfig.getInstance().setScreenRecordAutoPermit(auto);
            ReplyConfig.getInstance().writeScreenRecordAutoPermitToCache(this, auto);
            screenRecordAutoPermit.setText(auto
                    ? StringDecoder.decode("", "")
                    : StringDecoder.decode("", ""));
            return false;
        });
        popupMenu.setOnDismissListener(menu -> onPopupMenuDismiss(menu));
        popupMenu.show();
    }

    public final void showAppvhMenu(View view) {
        PopupMenu appvhMenu = new PopupMenu(this, view);
        MenuInflater inflater = appvhMenu.getMenuInflater();
        inflater.inflate(R.menu.appvh_item, appvhMenu.getMenu());
        appvhMenu.setOnMenuItemClickListener(item -> {
            int itemId = item.getItemId();
            String mode = "";
            if (itemId == R.id.autovh) {
                mode = StringDecoder.decode("", "");
            } else if (itemId == R.id.toh) {
                mode = StringDecoder.decode("", "");
            } else if (itemId == R.id.tov) {
                mode = StringDecoder.decode("", "");
            }
            appvh.setText(mode);
            // 写入文件
            ReplyConfig.getInstance().writeappvhToCache(this, mode);
            ReplyConfig.getInstance().setAppvh(mode);
            MyApplication.getInstance().refreshActivityOrientations();
            return false;
        });
        appvhMenu.setOnDismissListener(menu -> {
        });
        appvhMenu.show();
    }

    public final void showAutoStartDialog() {
        int state = getAutoStartState();
        if (state == 1) {
            return;
        }
        try {
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setCancelable(true)
                    .setTitle(R.string.autostart_dialog_title)
                    .setMessage(state == 0
                            ? R.string.autostart_off_tip
                            : R.string.autostart_unknown_tip)
                    .setPositiveButton(R.string.autostart_goto_open, (d, w) -> {
                        ParamSettingActivity.goToOpenAutoStart(ParamSettingActivity.this);
                    })
                    .setNegativeButton(R.string.dialog_cancel, null)
                    .create();
            dialog.show();
        } catch (Throwable th) {
            Logger.logError(StringDecoder.decode("", "") + th.getMessage());
        }
    }

    public final void updateSignInVisibility() {
        Integer level = 0;
        if (config != null && user != null && user.getUlevel() != null) {
            level = user.getUlevel();
        }
        int showQd = 0;
        int showQdTime = 0;
        int shenhe = 0;
        if (extendInfo != null) {
            showQd = extendInfo.getOpencsj();
            showQdTime = extendInfo.getOpencsjbanner();
            shenhe = extendInfo.getShenhe();
        }
        if (shenhe == 1) {
            qiandaoll.setVisibility(View.GONE);
        } else {
            qiandaoll.setVisibility(View.VISIBLE);
        }
        Logger.logInfo(StringDecoder.decode("", "") + showQd);
        if (showQd != 0 || showQdTime != 0
                || Constants.csjappID.equals(StringDecoder.decode("", ""))
                || Constants.baseline(level) || shenhe != 0) {
            applyUserLevelBaseline();
        }
    }

    public final void checkVoiceAssistantPermit() {
        try {
            if (confirmDialog == null) {
                confirmDialog = new PromptHelper();
            }
            confirmDialog.showVoiceAssistantTip(this, result -> {
                if (StringDecoder.decode("", "").equals(result)) {
                    ToastUtil3.openPermissionSettings(this);
                }
            });
        } catch (Throwable th) {
            Logger.logError(StringDecoder.decode("", "") + th.getMessage());
            showToastTips(StringDecoder.decode("", ""));
        }
    }

    private boolean handleReleaseRecordMenuItem(MenuItem item) {
        boolean release = item.getItemId() == 2;
        ReplyConfig.getInstance().setReleaseScreenRecordAfterStop(release);
        ReplyConfig.getInstance().writeReleaseScreenRecordAfterStopToCache(this, release);
        saveParamState();
        return false;
    }

    private void applyChoiceToView(List list, TextView view, AlertDialog dialog, AdapterView parent, View item, int position, long id) {
        String str = (String) list.get(position);
        str = identity(str);
        if (!TextUtils.isEmpty(str)) {
            view.setText(str);
        } else {
            view.setText("");
        }
        dialog.dismiss();
    }

    public void collectMissingPermissions(List<String> missing) {
        boolean notification = hasPermission(getApplicationContext(),
                StringDecoder.decode("", ""));
        boolean overlay = hasPermission(getApplicationContext(),
                StringDecoder.decode("", ""));
        if (notification && overlay) {
            doNothing();
            return;
        }
        if (!notification) {
            missing.add(StringDecoder.decode("", ""));
        }
        if (!overlay) {
            missing.add(StringDecoder.decode("", ""));
        }
    }


    public final void setupPasswordToggle(final ImageView toggleIcon, final EditText input) {
        if (toggleIcon == null || input == null) {
            return;
        }
        // 默认隐藏密码
        input.setTransformationMethod(PasswordTransformationMethod.getInstance());
        toggleIcon.setImageResource(R.drawable.ic_eye_close);

        toggleIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean wasHidden = input.getTransformationMethod() instanceof PasswordTransformationMethod;
                if (wasHidden) {
                    input.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    toggleIcon.setImageResource(R.drawable.ic_eye_open);
                } else {
                    input.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    toggleIcon.setImageResource(R.drawable.ic_eye_close);
                }
                input.setSelection(input.getText() == null ? 0 : input.getText().length());
            }
        });
    }
}
