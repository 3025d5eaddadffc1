package com.quarerel.wxautojiafujinderen.adapters;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.ImgOCRInfo;
import com.quarerel.wxautojiafujinderen.util.FrescoImageLoader;

public class ImgOCRInfoFloatAdapter extends BaseQuickAdapter<ImgOCRInfo, BaseViewHolder> {
    public ImgOCRInfoFloatAdapter() {
        super(R.layout.item_imggroup_info_float);
    }

    @Override
    public void convert(BaseViewHolder helper, ImgOCRInfo item) {
        try {
            LinearLayout cardView = helper.getView(R.id.card_view);
            String title = item.getText();
            String img = item.getImg();
            FrescoImageLoader.loadPath((SimpleDraweeView) helper.getView(R.id.imgsdv), img, 50, 50);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
