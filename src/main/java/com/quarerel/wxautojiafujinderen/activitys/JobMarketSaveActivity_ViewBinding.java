package com.quarerel.wxautojiafujinderen.activitys;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.views.TemplateTitle;

import v3.StringDecoder;

public class JobMarketSaveActivity_ViewBinding implements Unbinder {
  public JobMarketSaveActivity target;

  public View targetNameView;

  public TextWatcher targetNameWatcher;

  public View targetVersionView;

  public TextWatcher targetVersionWatcher;

  public View useDesView;

  public TextWatcher useDesWatcher;

  public View btnSaveView;

  public View targetUrlView;

  public TextWatcher targetUrlWatcher;

  @UiThread
  public JobMarketSaveActivity_ViewBinding(JobMarketSaveActivity target, View source) {
    this.target = target;

    View view;
    target.tt_head = Utils.findRequiredViewAsType(source, R.id.tt_head, StringDecoder.decode("", ""), TemplateTitle.class);
    view = Utils.findRequiredView(source, R.id.targetName, StringDecoder.decode("", ""));
    target.targetName = Utils.castView(view, R.id.targetName, StringDecoder.decode("", ""), EditText.class);
    targetNameView = view;
    targetNameWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
        target.targetNameafterTextChanged(editable);
      }

      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
    };
    ((TextView) view).addTextChangedListener(targetNameWatcher);
    view = Utils.findRequiredView(source, R.id.targetVersion, StringDecoder.decode("", ""));
    target.targetVersion = Utils.castView(view, R.id.targetVersion, StringDecoder.decode("", ""), EditText.class);
    targetVersionView = view;
    targetVersionWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
        target.targetVersionafterTextChanged(editable);
      }

      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
    };
    ((TextView) view).addTextChangedListener(targetVersionWatcher);
    target.auther = Utils.findRequiredViewAsType(source, R.id.auther, StringDecoder.decode("", ""), EditText.class);
    target.usepx = Utils.findRequiredViewAsType(source, R.id.usepx, StringDecoder.decode("", ""), TextView.class);
    target.jobname = Utils.findRequiredViewAsType(source, R.id.jobname, StringDecoder.decode("", ""), TextView.class);
    view = Utils.findRequiredView(source, R.id.useDes, StringDecoder.decode("", ""));
    target.useDes = Utils.castView(view, R.id.useDes, StringDecoder.decode("", ""), EditText.class);
    useDesView = view;
    useDesWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
        target.useDesafterTextChanged(editable);
      }

      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
    };
    ((TextView) view).addTextChangedListener(useDesWatcher);
    view = Utils.findRequiredView(source, R.id.btn_save, StringDecoder.decode("", ""));
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_save();
      }
    });
    view = Utils.findRequiredView(source, R.id.targetUrl, StringDecoder.decode("", ""));
    targetUrlView = view;
    targetUrlWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
        target.targetUrlafterTextChanged(editable);
      }

      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
    };
    ((TextView) view).addTextChangedListener(targetUrlWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobMarketSaveActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode("", ""));
    this.target = null;

    target.tt_head = null;
    target.targetName = null;
    target.targetVersion = null;
    target.auther = null;
    target.usepx = null;
    target.jobname = null;
    target.useDes = null;

    ((TextView) targetNameView).removeTextChangedListener(targetNameWatcher);
    targetNameWatcher = null;
    targetNameView = null;
    ((TextView) targetVersionView).removeTextChangedListener(targetVersionWatcher);
    targetVersionWatcher = null;
    targetVersionView = null;
    ((TextView) useDesView).removeTextChangedListener(useDesWatcher);
    useDesWatcher = null;
    useDesView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    ((TextView) targetUrlView).removeTextChangedListener(targetUrlWatcher);
    targetUrlWatcher = null;
    targetUrlView = null;
  }
}
