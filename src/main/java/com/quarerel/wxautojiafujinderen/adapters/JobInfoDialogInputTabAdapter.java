package com.quarerel.wxautojiafujinderen.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.JobInfoTab;

public class JobInfoDialogInputTabAdapter extends BaseQuickAdapter<JobInfoTab, BaseViewHolder> {
    public String selectedTitle = null;

    public JobInfoDialogInputTabAdapter() {
        super(R.layout.item_add_tab);
        this.addChildClickViewIds(R.id.tweetName);

    }

    @Override
    public void convert(BaseViewHolder helper, JobInfoTab item) {
        try {
            String title = item.getTitle();
            helper.setText(R.id.tweetName, title);
            if (title.equals(selectedTitle)) {
                helper.setTextColorRes(R.id.tweetName, R.color.btn_blue);
            } else {
                helper.setTextColorRes(R.id.tweetName, R.color.black);
            }
            String jobTab = v3.b_2.a("", "");
            if (jobTab.equals(item.getDes())) {
                helper.setBackgroundResource(R.id.tweetName, R.color.tab_pinned_bg);
            } else {
                helper.setBackgroundResource(R.id.tweetName, R.color.white);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getSelectedTitle() {
        return selectedTitle;
    }

    public void setSelectedTitle(String selectedTitle) {
        this.selectedTitle = selectedTitle;

    }
}
