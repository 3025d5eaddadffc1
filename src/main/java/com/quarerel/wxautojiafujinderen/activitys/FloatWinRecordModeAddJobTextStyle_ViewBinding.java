package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaygoo.widget.RangeSeekBar;
import com.quarerel.wxautojiafujinderen.R;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

import v3.StringDecoder;

public class FloatWinRecordModeAddJobTextStyle_ViewBinding implements Unbinder {
  public FloatWinRecordModeAddJobTextStyle target;

  public View jieshiView;

  public View btnCancelView;

  public View btnConfirmView;

  @UiThread
  public FloatWinRecordModeAddJobTextStyle_ViewBinding(FloatWinRecordModeAddJobTextStyle target,
      View source) {
    this.target = target;

    View view;
    target.addtitle = Utils.findRequiredViewAsType(source, R.id.addtitle, StringDecoder.decode("", ""), TextView.class);
    target.shili = Utils.findRequiredViewAsType(source, R.id.shili, StringDecoder.decode("", ""), TextView.class);
    target.colorPickerView = Utils.findRequiredViewAsType(source, R.id.colorPickerView, StringDecoder.decode("", ""), ColorPickerView.class);
    target.brightnessSlider = Utils.findRequiredViewAsType(source, R.id.brightnessSlider, StringDecoder.decode("", ""), BrightnessSlideBar.class);
    target.textsizerb = Utils.findRequiredViewAsType(source, R.id.textsizerb, StringDecoder.decode("", ""), RangeSeekBar.class);
    target.cbBold = Utils.findRequiredViewAsType(source, R.id.cb_bold, StringDecoder.decode("", ""), CheckBox.class);
    target.cbItalic = Utils.findRequiredViewAsType(source, R.id.cb_italic, StringDecoder.decode("", ""), CheckBox.class);
    target.cbUnderline = Utils.findRequiredViewAsType(source, R.id.cb_underline, StringDecoder.decode("", ""), CheckBox.class);
    target.cbDefault = Utils.findRequiredViewAsType(source, R.id.cb_default, StringDecoder.decode("", ""), CheckBox.class);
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
        target.btn_clean();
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
    FloatWinRecordModeAddJobTextStyle target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode("", ""));
    this.target = null;

    target.addtitle = null;
    target.shili = null;
    target.colorPickerView = null;
    target.brightnessSlider = null;
    target.textsizerb = null;
    target.cbBold = null;
    target.cbItalic = null;
    target.cbUnderline = null;
    target.cbDefault = null;

    jieshiView.setOnClickListener(null);
    jieshiView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
