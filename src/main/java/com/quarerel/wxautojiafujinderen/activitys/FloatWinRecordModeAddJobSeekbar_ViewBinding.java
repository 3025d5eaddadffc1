package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaygoo.widget.RangeSeekBar;
import com.quarerel.wxautojiafujinderen.R;

import StrHelper.StringDecoder;

public class FloatWinRecordModeAddJobSeekbar_ViewBinding implements Unbinder {
  public FloatWinRecordModeAddJobSeekbar target;

  public View viewJieshi;

  public View viewBtnCancel;

  public View viewBtnConfirm;

  @UiThread
  public FloatWinRecordModeAddJobSeekbar_ViewBinding(final FloatWinRecordModeAddJobSeekbar target,
      View source) {
    this.target = target;

    View view;
    target.addtitle = Utils.findRequiredViewAsType(source, R.id.addtitle, StringDecoder.decode("", ""), TextView.class);
    target.hsb = Utils.findRequiredViewAsType(source, R.id.hsb, StringDecoder.decode("", ""), RangeSeekBar.class);
    target.ssb = Utils.findRequiredViewAsType(source, R.id.ssb, StringDecoder.decode("", ""), RangeSeekBar.class);
    target.vsb = Utils.findRequiredViewAsType(source, R.id.vsb, StringDecoder.decode("", ""), RangeSeekBar.class);
    target.erthresholdsb = Utils.findRequiredViewAsType(source, R.id.erthresholdsb, StringDecoder.decode("", ""), RangeSeekBar.class);
    target.bthresholdsb = Utils.findRequiredViewAsType(source, R.id.bthresholdsb, StringDecoder.decode("", ""), RangeSeekBar.class);
    view = Utils.findRequiredView(source, R.id.jieshi, StringDecoder.decode("", ""));
    viewJieshi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jieshi();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, StringDecoder.decode("", ""));
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_clean();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, StringDecoder.decode("", ""));
    viewBtnConfirm = view;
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
    FloatWinRecordModeAddJobSeekbar target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode("", ""));
    this.target = null;

    target.addtitle = null;
    target.hsb = null;
    target.ssb = null;
    target.vsb = null;
    target.erthresholdsb = null;
    target.bthresholdsb = null;

    viewJieshi.setOnClickListener(null);
    viewJieshi = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
