package com.quarerel.wxautojiafujinderen.adapters;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.Job;

public class FloatWinRecordModeStartJobListAdapter extends BaseQuickAdapter<Job, BaseViewHolder> {

    public boolean checkMode = false;

    public FloatWinRecordModeStartJobListAdapter() {
        super(R.layout.item_float_job_list);
        addChildClickViewIds(R.id.tweetName);
    }

    @Override
    public void convert(BaseViewHolder holder, Job job) {
        try {
            LinearLayout linearLayout = holder.getView(R.id.step_ll);
            String tipInfo ="";
            if(job.getType() == -1 ){
                linearLayout.setBackgroundResource(R.color.f7_yel);
                tipInfo = StringCipher.StringDecoder.decode("","")  + job.getTitle();
            }else {
                linearLayout.setBackgroundResource(R.color.float_transparent);
                tipInfo = job.getTitle();
            }
            holder.setText(R.id.tweetName, tipInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean getCheckMode() {
        return checkMode;
    }

}
