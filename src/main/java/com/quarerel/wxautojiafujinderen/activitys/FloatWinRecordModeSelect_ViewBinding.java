package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarerel.wxautojiafujinderen.R;

import StrHelper.StringDecoder;

public class FloatWinRecordModeSelect_ViewBinding implements Unbinder {
  public FloatWinRecordModeSelect target;

  public View btnCancel;

  public View gotodown;

  public View btnAdd;

  public View btnPaste;

  public View btnPasteBack;

  public View btnCopy;

  public View btnRun;

  public View btnDisable;

  public View btnStartrun;

  public View btnDel;

  public View btnSel;

  public View btnStar;

  @UiThread
  public FloatWinRecordModeSelect_ViewBinding(FloatWinRecordModeSelect target, View source) {
    this.target = target;

    View view;
    target.myscroll = Utils.findRequiredViewAsType(source, R.id.myscroll, StringDecoder.a("", ""), ScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, StringDecoder.a("", ""));
    btnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.gotodown, StringDecoder.a("", ""));
    gotodown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotodown();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, StringDecoder.a("", ""));
    btnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_add();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_paste, StringDecoder.a("", ""));
    btnPaste = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_paste();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_paste_back, StringDecoder.a("", ""));
    btnPasteBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_paste_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, StringDecoder.a("", ""));
    btnCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_copy();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_run, StringDecoder.a("", ""));
    btnRun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_run();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_disable, StringDecoder.a("", ""));
    btnDisable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_disable();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_startrun, StringDecoder.a("", ""));
    btnStartrun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_startrun();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_del, StringDecoder.a("", ""));
    btnDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_del();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sel, StringDecoder.a("", ""));
    btnSel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_sel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_star, StringDecoder.a("", ""));
    btnStar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_star();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FloatWinRecordModeSelect target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.a("", ""));
    this.target = null;

    target.myscroll = null;

    btnCancel.setOnClickListener(null);
    btnCancel = null;
    gotodown.setOnClickListener(null);
    gotodown = null;
    btnAdd.setOnClickListener(null);
    btnAdd = null;
    btnPaste.setOnClickListener(null);
    btnPaste = null;
    btnPasteBack.setOnClickListener(null);
    btnPasteBack = null;
    btnCopy.setOnClickListener(null);
    btnCopy = null;
    btnRun.setOnClickListener(null);
    btnRun = null;
    btnDisable.setOnClickListener(null);
    btnDisable = null;
    btnStartrun.setOnClickListener(null);
    btnStartrun = null;
    btnDel.setOnClickListener(null);
    btnDel = null;
    btnSel.setOnClickListener(null);
    btnSel = null;
    btnStar.setOnClickListener(null);
    btnStar = null;
  }
}
