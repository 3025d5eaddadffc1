package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.views.TemplateTitle;

import StrHelper.StringDecoder;

public class ImgGroupInfoActivity_ViewBinding implements Unbinder {
  public ImgGroupInfoActivity target;

  @UiThread
  public ImgGroupInfoActivity_ViewBinding(ImgGroupInfoActivity target, View source) {
    this.target = target;

    target.tt_head = Utils.findRequiredViewAsType(source, R.id.tt_head, StringDecoder.decode("", ""), TemplateTitle.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImgGroupInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode("", ""));
    this.target = null;

    target.tt_head = null;
  }
}
