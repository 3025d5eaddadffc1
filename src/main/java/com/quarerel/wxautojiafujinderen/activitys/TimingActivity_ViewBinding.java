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

public class TimingActivity_ViewBinding implements Unbinder {
  public TimingActivity target;

  public View createView;

  public View titleView;

  public View menuReturnView;

  @UiThread
  public TimingActivity_ViewBinding(final TimingActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, StringDecoder.decode("",
        ""), RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.menu_return, StringDecoder.decode("",
        ""));
    menuReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.menu_return(
        );
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTitle, StringDecoder.decode("",
        ""));
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvTitle(
        );
      }
    });
    view = Utils.findRequiredView(source, R.id.createtv, StringDecoder.decode("",
        ""));
    createView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.createtv(
        );
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TimingActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException(StringDecoder.decode("",
          ""));
    }
    this.target = null;

    target.mRecyclerView = null;

    menuReturnView.setOnClickListener(null);
    menuReturnView = null;
    titleView.setOnClickListener(null);
    titleView = null;
    createView.setOnClickListener(null);
    createView = null;
  }
}
