package com.quarerel.wxautojiafujinderen.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarerel.wxautojiafujinderen.R;

import StrHelper.StringDecoder;

public class JobSuperFragment_ViewBinding implements Unbinder {
  public JobSuperFragment target;

  public View searchBtnView;

  @UiThread
  public JobSuperFragment_ViewBinding(final JobSuperFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, StringDecoder.decode("", ""), RecyclerView.class);
    target.search_key = Utils.findRequiredViewAsType(source, R.id.search_key, StringDecoder.decode("", ""), EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, StringDecoder.decode("", ""), NestedScrollView.class);
    target.searchContainer = Utils.findRequiredView(source, R.id.searchContainer, StringDecoder.decode("", ""));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, StringDecoder.decode("", ""), TextView.class);
    view = Utils.findRequiredView(source, R.id.search_btn,         StringDecoder.decode("", ""));
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search_btn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JobSuperFragment target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode("", ""));
    this.target = null;

    target.mRecyclerView = null;
    target.search_key = null;
    target.scrollView = null;
    target.searchContainer = null;
    target.tvTitle = null;

    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}
