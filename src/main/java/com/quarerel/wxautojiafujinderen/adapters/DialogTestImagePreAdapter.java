package com.quarerel.wxautojiafujinderen.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.util.Constants;

public class DialogTestImagePreAdapter extends BaseQuickAdapter<Constants.ImagePreEnum, BaseViewHolder> {

    public DialogTestImagePreAdapter() {
        super(R.layout.item_openapp);
    }

    @Override
    public void convert(BaseViewHolder helper, Constants.ImagePreEnum item) {
        try {
            helper.setText(R.id.tweetName, item.getDesc());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
