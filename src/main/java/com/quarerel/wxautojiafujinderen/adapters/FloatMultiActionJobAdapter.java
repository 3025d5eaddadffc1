package com.quarerel.wxautojiafujinderen.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.ClickColorBean;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobLogic;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.util.FrescoImageLoader;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.JobTipBean;

import java.util.List;

public class FloatMultiActionJobAdapter extends BaseQuickAdapter<JobInfo, BaseViewHolder> {
    public FloatMultiActionJobAdapter(){
        super(R.layout.item_float_multi_action_job);
        addChildClickViewIds(R.id.jobname,R.id.tvcaidang);
        addChildLongClickViewIds(R.id.jobname);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, JobInfo info) {
        TextView tvname= baseViewHolder.getView(R.id.jobname);
        SimpleDraweeView clickimg= baseViewHolder.getView(R.id.clickimg);

        Context ctx = tvname.getContext();
        clickimg.setVisibility(View.GONE);

        if(info!=null&&info.getNumSex()!=null&&info.getNumSex()==1){
            tvname.setTextColor(ctx.getResources().getColor(R.color.red));
        }else{
            tvname.setTextColor(ctx.getResources().getColor(R.color.white));
        }

        if(info!=null&&(info.getType()!=-100)){
            String name= JobTipBean.getTip(info,null);
            baseViewHolder.setText(R.id.jobname,name);
            updateMultiActionImage(info,clickimg);
        }else{
            baseViewHolder.setText(R.id.jobname,StringCipher.StringDecoder.decode("", ""));
        }
    }
    public final void updateMultiActionImage(JobInfo info,SimpleDraweeView clickimg) {
        if (info != null && clickimg != null) {
            int type = info.getType();
            int idx = info.getIdx();
            String text = info.getText();

            String contentDescription = info.getContentDescription();
            JobLogic jobLogic = null;
            if (!TextUtils.isEmpty(contentDescription)) {
                if (contentDescription.indexOf(StringCipher.StringDecoder.decode("", "")) != -1) {
                    jobLogic = GsonUtil.fromJson(contentDescription, JobLogic.class);
                }
            }

            String stepName = info.getStepName();
            JobOtherConfig jobOtherConfig = null;
            if (!TextUtils.isEmpty(stepName)) {
                jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
            }

            switch (type) {
                case 11:  //图找图
                case 24:
                    if(jobLogic!=null&&(jobLogic.getMatchImgContentType()==3||jobLogic.getMatchImgContentType()==2)){
                        clickimg.setVisibility(View.GONE);
                    }else{
                        clickimg.setVisibility(View.VISIBLE);
                        if(text!=null){
                            FrescoImageLoader.loadPath(clickimg,text,50,50);
                        }else{
                            FrescoImageLoader.loadUrl(clickimg,"");
                        }
                    }
                    break;
                case 51:
                    clickimg.setVisibility(View.GONE);
                    break;
                case 21:// 颜色找坐标
                case 26:
                    List<ClickColorBean> colorList = null;
                    if (jobOtherConfig != null) {
                        colorList = jobOtherConfig.getColorBeanList();
                    }
                    if(colorList!=null&&colorList.size()>0){
                        clickimg.setVisibility(View.GONE);
                    }else{
                        clickimg.setVisibility(View.VISIBLE);
                        FrescoImageLoader.loadUrl(clickimg,"");
                        clickimg.setBackgroundColor(idx);
                    }

                    break;
                case 76:
                    clickimg.setVisibility(View.GONE);
                    break;
                default:
                    clickimg.setVisibility(View.GONE);
                    break;
            }
        } else {
            if (clickimg != null) {
                clickimg.setVisibility(View.GONE);
            }
        }
    }
}
