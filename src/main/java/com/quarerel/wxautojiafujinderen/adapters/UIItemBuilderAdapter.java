package com.quarerel.wxautojiafujinderen.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;

public class UIItemBuilderAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public UIItemBuilderAdapter() {
        super(R.layout.item_builder_ui);
        addChildClickViewIds(R.id.del);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        try {
            holder.setText(R.id.content, item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
