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
import com.quarerel.wxautojiafujinderen.model.ModelDir;
import com.quarerel.wxautojiafujinderen.util.SizeUtil;

public class ModelsActivityAdapter extends BaseQuickAdapter<ModelDir, BaseViewHolder> {

    public ModelsActivityAdapter() {
        super(R.layout.item_models);
        addChildClickViewIds(R.id.btn_more);
    }

    @Override
    public void convert(BaseViewHolder helper, ModelDir item) {
        try {
            MaterialCardView cardView = helper.getView(R.id.card_view);

            String name = item.getTitle();
            String text = item.getDes();
            int currentModelType = item.getType();

            if (TextUtils.isEmpty(name)) {
                helper.setGone(R.id.tweetName, true);
            } else {
                helper.setGone(R.id.tweetName, false);
            }

            // 模型类型徽章
            ImageView typeIcon = helper.getView(R.id.typeIcon);
            TextView typeLabel = helper.getView(R.id.typeLabel);
            String label;
            int textColor;
            int bgRes;
            int iconRes;

            if (currentModelType == 2) {
                label = StringCipher.StringDecoder.decode("",""); textColor = 0xFFD14343; bgRes = R.drawable.bg_status_fail; iconRes = R.drawable.ic_check_error;
            } else if (currentModelType == 1) {
                label = StringCipher.StringDecoder.decode("",""); textColor = 0xFFD14343; bgRes = R.drawable.bg_status_fail; iconRes = R.drawable.ic_check_error;
            } else if (currentModelType == 1100) {
                label = StringCipher.StringDecoder.decode("",""); textColor = 0xFF4F7FD6; bgRes = R.drawable.bg_status_processing; iconRes = R.drawable.ic_job_ai;
            } else if (currentModelType == 1200) {
                label = StringCipher.StringDecoder.decode("",""); textColor = 0xFF2E9B62; bgRes = R.drawable.bg_status_success; iconRes = R.drawable.ic_job_ocr;
            } else if (currentModelType == 1210) {
                label = StringCipher.StringDecoder.decode("",""); textColor = 0xFF2E9B62; bgRes = R.drawable.bg_status_success; iconRes = R.drawable.ic_job_ocr;
            } else if (currentModelType == 1110) {
                label = StringCipher.StringDecoder.decode("",""); textColor = 0xFF4F7FD6; bgRes = R.drawable.bg_status_processing; iconRes = R.drawable.ic_job_ai;
            } else if (currentModelType == 1111) {
                label = StringCipher.StringDecoder.decode("",""); textColor = 0xFF4F7FD6; bgRes = R.drawable.bg_status_processing; iconRes = R.drawable.ic_job_ai;
            } else if (currentModelType == 1081) {
                label = StringCipher.StringDecoder.decode("",""); textColor = 0xFF4F7FD6; bgRes = R.drawable.bg_status_processing; iconRes = R.drawable.ic_job_ai;
            } else if (currentModelType == 1080) {
                label = StringCipher.StringDecoder.decode("",""); textColor = 0xFF4F7FD6; bgRes = R.drawable.bg_status_processing; iconRes = R.drawable.ic_job_ai;
            } else if (currentModelType == 1101) {
                label = StringCipher.StringDecoder.decode("",""); textColor = 0xFF4F7FD6; bgRes = R.drawable.bg_status_processing; iconRes = R.drawable.ic_job_ai;
            } else if (currentModelType == 1050) {
                label = StringCipher.StringDecoder.decode("",""); textColor = 0xFF4F7FD6; bgRes = R.drawable.bg_status_processing; iconRes = R.drawable.ic_job_ai;
            } else if (currentModelType == 1070) {
                label = StringCipher.StringDecoder.decode("",""); textColor = 0xFF4F7FD6; bgRes = R.drawable.bg_status_processing; iconRes = R.drawable.ic_job_ai;
            } else {
                label = StringCipher.StringDecoder.decode("",""); textColor = 0xFF6B7280; bgRes = R.drawable.bg_status_pending; iconRes = R.drawable.ic_job_ai;
            }
            typeLabel.setText(label);
            typeLabel.setTextColor(textColor);
            typeLabel.setBackgroundResource(bgRes);
            typeIcon.setImageResource(iconRes);
            typeIcon.setImageTintList(ColorStateList.valueOf(textColor));
            typeIcon.setBackgroundTintList(ColorStateList.valueOf((currentModelType == 2 || currentModelType == 1) ? 0xFFFDECEC : currentModelType == 1200 ? 0xFFE8F7EF : currentModelType == 1210 ? 0xFFE8F7EF : currentModelType == 0 ? 0xFFF2F4F7 : 0xFFEAF2FF));

            if (TextUtils.isEmpty(text)) {
                helper.setText(R.id.tweetUrl, StringCipher.StringDecoder.decode("",""));
            } else {
                helper.setText(R.id.tweetUrl, item.getDes());
            }
            helper.setText(R.id.tweetName, name);

            // 模型状态标签
            TextView modelState = helper.getView(R.id.modelstate);
            TextView txtState = helper.getView(R.id.txtstate);
            if (item.getModelState() == 1) {
                modelState.setVisibility(View.GONE);
            } else {
                modelState.setVisibility(View.VISIBLE);
            }
            if (item.getTxtState() == 1) {
                txtState.setVisibility(View.GONE);
            } else {
                txtState.setVisibility(View.VISIBLE);
            }

            if (item.getNumFive() == 0) {
                applyCardLayout(true, cardView);
            } else {
                applyCardLayout(false, cardView);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void applyCardLayout(boolean hasMore, View cardView) {
        RecyclerView.LayoutParams itemParams = (RecyclerView.LayoutParams) cardView.getLayoutParams();
        if (hasMore) {
            itemParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            itemParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            itemParams.setMargins(SizeUtil.dpToPx(cardView.getContext(), 12, 12), SizeUtil.dpToPx(cardView.getContext(), 6, 6),
                    SizeUtil.dpToPx(cardView.getContext(), 12, 12), SizeUtil.dpToPx(cardView.getContext(), 6, 6));
            cardView.setVisibility(View.VISIBLE);
        } else {
            cardView.setVisibility(View.GONE);
            itemParams.setMargins(0, 0, 0, 0);
            itemParams.height = 0;
            itemParams.width = 0;
        }
        cardView.setLayoutParams(itemParams);
    }
}
