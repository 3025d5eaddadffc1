package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarerel.wxautojiafujinderen.R;

import v3.StringDecoder;

public class SWSetActivity_ViewBinding implements Unbinder
{
    public SWSetActivity target;
    public View viewMenuReturn;
    public View viewTvTitle;
    public View viewCreatetv;

    @UiThread
    public SWSetActivity_ViewBinding(final SWSetActivity target, View source) {
        this.target = target;
        target.appid = Utils.findRequiredViewAsType(source, R.id.appid, StringDecoder.decode("", ""), EditText.class);
        target.appzs = Utils.findRequiredViewAsType(source, R.id.appzs, StringDecoder.decode("", ""), EditText.class);
        target.appidEye = Utils.findRequiredViewAsType(source, R.id.appid_eye, StringDecoder.decode("", ""), ImageView.class);
        target.appzsEye = Utils.findRequiredViewAsType(source, R.id.appzs_eye, StringDecoder.decode("", ""), ImageView.class);
        View view = Utils.findRequiredView(source, R.id.menu_return, StringDecoder.decode("", ""));
        this.viewMenuReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.menu_return();
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tvTitle, StringDecoder.decode("", ""));
        this.viewTvTitle = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvTitle();
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.createtv, StringDecoder.decode("", ""));
        this.viewCreatetv = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.createtv();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SWSetActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        this.target = null;
        target.appid = null;
        target.appzs = null;
        target.appidEye = null;
        target.appzsEye = null;
        this.viewMenuReturn.setOnClickListener(null);
        this.viewMenuReturn = null;
        this.viewTvTitle.setOnClickListener(null);
        this.viewTvTitle = null;
        this.viewCreatetv.setOnClickListener(null);
        this.viewCreatetv = null;
    }
}
