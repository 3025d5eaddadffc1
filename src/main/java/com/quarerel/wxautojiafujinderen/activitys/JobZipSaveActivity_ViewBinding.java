package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.views.TemplateTitle;

import StrHelper.StringDecoder;

public class JobZipSaveActivity_ViewBinding implements Unbinder {
  public JobZipSaveActivity target;

  public View devicemoreView;

  public View usermoreView;

  public View btnSaveView;

  @UiThread
  public JobZipSaveActivity_ViewBinding(final JobZipSaveActivity target, View source) {
    this.target = target;

    View view;
    target.tt_head = Utils.findRequiredViewAsType(source, R.id.tt_head, StringDecoder.a("", ""), TemplateTitle.class);
    target.userinfoid = Utils.findRequiredViewAsType(source, R.id.userinfoid, StringDecoder.a("", ""), EditText.class);
    target.shebeiid = Utils.findRequiredViewAsType(source, R.id.shebeiid, StringDecoder.a("", ""), EditText.class);
    target.passone = Utils.findRequiredViewAsType(source, R.id.passone, StringDecoder.a("", ""), EditText.class);
    target.passtwo = Utils.findRequiredViewAsType(source, R.id.passtwo, StringDecoder.a("", ""), EditText.class);
    target.canedit = Utils.findRequiredViewAsType(source, R.id.canedit, StringDecoder.a("", ""), CheckBox.class);
    target.canupload = Utils.findRequiredViewAsType(source, R.id.canupload, StringDecoder.a("", ""), CheckBox.class);
    target.jobname = Utils.findRequiredViewAsType(source, R.id.jobname, StringDecoder.a("", ""), TextView.class);
    view = Utils.findRequiredView(source, R.id.devicemore, StringDecoder.a("", ""));
    target.devicemore = Utils.castView(view, R.id.devicemore, StringDecoder.a("", ""), TextView.class);
    devicemoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.devicemore();
      }
    });
    view = Utils.findRequiredView(source, R.id.usermore, StringDecoder.a("", ""));
    target.usermore = Utils.castView(view, R.id.usermore, StringDecoder.a("", ""), TextView.class);
    usermoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.usermore();
      }
    });
    target.passll = Utils.findRequiredViewAsType(source, R.id.passll, StringDecoder.a("", ""), LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_save, StringDecoder.a("", ""));
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JobZipSaveActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.a("", ""));
    this.target = null;

    target.tt_head = null;
    target.userinfoid = null;
    target.shebeiid = null;
    target.passone = null;
    target.passtwo = null;
    target.canedit = null;
    target.canupload = null;
    target.jobname = null;
    target.devicemore = null;
    target.usermore = null;
    target.passll = null;

    devicemoreView.setOnClickListener(null);
    devicemoreView = null;
    usermoreView.setOnClickListener(null);
    usermoreView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
