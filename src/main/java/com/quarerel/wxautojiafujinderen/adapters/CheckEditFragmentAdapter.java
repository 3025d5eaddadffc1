package com.quarerel.wxautojiafujinderen.adapters;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;

public class CheckEditFragmentAdapter extends BaseQuickAdapter<JobOtherConditions, BaseViewHolder> {
    public CheckEditFragmentAdapter() {
        super(R.layout.item_check_edit_other);
        addChildClickViewIds(R.id.tvDel);

    }

    @Override
    public void convert(BaseViewHolder holder, JobOtherConditions item) {
        try {
            TextView mTweetName = holder.getView(R.id.tweetName);



            Context context = mTweetName.getContext();





            StringBuilder sb = new StringBuilder();

            if (item.getType() == 3){
                sb.append(stringcipher.StringDecoder.decode("", ""));
            }else {
                String s = item.getClassName();

                s = s.replaceAll(stringcipher.StringDecoder.decode("", ""), "");
                sb.append(s + stringcipher.StringDecoder.decode("", ""));
            }


            String s = item.getClassId();
            String text = item.getContentDescription();
            // 显示文本
            if (item.getText() != null) {
                String textStr = item.getText();
                textStr = textStr.replaceAll(stringcipher.StringDecoder.decode("", ""), stringcipher.StringDecoder.decode("", ""));
                sb.append(stringcipher.StringDecoder.decode("", "") + textStr + stringcipher.StringDecoder.decode("", ""));
            }


            //显示id
            if(s != null) {
                sb.append(stringcipher.StringDecoder.decode("", "") + s + stringcipher.StringDecoder.decode("", ""));
            }
            // 显示内容描述
            if (text != null) {
                sb.append(stringcipher.StringDecoder.decode("", "") + text + stringcipher.StringDecoder.decode("", ""));
            }
            sb.append(stringcipher.StringDecoder.decode("", ""));

            mTweetName.setText(sb.toString());






        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
