package com.quarerel.wxautojiafujinderen.fragments;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.AboutMeActivity;
import com.quarerel.wxautojiafujinderen.activitys.BannerWebActivity;
import com.quarerel.wxautojiafujinderen.activitys.CommendActivity;
import com.quarerel.wxautojiafujinderen.activitys.DiyUiListActivity;
import com.quarerel.wxautojiafujinderen.activitys.ErrorLoggerActivity;
import com.quarerel.wxautojiafujinderen.activitys.FileSetActivity;
import com.quarerel.wxautojiafujinderen.activitys.FlowPackageActivity;
import com.quarerel.wxautojiafujinderen.activitys.ImgGroupActivity;
import com.quarerel.wxautojiafujinderen.activitys.ImgOCRActivity;
import com.quarerel.wxautojiafujinderen.activitys.JobMySuperActivity;
import com.quarerel.wxautojiafujinderen.activitys.JobRemoteActivity;
import com.quarerel.wxautojiafujinderen.activitys.JsListActivity;
import com.quarerel.wxautojiafujinderen.activitys.LocalLogFileActivity;
import com.quarerel.wxautojiafujinderen.activitys.MainNewActivity;
import com.quarerel.wxautojiafujinderen.activitys.MessageActivity;
import com.quarerel.wxautojiafujinderen.activitys.ModelsActivity;
import com.quarerel.wxautojiafujinderen.activitys.MyApkActivity;
import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.activitys.MyCodeActivity;
import com.quarerel.wxautojiafujinderen.activitys.ParamSettingActivity;
import com.quarerel.wxautojiafujinderen.activitys.PayActivity;
import com.quarerel.wxautojiafujinderen.activitys.PayApkActivity;
import com.quarerel.wxautojiafujinderen.activitys.QuestionActivity;
import com.quarerel.wxautojiafujinderen.activitys.SWSetActivity;
import com.quarerel.wxautojiafujinderen.activitys.SettingActivity;
import com.quarerel.wxautojiafujinderen.activitys.SysVariableActivity;
import com.quarerel.wxautojiafujinderen.activitys.WorksActivity;
import com.quarerel.wxautojiafujinderen.model.BaseReq;
import com.quarerel.wxautojiafujinderen.model.EventBean;
import com.quarerel.wxautojiafujinderen.model.ExtendInfo;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.model.MyConfig;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.svpdialog.SVProgressHUD;
import com.quarerel.wxautojiafujinderen.util.Constants;
import com.quarerel.wxautojiafujinderen.util.DeviceIdUtil;
import com.quarerel.wxautojiafujinderen.util.WorkFileUtil;
import com.quarerel.wxautojiafujinderen.util.DialogHelper;
import com.quarerel.wxautojiafujinderen.util.AppPrefs2;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.DialogUtil;
import com.quarerel.wxautojiafujinderen.util.FrescoImageLoader;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import permission.PermissionCallback;
import permission.PermissionManager;
import permission.PermissionRequest;

import codec.StringDecoder;

import app.api.ApiObserver;

import dialog.BindDialog;

/**
 * 个人中心
 */

public class MeFragment extends BaseFragment {

    @BindView(R.id.tuijian)
    TextView tuijian;
    @BindView(R.id.updateversion)
    TextView updateversion;

    @BindView(R.id.profile_avatar)
    SimpleDraweeView profile_avatar;
    @BindView(R.id.profile_name)
    TextView profile_name;
    @BindView(R.id.shouquanma)
    TextView shouquanma;
    @BindView(R.id.mycode)
    TextView mycode;
    @BindView(R.id.shouquan)
    TextView shouquan;
    @BindView(R.id.pay)
    TextView pay;
    @BindView(R.id.shenhecard)
    MaterialCardView shenhecard;
    @BindView(R.id.apknum)
    TextView apknum;
    @BindView(R.id.useque)
    TextView useque;
    @BindView(R.id.qinxin)
    ImageView qinxin;

    @BindView(R.id.bind_contact)
    ImageView bind_contact;

    @BindView(R.id.flowpack)
    TextView flowpack;
    @BindView(R.id.flowpack_badge)
    View flowpackBadge;

    public ExtendInfo extendInfo = null;
    public DialogUtil permissionRequester;
    public int userType = 0;
    public SVProgressHUD progressHud;
    public MyConfig myConfig;
    public MxzUser user;
    public Integer ulevel = 0;
    public boolean needsRefresh = false;
    public BindDialog bindDialog;

    public MainNewActivity activity3;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity3 = (MainNewActivity) context;
    }

    @OnClick({R.id.profile_avatar, R.id.profile_icon})
    public void profile_avatar() {
        if(TextUtils.isEmpty(AppPrefs2.getInstance().getUserJson(activity3))){
            activity3.startWxLogin();
        }else{
        activity.confirmLogout();}
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
      
        MobclickAgent.onEventObject(activity, StringDecoder.decode("", ""), map);
    }


    @OnClick(R.id.rizhi)
    public void rizhi() {

        if(checkPhonePermissions()){
            Intent intent = new Intent(activity3, LocalLogFileActivity.class);
            startActivity(intent);
        }


        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        
        MobclickAgent.onEventObject(activity, StringDecoder.decode("", ""), map);

    }


    @OnClick(R.id.yunbeifen)
    public void yunbeifen() {
        Intent intent = new Intent(activity3, JobRemoteActivity.class);
        startActivity(intent);
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        
        MobclickAgent.onEventObject(activity, StringDecoder.decode("", ""), map);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_me, container, false);
        ButterKnife.bind(this, view);


        try {
            loadLocalUser();
            if (user != null && user.getUlevel() != null) {
                ulevel = user.getUlevel();
            }
            if (ulevel == 100) {
                qinxin.setVisibility(View.VISIBLE);
            } else qinxin.setVisibility(View.GONE);
            updateFlowpackBadge();
            flowpackBadge.setOnClickListener(this::onFlowpackBadgeClick);

            if (myConfig != null) {
                applyExtendSettings();
                String baiduappid = myConfig.getBaiduappid();
                if (baiduappid != null && !StringDecoder.decode("", "").equals(baiduappid)) {
                    ExtendInfo extendInfo1 = GsonUtil.fromJson(baiduappid, ExtendInfo.class);
                    if (extendInfo1 != null) {
                        userType = extendInfo1.getUtype();
                        if (extendInfo1.getShenhe() == 1) {
                            useque.setVisibility(View.GONE);
                            tuijian.setVisibility(View.GONE);
                            shenhecard.setVisibility(View.GONE);
                            apknum.setVisibility(View.GONE);

                            flowpack.setVisibility(View.GONE);
                            flowpackBadge.setVisibility(View.GONE);
                        }
                    }
                }
            }

            updateFlowpackBadge();
            bindUserInfo(view);
            refreshBindContact();
            if (needsRefresh) {
                needsRefresh = false;
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isAdded()) {
                            checkBindPrompt();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    @OnClick(R.id.share)
    public void share() {
        activity.shareLink();
        Map<String, Object> map = new HashMap<>();

        map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        
        MobclickAgent.onEventObject(activity, StringDecoder.decode("", ""), map);
    }

    @OnClick(R.id.uploadjob)
    public void uploadjob() {
        Intent intent = new Intent(activity3, JobMySuperActivity.class);
        startActivity(intent);
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        
        MobclickAgent.onEventObject(activity, StringDecoder.decode("", ""), map);
    }

    @OnClick(R.id.tuijian)
    public void tuijian() {
        Intent intent = new Intent(activity3, CommendActivity.class);
        startActivity(intent);
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        
        MobclickAgent.onEventObject(activity, StringDecoder.decode("", ""), map);

    }

    @OnClick(R.id.useque)
    public void useque() {


        Intent intent = new Intent(activity3, MessageActivity.class);
        startActivity(intent);

        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        
        MobclickAgent.onEventObject(activity, StringDecoder.decode("", ""), map);
    }

    @OnClick(R.id.shezhi)
    public void shezhi() {

        Intent intent = new Intent(activity3, SettingActivity.class);
        startActivity(intent);
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        
        MobclickAgent.onEventObject(activity, StringDecoder.decode("", ""), map);
    }

    @OnClick(R.id.ypset)
    public void ypset() {

        Intent intent = new Intent(activity3, FileSetActivity.class);
        startActivity(intent);

        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        
        MobclickAgent.onEventObject(activity, StringDecoder.decode("", ""), map);
    }

    @OnClick(R.id.ykset)
    public void ykset() {


        Intent intent = new Intent(activity3, SWSetActivity.class);
        startActivity(intent);

        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        
        MobclickAgent.onEventObject(activity, StringDecoder.decode("", ""), map);
    }

    @OnClick(R.id.canshushezhi)
    public void canshushezhi() {
        Intent intent = new Intent(activity3, ParamSettingActivity.class);
        startActivity(intent);
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        
        MobclickAgent.onEventObject(activity, StringDecoder.decode("", ""), map);
    }

    @OnClick(R.id.aimodel)
    public void aimodel() {
        Intent intent = new Intent(activity3, ModelsActivity.class);
        startActivity(intent);
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

        MobclickAgent.onEventObject(activity, StringDecoder.decode("", ""), map);
    }

    @OnClick(R.id.apknum)
    public void apknum() {
        Intent intent = new Intent(activity3, PayApkActivity.class);
        startActivity(intent);
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

        MobclickAgent.onEventObject(activity, StringDecoder.decode("", ""), map);
    }

    @OnClick(R.id.ciku)
    public void ciku() {
        MyConfig config = MyApplication.getInstance().getConfig();
        myConfig = config;
        if (config != null) {
            String url = config.getUrl();
            if (url == null) {
                showToast(StringDecoder.decode("", ""));
                return;
            }
            Intent intent = new Intent(activity3, BannerWebActivity.class);
            intent.putExtra(StringDecoder.decode("", ""), url);
            intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            startActivity(intent);
        }
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

        MobclickAgent.onEventObject(activity, StringDecoder.decode("", ""), map);
    }

    @OnClick(R.id.diyUiManage)
    public void diyUiManage() {
        Intent intent = new Intent(activity3, DiyUiListActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        startActivity(intent);
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

        MobclickAgent.onEventObject(activity, StringDecoder.decode("", ""), map);
    }

    @OnClick(R.id.fankui)
    public void fankui() {
        Intent intent = new Intent(activity3, QuestionActivity.class);
        startActivity(intent);
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

        MobclickAgent.onEventObject(activity, StringDecoder.decode("", ""), map);
    }

    @OnClick(R.id.imggroup)
    public void imggroup() {
        Intent intent = new Intent(activity3, ImgGroupActivity.class);
        startActivity(intent);
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

        MobclickAgent.onEventObject(activity, StringDecoder.decode("", ""), map);
    }

    @OnClick(R.id.imgocr)
    public void imgocr() {
        Intent intent = new Intent(activity3, ImgOCRActivity.class);
        startActivity(intent);
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

        MobclickAgent.onEventObject(activity, StringDecoder.decode("", ""), map);
    }

    @OnClick(R.id.inputModel)
    public void inputModel() {
        Intent intent = new Intent(activity3, WorksActivity.class);
        startActivity(intent);
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

        MobclickAgent.onEventObject(activity, StringDecoder.decode("", ""), map);
    }

    @OnClick(R.id.jscode)
    public void jscode() {
        Intent intent = new Intent(activity3, JsListActivity.class);
        startActivity(intent);
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

        MobclickAgent.onEventObject(activity, StringDecoder.decode("", ""), map);
    }

    @OnClick(R.id.myapk)
    public void myapk() {
        Intent intent = new Intent(activity3, MyApkActivity.class);
        startActivity(intent);
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

        MobclickAgent.onEventObject(activity, StringDecoder.decode("", ""), map);
    }

    @OnClick(R.id.mycode)
    public void mycode() {
        Intent intent = new Intent(activity3, MyCodeActivity.class);
        startActivity(intent);
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

        MobclickAgent.onEventObject(activity, StringDecoder.decode("", ""), map);
    }

    @OnClick(R.id.pay)
    public void pay() {
        Intent intent = new Intent(activity3, PayActivity.class);
        startActivity(intent);
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

        MobclickAgent.onEventObject(activity, StringDecoder.decode("", ""), map);
    }

    @OnClick(R.id.sysvariable)
    public void sysvariable() {
        Intent intent = new Intent(activity3, SysVariableActivity.class);
        startActivity(intent);
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

        MobclickAgent.onEventObject(activity, StringDecoder.decode("", ""), map);
    }

    @OnClick(R.id.shouquan)
    public void shouquan() {
        if (isAuthorized()) {
            EventBus.getDefault().post(new ToastMessage(11));
            shouquan.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.fuwu)
    public void fuwu() {


        activity.openBannerWeb(Constants.serviceurl, StringDecoder.decode("", ""));
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        
        MobclickAgent.onEventObject(activity, StringDecoder.decode("", ""), map);

    }

    //隐私政策
    @OnClick(R.id.yinsi)
    public void yinsi() {
        activity.openBannerWeb(Constants.privacy_policy, StringDecoder.decode("", ""));
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        
        MobclickAgent.onEventObject(activity, StringDecoder.decode("", ""), map);
    }

    @OnClick(R.id.update)
    public void update() {
        showToast(StringDecoder.decode("", ""));
        try {
            activity.checkForUpdate(true);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        
        MobclickAgent.onEventObject(activity, StringDecoder.decode("", ""), map);

    }

    @OnClick(R.id.me_logout)
    public void me_logout() {
        activity.confirmLogout();
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        
        MobclickAgent.onEventObject(activity, StringDecoder.decode("", ""), map);
    }

    @OnClick(R.id.aboutme)
    public void aboutme() {
        Intent intent = new Intent(activity3, AboutMeActivity.class);
        startActivity(intent);
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        
        MobclickAgent.onEventObject(activity, StringDecoder.decode("", ""), map);
    }

    @OnClick(R.id.shouquanma)
    public void shouquanma() {
        if (progressHud == null) {
            progressHud = new SVProgressHUD(activity3);
        }
        progressHud.showWithStatus(StringDecoder.decode("", ""));
        String openId = null;
        if (user != null) {
            openId = user.getOpenId();
        }
        if (openId == null) {

            if (progressHud != null) {
                progressHud.showErrorWithStatus(StringDecoder.decode("", ""));
            }
            return;
        }

        String uuid = DeviceIdUtil.getDeviceId(activity3);
        if (uuid == null) {
            if (progressHud != null) {
                progressHud.showErrorWithStatus(StringDecoder.decode("", ""));
            }
            return;
        }

        session.requestAuthCode(openId, new ApiObserver() {

            public String defaultError = getString(R.string.remote_get_error_job);

            @Override
            public void onError(@NonNull Throwable e) {
                Logger.logInfo(StringDecoder.decode("", "") + e.getMessage());
                if (progressHud != null) {
                    progressHud.showErrorWithStatus(StringDecoder.decode("", ""));
                }
            }

            @Override
            public void onNext(Object obj) {

                String result = GsonUtil.toJson(obj);
                // 响应中含授权码，不写入日志
                Logger.logDebug(StringDecoder.decode("", ""));
                super.onNext(result);
                BaseReq baseRequest = GsonUtil.fromJson(result, BaseReq.class);
                // 无法解析的响应按失败处理
                Double code = 500.0;
                String msg = null;
                if (baseRequest != null) {
                    code = baseRequest.getCode();
                    if (code == null) code = 500.0;
                    msg = baseRequest.getMsg();
                }
                if (code == 500.0) {
                    if (progressHud != null) {
                        progressHud.showErrorWithStatus(StringDecoder.decode("", "") + msg);
                    }

                } else {
                    if (progressHud != null) {
                        progressHud.dismiss();
                    }
                    showAlertWithCopy(msg);
                }
            }
        });
    }

    @OnClick(R.id.useruuid)
    public void useruuid() {

        String openid = null;
        if (user != null) {
            openid = user.getOpenId();
        } else {
            openid = StringDecoder.decode("", "");
        }
        DialogHelper.showCopyDialog(activity3, R.drawable.ic_action_author, -1379585,
                -11567146, StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                openid, StringDecoder.decode("", ""), false, this::copyOpenId);
    }

    @OnClick(R.id.deviceuuid)
    public void deviceuuid() {
        String uuid = DeviceIdUtil.getDeviceId(activity3);
        DialogHelper.showCopyDialog(activity3, R.drawable.ic_job_phone, -1509393, -13722782, StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), uuid, StringDecoder.decode("", ""), false, () -> {
            copyToShare(uuid);
        });
    }

    private void copyToShare(final String androidID) {
        if (androidID != null) {
            try {
                ClipboardManager clipboard = (ClipboardManager) activity3.getSystemService(StringDecoder.decode("", ""));
                clipboard.setText(androidID);
                showToast(getString(R.string.start_copy_success));
            } catch (Exception e) {
                e.printStackTrace();
                showToast(getString(R.string.main_copy_error));
            }
        }

    }

    private void copyOpenId() {
        if (user != null) {
            String openId = user.getOpenId();
            if (openId != null) {
                try {
                    ClipboardManager clipboard = (ClipboardManager) activity3.getSystemService(StringDecoder.decode("", ""));
                    clipboard.setText(openId);
                    showToast(getString(R.string.start_copy_success));
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast(getString(R.string.main_copy_error));
                }
            }
        }
    }


    public void showAlertWithCopy(final String appid) {
        DialogHelper.showCopyDialog(activity3, R.drawable.ic_action_key, -3096, -2522332,
                StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), appid,
                StringDecoder.decode("", ""), true, () -> copyToClipboard(appid));
    }

    //剪切板，复制字符
    private void copyToClipboard(final String appid) {
        try {
            ClipboardManager clipboard = (ClipboardManager) activity3.getSystemService(StringDecoder.decode("", ""));
            clipboard.setText(appid);
            showToast(getString(R.string.start_copy_success));
        } catch (Exception e) {
            e.printStackTrace();
            showToast(getString(R.string.main_copy_error));
        }

    }


    @OnClick(R.id.apperror)
    public void apperror() {
        String error = AppPrefs2.getInstance().getErrorLog(activity3);
        if (TextUtils.isEmpty(error)) {
            error = StringDecoder.decode("", "");
            error = WorkFileUtil.getInfo(null) + StringDecoder.decode("", "") + error + StringDecoder.decode("", "");
        }
        Intent intent = new Intent(activity3, ErrorLoggerActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), error);
        startActivity(intent);
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        
        MobclickAgent.onEventObject(activity, StringDecoder.decode("", ""), map);
    }


    @OnClick(R.id.bind_contact)
    public void bindContact() {
        if (!isReady()) {
            return;
        }
        MxzUser currentUser = getCurrentUser();
        boolean hasOpenIdBind = currentUser != null && !TextUtils.isEmpty(currentUser.getOpenId());
        if (!hasOpenIdBind) {
            activity3.startWxLogin();
            return;
        }
        startBind(currentUser);
    }

    public final void refreshBindContact() {
        if (bind_contact == null) {
            return;
        }
        MxzUser u = getCurrentUser();
        boolean hasOpenId = u != null && !TextUtils.isEmpty(u.getOpenId());
        bind_contact.setVisibility(hasOpenId ? View.VISIBLE : View.GONE);
    }

    // 已登录但未留邮箱和手机时提示绑定联系方式
    public final void checkBindPrompt() {
        if (!isAdded() || activity3 == null || getView() == null) return;
        if (bindDialog != null && bindDialog.isShowing()) return;
        MxzUser u = getCurrentUser();
        if (u == null) return;
        String openId = u.getOpenId();
        if (TextUtils.isEmpty(openId)) return;
        if (!TextUtils.isEmpty(u.getEmail()) || !TextUtils.isEmpty(u.getPhone())) return;
        if (AppPrefs2.getInstance().isBindPromptSkipped(activity3, openId)) return;
        startBind(u);
    }

    public final MxzUser getCurrentUser() {
        String cacheUser = AppPrefs2.getInstance().getUserJson(activity3);
        if (TextUtils.isEmpty(cacheUser)) return null;
        return GsonUtil.fromJson(cacheUser, MxzUser.class);
    }

    public final void startBind(MxzUser u) {
        if (!isReady()) return;
        if (bindDialog != null && bindDialog.isShowing()) return;

        bindDialog = new BindDialog(activity3, u.getEmail(), u.getPhone(), new BindDialog.BindDialogListener() {
            @Override
            public void onSubmit(String email, String phone) {
                submitBind(email, phone);
            }

            @Override
            public void onSkip() {
                if (!isReady()) return;
                AppPrefs2.getInstance().setBindPromptSkipped(activity3, u.getOpenId());
                showToast(StringDecoder.decode("", ""));
            }
        });
        bindDialog.show();

        
    }

    public final void submitBind(String email, String phone) {
        if (!isReady()) return;
        MxzUser u = getCurrentUser();
        if (u == null || TextUtils.isEmpty(u.getOpenId())) {
            showToast(StringDecoder.decode("", ""));
            return;
        }
        String openId = u.getOpenId();
        BindDialog dialog = bindDialog;
        if (dialog != null) {
            dialog.setSubmitting(true);
        }

        session.bindContact(openId, email == null ? "" : email, phone == null ? "" : phone, new ApiObserver() {
            @Override
            public void onNext(Object obj) {
                if (!isReady()) return;
                String result = GsonUtil.toJson(obj);
                BaseReq baseRequest = GsonUtil.fromJson(result, BaseReq.class);
                Double code = baseRequest == null ? null : baseRequest.getCode();

                if (code != null && code != 500.0) {
                    updateUserContact(openId,email,phone);
                    refreshBindContact();
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } catch (Throwable ignored) {
                    }
                    if (bindDialog == dialog) {
                        bindDialog = null;
                    }
                    showToast(StringDecoder.decode("", ""));
                } else {
                    if (dialog != null) {
                        dialog.setSubmitting(false);
                    }
                    String msg = baseRequest != null && !TextUtils.isEmpty(baseRequest.getMsg())
                            ? baseRequest.getMsg()
                            : StringDecoder.decode("", "");
                    showToast(msg);
                }
            }

            @Override
            public void onError(@NonNull Throwable ex) {
                Logger.logInfo(StringDecoder.decode("", "") + ex.getMessage());
                if (!isReady()) return;
                if (dialog != null) {
                    dialog.setSubmitting(false);
                }
                showToast(StringDecoder.decode("", ""));
            }
        });
     
    }

    public final void updateUserContact(String openId, String email, String phone) {
        MxzUser u = getCurrentUser();
        if (u == null) return;
        if (openId != null && !openId.equals(u.getOpenId())) {
            Logger.logInfo(StringDecoder.decode("", "") + openId + StringDecoder.decode("", "") + u.getOpenId());
            return;
        }

        if (!TextUtils.isEmpty(email)) {
            u.setEmail(email);
        }
        if (!TextUtils.isEmpty(phone)) {
            u.setPhone(phone);
        }
        AppPrefs2.getInstance().saveUserJson(activity3, GsonUtil.toJson(u));
        user = u;
        
    }

    public final boolean isReady() {
        return isAdded() && activity3 != null && !activity3.isFinishing()
                && !activity3.isDestroyed() && getView() != null;
    }


    @Override
    public void onDestroy() {
        try {
            if (bindDialog != null) {
                bindDialog.dismiss();
            }
        } catch (Throwable ignored) {
        }
        bindDialog = null;
        super.onDestroy();
    }

    public final void updateFlowpackBadge() {
        if (flowpackBadge == null) return;
        boolean isHovered = Constants.baseline(ulevel);
        boolean hasText = flowpack != null && flowpack.getVisibility() == View.VISIBLE;
        boolean show = isHovered && hasText;

        flowpackBadge.setVisibility(show ? View.VISIBLE : View.GONE);

        if (flowpack != null) {
            if (show) {
                flowpack.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
                flowpack.setPadding(0, dpToPx(2), 0, dpToPx(28));
            } else {
                flowpack.setGravity(Gravity.CENTER);
                flowpack.setPadding(0, dpToPx(10), 0, 0);
            }
        }
    }

    public final int dpToPx(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private void onFlowpackBadgeClick(View view) {
        flowpack();
    }

    public void refreshUserView() {

    }

    @OnClick(R.id.flowpack)
    public void flowpack() {
        Intent intent = new Intent(activity3, FlowPackageActivity.class);
        startActivity(intent);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventBean message) {
        if (message.getType() == 170) {
            refreshUserView();
            String name = message.getName();
            String openid = message.getOpenid();

            String url = message.getUrl();
            if (name != null) {
                profile_name.setText(name);
                FrescoImageLoader.loadImage(profile_avatar, url);
                shouquanma.setVisibility(View.VISIBLE);
            } else {
                profile_name.setText(StringDecoder.decode("", ""));
                FrescoImageLoader.loadImage(profile_avatar, StringDecoder.decode("", ""));
                shouquanma.setVisibility(View.GONE);
            }

            Integer ulevel2 = message.getUlevel();
            ulevel = ulevel2 == null ? 0 : ulevel2;
            if (ulevel2 != null && ulevel2 == 100) {
                qinxin.setVisibility(View.VISIBLE);
            } else qinxin.setVisibility(View.GONE);
            updateFlowpackBadge();
            String apk = formatApkNum(message.getApknumDecimal(), message.getApknum());
            apknum.setText(getString(R.string.me_apk_count, apk));
            refreshBindContact();
            if (message.getUlevel() != null) {
               
                if (getView() == null) {
                    needsRefresh = true;
                } else {
                    checkBindPrompt();
                }
            }

        }
        if (message.getType() == 172) {
            loadLocalUser();
        }

        if (message.getType() == 180) {
            ReplyConfig.getInstance().setRoottype(false);
            ReplyConfig.getInstance().writeroottypeToCache(activity3, false);
            loadLocalUser();
            applyExtendSettings();
        }


    }


    @Override
    public void onResume() {
        super.onResume();
        refreshBindContact();
    }


    // 授权判断，目前固定返回 false
    public final boolean isAuthorized() {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    public final void applyExtendSettings() {

        Integer level = 0;
        if (myConfig != null && user != null && user.getUlevel() != null) {
            level = user.getUlevel();
        }
        int opencsj = 0;
        int opencsjbanner = 0;
        int shenhe = 0;
        if (extendInfo != null) {
            opencsj = extendInfo.getOpencsj();
            opencsjbanner = extendInfo.getOpencsjbanner();
            shenhe = extendInfo.getShenhe();
        }
        Logger.logInfo(StringDecoder.decode("", "") + opencsj);
        boolean isTui = level == 0;

        if (opencsj == 0 && opencsjbanner == 0 && !Constants.csjappID.equals(StringDecoder.decode("", "")) && isTui && shenhe == 0) {
            //全部关闭的状态
        } else {
            applyStrategy();
        }
    }

    public final void applyStrategy() {
        if (myConfig != null) {
            Integer vipstatus = 0;
            if (user != null && user.getUlevel() != null) {
                vipstatus = user.getUlevel();
            }
            String ssp = myConfig.getMyssp();

            if (!StringDecoder.decode("", "").equals(ssp)) {
                
            } else {

                if (vipstatus == 0) {
                  

                } else if (vipstatus == 100) {

                }
            }
        }

    }


    public final boolean checkPhonePermissions() {
        // 检查权限
        if (Build.VERSION.SDK_INT >= 33) {
            return true;
        }
        List<String> permissions = new ArrayList<>();

        if (activity.checkSelfPermission(StringDecoder.decode("", "")) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(StringDecoder.decode("", ""));
        }

        if (activity.checkSelfPermission(StringDecoder.decode("", "")) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(StringDecoder.decode("", ""));
        }


        if (permissions.size() > 0) {
            if (permissionRequester == null) {
                permissionRequester = new DialogUtil();
            }
            permissionRequester.showConfirmDialog(activity, StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), (ss) -> {
                if (StringDecoder.decode("", "").equals(ss)) {
                    PermissionManager.with(activity)
                            .request(new PermissionRequest.Builder()
                                    .addPermission(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                                    .build(), new PermissionCallback() {
                                @Override
                                public void onGranted() {

                                }

                                @Override
                                public void onDenied(List<String> permissis) {
                                    Logger.logInfo(permissis.toString() + StringDecoder.decode("", ""));
                                }
                            });

                }
                if (StringDecoder.decode("", "").equals(ss)) {

                }
            });
            return false;
        }
        return true;
    }


    public final void loadLocalUser() {
        String cacheuser = AppPrefs2.getInstance().getUserJson(activity);
        if (!TextUtils.isEmpty(cacheuser)) {
            user = GsonUtil.fromJson(cacheuser, MxzUser.class);
        } else {
            user = null;
            ulevel = 0;
        }

        myConfig = MyApplication.getInstance().getConfig();
        if (extendInfo == null) {
            MyConfig myconfig = MyApplication.getInstance().getConfig();
            if (myconfig != null) {
                String extendgson2 = myconfig.getBaiduappid();
                if (extendgson2 == null || StringDecoder.decode("", "").equals(extendgson2)) {

                } else {
                    extendInfo = GsonUtil.fromJson(extendgson2, ExtendInfo.class);
                }
            }
        }
    }


    public static String formatApkNum(Double val, Integer valInt) {
        if (val != null) {
            if (val.doubleValue() == Math.floor(val.doubleValue())) {
                return String.valueOf((long) Math.floor(val.doubleValue()));
            }
            return String.valueOf(val);
        }
        if (valInt == null) {
            return StringDecoder.decode("", "");
        }
        return String.valueOf(valInt);
    }

    public final void bindUserInfo(View view) {
        String virtualMoney;
        
        String cacheUser = AppPrefs2.getInstance().getUserJson(activity3);
        MxzUser currentUser = null;
        if (!TextUtils.isEmpty(cacheUser)) {
            currentUser = GsonUtil.fromJson(cacheUser, MxzUser.class);
	   
            if (currentUser != null) {
                virtualMoney = currentUser.getNickname();
                profile_name.setText(virtualMoney);
                shouquanma.setVisibility(View.VISIBLE);
                FrescoImageLoader.loadImage(profile_avatar, currentUser.getFigureurl());
            }
        }
        String pk = formatApkNum(currentUser == null ? null : currentUser.getApknumDecimal(),
                currentUser == null ? null : currentUser.getApknum());
        String apk = pk;
        apknum.setText(getString(R.string.me_apk_count, apk));
        myConfig = MyApplication.getInstance().getConfig();
        //显示版本
        virtualMoney = StringDecoder.decode("", "") + activity.getAppVersion();
        updateversion.setText(virtualMoney);
        refreshUserView();
    }
}
