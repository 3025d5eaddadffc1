package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quarerel.wxautojiafujinderen.R;

// Written for this build: no ButterKnife annotation processor runs, so the bindings that it would generate are in the source.
public class FloatWinRecordModeAddJobRule_ViewBinding implements Unbinder {
  public FloatWinRecordModeAddJobRule target;

  public View ruleTVUnitView;
  public View oneView;
  public View twoView;
  public View threeView;
  public View fourView;
  public View fiveView;
  public View sixView;
  public View sevenView;
  public View ruleHmstipsView;
  public View ruletimetipsView;
  public View ruleyMdtipsView;
  public View ruleyweektipsView;
  public View initruleyMdView;
  public View initrulehmsView;
  public View btnCleanView;
  public View btnConfirmView;
  public View ruleETTimemoreView;
  public View ruleyMdstartmoreView;
  public View ruleyMdendmoreView;
  public View ruleHmsstartmoreView;
  public View ruleHmsendmoreView;

  @UiThread
  public FloatWinRecordModeAddJobRule_ViewBinding(final FloatWinRecordModeAddJobRule target, View source) {
    this.target = target;

    View view;
    target.ruleETTime = Utils.findRequiredViewAsType(source, R.id.ruleETTime, "field 'ruleETTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ruleTVUnit, "field 'ruleTVUnit' and method 'allbtnclick'");
    target.ruleTVUnit = Utils.castView(view, R.id.ruleTVUnit, "field 'ruleTVUnit'", TextView.class);
    ruleTVUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allbtnclick(p0);
      }
    });
    target.ruletime_ll = Utils.findRequiredViewAsType(source, R.id.ruletime_ll, "field 'ruletime_ll'", LinearLayout.class);
    target.ruleyMdstart = Utils.findRequiredViewAsType(source, R.id.ruleyMdstart, "field 'ruleyMdstart'", EditText.class);
    target.ruleyMdend = Utils.findRequiredViewAsType(source, R.id.ruleyMdend, "field 'ruleyMdend'", EditText.class);
    target.ruleHmsstart = Utils.findRequiredViewAsType(source, R.id.ruleHmsstart, "field 'ruleHmsstart'", EditText.class);
    target.ruleHmsend = Utils.findRequiredViewAsType(source, R.id.ruleHmsend, "field 'ruleHmsend'", EditText.class);
    target.ruleyMdname = Utils.findRequiredViewAsType(source, R.id.ruleyMdname, "field 'ruleyMdname'", TextView.class);
    target.ruleHmsname = Utils.findRequiredViewAsType(source, R.id.ruleHmsname, "field 'ruleHmsname'", TextView.class);
    target.rulezhouname = Utils.findRequiredViewAsType(source, R.id.rulezhouname, "field 'rulezhouname'", TextView.class);
    target.addtitle = Utils.findRequiredViewAsType(source, R.id.addtitle, "field 'addtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.one, "field 'one' and method 'onViewCheckedChanged'");
    target.one = Utils.castView(view, R.id.one, "field 'one'", CheckBox.class);
    oneView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.two, "field 'two' and method 'onViewCheckedChanged'");
    target.two = Utils.castView(view, R.id.two, "field 'two'", CheckBox.class);
    twoView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.three, "field 'three' and method 'onViewCheckedChanged'");
    target.three = Utils.castView(view, R.id.three, "field 'three'", CheckBox.class);
    threeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.four, "field 'four' and method 'onViewCheckedChanged'");
    target.four = Utils.castView(view, R.id.four, "field 'four'", CheckBox.class);
    fourView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.five, "field 'five' and method 'onViewCheckedChanged'");
    target.five = Utils.castView(view, R.id.five, "field 'five'", CheckBox.class);
    fiveView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.six, "field 'six' and method 'onViewCheckedChanged'");
    target.six = Utils.castView(view, R.id.six, "field 'six'", CheckBox.class);
    sixView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.seven, "field 'seven' and method 'onViewCheckedChanged'");
    target.seven = Utils.castView(view, R.id.seven, "field 'seven'", CheckBox.class);
    sevenView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ruleHmstips, "method 'allbtnclick'");
    ruleHmstipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allbtnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ruletimetips, "method 'allbtnclick'");
    ruletimetipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allbtnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ruleyMdtips, "method 'allbtnclick'");
    ruleyMdtipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allbtnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ruleyweektips, "method 'allbtnclick'");
    ruleyweektipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allbtnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.initruleyMd, "method 'allbtnclick'");
    initruleyMdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allbtnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.initrulehms, "method 'allbtnclick'");
    initrulehmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allbtnclick(p0);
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
    view = Utils.findRequiredView(source, R.id.ruleETTimemore, "method 'clickmore'");
    ruleETTimemoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickmore(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ruleyMdstartmore, "method 'clickmore'");
    ruleyMdstartmoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickmore(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ruleyMdendmore, "method 'clickmore'");
    ruleyMdendmoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickmore(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ruleHmsstartmore, "method 'clickmore'");
    ruleHmsstartmoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickmore(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ruleHmsendmore, "method 'clickmore'");
    ruleHmsendmoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickmore(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FloatWinRecordModeAddJobRule target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ruleETTime = null;
    target.ruleTVUnit = null;
    ruleTVUnitView.setOnClickListener(null);
    ruleTVUnitView = null;
    target.ruletime_ll = null;
    target.ruleyMdstart = null;
    target.ruleyMdend = null;
    target.ruleHmsstart = null;
    target.ruleHmsend = null;
    target.ruleyMdname = null;
    target.ruleHmsname = null;
    target.rulezhouname = null;
    target.addtitle = null;
    target.one = null;
    ((CompoundButton) oneView).setOnCheckedChangeListener(null);
    oneView = null;
    target.two = null;
    ((CompoundButton) twoView).setOnCheckedChangeListener(null);
    twoView = null;
    target.three = null;
    ((CompoundButton) threeView).setOnCheckedChangeListener(null);
    threeView = null;
    target.four = null;
    ((CompoundButton) fourView).setOnCheckedChangeListener(null);
    fourView = null;
    target.five = null;
    ((CompoundButton) fiveView).setOnCheckedChangeListener(null);
    fiveView = null;
    target.six = null;
    ((CompoundButton) sixView).setOnCheckedChangeListener(null);
    sixView = null;
    target.seven = null;
    ((CompoundButton) sevenView).setOnCheckedChangeListener(null);
    sevenView = null;
    ruleHmstipsView.setOnClickListener(null);
    ruleHmstipsView = null;
    ruletimetipsView.setOnClickListener(null);
    ruletimetipsView = null;
    ruleyMdtipsView.setOnClickListener(null);
    ruleyMdtipsView = null;
    ruleyweektipsView.setOnClickListener(null);
    ruleyweektipsView = null;
    initruleyMdView.setOnClickListener(null);
    initruleyMdView = null;
    initrulehmsView.setOnClickListener(null);
    initrulehmsView = null;
    btnCleanView.setOnClickListener(null);
    btnCleanView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    ruleETTimemoreView.setOnClickListener(null);
    ruleETTimemoreView = null;
    ruleyMdstartmoreView.setOnClickListener(null);
    ruleyMdstartmoreView = null;
    ruleyMdendmoreView.setOnClickListener(null);
    ruleyMdendmoreView = null;
    ruleHmsstartmoreView.setOnClickListener(null);
    ruleHmsstartmoreView = null;
    ruleHmsendmoreView.setOnClickListener(null);
    ruleHmsendmoreView = null;
  }
}

