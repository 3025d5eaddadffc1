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
import com.quarerel.wxautojiafujinderen.model.DiyUi;
import com.quarerel.wxautojiafujinderen.util.SizeUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class DiyUiListActivityAdapter extends BaseQuickAdapter<DiyUi, BaseViewHolder> {

    public final Set<Long> checkedIds = new HashSet<>();
    public final SimpleDateFormat dateFormat = new SimpleDateFormat(StringCipher.StringDecoder.decode("", ""), Locale.getDefault());
    public boolean moreButtonHidden = false;

    public DiyUiListActivityAdapter() {
        super(R.layout.item_diyui);
        addChildClickViewIds(R.id.btn_more);
    }

    @Override
    public void convert(BaseViewHolder helper, DiyUi item) {
        try {
            MaterialCardView cardView = helper.getView(R.id.card_view);
            String name = item.getName();
            if (TextUtils.isEmpty(name)) {
                helper.setGone(R.id.tweetName, true);
            } else {
                helper.setGone(R.id.tweetName, false);
            }
            helper.setText(R.id.tweetName, name);
            ImageView typeIcon = helper.getView(R.id.typeIcon);
            TextView typeLabel = helper.getView(R.id.typeLabel);
            typeLabel.setText(StringCipher.StringDecoder.decode("", ""));
            typeLabel.setTextColor(0xFFD98324);
            typeLabel.setBackgroundResource(R.drawable.bg_status_processing);
            typeIcon.setImageResource(R.drawable.ic_me_diy_ui);
            typeIcon.setImageTintList(ColorStateList.valueOf(0xFFD98324));
            typeIcon.setBackgroundTintList(ColorStateList.valueOf(0xFFFFF3E8));
            Long updateTime = item.getUpdateTime();
            if (updateTime == null || updateTime <= 0) {
                helper.setText(R.id.tweetUrl, StringCipher.StringDecoder.decode("", ""));
            } else {
                helper.setText(R.id.tweetUrl, dateFormat.format(new Date(updateTime)));
            }
            setCardVisible(item.getId() == null || !checkedIds.contains(item.getId()), cardView);
            helper.setGone(R.id.btn_more, moreButtonHidden);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCheckedIds(Set<Long> checkedIds) {
        this.checkedIds.clear();
        if (checkedIds != null) {
            this.checkedIds.addAll(checkedIds);
        }
    }

    public void setCardVisible(boolean visible, View cardView) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) cardView.getLayoutParams();
        if (visible) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.setMargins(SizeUtil.dpToPx(cardView.getContext(), 12f, 12), SizeUtil.dpToPx(cardView.getContext(), 6f, 6),
                    SizeUtil.dpToPx(cardView.getContext(), 12f, 12), SizeUtil.dpToPx(cardView.getContext(), 6f, 6));
            cardView.setVisibility(View.VISIBLE);
        } else {
            cardView.setVisibility(View.GONE);
            layoutParams.setMargins(0, 0, 0, 0);
            layoutParams.height = 0;
            layoutParams.width = 0;
        }
        cardView.setLayoutParams(layoutParams);
    }

    public void setMoreButtonHidden(boolean moreButtonHidden) {
        this.moreButtonHidden = moreButtonHidden;
    }
}
