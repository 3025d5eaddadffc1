package com.quarerel.wxautojiafujinderen.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.JobDir;

public class MyJobDirAllAdapter extends BaseQuickAdapter<JobDir, BaseViewHolder> {
    public int selectedPosition = 0; // 用于记录被选中的item


    public MyJobDirAllAdapter() {
        super(R.layout.item_job_me_dir_all);
        addChildClickViewIds(R.id.tweetName);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, JobDir jobDir) {
        try {
            baseViewHolder.setText(R.id.tweetName, jobDir.getTitle());

            if (baseViewHolder.getAdapterPosition() == selectedPosition) {
                baseViewHolder.setTextColorRes(R.id.tweetName, R.color.btn_blue);
            } else {
                baseViewHolder.setTextColorRes(R.id.tweetName, R.color.text_gray1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // 用于设置选中项
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }
}
