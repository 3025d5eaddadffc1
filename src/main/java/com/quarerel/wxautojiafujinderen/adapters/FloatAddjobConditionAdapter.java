package com.quarerel.wxautojiafujinderen.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.util.FrescoImageLoader;
import com.quarerel.wxautojiafujinderen.util.JobTipBean;

public class FloatAddjobConditionAdapter extends BaseQuickAdapter<JobOtherConditions, BaseViewHolder> {
    public FloatAddjobConditionAdapter(){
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
            if(info.getJinyong() ==0){
                tvname.setTextColor(ctx.getResources().getColor(R.color.black));
            }else{
                tvname.setTextColor(ctx.getResources().getColor(R.color.red));
            }

            String name= JobTipBean.getConditionTip(info);
            if(info.getType()==2001){
                clickimg.setVisibility(View.GONE);
            }else if (info.getType()==2016){
                clickimg.setVisibility(View.GONE);
            }else if (info.getType()==2007){
                clickimg.setVisibility(View.GONE);
            }else if (info.getType()==2002){
                if (info.getShowImgContentType()==2){
                    clickimg.setVisibility(View.GONE);
                }else {
                    if(info.getText()!=null){
                        FrescoImageLoader.loadPath(clickimg,info.getText(),100,200);
                    }else{
                        FrescoImageLoader.loadUrl(clickimg,"");
                    }
                    clickimg.setVisibility(View.VISIBLE);
                }
            }else if (info.getType()==2003){

                clickimg.setVisibility(View.VISIBLE);
                if(info.getColorInt()!=0){
                    clickimg.setBackgroundColor(info.getColorInt());
                }


            }else if (info.getType()==2012){
                clickimg.setVisibility(View.VISIBLE);
                if(info.getColorInt()!=0){
                    clickimg.setBackgroundColor(info.getColorInt());
                }
            }else if (info.getType()==2004||info.getType()==2018){
                clickimg.setVisibility(View.GONE);
            }else if (info.getType()==2005){
                clickimg.setVisibility(View.GONE);
            }else if (info.getType()==2006){
                clickimg.setVisibility(View.GONE);
            }else if (info.getType()==2013){
                clickimg.setVisibility(View.GONE);
            }else if (info.getType()==2008){
                clickimg.setVisibility(View.GONE);
            }else if (info.getType()==2009){
                clickimg.setVisibility(View.GONE);
            }else if (info.getType()==2010){
                clickimg.setVisibility(View.GONE);
            }else if (info.getType()==2011) {
                clickimg.setVisibility(View.GONE);
            }else if (info.getType()==2014) {
                clickimg.setVisibility(View.GONE);
            }else if (info.getType()==2015) {
                clickimg.setVisibility(View.GONE);
            }else{
                clickimg.setVisibility(View.GONE);
            }
            tvname.setText(name);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
