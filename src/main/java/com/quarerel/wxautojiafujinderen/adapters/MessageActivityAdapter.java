package com.quarerel.wxautojiafujinderen.adapters;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.MessageBean;
import com.quarerel.wxautojiafujinderen.util.FrescoImageLoader;

import java.util.List;

public class MessageActivityAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    public MessageActivityAdapter(List<MessageBean> data) {
        super(R.layout.item_message, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MessageBean item) {
        try {
            String name = item.getTitle();
            String urlAraay = item.getUrl();
            String text = item.getContent();
            String imgurl = item.getImageUrl();

            if (TextUtils.isEmpty(name)) {
                helper.setGone(R.id.tweetName, true);
            } else {
                helper.setGone(R.id.tweetName, false);
            }

            if (TextUtils.isEmpty(urlAraay)) {
                helper.setGone(R.id.tweetUrl, true);
            } else {
                helper.setGone(R.id.tweetUrl, false);
            }

            if (TextUtils.isEmpty(text)) {
                helper.setGone(R.id.tweetText, true);
            } else {
                helper.setGone(R.id.tweetText, false);
            }

            if (TextUtils.isEmpty(imgurl)) {
                helper.setGone(R.id.img, true);
            } else {
                helper.setGone(R.id.img, false);
            }

            helper.setText(R.id.tweetName, item.getTitle());
            helper.setText(R.id.tweetUrl, item.getUrl());
            helper.setText(R.id.tweetText, item.getContent());
            helper.setText(R.id.tweetDate, "");

            SimpleDraweeView img = helper.getView(R.id.img);
            FrescoImageLoader.loadUrl(img, imgurl);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
