package com.quarerel.wxautojiafujinderen.adapters;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.Job;

import java.util.List;

public class CommonFlowAdapter extends BaseQuickAdapter<Job, BaseViewHolder> {
    public CommonFlowAdapter(List<Job> list) {
        super(R.layout.item_common_flow, list);
        addChildClickViewIds(R.id.btnAction);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, Job job) {
        String name = job.getTitle();
        baseViewHolder.setText(R.id.tvCommonName, name);
    }
}
