package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.views.TemplateTitle;

import StrHelper.StringDecoder;

public class CommendActivity_ViewBinding implements Unbinder {
    public CommendActivity target;

    @UiThread
    public CommendActivity_ViewBinding(CommendActivity target, View source) {
        this.target = target;

        target.tt_head = Utils.findRequiredViewAsType(source, R.id.tt_head, StringDecoder.decode("", ""),
                TemplateTitle.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, StringDecoder.decode("", ""),
                RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommendActivity target = this.target;
        if (target == null) throw new IllegalStateException(StringDecoder.decode("", ""));
        this.target = null;

        target.tt_head = null;
        target.mRecyclerView = null;
    }
}
