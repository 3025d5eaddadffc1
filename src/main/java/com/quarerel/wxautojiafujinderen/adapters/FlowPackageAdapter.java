package com.quarerel.wxautojiafujinderen.adapters;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.ExtendInfo;

public class FlowPackageAdapter extends BaseQuickAdapter<ExtendInfo.FlowlistDTO, BaseViewHolder> {

    public FlowPackageAdapter() {
        super(R.layout.item_pay_list);

    }


    /**
     * 设置 TextView 内容并根据内容是否为空控制可见性
     */
    public static void setTextOrHide(BaseViewHolder helper, int viewId, String value) {
        View view = helper.getView(viewId);
        if (view == null) {
            return;
        }
        if (value == null || value.length() == 0) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        helper.setText(viewId, value);
    }

    public static String trimToEmpty(String value) {
        return value == null ? "" : value.trim();
    }

    @Override
    public void convert(BaseViewHolder holder, ExtendInfo.FlowlistDTO item) {
        try {
            double minPay = item.getPaymonery() == null ? 0 : (item.getPaymonery() / 100d);
            holder.setText(R.id.tweetName, holder.getView(R.id.tweetName).getContext().getString(R.string.flow_pkg_price_limit, minPay));

            // 副标题：优先“描述”，回退“订购描述”
            String description = trimToEmpty(item.getMiaoshu());
            String orderDesc = trimToEmpty(item.getFlowDesc());
            String subtitle = description.length() > 0 ? description : orderDesc;
            setTextOrHide(holder, R.id.des, subtitle);

            // 底部显示：有则显示
            setTextOrHide(holder, R.id.tweetDes, trimToEmpty(item.getXianshi()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
