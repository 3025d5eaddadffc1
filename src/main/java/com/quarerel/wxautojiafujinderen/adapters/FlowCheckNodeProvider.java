package com.quarerel.wxautojiafujinderen.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobInfoSimple;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.NodeInfoBean;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import org.greenrobot.eventbus.EventBus;
import cipher.StringDecoder;

public class FlowCheckNodeProvider extends BaseNodeProvider {
    public FlowCheckNodeProvider() {
        addChildClickViewIds(R.id.tweetName);
        addChildClickViewIds(R.id.iv);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull BaseNode baseNode) {
        NodeInfoBean entityObjectNode = (NodeInfoBean) baseNode;
        LinearLayout layout = holder.getView(R.id.listHeader);
        TextView tv_username = holder.getView(R.id.tweetName);
        if (entityObjectNode.getChildNode() == null
            || entityObjectNode.getChildNode().size() == 0) {
            //不展开 icon
            holder.setGone(R.id.iv, true);
        } else {
            holder.setGone(R.id.iv, false);
            holder.setImageResource(R.id.iv, R.mipmap.arrow_r);
        }
        String className = entityObjectNode.getClassName();
        if(className==null){
            className = StringDecoder.decode("", "");
        }
        Context ctx = tv_username.getContext();

        String entityText = entityObjectNode.getText();
        JobOtherConditions entity = JobInfoUtils.getExtraConditions();
        JobOtherConditions entity2 = JobInfoUtils.getConditions();
        if(entity!=null || entity2!=null){
            if(entityObjectNode.isVisibleToUser()){
                tv_username.setTextColor(ctx.getResources().getColor(R.color.springgreen));
            }else{
                tv_username.setTextColor(ctx.getResources().getColor(R.color.white));
            }
        }else{
            if((entityObjectNode.getClickable() || entityObjectNode.getScrollable() ||entityObjectNode.isLongClickable()) && entityObjectNode.isVisibleToUser()){
                tv_username.setTextColor(ctx.getResources().getColor(R.color.springgreen));
            }else if(!TextUtils.isEmpty(entityText) && entityObjectNode.isVisibleToUser()){
                tv_username.setTextColor(ctx.getResources().getColor(R.color.goldenrod));
            }else{
                tv_username.setTextColor(ctx.getResources().getColor(R.color.white));
            }
        }
        int keyCount = countOccurrences(className,StringDecoder.decode("", ""));
        int t = entityObjectNode.getDepth();
        int layoutCount = Math.max(keyCount,t);
        layout.removeAllViews();
        for (int i = 0; i < layoutCount; i++) {
            LinearLayout.LayoutParams lp = new LinearLayout
                .LayoutParams(12,
                              LinearLayout.LayoutParams.MATCH_PARENT);
            // 创建虚拟布局
            View view = new View(ctx);
            view.setLayoutParams(lp);
            layout.addView(view);
        }
        StringBuilder data = new StringBuilder();
        data.append(className.replaceAll(StringDecoder.decode
            ("", ""), ""));
        if(entityObjectNode.isVisibleToUser()){
            data.append(StringDecoder.decode("", ""));
        }
        if(entityObjectNode.getText()!=null){
            data.append(
                StringDecoder.decode("", "")+entityObjectNode.getText()+
                    StringDecoder.decode("", ""));
        }
        if(!TextUtils.isEmpty(entityObjectNode.getContentDescription())){
            data.append(
                StringDecoder.decode("", "")+entityObjectNode.getContentDescription()+
                    StringDecoder.decode("", ""));
        }
        tv_username.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv_username.setText(data.toString());
        rotateExpandIcon(holder,baseNode,false);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode baseNode, @NotNull List<?> payloads) {
        for (Object payload : payloads) {
            if (payload instanceof Integer && (int) payload == 110) {
                // 增量刷新，使用动画变更箭头
                rotateExpandIcon(helper, baseNode, true);
            }
        }
    }

    public final int countOccurrences(String input,String key){
        int count=0;
        // 遍历字符串直到找不到key
        while (input.contains(key)) {
            input = input.substring(input.indexOf(key) + key.length());
            count++;
        }
        return count;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_flow_check_list;
    }

    @Override
    public void onChildClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        super.onChildClick(helper, view, data, position);

        int id = view.getId();
        if (id == R.id.iv) {
            getAdapter().expandOrCollapse(position, true, true, 110);
        } else if (id == R.id.tweetName) {
            NodeInfoBean nodeInfoBean = (NodeInfoBean) data;
            JobInfoSimple nodeInfoStep = new JobInfoSimple();
            JobOtherConditions entity = JobInfoUtils.getExtraConditions();
            JobOtherConditions entity2 = JobInfoUtils.getConditions();
            if(entity!=null){
                int type=entity.getType();
                if(type==911){
                    nodeInfoStep.setType(911);
                }else if(type==927){
                    nodeInfoStep.setType(type);
                }
            }else if(entity2!=null){
                int type=entity2.getType();
                if(type==2004){
                    nodeInfoStep.setType(2004);
                }else if(type==2018){
                    nodeInfoStep.setType(type);
                }
            }else{
                JobInfo info = JobInfoUtils.getCurrentJobInfo();
                if(info!=null){
                    int type = info.getType();
                    if(type==20){
                        nodeInfoStep.setType(20);
                    }
                    if(type==30){
                        nodeInfoStep.setType(30);
                    }
                    if(type==73){
                        nodeInfoStep.setType(73);
                    }
                }
            }
            nodeInfoStep.setInfo(nodeInfoBean);
            EventBus.getDefault().post(nodeInfoStep);
        }
    }

    public final void rotateExpandIcon(BaseViewHolder helper, BaseNode item, boolean payload) {
        NodeInfoBean item1 = (NodeInfoBean) item;
        ImageView view = helper.getView(R.id.iv); //找到我们需要进行动画的箭头，这是一个ImageView
        if (item1.isExpanded()) {
            if (payload) {
                ViewCompat.animate(view).setDuration(200)
                    .setInterpolator(new DecelerateInterpolator())
                    .rotation(0f)
                    .start();
            } else {
                view.setRotation(0f);
            }
        } else {
            if (payload) {
                ViewCompat.animate(view)
                    .setDuration(200)
                    .setInterpolator(new DecelerateInterpolator())
                    .rotation(90f)
                    .start();
            } else {
                view.setRotation(90f);
            }
        }
    }
}
