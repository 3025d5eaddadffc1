package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaygoo.widget.RangeSeekBar;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.views.crop.EditPhotoView;

import StrHelper.StringDecoder;

public class FloatWinRecordModeAddImgOCR_ViewBinding implements Unbinder {
  private FloatWinRecordModeAddImgOCR target;

  private View viewPanelAdd;

  private View viewBtnClose;

  private View viewBtnConfirm;

  @UiThread
  public FloatWinRecordModeAddImgOCR_ViewBinding(final FloatWinRecordModeAddImgOCR target,
                                                 View source) {
    this.target = target;

    View view;
    target.ssb = Utils.findRequiredViewAsType(source, R.id.ssb, StringDecoder.a("", ""), RangeSeekBar.class);
    target.screenImg = Utils.findRequiredViewAsType(source, R.id.screenImg, StringDecoder.a("", ""), ImageView.class);
    target.editable_image = Utils.findRequiredViewAsType(source, R.id.editable_image, StringDecoder.a("", ""), EditPhotoView.class);
    target.addtitle = Utils.findRequiredViewAsType(source, R.id.addtitle, StringDecoder.a("", ""), TextView.class);
    view = Utils.findRequiredView(source, R.id.panelAdd, StringDecoder.a("", ""));
    viewPanelAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.panelAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, StringDecoder.a("", ""));
    viewBtnClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_close();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, StringDecoder.a("", ""));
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
    FloatWinRecordModeAddImgOCR target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.a("", ""));
    this.target = null;

    target.ssb = null;
    target.screenImg = null;
    target.editable_image = null;
    target.addtitle = null;

    viewPanelAdd.setOnClickListener(null);
    viewPanelAdd = null;
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
