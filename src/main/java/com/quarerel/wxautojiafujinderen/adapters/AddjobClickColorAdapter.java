package com.quarerel.wxautojiafujinderen.adapters;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.ClickColorBean;

public class AddjobClickColorAdapter extends BaseQuickAdapter<ClickColorBean, BaseViewHolder> {
    public AddjobClickColorAdapter() {
        super(R.layout.item_addjob_clickcolor);
        addChildClickViewIds(R.id.del);
    }

    @Override
    public void convert(BaseViewHolder holder, ClickColorBean item) {
        try {
            View colorshow = holder.getView(R.id.colorshow);
            int colorId = item.getColorId();
            // 修改背景颜色
            GradientDrawable drawable = (GradientDrawable) colorshow.getBackground().mutate();
            drawable.setColor(colorId);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
