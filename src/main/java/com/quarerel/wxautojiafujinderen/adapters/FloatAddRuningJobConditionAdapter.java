package com.quarerel.wxautojiafujinderen.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.util.FrescoImageLoader;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.JobTipBean;

import java.util.ArrayList;
import java.util.List;

public class FloatAddRuningJobConditionAdapter extends BaseQuickAdapter<JobOtherConditions, BaseViewHolder> {
    public FloatAddRuningJobConditionAdapter(){
        super(R.layout.item_add_job_condition);
        addChildClickViewIds(R.id.tvDel,R.id.tweetName);
        addChildLongClickViewIds(R.id.tweetName);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, JobOtherConditions info) {
        try {
            TextView tvname =baseViewHolder.getView(R.id.tweetName);
            SimpleDraweeView clickimg= baseViewHolder.getView(R.id.clickimg);

            Context ctx = tvname.getContext();
            if(info.getJinyong()==0){
                tvname.setTextColor(ctx.getResources().getColor(R.color.black));
            }else{
                tvname.setTextColor(ctx.getResources().getColor(R.color.red));
            }

            String name=buildConditionTip(info);
            tvname.setText(name);

            updateConditionImage(info, clickimg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final String buildConditionTip(JobOtherConditions jobOtherConditions) {
        if (jobOtherConditions == null) {
            return StringCipher.StringDecoder.decode("", "");
        }

        JobInfo tempInfo = new JobInfo();
        tempInfo.setType(905);
        tempInfo.setNumLongThree(905L);

        List<JobOtherConditions> conditions = new ArrayList<>();
        conditions.add(jobOtherConditions);
        tempInfo.setOtherConditions(GsonUtil.toJson(conditions));

        return JobTipBean.getRuningJobTip(tempInfo, null);
    }

    public final void updateConditionImage(JobOtherConditions jobOtherConditions, SimpleDraweeView clickimg) {
        if (jobOtherConditions == null) {
            clickimg.setVisibility(View.GONE);
            return;
        }

        int type = jobOtherConditions.getType();
        String text = jobOtherConditions.getText();
        int colorInt = jobOtherConditions.getColorInt();

        switch (type) {
            case 917:
                if (jobOtherConditions.getShowImgContentType() != 2 && TextUtils.isEmpty(jobOtherConditions.getShowImgVariableName())) {
                    clickimg.setVisibility(View.VISIBLE);
                    FrescoImageLoader.loadPath(clickimg, text, 50, 50);
                } else {
                    clickimg.setVisibility(View.GONE);
                }
                break;
            case 920:
            case 921:
                clickimg.setVisibility(View.VISIBLE);
                clickimg.setBackgroundColor(colorInt);
                break;
            default:
                clickimg.setVisibility(View.GONE);
                break;
        }
    }
}
