package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarerel.wxautojiafujinderen.R;

import StrHelper.StringDecoder;

public class FloatWinRecordModeSaveGroup_ViewBinding implements Unbinder {
  public FloatWinRecordModeSaveGroup target;

  public View dirListView;

  public View logfilterView;

  public View cancelView;

  public View sureView;

  @UiThread
  public FloatWinRecordModeSaveGroup_ViewBinding(final FloatWinRecordModeSaveGroup target,
      View source) {
    this.target = target;

    View view;
    target.job_title = Utils.findRequiredViewAsType(source, R.id.job_title, StringDecoder.decode("", ""), EditText.class);
    target.job_cycnum = Utils.findRequiredViewAsType(source, R.id.job_cycnum, StringDecoder.decode("", ""), EditText.class);
    target.job_des = Utils.findRequiredViewAsType(source, R.id.job_des, StringDecoder.decode("", ""), EditText.class);
    view = Utils.findRequiredView(source, R.id.dirList, StringDecoder.decode("", ""));
    target.dirList = Utils.castView(view, R.id.dirList, StringDecoder.decode("", ""), TextView.class);
    dirListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.dirList();
      }
    });
    view = Utils.findRequiredView(source, R.id.logfilter, StringDecoder.decode("", ""));
    target.logfilter = Utils.castView(view, R.id.logfilter, StringDecoder.decode("", ""), TextView.class);
    logfilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.logfilter();
      }
    });
    target.job_usepx = Utils.findRequiredViewAsType(source, R.id.job_usepx, StringDecoder.decode("", ""), TextView.class);
    target.jobnametitle = Utils.findRequiredViewAsType(source, R.id.jobnametitle, StringDecoder.decode("", ""), TextView.class);
    target.addtitle = Utils.findRequiredViewAsType(source, R.id.addtitle, StringDecoder.decode("", ""), TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel, StringDecoder.decode("", ""));
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, StringDecoder.decode("", ""));
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sure();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FloatWinRecordModeSaveGroup target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode("", ""));
    this.target = null;

    target.job_title = null;
    target.job_cycnum = null;
    target.job_des = null;
    target.dirList = null;
    target.logfilter = null;
    target.job_usepx = null;
    target.jobnametitle = null;
    target.addtitle = null;

    dirListView.setOnClickListener(null);
    dirListView = null;
    logfilterView.setOnClickListener(null);
    logfilterView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
