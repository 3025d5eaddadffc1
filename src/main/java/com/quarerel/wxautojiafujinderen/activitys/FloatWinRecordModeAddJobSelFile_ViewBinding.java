package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarerel.wxautojiafujinderen.R;

import v3.StringDecoder;

public class FloatWinRecordModeAddJobSelFile_ViewBinding implements Unbinder {
    public FloatWinRecordModeAddJobSelFile target;

    public View sureView;
    public View cancelView;

    @UiThread
    public FloatWinRecordModeAddJobSelFile_ViewBinding(final FloatWinRecordModeAddJobSelFile target, View source) {
        this.target = target;

        target.dir_list = Utils.findRequiredViewAsType(source, R.id.dir_list, StringDecoder.decode("", ""), RecyclerView.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, StringDecoder.decode("", ""), RecyclerView.class);
        target.addtitle = Utils.findRequiredViewAsType(source, R.id.addtitle, StringDecoder.decode("", ""), TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.sure, StringDecoder.decode("", ""));
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sure();
            }
        });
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
        FloatWinRecordModeAddJobSelFile target = this.target;
        if (target == null) throw new IllegalStateException(StringDecoder.decode("", ""));
        this.target = null;

        target.dir_list = null;
        target.rv_list = null;
        target.addtitle = null;

        sureView.setOnClickListener(null);
        sureView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
