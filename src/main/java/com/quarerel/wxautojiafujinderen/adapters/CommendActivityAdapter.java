package com.quarerel.wxautojiafujinderen.adapters;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.MessageBean;
import com.quarerel.wxautojiafujinderen.util.FrescoImageLoader;

import java.util.List;

public class CommendActivityAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder holder, MessageBean item) {
        try {
            String mTweetName = item.getTitle();
            String mTweetUrl = item.getUrl();

            String mTweetText = item.getContent();
            String imageurl = item.getImageUrl();

            if (TextUtils.isEmpty(mTweetName)) {
                holder.setGone(R.id.tweetName, true);
            } else {
                holder.setGone(R.id.tweetName, false);

            }
            if (TextUtils.isEmpty(mTweetUrl)) {
                holder.setGone(R.id.tweetUrl, true);
            } else {
                holder.setGone(R.id.tweetUrl, false);


            }
            if (TextUtils.isEmpty(mTweetText)) {
                holder.setGone(R.id.tweetText, true);
            } else {
                holder.setGone(R.id.tweetText, false);

            }

            if (TextUtils.isEmpty(imageurl)) {
                holder.setGone(R.id.img, true);
            } else {
                holder.setGone(R.id.img, false);

            }

            holder.setGone(R.id.tweetDate, true);


            holder.setText(R.id.tweetName, item.getTitle());
            holder.setText(R.id.tweetUrl, item.getUrl());
            holder.setText(R.id.tweetText, item.getContent());




            SimpleDraweeView imgView = holder.getView(R.id.img);
            FrescoImageLoader.loadUrl(imgView, imageurl);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public CommendActivityAdapter(List<MessageBean> data) {
        super(R.layout.item_message, data);
    }


}
