package com.quarerel.wxautojiafujinderen.adapters;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.card.MaterialCardView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.JsCode;
import com.quarerel.wxautojiafujinderen.util.SizeUtil;

public class JsListActivityAdapter extends BaseQuickAdapter<JsCode, BaseViewHolder> {

    public JsListActivityAdapter() {
        super(R.layout.item_js_item);
        addChildClickViewIds(R.id.btn_more);  // 添加更多按钮ID
    }

    @Override
    public void convert(BaseViewHolder holder, JsCode jsCode) {
        try {

            MaterialCardView cardView = holder.getView(R.id.card_view);

            String title = jsCode.getTitle();
            String des = jsCode.getDes();
            if (TextUtils.isEmpty(title)) {
                holder.setGone(R.id.tweetName, true);
            } else {
                holder.setGone(R.id.tweetName, false);
            }
            if (TextUtils.isEmpty(des)) {
                holder.setText(R.id.tweetUrl, v3.b_2.a("", ""));
            } else {
                holder.setText(R.id.tweetUrl, jsCode.getDes());
            }
            holder.setText(R.id.tweetName, title);

            // 设置JS类型图标
            ImageView typeIcon = holder.getView(R.id.typeIcon);

            // 隐藏类型文字标签，只显示圆角图标
            holder.setGone(R.id.typeLabel, true);

            // JS图标及着色
            typeIcon.setImageResource(R.drawable.ic_type_js);
            typeIcon.setImageTintList(ColorStateList.valueOf(0xFF7A5AF8));
            typeIcon.setBackgroundTintList(ColorStateList.valueOf(0xFFF1ECFF));

            // 获取 number_five 字段
            int state = jsCode.getNumFive();
            // 根据state状态切换展开/收起
            if (state == 0) {
                setExpanded(true, cardView);

            } else {
                setExpanded(false, cardView);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 辅助函数：切换展开/收起状态
    public void setExpanded(boolean expanded, View view) {
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (expanded) {
            // 展开状态：恢复正常高度和宽度
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;

            // 恢复边距
            int horizontalMarginDp = 12;
            int verticalMarginDp = 6;

            // 将 dp 转换为 px
            int horizontalMarginPx = SizeUtil.dpToPx(view.getContext(), horizontalMarginDp, 12);
            int verticalMarginPx = SizeUtil.dpToPx(view.getContext(), verticalMarginDp, 6);

            params.setMargins(horizontalMarginPx, verticalMarginPx, horizontalMarginPx, verticalMarginPx);

            // 显示子视图
            view.setVisibility(View.VISIBLE);
        } else {
            // 收起状态：设置为0，完全收起，并移除 margin
            view.setVisibility(View.GONE);
            params.setMargins(0, 0, 0, 0); // 移除边距
            params.height = 0;
            params.width = 0;
        }
        view.setLayoutParams(params);
    }
}
