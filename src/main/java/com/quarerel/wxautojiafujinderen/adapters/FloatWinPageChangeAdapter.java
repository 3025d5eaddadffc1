package com.quarerel.wxautojiafujinderen.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.NodeSelBean;

import codec.Sthree;

public class FloatWinPageChangeAdapter extends BaseQuickAdapter<NodeSelBean, BaseViewHolder> {

    public FloatWinPageChangeAdapter() {
        super(R.layout.item_page_change);
    }


    @Override
    public void convert(BaseViewHolder helper, NodeSelBean item) {
        try {

            if (item.getText() != null) {
                helper.setText(R.id.content, Sthree.Deca("", "") + item.getClassName() + Sthree.Deca("", "") + item.getText() + Sthree.Deca("", ""));
            } else {
                helper.setText(R.id.content, Sthree.Deca("", "") + item.getClassName());
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
