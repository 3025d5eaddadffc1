package com.quarerel.wxautojiafujinderen.adapters;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.util.JobTipBean;

import java.util.HashMap;
import java.util.Map;

public class FloatWinStartStepAdapter extends BaseQuickAdapter<JobInfo, BaseViewHolder> {
    public final Map<Long, Integer> positionById = new HashMap<>();

    public FloatWinStartStepAdapter() {
        super(R.layout.item_openapp);
    }

    @Override
    public void convert(BaseViewHolder holder, JobInfo info) {
        Integer dataIndex = info == null ? null : positionById.get(info.getId());
        int messageIndex = dataIndex != null ? dataIndex : holder.getAdapterPosition();
        int stepNumber = messageIndex + 1;
        String stepText;
        try {
            stepText = JobTipBean.getTip(info, null);
        } catch (Exception e) {
            e.printStackTrace();
            stepText = null;
        }
        if (TextUtils.isEmpty(stepText)) {
            stepText = info != null && !TextUtils.isEmpty(info.getDesSex()) ? info.getDesSex() : StringCipher.StringDecoder.decode("", "");
        }
        holder.setText(R.id.tweetName, StringCipher.StringDecoder.decode("", "") + stepNumber+ StringCipher.StringDecoder.decode("", "") + stepText);
    }

    public void replacePositions(Map<Long,Integer> ids) {
        positionById.clear();
        if(ids!=null) positionById.putAll(ids);
    }

}
