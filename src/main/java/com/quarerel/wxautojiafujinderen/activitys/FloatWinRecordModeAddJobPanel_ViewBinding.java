package com.quarerel.wxautojiafujinderen.activitys;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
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
public class FloatWinRecordModeAddJobPanel_ViewBinding implements Unbinder {
  public FloatWinRecordModeAddJobPanel target;

  public View btnAiCreateView;
  public View btnCancelView;
  public View etSearchView;
  public TextWatcher etSearchWatcher;

  @UiThread
  public FloatWinRecordModeAddJobPanel_ViewBinding(final FloatWinRecordModeAddJobPanel target, View source) {
    this.target = target;

    View view;
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.addtitle = Utils.findRequiredViewAsType(source, R.id.addtitle, "field 'addtitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_ai_create, "method 'btn_ai_create'");
    btnAiCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_ai_create();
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
    view = Utils.findRequiredView(source, R.id.et_search, "method 'searchKeyafterTextChanged'");
    etSearchView = view;
    etSearchWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.searchKeyafterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etSearchWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    FloatWinRecordModeAddJobPanel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.addtitle = null;
    btnAiCreateView.setOnClickListener(null);
    btnAiCreateView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    ((TextView) etSearchView).removeTextChangedListener(etSearchWatcher);
    etSearchWatcher = null;
    etSearchView = null;
  }
}

