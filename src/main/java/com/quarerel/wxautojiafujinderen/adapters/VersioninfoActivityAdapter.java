package com.quarerel.wxautojiafujinderen.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.SysNotice;

import java.util.List;

import stringcipher.StringDecoder;

public class VersioninfoActivityAdapter extends BaseQuickAdapter<SysNotice, BaseViewHolder> {

    public VersioninfoActivityAdapter(List<SysNotice> list) {
        super(R.layout.item_versioninfo, list);
    }

    @Override
    public void convert(BaseViewHolder helper, SysNotice sysNotice) {
        try {
            //初始化参数
            String noticeTitle = sysNotice.getNoticeTitle();
            String noticeContent = sysNotice.getNoticeContent();
            String createTime = sysNotice.getCreateTime();

            noticeContent = noticeContent.replace(StringDecoder.decode("py4=", "+0BLTFU56WQ="), "\n");
            helper.setText(R.id.tweetName, noticeTitle);
            helper.setText(R.id.tweetText, noticeContent);
            helper.setText(R.id.tweetDate, createTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
