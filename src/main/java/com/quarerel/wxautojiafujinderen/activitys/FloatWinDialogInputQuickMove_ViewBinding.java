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

public class FloatWinDialogInputQuickMove_ViewBinding implements Unbinder {
  public FloatWinDialogInputQuickMove target;

  public View searchKeyView;

  public TextWatcher searchKeyTextWatcher;

  public View cancelView;

  public View moveBeforeView;

  public View moveAfterView;

  @UiThread
  public FloatWinDialogInputQuickMove_ViewBinding(final FloatWinDialogInputQuickMove target,
      View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, StringDecoder.decode("", ""), RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.search_key, StringDecoder.decode("", ""));
    target.search_key = Utils.castView(view, R.id.search_key, StringDecoder.decode("", ""), EditText.class);
    searchKeyView = view;
    searchKeyTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.searchkeyTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(searchKeyTextWatcher);
    target.btn_create = Utils.findRequiredViewAsType(source, R.id.btn_create, StringDecoder.decode("", ""), TextView.class);
    target.addtitle = Utils.findRequiredViewAsType(source, R.id.addtitle, StringDecoder.decode("", ""), TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, StringDecoder.decode("", ""));
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, StringDecoder.decode("", ""), TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn_cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_move_before, StringDecoder.decode("", ""));
    moveBeforeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn_move_before();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_move_after, StringDecoder.decode("", ""));
    moveAfterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn_move_after();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FloatWinDialogInputQuickMove target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode("", ""));
    this.target = null;

    target.rv_list = null;
    target.search_key = null;
    target.btn_create = null;
    target.addtitle = null;
    target.btn_cancel = null;

    ((TextView) searchKeyView).removeTextChangedListener(searchKeyTextWatcher);
    searchKeyTextWatcher = null;
    searchKeyView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    moveBeforeView.setOnClickListener(null);
    moveBeforeView = null;
    moveAfterView.setOnClickListener(null);
    moveAfterView = null;
  }
}
