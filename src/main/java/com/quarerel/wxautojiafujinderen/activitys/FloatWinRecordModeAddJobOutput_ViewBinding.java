package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarerel.wxautojiafujinderen.R;

import v3.StringDecoder;

public class FloatWinRecordModeAddJobOutput_ViewBinding implements Unbinder {
  public FloatWinRecordModeAddJobOutput target;

  public View variablenameView;

  public View variablenametoView;

  public View imgGroupbtnView;

  public View moveTypeoneView;

  public View imgRBView;

  public View moveTypetowView;

  public View cancelView;

  public View sureView;

  public View moveTypetipsView;

  public View moveTargetOutputIdtipsView;

  public View moveTargetOutputIdtotipsView;

  public View putongseltvtipsView;

  public View putongbtnView;

  public View imgGroupseltvtipsView;

  public View addvariableView;

  @UiThread
  public FloatWinRecordModeAddJobOutput_ViewBinding(final FloatWinRecordModeAddJobOutput target,
      View source) {
    this.target = target;

    View view;
    target.addtitle = Utils.findRequiredViewAsType(source, R.id.addtitle, StringDecoder.decode("", ""), TextView.class);
    view = Utils.findRequiredView(source, R.id.variablename, StringDecoder.decode("", ""));
    target.variablename = Utils.castView(view, R.id.variablename, StringDecoder.decode("", ""), TextView.class);
    variablenameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.variablenameto, StringDecoder.decode("", ""));
    target.variablenameto = Utils.castView(view, R.id.variablenameto, StringDecoder.decode("", ""), TextView.class);
    variablenametoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.variablenamesel = Utils.findRequiredViewAsType(source, R.id.variablenamesel, StringDecoder.decode("", ""), TextView.class);
    target.variablenametosel = Utils.findRequiredViewAsType(source, R.id.variablenametosel, StringDecoder.decode("", ""), TextView.class);
    target.putongseltv = Utils.findRequiredViewAsType(source, R.id.putongseltv, StringDecoder.decode("", ""), TextView.class);
    view = Utils.findRequiredView(source, R.id.imgGroupbtn, StringDecoder.decode("", ""));
    target.imgGroupbtn = Utils.castView(view, R.id.imgGroupbtn, StringDecoder.decode("", ""), TextView.class);
    imgGroupbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.moveTypeone, StringDecoder.decode("", ""));
    target.moveTypeone = Utils.castView(view, R.id.moveTypeone, StringDecoder.decode("", ""), RadioButton.class);
    moveTypeoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgRB, StringDecoder.decode("", ""));
    target.imgRB = Utils.castView(view, R.id.imgRB, StringDecoder.decode("", ""), RadioButton.class);
    imgRBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.moveTypetow, StringDecoder.decode("", ""));
    target.moveTypetow = Utils.castView(view, R.id.moveTypetow, StringDecoder.decode("", ""), RadioButton.class);
    moveTypetowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.putongLL = Utils.findRequiredViewAsType(source, R.id.putongLL, StringDecoder.decode("", ""), LinearLayout.class);
    target.imgGroupLL = Utils.findRequiredViewAsType(source, R.id.imgGroupLL, StringDecoder.decode("", ""), LinearLayout.class);
    target.variablenameLL = Utils.findRequiredViewAsType(source, R.id.variablenameLL, StringDecoder.decode("", ""), LinearLayout.class);
    target.variablenametoLL = Utils.findRequiredViewAsType(source, R.id.variablenametoLL, StringDecoder.decode("", ""), LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel, StringDecoder.decode("", ""));
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, StringDecoder.decode("", ""));
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.moveTypetips, StringDecoder.decode("", ""));
    moveTypetipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.moveTargetOutputIdtips, StringDecoder.decode("", ""));
    moveTargetOutputIdtipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.moveTargetOutputIdtotips, StringDecoder.decode("", ""));
    moveTargetOutputIdtotipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.putongseltvtips, StringDecoder.decode("", ""));
    putongseltvtipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.putongbtn, StringDecoder.decode("", ""));
    putongbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgGroupseltvtips, StringDecoder.decode("", ""));
    imgGroupseltvtipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addvariable, StringDecoder.decode("", ""));
    addvariableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FloatWinRecordModeAddJobOutput target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode("", ""));
    this.target = null;

    target.addtitle = null;
    target.variablename = null;
    target.variablenameto = null;
    target.variablenamesel = null;
    target.variablenametosel = null;
    target.putongseltv = null;
    target.imgGroupbtn = null;
    target.moveTypeone = null;
    target.imgRB = null;
    target.moveTypetow = null;
    target.putongLL = null;
    target.imgGroupLL = null;
    target.variablenameLL = null;
    target.variablenametoLL = null;

    variablenameView.setOnClickListener(null);
    variablenameView = null;
    variablenametoView.setOnClickListener(null);
    variablenametoView = null;
    imgGroupbtnView.setOnClickListener(null);
    imgGroupbtnView = null;
    moveTypeoneView.setOnClickListener(null);
    moveTypeoneView = null;
    imgRBView.setOnClickListener(null);
    imgRBView = null;
    moveTypetowView.setOnClickListener(null);
    moveTypetowView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    moveTypetipsView.setOnClickListener(null);
    moveTypetipsView = null;
    moveTargetOutputIdtipsView.setOnClickListener(null);
    moveTargetOutputIdtipsView = null;
    moveTargetOutputIdtotipsView.setOnClickListener(null);
    moveTargetOutputIdtotipsView = null;
    putongseltvtipsView.setOnClickListener(null);
    putongseltvtipsView = null;
    putongbtnView.setOnClickListener(null);
    putongbtnView = null;
    imgGroupseltvtipsView.setOnClickListener(null);
    imgGroupseltvtipsView = null;
    addvariableView.setOnClickListener(null);
    addvariableView = null;
  }
}
