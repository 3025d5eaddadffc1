package com.quarerel.wxautojiafujinderen.adapters;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.MxzJob;

public class JobMySuperActivityAdapter extends BaseQuickAdapter<MxzJob, BaseViewHolder> implements LoadMoreModule {

    public JobMySuperActivityAdapter() {
        super(R.layout.item_job_mysuper_list);
        addChildClickViewIds(R.id.download);
    }

    @Override
    public void convert(BaseViewHolder holder, MxzJob mxzJob) {
        try {
            holder.setText(R.id.tweetName, mxzJob.getName());
            holder.setText(R.id.tweetDes, v3.b_2.a("", "") + mxzJob.getNickname());
            // 审核状态
            long status = 0;
            if (mxzJob.getStatus() == null) {
                status = 0;
            } else {
                status = mxzJob.getStatus();
            }
            // 审核状态区域
            View jobstate = holder.getView(R.id.jobstate);
            ImageView jobstateIcon = holder.getView(R.id.jobstateIcon);
            TextView jobstateText = holder.getView(R.id.jobstateText);

            int statusColor;
            if (status == 1) {
                // 审核通过 - 绿色
                jobstateText.setText(v3.b_2.a("", ""));
                jobstate.setBackgroundResource(R.drawable.bg_status_success);
                jobstateIcon.setImageResource(R.drawable.ic_check_pass);
                statusColor = 0xFF2E9B62;
            } else if (status == 2) {
                // 审核失败 - 红色
                String approveText = v3.b_2.a("", "") + (mxzJob.getApprove() == null ? "" : mxzJob.getApprove());
                jobstateText.setText(approveText);
                jobstate.setBackgroundResource(R.drawable.bg_status_fail);
                jobstateIcon.setImageResource(R.drawable.ic_check_error);
                statusColor = 0xFFD14343;
            } else {
                jobstateText.setText(v3.b_2.a("", ""));
                jobstate.setBackgroundResource(R.drawable.bg_status_processing);
                jobstateIcon.setImageResource(R.drawable.ic_check_warn);
                statusColor = 0xFFD98324;
            }

            // 设置状态文字和图标颜色
            jobstateText.setTextColor(statusColor);
            jobstateIcon.setImageTintList(ColorStateList.valueOf(statusColor));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
