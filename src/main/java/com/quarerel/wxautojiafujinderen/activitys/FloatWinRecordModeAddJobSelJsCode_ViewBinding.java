package com.quarerel.wxautojiafujinderen.activitys;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarerel.wxautojiafujinderen.R;

import StrHelper.StringDecoder;

public class FloatWinRecordModeAddJobSelJsCode_ViewBinding implements Unbinder {
  public FloatWinRecordModeAddJobSelJsCode target;

  public View cancelView;

  public View searchKeyView;

  public TextWatcher searchKeyWatcher;

  @UiThread
  public FloatWinRecordModeAddJobSelJsCode_ViewBinding(
      final FloatWinRecordModeAddJobSelJsCode target, View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, StringDecoder.decode("", ""), RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, StringDecoder.decode("", ""));
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_clean();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_key, StringDecoder.decode("", ""));
    searchKeyView = view;
    searchKeyWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.searchKeyafterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(searchKeyWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    FloatWinRecordModeAddJobSelJsCode target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode("", ""));
    this.target = null;

    target.rv_list = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    ((TextView) searchKeyView).removeTextChangedListener(searchKeyWatcher);
    searchKeyWatcher = null;
    searchKeyView = null;
  }
}
