package com.quarerel.wxautojiafujinderen.adapters;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.util.FrescoImageLoader;
import com.quarerel.wxautojiafujinderen.util.JobTipBean;
import com.quarerel.wxautojiafujinderen.util.Logger;

public class JobMyInfoActivityAdapter extends BaseQuickAdapter<JobInfo, BaseViewHolder> {

    public JobMyInfoActivityAdapter() {
        super(R.layout.item_jobinfo);
        addChildClickViewIds(R.id.tweetName);
    }

    @Override
    public void convert(BaseViewHolder holder, JobInfo jobInfo) {
        try {
            // 获取提示信息
            String tip = JobTipBean.getTip(jobInfo, null);
            // 使用 getAdapterPosition() 获取元素位置
            int index = holder.getAdapterPosition();
            holder.setText(R.id.tweetName, v3.b_2.a("", "") + index + v3.b_2.a("", "") + tip);
            applyMediaView(jobInfo, holder.getView(R.id.clickimg));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void applyMediaView(JobInfo jobInfo, SimpleDraweeView image) {
        if (jobInfo == null) {
            return;
        }
        int type = jobInfo.getType();
        int index = jobInfo.getIdx();
        String text = jobInfo.getText();
        switch (type) {
            case 11:
                image.setVisibility(View.VISIBLE);
                if (text != null) {
                    FrescoImageLoader.loadPath(image, text, 200, 400);
                } else {
                    FrescoImageLoader.loadUrl(image, "");
                }
                break;
            case 24:
                image.setVisibility(View.VISIBLE);
                if (text != null) {
                    Logger.logInfo(v3.b_2.a("", "") + text);
                    FrescoImageLoader.loadPath(image, text, 200, 400);
                } else {
                    Logger.logInfo(v3.b_2.a("", "") + text);
                    FrescoImageLoader.loadUrl(image, "");
                }
                break;
            case 21:
                image.setVisibility(View.VISIBLE);
                Logger.logError(index + v3.b_2.a("", "") + text);
                if (text != null) {
                    FrescoImageLoader.loadUrl(image, "");
                    // 通过argb参数为图片设置背景颜色
                    image.setBackgroundColor(index);
                }
                break;
            case 26:
                image.setVisibility(View.VISIBLE);
                if (text != null) {
                    FrescoImageLoader.loadUrl(image, "");
                    image.setBackgroundColor(index);
                }
                break;
            case 76:
            default:
                image.setVisibility(View.GONE);
                break;
        }
    }
}
