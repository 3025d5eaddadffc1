package com.quarerel.wxautojiafujinderen.adapters;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;

public class VariableGroupListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public int selectedPosition = -1;  // 当前选中的分组位置

    public VariableGroupListAdapter() {
        super(R.layout.item_variable_group);
    }

    @Override
    public void convert(BaseViewHolder helper, String group) {
        try {
            //初始化参数
            helper.setText(R.id.groupname, group);
            
            TextView tvGroupName = helper.getView(R.id.groupname);
            boolean isSelected = (helper.getAdapterPosition() == selectedPosition);
            
            // 根据选中状态设置样式
            if (isSelected) {
                // 选中状态：使用主题色，字体加粗
                tvGroupName.setTextColor(0xFF1F5FAF);  // 主题蓝
                tvGroupName.setTypeface(null, android.graphics.Typeface.BOLD);
                tvGroupName.setAlpha(1.0f);
            } else {
                // 未选中状态：使用深色，普通字体
                tvGroupName.setTextColor(0xFF202124);  // 主文本色
                tvGroupName.setTypeface(null, android.graphics.Typeface.NORMAL);
                tvGroupName.setAlpha(0.72f);
            }

           } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置当前选中的分组位置
     * @param position 分组位置
     */
    public void setSelectedPosition(int position) {
        if (selectedPosition == position) {
            return;  // 位置未改变，不需要刷新
        }
        
        int oldPosition = selectedPosition;
        selectedPosition = position;
        
        // 刷新旧选中项和新选中项
        if (oldPosition >= 0) {
            notifyItemChanged(oldPosition);
        }
        if (selectedPosition >= 0) {
            notifyItemChanged(selectedPosition);
        }
    }

    /**
     * 获取当前选中的位置
     * @return 选中位置
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

}
