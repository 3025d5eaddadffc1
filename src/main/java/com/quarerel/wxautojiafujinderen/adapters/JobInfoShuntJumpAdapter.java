package com.quarerel.wxautojiafujinderen.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.util.FrescoImageLoader;
import com.quarerel.wxautojiafujinderen.util.JobStartStepUtil;
import com.quarerel.wxautojiafujinderen.util.JobTipBean;

public class JobInfoShuntJumpAdapter extends BaseQuickAdapter<JobOtherConditions, BaseViewHolder> {

    public JobInfoShuntJumpAdapter() {
        super(R.layout.item_shunt_jump);
        addChildClickViewIds(R.id.shuntfunction, R.id.shuntopertype, R.id.tvDel, R.id.shuntJumpSel,R.id.shuntrunJobTV
                ,R.id.preOpertype,R.id.preOperpositiontype,R.id.preOperPosit);
    }

    @Override
    public void convert(BaseViewHolder helper, JobOtherConditions item) {
        try {
            LinearLayout preOper_ll= helper.getView(R.id.preOper_ll);

            LinearLayout shuntjump_ll = helper.getView(R.id.shuntjump_ll);
            LinearLayout shuntRunJob_ll = helper.getView(R.id.shuntRunJob_ll);
            EditText shuntJumpTV = helper.getView(R.id.shuntJumpTV);
            TextView shuntrunJobTV = helper.getView(R.id.shuntrunJobTV);
            TextView tweetName = helper.getView(R.id.tweetName);
            TextView shuntopertype = helper.getView(R.id.shuntopertype);
            TextView preOpertype = helper.getView(R.id.preOpertype);

            TextView preOperpositiontype = helper.getView(R.id.preOperpositiontype);
            TextView preOperPosit = helper.getView(R.id.preOperPosit);
            SimpleDraweeView showimg = helper.getView(R.id.clickimg);
            Context context = tweetName.getContext();
            if (item.getJinyong() == 0) {
                tweetName.setTextColor(context.getResources().getColor(
                        R.color.white
                ));
            } else {
                tweetName.setTextColor(context.getResources().getColor(
                        R.color.red
                ));
            }
            String shuntType = item.getShuntopertype();
            if (TextUtils.isEmpty(shuntType))
                shuntopertype.setText(

                        StringCipher.StringDecoder.decode("","")

                );
            else
                shuntopertype.setText(shuntType);

            if (shuntJumpTV.getTag() instanceof TextWatcher) {
                shuntJumpTV.removeTextChangedListener((TextWatcher) shuntJumpTV.getTag());
                shuntJumpTV.setTag(null);
            }
            String jumpNumber = item.getShuntJumpStr();
            if (TextUtils.isEmpty(jumpNumber)) {
                shuntJumpTV.setText("");
            } else {
                shuntJumpTV.setText("" + jumpNumber);
            }
            String shunJobStr = item.getShuntrunJobTitle();
            if (TextUtils.isEmpty(shunJobStr)) {
                shuntrunJobTV.setText(
                        StringCipher.StringDecoder.decode("","")
                );
            } else {

                shuntrunJobTV.setText(JobStartStepUtil.appendBracketedStep(shunJobStr, item.getShuntrunJobStartStep()));
            }
            if (StringCipher.StringDecoder.decode("","").equals(shuntType)) {
                shuntjump_ll.setVisibility(View.GONE);
                shuntRunJob_ll.setVisibility(View.GONE);
            } else if (StringCipher.StringDecoder.decode("","").equals(shuntType)) {
                shuntjump_ll.setVisibility(View.GONE);
                shuntRunJob_ll.setVisibility(View.GONE);
            } else if (StringCipher.StringDecoder.decode("","").equals(shuntType)) {
                shuntjump_ll.setVisibility(View.GONE);
                shuntRunJob_ll.setVisibility(View.GONE);
            } else if (StringCipher.StringDecoder.decode("","").equals(shuntType)) {
                shuntjump_ll.setVisibility(View.GONE);
                shuntRunJob_ll.setVisibility(View.GONE);
            } else if (StringCipher.StringDecoder.decode("","").equals(shuntType)) {
                shuntjump_ll.setVisibility(View.VISIBLE);
                shuntRunJob_ll.setVisibility(View.GONE);
            } else if (StringCipher.StringDecoder.decode("","").equals(shuntType)) {
                shuntjump_ll.setVisibility(View.GONE);
                shuntRunJob_ll.setVisibility(View.VISIBLE);
            } else {
                shuntjump_ll.setVisibility(View.GONE);
                shuntRunJob_ll.setVisibility(View.GONE);
            }
            String tipStr = null;
            if (item.getType() == 0) {
                tipStr = StringCipher.StringDecoder.decode("","");
            } else {
                tipStr = JobTipBean.getConditionTip(item);
            }
            //设置图片
            if (item.getType() == 2001) {
                showimg.setVisibility(View.GONE);
            } else if (item.getType() == 2016) {
                showimg.setVisibility(View.GONE);
            } else if (item.getType() == 2007) {
                showimg.setVisibility(View.GONE);
            } else if (item.getType() == 2002) {
                if (item.getShowImgContentType() == 2) {
                    showimg.setVisibility(View.GONE);
                } else {
                    if(item.getText()!=null){
                        FrescoImageLoader.loadPath(showimg,item.getText(), 100, 200);

                    }else {
                        FrescoImageLoader.loadUrl(showimg, "");
                    }
                    showimg.setVisibility(View.VISIBLE);
                }
            } else if (item.getType() == 2003) {
                showimg.setVisibility(View.VISIBLE);
                if(item.getColorInt()!=0){
                    showimg.setBackgroundColor(item.getColorInt());
                }
            } else if (item.getType() == 2012) {
                showimg.setVisibility(View.VISIBLE);
                if(item.getColorInt()!=0){
                    showimg.setBackgroundColor(item.getColorInt());
                }
            } else if (item.getType() != 2004 && item.getType() != 2018) {
                if (item.getType() == 2005) {
                    showimg.setVisibility(View.GONE);
                } else if (item.getType() == 2006) {
                    showimg.setVisibility(View.GONE);
                } else if (item.getType() == 2013) {
                    showimg.setVisibility(View.GONE);
                } else if (item.getType() == 2008) {
                    showimg.setVisibility(View.GONE);
                } else if (item.getType() == 2009) {
                    showimg.setVisibility(View.GONE);
                } else if (item.getType() == 2010) {
                    showimg.setVisibility(View.GONE);
                } else if (item.getType() == 2011) {
                    showimg.setVisibility(View.GONE);
                } else if (item.getType() == 2014) {
                    showimg.setVisibility(View.GONE);
                } else if (item.getType() == 2015) {
                    showimg.setVisibility(View.GONE);
                } else {
                    showimg.setVisibility(View.GONE);
                }
            } else {
                showimg.setVisibility(View.GONE);
            }
            tweetName.setText(tipStr);

            String preOpertypestr = item.getPeropertype();
            if(preOpertypestr==null){
                preOpertype.setText(

                        StringCipher.StringDecoder.decode("","")

                );
            }else{
                preOpertype.setText(preOpertypestr);
            }
            String preOperpositiontypestr = item.getPeroperpositiontype();
            if(preOperpositiontypestr==null){
                preOperpositiontype.setText(

                        StringCipher.StringDecoder.decode("","")

                );
            }else{
                preOperpositiontype.setText(preOperpositiontypestr);
            }
            String peroperpointVariableName = item.getPeroperpointVariableName();
            if( peroperpointVariableName==null){
                preOperPosit.setText(
                        StringCipher.StringDecoder.decode("","")
                );
            }else{
                preOperPosit.setText(peroperpointVariableName);
            }

            if( preOpertypestr==null|| StringCipher.StringDecoder.decode("","").equals(preOpertypestr)){
                preOperpositiontype.setVisibility(View.GONE);
            }else{
                preOperpositiontype.setVisibility(View.VISIBLE);
            }
            if(preOperpositiontype.getVisibility()==View.GONE||!StringCipher.StringDecoder.decode("","").equals(preOperpositiontypestr)){
                preOperPosit.setVisibility(View.GONE);
            }else{
                preOperPosit.setVisibility(View.VISIBLE);
            }


            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String text = s.toString().trim();
                    item.setShuntJumpStr(TextUtils.isEmpty(text) ? null : text);
                }
            };
            shuntJumpTV.addTextChangedListener(textWatcher);
            shuntJumpTV.setTag(textWatcher);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
