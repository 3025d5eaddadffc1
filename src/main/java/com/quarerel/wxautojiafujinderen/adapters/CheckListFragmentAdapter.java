package com.quarerel.wxautojiafujinderen.adapters;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.NodeInfoBean;
import com.quarerel.wxautojiafujinderen.util.ThemeColorMapper;

public class CheckListFragmentAdapter extends BaseQuickAdapter<NodeInfoBean, BaseViewHolder> {
    public CheckListFragmentAdapter() {
        super(R.layout.item_view_check_list);
    }

    @Override
    public void convert(BaseViewHolder holder, NodeInfoBean item) {
        try {
            LinearLayout mListHeader = (LinearLayout) holder.getView(R.id.listHeader);

            TextView mTweetName = (TextView) holder.getView(R.id.tweetName);



            Context context = mTweetName.getContext();

            if (item.getClickable() && (item.getScrollable())) {
                mTweetName.setTextColor(context.getResources().getColor(R.color.lightskyblue));
                mTweetName.setTag(stringcipher.StringDecoder.decode("", ""));
            } else if (item.getClickable()) {
                mTweetName.setTextColor(context.getResources().getColor(R.color.blue));
                mTweetName.setTag(stringcipher.StringDecoder.decode("", ""));
            } else if (item.getScrollable()) {
                mTweetName.setTextColor(context.getResources().getColor(R.color.red));
                mTweetName.setTag(stringcipher.StringDecoder.decode("", ""));
            } else {
                mTweetName.setTextColor(context.getResources().getColor(R.color.black));
                mTweetName.setTag(stringcipher.StringDecoder.decode("", ""));
            }



            String s = item.getClassName();
            int className_length = countOccurrences(s, stringcipher.StringDecoder.decode("", ""));

            mListHeader.removeAllViews();

            for (int y = 0; y < className_length; y++) {
                LinearLayout.LayoutParams parm = new LinearLayout.LayoutParams(12, LinearLayout.LayoutParams.MATCH_PARENT);


                View view = new View(context);

                view.setLayoutParams(parm);

                view.setBackgroundResource(ThemeColorMapper.getThemeColor(y));

                mListHeader.addView(view);

            }

            StringBuilder sb = new StringBuilder();

            s = s.replaceAll(stringcipher.StringDecoder.decode("", ""), "");
            sb.append(s);

            // 获取展现在用户面前的标记
            if (item.isVisibleToUser()) {
                sb.append(stringcipher.StringDecoder.decode("", ""));

            }
            // 显示文本
            if (item.getText() != null) {
                sb.append(stringcipher.StringDecoder.decode("", "") + item.getText() + stringcipher.StringDecoder.decode("", ""));
            }


            mTweetName.setText(sb.toString());


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    // 要在字符串 source 中查找的子字符串为 substring
    public final int countOccurrences(String source, String substring) {
        String str = source;
        int count = 0;
        int index = 0;
        while (str.contains(substring)) {
            int foundIndex = str.indexOf(substring);
            index = foundIndex + substring.length();
            str = str.substring(index);
            count++;
        }

        return count;
    }
}
