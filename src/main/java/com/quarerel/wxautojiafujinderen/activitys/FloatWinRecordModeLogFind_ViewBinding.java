package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quarerel.wxautojiafujinderen.R;

// Written for this build: no ButterKnife annotation processor runs, so the bindings that it would generate are in the source.
public class FloatWinRecordModeLogFind_ViewBinding implements Unbinder {
  public FloatWinRecordModeLogFind target;

  public View jobidView;
  public View stepidView;
  public View lookjkView;
  public View lookjobView;
  public View lookblView;
  public View conditiontypeView;
  public View ordertypeView;
  public View conditiontypetipsView;
  public View ordertypetipsView;
  public View keywordtipsView;
  public View timetipsView;
  public View timeksView;
  public View jobidtipsView;
  public View stepidtipsView;
  public View logtypetipsView;
  public View btnCancelView;
  public View btnCleanView;
  public View btnConfirmView;

  @UiThread
  public FloatWinRecordModeLogFind_ViewBinding(final FloatWinRecordModeLogFind target, View source) {
    this.target = target;

    View view;
    target.keyword = Utils.findRequiredViewAsType(source, R.id.keyword, "field 'keyword'", EditText.class);
    target.timestart = Utils.findRequiredViewAsType(source, R.id.timestart, "field 'timestart'", EditText.class);
    target.timeend = Utils.findRequiredViewAsType(source, R.id.timeend, "field 'timeend'", EditText.class);
    target.addtitle = Utils.findRequiredViewAsType(source, R.id.addtitle, "field 'addtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jobid, "field 'jobid' and method 'allbtnclick'");
    target.jobid = Utils.castView(view, R.id.jobid, "field 'jobid'", TextView.class);
    jobidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allbtnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stepid, "field 'stepid' and method 'allbtnclick'");
    target.stepid = Utils.castView(view, R.id.stepid, "field 'stepid'", TextView.class);
    stepidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allbtnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lookjk, "field 'lookjk' and method 'onViewCheckedChanged'");
    target.lookjk = Utils.castView(view, R.id.lookjk, "field 'lookjk'", CheckBox.class);
    lookjkView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.lookjob, "field 'lookjob' and method 'onViewCheckedChanged'");
    target.lookjob = Utils.castView(view, R.id.lookjob, "field 'lookjob'", CheckBox.class);
    lookjobView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.lookbl, "field 'lookbl' and method 'onViewCheckedChanged'");
    target.lookbl = Utils.castView(view, R.id.lookbl, "field 'lookbl'", CheckBox.class);
    lookblView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.conditiontype, "field 'conditiontype' and method 'onViewCheckedChanged'");
    target.conditiontype = Utils.castView(view, R.id.conditiontype, "field 'conditiontype'", CheckBox.class);
    conditiontypeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ordertype, "field 'ordertype' and method 'onViewCheckedChanged'");
    target.ordertype = Utils.castView(view, R.id.ordertype, "field 'ordertype'", CheckBox.class);
    ordertypeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.conditiontypetips, "method 'allbtnclick'");
    conditiontypetipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allbtnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ordertypetips, "method 'allbtnclick'");
    ordertypetipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allbtnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keywordtips, "method 'allbtnclick'");
    keywordtipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allbtnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timetips, "method 'allbtnclick'");
    timetipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allbtnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timeks, "method 'allbtnclick'");
    timeksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allbtnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jobidtips, "method 'allbtnclick'");
    jobidtipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allbtnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stepidtips, "method 'allbtnclick'");
    stepidtipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allbtnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logtypetips, "method 'allbtnclick'");
    logtypetipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allbtnclick(p0);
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
    view = Utils.findRequiredView(source, R.id.btn_clean, "method 'btn_clean'");
    btnCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_clean();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'btn_confirm'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FloatWinRecordModeLogFind target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyword = null;
    target.timestart = null;
    target.timeend = null;
    target.addtitle = null;
    target.jobid = null;
    jobidView.setOnClickListener(null);
    jobidView = null;
    target.stepid = null;
    stepidView.setOnClickListener(null);
    stepidView = null;
    target.lookjk = null;
    ((CompoundButton) lookjkView).setOnCheckedChangeListener(null);
    lookjkView = null;
    target.lookjob = null;
    ((CompoundButton) lookjobView).setOnCheckedChangeListener(null);
    lookjobView = null;
    target.lookbl = null;
    ((CompoundButton) lookblView).setOnCheckedChangeListener(null);
    lookblView = null;
    target.conditiontype = null;
    ((CompoundButton) conditiontypeView).setOnCheckedChangeListener(null);
    conditiontypeView = null;
    target.ordertype = null;
    ((CompoundButton) ordertypeView).setOnCheckedChangeListener(null);
    ordertypeView = null;
    conditiontypetipsView.setOnClickListener(null);
    conditiontypetipsView = null;
    ordertypetipsView.setOnClickListener(null);
    ordertypetipsView = null;
    keywordtipsView.setOnClickListener(null);
    keywordtipsView = null;
    timetipsView.setOnClickListener(null);
    timetipsView = null;
    timeksView.setOnClickListener(null);
    timeksView = null;
    jobidtipsView.setOnClickListener(null);
    jobidtipsView = null;
    stepidtipsView.setOnClickListener(null);
    stepidtipsView = null;
    logtypetipsView.setOnClickListener(null);
    logtypetipsView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnCleanView.setOnClickListener(null);
    btnCleanView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}

