package com.quarerel.wxautojiafujinderen.adapters;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.KamiBean;

import java.text.SimpleDateFormat;
import java.util.Map;

public class KamiapkActivityAdapter extends BaseQuickAdapter<KamiBean, BaseViewHolder> implements LoadMoreModule {

    // 是否多选模式
    public boolean selectMode = false;
    // 记录每个卡密是否被选中
    public Map<Long, Boolean> selectedMap = new java.util.HashMap<>();

    public KamiapkActivityAdapter() {
        super(R.layout.item_kami_value);
        // 注册操作按钮的点击事件
        addChildClickViewIds(R.id.opertype, R.id.apkkey);
    }

    @Override
    public void convert(BaseViewHolder holder, KamiBean kamiBean) {
        try {
            // 获取视图
            android.widget.CheckBox checkBox = holder.getView(R.id.isSel);
            android.widget.TextView tvOuttime = holder.getView(R.id.outtime);
            android.widget.TextView tvKeydes = holder.getView(R.id.keydes);
            android.widget.TextView tvDevuuid = holder.getView(R.id.devuuid);
            android.widget.TextView tvApkkey = holder.getView(R.id.apkkey);
            android.widget.TextView tvOpertype = holder.getView(R.id.opertype);

            // 设置卡密描述
            String des = kamiBean.getDes() != null ? kamiBean.getDes() : "";
            tvKeydes.setText(v3.b_2.a("", "") + des);

            // 设置关联设备
            String uuid = kamiBean.getUid() != null ? kamiBean.getUid() : "";
            tvDevuuid.setText(v3.b_2.a("", "") + uuid);

            // 设置卡密
            String key = kamiBean.getApkkey() != null ? kamiBean.getApkkey() : "";
            tvApkkey.setText(v3.b_2.a("", "") + key);

            // 设置过期时间
            java.util.Date exptime = new java.util.Date(kamiBean.getOuttime());
            String timeStr = new SimpleDateFormat(v3.b_2.a("", "")).format(exptime);
            tvOuttime.setText(v3.b_2.a("", "") + timeStr);

            // 根据模式显示/隐藏勾选框和操作按钮
            if (selectMode) {
                checkBox.setVisibility(View.VISIBLE);
                tvOpertype.setVisibility(View.GONE);
            } else {
                checkBox.setVisibility(View.GONE);
                tvOpertype.setVisibility(View.VISIBLE);
            }

            // 设置勾选框状态
            checkBox.setOnCheckedChangeListener(null); // 先移除监听，避免循环
            Boolean isChecked = selectedMap.get(kamiBean.getId());
            checkBox.setChecked(isChecked != null ? isChecked : false);
            checkBox.setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
                    selectedMap.put(kamiBean.getId(), isChecked);
                }
            });
            
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清空所有选择状态
     */
    public void clearSelection() {
        selectedMap.clear();
    }

    /**
     * 获取选中状态表
     */
    public Map<Long, Boolean> getSelectedMap() {
        return selectedMap;
    }

    /**
     * 设置是否多选模式
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }
}
