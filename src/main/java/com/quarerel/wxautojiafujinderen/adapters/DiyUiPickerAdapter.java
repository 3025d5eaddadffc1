package com.quarerel.wxautojiafujinderen.adapters;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.DiyUi;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DiyUiPickerAdapter extends BaseQuickAdapter<DiyUi, BaseViewHolder> {

    public static final String untitledName = StringCipher.StringDecoder.decode("", "");
    public static final String noTimeText = StringCipher.StringDecoder.decode("", "");
    public final SimpleDateFormat dateFormat = new SimpleDateFormat(StringCipher.StringDecoder.decode("", ""), Locale.getDefault());

    public DiyUiPickerAdapter() {
        super(R.layout.item_diyui_picker);
    }

    @Override
    public void convert(BaseViewHolder helper, DiyUi item) {
        if (item == null) {
            return;
        }
        try {
            String name = item.getName();
            helper.setText(R.id.tvName, TextUtils.isEmpty(name) ? untitledName : name);
            Long updateTime = item.getUpdateTime();
            if (updateTime == null || updateTime <= 0) {
                helper.setText(R.id.tvTime, noTimeText);
            } else {
                helper.setText(R.id.tvTime, dateFormat.format(new Date(updateTime)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
