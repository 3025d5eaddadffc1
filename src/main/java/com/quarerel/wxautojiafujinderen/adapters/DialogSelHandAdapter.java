package com.quarerel.wxautojiafujinderen.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;

public class DialogSelHandAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DialogSelHandAdapter() {
        super(R.layout.item_openapp);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        try {
            helper.setText(R.id.tweetName, item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
