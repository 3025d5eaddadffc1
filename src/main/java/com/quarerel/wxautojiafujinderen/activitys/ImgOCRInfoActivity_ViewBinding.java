package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.views.TemplateTitle;

import codec.StringDecoder;

public class ImgOCRInfoActivity_ViewBinding implements Unbinder {
  public ImgOCRInfoActivity activity;

  @UiThread
  public ImgOCRInfoActivity_ViewBinding(ImgOCRInfoActivity activity, View source) {
    this.activity = activity;
    activity.tt_head = Utils.findRequiredViewAsType(source, R.id.tt_head, 
        StringDecoder.decode("", ""), TemplateTitle.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImgOCRInfoActivity target = activity;
    if (target == null) throw new IllegalStateException(
        StringDecoder.decode("", ""));
    activity = null;
    target.tt_head = null;
  }
}
