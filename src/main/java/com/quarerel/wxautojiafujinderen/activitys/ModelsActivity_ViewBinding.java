package com.quarerel.wxautojiafujinderen.activitys;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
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

public class ModelsActivity_ViewBinding implements Unbinder {
    public ModelsActivity target;

    public View tvTitleView;
    public View menuReturnView;
    public View createView;
    public View searchKeyView;
    public TextWatcher searchKeyWatcher;

    @UiThread
    public ModelsActivity_ViewBinding(ModelsActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, StringDecoder.a("", ""), RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, StringDecoder.a("", ""), NestedScrollView.class);
        target.searchContainer = Utils.findRequiredView(source, R.id.searchContainer, StringDecoder.a("", ""));
        View view = Utils.findRequiredView(source, R.id.tvTitle, StringDecoder.a("", ""));
        target.tvTitle = Utils.castView(view, R.id.tvTitle, StringDecoder.a("", ""), TextView.class);
        tvTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvTitle();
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
        view = Utils.findRequiredView(source, R.id.createtv, StringDecoder.a("", ""));
        createView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.createtv();
            }
        });
        view = Utils.findRequiredView(source, R.id.search_key, StringDecoder.a("", ""));
        searchKeyView = view;
        this.searchKeyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.searchKeyafterTextChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(this.searchKeyWatcher);
    }

    @CallSuper
    @Override
    public void unbind() {
        ModelsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException(StringDecoder.a("", ""));
        }

        this.target = null;

        target.mRecyclerView = null;
        target.scrollView = null;
        target.searchContainer = null;
        target.tvTitle = null;

        tvTitleView.setOnClickListener(null);
        tvTitleView = null;
        menuReturnView.setOnClickListener(null);
        menuReturnView = null;
        createView.setOnClickListener(null);
        createView = null;
        ((TextView) searchKeyView).removeTextChangedListener(searchKeyWatcher);
        searchKeyWatcher = null;
        searchKeyView = null;
    }
}
