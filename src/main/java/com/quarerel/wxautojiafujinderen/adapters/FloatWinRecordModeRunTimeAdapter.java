package com.quarerel.wxautojiafujinderen.adapters;

import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.RunTime;
import com.quarerel.wxautojiafujinderen.util.Logger;

import codec.Sthree;

public class FloatWinRecordModeRunTimeAdapter extends BaseQuickAdapter<RunTime, BaseViewHolder> implements LoadMoreModule {

    public FloatWinRecordModeRunTimeAdapter() {
        super(R.layout.item_runtime);
        addChildClickViewIds(R.id.removetime, R.id.timingll);
    }

    @Override
    public void convert(BaseViewHolder helper, RunTime item) {
        try {
            TextView days = helper.getView(R.id.days);
            SwitchCompat timeSwitch = helper.getView(R.id.timingswitch);
            RunTime runTime = item;
            timeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    Logger.logInfo(Sthree.Deca("", "") + b);
                    runTime.setOpen(b);
                }
            });
            timeSwitch.setChecked(item.isOpen());
            TextView timing = helper.getView(R.id.timing);
            if (Sthree.Deca("", "").equals(item.getTimeType())) {
                String minTime = item.getMinTime();
                timing.setText(minTime);
            } else {
                String minTime = item.getMinTime();
                String timeShow = minTime;
                String maxTime = item.getMaxTime();
                timeShow = timeShow + Sthree.Deca("", "") + maxTime;
                timing.setText(timeShow);
            }

            String daysStr = item.getDays();
            if (daysStr != null) {
                days.setText(daysStr);
            } else {
                days.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
