package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quarerel.wxautojiafujinderen.R;

// Written for this build: no ButterKnife annotation processor runs, so the bindings that it would generate are in the source.
public class FloatWinRecordModeAddJobStepIntercept_ViewBinding implements Unbinder {
  public FloatWinRecordModeAddJobStepIntercept target;

  public View tvCancelView;
  public View jieshiView;

  @UiThread
  public FloatWinRecordModeAddJobStepIntercept_ViewBinding(final FloatWinRecordModeAddJobStepIntercept target, View source) {
    this.target = target;

    View view;
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.addtitle = Utils.findRequiredViewAsType(source, R.id.addtitle, "field 'addtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'btn_cancel'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.jieshi, "method 'jieshi'");
    jieshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jieshi();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FloatWinRecordModeAddJobStepIntercept target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.addtitle = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    jieshiView.setOnClickListener(null);
    jieshiView = null;
  }
}

