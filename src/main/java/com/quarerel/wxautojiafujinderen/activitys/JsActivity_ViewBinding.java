package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.views.LineEditText;
import com.quarerel.wxautojiafujinderen.views.TemplateTitle;
import com.susmit.aceeditor.AceEditor;

import StrHelper.StringDecoder;

public class JsActivity_ViewBinding implements Unbinder {
  public JsActivity target;

  @UiThread
  public JsActivity_ViewBinding(JsActivity target, View source) {
    this.target = target;

    target.tt_head = Utils.findRequiredViewAsType(source, R.id.tt_head, StringDecoder.a("", ""), TemplateTitle.class);
    target.aceEditor = Utils.findRequiredViewAsType(source, R.id.aceEditor, StringDecoder.a("", ""), AceEditor.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, StringDecoder.a("", ""), LineEditText.class);
    target.editTextll = Utils.findRequiredViewAsType(source, R.id.editTextll, StringDecoder.a("", ""), RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.a("", ""));
    this.target = null;

    target.tt_head = null;
    target.aceEditor = null;
    target.editText = null;
    target.editTextll = null;
  }
}
