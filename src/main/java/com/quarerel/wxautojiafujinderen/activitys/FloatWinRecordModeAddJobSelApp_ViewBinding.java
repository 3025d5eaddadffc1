package com.quarerel.wxautojiafujinderen.activitys;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarerel.wxautojiafujinderen.R;

import StrHelper.StringDecoder;

public class FloatWinRecordModeAddJobSelApp_ViewBinding implements Unbinder {
  public FloatWinRecordModeAddJobSelApp target;

  public View searchKeyView;
  public TextWatcher searchKeyWatcher;
  public View layoutToggleView;
  public View cancelView;
  public View createView;

  @UiThread
  public FloatWinRecordModeAddJobSelApp_ViewBinding(final FloatWinRecordModeAddJobSelApp target,
      View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, StringDecoder.decode("", ""), RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.search_key, StringDecoder.decode("", ""));
    target.search_key = Utils.castView(view, R.id.search_key, StringDecoder.decode("", ""), EditText.class);
    searchKeyView = view;
    searchKeyWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.searchKeyafterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(searchKeyWatcher);
    view = Utils.findRequiredView(source, R.id.btn_layout_toggle, StringDecoder.decode("", ""));
    target.layoutToggle = Utils.castView(view, R.id.btn_layout_toggle, StringDecoder.decode("", ""), ImageView.class);
    layoutToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleLayout();
      }
    });
    cancelView = Utils.findRequiredView(source, R.id.btn_cancel, StringDecoder.decode("", ""));
    cancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_cancel();
      }
    });
    createView = Utils.findRequiredView(source, R.id.btn_create, StringDecoder.decode("", ""));
    createView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_create();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FloatWinRecordModeAddJobSelApp target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode("", ""));
    this.target = null;

    target.rv_list = null;
    target.search_key = null;
    target.layoutToggle = null;

    ((TextView) searchKeyView).removeTextChangedListener(searchKeyWatcher);
    searchKeyWatcher = null;
    searchKeyView = null;
    layoutToggleView.setOnClickListener(null);
    layoutToggleView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    createView.setOnClickListener(null);
    createView = null;
  }
}
