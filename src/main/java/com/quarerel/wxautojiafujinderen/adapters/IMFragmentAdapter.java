package com.quarerel.wxautojiafujinderen.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.LinkUser;

import java.util.List;

public class IMFragmentAdapter extends BaseQuickAdapter<LinkUser, BaseViewHolder> {

    public IMFragmentAdapter(List<LinkUser> data) {
        super(R.layout.item_im, data);
        addChildClickViewIds(R.id.tweetName);
    }

    @Override
    public void convert(BaseViewHolder helper, LinkUser item) {
        try {
            helper.setText(R.id.tweetName, "" + item.getUid());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
