package com.quarerel.wxautojiafujinderen.adapters;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobLogic;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.util.FrescoImageLoader;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.JobTipBean;
import com.quarerel.wxautojiafujinderen.util.Logger;

import java.util.List;

public class FloatAddJobGlobalAdapter extends BaseQuickAdapter<JobInfo, BaseViewHolder> {
    public FloatAddJobGlobalAdapter(){
        super(R.layout.item_add_job_global);
        addChildClickViewIds(R.id.eventName,R.id.jobname,R.id.tvcaidang);
        addChildLongClickViewIds(R.id.jobname);
    }

    @Override
    public void convert(BaseViewHolder holder, JobInfo info) {
        try {

            Logger.logInfo(StringCipher.StringDecoder.decode("", "")+info.getType());

            SimpleDraweeView clickimg=(SimpleDraweeView) holder.getView(R.id.clickimg);

            TextView eventName=(TextView) holder.getView(R.id.eventName);

            String jobNameText="";

            if(info.getType()==-100){
                jobNameText=StringCipher.StringDecoder.decode("", "");
                clickimg.setVisibility(View.GONE);
                eventName.setBackgroundResource(R.color.black);
            }else if(info.getType()==905){
                jobNameText= JobTipBean.getRuningJobTip(info,null);
                int usejy=applyOtherConditions(info,clickimg);
                if(usejy==0){
                    eventName.setBackgroundResource(R.color.black);
                }else{
                    eventName.setBackgroundResource(R.color.red);
                }
            }else{
                jobNameText= JobTipBean.getTip(info,null);
                updateClickImage(info,clickimg);
                if(info.getNumSex()==null||info.getNumSex()==0){
                    eventName.setBackgroundResource(R.color.black);
                }else{
                    eventName.setBackgroundResource(R.color.red);
                }
            }

            Long numLongThree=info.getNumLongThree();
            if(numLongThree==null){
                numLongThree=0l;
            }

            String eventTypeText=StringCipher.StringDecoder.decode("", "");
            if(901==numLongThree.intValue()){
                eventTypeText=StringCipher.StringDecoder.decode("", "");
            }else if(903==numLongThree.intValue()){
                eventTypeText=StringCipher.StringDecoder.decode("", "");
            }else if(905==numLongThree.intValue()){
                eventTypeText=StringCipher.StringDecoder.decode("", "");
            }else if(906==numLongThree.intValue()){
                eventTypeText=StringCipher.StringDecoder.decode("", "");
            }else if(907==numLongThree.intValue()){
                eventTypeText=StringCipher.StringDecoder.decode("", "");
            }else if(908==numLongThree.intValue()){
                eventTypeText=StringCipher.StringDecoder.decode("", "");
            }else if(909==numLongThree.intValue()){
                eventTypeText=StringCipher.StringDecoder.decode("", "");
            }else if(930==numLongThree.intValue()){
                eventTypeText=StringCipher.StringDecoder.decode("", "");
            }else if(931==numLongThree.intValue()){
                eventTypeText=StringCipher.StringDecoder.decode("", "");
            }else if(932==numLongThree.intValue()){
                eventTypeText=StringCipher.StringDecoder.decode("", "");
            }else if(933==numLongThree.intValue()){
                eventTypeText=StringCipher.StringDecoder.decode("", "");
            }else if(934==numLongThree.intValue()){
                eventTypeText=StringCipher.StringDecoder.decode("", "");
            }else if(935==numLongThree.intValue()){
                eventTypeText=StringCipher.StringDecoder.decode("", "");
            }else if(936==numLongThree.intValue()){
                eventTypeText=StringCipher.StringDecoder.decode("", "");
            }


            holder.setText(R.id.eventName,eventTypeText);
            holder.setText(R.id.jobname,jobNameText);

        }catch (Exception e){
            e.printStackTrace();
        }

    }


    //更新图标
    public final void updateClickImage(JobInfo info, SimpleDraweeView clickimg) {
        if(info!=null){
            int type=info.getType();
            int idx=info.getIdx();
            String text=info.getText();

            String contentDescription=info.getContentDescription();

            JobLogic jobLogic=null;
            if(contentDescription!=null&&(contentDescription.indexOf(StringCipher.StringDecoder.decode("", "")) !=-1)){
                jobLogic= GsonUtil.fromJson(contentDescription,JobLogic.class);
            }

            switch (type){
                case 11:  //图找图
                    if(jobLogic!=null&&jobLogic.getMatchImgContentType()==3){
                        clickimg.setVisibility(View.GONE);
                    }else if(jobLogic!=null&&jobLogic.getMatchImgContentType()==2){
                        clickimg.setVisibility(View.GONE);
                    }else{
                        clickimg.setVisibility(View.VISIBLE);

                        if(text!=null){
                            Logger.logInfo(StringCipher.StringDecoder.decode("", "")+text);
                            FrescoImageLoader.loadPath(clickimg,text,50,50);
                        }else{
                            Logger.logInfo(StringCipher.StringDecoder.decode("", "")+text);
                            FrescoImageLoader.loadUrl(clickimg,"");
                        }
                    }

                    break;
                case 24:

                    if(jobLogic!=null&&jobLogic.getMatchImgContentType()==3){
                        clickimg.setVisibility(View.GONE);
                    }else if(jobLogic!=null&&jobLogic.getMatchImgContentType()==2){
                        clickimg.setVisibility(View.GONE);
                    }else{
                        clickimg.setVisibility(View.VISIBLE);
                        if(text!=null){
                            Logger.logInfo(StringCipher.StringDecoder.decode("", "")+text);
                            FrescoImageLoader.loadPath(clickimg,text,50,50);
                        }else{
                            Logger.logInfo(StringCipher.StringDecoder.decode("", "")+text);
                            FrescoImageLoader.loadUrl(clickimg,"");
                        }
                    }

                    break;
                case 21:// 颜色找坐标
                    clickimg.setVisibility(View.VISIBLE);
                    Logger.logError(idx+StringCipher.StringDecoder.decode("", "")+text);
                    if(text!=null){
                        FrescoImageLoader.loadUrl(clickimg,"");
                        clickimg.setBackgroundColor(idx);
                    }
                    break;
                default:
                    clickimg.setVisibility(View.GONE);
                    break;
            }
        }
    }

    //应用其他条件中的颜色
    public final int applyOtherConditions(JobInfo info,SimpleDraweeView clickimg){
        int ret=0;
        if(info!=null){
            String otherConditions=info.getOtherConditions();
            Logger.logInfo(StringCipher.StringDecoder.decode("", "")+otherConditions);
            List<JobOtherConditions> otherconditionsList=null;

            if(!TextUtils.isEmpty(otherConditions)){
                Gson gson=new Gson();
                otherconditionsList=gson.fromJson(otherConditions,new TypeToken<List<JobOtherConditions>>(){}.getType());
            }

            Logger.logInfo(StringCipher.StringDecoder.decode("", "")+otherconditionsList);

            if(otherconditionsList!=null){

                if(otherconditionsList!=null&&otherconditionsList.size()>0){

                    JobOtherConditions tempInfo=otherconditionsList.get(0);
                    int type=tempInfo.getType();
                    String text=tempInfo.getText();
                    int jinyong=tempInfo.getJinyong();
                    int colorInt=tempInfo.getColorInt();

                    switch (type){
                        case 917:
                            clickimg.setVisibility(View.VISIBLE);
                            FrescoImageLoader.loadPath(clickimg,text,50,50);
                            break;
                        case 920:
                            clickimg.setVisibility(View.VISIBLE);
                            clickimg.setBackgroundColor(colorInt);
                            break;
                        case 921:
                            clickimg.setVisibility(View.VISIBLE);
                            clickimg.setBackgroundColor(colorInt);
                            break;
                        default:
                            clickimg.setVisibility(View.GONE);
                            break;
                    }

                    ret=jinyong;
                }else{
                    clickimg.setVisibility(View.GONE);
                }
            }else{
                clickimg.setVisibility(View.GONE);
            }
        }else{
            clickimg.setVisibility(View.GONE);
        }
        return ret;
    }
}
