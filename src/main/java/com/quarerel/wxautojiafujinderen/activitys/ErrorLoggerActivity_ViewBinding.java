package com.quarerel.wxautojiafujinderen.activitys;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.quarerel.wxautojiafujinderen.R;
import StrHelper.StringDecoder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/** ButterKnife binding of ErrorLoggerActivity (the annotation processor is not part of the build). */
public class ErrorLoggerActivity_ViewBinding implements Unbinder {
    public ErrorLoggerActivity target;
    public View viewcopy;
    public View viewmenu_return;

    @UiThread
    public ErrorLoggerActivity_ViewBinding(ErrorLoggerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ErrorLoggerActivity_ViewBinding(final ErrorLoggerActivity target, View source) {
        this.target = target;
        View view;
        target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
        viewcopy = Utils.findRequiredView(source, R.id.copy, "method 'copy'");
        viewcopy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.copy();
            }
        });
        viewmenu_return = Utils.findRequiredView(source, R.id.menu_return, "method 'menu_return'");
        viewmenu_return.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.menu_return();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ErrorLoggerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.errorText = null;
        viewcopy = null;
        viewmenu_return = null;
    }
}
