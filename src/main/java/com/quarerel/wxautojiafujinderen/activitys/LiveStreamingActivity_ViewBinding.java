package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarerel.wxautojiafujinderen.R;

import v3.StringDecoder;

public class LiveStreamingActivity_ViewBinding implements Unbinder {
  public LiveStreamingActivity target;

  public View joinView;

  public View otherkeyView;

  public View taskkeyView;

  public View homekeyView;

  public View backkeyView;

  @UiThread
  public LiveStreamingActivity_ViewBinding(final LiveStreamingActivity target, View source) {
    this.target = target;

    View view;
    target.backGroundVideo = Utils.findRequiredViewAsType(source, R.id.background_video, StringDecoder.decode("", ""), FrameLayout.class);
    target.cloudVideoArea = Utils.findRequiredViewAsType(source, R.id.cloud_video_area, StringDecoder.decode("", ""), FrameLayout.class);
    target.foreGroundVideo = Utils.findRequiredViewAsType(source, R.id.foreground_video, StringDecoder.decode("", ""), FrameLayout.class);
    target.mypanel = Utils.findRequiredViewAsType(source, R.id.mypanel, StringDecoder.decode("", ""), RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_join, StringDecoder.decode("", ""));
    target.join = Utils.castView(view, R.id.btn_join, StringDecoder.decode("", ""), Button.class);
    joinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_join();
      }
    });
    view = Utils.findRequiredView(source, R.id.otherkey, StringDecoder.decode("", ""));
    target.otherkey = Utils.castView(view, R.id.otherkey, StringDecoder.decode("", ""), TextView.class);
    otherkeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.otherkey();
      }
    });
    view = Utils.findRequiredView(source, R.id.taskkey, StringDecoder.decode("", ""));
    taskkeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.taskkey();
      }
    });
    view = Utils.findRequiredView(source, R.id.homekey, StringDecoder.decode("", ""));
    homekeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.homekey();
      }
    });
    view = Utils.findRequiredView(source, R.id.backkey, StringDecoder.decode("", ""));
    backkeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backkey();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveStreamingActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode("", ""));
    this.target = null;

    target.backGroundVideo = null;
    target.cloudVideoArea = null;
    target.foreGroundVideo = null;
    target.mypanel = null;
    target.join = null;
    target.otherkey = null;

    joinView.setOnClickListener(null);
    joinView = null;
    otherkeyView.setOnClickListener(null);
    otherkeyView = null;
    taskkeyView.setOnClickListener(null);
    taskkeyView = null;
    homekeyView.setOnClickListener(null);
    homekeyView = null;
    backkeyView.setOnClickListener(null);
    backkeyView = null;
  }
}
