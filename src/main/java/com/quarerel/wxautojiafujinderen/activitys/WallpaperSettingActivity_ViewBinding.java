package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.views.TemplateTitle;

import StrHelper.StringDecoder;

public class WallpaperSettingActivity_ViewBinding implements Unbinder {
  public WallpaperSettingActivity target;

  public View previewPanelView;

  @UiThread
  public WallpaperSettingActivity_ViewBinding(final WallpaperSettingActivity target, View source) {
    this.target = target;

    View view;
    target.tt_head = Utils.findRequiredViewAsType(source, R.id.tt_head, StringDecoder.decode("", ""), TemplateTitle.class);
    target.previewStatus = Utils.findRequiredViewAsType(source, R.id.preview_status, StringDecoder.decode("", ""), TextView.class);
    view = Utils.findRequiredView(source, R.id.preview_panel, StringDecoder.decode("", ""));
    previewPanelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPreviewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WallpaperSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode("", ""));
    this.target = null;

    target.tt_head = null;
    target.previewStatus = null;

    previewPanelView.setOnClickListener(null);
    previewPanelView = null;
  }
}
