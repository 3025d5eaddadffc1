package com.quarerel.wxautojiafujinderen.adapters;

import android.graphics.Rect;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.JobVariableSecondNode;
import com.quarerel.wxautojiafujinderen.model.JobVariablesDB;
import com.quarerel.wxautojiafujinderen.util.ImageLoader;
import com.quarerel.wxautojiafujinderen.util.Logger;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import org.greenrobot.eventbus.EventBus;
import cipher.StringDecoder;

public class VariableValueNodeProvider extends BaseNodeProvider {
    public long lastOperatorClickTime = 0L;

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull BaseNode baseNode) {
        JobVariableSecondNode entityObjectNode = (JobVariableSecondNode) baseNode;
        JobVariablesDB variablesDB = entityObjectNode.getJobVariablesDB();
        int size;
        if(entityObjectNode.getChildNode()!=null){
            size=entityObjectNode.getChildNode().size();
        }
        try {
            TextView tv_vname = holder.getView(R.id.vname);
            TextView tv_area = holder.getView(R.id.areacontent);
            TextView tv_vcontent = holder.getView(R.id.vcontent);
            TextView tv_vtype = holder.getView(R.id.variableType);

            ImageButton operatorBtn = holder.getView(R.id.operatorbtn);
            SimpleDraweeView draweeView = holder.getView(R.id.imgShow);
            CheckBox itemCheckBox = holder.getView(R.id.checkcb);
            boolean showCheckBox = false;
            if(getAdapter()!=null){
                showCheckBox = ((VariableTreeAdapter)getAdapter()).isCheckMode();
            }
            if(showCheckBox){
                itemCheckBox.setVisibility(View.VISIBLE);
                operatorBtn.setVisibility(View.GONE);
            }else{
                itemCheckBox.setVisibility(View.GONE);
                operatorBtn.setVisibility(View.VISIBLE);
            }

            if(TextUtils.isEmpty(variablesDB.getVname())){
                tv_vname.setText("");
            }else{
                tv_vname.setText(""+variablesDB.getVname());
            }
            itemCheckBox.setOnCheckedChangeListener(null);
            itemCheckBox.setChecked(entityObjectNode.isCheck());
            itemCheckBox.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        entityObjectNode.setCheck(isChecked);
                    }
                });
            int ty = variablesDB.getType();
            if(ty==5){
                tv_area.setVisibility(View.VISIBLE);
                tv_vcontent.setVisibility(View.GONE);
                draweeView.setVisibility(View.VISIBLE);
            }else{
                tv_area.setVisibility(View.GONE);
                tv_vcontent.setVisibility(View.VISIBLE);
                draweeView.setVisibility(View.GONE);
            }
            if(ty==5){
                String path = variablesDB.getVcontent();
                if(!TextUtils.isEmpty(path)){
                    Logger.logInfo(StringDecoder.decode("", "")+path);
                    draweeView.setTag(path);
                    draweeView.setVisibility(View.VISIBLE);
                    draweeView.post(() -> loadImageIfShown(draweeView, path));
                }else{
                    Logger.logInfo(StringDecoder.decode("", ""));
                    draweeView.setVisibility(View.INVISIBLE);
                }
            }
            if(variablesDB.getLeft()>0||variablesDB.getTop()>0||variablesDB.getRight()>0||variablesDB.getBottom()>0){
                tv_area.setText(StringDecoder.decode("", "")+(int)variablesDB.getLeft()+
                    StringDecoder.decode("", "")+(int)variablesDB.getTop()+
                    StringDecoder.decode("", "")+(int)variablesDB.getRight()+
                    StringDecoder.decode("", "")+(int)variablesDB.getBottom()+
                    StringDecoder.decode("", ""));
            }else{
                tv_area.setText(StringDecoder.decode("", ""));
            }

            if(TextUtils.isEmpty(variablesDB.getVcontent())){
                tv_vcontent.setText(StringDecoder.decode("", ""));
            }else{
                tv_vcontent.setText(StringDecoder.decode("", "")+variablesDB.getVcontent());
            }

            if(TextUtils.isEmpty(variablesDB.getTypeStr())){
                tv_vtype.setText(StringDecoder.decode("", ""));
            }else{
                tv_vtype.setText(""+variablesDB.getTypeStr());
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public static void loadImageIfShown(SimpleDraweeView draweeView, String expectedPath) {
        // 防御：tag 必须匹配
        Object tag = draweeView.getTag();
        Rect rect=new Rect();
        if (!expectedPath.equals(tag)) return;
        // 防御：控件可见才加载
        if (!draweeView.isShown()||!draweeView.getGlobalVisibleRect(rect)) return;
        ImageLoader.loadPath(draweeView, expectedPath, 200, 200);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode baseNode, @NotNull List<?> payloads) {
        for (Object payload : payloads) {
            if (payload instanceof Integer) {
                int i=(int)payload;
            }
        }
    }

    @Override
    public int getLayoutId() {
        addChildClickViewIds(R.id.operatorbtn);
        addChildClickViewIds(R.id.variablell);
        return R.layout.item_float_variables_value;
    }

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public void onChildClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        final int id = view.getId();
        BaseNodeAdapter adapter = (BaseNodeAdapter) getAdapter();
        if (adapter == null) { return;}
        int parentPosition = adapter.findParentNode(data);
        List<BaseNode> allData = adapter.getData();
        int flag = -1;
        for (int i = 0; i < allData.size(); i++) {
            if (allData.get(i) != data) {
                if (!allData.get(i).equals(data)) { continue;}
            }
            flag = i;
            break;
        }
        Logger.logInfo(StringDecoder.decode("", "")+parentPosition+StringDecoder
            .decode("", "")+position+StringDecoder.decode("", "")+flag);
        if(flag==-1){
            Logger.logInfo(StringDecoder.decode("", ""));
            return;
        }
        FloatMessage info1 = null;
        JobVariableSecondNode var = (JobVariableSecondNode) data;
        boolean isSys=var.getJobVariablesDB().getIsSys();
        if (id == R.id.operatorbtn) {
            long now = SystemClock.uptimeMillis();
            if (now - lastOperatorClickTime < 500L) {
                return;
            }
            lastOperatorClickTime = now;
            info1 = new FloatMessage(650);
            info1.setVariablesDB(data);
            info1.setPosition(parentPosition);
            info1.setShow(isSys);
        } else if (id == R.id.variablell) {
            info1 = new FloatMessage(651);
            info1.setVariablesDB(data);
            info1.setShow(isSys);
        }
        if (info1!=null) {
            EventBus.getDefault().post(info1);
        }
    }
}
