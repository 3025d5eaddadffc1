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

public class ImgGroupActivity_ViewBinding implements Unbinder {
  public ImgGroupActivity target;

  public View tvTitleView;

  public View menuReturnView;

  public View createView;

  public View searchKeyView;

  public TextWatcher searchWatcher;

  @UiThread
  public ImgGroupActivity_ViewBinding(ImgGroupActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, StringDecoder.decode("", ""), RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, StringDecoder.decode("", ""), NestedScrollView.class);
    target.searchContainer = Utils.findRequiredView(source, R.id.searchContainer, StringDecoder.decode("", ""));
    View view;
    view = Utils.findRequiredView(source, R.id.tvTitle, StringDecoder.decode("", ""));
    target.tvTitle = Utils.castView(view, R.id.tvTitle, StringDecoder.decode("", ""), TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvTitle();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_return, StringDecoder.decode("", ""));
    menuReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu_return();
      }
    });
    view = Utils.findRequiredView(source, R.id.createtv, StringDecoder.decode("", ""));
    createView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createtv();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_key, StringDecoder.decode("", ""));
    searchKeyView = view;
    searchWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.searchkeyTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(searchWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImgGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode("", ""));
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
    ((TextView) searchKeyView).removeTextChangedListener(searchWatcher);
    searchWatcher = null;
    searchKeyView = null;
  }
}
