package com.quarerel.wxautojiafujinderen.util;

import android.view.View;
import android.widget.TextView;

import com.quarerel.wxautojiafujinderen.activitys.BaseActivity;

public final class FormClickListener implements View.OnClickListener {
    public final DialogUtil owner;
    public final int position;
    public final BaseActivity activity;
    public final int count;
    public final int[][] regions;
    public final View anchorView;
    public final TextView textView;

    public FormClickListener(DialogUtil owner, int position, BaseActivity activity, int count, int[][] regions, View anchorView, TextView textView) {
        this.owner = owner;
        this.position = position;
        this.activity = activity;
        this.count = count;
        this.regions = regions;
        this.anchorView = anchorView;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        DialogUtil.onRunTypeCardClick(owner, position, activity, count, regions, anchorView, textView, view);
    }
}
