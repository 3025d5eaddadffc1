package com.quarerel.wxautojiafujinderen.adapters;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.util.Logger;

public class DialogSendJobAdapter extends BaseQuickAdapter<Job, BaseViewHolder> {

    public int selectedPosition = -1;

    public DialogSendJobAdapter() {
        super(R.layout.item_openapp);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void convert(BaseViewHolder helper, Job item) {
        try {
            int adapterPosition = helper.getAdapterPosition();
            TextView tvAppName = helper.getView(R.id.tweetName);
            if (adapterPosition == selectedPosition) {
                Logger.logInfo(StringCipher.StringDecoder.decode("", "") + item.getId());
                helper.setText(R.id.tweetName, item.getTitle());
                tvAppName.setBackgroundResource(R.color.tencent_tls_ui_defaultButtonColor);
            } else {
                helper.setText(R.id.tweetName, item.getTitle());
                tvAppName.setBackgroundResource(R.color.white);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
