package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quarerel.wxautojiafujinderen.R;

// Written for this build: no ButterKnife annotation processor runs, so the bindings that it would generate are in the source.
public class FloatWinRecordModeRunTimeAdd_ViewBinding implements Unbinder {
  public FloatWinRecordModeRunTimeAdd target;

  public View qujianEnableView;
  public View timeInputToggleView;
  public View btnConfirmView;
  public View btnCancelView;

  @UiThread
  public FloatWinRecordModeRunTimeAdd_ViewBinding(final FloatWinRecordModeRunTimeAdd target, View source) {
    this.target = target;

    View view;
    target.four = Utils.findRequiredViewAsType(source, R.id.four, "field 'four'", CheckBox.class);
    target.five = Utils.findRequiredViewAsType(source, R.id.five, "field 'five'", CheckBox.class);
    target.six = Utils.findRequiredViewAsType(source, R.id.six, "field 'six'", CheckBox.class);
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", CheckBox.class);
    target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", CheckBox.class);
    target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", CheckBox.class);
    target.seven = Utils.findRequiredViewAsType(source, R.id.seven, "field 'seven'", CheckBox.class);
    target.minHour = Utils.findRequiredViewAsType(source, R.id.minhour, "field 'minHour'", NumberPicker.class);
    target.minMinute = Utils.findRequiredViewAsType(source, R.id.minminute, "field 'minMinute'", NumberPicker.class);
    target.minSecond = Utils.findRequiredViewAsType(source, R.id.minsecond, "field 'minSecond'", NumberPicker.class);
    target.maxHour = Utils.findRequiredViewAsType(source, R.id.maxhour, "field 'maxHour'", NumberPicker.class);
    target.maxMinute = Utils.findRequiredViewAsType(source, R.id.maxminute, "field 'maxMinute'", NumberPicker.class);
    target.maxSecond = Utils.findRequiredViewAsType(source, R.id.maxsecond, "field 'maxSecond'", NumberPicker.class);
    target.maxtimell = Utils.findRequiredViewAsType(source, R.id.maxtimell, "field 'maxtimell'", LinearLayout.class);
    target.qujianll = Utils.findRequiredViewAsType(source, R.id.qujianll, "field 'qujianll'", LinearLayout.class);
    target.qujiantv = Utils.findRequiredViewAsType(source, R.id.qujiantv, "field 'qujiantv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qujianEnable, "field 'qujianEnable' and method 'qujianEnable'");
    target.qujianEnable = Utils.castView(view, R.id.qujianEnable, "field 'qujianEnable'", SwitchCompat.class);
    qujianEnableView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.qujianEnable(p1);
      }
    });
    target.qujianLabel = Utils.findRequiredViewAsType(source, R.id.qujianLabel, "field 'qujianLabel'", TextView.class);
    target.seltimeTitle = Utils.findRequiredViewAsType(source, R.id.seltimeTitle, "field 'seltimeTitle'", View.class);
    view = Utils.findRequiredView(source, R.id.timeInputToggle, "field 'timeInputToggle' and method 'timeInputToggle'");
    target.timeInputToggle = Utils.castView(view, R.id.timeInputToggle, "field 'timeInputToggle'", ImageView.class);
    timeInputToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timeInputToggle();
      }
    });
    target.timePickerScroll = Utils.findRequiredViewAsType(source, R.id.timePickerScroll, "field 'timePickerScroll'", HorizontalScrollView.class);
    target.inputll = Utils.findRequiredViewAsType(source, R.id.inputll, "field 'inputll'", LinearLayout.class);
    target.maxInputRow = Utils.findRequiredViewAsType(source, R.id.maxInputRow, "field 'maxInputRow'", LinearLayout.class);
    target.minInputRow = Utils.findRequiredViewAsType(source, R.id.minInputRow, "field 'minInputRow'", LinearLayout.class);
    target.minHourInput = Utils.findRequiredViewAsType(source, R.id.minhourinput, "field 'minHourInput'", EditText.class);
    target.minMinuteInput = Utils.findRequiredViewAsType(source, R.id.minminuteinput, "field 'minMinuteInput'", EditText.class);
    target.minSecondInput = Utils.findRequiredViewAsType(source, R.id.minsecondinput, "field 'minSecondInput'", EditText.class);
    target.maxHourInput = Utils.findRequiredViewAsType(source, R.id.maxhourinput, "field 'maxHourInput'", EditText.class);
    target.maxMinuteInput = Utils.findRequiredViewAsType(source, R.id.maxminuteinput, "field 'maxMinuteInput'", EditText.class);
    target.maxSecondInput = Utils.findRequiredViewAsType(source, R.id.maxsecondinput, "field 'maxSecondInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'btn_confirm'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_confirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'btn_cancel'");
    btnCancelView = view;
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
    FloatWinRecordModeRunTimeAdd target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.four = null;
    target.five = null;
    target.six = null;
    target.one = null;
    target.two = null;
    target.three = null;
    target.seven = null;
    target.minHour = null;
    target.minMinute = null;
    target.minSecond = null;
    target.maxHour = null;
    target.maxMinute = null;
    target.maxSecond = null;
    target.maxtimell = null;
    target.qujianll = null;
    target.qujiantv = null;
    target.qujianEnable = null;
    ((CompoundButton) qujianEnableView).setOnCheckedChangeListener(null);
    qujianEnableView = null;
    target.qujianLabel = null;
    target.seltimeTitle = null;
    target.timeInputToggle = null;
    timeInputToggleView.setOnClickListener(null);
    timeInputToggleView = null;
    target.timePickerScroll = null;
    target.inputll = null;
    target.maxInputRow = null;
    target.minInputRow = null;
    target.minHourInput = null;
    target.minMinuteInput = null;
    target.minSecondInput = null;
    target.maxHourInput = null;
    target.maxMinuteInput = null;
    target.maxSecondInput = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}

