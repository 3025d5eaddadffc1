package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarerel.wxautojiafujinderen.R;

import StrHelper.StringDecoder;

public class FloatWinRecordModeDialogInput_ViewBinding implements Unbinder {
  public FloatWinRecordModeDialogInput target;

  public View titleView;

  public View btnCancelView;

  public View btnConfirmView;

  public View suoxiaoView;

  public View shownextView;

  public View niantieView;

  @UiThread
  public FloatWinRecordModeDialogInput_ViewBinding(final FloatWinRecordModeDialogInput target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title, StringDecoder.decode("", ""));
    target.title = Utils.castView(view, R.id.title, StringDecoder.decode("", ""), TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.title();
      }
    });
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
    target.outtime = Utils.findRequiredViewAsType(source, R.id.outtime, StringDecoder.decode("", ""), TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, StringDecoder.decode("", ""), RecyclerView.class);
    target.rvhorizontal = Utils.findRequiredViewAsType(source, R.id.rvhorizontal, StringDecoder.decode("", ""), RecyclerView.class);
    target.rvhorizontal_ll = Utils.findRequiredViewAsType(source, R.id.rvhorizontal_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.ll_win = Utils.findRequiredViewAsType(source, R.id.ll_win, StringDecoder.decode("", ""), LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.suoxiao, StringDecoder.decode("", ""));
    suoxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.suoxiao();
      }
    });
    view = Utils.findRequiredView(source, R.id.shownext, StringDecoder.decode("", ""));
    shownextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shownext();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_niantie, StringDecoder.decode("", ""));
    niantieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_niantie();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FloatWinRecordModeDialogInput target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode("", ""));
    this.target = null;

    target.title = null;
    target.btn_cancel = null;
    target.btn_confirm = null;
    target.outtime = null;
    target.rv_list = null;
    target.rvhorizontal = null;
    target.rvhorizontal_ll = null;
    target.ll_win = null;

    titleView.setOnClickListener(null);
    titleView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    suoxiaoView.setOnClickListener(null);
    suoxiaoView = null;
    shownextView.setOnClickListener(null);
    shownextView = null;
    niantieView.setOnClickListener(null);
    niantieView = null;
  }
}
