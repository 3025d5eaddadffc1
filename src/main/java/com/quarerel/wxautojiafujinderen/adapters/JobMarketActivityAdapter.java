package com.quarerel.wxautojiafujinderen.adapters;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.Introduced;
import com.quarerel.wxautojiafujinderen.model.MxzJob;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;

public class JobMarketActivityAdapter extends BaseQuickAdapter<MxzJob, BaseViewHolder> implements LoadMoreModule {

    public JobMarketActivityAdapter() {
        super(R.layout.item_job_list);

    }

    @Override
    public void convert(BaseViewHolder helper, MxzJob item) {
        try {
            String title = item.getName();
            String intro = item.getTargetName();

            helper.setText(R.id.tweetName, title);
            helper.setText(R.id.tweetDes, StringCipher.StringDecoder.decode("","") + item.getNickname());

            Introduced introduced = null;
            if (!TextUtils.isEmpty(intro)) {
                introduced = GsonUtil.fromJson(intro, Introduced.class);
            }
            String fileSize = StringCipher.StringDecoder.decode("","");
            if (introduced != null) {
                fileSize = introduced.getFileSize();
            }

            helper.setText(R.id.tvFileSize, fileSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
