package com.quarerel.wxautojiafujinderen.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.util.Constants;
import StrHelper.StringDecoder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/** ButterKnife binding of AboutMeActivity (the annotation processor is not part of the build). */
public class AboutMeActivity_ViewBinding implements Unbinder {
    public AboutMeActivity target;
    public View viewversioninfo;
    public View viewhelp;
    public View viewuse;
    public View viewtuijian;
    public View viewfuwu;
    public View viewyinsi;
    public View viewmenu_return;

    @UiThread
    public AboutMeActivity_ViewBinding(AboutMeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutMeActivity_ViewBinding(final AboutMeActivity target, View source) {
        this.target = target;
        View view;
        target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
        viewversioninfo = Utils.findRequiredView(source, R.id.versioninfo, "method 'versioninfo'");
        viewversioninfo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.versioninfo();
            }
        });
        viewhelp = Utils.findRequiredView(source, R.id.help, "method 'help'");
        viewhelp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.help();
            }
        });
        viewuse = Utils.findRequiredView(source, R.id.use, "method 'use'");
        viewuse.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.use();
            }
        });
        viewtuijian = Utils.findRequiredView(source, R.id.tuijian, "method 'tuijian'");
        viewtuijian.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tuijian();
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
        viewmenu_return = Utils.findRequiredView(source, R.id.menu_return, "method 'menu_return'");
        viewmenu_return.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.menu_return();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutMeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.version = null;
        viewversioninfo = null;
        viewhelp = null;
        viewuse = null;
        viewtuijian = null;
        viewfuwu = null;
        viewyinsi = null;
        viewmenu_return = null;
    }
}
