package com.quarerel.wxautojiafujinderen.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.MxzUserJob;
import com.quarerel.wxautojiafujinderen.util.StorageUtil;

import java.util.Map;

public class JobRemoteFragmentAdapter extends BaseQuickAdapter<MxzUserJob, BaseViewHolder> implements LoadMoreModule {

    // 是否多选模式
    public boolean selectMode = false;
    // 记录每个任务是否被选中 (以 UUID 为键)
    public Map<Long, Boolean> selectedMap = new java.util.HashMap<>();
    // 是否隐藏所有操作控件（勾选框和下载按钮）
    public boolean hideControls = false;

    public JobRemoteFragmentAdapter() {
        super(R.layout.item_remote_job_list);
        addChildClickViewIds(R.id.download);
    }

    @Override
    public void convert(BaseViewHolder holder, MxzUserJob mxzJob) {
        try {
            holder.setText(R.id.tweetName, mxzJob.getName());

            long fileSize = mxzJob.getSizeNum() == null ? 0 : mxzJob.getSizeNum();
            if (fileSize > 0) {
                String formattedSize = StorageUtil.formatSize(holder.itemView.getContext(), fileSize);
                holder.setText(R.id.tweetout, formattedSize);
            } else {
                holder.setText(R.id.tweetout, v3.b_2.a("", ""));
            }

            // 显示上传时间和有效期
            String createdAt = mxzJob.getCreatedAt();
            String displayText = v3.b_2.a("", "");
            boolean isExpired = false;
            if (!android.text.TextUtils.isEmpty(createdAt)) {
                try {
                    java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(v3.b_2.a("", ""));
                    java.util.Date createdDate = sdf.parse(createdAt);

                    // 计算有效期至（使用 Calendar 处理跨年情况）
                    java.util.Calendar cal = java.util.Calendar.getInstance();
                    cal.setTime(createdDate);
                    cal.add(java.util.Calendar.YEAR, 1);
                    java.util.Date expireDate = cal.getTime();

                    java.text.SimpleDateFormat displaySdf = new java.text.SimpleDateFormat(v3.b_2.a("", ""));
                    displayText = displaySdf.format(createdDate) + v3.b_2.a("", "") + displaySdf.format(expireDate);

                    // 检查是否已过期
                    long now = System.currentTimeMillis();
                    long expireTimeMillis = expireDate.getTime();
                    isExpired = now > expireTimeMillis;
                } catch (Exception e) {
                    // 解析失败时显示原始时间
                    displayText = createdAt;
                    isExpired = false;
                }
            }
            holder.setText(R.id.tweetDes, displayText);
            
            // 显示/隐藏过期标签
            holder.setGone(R.id.expireBadge, !isExpired);

            // 根据模式显示/隐藏勾选框和下载 按钮
            android.widget.CheckBox checkBox = holder.getView(R.id.isSel);
            android.widget.ImageButton downloadBtn = holder.getView(R.id.download);
            
            // 如果设置了隐藏控件，则隐藏勾选框和下载按钮
            if (hideControls) {
                checkBox.setVisibility(android.view.View.GONE);
                downloadBtn.setVisibility(android.view.View.GONE);
            } else if (selectMode) {
                // 多选模式
                checkBox.setVisibility(android.view.View.VISIBLE);
                downloadBtn.setVisibility(android.view.View.GONE);
            } else {
                // 单选模式
                checkBox.setVisibility(android.view.View.GONE);
                downloadBtn.setVisibility(android.view.View.VISIBLE);
            }

            // 先移除监听，设置状态，再添加监听
            checkBox.setOnCheckedChangeListener(null);
            // 恢复选中状态
            Boolean isChecked = selectedMap.get(mxzJob.getUuid());
            checkBox.setChecked(isChecked != null ? isChecked : false);
            // 添加监听
            checkBox.setOnCheckedChangeListener((buttonView, isCheckedNow) -> {
                onItemChecked(mxzJob, buttonView, isCheckedNow);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理选中状态变化
     */
    private void onItemChecked(MxzUserJob mxzJob, android.widget.CompoundButton buttonView, boolean isChecked) {
        selectedMap.put(mxzJob.getUuid(), isChecked);
    }

    /**
     * 清空所有选择状态
     */
    public void 清空所有选择状态() {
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

    /**
     * 设置是否隐藏所有操作控件（勾选框和下载按钮）
     */
    public void setHideControls(boolean hideControls) {
        this.hideControls = hideControls;
    }
}
