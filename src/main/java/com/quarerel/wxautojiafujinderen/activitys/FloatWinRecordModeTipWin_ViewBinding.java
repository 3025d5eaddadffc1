package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.util.ClampedFrameLayout;

// Written for this build: no ButterKnife annotation processor runs, so the bindings that it would generate are in the source.
public class FloatWinRecordModeTipWin_ViewBinding implements Unbinder {
  public FloatWinRecordModeTipWin target;

  public View closeView;

  @UiThread
  public FloatWinRecordModeTipWin_ViewBinding(final FloatWinRecordModeTipWin target, View source) {
    this.target = target;

    View view;
    target.rootViewll = Utils.findRequiredViewAsType(source, R.id.rootViewll, "field 'rootViewll'", RelativeLayout.class);
    target.ll_win = Utils.findRequiredViewAsType(source, R.id.ll_win, "field 'll_win'", LinearLayout.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.tip_root, "field 'headerView'", ClampedFrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'close'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.moveimg = Utils.findRequiredViewAsType(source, R.id.moveimg, "field 'moveimg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FloatWinRecordModeTipWin target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootViewll = null;
    target.ll_win = null;
    target.headerView = null;
    target.mRecyclerView = null;
    target.close = null;
    closeView.setOnClickListener(null);
    closeView = null;
    target.moveimg = null;
  }
}

