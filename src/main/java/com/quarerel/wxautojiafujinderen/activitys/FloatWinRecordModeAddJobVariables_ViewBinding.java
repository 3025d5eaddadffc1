package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quarerel.wxautojiafujinderen.R;

// Written for this build: no ButterKnife annotation processor runs, so the bindings that it would generate are in the source.
public class FloatWinRecordModeAddJobVariables_ViewBinding implements Unbinder {
  public FloatWinRecordModeAddJobVariables target;

  public View addtopvariableView;
  public View operBtnView;
  public View sysVariableView;
  public View globalVariableView;
  public View cancelView;
  public View sureView;
  public View searchBtnView;

  @UiThread
  public FloatWinRecordModeAddJobVariables_ViewBinding(final FloatWinRecordModeAddJobVariables target, View source) {
    this.target = target;

    View view;
    target.sysVariableline = Utils.findRequiredViewAsType(source, R.id.sysVariableline, "field 'sysVariableline'", View.class);
    target.globalVariableline = Utils.findRequiredViewAsType(source, R.id.globalVariableline, "field 'globalVariableline'", View.class);
    target.videoTutorialBtn = Utils.findRequiredViewAsType(source, R.id.videoTutorialBtn, "field 'videoTutorialBtn'", LinearLayout.class);
    target.addtitle = Utils.findRequiredViewAsType(source, R.id.addtitle, "field 'addtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addtopvariable, "field 'addtopvariable' and method 'onViewClicked'");
    target.addtopvariable = Utils.castView(view, R.id.addtopvariable, "field 'addtopvariable'", TextView.class);
    addtopvariableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.oper_btn, "field 'oper_btn' and method 'onViewClicked'");
    target.oper_btn = Utils.castView(view, R.id.oper_btn, "field 'oper_btn'", TextView.class);
    operBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.search_ll_one = Utils.findRequiredViewAsType(source, R.id.search_ll_one, "field 'search_ll_one'", RelativeLayout.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'searchEditText'", EditText.class);
    target.sys_list = Utils.findRequiredViewAsType(source, R.id.sys_list, "field 'sys_list'", RecyclerView.class);
    target.search_ll_two = Utils.findRequiredViewAsType(source, R.id.search_ll_two, "field 'search_ll_two'", RelativeLayout.class);
    target.searchEditTexttwo = Utils.findRequiredViewAsType(source, R.id.searchEditTexttwo, "field 'searchEditTexttwo'", EditText.class);
    target.group_list = Utils.findRequiredViewAsType(source, R.id.group_list, "field 'group_list'", RecyclerView.class);
    target.variableLoading = Utils.findRequiredViewAsType(source, R.id.variable_loading, "field 'variableLoading'", View.class);
    view = Utils.findRequiredView(source, R.id.sysVariable, "method 'onViewClicked'");
    sysVariableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.globalVariable, "method 'onViewClicked'");
    globalVariableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "method 'onViewClicked'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onViewClicked'");
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FloatWinRecordModeAddJobVariables target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sysVariableline = null;
    target.globalVariableline = null;
    target.videoTutorialBtn = null;
    target.addtitle = null;
    target.addtopvariable = null;
    addtopvariableView.setOnClickListener(null);
    addtopvariableView = null;
    target.oper_btn = null;
    operBtnView.setOnClickListener(null);
    operBtnView = null;
    target.rv_list = null;
    target.search_ll_one = null;
    target.searchEditText = null;
    target.sys_list = null;
    target.search_ll_two = null;
    target.searchEditTexttwo = null;
    target.group_list = null;
    target.variableLoading = null;
    sysVariableView.setOnClickListener(null);
    sysVariableView = null;
    globalVariableView.setOnClickListener(null);
    globalVariableView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}

