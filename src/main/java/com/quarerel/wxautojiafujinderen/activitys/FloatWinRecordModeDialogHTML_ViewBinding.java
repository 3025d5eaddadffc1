package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarerel.wxautojiafujinderen.R;

import StrHelper.StringDecoder;

public class FloatWinRecordModeDialogHTML_ViewBinding implements Unbinder {
  public FloatWinRecordModeDialogHTML target;

  public View btnCancelView;

  public View btnConfirmView;

  public View suoxiaoView;

  @UiThread
  public FloatWinRecordModeDialogHTML_ViewBinding(final FloatWinRecordModeDialogHTML target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, StringDecoder.decode("", ""), TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, StringDecoder.decode("", ""));
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, StringDecoder.decode("", ""), TextView.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, StringDecoder.decode("", ""));
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, StringDecoder.decode("", ""), TextView.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_confirm();
      }
    });
    target.btnline = Utils.findRequiredView(source, R.id.btnline, StringDecoder.decode("", ""));
    target.titleline = Utils.findRequiredView(source, R.id.titleline, StringDecoder.decode("", ""));
    view = Utils.findRequiredView(source, R.id.suoxiao, StringDecoder.decode("", ""));
    target.suoxiao = Utils.castView(view, R.id.suoxiao, StringDecoder.decode("", ""), ImageView.class);
    suoxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.suoxiao();
      }
    });
    target.outtime = Utils.findRequiredViewAsType(source, R.id.outtime, StringDecoder.decode("", ""), TextView.class);
    target.ll_win = Utils.findRequiredViewAsType(source, R.id.ll_win, StringDecoder.decode("", ""), LinearLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, StringDecoder.decode("", ""), WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FloatWinRecordModeDialogHTML target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode("", ""));
    this.target = null;

    target.title = null;
    target.btn_cancel = null;
    target.btn_confirm = null;
    target.btnline = null;
    target.titleline = null;
    target.suoxiao = null;
    target.outtime = null;
    target.ll_win = null;
    target.mWebView = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    suoxiaoView.setOnClickListener(null);
    suoxiaoView = null;
  }
}
