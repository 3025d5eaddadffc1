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
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CompoundButton;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/** ButterKnife binding of MeFragment (the annotation processor is not part of the build). */
public class MeFragment_ViewBinding implements Unbinder {
    public MeFragment target;
    public View viewprofile_avatar;
    public View viewprofile_icon;
    public View viewrizhi;
    public View viewyunbeifen;
    public View viewshare;
    public View viewuploadjob;
    public View viewtuijian;
    public View viewuseque;
    public View viewshezhi;
    public View viewypset;
    public View viewykset;
    public View viewcanshushezhi;
    public View viewaimodel;
    public View viewapknum;
    public View viewciku;
    public View viewdiyUiManage;
    public View viewfankui;
    public View viewimggroup;
    public View viewimgocr;
    public View viewinputModel;
    public View viewjscode;
    public View viewmyapk;
    public View viewmycode;
    public View viewpay;
    public View viewsysvariable;
    public View viewshouquan;
    public View viewfuwu;
    public View viewyinsi;
    public View viewupdate;
    public View viewme_logout;
    public View viewaboutme;
    public View viewshouquanma;
    public View viewuseruuid;
    public View viewdeviceuuid;
    public View viewapperror;
    public View viewbind_contact;
    public View viewflowpack;

    @UiThread
    public MeFragment_ViewBinding(final MeFragment target, View source) {
        this.target = target;
        View view;
        target.tuijian = Utils.findRequiredViewAsType(source, R.id.tuijian, "field 'tuijian'", TextView.class);
        target.updateversion = Utils.findRequiredViewAsType(source, R.id.updateversion, "field 'updateversion'", TextView.class);
        target.profile_avatar = Utils.findRequiredViewAsType(source, R.id.profile_avatar, "field 'profile_avatar'", SimpleDraweeView.class);
        target.profile_name = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'profile_name'", TextView.class);
        target.shouquanma = Utils.findRequiredViewAsType(source, R.id.shouquanma, "field 'shouquanma'", TextView.class);
        target.mycode = Utils.findRequiredViewAsType(source, R.id.mycode, "field 'mycode'", TextView.class);
        target.shouquan = Utils.findRequiredViewAsType(source, R.id.shouquan, "field 'shouquan'", TextView.class);
        target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", TextView.class);
        target.shenhecard = Utils.findRequiredViewAsType(source, R.id.shenhecard, "field 'shenhecard'", MaterialCardView.class);
        target.apknum = Utils.findRequiredViewAsType(source, R.id.apknum, "field 'apknum'", TextView.class);
        target.useque = Utils.findRequiredViewAsType(source, R.id.useque, "field 'useque'", TextView.class);
        target.qinxin = Utils.findRequiredViewAsType(source, R.id.qinxin, "field 'qinxin'", ImageView.class);
        target.bind_contact = Utils.findRequiredViewAsType(source, R.id.bind_contact, "field 'bind_contact'", ImageView.class);
        target.flowpack = Utils.findRequiredViewAsType(source, R.id.flowpack, "field 'flowpack'", TextView.class);
        target.flowpackBadge = Utils.findRequiredViewAsType(source, R.id.flowpack_badge, "field 'flowpackBadge'", View.class);
        viewprofile_avatar = Utils.findRequiredView(source, R.id.profile_avatar, "method 'profile_avatar'");
        viewprofile_avatar.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.profile_avatar();
            }
        });
        viewprofile_icon = Utils.findRequiredView(source, R.id.profile_icon, "method 'profile_avatar'");
        viewprofile_icon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.profile_avatar();
            }
        });
        viewrizhi = Utils.findRequiredView(source, R.id.rizhi, "method 'rizhi'");
        viewrizhi.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rizhi();
            }
        });
        viewyunbeifen = Utils.findRequiredView(source, R.id.yunbeifen, "method 'yunbeifen'");
        viewyunbeifen.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.yunbeifen();
            }
        });
        viewshare = Utils.findRequiredView(source, R.id.share, "method 'share'");
        viewshare.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.share();
            }
        });
        viewuploadjob = Utils.findRequiredView(source, R.id.uploadjob, "method 'uploadjob'");
        viewuploadjob.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.uploadjob();
            }
        });
        viewtuijian = Utils.findRequiredView(source, R.id.tuijian, "method 'tuijian'");
        viewtuijian.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tuijian();
            }
        });
        viewuseque = Utils.findRequiredView(source, R.id.useque, "method 'useque'");
        viewuseque.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.useque();
            }
        });
        viewshezhi = Utils.findRequiredView(source, R.id.shezhi, "method 'shezhi'");
        viewshezhi.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shezhi();
            }
        });
        viewypset = Utils.findRequiredView(source, R.id.ypset, "method 'ypset'");
        viewypset.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ypset();
            }
        });
        viewykset = Utils.findRequiredView(source, R.id.ykset, "method 'ykset'");
        viewykset.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ykset();
            }
        });
        viewcanshushezhi = Utils.findRequiredView(source, R.id.canshushezhi, "method 'canshushezhi'");
        viewcanshushezhi.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.canshushezhi();
            }
        });
        viewaimodel = Utils.findRequiredView(source, R.id.aimodel, "method 'aimodel'");
        viewaimodel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.aimodel();
            }
        });
        viewapknum = Utils.findRequiredView(source, R.id.apknum, "method 'apknum'");
        viewapknum.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.apknum();
            }
        });
        viewciku = Utils.findRequiredView(source, R.id.ciku, "method 'ciku'");
        viewciku.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ciku();
            }
        });
        viewdiyUiManage = Utils.findRequiredView(source, R.id.diyUiManage, "method 'diyUiManage'");
        viewdiyUiManage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.diyUiManage();
            }
        });
        viewfankui = Utils.findRequiredView(source, R.id.fankui, "method 'fankui'");
        viewfankui.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fankui();
            }
        });
        viewimggroup = Utils.findRequiredView(source, R.id.imggroup, "method 'imggroup'");
        viewimggroup.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imggroup();
            }
        });
        viewimgocr = Utils.findRequiredView(source, R.id.imgocr, "method 'imgocr'");
        viewimgocr.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgocr();
            }
        });
        viewinputModel = Utils.findRequiredView(source, R.id.inputModel, "method 'inputModel'");
        viewinputModel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.inputModel();
            }
        });
        viewjscode = Utils.findRequiredView(source, R.id.jscode, "method 'jscode'");
        viewjscode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jscode();
            }
        });
        viewmyapk = Utils.findRequiredView(source, R.id.myapk, "method 'myapk'");
        viewmyapk.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myapk();
            }
        });
        viewmycode = Utils.findRequiredView(source, R.id.mycode, "method 'mycode'");
        viewmycode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mycode();
            }
        });
        viewpay = Utils.findRequiredView(source, R.id.pay, "method 'pay'");
        viewpay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pay();
            }
        });
        viewsysvariable = Utils.findRequiredView(source, R.id.sysvariable, "method 'sysvariable'");
        viewsysvariable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sysvariable();
            }
        });
        viewshouquan = Utils.findRequiredView(source, R.id.shouquan, "method 'shouquan'");
        viewshouquan.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shouquan();
            }
        });
        viewfuwu = Utils.findRequiredView(source, R.id.fuwu, "method 'fuwu'");
        viewfuwu.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fuwu();
            }
        });
        viewyinsi = Utils.findRequiredView(source, R.id.yinsi, "method 'yinsi'");
        viewyinsi.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.yinsi();
            }
        });
        viewupdate = Utils.findRequiredView(source, R.id.update, "method 'update'");
        viewupdate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.update();
            }
        });
        viewme_logout = Utils.findRequiredView(source, R.id.me_logout, "method 'me_logout'");
        viewme_logout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.me_logout();
            }
        });
        viewaboutme = Utils.findRequiredView(source, R.id.aboutme, "method 'aboutme'");
        viewaboutme.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.aboutme();
            }
        });
        viewshouquanma = Utils.findRequiredView(source, R.id.shouquanma, "method 'shouquanma'");
        viewshouquanma.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shouquanma();
            }
        });
        viewuseruuid = Utils.findRequiredView(source, R.id.useruuid, "method 'useruuid'");
        viewuseruuid.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.useruuid();
            }
        });
        viewdeviceuuid = Utils.findRequiredView(source, R.id.deviceuuid, "method 'deviceuuid'");
        viewdeviceuuid.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deviceuuid();
            }
        });
        viewapperror = Utils.findRequiredView(source, R.id.apperror, "method 'apperror'");
        viewapperror.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.apperror();
            }
        });
        viewbind_contact = Utils.findRequiredView(source, R.id.bind_contact, "method 'bindContact'");
        viewbind_contact.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bindContact();
            }
        });
        viewflowpack = Utils.findRequiredView(source, R.id.flowpack, "method 'flowpack'");
        viewflowpack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.flowpack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tuijian = null;
        target.updateversion = null;
        target.profile_avatar = null;
        target.profile_name = null;
        target.shouquanma = null;
        target.mycode = null;
        target.shouquan = null;
        target.pay = null;
        target.shenhecard = null;
        target.apknum = null;
        target.useque = null;
        target.qinxin = null;
        target.bind_contact = null;
        target.flowpack = null;
        target.flowpackBadge = null;
        viewprofile_avatar = null;
        viewprofile_icon = null;
        viewrizhi = null;
        viewyunbeifen = null;
        viewshare = null;
        viewuploadjob = null;
        viewtuijian = null;
        viewuseque = null;
        viewshezhi = null;
        viewypset = null;
        viewykset = null;
        viewcanshushezhi = null;
        viewaimodel = null;
        viewapknum = null;
        viewciku = null;
        viewdiyUiManage = null;
        viewfankui = null;
        viewimggroup = null;
        viewimgocr = null;
        viewinputModel = null;
        viewjscode = null;
        viewmyapk = null;
        viewmycode = null;
        viewpay = null;
        viewsysvariable = null;
        viewshouquan = null;
        viewfuwu = null;
        viewyinsi = null;
        viewupdate = null;
        viewme_logout = null;
        viewaboutme = null;
        viewshouquanma = null;
        viewuseruuid = null;
        viewdeviceuuid = null;
        viewapperror = null;
        viewbind_contact = null;
        viewflowpack = null;
    }
}
