package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.widget.HorizontalScrollView;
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

public class FloatWinRecordModeDialogDIY_ViewBinding implements Unbinder {
  public FloatWinRecordModeDialogDIY target;

  public View titleView;

  public View cancelButtonView;

  public View confirmButtonView;

  public View suoxiaoView;

  public View shownextView;

  @UiThread
  public FloatWinRecordModeDialogDIY_ViewBinding(final FloatWinRecordModeDialogDIY target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title, StringDecoder.decode("", ""));
    target.title = Utils.castView(view, R.id.title, StringDecoder.decode("", ""), TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.title();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, StringDecoder.decode("", ""));
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, StringDecoder.decode("", ""), TextView.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn_cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, StringDecoder.decode("", ""));
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, StringDecoder.decode("", ""), TextView.class);
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn_confirm();
      }
    });
    target.outtime = Utils.findRequiredViewAsType(source, R.id.outtime, StringDecoder.decode("", ""), TextView.class);
    target.rvhorizontal = Utils.findRequiredViewAsType(source, R.id.rvhorizontal, StringDecoder.decode("", ""), RecyclerView.class);
    target.rvhorizontal_ll = Utils.findRequiredViewAsType(source, R.id.rvhorizontal_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.tabScrollDIY = Utils.findRequiredViewAsType(source, R.id.tabScrollDIY, StringDecoder.decode("", ""), HorizontalScrollView.class);
    target.llTabsDIY = Utils.findRequiredViewAsType(source, R.id.llTabsDIY, StringDecoder.decode("", ""), LinearLayout.class);
    target.ll_win = Utils.findRequiredViewAsType(source, R.id.ll_win, StringDecoder.decode("", ""), LinearLayout.class);
    target.canvas = Utils.findRequiredViewAsType(source, R.id.canvas, StringDecoder.decode("", ""), LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.suoxiao, StringDecoder.decode("", ""));
    suoxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.suoxiao();
      }
    });
    view = Utils.findRequiredView(source, R.id.shownext, StringDecoder.decode("", ""));
    shownextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.shownext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FloatWinRecordModeDialogDIY target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode("", ""));
    this.target = null;

    target.title = null;
    target.btn_cancel = null;
    target.btn_confirm = null;
    target.outtime = null;
    target.rvhorizontal = null;
    target.rvhorizontal_ll = null;
    target.tabScrollDIY = null;
    target.llTabsDIY = null;
    target.ll_win = null;
    target.canvas = null;

    titleView.setOnClickListener(null);
    titleView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
    suoxiaoView.setOnClickListener(null);
    suoxiaoView = null;
    shownextView.setOnClickListener(null);
    shownextView = null;
  }
}
