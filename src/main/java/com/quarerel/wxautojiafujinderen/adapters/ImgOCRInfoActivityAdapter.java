package com.quarerel.wxautojiafujinderen.adapters;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.ImgOCRInfo;
import com.quarerel.wxautojiafujinderen.util.FrescoImageLoader;

import app.db.DbManager;
import strings.StringDecoder;

public class ImgOCRInfoActivityAdapter extends BaseQuickAdapter<ImgOCRInfo, BaseViewHolder> {
    public ImgOCRInfoActivityAdapter() {
        super(R.layout.item_imgocr_info);
        addChildClickViewIds(R.id.imgsdv, R.id.card_view);
    }

    public DbManager store;

    @Override
    public void convert(BaseViewHolder helper, ImgOCRInfo item) {
        try {
            LinearLayout cardView = helper.getView(R.id.card_view);
            TextView namea = helper.getView(R.id.tweetName);
            EditText namea2 = helper.getView(R.id.workKey);
            String name2 = TextUtils.isEmpty(item.getText()) ? "" : item.getText();
            String img = item.getImg();
            FrescoImageLoader.loadPath((SimpleDraweeView) helper.getView(R.id.imgsdv), img, 80, 80);
            namea.setText(StringDecoder.decode("", "") + item.getThresholdMinValue()
                    + StringDecoder.decode("", "") + item.getThresholdMaxValue());
            if (namea2.getTag() != null && namea2.getTag() instanceof TextWatcher) {
                namea2.removeTextChangedListener((TextWatcher) namea2.getTag());
            }
            namea2.setText(name2);
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
                @Override
                public void afterTextChanged(Editable s) {
                    if (s != null) {
                        String key = s.toString().trim();
                        if (key.length() == 0) {
                            item.setText(null);
                        } else {
                            item.setText(key);
                        }
                        if (store == null) {
                            store = new DbManager();
                        }
                        store.updateImgOCRInfoField(item.getId(), item.getText());
                    }
                }
            };
            namea2.addTextChangedListener(textWatcher);
            namea2.setTag(textWatcher);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
