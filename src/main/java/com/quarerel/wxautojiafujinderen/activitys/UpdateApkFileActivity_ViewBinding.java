package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarerel.wxautojiafujinderen.R;

import v3.StringDecoder;

public class UpdateApkFileActivity_ViewBinding implements Unbinder {
  public UpdateApkFileActivity activity;

  public View menuReturnView;

  public View submitBtnView;

  @UiThread
  public UpdateApkFileActivity_ViewBinding(final UpdateApkFileActivity activity, View view) {
    this.activity = activity;

    View view1;
    view1 = Utils.findRequiredView(view, R.id.menu_return, StringDecoder.decode("", ""));
    activity.menu_return = Utils.castView(view1, R.id.menu_return, StringDecoder.decode("", ""), TextView.class);
    menuReturnView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.menu_return();
      }
    });
    activity.titleTip = Utils.findRequiredViewAsType(view, R.id.titleTip, StringDecoder.decode("", ""), TextView.class);
    activity.apkFileInfo = Utils.findRequiredViewAsType(view, R.id.apkFileInfo, StringDecoder.decode("", ""), TextView.class);
    activity.feedback_content_et = Utils.findRequiredViewAsType(view, R.id.feedback_content_et, StringDecoder.decode("", ""), EditText.class);
    activity.gengxin = Utils.findRequiredViewAsType(view, R.id.gengxin, StringDecoder.decode("", ""), RadioGroup.class);
    activity.tuijiangengxin = Utils.findRequiredViewAsType(view, R.id.tuijiangengxin, StringDecoder.decode("", ""), RadioButton.class);
    activity.qiangzhigengxin = Utils.findRequiredViewAsType(view, R.id.qiangzhigengxin, StringDecoder.decode("", ""), RadioButton.class);
    view1 = Utils.findRequiredView(view, R.id.submitBtn, StringDecoder.decode("", ""));
    activity.submitBtn = Utils.castView(view1, R.id.submitBtn, StringDecoder.decode("", ""), ImageView.class);
    submitBtnView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.submitBtn();
      }
    });
    activity.noteCounter = Utils.findRequiredViewAsType(view, R.id.noteCounter, StringDecoder.decode("", ""), TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateApkFileActivity target = activity;
    if (target == null) throw new IllegalStateException(StringDecoder.decode("", ""));
    activity = null;

    target.menu_return = null;
    target.titleTip = null;
    target.apkFileInfo = null;
    target.feedback_content_et = null;
    target.gengxin = null;
    target.tuijiangengxin = null;
    target.qiangzhigengxin = null;
    target.submitBtn = null;
    target.noteCounter = null;

    menuReturnView.setOnClickListener(null);
    menuReturnView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
