package com.quarerel.wxautojiafujinderen.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.Job;

public class DialogOpenJobAdapter extends BaseQuickAdapter<Job, BaseViewHolder> {

    public DialogOpenJobAdapter() {
        super(R.layout.item_openapp);
    }

    @Override
    public void convert(BaseViewHolder helper, Job openApp) {
        try {
            helper.setText(R.id.tweetName, openApp.getTitle());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
