package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.views.crop.UnifiedCropView;

import StrHelper.StringDecoder;

public class FloatWinRecordModeAddTailor_ViewBinding implements Unbinder {
  public FloatWinRecordModeAddTailor target;

  public View btnDisplayModeView;

  public View btnCloseView;

  public View btnCancelView;

  public View btnConfirmView;

  @UiThread
  public FloatWinRecordModeAddTailor_ViewBinding(final FloatWinRecordModeAddTailor target,
      View source) {
    this.target = target;

    View view;
    target.unifiedCropView = Utils.findRequiredViewAsType(source, R.id.unifiedCropView, StringDecoder.decode("", ""), UnifiedCropView.class);
    view = Utils.findRequiredView(source, R.id.btn_display_mode, StringDecoder.decode("", ""));
    target.btnDisplayMode = Utils.castView(view, R.id.btn_display_mode, StringDecoder.decode("", ""), TextView.class);
    btnDisplayModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_display_mode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, StringDecoder.decode("", ""));
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_close();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, StringDecoder.decode("", ""));
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, StringDecoder.decode("", ""));
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FloatWinRecordModeAddTailor target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode("", ""));
    this.target = null;

    target.unifiedCropView = null;
    target.btnDisplayMode = null;

    btnDisplayModeView.setOnClickListener(null);
    btnDisplayModeView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
