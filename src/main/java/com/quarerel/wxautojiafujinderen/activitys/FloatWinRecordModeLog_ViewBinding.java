package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quarerel.wxautojiafujinderen.R;

// Written for this build: no ButterKnife annotation processor runs, so the bindings that it would generate are in the source.
public class FloatWinRecordModeLog_ViewBinding implements Unbinder {
  public FloatWinRecordModeLog target;

  public View lookMoreView;
  public View findlogView;
  public View btnCleanView;
  public View sendlogView;
  public View btnCancelView;

  @UiThread
  public FloatWinRecordModeLog_ViewBinding(final FloatWinRecordModeLog target, View source) {
    this.target = target;

    View view;
    target.runtitle = Utils.findRequiredViewAsType(source, R.id.runtitle, "field 'runtitle'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lookMore, "field 'lookMore' and method 'onViewCheckedChanged'");
    target.lookMore = Utils.castView(view, R.id.lookMore, "field 'lookMore'", CheckBox.class);
    lookMoreView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.findlog, "field 'findlog' and method 'findlog'");
    target.findlog = Utils.castView(view, R.id.findlog, "field 'findlog'", TextView.class);
    findlogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findlog();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clean, "method 'btn_clean'");
    btnCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_clean();
      }
    });
    view = Utils.findRequiredView(source, R.id.sendlog, "method 'sendlog'");
    sendlogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendlog();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'btn_cancel'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FloatWinRecordModeLog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.runtitle = null;
    target.rv_list = null;
    target.lookMore = null;
    ((CompoundButton) lookMoreView).setOnCheckedChangeListener(null);
    lookMoreView = null;
    target.findlog = null;
    findlogView.setOnClickListener(null);
    findlogView = null;
    btnCleanView.setOnClickListener(null);
    btnCleanView = null;
    sendlogView.setOnClickListener(null);
    sendlogView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}

