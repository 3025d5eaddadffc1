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
import android.content.pm.PackageManager;
import android.os.Build;
import com.quarerel.wxautojiafujinderen.util.OcrModelAvailability;
import com.quarerel.wxautojiafujinderen.util.OcrModelDownloader;
import com.quarerel.wxautojiafujinderen.util.ResultCallback4;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;
import permission.PermissionCallback;
import permission.PermissionManager;
import permission.PermissionRequest;
import android.content.DialogInterface;
import android.view.Menu;
import android.view.ViewGroup;
import com.quarerel.wxautojiafujinderen.model.CustomAiApi;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.services.ScreenshotBatcher2;
import com.quarerel.wxautojiafujinderen.util.OcrEngine;
import org.greenrobot.eventbus.EventBus;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import com.quarerel.wxautojiafujinderen.util.PowerWhitelistUtils;
import com.quarerel.wxautojiafujinderen.util.WallpaperHelper;
import com.quarerel.wxautojiafujinderen.util.DialogUtil;
import com.quarerel.wxautojiafujinderen.util.QuotaGuard;
import java.io.File;
import java.util.Calendar;
import com.quarerel.wxautojiafujinderen.model.AIModelConfig;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.util.IpAddressUtil;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import android.text.Editable;
import android.view.Gravity;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import com.quarerel.wxautojiafujinderen.model.ADInfo;
import com.quarerel.wxautojiafujinderen.util.AdCache;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.JsonUtils;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import nodeRects.ToastSender;
import android.widget.CompoundButton;
import butterknife.OnCheckedChanged;
import com.quarerel.wxautojiafujinderen.model.EventBean;
import com.quarerel.wxautojiafujinderen.util.PluginLoader;
import com.quarerel.wxautojiafujinderen.util.DiagnosticLog;
import com.umeng.analytics.MobclickAgent;
import java.util.HashMap;
import java.util.Map;
import android.os.Bundle;
import android.provider.Settings;
import android.view.inputmethod.InputMethodManager;
import butterknife.ButterKnife;
import com.quarerel.wxautojiafujinderen.assist.SilentAssistService;
import com.quarerel.wxautojiafujinderen.model.LetterPoint;
import com.quarerel.wxautojiafujinderen.util.AassistServiceUtil;
import com.quarerel.wxautojiafujinderen.util.AppPrefs2;
import com.quarerel.wxautojiafujinderen.util.InputMethodChecker;
import com.quarerel.wxautojiafujinderen.util.KeyboardLayoutMapper;
import com.quarerel.wxautojiafujinderen.util.SizeUtil;
import com.quarerel.wxautojiafujinderen.util.Str;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import remote.ConnectionManager;
import remote.ConnectionState;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;
import com.quarerel.wxautojiafujinderen.services.RunJobService;
import com.quarerel.wxautojiafujinderen.util.StatusChecker;
import com.quarerel.wxautojiafujinderen.util.BitmapFilter;
import permission2.TapController;
import android.content.Context;
import androidx.core.content.ContextCompat;
import com.quarerel.wxautojiafujinderen.model.ModelDir;
import com.quarerel.wxautojiafujinderen.util.AiApiNameUtil;
import com.quarerel.wxautojiafujinderen.util.AssistServiceUtil;
import app.db.ModelDirDao;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/** ButterKnife binding of ParamSettingActivity (the annotation processor is not part of the build). */
public class ParamSettingActivity_ViewBinding implements Unbinder {
    public ParamSettingActivity target;
    public View viewadbip;
    public View viewaibigmodel;
    public View viewtiebian;
    public View viewclosetip;
    public View viewclosepointtip;
    public View viewclosetipText;
    public View viewclosetipStepText;
    public View viewcloseannimotip;
    public View viewcloselog;
    public View viewexpandlog;
    public View viewphone;
    public View viewyouhua;
    public View viewwallset;
    public View viewimgGroupThred;
    public View viewdelayCB;
    public View viewroottype;
    public View viewsorttype;
    public View viewopenSaveLog;
    public View viewopenCloseVoice;
    public View viewopenOverChild;
    public View viewpcCB;
    public View viewheighttop;
    public View viewheighttkwin;
    public View viewheightxftop;
    public View viewfloatnum;
    public View view2131296819;
    public View viewconditionCycTime;
    public View viewmechanicalArmBtInput;
    public View viewopendefinput;
    public View viewopeninput;
    public View view2131298417;
    public View view2131298458;
    public View viewimgGroupNumThred;
    public View viewmaxdealy;
    public View viewmechanicalArmXStartMm;
    public View viewrandomflr;
    public View viewrandomfud;
    public View viewrunjobhidcjload;
    public View viewscreenOutTime;
    public View viewscreenRecordPermitBtnText;
    public View viewscreenRecordPermitHid;
    public View viewscreenRecordRelease;
    public View viewscreenSizeInch;
    public View viewscreenlum;
    public View viewscreenshotCacheTtlMs;
    public View viewscreenshotMergeWindowMs;
    public View viewsendQQ;
    public View viewsendToken;
    public View viewtoQQ;
    public View viewwidthleft;
    public View viewmenu_return;
    public View viewtvTitle;
    public View viewwidthtkwin;
    public View viewwidthxfleft;
    public View viewwubikey;
    public View viewbtn_phone_hid_hand;
    public View viewvoiceAssistantPermitBtn;
    public View viewbtn_view_local_log;
    public View viewrunjobhidcj;
    public View viewscreentype;
    public View viewrunjobtype;
    public View viewrunbtngz;
    public View viewscreenonmode;
    public View viewocrtype;
    public View viewappvh;
    public View viewaddkey;
    public View viewcutkey;
    public View viewtingzhikey;
    public View viewdefaultEditjs;
    public View viewdefaultStartWin;
    public View viewresumetype;
    public View viewruntimeWinMode;
    public View viewscreenRecordAutoPermit;
    public View viewscreenRecordBgPop;
    public View viewstepTipShowMode;
    public View viewsearchkey;

    @UiThread
    public ParamSettingActivity_ViewBinding(ParamSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ParamSettingActivity_ViewBinding(final ParamSettingActivity target, View source) {
        this.target = target;
        View view;
        target.userinfoRootLayout = Utils.findRequiredViewAsType(source, R.id.userinfo_root_layout, "field 'userinfoRootLayout'", LinearLayout.class);
        target.pcwinll = Utils.findRequiredViewAsType(source, R.id.pcwinll, "field 'pcwinll'", LinearLayout.class);
        target.pcCB = Utils.findRequiredViewAsType(source, R.id.pcCB, "field 'pcCB'", CheckBox.class);
        target.pcwin = Utils.findRequiredViewAsType(source, R.id.pcwin, "field 'pcwin'", EditText.class);
        target.delayCB = Utils.findRequiredViewAsType(source, R.id.delayCB, "field 'delayCB'", CheckBox.class);
        target.youhua = Utils.findRequiredViewAsType(source, R.id.youhua, "field 'youhua'", CheckBox.class);
        target.wallset = Utils.findRequiredViewAsType(source, R.id.wallset, "field 'wallset'", CheckBox.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", CheckBox.class);
        target.sorttype = Utils.findRequiredViewAsType(source, R.id.sorttype, "field 'sorttype'", CheckBox.class);
        target.roottype = Utils.findRequiredViewAsType(source, R.id.roottype, "field 'roottype'", CheckBox.class);
        target.tiebian = Utils.findRequiredViewAsType(source, R.id.tiebian, "field 'tiebian'", CheckBox.class);
        target.closetip = Utils.findRequiredViewAsType(source, R.id.closetip, "field 'closetip'", CheckBox.class);
        target.closetipStepText = Utils.findRequiredViewAsType(source, R.id.closetipStepText, "field 'closetipStepText'", CheckBox.class);
        target.closepointtip = Utils.findRequiredViewAsType(source, R.id.closepointtip, "field 'closepointtip'", CheckBox.class);
        target.closeannimotip = Utils.findRequiredViewAsType(source, R.id.closeannimotip, "field 'closeannimotip'", CheckBox.class);
        target.closetipText = Utils.findRequiredViewAsType(source, R.id.closetipText, "field 'closetipText'", CheckBox.class);
        target.expandlog = Utils.findRequiredViewAsType(source, R.id.expandlog, "field 'expandlog'", CheckBox.class);
        target.closelog = Utils.findRequiredViewAsType(source, R.id.closelog, "field 'closelog'", CheckBox.class);
        target.openSaveLog = Utils.findRequiredViewAsType(source, R.id.openSaveLog, "field 'openSaveLog'", CheckBox.class);
        target.openCloseVoice = Utils.findRequiredViewAsType(source, R.id.openCloseVoice, "field 'openCloseVoice'", CheckBox.class);
        target.openOverChild = Utils.findRequiredViewAsType(source, R.id.openOverChild, "field 'openOverChild'", CheckBox.class);
        target.dealy = Utils.findRequiredViewAsType(source, R.id.dealy, "field 'dealy'", EditText.class);
        target.dealytwo = Utils.findRequiredViewAsType(source, R.id.dealytwo, "field 'dealytwo'", TextView.class);
        target.maxdealy = Utils.findRequiredViewAsType(source, R.id.maxdealy, "field 'maxdealy'", EditText.class);
        target.floatnum = Utils.findRequiredViewAsType(source, R.id.floatnum, "field 'floatnum'", EditText.class);
        target.widthleft = Utils.findRequiredViewAsType(source, R.id.widthleft, "field 'widthleft'", EditText.class);
        target.widthxfleft = Utils.findRequiredViewAsType(source, R.id.widthxfleft, "field 'widthxfleft'", EditText.class);
        target.heighttop = Utils.findRequiredViewAsType(source, R.id.heighttop, "field 'heighttop'", EditText.class);
        target.heightxftop = Utils.findRequiredViewAsType(source, R.id.heightxftop, "field 'heightxftop'", EditText.class);
        target.widthtkwin = Utils.findRequiredViewAsType(source, R.id.widthtkwin, "field 'widthtkwin'", EditText.class);
        target.heighttkwin = Utils.findRequiredViewAsType(source, R.id.heighttkwin, "field 'heighttkwin'", EditText.class);
        target.randomflr = Utils.findRequiredViewAsType(source, R.id.randomflr, "field 'randomflr'", EditText.class);
        target.randomfud = Utils.findRequiredViewAsType(source, R.id.randomfud, "field 'randomfud'", EditText.class);
        target.adbipll = Utils.findRequiredViewAsType(source, R.id.adbipll, "field 'adbipll'", LinearLayout.class);
        target.adbip = Utils.findRequiredViewAsType(source, R.id.adbip, "field 'adbip'", EditText.class);
        target.toQQ = Utils.findRequiredViewAsType(source, R.id.toQQ, "field 'toQQ'", EditText.class);
        target.sendQQ = Utils.findRequiredViewAsType(source, R.id.sendQQ, "field 'sendQQ'", EditText.class);
        target.sendToken = Utils.findRequiredViewAsType(source, R.id.sendToken, "field 'sendToken'", EditText.class);
        target.deviceIp = Utils.findRequiredViewAsType(source, R.id.deviceIp, "field 'deviceIp'", TextView.class);
        target.defaultEditjs = Utils.findRequiredViewAsType(source, R.id.defaultEditjs, "field 'defaultEditjs'", TextView.class);
        target.screenonmode = Utils.findRequiredViewAsType(source, R.id.screenonmode, "field 'screenonmode'", TextView.class);
        target.tiebiansb = Utils.findRequiredViewAsType(source, R.id.tiebiansb, "field 'tiebiansb'", SeekBar.class);
        target.runbtngz = Utils.findRequiredViewAsType(source, R.id.runbtngz, "field 'runbtngz'", TextView.class);
        target.runjobtype = Utils.findRequiredViewAsType(source, R.id.runjobtype, "field 'runjobtype'", TextView.class);
        target.runjobhidcjll = Utils.findRequiredViewAsType(source, R.id.runjobhidcjll, "field 'runjobhidcjll'", LinearLayout.class);
        target.runjobhidcj = Utils.findRequiredViewAsType(source, R.id.runjobhidcj, "field 'runjobhidcj'", TextView.class);
        target.resumetype = Utils.findRequiredViewAsType(source, R.id.resumetype, "field 'resumetype'", TextView.class);
        target.screentype = Utils.findRequiredViewAsType(source, R.id.screentype, "field 'screentype'", TextView.class);
        target.searchKey = Utils.findRequiredViewAsType(source, R.id.search_key, "field 'searchKey'", EditText.class);
        target.searchContainer = Utils.findRequiredViewAsType(source, R.id.searchContainer, "field 'searchContainer'", LinearLayout.class);
        target.screenOutTime = Utils.findRequiredViewAsType(source, R.id.screenOutTime, "field 'screenOutTime'", EditText.class);
        target.defaultStartWin = Utils.findRequiredViewAsType(source, R.id.defaultStartWin, "field 'defaultStartWin'", TextView.class);
        target.addkey = Utils.findRequiredViewAsType(source, R.id.addkey, "field 'addkey'", TextView.class);
        target.cutkey = Utils.findRequiredViewAsType(source, R.id.cutkey, "field 'cutkey'", TextView.class);
        target.tingzhikey = Utils.findRequiredViewAsType(source, R.id.tingzhikey, "field 'tingzhikey'", TextView.class);
        target.wubikey = Utils.findRequiredViewAsType(source, R.id.wubikey, "field 'wubikey'", EditText.class);
        target.opendefinput = Utils.findRequiredViewAsType(source, R.id.opendefinput, "field 'opendefinput'", TextView.class);
        target.openinput = Utils.findRequiredViewAsType(source, R.id.openinput, "field 'openinput'", TextView.class);
        target.qiandaoll = Utils.findRequiredViewAsType(source, R.id.qiandaoll, "field 'qiandaoll'", LinearLayout.class);
        target.qiandaotime = Utils.findRequiredViewAsType(source, R.id.qiandaotime, "field 'qiandaotime'", TextView.class);
        target.qiandaotips = Utils.findRequiredViewAsType(source, R.id.qiandaotips, "field 'qiandaotips'", TextView.class);
        target.screenRecordPermitBtnText = Utils.findRequiredViewAsType(source, R.id.screenRecordPermitBtnText, "field 'screenRecordPermitBtnText'", EditText.class);
        target.screenRecordPermitHid = Utils.findRequiredViewAsType(source, R.id.screenRecordPermitHid, "field 'screenRecordPermitHid'", TextView.class);
        target.screenRecordRelease = Utils.findRequiredViewAsType(source, R.id.screenRecordRelease, "field 'screenRecordRelease'", TextView.class);
        target.ocrtype = Utils.findRequiredViewAsType(source, R.id.ocrtype, "field 'ocrtype'", TextView.class);
        target.aibigmodel = Utils.findRequiredViewAsType(source, R.id.aibigmodel, "field 'aibigmodel'", TextView.class);
        target.screenRecordAutoPermit = Utils.findRequiredViewAsType(source, R.id.screenRecordAutoPermit, "field 'screenRecordAutoPermit'", TextView.class);
        target.screenRecordBgPop = Utils.findRequiredViewAsType(source, R.id.screenRecordBgPop, "field 'screenRecordBgPop'", TextView.class);
        target.voiceAssistantPermitRow = Utils.findRequiredViewAsType(source, R.id.voiceAssistantPermitRow, "field 'voiceAssistantPermitRow'", View.class);
        target.voiceAssistantPermitBtn = Utils.findRequiredViewAsType(source, R.id.voiceAssistantPermitBtn, "field 'voiceAssistantPermitBtn'", TextView.class);
        target.runtimeWinMode = Utils.findRequiredViewAsType(source, R.id.runtimeWinMode, "field 'runtimeWinMode'", TextView.class);
        target.stepTipShowMode = Utils.findRequiredViewAsType(source, R.id.stepTipShowMode, "field 'stepTipShowMode'", TextView.class);
        target.appvh = Utils.findRequiredViewAsType(source, R.id.appvh, "field 'appvh'", TextView.class);
        target.screenSizeInchDetected = Utils.findRequiredViewAsType(source, R.id.screenSizeInchDetected, "field 'screenSizeInchDetected'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.imgGroupThred = Utils.findRequiredViewAsType(source, R.id.imgGroupThred, "field 'imgGroupThred'", CheckBox.class);
        target.imgGroupNumThred = Utils.findRequiredViewAsType(source, R.id.imgGroupNumThred, "field 'imgGroupNumThred'", EditText.class);
        target.conditionCycTime = Utils.findRequiredViewAsType(source, R.id.conditionCycTime, "field 'conditionCycTime'", EditText.class);
        target.pointIconSzsb = Utils.findRequiredViewAsType(source, R.id.pointIconSzsb, "field 'pointIconSzsb'", SeekBar.class);
        target.mechanicalArmXStartMm = Utils.findRequiredViewAsType(source, R.id.mechanicalArmXStartMm, "field 'mechanicalArmXStartMm'", EditText.class);
        target.mechanicalArmBtLl = Utils.findRequiredViewAsType(source, R.id.mechanicalArmBtLl, "field 'mechanicalArmBtLl'", LinearLayout.class);
        target.mechanicalArmBt = Utils.findRequiredViewAsType(source, R.id.mechanicalArmBt, "field 'mechanicalArmBt'", EditText.class);
        target.screenSizeInch = Utils.findRequiredViewAsType(source, R.id.screenSizeInch, "field 'screenSizeInch'", EditText.class);
        target.screenshotCacheTtlMs = Utils.findRequiredViewAsType(source, R.id.screenshotCacheTtlMs, "field 'screenshotCacheTtlMs'", EditText.class);
        target.screenshotMergeWindowMs = Utils.findRequiredViewAsType(source, R.id.screenshotMergeWindowMs, "field 'screenshotMergeWindowMs'", EditText.class);
        target.wubikeyLocate = Utils.findRequiredViewAsType(source, R.id.wubikey_locate, "field 'wubikeyLocate'", TextView.class);
        viewadbip = Utils.findRequiredView(source, R.id.adbip, "method 'adbipafterTextChanged'");
        ((TextView) viewadbip).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.adbipafterTextChanged(p0);
            }
        });
        viewaibigmodel = Utils.findRequiredView(source, R.id.aibigmodel, "method 'aibigmodel'");
        viewaibigmodel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.aibigmodel();
            }
        });
        viewtiebian = Utils.findRequiredView(source, R.id.tiebian, "method 'checkedChanged'");
        ((CompoundButton) viewtiebian).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.checkedChanged(p0, p1);
            }
        });
        viewclosetip = Utils.findRequiredView(source, R.id.closetip, "method 'checkedChanged'");
        ((CompoundButton) viewclosetip).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.checkedChanged(p0, p1);
            }
        });
        viewclosepointtip = Utils.findRequiredView(source, R.id.closepointtip, "method 'checkedChanged'");
        ((CompoundButton) viewclosepointtip).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.checkedChanged(p0, p1);
            }
        });
        viewclosetipText = Utils.findRequiredView(source, R.id.closetipText, "method 'checkedChanged'");
        ((CompoundButton) viewclosetipText).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.checkedChanged(p0, p1);
            }
        });
        viewclosetipStepText = Utils.findRequiredView(source, R.id.closetipStepText, "method 'checkedChanged'");
        ((CompoundButton) viewclosetipStepText).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.checkedChanged(p0, p1);
            }
        });
        viewcloseannimotip = Utils.findRequiredView(source, R.id.closeannimotip, "method 'checkedChanged'");
        ((CompoundButton) viewcloseannimotip).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.checkedChanged(p0, p1);
            }
        });
        viewcloselog = Utils.findRequiredView(source, R.id.closelog, "method 'checkedChanged'");
        ((CompoundButton) viewcloselog).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.checkedChanged(p0, p1);
            }
        });
        viewexpandlog = Utils.findRequiredView(source, R.id.expandlog, "method 'checkedChanged'");
        ((CompoundButton) viewexpandlog).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.checkedChanged(p0, p1);
            }
        });
        viewphone = Utils.findRequiredView(source, R.id.phone, "method 'checkedChanged'");
        ((CompoundButton) viewphone).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.checkedChanged(p0, p1);
            }
        });
        viewyouhua = Utils.findRequiredView(source, R.id.youhua, "method 'checkedChanged'");
        ((CompoundButton) viewyouhua).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.checkedChanged(p0, p1);
            }
        });
        viewwallset = Utils.findRequiredView(source, R.id.wallset, "method 'checkedChanged'");
        ((CompoundButton) viewwallset).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.checkedChanged(p0, p1);
            }
        });
        viewimgGroupThred = Utils.findRequiredView(source, R.id.imgGroupThred, "method 'checkedChanged'");
        ((CompoundButton) viewimgGroupThred).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.checkedChanged(p0, p1);
            }
        });
        viewdelayCB = Utils.findRequiredView(source, R.id.delayCB, "method 'checkedChanged'");
        ((CompoundButton) viewdelayCB).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.checkedChanged(p0, p1);
            }
        });
        viewroottype = Utils.findRequiredView(source, R.id.roottype, "method 'checkedChanged'");
        ((CompoundButton) viewroottype).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.checkedChanged(p0, p1);
            }
        });
        viewsorttype = Utils.findRequiredView(source, R.id.sorttype, "method 'checkedChanged'");
        ((CompoundButton) viewsorttype).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.checkedChanged(p0, p1);
            }
        });
        viewopenSaveLog = Utils.findRequiredView(source, R.id.openSaveLog, "method 'checkedChanged'");
        ((CompoundButton) viewopenSaveLog).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.checkedChanged(p0, p1);
            }
        });
        viewopenCloseVoice = Utils.findRequiredView(source, R.id.openCloseVoice, "method 'checkedChanged'");
        ((CompoundButton) viewopenCloseVoice).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.checkedChanged(p0, p1);
            }
        });
        viewopenOverChild = Utils.findRequiredView(source, R.id.openOverChild, "method 'checkedChanged'");
        ((CompoundButton) viewopenOverChild).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.checkedChanged(p0, p1);
            }
        });
        viewpcCB = Utils.findRequiredView(source, R.id.pcCB, "method 'checkedChanged'");
        ((CompoundButton) viewpcCB).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.checkedChanged(p0, p1);
            }
        });
        viewheighttop = Utils.findRequiredView(source, R.id.heighttop, "method 'heighttopafterTextChanged'");
        ((TextView) viewheighttop).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.heighttopafterTextChanged(p0);
            }
        });
        viewheighttkwin = Utils.findRequiredView(source, R.id.heighttkwin, "method 'heighttkwinafterTextChanged'");
        ((TextView) viewheighttkwin).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.heighttkwinafterTextChanged(p0);
            }
        });
        viewheightxftop = Utils.findRequiredView(source, R.id.heightxftop, "method 'heightxftopafterTextChanged'");
        ((TextView) viewheightxftop).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.heightxftopafterTextChanged(p0);
            }
        });
        viewfloatnum = Utils.findRequiredView(source, R.id.floatnum, "method 'floatnumafterTextChanged'");
        ((TextView) viewfloatnum).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.floatnumafterTextChanged(p0);
            }
        });
        view2131296819 = Utils.findRequiredView(source, 2131296819, "method 'dealyafterTextChanged'");
        ((TextView) view2131296819).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.dealyafterTextChanged(p0);
            }
        });
        viewconditionCycTime = Utils.findRequiredView(source, R.id.conditionCycTime, "method 'conditionCycTimeafterTextChanged'");
        ((TextView) viewconditionCycTime).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.conditionCycTimeafterTextChanged(p0);
            }
        });
        viewmechanicalArmBtInput = Utils.findRequiredView(source, R.id.mechanicalArmBt, "method 'mechanicalArmBtafterTextChanged'");
        ((TextView) viewmechanicalArmBtInput).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.mechanicalArmBtafterTextChanged(p0);
            }
        });
        viewopendefinput = Utils.findRequiredView(source, R.id.opendefinput, "method 'opendefinput'");
        viewopendefinput.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.opendefinput();
            }
        });
        viewopeninput = Utils.findRequiredView(source, R.id.openinput, "method 'openinput'");
        viewopeninput.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openinput();
            }
        });
        view2131298417 = Utils.findRequiredView(source, 2131298417, "method 'pcwinafterTextChanged'");
        ((TextView) view2131298417).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.pcwinafterTextChanged(p0);
            }
        });
        view2131298458 = Utils.findRequiredView(source, 2131298458, "method 'qiandaotime'");
        view2131298458.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.qiandaotime();
            }
        });
        viewimgGroupNumThred = Utils.findRequiredView(source, R.id.imgGroupNumThred, "method 'imgGroupNumThredafterTextChanged'");
        ((TextView) viewimgGroupNumThred).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.imgGroupNumThredafterTextChanged(p0);
            }
        });
        viewmaxdealy = Utils.findRequiredView(source, R.id.maxdealy, "method 'maxdealyafterTextChanged'");
        ((TextView) viewmaxdealy).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.maxdealyafterTextChanged(p0);
            }
        });
        viewmechanicalArmXStartMm = Utils.findRequiredView(source, R.id.mechanicalArmXStartMm, "method 'mechanicalArmXStartMmafterTextChanged'");
        ((TextView) viewmechanicalArmXStartMm).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.mechanicalArmXStartMmafterTextChanged(p0);
            }
        });
        viewrandomflr = Utils.findRequiredView(source, R.id.randomflr, "method 'randomflrafterTextChanged'");
        ((TextView) viewrandomflr).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.randomflrafterTextChanged(p0);
            }
        });
        viewrandomfud = Utils.findRequiredView(source, R.id.randomfud, "method 'randomfudafterTextChanged'");
        ((TextView) viewrandomfud).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.randomfudafterTextChanged(p0);
            }
        });
        viewrunjobhidcjload = Utils.findRequiredView(source, R.id.runjobhidcjload, "method 'runjobhidcjload'");
        viewrunjobhidcjload.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.runjobhidcjload();
            }
        });
        viewscreenOutTime = Utils.findRequiredView(source, R.id.screenOutTime, "method 'screenOutTimeafterTextChanged'");
        ((TextView) viewscreenOutTime).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.screenOutTimeafterTextChanged(p0);
            }
        });
        viewscreenRecordPermitBtnText = Utils.findRequiredView(source, R.id.screenRecordPermitBtnText, "method 'screenRecordPermitBtnTextAfterTextChanged'");
        ((TextView) viewscreenRecordPermitBtnText).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.screenRecordPermitBtnTextAfterTextChanged(p0);
            }
        });
        viewscreenRecordPermitHid = Utils.findRequiredView(source, R.id.screenRecordPermitHid, "method 'screenRecordPermitHid'");
        viewscreenRecordPermitHid.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.screenRecordPermitHid();
            }
        });
        viewscreenRecordRelease = Utils.findRequiredView(source, R.id.screenRecordRelease, "method 'screenRecordRelease'");
        viewscreenRecordRelease.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.screenRecordRelease();
            }
        });
        viewscreenSizeInch = Utils.findRequiredView(source, R.id.screenSizeInch, "method 'screenSizeInchafterTextChanged'");
        ((TextView) viewscreenSizeInch).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.screenSizeInchafterTextChanged(p0);
            }
        });
        viewscreenlum = Utils.findRequiredView(source, R.id.screenlum, "method 'screenlum'");
        viewscreenlum.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.screenlum();
            }
        });
        viewscreenshotCacheTtlMs = Utils.findRequiredView(source, R.id.screenshotCacheTtlMs, "method 'screenshotCacheTtlMsAfterTextChanged'");
        ((TextView) viewscreenshotCacheTtlMs).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.screenshotCacheTtlMsAfterTextChanged(p0);
            }
        });
        viewscreenshotMergeWindowMs = Utils.findRequiredView(source, R.id.screenshotMergeWindowMs, "method 'screenshotMergeWindowMsAfterTextChanged'");
        ((TextView) viewscreenshotMergeWindowMs).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.screenshotMergeWindowMsAfterTextChanged(p0);
            }
        });
        viewsendQQ = Utils.findRequiredView(source, R.id.sendQQ, "method 'sendQQafterTextChanged'");
        ((TextView) viewsendQQ).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.sendQQafterTextChanged(p0);
            }
        });
        viewsendToken = Utils.findRequiredView(source, R.id.sendToken, "method 'sendTokenafterTextChanged'");
        ((TextView) viewsendToken).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.sendTokenafterTextChanged(p0);
            }
        });
        viewtoQQ = Utils.findRequiredView(source, R.id.toQQ, "method 'toQQafterTextChanged'");
        ((TextView) viewtoQQ).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.toQQafterTextChanged(p0);
            }
        });
        viewwidthleft = Utils.findRequiredView(source, R.id.widthleft, "method 'widthleftafterTextChanged'");
        ((TextView) viewwidthleft).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.widthleftafterTextChanged(p0);
            }
        });
        viewmenu_return = Utils.findRequiredView(source, R.id.menu_return, "method 'menu_return'");
        viewmenu_return.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.menu_return();
            }
        });
        viewtvTitle = Utils.findRequiredView(source, R.id.tvTitle, "method 'tvTitle'");
        viewtvTitle.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvTitle();
            }
        });
        viewwidthtkwin = Utils.findRequiredView(source, R.id.widthtkwin, "method 'widthtkwinafterTextChanged'");
        ((TextView) viewwidthtkwin).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.widthtkwinafterTextChanged(p0);
            }
        });
        viewwidthxfleft = Utils.findRequiredView(source, R.id.widthxfleft, "method 'widthxfleftafterTextChanged'");
        ((TextView) viewwidthxfleft).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.widthxfleftafterTextChanged(p0);
            }
        });
        viewwubikey = Utils.findRequiredView(source, R.id.wubikey, "method 'wubikeyafterTextChanged'");
        ((TextView) viewwubikey).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.wubikeyafterTextChanged(p0);
            }
        });
        viewbtn_phone_hid_hand = Utils.findRequiredView(source, R.id.btn_phone_hid_hand, "method 'btn_phone_hid_hand'");
        viewbtn_phone_hid_hand.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_phone_hid_hand();
            }
        });
        viewvoiceAssistantPermitBtn = Utils.findRequiredView(source, R.id.voiceAssistantPermitBtn, "method 'voiceAssistantPermitBtn'");
        viewvoiceAssistantPermitBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.voiceAssistantPermitBtn();
            }
        });
        viewbtn_view_local_log = Utils.findRequiredView(source, R.id.btn_view_local_log, "method 'btn_view_local_log'");
        viewbtn_view_local_log.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_view_local_log();
            }
        });
        viewrunjobhidcj = Utils.findRequiredView(source, R.id.runjobhidcj, "method 'runjobhidcj'");
        viewrunjobhidcj.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.runjobhidcj();
            }
        });
        viewscreentype = Utils.findRequiredView(source, R.id.screentype, "method 'screentype'");
        viewscreentype.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.screentype();
            }
        });
        viewrunjobtype = Utils.findRequiredView(source, R.id.runjobtype, "method 'runjobtype'");
        viewrunjobtype.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.runjobtype();
            }
        });
        viewrunbtngz = Utils.findRequiredView(source, R.id.runbtngz, "method 'runbtngz'");
        viewrunbtngz.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.runbtngz();
            }
        });
        viewscreenonmode = Utils.findRequiredView(source, R.id.screenonmode, "method 'screenonmode'");
        viewscreenonmode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.screenonmode();
            }
        });
        viewocrtype = Utils.findRequiredView(source, R.id.ocrtype, "method 'ocrtype'");
        viewocrtype.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ocrtype();
            }
        });
        viewappvh = Utils.findRequiredView(source, R.id.appvh, "method 'appvh'");
        viewappvh.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.appvh();
            }
        });
        viewaddkey = Utils.findRequiredView(source, R.id.addkey, "method 'addkey'");
        viewaddkey.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addkey();
            }
        });
        viewcutkey = Utils.findRequiredView(source, R.id.cutkey, "method 'cutkey'");
        viewcutkey.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cutkey();
            }
        });
        viewtingzhikey = Utils.findRequiredView(source, R.id.tingzhikey, "method 'tingzhikey'");
        viewtingzhikey.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tingzhikey();
            }
        });
        viewdefaultEditjs = Utils.findRequiredView(source, R.id.defaultEditjs, "method 'defaultEditjs'");
        viewdefaultEditjs.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.defaultEditjs();
            }
        });
        viewdefaultStartWin = Utils.findRequiredView(source, R.id.defaultStartWin, "method 'defaultStartWin'");
        viewdefaultStartWin.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.defaultStartWin();
            }
        });
        viewresumetype = Utils.findRequiredView(source, R.id.resumetype, "method 'resumetype'");
        viewresumetype.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resumetype();
            }
        });
        viewruntimeWinMode = Utils.findRequiredView(source, R.id.runtimeWinMode, "method 'runtimeWinMode'");
        viewruntimeWinMode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.runtimeWinMode();
            }
        });
        viewscreenRecordAutoPermit = Utils.findRequiredView(source, R.id.screenRecordAutoPermit, "method 'screenRecordAutoPermitClick'");
        viewscreenRecordAutoPermit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.screenRecordAutoPermitClick();
            }
        });
        viewscreenRecordBgPop = Utils.findRequiredView(source, R.id.screenRecordBgPop, "method 'screenRecordBgPop'");
        viewscreenRecordBgPop.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.screenRecordBgPop();
            }
        });
        viewstepTipShowMode = Utils.findRequiredView(source, R.id.stepTipShowMode, "method 'stepTipShowMode'");
        viewstepTipShowMode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.stepTipShowMode();
            }
        });
        viewsearchkey = Utils.findRequiredView(source, R.id.search_key, "method 'searchkeyafterTextChanged'");
        ((TextView) viewsearchkey).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.searchkeyafterTextChanged(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ParamSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.userinfoRootLayout = null;
        target.pcwinll = null;
        target.pcCB = null;
        target.pcwin = null;
        target.delayCB = null;
        target.youhua = null;
        target.wallset = null;
        target.phone = null;
        target.sorttype = null;
        target.roottype = null;
        target.tiebian = null;
        target.closetip = null;
        target.closetipStepText = null;
        target.closepointtip = null;
        target.closeannimotip = null;
        target.closetipText = null;
        target.expandlog = null;
        target.closelog = null;
        target.openSaveLog = null;
        target.openCloseVoice = null;
        target.openOverChild = null;
        target.dealy = null;
        target.dealytwo = null;
        target.maxdealy = null;
        target.floatnum = null;
        target.widthleft = null;
        target.widthxfleft = null;
        target.heighttop = null;
        target.heightxftop = null;
        target.widthtkwin = null;
        target.heighttkwin = null;
        target.randomflr = null;
        target.randomfud = null;
        target.adbipll = null;
        target.adbip = null;
        target.toQQ = null;
        target.sendQQ = null;
        target.sendToken = null;
        target.deviceIp = null;
        target.defaultEditjs = null;
        target.screenonmode = null;
        target.tiebiansb = null;
        target.runbtngz = null;
        target.runjobtype = null;
        target.runjobhidcjll = null;
        target.runjobhidcj = null;
        target.resumetype = null;
        target.screentype = null;
        target.searchKey = null;
        target.searchContainer = null;
        target.screenOutTime = null;
        target.defaultStartWin = null;
        target.addkey = null;
        target.cutkey = null;
        target.tingzhikey = null;
        target.wubikey = null;
        target.opendefinput = null;
        target.openinput = null;
        target.qiandaoll = null;
        target.qiandaotime = null;
        target.qiandaotips = null;
        target.screenRecordPermitBtnText = null;
        target.screenRecordPermitHid = null;
        target.screenRecordRelease = null;
        target.ocrtype = null;
        target.aibigmodel = null;
        target.screenRecordAutoPermit = null;
        target.screenRecordBgPop = null;
        target.voiceAssistantPermitRow = null;
        target.voiceAssistantPermitBtn = null;
        target.runtimeWinMode = null;
        target.stepTipShowMode = null;
        target.appvh = null;
        target.screenSizeInchDetected = null;
        target.scrollView = null;
        target.imgGroupThred = null;
        target.imgGroupNumThred = null;
        target.conditionCycTime = null;
        target.pointIconSzsb = null;
        target.mechanicalArmXStartMm = null;
        target.mechanicalArmBtLl = null;
        target.mechanicalArmBt = null;
        target.screenSizeInch = null;
        target.screenshotCacheTtlMs = null;
        target.screenshotMergeWindowMs = null;
        target.wubikeyLocate = null;
        viewadbip = null;
        viewaibigmodel = null;
        viewtiebian = null;
        viewclosetip = null;
        viewclosepointtip = null;
        viewclosetipText = null;
        viewclosetipStepText = null;
        viewcloseannimotip = null;
        viewcloselog = null;
        viewexpandlog = null;
        viewphone = null;
        viewyouhua = null;
        viewwallset = null;
        viewimgGroupThred = null;
        viewdelayCB = null;
        viewroottype = null;
        viewsorttype = null;
        viewopenSaveLog = null;
        viewopenCloseVoice = null;
        viewopenOverChild = null;
        viewpcCB = null;
        viewheighttop = null;
        viewheighttkwin = null;
        viewheightxftop = null;
        viewfloatnum = null;
        view2131296819 = null;
        viewconditionCycTime = null;
        viewmechanicalArmBtInput = null;
        viewopendefinput = null;
        viewopeninput = null;
        view2131298417 = null;
        view2131298458 = null;
        viewimgGroupNumThred = null;
        viewmaxdealy = null;
        viewmechanicalArmXStartMm = null;
        viewrandomflr = null;
        viewrandomfud = null;
        viewrunjobhidcjload = null;
        viewscreenOutTime = null;
        viewscreenRecordPermitBtnText = null;
        viewscreenRecordPermitHid = null;
        viewscreenRecordRelease = null;
        viewscreenSizeInch = null;
        viewscreenlum = null;
        viewscreenshotCacheTtlMs = null;
        viewscreenshotMergeWindowMs = null;
        viewsendQQ = null;
        viewsendToken = null;
        viewtoQQ = null;
        viewwidthleft = null;
        viewmenu_return = null;
        viewtvTitle = null;
        viewwidthtkwin = null;
        viewwidthxfleft = null;
        viewwubikey = null;
        viewbtn_phone_hid_hand = null;
        viewvoiceAssistantPermitBtn = null;
        viewbtn_view_local_log = null;
        viewrunjobhidcj = null;
        viewscreentype = null;
        viewrunjobtype = null;
        viewrunbtngz = null;
        viewscreenonmode = null;
        viewocrtype = null;
        viewappvh = null;
        viewaddkey = null;
        viewcutkey = null;
        viewtingzhikey = null;
        viewdefaultEditjs = null;
        viewdefaultStartWin = null;
        viewresumetype = null;
        viewruntimeWinMode = null;
        viewscreenRecordAutoPermit = null;
        viewscreenRecordBgPop = null;
        viewstepTipShowMode = null;
        viewsearchkey = null;
    }
}
