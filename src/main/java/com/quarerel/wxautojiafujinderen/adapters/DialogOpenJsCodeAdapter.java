package com.quarerel.wxautojiafujinderen.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.JsCode;

public class DialogOpenJsCodeAdapter extends BaseQuickAdapter<JsCode, BaseViewHolder> {
    public DialogOpenJsCodeAdapter() {
        super(R.layout.item_openapp);
    }

    @Override
    public void convert(BaseViewHolder helper, JsCode model) {
        try {
            LinearLayout card_view = helper.getView(R.id.card_view);
            model.getType();
            helper.setText(R.id.tweetName, model.getTitle());
            if (model.getNumFive() == 0) {
                setItemVisible(true, card_view);
            } else {
                setItemVisible(false, card_view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setItemVisible(boolean isVisible, View itemView) {
        RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        if (isVisible) {
            //如果不设置效果和GONE一样
            param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            param.width = ViewGroup.LayoutParams.MATCH_PARENT;
            itemView.setVisibility(View.VISIBLE);
        } else {
            itemView.setVisibility(View.GONE);
            param.height = 0;
            param.width = 0;
        }
        itemView.setLayoutParams(param);
    }

}
