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
import com.quarerel.wxautojiafujinderen.model.ImgGroupBean;
import com.quarerel.wxautojiafujinderen.util.SizeUtil;

import strings.StringDecoder;

public class ImgGroupActivityAdapter extends BaseQuickAdapter<ImgGroupBean, BaseViewHolder> {

    public ImgGroupActivityAdapter() {
        super(R.layout.item_imggroup);
        addChildClickViewIds(R.id.btn_more);
    }

    @Override
    public void convert(BaseViewHolder helper, ImgGroupBean item) {
        try {
            MaterialCardView cardView = helper.getView(R.id.card_view);
            String title = item.getTitle();
            String des = item.getDes();
            int type = item.getType();
            if (TextUtils.isEmpty(title)) {
                helper.setGone(R.id.tweetName, true);
            } else {
                helper.setGone(R.id.tweetName, false);
            }
            if (TextUtils.isEmpty(des)) {
                helper.setText(R.id.tweetUrl, StringDecoder.decode("", ""));
            } else {
                helper.setText(R.id.tweetUrl, item.getDes());
            }
            helper.setText(R.id.tweetName, title);
            ImageView typeIcon = helper.getView(R.id.typeIcon);
            TextView typeLabel = helper.getView(R.id.typeLabel);
            if (type == 0) {
                typeLabel.setText(StringDecoder.decode("", ""));
                typeLabel.setTextColor(0xFF2E9B62);
                typeLabel.setBackgroundResource(R.drawable.bg_status_success);

                typeIcon.setImageResource(R.drawable.ic_job_image);
                typeIcon.setImageTintList(android.content.res.ColorStateList.valueOf(0xFF2E9B62));
                typeIcon.setBackgroundTintList(android.content.res.ColorStateList.valueOf(0xFFE8F7EF));
                updateCardLayout(true, cardView);
            } else {
                typeLabel.setText(StringDecoder.decode("", ""));
                typeLabel.setTextColor(0xFFD14343);
                typeLabel.setBackgroundResource(R.drawable.bg_status_fail);

                typeIcon.setImageResource(R.drawable.ic_check_error);
                typeIcon.setImageTintList(android.content.res.ColorStateList.valueOf(0xFFD14343));
                typeIcon.setBackgroundTintList(android.content.res.ColorStateList.valueOf(0xFFFDECEC));
                updateCardLayout(false, cardView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateCardLayout(boolean showcard, View cardView) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) cardView.getLayoutParams();
        if (showcard) {
            cardView.setVisibility(View.VISIBLE);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.setMargins(SizeUtil.dpToPx(cardView.getContext(), 12, 12), SizeUtil.dpToPx(cardView.getContext(), 6, 6), SizeUtil.dpToPx(cardView.getContext(), 12, 12), SizeUtil.dpToPx(cardView.getContext(), 6, 6));
        } else {
            cardView.setVisibility(View.GONE);
            params.setMargins(0, 0, 0, 0);
            params.height = 0;
            params.width = 0;
        }
        cardView.setLayoutParams(params);
    }
}
