package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarerel.wxautojiafujinderen.R;

import StrHelper.StringDecoder;

public class JobRemoteActivity_ViewBinding implements Unbinder {
    public JobRemoteActivity target;
    public View searchBtnView;
    public View isSelAllView;
    public View menuReturnView;
    public View operatorAllView;
    public View tvTitleView;

    @UiThread
    public JobRemoteActivity_ViewBinding(final JobRemoteActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, StringDecoder.decode("", ""), RecyclerView.class);
        target.search_key = Utils.findRequiredViewAsType(source, R.id.search_key, StringDecoder.decode("", ""), EditText.class);
        view = Utils.findRequiredView(source, R.id.isSelAll, StringDecoder.decode("", ""));
        target.isSelAll = Utils.castView(view, R.id.isSelAll, StringDecoder.decode("", ""), CheckBox.class);
        isSelAllView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onViewCheckedChanged(buttonView, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_btn, StringDecoder.decode("", ""));
        target.search_btn = Utils.castView(view, R.id.search_btn, StringDecoder.decode("", ""), ImageView.class);
        searchBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.search_btn();
            }
        });
        target.alleditll = Utils.findRequiredViewAsType(source, R.id.alleditll, StringDecoder.decode("", ""), LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, StringDecoder.decode("", ""), NestedScrollView.class);
        target.searchContainer = Utils.findRequiredView(source, R.id.searchContainer, StringDecoder.decode("", ""));
        view = Utils.findRequiredView(source, R.id.tvTitle, StringDecoder.decode("", ""));
        target.tvTitle = Utils.castView(view, R.id.tvTitle, StringDecoder.decode("", ""), TextView.class);
        tvTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvTitle();
            }
        });
        view = Utils.findRequiredView(source, R.id.menu_return, StringDecoder.decode("", ""));
        menuReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.menu_return();
            }
        });
        view = Utils.findRequiredView(source, R.id.operatorAll, StringDecoder.decode("", ""));
        operatorAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.operatorAll();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        JobRemoteActivity target = this.target;
        if (target == null) throw new IllegalStateException(StringDecoder.decode("", ""));
        this.target = null;

        target.mRecyclerView = null;
        target.search_key = null;
        target.isSelAll = null;
        target.search_btn = null;
        target.alleditll = null;
        target.scrollView = null;
        target.searchContainer = null;
        target.tvTitle = null;

        ((CompoundButton) isSelAllView).setOnCheckedChangeListener(null);
        isSelAllView = null;
        searchBtnView.setOnClickListener(null);
        searchBtnView = null;
        tvTitleView.setOnClickListener(null);
        tvTitleView = null;
        menuReturnView.setOnClickListener(null);
        menuReturnView = null;
        operatorAllView.setOnClickListener(null);
        operatorAllView = null;
    }
}
