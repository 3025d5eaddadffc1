package com.quarerel.wxautojiafujinderen.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.RunJobTime;

import stringcipher.StringDecoder;

public class TimingActivityAdapter extends BaseQuickAdapter<RunJobTime, BaseViewHolder> {

    public TimingActivityAdapter() {
        super(R.layout.item_time);
        addChildClickViewIds(R.id.btn_more);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, RunJobTime ciKuTimersDB) {
        try {
            baseViewHolder.setText(R.id.tweetName, StringDecoder.decode("", "") + ciKuTimersDB.getTimeStr());
            String name = ciKuTimersDB.getJobName();
            baseViewHolder.setText(R.id.tweetUrl, StringDecoder.decode("", "") + name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
