package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarerel.wxautojiafujinderen.R;

import v3.StringDecoder;

public class FloatWinRecordModeAddJobMultiCondition_ViewBinding implements Unbinder {
  public FloatWinRecordModeAddJobMultiCondition target;

  public View conditionAreamoreView;

  public View conditionTypetipsView;

  public View conditionAreatipsView;

  public View multiConditionSimultaneoustipsView;

  public View btnCancelView;

  @UiThread
  public FloatWinRecordModeAddJobMultiCondition_ViewBinding(
      final FloatWinRecordModeAddJobMultiCondition target, View source) {
    this.target = target;

    View view;
    target.addtitle = Utils.findRequiredViewAsType(source, R.id.addtitle, StringDecoder.decode("", ""), TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, StringDecoder.decode("", ""), RecyclerView.class);
    target.conditionType = Utils.findRequiredViewAsType(source, R.id.conditionType, StringDecoder.decode("", ""), CheckBox.class);
    target.conditionArea_ll = Utils.findRequiredViewAsType(source, R.id.conditionArea_ll, StringDecoder.decode("", ""), LinearLayout.class);
    target.conditionArea = Utils.findRequiredViewAsType(source, R.id.conditionArea, StringDecoder.decode("", ""), EditText.class);
    view = Utils.findRequiredView(source, R.id.conditionAreamore, StringDecoder.decode("", ""));
    target.conditionAreamore = Utils.castView(view, R.id.conditionAreamore, StringDecoder.decode("", ""), TextView.class);
    conditionAreamoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConditionMoreClick(v);
      }
    });
    target.multiConditionSimultaneous = Utils.findRequiredViewAsType(source, R.id.multiConditionSimultaneous, StringDecoder.decode("", ""), CheckBox.class);
    view = Utils.findRequiredView(source, R.id.conditionTypetips, StringDecoder.decode("", ""));
    conditionTypetipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTipClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.conditionAreatips, StringDecoder.decode("", ""));
    conditionAreatipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTipClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.multiConditionSimultaneoustips, StringDecoder.decode("", ""));
    multiConditionSimultaneoustipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTipClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, StringDecoder.decode("", ""));
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FloatWinRecordModeAddJobMultiCondition target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode("", ""));
    this.target = null;

    target.addtitle = null;
    target.rv_list = null;
    target.conditionType = null;
    target.conditionArea_ll = null;
    target.conditionArea = null;
    target.conditionAreamore = null;
    target.multiConditionSimultaneous = null;

    conditionAreamoreView.setOnClickListener(null);
    conditionAreamoreView = null;
    conditionTypetipsView.setOnClickListener(null);
    conditionTypetipsView = null;
    conditionAreatipsView.setOnClickListener(null);
    conditionAreatipsView = null;
    multiConditionSimultaneoustipsView.setOnClickListener(null);
    multiConditionSimultaneoustipsView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
