package com.quarerel.wxautojiafujinderen.activitys;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.views.TemplateTitle;

import v3.StringDecoder;

public class JobApkActivity_ViewBinding implements Unbinder {
  public JobApkActivity target;

  public View selectDiyuiView;

  public View logosView;

  public View btnDelView;

  public View btnSaveView;

  public View appDesView;

  public TextWatcher appDesWatcher;

  @UiThread
  public JobApkActivity_ViewBinding(JobApkActivity target, View source) {
    this.target = target;

    View view;
    target.tt_head = Utils.findRequiredViewAsType(source, R.id.tt_head, StringDecoder.decode("", ""), TemplateTitle.class);
    target.appname = Utils.findRequiredViewAsType(source, R.id.appname, StringDecoder.decode("", ""), EditText.class);
    target.apppkg = Utils.findRequiredViewAsType(source, R.id.apppkg, StringDecoder.decode("", ""), EditText.class);
    target.jobname = Utils.findRequiredViewAsType(source, R.id.jobname, StringDecoder.decode("", ""), TextView.class);
    view = Utils.findRequiredView(source, R.id.selectdiyui, StringDecoder.decode("", ""));
    target.selectdiyui = Utils.castView(view, R.id.selectdiyui, StringDecoder.decode("", ""), TextView.class);
    selectDiyuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectdiyui();
      }
    });
    view = Utils.findRequiredView(source, R.id.logos, StringDecoder.decode("", ""));
    target.logos = Utils.castView(view, R.id.logos, StringDecoder.decode("", ""), SimpleDraweeView.class);
    logosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logos();
      }
    });
    target.cb_agreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, StringDecoder.decode("", ""), CheckBox.class);
    target.tv_agreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, StringDecoder.decode("", ""), TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_del, StringDecoder.decode("", ""));
    btnDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_del();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, StringDecoder.decode("", ""));
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_save();
      }
    });
    view = Utils.findRequiredView(source, R.id.appdes, StringDecoder.decode("", ""));
    appDesView = view;
    appDesWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
        target.appdesafterTextChanged(editable);
      }

      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
    };
    ((TextView) view).addTextChangedListener(appDesWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobApkActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode("", ""));
    this.target = null;

    target.tt_head = null;
    target.appname = null;
    target.apppkg = null;
    target.jobname = null;
    target.selectdiyui = null;
    target.logos = null;
    target.cb_agreement = null;
    target.tv_agreement = null;

    selectDiyuiView.setOnClickListener(null);
    selectDiyuiView = null;
    logosView.setOnClickListener(null);
    logosView = null;
    btnDelView.setOnClickListener(null);
    btnDelView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    ((TextView) appDesView).removeTextChangedListener(appDesWatcher);
    appDesWatcher = null;
    appDesView = null;
  }
}
