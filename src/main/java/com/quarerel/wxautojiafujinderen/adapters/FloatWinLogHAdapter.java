package com.quarerel.wxautojiafujinderen.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;

/**
 * 运行日志信息
 */
public class FloatWinLogHAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FloatWinLogHAdapter() {
        super(R.layout.item_run_h_log);

    }

    @Override
    public void convert(BaseViewHolder helper, String item) {

    }


}
