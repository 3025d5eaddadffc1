package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.views.TemplateTitle;

import StrHelper.StringDecoder;

public class LoggerActivity_ViewBinding implements Unbinder {

    public LoggerActivity target;
    public View shareLogButton;
    public View cleanLogButton;

    @UiThread
    public LoggerActivity_ViewBinding(LoggerActivity target, View source) {
        this.target = target;
        target.tt_head = Utils.findRequiredViewAsType(source, R.id.tt_head, StringDecoder.a("", ""), TemplateTitle.class);
        shareLogButton = Utils.findRequiredView(source, R.id.sharelog, StringDecoder.a("", ""));
        shareLogButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sharelog();
            }
        });
        cleanLogButton = Utils.findRequiredView(source, R.id.cleanlog, StringDecoder.a("", ""));
        cleanLogButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cleanlog();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        LoggerActivity target = this.target;
        if (target == null) throw new IllegalStateException(StringDecoder.a("", ""));
        this.target = null;

        target.tt_head = null;

        shareLogButton.setOnClickListener(null);
        shareLogButton = null;
        cleanLogButton.setOnClickListener(null);
        cleanLogButton = null;
    }
}
