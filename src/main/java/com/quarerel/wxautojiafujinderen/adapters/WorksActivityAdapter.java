package com.quarerel.wxautojiafujinderen.adapters;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.card.MaterialCardView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.WorkDir;
import com.quarerel.wxautojiafujinderen.util.DensityUtils;

import stringcipher.StringDecoder;

public class WorksActivityAdapter extends BaseQuickAdapter<WorkDir, BaseViewHolder> {
    public WorksActivityAdapter() {
        super(R.layout.item_works);
        addChildClickViewIds(R.id.btn_more);
    }

    @Override
    public void convert(BaseViewHolder helper, WorkDir work) {
        try {
            //初始化参数
            MaterialCardView cardView = helper.getView(R.id.card_view);

            String title = work.getTitle();
            String des = work.getDes();
            int type = work.getType();

            // 判断是否需要隐藏title
            if (TextUtils.isEmpty(title)) {
                helper.setGone(R.id.tweetName, true);
            } else {
                helper.setGone(R.id.tweetName, false);
            }

            ImageView typeIcon = helper.getView(R.id.typeIcon);
            TextView typeLabel = helper.getView(R.id.typeLabel);
            if (type == 2) {
                typeLabel.setText(StringDecoder.decode("", ""));
                typeLabel.setTextColor(0xFF7A5AF8);
                typeLabel.setBackgroundResource(R.drawable.bg_status_processing);
                typeIcon.setImageResource(R.drawable.ic_action_key);
                typeIcon.setImageTintList(ColorStateList.valueOf(0xFF7A5AF8));
                typeIcon.setBackgroundTintList(ColorStateList.valueOf(0xFFF1ECFF));
            } else {
                typeLabel.setText(StringDecoder.decode("", ""));
                typeLabel.setTextColor(0xFF4F7FD6);
                typeLabel.setBackgroundResource(R.drawable.bg_status_processing);
                typeIcon.setImageResource(R.drawable.ic_type_word);
                typeIcon.setImageTintList(ColorStateList.valueOf(0xFF4F7FD6));
                typeIcon.setBackgroundTintList(ColorStateList.valueOf(0xFFEAF2FF));
            }

            if (TextUtils.isEmpty(des)) {
                helper.setText(R.id.tweetUrl, StringDecoder.decode("", ""));
            } else {
                helper.setText(R.id.tweetUrl, work.getDes());
            }
            helper.setText(R.id.tweetName, title);

            // 根据numFive设置控件显示或隐藏
            if (work.getNumFive() == 0) {
                applyCardLayout(true, cardView);
            } else {
                applyCardLayout(false, cardView);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 设置控件显示或隐藏
    public void applyCardLayout(boolean visible, View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();

        if (visible) {
            // 显示控件
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // 设置边距
            params.setMargins(DensityUtils.dpToPx(view.getContext(), 12.0F, 12), DensityUtils.dpToPx(view.getContext(), 6.0F, 6), DensityUtils.dpToPx(view.getContext(), 12.0F, 12), DensityUtils.dpToPx(view.getContext(), 6.0F, 6));
            view.setVisibility(View.VISIBLE);
        } else {
            // 隐藏控件
            view.setVisibility(View.GONE);
            params.setMargins(0, 0, 0, 0); // 清除边距
            params.height = 0;
            params.width = 0;
        }

        view.setLayoutParams(params);
    }
}
