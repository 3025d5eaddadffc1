package com.quarerel.wxautojiafujinderen.adapters;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.JobLogic;

import stringcipher.StringDecoder;

public class SuccTypeListAdapter extends BaseQuickAdapter<JobLogic, BaseViewHolder> {

    public SuccTypeListAdapter() {
        super(R.layout.item_succ_type_list);
        addChildClickViewIds(R.id.succTypeNameTV, R.id.tvDel);
    }

    @Override
    public void convert(BaseViewHolder holder, JobLogic o) {
        TextView succTypeNameTV = holder.getView(R.id.succTypeNameTV);
        Context context = succTypeNameTV.getContext();
        if (o == null || o.getJinyong() == 0) {
            succTypeNameTV.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            succTypeNameTV.setTextColor(context.getResources().getColor(R.color.red));
        }
        String succTypeStr = o != null ? o.getSuccTypeStr() : null;
        succTypeNameTV.setText(succTypeStr == null || succTypeStr.isEmpty() ? StringDecoder.decode("", "") : succTypeStr);
    }
}
