package com.quarerel.wxautojiafujinderen.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.ExtendInfo;

import stringcipher.StringDecoder;

public class PayApkActivityAdapter extends BaseQuickAdapter<ExtendInfo.PaylistDTO, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder baseViewHolder, ExtendInfo.PaylistDTO paylistDTO) {
        try {
            double marketPrice = paylistDTO.getPaymonery() / 100.0;
            Integer days = paylistDTO.getDays();
            baseViewHolder.setText(R.id.tweetName, StringDecoder.decode("", "") + marketPrice + StringDecoder.decode("", ""));
            String xianshi = paylistDTO.getXianshi();
            String miaoshu = paylistDTO.getMiaoshu();
            if (xianshi != null) {
                baseViewHolder.setText(R.id.des, xianshi);
            } else {
                baseViewHolder.setText(R.id.des, StringDecoder.decode("", ""));
            }
            if (miaoshu != null) {
                baseViewHolder.setText(R.id.tweetDes, miaoshu);
            } else {
                baseViewHolder.setText(R.id.tweetDes, days + StringDecoder.decode("", ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PayApkActivityAdapter() {
        super(R.layout.item_pay_list);
    }
}
