package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.views.TemplateTitle;

import StrHelper.StringDecoder;

public class BuilderActivity_ViewBinding implements Unbinder {
    public BuilderActivity target;

    @UiThread
    public BuilderActivity_ViewBinding(BuilderActivity target, View source) {
        this.target = target;

        target.tt_head = Utils.findRequiredViewAsType(source, R.id.tt_head, StringDecoder.decode("", ""), TemplateTitle.class);
        target.rvWidgets = Utils.findRequiredViewAsType(source, R.id.rvWidgets, StringDecoder.decode("", ""), RecyclerView.class);
        target.canvas = Utils.findRequiredViewAsType(source, R.id.canvas, StringDecoder.decode("", ""), LinearLayout.class);
        target.llTabs = Utils.findRequiredViewAsType(source, R.id.llTabs, StringDecoder.decode("", ""), LinearLayout.class);
        target.pickDiyui = Utils.findRequiredViewAsType(source, R.id.pick_diyui, StringDecoder.decode("", ""), TextView.class);
        target.saveAsDiyui = Utils.findRequiredViewAsType(source, R.id.save_as_diyui, StringDecoder.decode("", ""), TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuilderActivity target = this.target;
        if (target == null) throw new IllegalStateException(StringDecoder.decode("", ""));
        this.target = null;

        target.tt_head = null;
        target.rvWidgets = null;
        target.canvas = null;
        target.llTabs = null;
        target.pickDiyui = null;
        target.saveAsDiyui = null;
    }
}
