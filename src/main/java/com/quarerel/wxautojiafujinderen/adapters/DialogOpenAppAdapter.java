package com.quarerel.wxautojiafujinderen.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.OpenApp;

public class DialogOpenAppAdapter extends BaseQuickAdapter<OpenApp, BaseViewHolder> {
    protected DialogOpenAppAdapter() {
        super(0);
    }

    @Override
    public void convert(BaseViewHolder helper, OpenApp openApp) {
        try {
            helper.setText(R.id.tweetName, openApp.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
