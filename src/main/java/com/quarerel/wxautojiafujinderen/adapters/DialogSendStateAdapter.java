/*
 * Lists recipient names and shows for each one whether sending has finished, using a map from name
 * to success flag. The caller can fill the map returned by getSendStates, or swap in a new one,
 * and then refresh the list.
 */
package com.quarerel.wxautojiafujinderen.adapters;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.socket.temp.Const;

import java.util.HashMap;
import java.util.Map;

public class DialogSendStateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Map<String, Boolean> sendStates = new HashMap<>();

    public DialogSendStateAdapter() {
        super(R.layout.item_sendstate);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        try {
            TextView tweetName = helper.getView(R.id.tweetName);
            // The marker is removed before the lookup, so keys in sendStates must be plain names
            // without Const.NAME_MARK.
            item = item.replace(Const.NAME_MARK, "");
            helper.setText(R.id.tweetName, item);
            Boolean suc = sendStates.get(item);
            // A name missing from the map counts as not yet sent and shows the pending text in
            // black.
            if (suc == null) suc=false;
            if(suc){
                helper.setText(R.id.sendstate, "发送成功");
                helper.setTextColorRes(R.id.sendstate, R.color.tencent_tls_ui_defaultButtonColor);
            }else {
                helper.setText(R.id.sendstate, "发送中");
                helper.setTextColorRes(R.id.sendstate, R.color.black);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public Map<String, Boolean> getSendStates() {
        return sendStates;
    }

    public void setSendStates(Map<String, Boolean> sendStates) {
        // Replaces the map as a whole; the list only changes once the caller asks the adapter to
        // redraw.
        this.sendStates = sendStates;
    }
}
