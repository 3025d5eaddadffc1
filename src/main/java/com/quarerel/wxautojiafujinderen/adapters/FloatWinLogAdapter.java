package com.quarerel.wxautojiafujinderen.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;

//日志
public class FloatWinLogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FloatWinLogAdapter(){
        super(R.layout.item_run_log);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, String s) {
        try {
            baseViewHolder.setText(R.id.content,s);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
