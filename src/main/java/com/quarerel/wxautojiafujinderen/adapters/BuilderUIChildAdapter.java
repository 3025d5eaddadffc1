package com.quarerel.wxautojiafujinderen.adapters;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.UiNode;

public class BuilderUIChildAdapter extends BaseQuickAdapter<UiNode, BaseViewHolder> {
    public BuilderUIChildAdapter() {
        super(R.layout.item_buildui_child_weight);
        addChildClickViewIds(R.id.btnMinus,R.id.btnPlus,R.id.tvType,R.id.ivChildMenu);

    }

    @Override
    public void convert(BaseViewHolder holder, UiNode item) {
        try {
            TextView tvType = holder.getView(R.id.tvType);
            TextView tvWeight = holder.getView(R.id.tvWeight);

            tvType.setText(item.type);
            tvWeight.setText("" + item.weight);



        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
