package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarerel.wxautojiafujinderen.R;

import StrHelper.StringDecoder;

public class FloatWinRecordModeSelTime_ViewBinding implements Unbinder {
  public FloatWinRecordModeSelTime target;

  public View btnCancel;

  public View btnConfirm;

  @UiThread
  public FloatWinRecordModeSelTime_ViewBinding(FloatWinRecordModeSelTime target, View source) {
    this.target = target;

    View view;
    target.dateSel = Utils.findRequiredViewAsType(source, R.id.dateSel, StringDecoder.a("", ""), DatePicker.class);
    target.timeSel = Utils.findRequiredViewAsType(source, R.id.timeSel, StringDecoder.a("", ""), TimePicker.class);
    target.seltimeTitle = Utils.findRequiredView(source, R.id.seltimeTitle, StringDecoder.a("", ""));
    view = Utils.findRequiredView(source, R.id.btn_cancel, StringDecoder.a("", ""));
    btnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, StringDecoder.a("", ""));
    btnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FloatWinRecordModeSelTime target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.a("", ""));
    this.target = null;

    target.dateSel = null;
    target.timeSel = null;
    target.seltimeTitle = null;

    btnCancel.setOnClickListener(null);
    btnCancel = null;
    btnConfirm.setOnClickListener(null);
    btnConfirm = null;
  }
}
