package com.quarerel.wxautojiafujinderen.activitys;

import com.quarerel.wxautojiafujinderen.util.ResultCallback4;

public class TabResultCallback implements ResultCallback4 {
    public final TabClickListener listener;

    public TabResultCallback(TabClickListener id) {
        this.listener = id;
    }

    @Override
    public void onResult(String result) {
        if (result != null) {
            final int color = Integer.parseInt(result);
            BuilderActivity.applyColor(listener.activity, listener.view, color);
        }
    }
}
