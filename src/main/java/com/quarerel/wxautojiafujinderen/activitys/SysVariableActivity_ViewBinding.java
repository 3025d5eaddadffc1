package com.quarerel.wxautojiafujinderen.activitys;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarerel.wxautojiafujinderen.R;

import v3.StringDecoder;

public class SysVariableActivity_ViewBinding implements Unbinder {
  public SysVariableActivity target;

  public View tvTitleView;

  public View searchKeyView;

  public TextWatcher searchKeyTextWatcher;

  public View menuReturnView;

  public View createtvView;

  @UiThread
  public SysVariableActivity_ViewBinding(final SysVariableActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, StringDecoder.decode("", ""), RecyclerView.class);
    target.groupRecyclerView = Utils.findRequiredViewAsType(source, R.id.group_list, StringDecoder.decode("", ""), RecyclerView.class);
    target.searchContainer = Utils.findRequiredView(source, R.id.searchContainer, StringDecoder.decode("", ""));
    view = Utils.findRequiredView(source, R.id.tvTitle, StringDecoder.decode("", ""));
    target.tvTitle = Utils.castView(view, R.id.tvTitle, StringDecoder.decode("", ""), TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvTitle();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_key, StringDecoder.decode("", ""));
    target.search_key = Utils.castView(view, R.id.search_key, StringDecoder.decode("", ""), EditText.class);
    searchKeyView = view;
    searchKeyTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(searchKeyTextWatcher);
    target.variableLoading = Utils.findRequiredViewAsType(source, R.id.variable_loading, StringDecoder.decode("", ""), ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.menu_return, StringDecoder.decode("", ""));
    menuReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu_return();
      }
    });
    view = Utils.findRequiredView(source, R.id.createtv, StringDecoder.decode("", ""));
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
    SysVariableActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode("", ""));
    this.target = null;

    target.mRecyclerView = null;
    target.groupRecyclerView = null;
    target.searchContainer = null;
    target.tvTitle = null;
    target.search_key = null;
    target.variableLoading = null;

    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    ((TextView) searchKeyView).removeTextChangedListener(searchKeyTextWatcher);
    searchKeyTextWatcher = null;
    searchKeyView = null;
    menuReturnView.setOnClickListener(null);
    menuReturnView = null;
    createtvView.setOnClickListener(null);
    createtvView = null;
  }
}
