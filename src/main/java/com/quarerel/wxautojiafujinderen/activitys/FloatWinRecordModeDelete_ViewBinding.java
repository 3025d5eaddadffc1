package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarerel.wxautojiafujinderen.R;

import StrHelper.StringDecoder;

public class FloatWinRecordModeDelete_ViewBinding implements Unbinder {
  public FloatWinRecordModeDelete target;

  public View btnCancelView;

  public View btnConfirmView;

  @UiThread
  public FloatWinRecordModeDelete_ViewBinding(final FloatWinRecordModeDelete target, View source) {
    this.target = target;

    View view;
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, StringDecoder.decode("", ""), TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, StringDecoder.decode("", ""));
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn_cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, StringDecoder.decode("", ""));
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn_confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FloatWinRecordModeDelete target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode("", ""));
    this.target = null;

    target.tv_text = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
