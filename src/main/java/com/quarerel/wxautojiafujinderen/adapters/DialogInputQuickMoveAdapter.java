package com.quarerel.wxautojiafujinderen.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.JobVariables;

public class DialogInputQuickMoveAdapter extends BaseQuickAdapter<JobVariables, BaseViewHolder> {
    public DialogInputQuickMoveAdapter() {
        super(R.layout.item_dialog_input_quick_move);
    }

    @Override
    public void convert(BaseViewHolder helper, JobVariables job) {
        LinearLayout card_view = helper.getView(R.id.card_view);
        RadioButton radio = helper.getView(R.id.radio);
        helper.setText(R.id.content, job.getType() + 1 + StringCipher.StringDecoder.decode("", "") + job.getVname());
        radio.setChecked(job.isSelect());
        if (job.isSearch()) {
            setItemVisible(true, card_view);
        } else {
            setItemVisible(false, card_view);
        }
    }

    public void setItemVisible(boolean isVisible, View itemView) {
        RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        if (isVisible) {
            param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            param.width = ViewGroup.LayoutParams.MATCH_PARENT;
            itemView.setVisibility(View.VISIBLE);
        } else {
            itemView.setVisibility(View.GONE);
            param.height = 0;
            param.width = 0;
        }
        itemView.setLayoutParams(param);
    }

}
