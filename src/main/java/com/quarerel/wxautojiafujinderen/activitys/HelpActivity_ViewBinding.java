package com.quarerel.wxautojiafujinderen.activitys;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarerel.wxautojiafujinderen.R;

import v3.StringDecoder;

public class HelpActivity_ViewBinding implements Unbinder {
  public HelpActivity target;

  public View menuReturnView;

  public View searchKeyView;

  public TextWatcher searchKeyTextWatcher;

  @UiThread
  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    target.searchContainer = Utils.findRequiredView(source, R.id.searchContainer, StringDecoder.decode("", ""));
    target.rvHelp = Utils.findRequiredViewAsType(source, R.id.rvHelp, StringDecoder.decode("", ""), RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, StringDecoder.decode("", ""), NestedScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, StringDecoder.decode("", ""), TextView.class);
    target.llAnchorChips = Utils.findRequiredViewAsType(source, R.id.llAnchorChips, StringDecoder.decode("", ""), LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.menu_return, StringDecoder.decode("", ""));
    menuReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.menu_return();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_key, StringDecoder.decode("", ""));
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
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode("", ""));
    this.target = null;

    target.searchContainer = null;
    target.rvHelp = null;
    target.scrollView = null;
    target.tvTitle = null;
    target.llAnchorChips = null;

    menuReturnView.setOnClickListener(null);
    menuReturnView = null;
    ((TextView) searchKeyView).removeTextChangedListener(searchKeyTextWatcher);
    searchKeyTextWatcher = null;
    searchKeyView = null;
  }
}
