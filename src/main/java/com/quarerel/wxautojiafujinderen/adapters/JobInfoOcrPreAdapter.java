package com.quarerel.wxautojiafujinderen.adapters;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.JobInfoOCRPre;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.Logger;

public class JobInfoOcrPreAdapter extends BaseQuickAdapter<JobInfoOCRPre, BaseViewHolder> {

    public JobInfoOcrPreAdapter() {
        super(R.layout.item_ocr_pre);
        addChildClickViewIds(R.id.idx,R.id.tvDel);
    }

    @Override
    public void convert(BaseViewHolder helper, JobInfoOCRPre item) {
        try {

            Logger.logInfo("" + GsonUtil.toJson(item));
            TextView title = helper.getView(R.id.idx);

            title.setText(item.getTitle()
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
