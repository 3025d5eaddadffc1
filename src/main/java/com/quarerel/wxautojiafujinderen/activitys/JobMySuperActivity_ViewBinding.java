package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarerel.wxautojiafujinderen.R;

import StrHelper.StringDecoder;

public class JobMySuperActivity_ViewBinding implements Unbinder {
    public JobMySuperActivity target;
    public View menuReturnView;
    public View tvTitleView;
    public View createtvView;

    @UiThread
    public JobMySuperActivity_ViewBinding(final JobMySuperActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, StringDecoder.decode("", ""), RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.menu_return, StringDecoder.decode("", ""));
        menuReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.menu_return();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvTitle, StringDecoder.decode("", ""));
        tvTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvTitle();
            }
        });
        view = Utils.findRequiredView(source, R.id.createtv, StringDecoder.decode("", ""));
        createtvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.createtv();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        JobMySuperActivity target = this.target;
        if (target == null) throw new IllegalStateException(StringDecoder.decode("", ""));
        this.target = null;

        target.mRecyclerView = null;

        menuReturnView.setOnClickListener(null);
        menuReturnView = null;
        tvTitleView.setOnClickListener(null);
        tvTitleView = null;
        createtvView.setOnClickListener(null);
        createtvView = null;
    }
}
