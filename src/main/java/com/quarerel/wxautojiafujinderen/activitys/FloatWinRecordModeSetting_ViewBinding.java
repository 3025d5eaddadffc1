package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarerel.wxautojiafujinderen.R;

import StrHelper.StringDecoder;

public class FloatWinRecordModeSetting_ViewBinding implements Unbinder {
  public FloatWinRecordModeSetting target;

  public View gotosetButton;

  public View gotodownButton;

  public View sureButton;

  @UiThread
  public FloatWinRecordModeSetting_ViewBinding(FloatWinRecordModeSetting target, View source) {
    this.target = target;

    View view;
    target.myscroll = Utils.findRequiredViewAsType(source, R.id.myscroll, StringDecoder.decode("", ""), ScrollView.class);
    target.closetipText = Utils.findRequiredViewAsType(source, R.id.closetipText, StringDecoder.decode("", ""), CheckBox.class);
    target.closetipStepText = Utils.findRequiredViewAsType(source, R.id.closetipStepText, StringDecoder.decode("", ""), CheckBox.class);
    target.closelog = Utils.findRequiredViewAsType(source, R.id.closelog, StringDecoder.decode("", ""), CheckBox.class);
    target.closetip = Utils.findRequiredViewAsType(source, R.id.closetip, StringDecoder.decode("", ""), CheckBox.class);
    target.closepointtip = Utils.findRequiredViewAsType(source, R.id.closepointtip, StringDecoder.decode("", ""), CheckBox.class);
    target.closeannimotip = Utils.findRequiredViewAsType(source, R.id.closeannimotip, StringDecoder.decode("", ""), CheckBox.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, StringDecoder.decode("", ""), CheckBox.class);
    target.openOverChild = Utils.findRequiredViewAsType(source, R.id.openOverChild, StringDecoder.decode("", ""), CheckBox.class);
    target.openSaveLog = Utils.findRequiredViewAsType(source, R.id.openSaveLog, StringDecoder.decode("", ""), CheckBox.class);
    target.expandlog = Utils.findRequiredViewAsType(source, R.id.expandlog, StringDecoder.decode("", ""), CheckBox.class);
    target.sorttype = Utils.findRequiredViewAsType(source, R.id.sorttype, StringDecoder.decode("", ""), CheckBox.class);
    target.tiebian = Utils.findRequiredViewAsType(source, R.id.tiebian, StringDecoder.decode("", ""), CheckBox.class);
    target.tiebiansb = Utils.findRequiredViewAsType(source, R.id.tiebiansb, StringDecoder.decode("", ""), SeekBar.class);
    target.startlistsb = Utils.findRequiredViewAsType(source, R.id.startlistsb, StringDecoder.decode("", ""), SeekBar.class);
    view = Utils.findRequiredView(source, R.id.gotoset, StringDecoder.decode("", ""));
    gotosetButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoset();
      }
    });
    view = Utils.findRequiredView(source, R.id.gotodown, StringDecoder.decode("", ""));
    gotodownButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotodown();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, StringDecoder.decode("", ""));
    sureButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_sure();
      }
    });
  }

  @Override

  @CallSuper
  public void unbind() {
    FloatWinRecordModeSetting target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode("", ""));
    this.target = null;

    target.myscroll = null;
    target.closetipText = null;
    target.closetipStepText = null;
    target.closelog = null;
    target.closetip = null;
    target.closepointtip = null;
    target.closeannimotip = null;
    target.phone = null;
    target.openOverChild = null;
    target.openSaveLog = null;
    target.expandlog = null;
    target.sorttype = null;
    target.tiebian = null;
    target.tiebiansb = null;
    target.startlistsb = null;

    gotosetButton.setOnClickListener(null);
    gotosetButton = null;
    gotodownButton.setOnClickListener(null);
    gotodownButton = null;
    sureButton.setOnClickListener(null);
    sureButton = null;
  }
}
