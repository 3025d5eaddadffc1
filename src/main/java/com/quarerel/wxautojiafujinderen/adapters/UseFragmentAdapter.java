package com.quarerel.wxautojiafujinderen.adapters;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.UseBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import stringcipher.StringDecoder;

public class UseFragmentAdapter extends BaseSectionQuickAdapter<UseBean, BaseViewHolder> {

    public UseFragmentAdapter(int normalLayout, int layoutResId, List<UseBean> data) {
        super(layoutResId, data);
        setNormalLayout(normalLayout);
        addChildClickViewIds(R.id.tweetName);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, UseBean use) {
        helper.setText(R.id.tweetName, use.getName());
        // 设置图标
        String des = use.getDes();
        if (des != null) {
            if (des.startsWith(StringDecoder.decode("", ""))) {
                // 播放图标
                helper.setImageResource(R.id.ivIcon, R.drawable.ic_play_circle_outline);
            } else if (des.startsWith(StringDecoder.decode("", ""))) {
                // 跳转箭头图标
                helper.setImageResource(R.id.ivIcon, R.drawable.ic_arrow_forward);
            } else {
                // 默认文件图标
                helper.setImageResource(R.id.ivIcon, R.drawable.ic_file_outline);
            }
        } else {
            // des为null时显示默认文件图标
            helper.setImageResource(R.id.ivIcon, R.drawable.ic_file_outline);
        }
    }

    @Override
    public void convertHeader(@NotNull BaseViewHolder helper, @NotNull UseBean item) {
        if (item != null && item.isHeader()) {
            helper.setText(R.id.tweetName, item.getName());
        }
    }
}
