package com.quarerel.wxautojiafujinderen.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.ExtendInfo;

import stringcipher.StringDecoder;

public class PayActivityAdapter extends BaseQuickAdapter<ExtendInfo.PaylistDTO, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder baseViewHolder, ExtendInfo.PaylistDTO paylistDTO) {
        try {
            double marketPrice = paylistDTO.getPaymonery() / 100.0;
            Integer days = paylistDTO.getDays();
            baseViewHolder.setText(R.id.tweetName, StringDecoder.decode("", "") + marketPrice + StringDecoder.decode("", ""));

            if (days != null && days > 10000) {
                baseViewHolder.setText(R.id.tweetDes, StringDecoder.decode("", ""));
                baseViewHolder.setText(R.id.des, StringDecoder.decode("", ""));
            } else {
                baseViewHolder.setText(R.id.tweetDes, days + StringDecoder.decode("", ""));
                baseViewHolder.setText(R.id.des, StringDecoder.decode("", "") + days + "  ");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PayActivityAdapter() {
        super(R.layout.item_pay_list);
    }
}
