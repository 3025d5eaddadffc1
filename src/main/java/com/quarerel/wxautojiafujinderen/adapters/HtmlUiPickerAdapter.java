package com.quarerel.wxautojiafujinderen.adapters;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.JsCode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import strings.StringDecoder;

public class HtmlUiPickerAdapter extends BaseQuickAdapter<JsCode, BaseViewHolder> {
    public static final String defaultTitle = StringDecoder.decode("", "");
    public final SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.getDefault());

    public HtmlUiPickerAdapter() {
        super(R.layout.item_diyui_picker);
    }

    @Override
    public void convert(BaseViewHolder helper, JsCode item) {
        if (item == null) return;
        try {
            // 标题
            String title = item.getTitle();
            helper.setText(R.id.tvName, TextUtils.isEmpty(title) ? defaultTitle : title);

            // 描述 / 时间
            String des = item.getDes();
            if (!TextUtils.isEmpty(des)) {
                helper.setText(R.id.tvTime, des);
            } else {
                Long updateTime = item.getUpdateTime();
                if (updateTime != null && updateTime > 0) {
                    helper.setText(R.id.tvTime, dateFormat.format(new Date(updateTime)));
                } else {
                    helper.setText(R.id.tvTime, StringDecoder.decode("", ""));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
