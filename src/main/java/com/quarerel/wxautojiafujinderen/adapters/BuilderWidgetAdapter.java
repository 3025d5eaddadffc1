package com.quarerel.wxautojiafujinderen.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;

public class BuilderWidgetAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder holder, String item) {
        try {


            holder.setText(R.id.content,item);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public BuilderWidgetAdapter() {
        super(R.layout.item_builder_widget);
        addChildClickViewIds(R.id.content);
    }
}
