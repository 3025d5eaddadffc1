package com.quarerel.wxautojiafujinderen.adapters;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.MyApk;

import java.util.HashMap;
import java.util.Map;

public class MyApkActivityAdapter extends BaseQuickAdapter<MyApk, BaseViewHolder> implements LoadMoreModule {

    public boolean selectMode = false; // 是否处于多选模式
    public boolean moveMode = false; // 是否处于迁移模式
    // 选中状态Map
    public Map<Long, Boolean> checkedStates = new HashMap<>();

    public MyApkActivityAdapter() {
        super(R.layout.item_myapk_list);
        addChildClickViewIds(R.id.download,R.id.qianyi);
    }

    @Override
    public void convert(BaseViewHolder helper, MyApk item) {
        try {
            CheckBox checkBox = helper.getView(R.id.isSel);
            ImageButton btn2=  helper.getView(R.id.download);
            ImageButton btnQianyi=  helper.getView(R.id.qianyi);
            // 控制按钮显示隐藏
            if (selectMode) {
                checkBox.setVisibility(View.VISIBLE);
                btn2.setVisibility(View.GONE);
            } else {
                checkBox.setVisibility(View.GONE);
                btn2.setVisibility(View.VISIBLE);
            }

            if (moveMode) {
                btnQianyi.setVisibility(View.VISIBLE);
                btn2.setVisibility(View.GONE);
            } else {
                btnQianyi.setVisibility(View.GONE);
                btn2.setVisibility(View.VISIBLE);
            }

            // 先解绑，避免复用问题
            checkBox.setOnCheckedChangeListener(null);
            
            // 使用Map存储选中状态
            Boolean checked = checkedStates.get(item.getId());
            checkBox.setChecked(checked != null ? checked : false);
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onItemChecked(item, buttonView, isChecked));

            helper.setText(R.id.tweetName, StringCipher.StringDecoder.decode("","") + item.getTitle());
            // genState 映射成状态徽章
            int genState = item.getGenState();
            TextView genStateBadge = helper.getView(R.id.genStateBadge);
            if (genState == 3) {
                genStateBadge.setText(StringCipher.StringDecoder.decode("",""));
                genStateBadge.setTextColor(0xFF2E9B62);
                genStateBadge.setBackgroundResource(R.drawable.bg_status_success);
            } else if (genState == 2) {
                genStateBadge.setText(StringCipher.StringDecoder.decode("",""));
                genStateBadge.setTextColor(0xFFD14343);
                genStateBadge.setBackgroundResource(R.drawable.bg_status_fail);
            } else if (genState == 1) {
                genStateBadge.setText(StringCipher.StringDecoder.decode("",""));
                genStateBadge.setTextColor(0xFF4F7FD6);
                genStateBadge.setBackgroundResource(R.drawable.bg_status_processing);
            } else {
                genStateBadge.setText(StringCipher.StringDecoder.decode("",""));
                genStateBadge.setTextColor(0xFF6B7280);
                genStateBadge.setBackgroundResource(R.drawable.bg_status_pending);
            }
            String des = item.getDes();
            View desRow = helper.getView(R.id.desRow);
            if (!TextUtils.isEmpty(des)) {
                desRow.setVisibility(View.VISIBLE);
                helper.setText(R.id.tweetDes, des);
            } else {
                desRow.setVisibility(View.GONE);
            }
            String userjobname = item.getUserjobname();
            View updateFlowRow = helper.getView(R.id.updateFlowRow);
            if (!TextUtils.isEmpty(userjobname)) {
                updateFlowRow.setVisibility(View.VISIBLE);
                helper.setText(R.id.tvUpdateFlow, StringCipher.StringDecoder.decode("","") + userjobname);
            } else {
                updateFlowRow.setVisibility(View.GONE);
            }
            String apkupdatetime = item.getApkupdatetime();
            View effectTimeRow = helper.getView(R.id.effectTimeRow);
            if (!TextUtils.isEmpty(apkupdatetime)) {
                effectTimeRow.setVisibility(View.VISIBLE);
                helper.setText(R.id.tvEffectTime, StringCipher.StringDecoder.decode("","") + apkupdatetime);
            } else {
                effectTimeRow.setVisibility(View.GONE);
            }
            String localurl = item.getLocalurl();
            View tipRow = helper.getView(R.id.tipRow);
            if (TextUtils.isEmpty(localurl)) {
                tipRow.setVisibility(View.VISIBLE);
                helper.setText(R.id.devicename, StringCipher.StringDecoder.decode("",""));
            } else {
                tipRow.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 记录选中状态
     */
    private void onItemChecked(MyApk item, CompoundButton buttonView, boolean isChecked) {
        checkedStates.put(item.getId(), isChecked);
    }

    /**
     * 清空选中状态
     */
    public void clearSelection() {
        checkedStates.clear();
    }

    /**
     * 获取选中状态Map
     */
    public Map<Long, Boolean> getCheckedStates() {
        return checkedStates;
    }

    public void setMoveMode(boolean moveMode) {
        this.moveMode = moveMode;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }
}
