package com.quarerel.wxautojiafujinderen.adapters;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.ImgGroupInfo;
import com.quarerel.wxautojiafujinderen.util.FrescoImageLoader;

import strings.StringDecoder;

public class ImgGroupInfoActivityAdapter extends BaseQuickAdapter<ImgGroupInfo, BaseViewHolder> {
    public ImgGroupInfoActivityAdapter() {
        super(R.layout.item_imggroup_info);
        addChildClickViewIds(R.id.imgsdv, R.id.card_view, R.id.iv_edit_name);
    }

    @Override
    public void convert(BaseViewHolder helper, ImgGroupInfo item) {
        try {
            LinearLayout cardView = helper.getView(R.id.card_view);
            TextView namea = helper.getView(R.id.tweetName);
            TextView name2 = helper.getView(R.id.tweetDes);
            String title = item.getTitle();
            String img = item.getUrlFile() == null ? StringDecoder.decode("", "") : item.getUrlFile();
            FrescoImageLoader.loadPath((SimpleDraweeView) helper.getView(R.id.imgsdv), img, 80, 80);
            int width = item.getImgwidth();
            int height = item.getImgheight();
            if (title != null) {
                name2.setText(title);
            } else if (width > 0 && height > 0) {
                name2.setText(StringDecoder.decode("", "") + width
                        + StringDecoder.decode("", "") + height
                        + StringDecoder.decode("", ""));
            } else {
                name2.setText(StringDecoder.decode("", ""));
            }
            String name = item.getName() == null ? "" : item.getName();
            namea.setText(name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
