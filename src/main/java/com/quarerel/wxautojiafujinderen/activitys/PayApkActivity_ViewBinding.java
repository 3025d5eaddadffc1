package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.views.TemplateTitle;

import v3.StringDecoder;

public class PayApkActivity_ViewBinding implements Unbinder {
  public PayApkActivity target;

  @UiThread
  public PayApkActivity_ViewBinding(PayApkActivity target, View source) {
    this.target = target;

    target.tt_head = Utils.findRequiredViewAsType(source, R.id.tt_head, StringDecoder.decode("", ""), TemplateTitle.class);
    target.appayBtn = Utils.findRequiredViewAsType(source, R.id.appay_btn, StringDecoder.decode("", ""), Button.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, StringDecoder.decode("", ""), RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayApkActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode("", ""));
    this.target = null;

    target.tt_head = null;
    target.appayBtn = null;
    target.mRecyclerView = null;
  }
}
