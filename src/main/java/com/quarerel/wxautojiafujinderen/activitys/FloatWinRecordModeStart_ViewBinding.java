package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quarerel.wxautojiafujinderen.R;

// Written for this build: no ButterKnife annotation processor runs, so the bindings that it would generate are in the source.
public class FloatWinRecordModeStart_ViewBinding implements Unbinder {
  public FloatWinRecordModeStart target;

  public View jiankongView;
  public View saveView;
  public View cancelView;
  public View view2131296701View;
  public View copyjobsView;
  public View groupjobsView;
  public View view2131298251View;
  public View otherView;
  public View shousuoView;

  @UiThread
  public FloatWinRecordModeStart_ViewBinding(final FloatWinRecordModeStart target, View source) {
    this.target = target;

    View view;
    target.apktypeLL = Utils.findRequiredViewAsType(source, R.id.apktypeLL, "field 'apktypeLL'", LinearLayout.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.jiankong, "field 'jiankong' and method 'jiankong'");
    target.jiankong = Utils.castView(view, R.id.jiankong, "field 'jiankong'", TextView.class);
    jiankongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jiankong();
      }
    });
    target.joblist = Utils.findRequiredViewAsType(source, R.id.job_list, "field 'joblist'", RecyclerView.class);
    target.joblistpanel = Utils.findRequiredViewAsType(source, R.id.joblistpanel, "field 'joblistpanel'", LinearLayout.class);
    target.looklogll = Utils.findRequiredViewAsType(source, R.id.looklogll, "field 'looklogll'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.moreLL = Utils.findRequiredViewAsType(source, R.id.moreLL, "field 'moreLL'", LinearLayout.class);
    target.normalLL = Utils.findRequiredViewAsType(source, R.id.normalLL, "field 'normalLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'savell'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.savell();
      }
    });
    target.savell = Utils.findRequiredViewAsType(source, R.id.savell, "field 'savell'", LinearLayout.class);
    target.smallLL = Utils.findRequiredViewAsType(source, R.id.smallLL, "field 'smallLL'", LinearLayout.class);
    target.startpanel = Utils.findRequiredViewAsType(source, R.id.startpanel, "field 'startpanel'", LinearLayout.class);
    target.startset = Utils.findRequiredViewAsType(source, R.id.startset, "field 'startset'", ImageView.class);
    target.startwin = Utils.findRequiredViewAsType(source, R.id.startwin, "field 'startwin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, 2131296701, "method 'close'");
    view2131296701View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.copyjobs, "method 'copyjob'");
    copyjobsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyjob();
      }
    });
    view = Utils.findRequiredView(source, R.id.groupjobs, "method 'groupjob'");
    groupjobsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.groupjob();
      }
    });
    view = Utils.findRequiredView(source, 2131298251, "method 'moreset'");
    view2131298251View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreset();
      }
    });
    view = Utils.findRequiredView(source, R.id.other, "method 'other'");
    otherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.other();
      }
    });
    view = Utils.findRequiredView(source, R.id.shousuo, "method 'shrink'");
    shousuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shrink();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FloatWinRecordModeStart target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.apktypeLL = null;
    target.close = null;
    target.jiankong = null;
    jiankongView.setOnClickListener(null);
    jiankongView = null;
    target.joblist = null;
    target.joblistpanel = null;
    target.looklogll = null;
    target.mRecyclerView = null;
    target.moreLL = null;
    target.normalLL = null;
    target.save = null;
    saveView.setOnClickListener(null);
    saveView = null;
    target.savell = null;
    target.smallLL = null;
    target.startpanel = null;
    target.startset = null;
    target.startwin = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    view2131296701View.setOnClickListener(null);
    view2131296701View = null;
    copyjobsView.setOnClickListener(null);
    copyjobsView = null;
    groupjobsView.setOnClickListener(null);
    groupjobsView = null;
    view2131298251View.setOnClickListener(null);
    view2131298251View = null;
    otherView.setOnClickListener(null);
    otherView = null;
    shousuoView.setOnClickListener(null);
    shousuoView = null;
  }
}

