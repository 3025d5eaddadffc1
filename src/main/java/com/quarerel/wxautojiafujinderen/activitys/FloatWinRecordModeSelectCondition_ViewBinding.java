/*
 * Connects a FloatWinRecordModeSelectCondition to its inflated layout: the constructor finds the
 * scroll view and the four choice buttons in the source view and forwards each click to the
 * matching target method. The button views are kept in fields so unbind can detach their listeners
 * later.
 */
package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarerel.wxautojiafujinderen.R;

public class FloatWinRecordModeSelectCondition_ViewBinding implements Unbinder {
  private FloatWinRecordModeSelectCondition target;

  private View view2131296391;

  private View view2131296402;

  private View view2131296403;

  private View view2131296394;

  @UiThread
  public FloatWinRecordModeSelectCondition_ViewBinding(final FloatWinRecordModeSelectCondition target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws at once if the layout lacks the view, naming the field or method in the
    // message, so a missing id fails when binding and not on the first click.
    target.myscroll = Utils.findRequiredViewAsType(source, R.id.myscroll, "field 'myscroll'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'btn_cancel'");
    view2131296391 = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap
    // cannot post the same choice twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_paste, "method 'btn_paste'");
    view2131296402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_paste();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_paste_back, "method 'btn_paste_back'");
    view2131296403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_paste_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'btn_copy'");
    view2131296394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_copy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FloatWinRecordModeSelectCondition target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myscroll = null;

    // Listeners are removed so the views no longer reference the target through the anonymous
    // classes.
    view2131296391.setOnClickListener(null);
    view2131296391 = null;
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
    view2131296403.setOnClickListener(null);
    view2131296403 = null;
    view2131296394.setOnClickListener(null);
    view2131296394 = null;
  }
}
