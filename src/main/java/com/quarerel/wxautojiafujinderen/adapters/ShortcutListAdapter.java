package com.quarerel.wxautojiafujinderen.adapters;

import android.graphics.drawable.GradientDrawable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.ShortcutButton;

public class ShortcutListAdapter extends BaseQuickAdapter<ShortcutButton, BaseViewHolder> {

    public ShortcutListAdapter() {
        super(R.layout.item_shortcut_list);
        addChildClickViewIds(R.id.btnEditShortcut);
    }

    @Override
    public void convert(BaseViewHolder holder, ShortcutButton item) {
        holder.setText(R.id.tvButtonText, item.getButtonText());
        holder.setText(R.id.tvJobTitle, item.getJobTitle());
        
        // 设置按钮颜色
        // 使用圆角矩形作为按钮背景
        GradientDrawable drawable = new GradientDrawable();//创建drawable
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(150);//设置矩形的四个角的弧度
        drawable.setColor(item.getButtonColor());
        holder.findView(R.id.tvButtonText).setBackground(drawable);
    }
}
