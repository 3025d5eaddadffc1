package com.quarerel.wxautojiafujinderen.activitys;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarerel.wxautojiafujinderen.R;

import StrHelper.StringDecoder;

public class FloatWinRecordModeAddJobSelJob_ViewBinding implements Unbinder {
  public FloatWinRecordModeAddJobSelJob target;

  public View searchKeyView;

  public TextWatcher searchKeyWatcher;

  public View createView;

  public View cancelView;

  @UiThread
  public FloatWinRecordModeAddJobSelJob_ViewBinding(final FloatWinRecordModeAddJobSelJob target,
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
      public void afterTextChanged(Editable p0) {
        target.searchkeyTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(searchKeyWatcher);
    view = Utils.findRequiredView(source, R.id.btn_create, StringDecoder.decode("", ""));
    target.btn_create = Utils.castView(view, R.id.btn_create, StringDecoder.decode("", ""), TextView.class);
    createView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_create();
      }
    });
    target.addtitle = Utils.findRequiredViewAsType(source, R.id.addtitle, StringDecoder.decode("", ""), TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, StringDecoder.decode("", ""));
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FloatWinRecordModeAddJobSelJob target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode("", ""));
    this.target = null;

    target.rv_list = null;
    target.search_key = null;
    target.btn_create = null;
    target.addtitle = null;

    ((TextView) searchKeyView).removeTextChangedListener(searchKeyWatcher);
    searchKeyWatcher = null;
    searchKeyView = null;
    createView.setOnClickListener(null);
    createView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
