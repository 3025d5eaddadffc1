package com.quarerel.wxautojiafujinderen.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.ImgOCRBean;

public class DialogOpenTZAdapter extends BaseQuickAdapter<ImgOCRBean, BaseViewHolder> {

    public DialogOpenTZAdapter() {
        super(R.layout.item_openapp);
    }

    @Override
    public void convert(BaseViewHolder helper, ImgOCRBean item) {
        try {
            final LinearLayout cardView = helper.getView(R.id.card_view);
            item.getType();
            helper.setText(R.id.tweetName, item.getTitle());
            if (item.getNumOne() == 0) {
                setCardVisible(true, cardView);
            } else {
                setCardVisible(false, cardView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCardVisible(boolean b, View view) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (b) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
            layoutParams.height = 0;
            layoutParams.width = 0;
        }
        view.setLayoutParams(layoutParams);
    }

}
