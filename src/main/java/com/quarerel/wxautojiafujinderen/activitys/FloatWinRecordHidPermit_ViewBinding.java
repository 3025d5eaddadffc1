package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarerel.wxautojiafujinderen.R;

import StrHelper.StringDecoder;

public class FloatWinRecordHidPermit_ViewBinding implements Unbinder {
  public FloatWinRecordHidPermit target;

  public View addButtonView;

  public View confirmButtonView;

  public View clearButtonView;

  @UiThread
  public FloatWinRecordHidPermit_ViewBinding(final FloatWinRecordHidPermit target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_add, StringDecoder.decode("", ""));
    addButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, StringDecoder.decode("", ""));
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, StringDecoder.decode("", ""));
    clearButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClear();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException(StringDecoder.decode("", ""));
    this.target = null;

    addButtonView.setOnClickListener(null);
    addButtonView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
    clearButtonView.setOnClickListener(null);
    clearButtonView = null;
  }
}
