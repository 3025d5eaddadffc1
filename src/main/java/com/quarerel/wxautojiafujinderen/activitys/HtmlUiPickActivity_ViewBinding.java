package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarerel.wxautojiafujinderen.R;

import StrHelper.StringDecoder;

public class HtmlUiPickActivity_ViewBinding implements Unbinder {
  public HtmlUiPickActivity target;

  @UiThread
  public HtmlUiPickActivity_ViewBinding(HtmlUiPickActivity target, View source) {
    this.target = target;

    target.menuReturn = Utils.findRequiredViewAsType(source, R.id.menu_return, StringDecoder.decode("", ""), TextView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tvSelect, StringDecoder.decode("", ""), TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, StringDecoder.decode("", ""), WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HtmlUiPickActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode("", ""));
    this.target = null;

    target.menuReturn = null;
    target.tvSelect = null;
    target.mWebView = null;
  }
}
