package com.quarerel.wxautojiafujinderen.adapters;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.JobVariableFirstNode;
import com.quarerel.wxautojiafujinderen.util.Logger;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import org.greenrobot.eventbus.EventBus;
import cipher.StringDecoder;

public class VariableGroupNodeProvider extends BaseNodeProvider {
    public long lastClickTime = 0L;

    private void expandThenHideLoading(int position, View view, ProgressBar progressBar) {
        try {
            // 展开动画（此行执行时，动画才开始运行）
            getAdapter().expandOrCollapse(position, true, true, 210);
        } finally {
            // 在动画下一次绘制后隐藏loading，以确保当动画结束时，下级开始显示其子项时，loading已经被隐藏了
            view.post(() -> hideProgressBar(progressBar));
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull BaseNode baseNode) {
        JobVariableFirstNode entityObjectNode = (JobVariableFirstNode) baseNode;
        int size;
        if(entityObjectNode.getChildNode()!=null){
            size=entityObjectNode.getChildNode().size();
        }
        String name = entityObjectNode.getGroupName();
        if(TextUtils.isEmpty(name)){
            name = StringDecoder.decode("", "");
        }
        TextView tv_username = holder.getView(R.id.groupname);
        tv_username.setText(name);
        rotateExpandIcon(holder, baseNode, false);
        CheckBox itemCheckBox = holder.getView(R.id.checkcb);
        boolean showCheckBox = false;
        if(getAdapter()!=null){
            showCheckBox = ((VariableTreeAdapter)getAdapter()).isCheckMode();
        }
        if(showCheckBox){
            itemCheckBox.setVisibility(View.VISIBLE);
        }else{
            itemCheckBox.setVisibility(View.GONE);
        }
        itemCheckBox.setOnCheckedChangeListener(null);
        itemCheckBox.setChecked(entityObjectNode.isCheck());
        String finalName = name;
        itemCheckBox.setOnCheckedChangeListener(
            new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    entityObjectNode.setCheck(isChecked);
                    try {
                        Logger.logInfo(StringDecoder.decode("", "")+entityObjectNode.getGroupName());
                        FloatMessage info1 = new FloatMessage(666);
                        info1.setShowOne(isChecked);
                        info1.setContent(finalName);
                        EventBus.getDefault().post(info1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode baseNode, @NotNull List<?> payloads) {
        for (Object payload : payloads) {
            if (payload instanceof Integer && (int) payload == 210) {
                // 增量刷新，使用动画变更箭头
                rotateExpandIcon(helper, baseNode, true);
            }
        }
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_variables_group;
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        long now = SystemClock.uptimeMillis();
        if (now - lastClickTime < 600L) { return; }
        lastClickTime = now;
        Logger.logInfo(StringDecoder.decode("", "")+position);
        JobVariableFirstNode groupInfo = (JobVariableFirstNode) data;
        List<BaseNode> child = groupInfo.getChildNode();
        if (child != null && !child.isEmpty()) {
            int childCount = child.size();
            Logger.logInfo(StringDecoder.decode("", "")+childCount);
            if (position == RecyclerView.NO_POSITION) { return;}
            // 显示 loading
            ProgressBar loadingView = helper.getView(R.id.expand_loading);
            if (loadingView != null) { loadingView.setVisibility(View.VISIBLE);}
            // 将展开动画延迟到下一帧，给loading一帧显示的时间
            view.post(() -> expandThenHideLoading(position, view, loadingView));
        }
    }

    public final void rotateExpandIcon(BaseViewHolder helper, BaseNode item, boolean payload) {
        JobVariableFirstNode item1 = (JobVariableFirstNode) item;
        ImageView view = helper.getView(R.id.iv); //找到我们需要进行动画的箭头，这是一个ImageView
        if (item1.isExpanded()) {
            if (payload) {
                ViewCompat.animate(view).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(0f).start();
            } else {
                view.setRotation(0f);
            }
        } else {
            if (payload) {
                ViewCompat.animate(view).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(90f).start();
            } else {
                view.setRotation(90f);
            }

        }
    }

    public static void hideProgressBar(ProgressBar progressBar) {
        if (progressBar != null) { progressBar.setVisibility(View.GONE);}
    }
}
