package com.quarerel.wxautojiafujinderen.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobMore;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class JobMeActivityAdapter extends BaseQuickAdapter<Job, BaseViewHolder> {
    public Map<Long, Boolean> checkedStates = new HashMap<>();
    public boolean selectMode = false;

    public JobMeActivityAdapter(List<Job> data) {
        super(R.layout.item_flow_row, data);
        addChildClickViewIds(R.id.btnAction,R.id.titlell);
    }

    @Override
    public void convert(BaseViewHolder helper, Job item) {
        try {
            CheckBox isSel = helper.getView(R.id.isSel);
            ImageView imgLock = helper.getView(R.id.imgLock);
            ImageButton btnAction=  helper.getView(R.id.btnAction);

            TextView itemIndex = helper.getView(R.id.itemIndex);
            String indexStr=String.valueOf(helper.getBindingAdapterPosition()+1)+StringCipher.StringDecoder.decode("","");
            itemIndex.setText(indexStr);
            Context context = helper.itemView.getContext();
            SharedPreferences prefs = context.getSharedPreferences(
                    StringCipher.StringDecoder.decode("","")
                    , Context.MODE_PRIVATE);
            Set<String> ids = prefs.getStringSet(
                    StringCipher.StringDecoder.decode("","")
                    , new HashSet<>());
            if(ids.contains(String.valueOf(item.getId()))){
                //visible
                helper.setGone(R.id.pinnedLeftBg,false);
            }else{

                helper.setGone(R.id.pinnedLeftBg,true);
            }


            if(item.getLockState()==null||item.getLockState()==0){
                //未锁
                imgLock.setVisibility(View.GONE);
            }else{
                //锁
                imgLock.setVisibility(View.VISIBLE);
            }
            helper.setText(R.id.tvFlowName, item.getTitle());

            String extra = item.getUseDes();
            if (TextUtils.isEmpty(extra)) {
                String usepx = item.getUsepx();
                if (usepx == null) {

                    extra = StringCipher.StringDecoder.decode("","");

                } else {
                    extra = StringCipher.StringDecoder.decode("","") + usepx;
                }
            }
            helper.setText(R.id.tvFlowDesc,
                    extra
            );


            if(selectMode){
                isSel.setVisibility(View.VISIBLE);
                btnAction.setVisibility(View.GONE);
            }else{

                isSel.setVisibility(View.GONE);
                btnAction.setVisibility(View.VISIBLE);
            }
            isSel.setOnCheckedChangeListener(null);

            Boolean isChecked=checkedStates.get(item.getId());
            isSel.setChecked(isChecked!=null?isChecked:false);

            isSel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    checkedStates.put(item.getId(), isChecked);
                }
            });



            String targetPackageStr = item.getTargetPackage();
            JobMore jobMore = null;
            if (targetPackageStr != null) {
                jobMore = GsonUtil.fromJson(targetPackageStr, JobMore.class);
            }
            boolean isOpenTime = false;
            if (jobMore != null) {
                isOpenTime = jobMore.isOpenTime();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void clearChecked() {
        checkedStates.clear();
    }
    public Map<Long, Boolean> getCheckedStates() {
        return checkedStates;
    }
    public void setSelectMode(boolean isSelectMode) {
        this.selectMode=isSelectMode;
    }
}
