package com.quarerel.wxautojiafujinderen.adapters;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.JobVariablesDB;
import com.quarerel.wxautojiafujinderen.util.FrescoImageLoader;
import com.quarerel.wxautojiafujinderen.util.Logger;

import stringcipher.StringDecoder;

public class SysVariablesActivityAdapter extends BaseQuickAdapter<JobVariablesDB, BaseViewHolder> {

    public SysVariablesActivityAdapter() {
        super(R.layout.item_variables_value);
        addChildClickViewIds(R.id.operatorbtn, R.id.variablell);
    }

    @Override
    public void convert(final BaseViewHolder baseViewHolder, JobVariablesDB jobVariablesDB) {
        try {
            TextView vname_et = baseViewHolder.getView(R.id.vname);
            TextView tv_areacontent = baseViewHolder.getView(R.id.areacontent);
            TextView vcontent_et = baseViewHolder.getView(R.id.vcontent);
            TextView tv_variableType = baseViewHolder.getView(R.id.variableType);
            SimpleDraweeView imgShow = baseViewHolder.getView(R.id.imgShow);

            if (TextUtils.isEmpty(jobVariablesDB.getVname())) {
                vname_et.setText("");
            } else {
                vname_et.setText(jobVariablesDB.getVname() + "");
            }
            int type = jobVariablesDB.getType();
            if (type == 5) {//区域
                tv_areacontent.setVisibility(View.VISIBLE);
                vcontent_et.setVisibility(View.GONE);
                // 显示图片
                imgShow.setVisibility(View.VISIBLE);
            } else {
                tv_areacontent.setVisibility(View.GONE);
                vcontent_et.setVisibility(View.VISIBLE);
                // 隐藏图片
                imgShow.setVisibility(View.GONE);
            }

            if (type == 5) {//区域
                String vcontentPath = jobVariablesDB.getVcontent();
                if (!TextUtils.isEmpty(vcontentPath)) {
                    Logger.logInfo(StringDecoder.decode("", "") + vcontentPath);
                    FrescoImageLoader.loadPath(imgShow, vcontentPath, 200, 200);
                    imgShow.setVisibility(View.VISIBLE);
                } else {
                    Logger.logInfo(StringDecoder.decode("", ""));
                    imgShow.setVisibility(View.INVISIBLE);
                }
            }

            // 显示选择的区域
            if (jobVariablesDB.getLeft() > 0 || jobVariablesDB.getTop() > 0
                    || jobVariablesDB.getRight() > 0 || jobVariablesDB.getBottom() > 0) {
                tv_areacontent.setText(StringDecoder.decode("", "") + (int) jobVariablesDB.getLeft() + StringDecoder.decode("", "") + (int) jobVariablesDB.getTop() + StringDecoder.decode("", "") + (int) jobVariablesDB.getRight() + StringDecoder.decode("", "") + (int) jobVariablesDB.getBottom() + StringDecoder.decode("", ""));
            } else {
                tv_areacontent.setText(StringDecoder.decode("", ""));
            }


            if (TextUtils.isEmpty(jobVariablesDB.getVcontent())) {
                vcontent_et.setText(StringDecoder.decode("", ""));
            } else {
                vcontent_et.setText(StringDecoder.decode("", "") + jobVariablesDB.getVcontent());
            }

            if (TextUtils.isEmpty(jobVariablesDB.getTypeStr())) {
                tv_variableType.setText(StringDecoder.decode("", ""));
            } else {
                tv_variableType.setText(jobVariablesDB.getTypeStr() + "");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
