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
        popupMenu.setOnDismissListener(menu -> onPopupDismiss(menu));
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



    public final void applyUserLevelBaseline() {
        if (config != null) {
            Integer ulevel = (user != null && user.getUlevel() != null) ? user.getUlevel() : 0;
            String mplanssp = config.getMyssp();
            if(StringDecoder.decode("","").equals(mplanssp)){
                Constants.baseline(ulevel);
            }
        }
    }


    public final void resetTextViews() {
        textViews.clear();
        collectTextViews(userinfoRootLayout);
    }


    public final void clearHighlight() {
        if (highlightedView != null) {
            highlightedView.setTextColor(0xFF1A1A2E);
            highlightedView.removeCallbacks(hideHighlightTask);
            highlightedView = null;
        }
    }


    public final void showVolumeKeyMenu(View anchor, int type) {
        PopupMenu popupMenu = new PopupMenu(this, anchor);
        popupMenu.getMenuInflater().inflate(R.menu.volumekey_item, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                String result = "";
                if (itemId == R.id.suspendcontinues) {
                    result = StringDecoder.decode("","");
                } else if (itemId == R.id.suspend) {
                    result = StringDecoder.decode("","");
                } else if (itemId == R.id.stop) {
                    result = StringDecoder.decode("","");
                } else if (itemId == R.id.continues) {
                    result = StringDecoder.decode("","");
                } else if (itemId == R.id.starts) {
                    result = StringDecoder.decode("","");
                } else if (itemId == R.id.startsstop) {
                    result = StringDecoder.decode("","");
                } else if (itemId == R.id.stopall) {
                    result = StringDecoder.decode("","");
                }else if (itemId == R.id.unkonw) {
                result = StringDecoder.decode("","");
                }
                if (type == 1) {
                    addkey.setText(result);
                    // 缓存到本地
                    ReplyConfig.getInstance().writeaddKeyToCache(ParamSettingActivity.this, result);
                    // 存放到内存
                    ReplyConfig.getInstance().setAddKey(result);
                } else if (type == 2) {
                    cutkey.setText(result);
                    // 缓存到本地
                    ReplyConfig.getInstance().writecutKeyToCache(ParamSettingActivity.this, result);
                    // 存放到内存
                    ReplyConfig.getInstance().setCutKey(result);
                }
                return false;
            }
        });

        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {

            }
        });

        // 显示弹出菜单
        popupMenu.show();
    }



    public final void showOcrTypeMenu(View anchor) {
        PopupMenu popupMenu = new PopupMenu(this, anchor);
        popupMenu.getMenuInflater().inflate(R.menu.ocrtype_item, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                String result = "";
                if (itemId == R.id.open) {
                    result = StringDecoder.decode("","");
                } else if (itemId == R.id.tessocr) {
                    result = StringDecoder.decode("","");
                } else if (itemId == R.id.close) {
                    result = StringDecoder.decode("","");
                }
                ocrtype.setText(result);
                // 缓存到本地
                ReplyConfig.getInstance().writeocrtypeToCache(ParamSettingActivity.this, result);
                // 存放到内存
                ReplyConfig.getInstance().setOcrtype(result);
                if(StringDecoder.decode("","").equals(result)){
                    if (OcrModelAvailability.hasReadyModel()) {
                        onOcrModelReady(ParamSettingActivity.this);
                    } else {
                        OcrModelDownloader.startModelDownload(ParamSettingActivity.this, StringDecoder.decode("",""));
                    }
                }else if(StringDecoder.decode("","").equals(result)){
                    OcrModelDownloader.startModelDownload(ParamSettingActivity.this, StringDecoder.decode("",""));
                }
                return false;
            }
        });

        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {

            }
        });

        // 显示弹出菜单
        popupMenu.show();
    }


    public final void showResumeTypeMenu(View anchor) {
        PopupMenu popupMenu = new PopupMenu(this, anchor);
        popupMenu.getMenuInflater().inflate(R.menu.resumetype_item, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                String result = "";
                if (itemId == R.id.open) {
                    result = StringDecoder.decode("","");
                } else if (itemId == R.id.close) {
                    result = StringDecoder.decode("","");
                }
                if(ReplyConfig.getInstance().getRunjobtype() != 0 && StringDecoder.decode("","").equals(result)){
                    ToastUtil.showToast(StringDecoder.decode("","")
                    );
                }
                resumetype.setText(result);
                // 缓存到本地
                ReplyConfig.getInstance().writeresumetypeToCache(ParamSettingActivity.this, result);
                // 存放到内存
                ReplyConfig.getInstance().setResumetype(result);
                if(StringDecoder.decode("","").equals(result)){
                    onResumeTypeSelected(ParamSettingActivity.this);
                }
                return false;
            }
        });

        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {

            }
        });

        // 显示弹出菜单
        popupMenu.show();
    }


    public final void showDefaultStartWinMenu(View anchor) {
        PopupMenu popupMenu = new PopupMenu(this, anchor);
        popupMenu.getMenuInflater().inflate(R.menu.defstartwin_item, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                String result = "";
                if (itemId == R.id.open) {
                    result = StringDecoder.decode("","");
                } else if (itemId == R.id.close) {
                    result = StringDecoder.decode("","");
                }
                defaultStartWin.setText(result);
                // 缓存到本地
                ReplyConfig.getInstance().writedefaultStartWinToCache(ParamSettingActivity.this, result);
                // 存放到内存
                ReplyConfig.getInstance().setDefaultStartWin(result);
                return false;
            }
        });

        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {

            }
        });

        // 显示弹出菜单
        popupMenu.show();
    }


    public final void showDefaultEditjsMenu(View anchor) {
        PopupMenu popupMenu = new PopupMenu(this, anchor);
        popupMenu.getMenuInflater().inflate(R.menu.defeditjs_item, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                String result = "";
                if (itemId == R.id.open) {
                    result = StringDecoder.decode("","");
                } else if (itemId == R.id.close) {
                    result = StringDecoder.decode("","");
                }
                defaultEditjs.setText(result);
                // 缓存到本地
                ReplyConfig.getInstance().writedefaultEditjsToCache(ParamSettingActivity.this, result);
                // 存放到内存
                ReplyConfig.getInstance().setDefaultEditjs(result);
                return false;
            }
        });

        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {

            }
        });

        // 显示弹出菜单
        popupMenu.show();
    }



    // 基本权限判断-无权限 返回false
    public boolean checkBasePermission() {
        List<String> permissions = new ArrayList<String>();
        if (checkSelfPermission(StringDecoder.decode("","")) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(StringDecoder.decode("",""));
        }
        if (permissions.size() > 0) {
            PermissionRequest.PermissionRequestBuilder builder = new PermissionRequest.PermissionRequestBuilder();
            builder
                    .addPermissions(StringDecoder.decode("",""))
            ;
            PermissionManager.with(this).request(builder.build(), new PermissionCallback() {
                @Override
                public void onGranted() {

                }

                @Override
                public void onDenied(List<String> deniedPermission) {
                    Logger.log(deniedPermission.toString() + StringDecoder.decode("",""));
                }
            });
            return false;
        }
        return true;
    }


    // 基础权限判断-无权限 返回false
    public boolean checkLegacyPermissions() {
        List<String> permissions = new ArrayList<String>();
        int requestedSdkVersion = Build.VERSION.SDK_INT;

        if (requestedSdkVersion < 33) {
            if (checkSelfPermission(StringDecoder.decode("","")) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(StringDecoder.decode("",""));
            }
            if (checkSelfPermission(StringDecoder.decode("","")) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(StringDecoder.decode("",""));
            }
            if (permissions.size() > 0) {
                if (confirmDialog == null) {
                    confirmDialog = new PromptHelper();
                }

                String s = StringDecoder.decode("","");

                confirmDialog.showOptionalDialog(this, s, StringDecoder.decode("",""), StringDecoder.decode("",""), new ResultCallback4() {
                    @Override
                    public void onResult(String result) {
                        if (StringDecoder.decode("","").equals(result)) {
                            PermissionRequest.PermissionRequestBuilder builder = new PermissionRequest.PermissionRequestBuilder();
                            builder
                                    .addPermissions(StringDecoder.decode("",""), StringDecoder.decode("",""))
                            ;
                            PermissionManager.with(ParamSettingActivity.this).request(builder.build(), new PermissionCallback() {
                                @Override
                                public void onGranted() {

                                }

                                @Override
                                public void onDenied(List<String> deniedPermission) {
                                    Logger.log(deniedPermission.toString() + StringDecoder.decode("",""));
                                }
                            });

                        }
                        if (StringDecoder.decode("","").equals(result)) {

                        }
                    }
                });
                return false;
            }
        }

        return true;
    }


    // 权限判断-无权限 返回false
    public boolean checkRequiredPermissions() {
        List<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT > 30) {
            boolean first = hasPermission(this, StringDecoder.decode("",""));
            boolean second = hasPermission(this, StringDecoder.decode("",""));
            boolean third = hasPermission(this, StringDecoder.decode("",""));
            if (first && second && third) {
                onPermissionsGranted();
            } else {
                if (!first) {
                    permissions.add(StringDecoder.decode("",""));
                }
                if (!second) {
                    permissions.add(StringDecoder.decode("",""));
                }
                if (!third) {
                    permissions.add(StringDecoder.decode("",""));
                }
            }

        } else {
            collectMissingPermissions(permissions);
        }
        if (permissions.size() > 0) {
            if (confirmDialog == null) {
                confirmDialog = new PromptHelper();
            }

            String s = StringDecoder.decode("","");

            confirmDialog.showOptionalDialog(this, s, StringDecoder.decode("",""), StringDecoder.decode("",""), new ResultCallback4() {
                @Override
                public void onResult(String result) {
                    if (StringDecoder.decode("","").equals(result)) {
                        if (Build.VERSION.SDK_INT > 30) {
                            PermissionRequest.PermissionRequestBuilder builder = new PermissionRequest.PermissionRequestBuilder();
                            builder
                                    .addPermissions(
                                            StringDecoder.decode("",""),
                                            StringDecoder.decode("",""),
                                            StringDecoder.decode("",""),
                                            StringDecoder.decode("",""))
                            ;
                            PermissionManager.with(ParamSettingActivity.this).request(builder.build(), new PermissionCallback() {
                                @Override
                                public void onGranted() {

                                }

                                @Override
                                public void onDenied(List<String> deniedPermission) {
                                    Logger.log(deniedPermission.toString() + StringDecoder.decode("",""));
                                }
                            });

                        } else {
                            PermissionRequest.PermissionRequestBuilder builder = new PermissionRequest.PermissionRequestBuilder();
                            builder
                                    .addPermissions(StringDecoder.decode("",""),
                                            StringDecoder.decode("",""))
                            ;
                            PermissionManager.with(ParamSettingActivity.this).request(builder.build(), new PermissionCallback() {
                                @Override
                                public void onGranted() {

                                }

                                @Override
                                public void onDenied(List<String> deniedPermission) {
                                    Logger.log(deniedPermission.toString() + StringDecoder.decode("",""));
                                }
                            });

                        }

                    }
                    if (StringDecoder.decode("","").equals(result)) {

                    }
                }
            });
            return false;
        }
        return true;
    }


    
    //运行按钮管理
    public final void showRunJobMenu(View anchor) {
        // Create a PopupMenu anchored to the button view
        PopupMenu popupMenu = new PopupMenu(this, anchor);

        // Inflate the menu items from XML
        MenuInflater inflater = popupMenu.getMenuInflater();
        inflater.inflate(R.menu.runjobbtn_item, popupMenu.getMenu());

        // Set click listener for menu items
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                String screenBtText="";
                switch (item.getItemId()) {
                    case R.id.open:
                        screenBtText=StringDecoder.decode("","");
                        break;
                    case R.id.close:
                        screenBtText=StringDecoder.decode("","");
                        break;
                    case R.id.nothide:
                        screenBtText=StringDecoder.decode("","");
                        break;
                }
                if (ReplyConfig.getInstance().isTiebian()&&!screenBtText.startsWith(StringDecoder.decode("",""))) {
                    showToastTips(StringDecoder.decode("",""));
                    return false;
                }
                runbtngz.setText(screenBtText);
                ReplyConfig.getInstance().writerunbtngzToCache(ParamSettingActivity.this, screenBtText);
                ReplyConfig.getInstance().setRunbtngz(screenBtText);
                return false;
            }
        });

        // Set dismiss listener if needed
        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
                // Menu dismissed
            }
        });

        // Show the popup menu
        popupMenu.show();
    }




    public final void collectTextViews(ViewGroup parent) {
        if (parent == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof TextView) {
                TextView textView = (TextView) child;

                if (matchesRegex(textView)) {
                    textViews.add(textView);
                }
            }
            if (child instanceof ViewGroup) {
                collectTextViews((ViewGroup) child);
            }
        }
    }


    //运行类型管理
    public final void showRunJobTypeMenu(View anchor) {
        PopupMenu popupMenu = new PopupMenu(this, anchor);
        // Inflate the menu items from XML
        MenuInflater inflater = popupMenu.getMenuInflater();
        inflater.inflate(R.menu.runjobtype_item, popupMenu.getMenu());

        // Set click listener for menu items
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int postType=-1;
                String screentypeText="";

                int oldType=ReplyConfig.getInstance().getRunjobtype();

                runjobhidcjll.setVisibility(View.GONE);
                adbipll.setVisibility(View.GONE);
                mechanicalArmBtLl.setVisibility(View.GONE);
                pcwinll.setVisibility(View.GONE);
                switch (item.getItemId()) {
                    case R.id.wza:
                        postType =0;
                        screentypeText=StringDecoder.decode("","");
                        break;
                    case R.id.phonehid:
                        postType =9;
                        screentypeText=StringDecoder.decode("","");
                        showHidDeviceViews(ParamSettingActivity.this);
                        break;
                    case R.id.rainhidcj:
                        postType =4;
                        screentypeText=StringDecoder.decode("","");
                        showHidDeviceViews(ParamSettingActivity.this);
                        break;
                    case R.id.hidcj:
                        postType =3;
                        screentypeText=StringDecoder.decode("","");
                        runjobhidcj.setText(StringDecoder.decode("",""));
                        showHidCollectorViews(ParamSettingActivity.this);
                        break;
                    case R.id.ckusbhidcj:
                        postType =6;
                        screentypeText=StringDecoder.decode("","");
                        showHidDeviceViews(ParamSettingActivity.this);
                        break;
                    case R.id.ckhidcj:
                        postType =5;
                        screentypeText=StringDecoder.decode("","");
                        showHidDeviceViews(ParamSettingActivity.this);
                        break;
                    case R.id.adbm:
                        postType =1;
                        screentypeText=StringDecoder.decode("","");
                        showAdbViews(ParamSettingActivity.this);
                        break;
                    case R.id.ckpc:
                        postType =7;
                        screentypeText=StringDecoder.decode("","");
                        showPcWindowViews(ParamSettingActivity.this);
                        break;
                    case R.id.iphone:
                        postType =10;
                        screentypeText=StringDecoder.decode("","");
                        break;
                    case R.id.mechanicalarm:
                        postType =8;
                        screentypeText=StringDecoder.decode("","");
                        showMechanicalArmViews(ParamSettingActivity.this);
                        break;
                }
                if (postType!=-1) {
                    if (oldType==10&&postType!=10) {
                        OcrEngine.getInstance().release();
                        ScreenshotBatcher2.getInstance().stop();
                        ScreenshotBatcher2.getInstance().clear();
                    }
                    runjobtype.setText(screentypeText);
                    ReplyConfig.getInstance().writerunjobtypeToCache(ParamSettingActivity.this, postType);
                    ReplyConfig.getInstance().setRunjobtype(postType);
                }

                if (postType!=0&&postType!=10) {
                    //强制关闭
                    screentype.setText(StringDecoder.decode("",""));
                    ReplyConfig.getInstance().writescreentypeToCache(ParamSettingActivity.this, StringDecoder.decode("",""));
                    ReplyConfig.getInstance().setScreentype(StringDecoder.decode("",""));
                    refreshScreenTypeViews(ParamSettingActivity.this);

                }
                return false;
            }
        });

        // Set dismiss listener if needed
        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
                // Menu dismissed
            }
        });

        // Show the popup menu
        popupMenu.show();
    }


    /**
     * 保存自定义API配置
     */
    public final void saveCustomAiApi(EditText etName, EditText etUrl, EditText etKey, EditText etModels,
                                 CustomAiApi existingApi, List<CustomAiApi> customAiApis,
                                 Runnable refreshCallback, AlertDialog dialog) {
        String name = etName.getText().toString().trim();
        // 验证名称
        if (TextUtils.isEmpty(name)) {
            showToastTips(getString(R.string.ai_custom_api_err_name_empty));
            return;
        }
        if (name.length() > 20) {
            showToastTips(getString(R.string.ai_custom_api_err_name_too_long, 20));
            return;
        }
        if (name.contains(StringDecoder.decode("",""))) {
            showToastTips(getString(R.string.ai_custom_api_err_name_separator, StringDecoder.decode("","")));
            return;
        }
        // 检查名称重复（编辑时排除自身）
        for (CustomAiApi other : customAiApis) {
            if (other != null && other != existingApi && name.equals(other.name)) {
                showToastTips(getString(R.string.ai_custom_api_err_name_duplicate));
                return;
            }
        }

        // 验证URL
        String url = etUrl.getText().toString().trim();
        if (TextUtils.isEmpty(url)) {
            showToastTips(getString(R.string.ai_custom_api_err_url_empty));
            return;
        }
        if (url.length() > 500) {
            showToastTips(getString(R.string.ai_custom_api_err_url_too_long, 500));
            return;
        }
        if (!url.startsWith(StringDecoder.decode("","")) && !url.startsWith(StringDecoder.decode("",""))) {
            showToastTips(getString(R.string.ai_custom_api_err_url_prefix));
            return;
        }

        // 验证Key
        String key = etKey.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            showToastTips(getString(R.string.ai_custom_api_err_key_empty));
            return;
        }
        if (key.length() > 500) {
            showToastTips(getString(R.string.ai_custom_api_err_key_too_long, 500));
            return;
        }

        // 验证模型
        List<String> models = new ArrayList<>();
        String modelsText = etModels.getText().toString();
        String[] modelArray = modelsText.split(StringDecoder.decode("",""));
        for (String model : modelArray) {
            String trimmed = model.trim();
            if (!TextUtils.isEmpty(trimmed)) {
                if (trimmed.length() > 100) {
                    showToastTips(getString(R.string.ai_custom_api_err_model_too_long, 100));
                    return;
                }
                if (!models.contains(trimmed)) {
                    models.add(trimmed);
                }
            }
        }
        if (models.isEmpty()) {
            showToastTips(getString(R.string.ai_custom_api_err_models_empty));
            return;
        }
        if (models.size() > 50) {
            showToastTips(getString(R.string.ai_custom_api_err_model_count, 50));
            return;
        }

        // 保存数据
        CustomAiApi target = existingApi != null ? existingApi : new CustomAiApi();
        target.name = name;
        target.url = url;
        target.key = key;
        target.setModels(models);
        if (existingApi == null) {
            customAiApis.add(target);
        }
        if (refreshCallback != null) {
            refreshCallback.run();
        }
        dialog.dismiss();
    }


    /**
     * 亮屏模式管理
     */
    public final void showScreenOnModeMenu(View anchor) {
        // Create a PopupMenu anchored to the button view
        PopupMenu popupMenu = new PopupMenu(this, anchor);
        popupMenu.getMenu().add(Menu.NONE, 1, 0, StringDecoder.decode("",""));
        popupMenu.getMenu().add(Menu.NONE, 2, 1, StringDecoder.decode("",""));
        popupMenu.getMenu().add(Menu.NONE, 3, 2, StringDecoder.decode("",""));
        // Set click listener for menu items
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                String screenBtText= StringDecoder.decode("","");
                if (item.getItemId() == 2) {
                    screenBtText=StringDecoder.decode("","");
                }else if (item.getItemId() == 3) {
                    screenBtText=StringDecoder.decode("","");
                }
                screenonmode.setText(screenBtText);
                ReplyConfig.getInstance().writescreenonmodeToCache(ParamSettingActivity.this, screenBtText);
                ReplyConfig.getInstance().setScreenonmode(screenBtText);
                EventBus.getDefault().post(new ToastMessage(14));
                if (StringDecoder.decode("","").equals(screenBtText)) {
                    showToastTips(StringDecoder.decode("",""));
                }
                return false;
            }
        });

        // Set dismiss listener if needed
        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
                // Menu dismissed
            }
        });

        // Show the popup menu
        popupMenu.show();
    }


    /**
     * 确认删除自定义API
     */
    public final void confirmDeleteCustomAiApi(CustomAiApi api, List<CustomAiApi> customAiApis,
                                          Runnable refreshCallback, AlertDialog dialog) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.ai_custom_api_delete_confirm_title)
                .setMessage(getString(R.string.ai_custom_api_delete_confirm_msg, api.name))
                .setPositiveButton(R.string.ai_custom_api_delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        customAiApis.remove(api);
                        if (refreshCallback != null) {
                            refreshCallback.run();
                        }
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.ai_custom_api_cancel, null)
                .show();
    }


    /**
     * 截屏功能管理
     */
    public final void onViewClick(View anchor) {
        PopupMenu popupMenu = new PopupMenu(this, anchor);

        MenuInflater inflater = popupMenu.getMenuInflater();
        inflater.inflate(R.menu.screentype_item, popupMenu.getMenu());


        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                String screentypeText="";
                switch (item.getItemId()) {
                    case R.id.screentype_off:
                        screentypeText=StringDecoder.decode("","");
                        break;
                    case R.id.adbscreent:
                        screentypeText=StringDecoder.decode("","");
                        break;
                    case R.id.voicescreent:
                        screentypeText=StringDecoder.decode("","");
                        break;
                    case R.id.close:
                        screentypeText=StringDecoder.decode("","");
                        break;
                    case R.id.open:
                        screentypeText=StringDecoder.decode("","");
                        break;
                }
                if (screentypeText.startsWith(StringDecoder.decode("",""))) {
                    //检查任务类型
                    if (MyApplication.getInstance().getRunJobType()!=0) {
                        showToastTips(StringDecoder.decode("",""));
                        return false;
                    }
                    //检查安卓版本
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        showToastTips(StringDecoder.decode("",""));
                        return false;
                    }
                }else if (screentypeText.startsWith(StringDecoder.decode("",""))) {
                    showToastTips(StringDecoder.decode("",""));
                }

                screentype.setText(screentypeText);
                ReplyConfig.getInstance().writescreentypeToCache(ParamSettingActivity.this, screentypeText);
                ReplyConfig.getInstance().setScreentype(screentypeText);
                refreshScreenTypeViews(ParamSettingActivity.this);
                if (StringDecoder.decode("","").equals(screentypeText)&&!ToastUtil3.isAccessibilityServiceEnabled(ParamSettingActivity.this)) {
                    onAccessibilityServiceDisabled(ParamSettingActivity.this);
                }
                return false;
            }
        });

        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
                // Menu dismissed
            }
        });

        popupMenu.show();
    }

    public final void showStopKeyMenu(View anchor, int type) {
        // Create a PopupMenu anchored to the button view
        PopupMenu popupMenu = new PopupMenu(this, anchor);

        // Inflate the menu items from XML
        MenuInflater inflater = popupMenu.getMenuInflater();
        inflater.inflate(R.menu.tingzhikey_item, popupMenu.getMenu());

        // Set click listener for menu items
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                String screenBtText="";
                switch (item.getItemId()) {
                    case R.id.stopall:
                        screenBtText=StringDecoder.decode("","");
                        break;
                    case R.id.stop:
                        screenBtText=StringDecoder.decode("","");
                        break;
                }
                if (type==3) {
                    tingzhikey.setText(screenBtText);
                    ReplyConfig.getInstance().writetingzhikeyToCache(ParamSettingActivity.this, screenBtText);
                    ReplyConfig.getInstance().setTingzhikey(screenBtText);
                }
                return false;
            }
        });

        // Set dismiss listener if needed
        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
                // Menu dismissed
            }
        });

        // Show the popup menu
        popupMenu.show();
    }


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
            addCustomAiModels(arrs_mode, customApis);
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


    public final void showMechanicalArmTips() {
        runjobhidcjll.setVisibility(View.VISIBLE);
        mechanicalArmBtLl.setVisibility(View.VISIBLE);
        runjobhidcj.setText(StringDecoder.decode("", ""));
    }


    public final void showRunJobTips() {
        runjobhidcjll.setVisibility(View.VISIBLE);
        runjobhidcj.setText(StringDecoder.decode("", ""));
    }


    // Places toasts at the configured percentage offsets, or at the bottom when none are set.
    public void applyReplyPosition() {
        int i = DeviceUtils.getScreenHeightForContext(this);
        int i1 = DeviceUtils.getScreenWidthForContext(this);

        int horizontal = ReplyConfig.getInstance().getWidthleft();
        int vertical = ReplyConfig.getInstance().getHeighttop();
        if (horizontal > 0 || vertical > 0) {
            ToastSender.setGravity(Gravity.TOP | Gravity.LEFT, (int) (horizontal / (float) 100 * i1), (int) (vertical / (float) 100 * i));
        } else {
            ToastSender.setGravity(Gravity.BOTTOM, 0, 100);
        }
    }


    public final void showAdbipInput() {
        adbipll.setVisibility(View.VISIBLE);
        runjobhidcj.setText(StringDecoder.decode("", ""));
        adbip.setHint(StringDecoder.decode("", ""));
    }


    public final void showAdbipWithPcWin() {
        adbipll.setVisibility(View.VISIBLE);
        pcwinll.setVisibility(View.VISIBLE);
        runjobhidcj.setText(StringDecoder.decode("", ""));
        adbip.setHint(StringDecoder.decode("", ""));
    }



    @OnTextChanged(value = R.id.adbip, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void adbipafterTextChanged(Editable s) {
        String trim = s.toString().trim();

        if (TextUtils.isEmpty(trim)) {
            trim = null;
            int runType = MyApplication.getInstance().getRunJobType();
            if (runType != 1 && runType != 7) {
                try {
                    connection.ConnectionState c = connection.ConnectionManager.getConnection();
                    if (c != null && c.isConnected()) {
                        c.disconnect();
                        c.release();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Logger.log(StringDecoder.decode("", ""));
            }
        }
        ReplyConfig.getInstance().writeadbipToCache(this, trim);
        ReplyConfig.getInstance().setAdbip(trim);
    }


    @OnClick(R.id.aibigmodel)
    public void aibigmodel() {
        String aimodelconfig = ReplyConfig.getInstance().getAimodelconfig();
        AIModelConfig oldConfig = null;
        if (!TextUtils.isEmpty(aimodelconfig)) {
            oldConfig = JsonUtils.fromJson(aimodelconfig, AIModelConfig.class);
        }
        List<CustomAiApi> customAiApis = new ArrayList<>();
        if (oldConfig != null) {
            for (CustomAiApi customAiApi : oldConfig.getCustomApis()) {
                if (customAiApi != null) {
                    customAiApis.add(customAiApi.copy());
                }
            }
        }
        View inflate = View.inflate(ParamSettingActivity.this, R.layout.dialog_add_aikey, null);
        final List<CustomAiApi> apiList = customAiApis;
        EditText zpkey = inflate.findViewById(R.id.zpkey);
        EditText hskey = inflate.findViewById(R.id.hskey);
        EditText qwkey = inflate.findViewById(R.id.qwkey);
        EditText wxyykey = inflate.findViewById(R.id.wxyykey);
        EditText kimikey = inflate.findViewById(R.id.kimikey);
        EditText deepseekkey = inflate.findViewById(R.id.deepseekkey);
        setupPasswordToggle(inflate.findViewById(R.id.zpkeyeye), zpkey);
        setupPasswordToggle(inflate.findViewById(R.id.hskeyeye), hskey);
        setupPasswordToggle(inflate.findViewById(R.id.qwkeyeye), qwkey);
        setupPasswordToggle(inflate.findViewById(R.id.wxyykeyeye), wxyykey);
        setupPasswordToggle(inflate.findViewById(R.id.kimikeyeye), kimikey);
        setupPasswordToggle(inflate.findViewById(R.id.deepseekkeyeye), deepseekkey);
        TextView aiczmodel=inflate.findViewById(R.id.aiczmodel);
        TextView aiwxmodel=inflate.findViewById(R.id.aiwxmodel);
        TextView aistmodel=inflate.findViewById(R.id.aistmodel);
        TextView aispmodel=inflate.findViewById(R.id.aispmodel);
        TextView aitjpdmodel=inflate.findViewById(R.id.aitjpdmodel);
        TextView aiqjpdmodel=inflate.findViewById(R.id.aiqjpdmodel);
        TextView aiflowmodel=inflate.findViewById(R.id.aiflowmodel);
        if (oldConfig != null) {
            zpkey.setText(oldConfig.zpkey);
            hskey.setText(oldConfig.hskey);
            qwkey.setText(oldConfig.qwkey);
            wxyykey.setText(oldConfig.wxyykey);
            kimikey.setText(oldConfig.kimikey);
            deepseekkey.setText(oldConfig.deepseekkey);
            aiczmodel.setText(oldConfig.aiczmodel);
            aiwxmodel.setText(oldConfig.aiwxmodel);
            aistmodel.setText(oldConfig.aistmodel);
            aispmodel.setText(oldConfig.aispmodel);
            aitjpdmodel.setText(oldConfig.aitjpdmodel);
            aiqjpdmodel.setText(oldConfig.aiqjpdmodel);
            if (!TextUtils.isEmpty(oldConfig.aiflowmodel)){
                aiflowmodel.setText(oldConfig.aiflowmodel);
            }else {
                aiflowmodel.setText(StringDecoder.decode("", ""));
            }
        } else {
            String aibigmodelkm = ReplyConfig.getInstance().getAibigmodelkm();
            if (!TextUtils.isEmpty(aibigmodelkm)) {
                zpkey.setText(aibigmodelkm);
                aiczmodel.setText(StringDecoder.decode("", ""));
                aiwxmodel.setText(StringDecoder.decode("", ""));
                aistmodel.setText(StringDecoder.decode("", ""));
                aispmodel.setText(StringDecoder.decode("", ""));
                aitjpdmodel.setText(StringDecoder.decode("", ""));
                aiqjpdmodel.setText(StringDecoder.decode("", ""));
            }
            aiflowmodel.setText(StringDecoder.decode("", ""));
        }
        aiczmodel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> modelList = buildModelNames(StringDecoder.decode("", ""), apiList);
                showModelPicker(ParamSettingActivity.this,v,aiczmodel, modelList);
            }
        });
        aiwxmodel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> modelList = buildModelNames(StringDecoder.decode("", ""), apiList);
                showModelPicker(ParamSettingActivity.this,v,aiwxmodel, modelList);
            }
        });
        aistmodel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> modelList = buildModelNames(StringDecoder.decode("", ""), apiList);
                showModelPicker(ParamSettingActivity.this,v,aistmodel, modelList);
            }
        });

        aispmodel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> modelList = buildModelNames(StringDecoder.decode("", ""), apiList);
                showModelPicker(ParamSettingActivity.this,v,aispmodel, modelList);
            }
        });
        aitjpdmodel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> modelList = buildModelNames(StringDecoder.decode("", ""), apiList);
                showModelPicker(ParamSettingActivity.this,v,aitjpdmodel, modelList);
            }
        });
        aiqjpdmodel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> modelList = buildModelNames(StringDecoder.decode("", ""), apiList);
                showModelPicker(ParamSettingActivity.this,v,aiqjpdmodel, modelList);
            }
        });
        aiflowmodel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> modelList = buildModelNames(StringDecoder.decode("", ""), apiList);
                showModelPicker(ParamSettingActivity.this,v,aiflowmodel, modelList);
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(ParamSettingActivity.this);
        View titleView = View.inflate(ParamSettingActivity.this, R.layout.dialog_ai_model_title, null);
        builder.setCustomTitle(titleView);
        builder.setCancelable(false);
        builder.setView(inflate);
        titleView.findViewById(R.id.aiaddapibtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At most 20 custom APIs can be added
                if (apiList.size() >= 20) {
                    showToastTips(getString(R.string.ai_custom_api_err_api_count, 20));
                    return;
                }
                showCustomApiEditor(ParamSettingActivity.this,null,apiList,null);
            }
        });
        titleView.findViewById(R.id.aiapilistbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCustomApiList(ParamSettingActivity.this,apiList);
            }
        });
        builder.setPositiveButton(StringDecoder.decode("", ""), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                AIModelConfig config = new AIModelConfig();
                if (!TextUtils.isEmpty(zpkey.getText().toString())) {
                    config.zpkey = zpkey.getText().toString();
                }
                if (!TextUtils.isEmpty(hskey.getText().toString())) {
                    config.hskey = hskey.getText().toString();
                }
                if (!TextUtils.isEmpty(qwkey.getText().toString())) {
                    config.qwkey = qwkey.getText().toString();
                }
                if (!TextUtils.isEmpty(wxyykey.getText().toString())) {
                    config.wxyykey = wxyykey.getText().toString();
                }
                if (!TextUtils.isEmpty(kimikey.getText().toString())) {
                    config.kimikey = kimikey.getText().toString();
                }
                if (!TextUtils.isEmpty(deepseekkey.getText().toString())) {
                    config.deepseekkey = deepseekkey.getText().toString();
                }
                if (!TextUtils.isEmpty(aiczmodel.getText().toString())) {
                    String modelName = aiczmodel.getText().toString();
                    config.aiczmodel = identity(modelName);
                }
                if (!TextUtils.isEmpty(aiwxmodel.getText().toString())) {
                    String modelName = aiwxmodel.getText().toString();
                    config.aiwxmodel = identity(modelName);
                }
                if (!TextUtils.isEmpty(aistmodel.getText().toString())) {
                    String modelName = aistmodel.getText().toString();
                    config.aistmodel = identity(modelName);
                }
                if (!TextUtils.isEmpty(aispmodel.getText().toString())) {
                    String modelName = aispmodel.getText().toString();
                    config.aispmodel = identity(modelName);
                }
                if (!TextUtils.isEmpty(aitjpdmodel.getText().toString())) {
                    String modelName = aitjpdmodel.getText().toString();
                    config.aitjpdmodel = identity(modelName);
                }
                if (!TextUtils.isEmpty(aiqjpdmodel.getText().toString())) {
                    String modelName = aiqjpdmodel.getText().toString();
                    config.aiqjpdmodel = identity(modelName);
                }
                if (!TextUtils.isEmpty(aiflowmodel.getText().toString())) {
                    String modelName = aiflowmodel.getText().toString();
                    config.aiflowmodel = identity(modelName);
                }
                config.setCustomApis(apiList);
                String newconfigstr = JsonUtils.toJson(config);
                ReplyConfig.getInstance().setAimodelconfig(newconfigstr);
                ReplyConfig.getInstance().writeaimodelconfigToCache(ParamSettingActivity.this, newconfigstr);

            }
        }).setNegativeButton(StringDecoder.decode("", ""), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.show();
        Logger.log(StringDecoder.decode("", ""));
    }


    public void showSignInTips() {
        ADInfo encryptedAd = AdCache.getInstance().getEncryptedAd(this);
        if (encryptedAd != null) {
            Long time = encryptedAd.getTime();
            if (time != null) {
                Long expending = time + 6 * 60 * 60 * 1000L;
                DateFormat dateForm = new SimpleDateFormat(StringDecoder.decode("", ""));
                qiandaotips.setText(StringDecoder.decode("", "") + dateForm.format(new Date(expending)));
            }
        }
        ADInfo pushAd = AdCache.getInstance().getPushAd(this);
        if (pushAd!=null){
            pushAd.getTimeStr();
            Logger.log(StringDecoder.decode("", "")+ pushAd);
        }
    }


    public final boolean matchesRegex(TextView textView) {
        CharSequence text = textView.getText();
        return text != null && text.toString().matches(StringDecoder.decode("", ""));
    }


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
                    EventBus.getDefault().post(msgBean);

                    String ipAddress = IpAddressUtil.getIpAddress(this);
                    Logger.logInfo(StringDecoder.decode("", "") + ipAddress);
                    deviceIp.setText(StringDecoder.decode("", "") + ipAddress + StringDecoder.decode("", ""));
                } else {
                    EventBean msgBean = new EventBean(186);
                    EventBus.getDefault().post(msgBean);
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


    public static final int REQUEST_SCREENCAP_QUICK = 8808;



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
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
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
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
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
        List<float[]> list = ReplyConfig.getInstance().parseScreenRecordPermitHid();
        if (list == null || list.isEmpty()) {
            screenRecordPermitHid.setText(StringDecoder.decode("", ""));
        } else {
            screenRecordPermitHid.setText(StringDecoder.decode("", "") + list.size() + StringDecoder.decode("", ""));
        }
    }


    @OnTextChanged(value = R.id.mechanicalArmBt, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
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
            int controlMode = MyApplication.getInstance().getRunJobType();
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
        if (MyApplication.getInstance().getRunJobType() == 7) {
            ConnectionState current = ConnectionManager.getCurrent();
            if (current != null) {
                current.updateWindow(input);
            }
        }
    }


    @OnClick(2131298458)
    public void qiandaotime() {
        if (Constants.baseline(level)) {
            showToastTips(Str.yoke());
            return;
        }
        trySignIn();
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
                        int xPosition;
                        int yPosition;
                        try {
                            xPosition = Integer.parseInt(xStr);
                            yPosition = Integer.parseInt(yStr);
                        } catch (NumberFormatException e) {
                            continue;
                        }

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


    @OnTextChanged(value = R.id.randomflr,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void randomflrafterTextChanged(Editable s) {
        String str = s.toString().trim();
        if (TextUtils.isEmpty(str)) return;
        int flr = 0;
        if (!TextUtils.isEmpty(str)) {
            try {
                flr = Integer.parseInt(str);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        ReplyConfig.getInstance().writerandomflrToCache(ParamSettingActivity.this, flr);
        ReplyConfig.getInstance().setRandomflr(flr);
    }


    @OnTextChanged(value = R.id.randomfud,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void randomfudafterTextChanged(Editable s) {
        String str = s.toString().trim();
        if (TextUtils.isEmpty(str)) return;
        int flr = 0;
        if (!TextUtils.isEmpty(str)) {
            try {
                flr = Integer.parseInt(str);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        ReplyConfig.getInstance().writerandomfudToCache(ParamSettingActivity.this, flr);
        ReplyConfig.getInstance().setRandomfud(flr);
    }


    @OnClick({R.id.runjobhidcjload})
    public void runjobhidcjload() {
        // Each run-job mode has its own way of reloading
        int jobType = ReplyConfig.getInstance().getRunjobtype();
        if (jobType == 3) {
            if (!checkLegacyPermissions()) {
                showToastTips(StringDecoder.decode("", ""));
            } else if (!checkFilePermissions()) {
                showToastTips(StringDecoder.decode("", ""));
            } else {
                String shellPath = getAppDirPath() + File.separator + StringDecoder.decode("", "");
                File fileData = new File(shellPath);
                if (!fileData.exists()) {
                    formatText(shellPath);
                }
                String status = TapController.execute(getApplicationContext(), shellPath);
                if (StringDecoder.decode("", "").equals(status)) {
                    showToastTips(StringDecoder.decode("", ""));
                } else {
                    showToastTips(StringDecoder.decode("", "") + status);
                }
            }
            return;
        }
        if (jobType == 4) {
            if (!checkFilePermissions()) {
                showToastTips(StringDecoder.decode("", ""));
            } else {
                RunJobService service = MyApplication.getInstance().getJobService();
                if (service == null) {
                    showToastTips(StringDecoder.decode("", ""));
                } else {
                    service.initGattConnection();
                }
            }
            return;
        }
        if (jobType == 5 || jobType == 9) {
            if (!checkFilePermissions()) {
                showToastTips(StringDecoder.decode("", ""));
            } else {
                RunJobService service = MyApplication.getInstance().getJobService();
                if (service == null) {
                    showToastTips(StringDecoder.decode("", ""));
                } else {
                    service.resetScheduler();
                }
            }
            return;
        }
        if (jobType == 6) {
            RunJobService service = MyApplication.getInstance().getJobService();
            if (service == null) {
                showToastTips(StringDecoder.decode("", ""));
            } else if (!StatusChecker.isPortOpen()) {
                service.canRunService();
            }
            return;
        }
        if (jobType == 8) {
            if (!checkFilePermissions()) {
                showToastTips(StringDecoder.decode("", ""));
            } else {
                RunJobService service = MyApplication.getInstance().getJobService();
                if (service == null) {
                    showToastTips(StringDecoder.decode("", ""));
                } else {
                    service.resetJobState();
                }
            }
        }
    }


    @OnTextChanged(value = R.id.screenOutTime,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void screenOutTimeafterTextChanged(Editable s) {
        String str = s.toString().trim();
        float newTime = 0.00f;
        if (!TextUtils.isEmpty(str)) {
            try {
                newTime = Float.parseFloat(str);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        if (newTime > 2.00f) {
            newTime = 2.00f;
        }
        if (newTime < 0.00f) {
            newTime = 0.00f;
        }
        ReplyConfig.getInstance().writescreenOutTimeToCache(ParamSettingActivity.this, newTime);
        ReplyConfig.getInstance().setScreenOutTime(newTime);
    }


    @OnTextChanged(value = R.id.screenRecordPermitBtnText,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void screenRecordPermitBtnTextAfterTextChanged(Editable s) {
        String str = s.toString().trim();

        ReplyConfig.getInstance().setScreenRecordPermitBtnText(TextUtils.isEmpty(str) ? null : str);
        ReplyConfig.getInstance().writeScreenRecordPermitBtnTextToCache(ParamSettingActivity.this, TextUtils.isEmpty(str) ? null : str);
    }


    @OnClick({R.id.screenRecordPermitHid})
    public void screenRecordPermitHid() {
        try {
            ViewGroup parent = (ViewGroup) screenRecordPermitHid.getParent();
            new FloatWinRecordHidPermit().show3(ParamSettingActivity.this, parent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick({R.id.screenRecordRelease})
    public void screenRecordRelease() {
        PopupMenu popupMenu = new PopupMenu(ParamSettingActivity.this, screenRecordRelease);
        popupMenu.getMenu().add(0, 1, 0, StringDecoder.decode("", ""));
        popupMenu.getMenu().add(0, 2, 1, StringDecoder.decode("", ""));
        popupMenu.setOnMenuItemClickListener(ParamSettingActivity.this::handleReleaseRecordMenuItem);
        popupMenu.show();
    }


    @OnTextChanged(value = R.id.screenSizeInch,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void screenSizeInchafterTextChanged(Editable s) {
        String str = s.toString().trim();
        float newTime = 0.00f;
        if (!TextUtils.isEmpty(str)) {
            try {
                newTime = Float.parseFloat(str);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        if (newTime > 20.00f) {
            newTime = 20.00f;
        }
        if (newTime < 0.00f) {
            newTime = 0.00f;
        }
        ReplyConfig.getInstance().writescreenSizeInchToCache(ParamSettingActivity.this, newTime);
        ReplyConfig.getInstance().setScreenSizeInch(newTime);
    }


    @OnClick({R.id.screenlum})
    public void screenlum() {
        Intent intent = new Intent(StringDecoder.decode("", ""));
        intent.setData(Uri.parse(StringDecoder.decode("", "") + getPackageName()));
        startActivity(intent);
        intent = new Intent(StringDecoder.decode("", ""));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        showToastTips(StringDecoder.decode("", ""));

    }


    @OnTextChanged(value = R.id.screenshotCacheTtlMs,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void screenshotCacheTtlMsAfterTextChanged(Editable s) {
        String str = s.toString().trim();
        if (TextUtils.isEmpty(str)) {
            return;
        }

        str = str.replace(',', '.');
        float seconds;
        try {
            seconds = Float.parseFloat(str);
        } catch (NumberFormatException e) {
            return;
        }

        float oldValue = ReplyConfig.getInstance().getScreenshotCacheTtlSeconds();
        float newValue = ReplyConfig.clampScreenshotSeconds(seconds);

        ReplyConfig.getInstance().writescreenshotCacheTtlSecondsToCache(this, newValue);
        ReplyConfig.getInstance().setScreenshotCacheTtlSeconds(newValue);

        // A changed lifetime invalidates what is already cached
        if (oldValue != newValue) {
            BitmapFilter.getInstance().clear();
        }
    }


    @OnTextChanged(value = R.id.screenshotMergeWindowMs,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void screenshotMergeWindowMsAfterTextChanged(Editable s) {
        String str = s.toString().trim();
        if (TextUtils.isEmpty(str)) {
            return;
        }

        str = str.replace(',', '.');
        float seconds;
        try {
            seconds = Float.parseFloat(str);
        } catch (NumberFormatException e) {
            return;
        }

        float newValue = ReplyConfig.clampScreenshotSeconds(seconds);
        ReplyConfig.getInstance().writescreenshotMergeWindowSecondsToCache(this, newValue);
        ReplyConfig.getInstance().setScreenshotMergeWindowSeconds(newValue);
    }


    @OnTextChanged(value = R.id.sendQQ,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void sendQQafterTextChanged(Editable s) {
        String str = s.toString().trim();
        ReplyConfig.getInstance().writesendqqToCache(ParamSettingActivity.this, str);
        ReplyConfig.getInstance().setSendqq(str);
    }


    @OnTextChanged(value = R.id.sendToken,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void sendTokenafterTextChanged(Editable s) {
        String str = s.toString().trim();
        ReplyConfig.getInstance().writesendpassToCache(ParamSettingActivity.this, str);
        ReplyConfig.getInstance().setSendpass(str);
    }


    public final void saveParamState() {
        if (screenRecordRelease == null) return;
        screenRecordRelease.setText(ReplyConfig.getInstance().isReleaseScreenRecordAfterStop() ?
                StringDecoder.decode("", "") :
                StringDecoder.decode("", ""));
    }


    @OnTextChanged(value = R.id.toQQ,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void toQQafterTextChanged(Editable s) {
        String str = s.toString().trim();
        ReplyConfig.getInstance().writetoqqToCache(ParamSettingActivity.this, str);
        ReplyConfig.getInstance().setToqq(str);
    }


    @OnTextChanged(value = R.id.widthleft,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void widthleftafterTextChanged(Editable s) {
        String str = s.toString().trim();
        int widthleft = 0;
        if (!TextUtils.isEmpty(str)) {
            try {
                widthleft = Integer.parseInt(str);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        if (widthleft > 100) {
            widthleft = 100;
        }
        ReplyConfig.getInstance().writewidthleftToCache(ParamSettingActivity.this, widthleft);
        ReplyConfig.getInstance().setWidthleft(widthleft);
        applyReplyPosition();
    }


    public final void showModelSelectDialog(View anchor, TextView resultView, List<String> models) {
        View dialogView = View.inflate(this, R.layout.dialog_select_aimodel, null);
        EditText modelSearch = dialogView.findViewById(R.id.modelsearch);
        ListView modelList = dialogView.findViewById(R.id.modellist);
        TextView modelEmpty = dialogView.findViewById(R.id.modelempty);
        List<String> items = new ArrayList<>(models);
        ArrayAdapter<String> itemsAdapter =
                new ArrayAdapter<>(ParamSettingActivity.this, R.layout.item_aimodel, items);
        modelList.setAdapter(itemsAdapter);

        AlertDialog.Builder aimoelalertDialog = new AlertDialog.Builder(this);
        aimoelalertDialog.setTitle(StringDecoder.decode("", ""));
        aimoelalertDialog.setView(dialogView);
        aimoelalertDialog.setNegativeButton(StringDecoder.decode("", ""), null);
        AlertDialog alertModel = aimoelalertDialog.create();
        alertModel.setCanceledOnTouchOutside(true);

        modelSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String keyword = editable == null ? "" : editable.toString().trim().toLowerCase();
                items.clear();
                if (TextUtils.isEmpty(keyword)) {
                    items.addAll(models);
                } else {
                    for (String item : models) {
                        if (item != null && item.toLowerCase().contains(keyword)) {
                            items.add(item);
                        }
                    }
                }
                itemsAdapter.notifyDataSetChanged();
                modelEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                modelList.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
        modelList.setOnItemClickListener((parent, view, position, id) ->
                applyChoiceToView(items, resultView, alertModel, parent, view, position, id));
        alertModel.show();
    }


    public final void showCustomApiEditDialog(CustomAiApi editing,
                                              List<CustomAiApi> apis,
                                              Runnable onChanged) {
        View dialogView = View.inflate(this, R.layout.dialog_custom_ai_api_edit, null);
        EditText apiname = dialogView.findViewById(R.id.apiname);
        EditText apiurl = dialogView.findViewById(R.id.apiurl);
        EditText apikey = dialogView.findViewById(R.id.apikey);
        EditText apimodels = dialogView.findViewById(R.id.apimodels);
        setupPasswordToggle((ImageView) dialogView.findViewById(R.id.apikeyeye), apikey);

        if (editing != null) {
            apiname.setText(editing.name);
            apiurl.setText(editing.url);
            apikey.setText(editing.key);
            apimodels.setText(joinItems(editing.getModels()));
            apiname.setSelection(apiname.getText().length());
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View editTitle = View.inflate(this, R.layout.dialog_custom_ai_api_title, null);
        TextView tvEdittitle = editTitle.findViewById(R.id.apiedittitle);
        tvEdittitle.setText(editing == null ?
                getString(R.string.ai_custom_api_edit_title_add) :
                getString(R.string.ai_custom_api_edit_title_edit));
        editTitle.findViewById(R.id.apihelpbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCustomAiApiHelp();
            }
        });
        builder.setCustomTitle(editTitle);
        builder.setView(dialogView);
        builder.setPositiveButton(R.string.ai_custom_api_save, null);
        builder.setNegativeButton(R.string.ai_custom_api_cancel, null);
        if (editing != null) {
            // Only an existing entry can be deleted
            builder.setNeutralButton(R.string.ai_custom_api_delete, null);
        }

        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ParamSettingActivity.onCustomApiSave(ParamSettingActivity.this, apiname, apiurl, apikey, apimodels, editing, apis, onChanged, dialog);
            }
        });

        if (editing != null) {
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ParamSettingActivity.onCustomApiDelete(ParamSettingActivity.this, editing, apis, onChanged, dialog);
                }
            });
        }
    }


    public final void showCustomApiListDialog(List<CustomAiApi> apis) {
        View dialogView = View.inflate(this, R.layout.dialog_custom_ai_api_list, null);
        ListView apilist = dialogView.findViewById(R.id.apilist);
        TextView apiempty = dialogView.findViewById(R.id.apilistempty);
        List<String> items = new ArrayList<>();
        List<String> descriptions = new ArrayList<>();
        ParamSettingActivity.ApiListAdapter itemsAdapter = new ParamSettingActivity.ApiListAdapter(items, descriptions);

        apilist.setAdapter(itemsAdapter);
        Runnable bindonChanged = new Runnable() {
            @Override
            public void run() {
                ParamSettingActivity.fillCustomApiItems(ParamSettingActivity.this, apis, items, descriptions);
                itemsAdapter.notifyDataSetChanged();
                boolean empty = apis.isEmpty();
                apiempty.setVisibility(empty ? View.VISIBLE : View.GONE);
                apilist.setVisibility(empty ? View.GONE : View.VISIBLE);
            }
        };

        bindonChanged.run();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.ai_custom_api_list_title);
        builder.setView(dialogView);
        builder.setNegativeButton(R.string.ai_custom_api_cancel, null);

        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        apilist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int idx, long l) {
                if (idx < 0 || idx >= apis.size()) {
                    return;
                }
                ParamSettingActivity.openCustomApiEdit(ParamSettingActivity.this, apis.get(idx), apis, bindonChanged);
            }
        });
        dialog.show();
    }


    public class ApiListAdapter extends BaseAdapter {
        public final List<String> names;
        public final List<String> descriptions;

        public ApiListAdapter(List<String> names, List<String> descriptions) {
            this.names = names;
            this.descriptions = descriptions;
        }

        @Override
        public int getCount() {
            return names.size();
        }

        @Override
        public Object getItem(int position) {
            return names.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View itemView = convertView;
            if (itemView == null) {
                itemView = View.inflate(ParamSettingActivity.this, R.layout.item_custom_ai_api, null);
            }
            TextView apiname = itemView.findViewById(R.id.apiname);
            TextView apidesc = itemView.findViewById(R.id.apidesc);
            apiname.setText(names.get(position));
            apidesc.setText(descriptions.get(position));
            return itemView;
        }
    }



    @OnClick(R.id.menu_return)
    public void menu_return() {
        finish();
    }



    @OnClick(R.id.tvTitle)
    public void tvTitle() {
    }



    @OnTextChanged(value = R.id.widthtkwin, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void widthtkwinafterTextChanged(Editable editable) {
        String widthstr = editable.toString().trim();
        int widthi = 0;
        if (!TextUtils.isEmpty(widthstr)) {
            try {
                widthi = Integer.parseInt(widthstr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        if (widthi > 100) {
            widthi = 100;
        }
        ReplyConfig.getInstance().writewidthtkwinToCache(this, widthi);
        ReplyConfig.getInstance().setWidthtkwin(widthi);

    }



    @OnTextChanged(value = R.id.widthxfleft, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void widthxfleftafterTextChanged(Editable editable) {
        String widthstr = editable.toString().trim();
        int widthi = 0;
        if (!TextUtils.isEmpty(widthstr)) {
            try {
                widthi = Integer.parseInt(widthstr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        if (widthi > 100) {
            widthi = 100;
        }
        ReplyConfig.getInstance().writewidthxfleftToCache(this, widthi);
        ReplyConfig.getInstance().setWidthxfleft(widthi);

    }

    @OnTextChanged(value = R.id.wubikey, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void wubikeyafterTextChanged(Editable editable) {
        String wubikeystr = editable.toString().trim();
        ReplyConfig.getInstance().writewubikeyToCache(this, wubikeystr);
        ReplyConfig.getInstance().setWubikey(wubikeystr);
    }


    public final void showCustomAiApiHelp() {
        new AlertDialog.Builder(this).setTitle(R.string.ai_custom_api_help_title)
                .setMessage(R.string.ai_custom_api_help_message)
                .setPositiveButton(R.string.ai_custom_api_help_close, null).setCancelable(true).show();
    }


    public final void showOcrLangDialog() {
        List<ModelDir> modelDirs = new ModelDirDao().getModelDirs(1200);
        if (modelDirs != null && !modelDirs.isEmpty()) {
            List<String> titles = new ArrayList<>();
            for (ModelDir dir : modelDirs) {
                String title = dir.getTitle();
                if (!TextUtils.isEmpty(title) && !titles.contains(title)) {
                    titles.add(title);
                }
            }
            int index = 0;
            String[] items = titles.toArray(new String[0]);
            String ocrLangs = ReplyConfig.getInstance().getOcrLangs();
            List<String> selectedLangs = new ArrayList<>();
            if (!TextUtils.isEmpty(ocrLangs)) {
                for (String lang : ocrLangs.split(StringDecoder.decode("", ""))) {
                    if (!TextUtils.isEmpty(lang)) {
                        selectedLangs.add(lang.trim());
                    }
                }
            }
            boolean[] checked = new boolean[items.length];
            for (; index < items.length; index++) {
                checked[index] = selectedLangs.contains(items[index]);
            }
            new AlertDialog.Builder(this)
                    .setTitle(StringDecoder.decode("", ""))
                    .setMultiChoiceItems(items, checked, new DialogInterface.OnMultiChoiceClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                    checked[which] = isChecked;
                }
            }).setPositiveButton(StringDecoder.decode("", ""), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < items.length; i++) {
                        if (checked[i]) {
                            if (builder.length() > 0) {
                                builder.append(StringDecoder.decode("", ""));
                            }
                            builder.append(items[i]);
                        }
                    }
                    String langs = builder.toString();
                    ReplyConfig.getInstance().setOcrLangs(langs);
                    ReplyConfig.getInstance().writeOcrLangsToCache(ParamSettingActivity.this, langs);
                    if (TextUtils.isEmpty(langs)) {
                        ParamSettingActivity.this.showToastTips(StringDecoder.decode("",
                                ""));
                    } else {
                        ParamSettingActivity.this.showToastTips(StringDecoder.decode("", "") + langs);
                    }
                }
            }).setNegativeButton(StringDecoder.decode("", ""), null)
                    .setNeutralButton(R.string.ocr_model_dl_more, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    OcrModelDownloader.startModelDownload(ParamSettingActivity.this, StringDecoder.decode("", ""));
                }
            }).show();
            return;
        }
        OcrModelDownloader.startModelDownload(this, StringDecoder.decode("", ""));
    }


    public final void addCustomAiModels(List<String> names, List<CustomAiApi> apis) {
        if (apis != null && !apis.isEmpty()) {
            for (CustomAiApi api : apis) {
                if (api != null && !TextUtils.isEmpty(api.name)) {
                    for (String model : api.getModels()) {
                        if (TextUtils.isEmpty(model)) {
                            continue;
                        }
                        names.add(AiApiNameUtil.join(api.name, model.trim()));
                    }
                }
            }
        }
    }


    public final void showRuntimeWinModeMenu(View view) {
        PopupMenu menu = new PopupMenu(this, view);
        menu.getMenuInflater().inflate(R.menu.runtime_win_mode_item, menu.getMenu());
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                String mode;
                if (itemId != R.id.nothide) {
                    if (itemId != R.id.notifyshow) {
                        mode = null;
                    } else {
                        mode = StringDecoder.decode("", "");
                    }
                } else {
                    mode = StringDecoder.decode("", "");
                }
                if (mode == null) {
                    return false;
                }
                ParamSettingActivity.this.runtimeWinMode.setText(mode);
                ReplyConfig.getInstance().writeRuntimeWinModeToCache(ParamSettingActivity.this, mode);
                ReplyConfig.getInstance().setRuntimeWinMode(mode);
                return false;
            }
        });
        menu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {}
        });
        menu.show();
    }


    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == 0;
    }


    // Static bridges used by the anonymous classes and callbacks of this activity
    public static void accessRefreshViews(ParamSettingActivity activity) {
        activity.loadSettingsToViews();
    }


    public static void onPopupDismiss(PopupMenu menu) {}


    public static void accessClearHighlight(ParamSettingActivity activity) {
        activity.clearHighlight();
    }


    public static void accessSaveCustomAiApi(ParamSettingActivity activity, EditText nameText, EditText urlText,
            EditText keyText, EditText modelText, CustomAiApi api, List<CustomAiApi> apis, Runnable onDone,
            AlertDialog dialog) {
        activity.saveCustomAiApi(nameText, urlText, keyText, modelText, api, apis, onDone, dialog);
    }


    public static void accessDeleteCustomAiApi(ParamSettingActivity activity, CustomAiApi api, List<CustomAiApi> apis,
            Runnable onDone, AlertDialog dialog) {
        activity.confirmDeleteCustomAiApi(api, apis, onDone, dialog);
    }


    public static int accessDpToPx(ParamSettingActivity activity, int dp) {
        return activity.dpToPx(dp);
    }


    public static void accessLoadCustomAiApis(ParamSettingActivity activity) {
        activity.aibigmodel();
    }


    public static void accessShowAiModelPicker(ParamSettingActivity activity) {
        activity.aibigmodel();
    }


    public static void accessShowDefaultAiModelPicker(ParamSettingActivity activity) {
        activity.aibigmodel();
    }


    public static void accessShowAiProviderPicker(ParamSettingActivity activity) {
        activity.aibigmodel();
    }


    public static void accessShowAiKeyDialog(ParamSettingActivity activity) {
        activity.aibigmodel();
    }


    public static void accessCheckVoiceAssistantPermission(ParamSettingActivity activity) {
        activity.checkVoiceAssistantPermit();
    }


    public static void accessFillCustomAiApiItems(ParamSettingActivity activity, List<CustomAiApi> apis,
            List<String> names, List<String> descs) {
        activity.fillCustomAiApiLists(apis, names, descs);
    }


    public static void accessShowCustomAiApiList(ParamSettingActivity activity) {
        activity.aibigmodel();
    }


    public static void accessShowModelPopup(ParamSettingActivity activity, View anchor, TextView target,
            List<String> models) {
        activity.showModelSelectDialog(anchor, target, models);
    }


    public static void accessEditCustomAiApi(ParamSettingActivity activity, CustomAiApi api, List<CustomAiApi> apis,
            Runnable onDone) {
        activity.showCustomApiEditDialog(api, apis, onDone);
    }


    public static void accessSaveCustomAiApis(ParamSettingActivity activity, List<CustomAiApi> apis) {
        activity.saveCustomAiApis(apis);
    }


    public static void accessShowCustomAiApiHelp(ParamSettingActivity activity) {
        activity.showCustomAiApiHelp();
    }


    public static void accessShowOcrLangDialog(ParamSettingActivity activity) {
        activity.showOcrLangDialog();
    }


    public static void accessShowCustomAiApiManager(ParamSettingActivity activity) {
        activity.aibigmodel();
    }


    @OnClick(R.id.btn_phone_hid_hand)
    public void btn_phone_hid_hand() {
        startActivity(new Intent(this, PhoneHidHandActivity.class));
    }


    @OnClick(R.id.voiceAssistantPermitBtn)
    public void voiceAssistantPermitBtn() {
        AssistServiceUtil.openPermissionSettings(this);
    }


    @OnClick(R.id.btn_view_local_log)
    public void btn_view_local_log() {
        startActivity(new Intent(ParamSettingActivity.this, LocalLogFileActivity.class));
    }


    @OnClick(R.id.runjobhidcj)
    public void runjobhidcj() {
        ReplyConfig.getInstance().getRunjobtype();
    }



    @OnClick(R.id.screentype)
    public void screentype() {
        onViewClick(screentype);
    }


    @OnClick(R.id.runjobtype)
    public void runjobtype() {
        showRunJobTypeMenu(runjobtype);
    }


    @OnClick(R.id.runbtngz)
    public void runbtngz() {
        showRunJobMenu(runbtngz);
    }


    @OnClick(R.id.screenonmode)
    public void screenonmode() {
        showScreenOnModeMenu(screenonmode);
    }


    @OnClick(R.id.ocrtype)
    public void ocrtype() {
        showOcrTypeMenu(ocrtype);
    }



    @OnClick(R.id.appvh)
    public void appvh() {
        showAppvhMenu(appvh);
    }


    @OnClick(R.id.addkey)
    public void addkey() {
        showVolumeKeyMenu(addkey, 1);
    }


    @OnClick(R.id.cutkey)
    public void cutkey() {
        showVolumeKeyMenu(cutkey, 2);
    }


    @OnClick(R.id.tingzhikey)
    public void tingzhikey() {
        showStopKeyMenu(tingzhikey, 3);
    }


    @OnClick(R.id.defaultEditjs)
    public void defaultEditjs() {
        showDefaultEditjsMenu(defaultEditjs);
    }


    @OnClick(R.id.defaultStartWin)
    public void defaultStartWin() {
        showDefaultStartWinMenu(defaultStartWin);
    }


    @OnClick(R.id.resumetype)
    public void resumetype() {
        showResumeTypeMenu(resumetype);
    }


    @OnClick(R.id.runtimeWinMode)
    public void runtimeWinMode() {
        showRuntimeWinModeMenu(runtimeWinMode);
    }


    @OnClick(R.id.screenRecordAutoPermit)
    public void screenRecordAutoPermitClick() {
        showScreenRecordPermitMenu(screenRecordAutoPermit);
    }


    @OnClick(R.id.screenRecordBgPop)
    public void screenRecordBgPop() {
        openBackgroundRunSettings();
    }


    @OnClick(R.id.stepTipShowMode)
    public void stepTipShowMode() {
        showStepTipMenu(stepTipShowMode);
    }


    public final void doNothing() {}


    public final int dpToPx(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }


    public final void scrollToView(final TextView targetView) {
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                int[] scrollLocation = new int[2];
                int[] targetLocation = new int[2];
                scrollView.getLocationOnScreen(scrollLocation);
                targetView.getLocationOnScreen(targetLocation);
                int offset = scrollView.getScrollY() + (targetLocation[1] - scrollLocation[1])
                        - ParamSettingActivity.accessDpToPx(ParamSettingActivity.this, 12);
                scrollView.smoothScrollTo(0, Math.max(0, offset));
            }
        });
    }


    @OnTextChanged(value = R.id.search_key, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void searchkeyafterTextChanged(Editable editable) {
        selectMatchingText(editable.toString().trim());
    }


    public class CustomAiApiAdapter extends BaseAdapter {
        public final List<String> names;
        public final List<String> descs;

        public CustomAiApiAdapter(List<String> names, List<String> descs) {
            this.names = names;
            this.descs = descs;
        }

        @Override
        public View getView(int position, View view, ViewGroup group) {
            if (view == null) {
                view = View.inflate(ParamSettingActivity.this, R.layout.item_custom_ai_api, null);
            }
            TextView nameView = (TextView) view.findViewById(R.id.apiname);
            TextView descView = (TextView) view.findViewById(R.id.apidesc);
            nameView.setText(names.get(position));
            descView.setText(descs.get(position));
            return view;
        }

        @Override
        public int getCount() {
            return names.size();
        }

        @Override
        public Object getItem(int position) {
            return names.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    public static void hideHighlight(ParamSettingActivity a) { a.clearHighlight(); }
    public static void showHidDeviceViews(ParamSettingActivity a) { a.showRunJobTips(); }
    public static void showHidCollectorViews(ParamSettingActivity a) { a.showRunJobHidden(); }
    public static void showAdbViews(ParamSettingActivity a) { a.showAdbipInput(); }
    public static void showPcWindowViews(ParamSettingActivity a) { a.showAdbipWithPcWin(); }
    public static void showMechanicalArmViews(ParamSettingActivity a) { a.showMechanicalArmTips(); }
    public static void refreshScreenTypeViews(ParamSettingActivity a) { a.updateVoiceAssistantPermit(); }
    public static void goToOpenAutoStart(ParamSettingActivity a) { a.openAutoStartSettings(); }
    public static void openCustomApiEdit(ParamSettingActivity a, CustomAiApi api, List<CustomAiApi> apis, Runnable onChanged) {
        a.showCustomApiEditDialog(api, apis, onChanged);
    }
    public static void fillCustomApiItems(ParamSettingActivity a, List<CustomAiApi> apis, List<String> names, List<String> descs) {
        a.fillCustomAiApiLists(apis, names, descs);
    }
    public static void onCustomApiSave(ParamSettingActivity a, EditText name, EditText url, EditText key, EditText models,
                                       CustomAiApi editing, List<CustomAiApi> apis, Runnable onChanged, AlertDialog dialog) {
        a.saveCustomAiApi(name, url, key, models, editing, apis, onChanged, dialog);
    }
    public static void onCustomApiDelete(ParamSettingActivity a, CustomAiApi editing, List<CustomAiApi> apis, Runnable onChanged, AlertDialog dialog) {
        a.confirmDeleteCustomAiApi(editing, apis, onChanged, dialog);
    }
    public static void showModelPicker(ParamSettingActivity a, View anchor, TextView target, List<String> models) {
        a.showModelSelectDialog(anchor, target, models);
    }
    public static void showCustomApiEditor(ParamSettingActivity a, CustomAiApi editing, List<CustomAiApi> apis, Runnable onChanged) {
        a.showCustomApiEditDialog(editing, apis, onChanged);
    }
    public static void showCustomApiList(ParamSettingActivity a, List<CustomAiApi> apis) {
        a.showCustomApiListDialog(apis);
    }
    public String identity(String text) {
        return text;
    }
    public static String joinItems(List<String> items) {
        return TextUtils.join(StringDecoder.decode("", ""), items);
    }
    public boolean checkFilePermissions() {
        return checkRequiredPermissions();
    }
    public final void onPermissionsGranted() {
        Logger.logInfo(StringDecoder.decode("", ""));
    }
    public final void saveCustomAiApis(List<CustomAiApi> apis) {
        String json = ReplyConfig.getInstance().getAimodelconfig();
        AIModelConfig config = TextUtils.isEmpty(json) ? new AIModelConfig() : JsonUtils.fromJson(json, AIModelConfig.class);
        config.setCustomApis(apis);
        String newconfigstr = JsonUtils.toJson(config);
        ReplyConfig.getInstance().setAimodelconfig(newconfigstr);
        ReplyConfig.getInstance().writeaimodelconfigToCache(this, newconfigstr);
    }
    public static void onOcrModelReady(ParamSettingActivity a) {
        a.showToastTips(StringDecoder.decode("", ""));
    }
    public static void onResumeTypeSelected(ParamSettingActivity a) {
        a.showAutoStartDialog();
    }
    public static void onAccessibilityServiceDisabled(ParamSettingActivity a) {
        a.openAccessibilityServiceSettings();
    }
}
