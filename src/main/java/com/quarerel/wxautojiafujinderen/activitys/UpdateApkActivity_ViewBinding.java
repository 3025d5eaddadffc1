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

public class UpdateApkActivity_ViewBinding implements Unbinder {
  public UpdateApkActivity activity;

  public View selectjobView;

  public View selectdiyuiView;

  @UiThread
  public UpdateApkActivity_ViewBinding(final UpdateApkActivity activity, View view) {
    this.activity = activity;

    activity.menu_return = Utils.findRequiredViewAsType(view, R.id.menu_return, StringDecoder.decode("", ""), TextView.class);
    activity.submitBtn = Utils.findRequiredViewAsType(view, R.id.submitBtn, StringDecoder.decode("", ""), ImageView.class);
    activity.titleTip = Utils.findRequiredViewAsType(view, R.id.titleTip, StringDecoder.decode("", ""), TextView.class);
    View view1 = Utils.findRequiredView(view, R.id.selectjob, StringDecoder.decode("", ""));
    activity.selectjob = Utils.castView(view1, R.id.selectjob, StringDecoder.decode("", ""), TextView.class);
    selectjobView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.selectjob();
      }
    });
    View view2 = Utils.findRequiredView(view, R.id.selectdiyui, StringDecoder.decode("", ""));
    activity.selectdiyui = Utils.castView(view2, R.id.selectdiyui, StringDecoder.decode("", ""), TextView.class);
    selectdiyuiView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.selectdiyui();
      }
    });
    activity.feedback_content_et = Utils.findRequiredViewAsType(view, R.id.feedback_content_et, StringDecoder.decode("", ""), EditText.class);
    activity.noteCounter = Utils.findRequiredViewAsType(view, R.id.noteCounter, StringDecoder.decode("", ""), TextView.class);
    activity.gengxin = Utils.findRequiredViewAsType(view, R.id.gengxin, StringDecoder.decode("", ""), RadioGroup.class);
    activity.tuijiangengxin = Utils.findRequiredViewAsType(view, R.id.tuijiangengxin, StringDecoder.decode("", ""), RadioButton.class);
    activity.qiangzhigengxin = Utils.findRequiredViewAsType(view, R.id.qiangzhigengxin, StringDecoder.decode("", ""), RadioButton.class);
    activity.qiangzhizdgengxin = Utils.findRequiredViewAsType(view, R.id.qiangzhizdgengxin, StringDecoder.decode("", ""), RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateApkActivity target = activity;
    if (target == null) throw new IllegalStateException(StringDecoder.decode("", ""));
    activity = null;

    target.menu_return = null;
    target.submitBtn = null;
    target.titleTip = null;
    target.selectjob = null;
    target.selectdiyui = null;
    target.feedback_content_et = null;
    target.noteCounter = null;
    target.gengxin = null;
    target.tuijiangengxin = null;
    target.qiangzhigengxin = null;
    target.qiangzhizdgengxin = null;

    selectjobView.setOnClickListener(null);
    selectjobView = null;
    selectdiyuiView.setOnClickListener(null);
    selectdiyuiView = null;
  }
}
