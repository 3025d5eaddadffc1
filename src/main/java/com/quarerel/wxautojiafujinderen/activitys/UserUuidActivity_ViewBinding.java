package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarerel.wxautojiafujinderen.R;

import StrHelper.StringDecoder;

public class UserUuidActivity_ViewBinding implements Unbinder {
    public UserUuidActivity target;

    public View btnSaveView;

    public View menuReturnView;

    public View tvTitleView;

    public View createtvView;

    @UiThread
    public UserUuidActivity_ViewBinding(final UserUuidActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, StringDecoder.a("", ""), RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_save, StringDecoder.a("", ""));
        target.btn_save = Utils.castView(view, R.id.btn_save, StringDecoder.a("", ""), TextView.class);
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnSave();
            }
        });
        view = Utils.findRequiredView(source, R.id.menu_return, StringDecoder.a("", ""));
        menuReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.menu_return();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvTitle, StringDecoder.a("", ""));
        tvTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvTitle();
            }
        });
        view = Utils.findRequiredView(source, R.id.createtv, StringDecoder.a("", ""));
        createtvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.createtv();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserUuidActivity target = this.target;
        if (target == null) throw new IllegalStateException(StringDecoder.a("", ""));
        this.target = null;

        target.mRecyclerView = null;
        target.btn_save = null;

        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
        menuReturnView.setOnClickListener(null);
        menuReturnView = null;
        tvTitleView.setOnClickListener(null);
        tvTitleView = null;
        createtvView.setOnClickListener(null);
        createtvView = null;
    }
}
