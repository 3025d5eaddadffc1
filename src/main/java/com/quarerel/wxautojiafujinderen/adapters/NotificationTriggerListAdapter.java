package com.quarerel.wxautojiafujinderen.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.NotificationTriggerConfig;

import stringcipher.StringDecoder;

public class NotificationTriggerListAdapter extends BaseQuickAdapter<NotificationTriggerConfig, BaseViewHolder> {

    public NotificationTriggerListAdapter() {
        super(R.layout.item_notification_trigger);
        addChildClickViewIds(R.id.btnDeleteTrigger);
    }

    @Override
    public void convert(BaseViewHolder holder, NotificationTriggerConfig item) {
        holder.setText(R.id.tvTriggerJobTitle, item.getJobTitle());
        holder.setText(R.id.tvTriggerContent, item.getTriggerContent());
        // 显示匹配模式
        String matchMode = item.isFuzzyMatch() ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
        holder.setText(R.id.tvTriggerMatchType, matchMode);
        // 显示启用状态
        String enableStatus = item.isEnabled() ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
        holder.setText(R.id.tvTriggerEnabled, enableStatus);
        
        // 显示强制覆盖运行状态
        String forceCoverStatus = item.isForceCoverRunning() ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
        holder.setText(R.id.tvTriggerForceCover, forceCoverStatus);
    }
}
