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

import v3.StringDecoder;

public class LocalLogFileActivity_ViewBinding implements Unbinder {
  public LocalLogFileActivity target;

  public View menuReturnView;

  public View createtvView;

  @UiThread
  public LocalLogFileActivity_ViewBinding(final LocalLogFileActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, StringDecoder.decode("", ""), RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, StringDecoder.decode("", ""), TextView.class);
    view = Utils.findRequiredView(source, R.id.menu_return, StringDecoder.decode("", ""));
    menuReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.menu_return();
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
    LocalLogFileActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode("", ""));
    this.target = null;

    target.mRecyclerView = null;
    target.tvTitle = null;

    menuReturnView.setOnClickListener(null);
    menuReturnView = null;
    createtvView.setOnClickListener(null);
    createtvView = null;
  }
}
