package com.quarerel.wxautojiafujinderen.activitys;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quarerel.wxautojiafujinderen.R;

// Written for this build: no ButterKnife annotation processor runs, so the bindings that it would generate are in the source.
public class FloatWinRecordModeRunTime_ViewBinding implements Unbinder {
  public FloatWinRecordModeRunTime target;

  public View switchEnableView;
  public View btnCancelView;
  public View tvRepeatTypeView;
  public View jiangeView;
  public TextWatcher jiangeWatcher;
  public View btnConfirmView;
  public View seltimeqxView;
  public View subjiangeView;
  public View addjiangeView;
  public View textView932View;

  @UiThread
  public FloatWinRecordModeRunTime_ViewBinding(final FloatWinRecordModeRunTime target, View source) {
    this.target = target;

    View view;
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.seltimeTitle = Utils.findRequiredViewAsType(source, R.id.seltimeTitle, "field 'seltimeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.switchEnable, "field 'switchEnable' and method 'switchEnable'");
    target.switchEnable = Utils.castView(view, R.id.switchEnable, "field 'switchEnable'", SwitchCompat.class);
    switchEnableView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.switchEnable(p1);
      }
    });
    target.autoStartTimeEnable = Utils.findRequiredViewAsType(source, R.id.autoStartTimeEnable, "field 'autoStartTimeEnable'", SwitchCompat.class);
    target.fgEnable = Utils.findRequiredViewAsType(source, R.id.fgEnable, "field 'fgEnable'", SwitchCompat.class);
    target.videoTutorialBtn = Utils.findRequiredViewAsType(source, R.id.videoTutorialBtn, "field 'videoTutorialBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'btn_cancel'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRepeatType, "field 'tvRepeatType' and method 'tvRepeatType'");
    target.tvRepeatType = Utils.castView(view, R.id.tvRepeatType, "field 'tvRepeatType'", TextView.class);
    tvRepeatTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvRepeatType();
      }
    });
    target.jiangell = Utils.findRequiredViewAsType(source, R.id.jiangell, "field 'jiangell'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.jiange, "field 'jiange' and method 'jiangeafterTextChanged'");
    target.jiange = Utils.castView(view, R.id.jiange, "field 'jiange'", EditText.class);
    jiangeView = view;
    jiangeWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.jiangeafterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(jiangeWatcher);
    target.dontshow = Utils.findRequiredViewAsType(source, R.id.dontshow, "field 'dontshow'", CheckBox.class);
    target.linev = Utils.findRequiredViewAsType(source, R.id.linev, "field 'linev'", View.class);
    target.winbottom = Utils.findRequiredViewAsType(source, R.id.winbottom, "field 'winbottom'", LinearLayout.class);
    target.wintop = Utils.findRequiredViewAsType(source, R.id.wintop, "field 'wintop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'btn_confirm'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_confirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.seltimeqx, "method 'seltimeqx'");
    seltimeqxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seltimeqx();
      }
    });
    view = Utils.findRequiredView(source, R.id.subjiange, "method 'subjiange'");
    subjiangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.subjiange();
      }
    });
    view = Utils.findRequiredView(source, R.id.addjiange, "method 'addjiange'");
    addjiangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addjiange();
      }
    });
    view = Utils.findRequiredView(source, R.id.textView932, "method 'tvRepeatType'");
    textView932View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvRepeatType();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FloatWinRecordModeRunTime target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.seltimeTitle = null;
    target.switchEnable = null;
    ((CompoundButton) switchEnableView).setOnCheckedChangeListener(null);
    switchEnableView = null;
    target.autoStartTimeEnable = null;
    target.fgEnable = null;
    target.videoTutorialBtn = null;
    target.btn_cancel = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    target.tvRepeatType = null;
    tvRepeatTypeView.setOnClickListener(null);
    tvRepeatTypeView = null;
    target.jiangell = null;
    target.jiange = null;
    ((TextView) jiangeView).removeTextChangedListener(jiangeWatcher);
    jiangeWatcher = null;
    jiangeView = null;
    target.dontshow = null;
    target.linev = null;
    target.winbottom = null;
    target.wintop = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    seltimeqxView.setOnClickListener(null);
    seltimeqxView = null;
    subjiangeView.setOnClickListener(null);
    subjiangeView = null;
    addjiangeView.setOnClickListener(null);
    addjiangeView = null;
    textView932View.setOnClickListener(null);
    textView932View = null;
  }
}

