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

public class FloatWinRecordModeAddJobSelJobHand_ViewBinding implements Unbinder {
  public FloatWinRecordModeAddJobSelJobHand target;

  public View cancelView;

  @UiThread
  public FloatWinRecordModeAddJobSelJobHand_ViewBinding(
      final FloatWinRecordModeAddJobSelJobHand target, View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, StringDecoder.decode("", ""), RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, StringDecoder.decode("", ""));
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FloatWinRecordModeAddJobSelJobHand target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode("", ""));
    this.target = null;

    target.rv_list = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
