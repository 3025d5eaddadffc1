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
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/** ButterKnife binding of SettingActivity (the annotation processor is not part of the build). */
public class SettingActivity_ViewBinding implements Unbinder {
    public SettingActivity target;
    public View viewclosetipText;
    public View viewcloseannimotip;
    public View viewclosetipStepText;
    public View viewcloselog;
    public View viewclosetip;
    public View viewclosepointtip;
    public View viewopenCloseVoice;
    public View viewopenOverChild;
    public View viewopenSaveLog;
    public View viewexpandlog;
    public View viewsorttype;
    public View viewtiebian;
    public View viewroottype;
    public View viewwallset;
    public View viewyouhua;
    public View viewphone;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;
        View view;
        target.closetipText = Utils.findRequiredViewAsType(source, R.id.closetipText, "field 'closetipText'", CheckBox.class);
        target.closeannimotip = Utils.findRequiredViewAsType(source, R.id.closeannimotip, "field 'closeannimotip'", CheckBox.class);
        target.closetipStepText = Utils.findRequiredViewAsType(source, R.id.closetipStepText, "field 'closetipStepText'", CheckBox.class);
        target.closelog = Utils.findRequiredViewAsType(source, R.id.closelog, "field 'closelog'", CheckBox.class);
        target.closetip = Utils.findRequiredViewAsType(source, R.id.closetip, "field 'closetip'", CheckBox.class);
        target.closepointtip = Utils.findRequiredViewAsType(source, R.id.closepointtip, "field 'closepointtip'", CheckBox.class);
        target.openCloseVoice = Utils.findRequiredViewAsType(source, R.id.openCloseVoice, "field 'openCloseVoice'", CheckBox.class);
        target.openOverChild = Utils.findRequiredViewAsType(source, R.id.openOverChild, "field 'openOverChild'", CheckBox.class);
        target.openSaveLog = Utils.findRequiredViewAsType(source, R.id.openSaveLog, "field 'openSaveLog'", CheckBox.class);
        target.expandlog = Utils.findRequiredViewAsType(source, R.id.expandlog, "field 'expandlog'", CheckBox.class);
        target.sorttype = Utils.findRequiredViewAsType(source, R.id.sorttype, "field 'sorttype'", CheckBox.class);
        target.tiebian = Utils.findRequiredViewAsType(source, R.id.tiebian, "field 'tiebian'", CheckBox.class);
        target.tiebiansb = Utils.findRequiredViewAsType(source, R.id.tiebiansb, "field 'tiebiansb'", SeekBar.class);
        target.roottype = Utils.findRequiredViewAsType(source, R.id.roottype, "field 'roottype'", CheckBox.class);
        target.wallset = Utils.findRequiredViewAsType(source, R.id.wallset, "field 'wallset'", CheckBox.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", CheckBox.class);
        target.youhua = Utils.findRequiredViewAsType(source, R.id.youhua, "field 'youhua'", CheckBox.class);
        target.tt_head = Utils.findRequiredViewAsType(source, R.id.tt_head, "field 'tt_head'", TemplateTitle.class);
        viewclosetipText = Utils.findRequiredView(source, R.id.closetipText, "method 'checkedChanged'");
        ((CompoundButton) viewclosetipText).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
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
        viewclosetipStepText = Utils.findRequiredView(source, R.id.closetipStepText, "method 'checkedChanged'");
        ((CompoundButton) viewclosetipStepText).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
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
        viewopenSaveLog = Utils.findRequiredView(source, R.id.openSaveLog, "method 'checkedChanged'");
        ((CompoundButton) viewopenSaveLog).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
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
        viewsorttype = Utils.findRequiredView(source, R.id.sorttype, "method 'checkedChanged'");
        ((CompoundButton) viewsorttype).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.checkedChanged(p0, p1);
            }
        });
        viewtiebian = Utils.findRequiredView(source, R.id.tiebian, "method 'checkedChanged'");
        ((CompoundButton) viewtiebian).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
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
        viewwallset = Utils.findRequiredView(source, R.id.wallset, "method 'checkedChanged'");
        ((CompoundButton) viewwallset).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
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
        viewphone = Utils.findRequiredView(source, R.id.phone, "method 'checkedChanged'");
        ((CompoundButton) viewphone).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.checkedChanged(p0, p1);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.closetipText = null;
        target.closeannimotip = null;
        target.closetipStepText = null;
        target.closelog = null;
        target.closetip = null;
        target.closepointtip = null;
        target.openCloseVoice = null;
        target.openOverChild = null;
        target.openSaveLog = null;
        target.expandlog = null;
        target.sorttype = null;
        target.tiebian = null;
        target.tiebiansb = null;
        target.roottype = null;
        target.wallset = null;
        target.phone = null;
        target.youhua = null;
        target.tt_head = null;
        viewclosetipText = null;
        viewcloseannimotip = null;
        viewclosetipStepText = null;
        viewcloselog = null;
        viewclosetip = null;
        viewclosepointtip = null;
        viewopenCloseVoice = null;
        viewopenOverChild = null;
        viewopenSaveLog = null;
        viewexpandlog = null;
        viewsorttype = null;
        viewtiebian = null;
        viewroottype = null;
        viewwallset = null;
        viewyouhua = null;
        viewphone = null;
    }
}
