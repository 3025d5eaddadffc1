package com.quarerel.wxautojiafujinderen.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.LogBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LoggerActivityAdapter extends BaseQuickAdapter<LogBean, BaseViewHolder> implements LoadMoreModule {

    public SimpleDateFormat dateFormat;

    @Override
    public void convert(BaseViewHolder helper, LogBean item) {
        try {
            Long longTimeFormat = item.getMyTime();
            helper.setText(R.id.content, dateFormat.format(new Date(longTimeFormat))+" " + item.getContent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected LoggerActivityAdapter() {
        super(0);
    }
}
