/*
 * Binds each JobVariablesDB row into the item_variables_value layout for a BaseQuickAdapter list.
 * Image-type variables show the area text and a picture loaded from the variable's content path.
 * Other types show the content text instead. Taps on operatorbtn and variablell are routed to the
 * adapter's child-click callback, not handled here.
 */
package com.quarerel.wxautojiafujinderen.adapters;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.JobVariablesDB;
import com.quarerel.wxautojiafujinderen.util.L;
import com.quarerel.wxautojiafujinderen.util.PhotoUtil;
import com.quarerel.wxautojiafujinderen.util.VariableUtil;

public class JobVariablesAdapter extends BaseQuickAdapter<JobVariablesDB,BaseViewHolder> {
    public JobVariablesAdapter(){
        super(R.layout.item_variables_value);
        // Only views registered here report clicks through the adapter's item-child-click
        // callback, so the host can tell the operator button from the variable area.
        addChildClickViewIds(R.id.operatorbtn,R.id.variablell);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobVariablesDB item) {

        // Any failure while binding is caught and printed, so a bad row is left partly bound
        // instead of breaking the whole list.
        try{

            TextView vname = helper.getView(R.id.vname);
            TextView areacontent = helper.getView(R.id.areacontent);
            TextView vcontent = helper.getView(R.id.vcontent);
            TextView variableType = helper.getView(R.id.variableType);

            SimpleDraweeView imgShow = helper.getView(R.id.imgShow);

            if(TextUtils.isEmpty(item.getVname())){
                vname.setText("");
            }else{
                vname.setText(""+item.getVname());
            }
            int type = item.getType();
            // Visibility is set in both branches on every bind because recycled row views keep
            // whatever state the previous item left behind.
            if(type==VariableUtil.TYPE_IMAGE){
                //是图像坐标组
                areacontent.setVisibility(View.VISIBLE);
                vcontent.setVisibility(View.GONE);
                imgShow.setVisibility(View.VISIBLE);
            }else{
                areacontent.setVisibility(View.GONE);
                vcontent.setVisibility(View.VISIBLE);
                imgShow.setVisibility(View.GONE);
            }
            if(type==VariableUtil.TYPE_IMAGE){
                //是图片
                String imgurl = item.getVcontent();
                // An empty path hides the image but keeps its space with INVISIBLE, while
                // non-image rows use GONE and collapse it.
                if(!TextUtils.isEmpty(imgurl)){
                    L.logInfo("图标："+imgurl);
                    PhotoUtil.loadPath(imgShow,imgurl, 200,200);
                    imgShow.setVisibility(View.VISIBLE);
                }else{
                    L.logInfo("图标：null");
                    imgShow.setVisibility(View.INVISIBLE);
                }

            }
            // Any positive edge counts as a chosen area, and all four at zero or below show the
            // prompt instead. The casts drop fractions, so left 12.7 and top 30 display as
            // (12%,30%).
            if(item.getLeft()>0 || item.getTop()>0 || item.getRight()>0 || item.getBottom()>0 ){
                areacontent.setText("默认区域："+"("+(int)item.getLeft()+"%,"+(int)item.getTop()+"%) 到 ("+(int)item.getRight()+"%,"+(int)item.getBottom()+"%)");
            }else{
                areacontent.setText("选择默认区域");
            }
            // The content text is still filled for image rows even though it is hidden for them.
            if(TextUtils.isEmpty(item.getVcontent())){
                vcontent.setText("内容：");
            }else{
                vcontent.setText("内容："+item.getVcontent());
            }
            if(TextUtils.isEmpty(item.getTypeStr())){
                variableType.setText("选择类型");
            }else{
                variableType.setText(""+item.getTypeStr());
            }
        }catch (Exception e){e.printStackTrace();}
    }

}
