package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.views.TemplateTitle;

import StrHelper.StringDecoder;

public class TuijianActivity_ViewBinding implements Unbinder {
  public TuijianActivity target;

  public View opentuijianView;

  @UiThread
  public TuijianActivity_ViewBinding(final TuijianActivity target, View source) {
    this.target = target;

    View view;
    target.tt_head = Utils.findRequiredViewAsType(source, R.id.tt_head, StringDecoder.decode("",
        ""), TemplateTitle.class);
    view = Utils.findRequiredView(source, R.id.opentuijian, StringDecoder.decode("",
        ""));
    target.opentuijian = Utils.castView(view, R.id.opentuijian, StringDecoder.decode("",
        ""), CheckBox.class);
    opentuijianView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onViewCheckedChanged(buttonView, isChecked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TuijianActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException(StringDecoder.decode("",
          ""));
    }
    this.target = null;

    target.tt_head = null;
    target.opentuijian = null;

    ((CompoundButton) opentuijianView).setOnCheckedChangeListener(null);
    opentuijianView = null;
  }
}
