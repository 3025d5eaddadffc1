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

public class FloatWinRecordModeAddJobMultiActionList_ViewBinding implements Unbinder {
    public FloatWinRecordModeAddJobMultiActionList target;

    public View btnCancelView;

    @UiThread
    public FloatWinRecordModeAddJobMultiActionList_ViewBinding(final FloatWinRecordModeAddJobMultiActionList target, View view) {
        this.target = target;

        target.rv_list = Utils.findRequiredViewAsType(view, R.id.rv_list, StringDecoder.decode("", ""), RecyclerView.class);
        target.addtitle = Utils.findRequiredViewAsType(view, R.id.addtitle, StringDecoder.decode("", ""), TextView.class);
        View btnCancelView = Utils.findRequiredView(view, R.id.btn_cancel, StringDecoder.decode("", ""));
        this.btnCancelView = btnCancelView;
        btnCancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_cancel();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FloatWinRecordModeAddJobMultiActionList target = this.target;
        if (target == null) throw new IllegalStateException(StringDecoder.decode("", ""));
        this.target = null;

        target.rv_list = null;
        target.addtitle = null;

        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
    }
}
