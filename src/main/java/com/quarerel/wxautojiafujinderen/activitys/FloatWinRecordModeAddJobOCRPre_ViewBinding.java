package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarerel.wxautojiafujinderen.R;

import v3.StringDecoder;

public class FloatWinRecordModeAddJobOCRPre_ViewBinding implements Unbinder {
  public FloatWinRecordModeAddJobOCRPre target;

  public View seltypeView;

  public View jieshiView;

  public View btnCancelView;

  public View btnConfirmView;

  @UiThread
  public FloatWinRecordModeAddJobOCRPre_ViewBinding(final FloatWinRecordModeAddJobOCRPre target,
      View source) {
    this.target = target;

    View view;
    target.onell = Utils.findRequiredViewAsType(source, R.id.onell, StringDecoder.decode("", ""), LinearLayout.class);
    target.twoll = Utils.findRequiredViewAsType(source, R.id.twoll, StringDecoder.decode("", ""), LinearLayout.class);
    target.addtitle = Utils.findRequiredViewAsType(source, R.id.addtitle, StringDecoder.decode("", ""), TextView.class);
    target.onename = Utils.findRequiredViewAsType(source, R.id.onename, StringDecoder.decode("", ""), TextView.class);
    target.twoname = Utils.findRequiredViewAsType(source, R.id.twoname, StringDecoder.decode("", ""), TextView.class);
    target.oneedit = Utils.findRequiredViewAsType(source, R.id.oneedit, StringDecoder.decode("", ""), EditText.class);
    target.twoedit = Utils.findRequiredViewAsType(source, R.id.twoedit, StringDecoder.decode("", ""), EditText.class);
    view = Utils.findRequiredView(source, R.id.seltype, StringDecoder.decode("", ""));
    target.seltype = Utils.castView(view, R.id.seltype, StringDecoder.decode("", ""), TextView.class);
    seltypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.seltype();
      }
    });
    view = Utils.findRequiredView(source, R.id.jieshi, StringDecoder.decode("", ""));
    jieshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jieshi();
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
    FloatWinRecordModeAddJobOCRPre target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode("", ""));
    this.target = null;

    target.onell = null;
    target.twoll = null;
    target.addtitle = null;
    target.onename = null;
    target.twoname = null;
    target.oneedit = null;
    target.twoedit = null;
    target.seltype = null;

    seltypeView.setOnClickListener(null);
    seltypeView = null;
    jieshiView.setOnClickListener(null);
    jieshiView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
