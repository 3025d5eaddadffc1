package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.widget.TextView;

import com.quarerel.wxautojiafujinderen.model.UiNode;

import StrHelper.StringDecoder;

public class TabClickListener implements View.OnClickListener {
    public final BuilderActivity activity;
    public final UiNode node;
    public final TextView view;

    public TabClickListener(BuilderActivity activity, UiNode node, TextView view) {
        this.activity = activity;
        this.node = node;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        activity.showColorPicker(node, StringDecoder.decode("", ""), new TabResultCallback(this));
    }
}
