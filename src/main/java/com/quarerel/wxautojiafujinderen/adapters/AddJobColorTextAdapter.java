package com.quarerel.wxautojiafujinderen.adapters;

import android.net.Uri;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.ColorTextTemplate;
import com.quarerel.wxautojiafujinderen.util.FrescoImageLoader;

import java.io.File;

public class AddJobColorTextAdapter extends BaseQuickAdapter<ColorTextTemplate, BaseViewHolder> {

    public AddJobColorTextAdapter() {
        super(R.layout.item_addjob_colortext);
        addChildClickViewIds(R.id.colortext_del);
    }

    @Override
    public void convert(BaseViewHolder holder, ColorTextTemplate item) {
        SimpleDraweeView thumbView = holder.getView(R.id.colortext_thumb);
        if (item != null && !TextUtils.isEmpty(item.getImagePath())) {
            File file = new File(item.getImagePath());
            if (file.exists()) {
                FrescoImageLoader.loadFile(thumbView, file, 100, 100);
            } else if (item.getImagePath().startsWith(stringcipher.StringDecoder.decode("", "")) || item.getImagePath().startsWith(stringcipher.StringDecoder.decode("", ""))) {
                FrescoImageLoader.loadPath(thumbView, item.getImagePath(), 100, 100);
            } else {
                thumbView.setImageURI((Uri) null);
            }
        } else {
            thumbView.setImageURI((Uri) null);
        }

        String summary = item == null ? null : item.getSummaryText();
        if (TextUtils.isEmpty(summary)) {
            summary = holder.itemView.getContext().getString(R.string.color_text_unknown_char);
        }
        holder.setText(R.id.colortext_text, summary);

        int charCount = item == null || item.getChars() == null ? 0 : item.getChars().size();
        int pointCount = item == null ? 0 : item.getTotalPointCount();
        holder.setText(R.id.colortext_count, holder.itemView.getContext().getString(R.string.color_text_template_stats, charCount, pointCount));
    }
}
