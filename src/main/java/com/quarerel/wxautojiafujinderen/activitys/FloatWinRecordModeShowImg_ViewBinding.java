package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quarerel.wxautojiafujinderen.R;

import StrHelper.StringDecoder;

public class FloatWinRecordModeShowImg_ViewBinding implements Unbinder {
  public FloatWinRecordModeShowImg target;

  public View confirmButton;

  @UiThread
  public FloatWinRecordModeShowImg_ViewBinding(FloatWinRecordModeShowImg target, View source) {
    this.target = target;

    View view;
    target.clickimg = Utils.findRequiredViewAsType(source, R.id.clickimg, StringDecoder.decode("", ""), SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, StringDecoder.decode("", ""));
    confirmButton = view;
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
    FloatWinRecordModeShowImg target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode("", ""));
    this.target = null;

    target.clickimg = null;

    confirmButton.setOnClickListener(null);
    confirmButton = null;
  }
}
