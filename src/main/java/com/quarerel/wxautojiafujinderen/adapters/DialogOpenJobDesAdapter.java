package com.quarerel.wxautojiafujinderen.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.JobDesSel;

import java.util.List;

public class DialogOpenJobDesAdapter extends BaseQuickAdapter<JobDesSel, BaseViewHolder> {

    public List<String> markedDescriptions = null;
    public boolean highlightEnabled = false;

    public DialogOpenJobDesAdapter() {
        super(R.layout.item_openapp);
    }

    @Override
    public void convert(BaseViewHolder helper, JobDesSel openApp) {
        try {
            boolean marked = highlightEnabled && markedDescriptions != null
                    && openApp != null && openApp.getDes() != null
                    && markedDescriptions.contains(openApp.getDes());
            if (marked) {
                CharSequence label = helper.getView(R.id.tweetName).getContext()
                        .getString(R.string.controlrun_step_selected_mark);
                helper.setText(R.id.tweetName, label + StringCipher.StringDecoder.decode("", "") + openApp.getPosition()
                        + StringCipher.StringDecoder.decode("", "") + openApp.getDes());
            } else {
                helper.setText(R.id.tweetName, StringCipher.StringDecoder.decode("", "") + openApp.getPosition()
                        + StringCipher.StringDecoder.decode("", "") + openApp.getDes());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setHighlightEnabled(boolean highlightEnabled) {
        this.highlightEnabled = highlightEnabled;
    }

    public void setMarkedDescriptions(List<String> markedDescriptions) {
        this.markedDescriptions = markedDescriptions;
    }
}
