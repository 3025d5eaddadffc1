package com.quarerel.wxautojiafujinderen.adapters;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.ExcelColumnWriteMapping;

/**
 * Excel 写入映射列表适配器。
 */
public class ExcelWriteMappingAdapter extends BaseQuickAdapter<ExcelColumnWriteMapping, BaseViewHolder> {

    public ExcelWriteMappingAdapter() {
        super(R.layout.item_excel_write_mapping);
        this.addChildClickViewIds(R.id.btnColNumVar, R.id.btnDataVar, R.id.btnDelWriteMapping);
        this.addChildLongClickViewIds(R.id.btnColNumVar, R.id.btnDataVar);
    }

    @Override
    public void convert(BaseViewHolder helper, ExcelColumnWriteMapping item) {
        try {
            // === colNum ===
            EditText etColNum = helper.getView(R.id.etColNum);
            EditText etData = helper.getView(R.id.etData);

            if (etColNum.getTag() instanceof TextWatcher) {
                etColNum.removeTextChangedListener((TextWatcher) etColNum.getTag());
            }
            if (item.getColNumType() == 2) {
                etColNum.setEnabled(false);
                etColNum.setHint(StringCipher.StringDecoder.decode("", "") + item.getColNumVariable() + StringCipher.StringDecoder.decode("", ""));
                etColNum.setText("");
            } else {
                etColNum.setEnabled(true);
                etColNum.setHint(StringCipher.StringDecoder.decode("", ""));
                etColNum.setText(TextUtils.isEmpty(item.getColNum()) ? "" : item.getColNum());
            }
            TextWatcher colNumWatcher = new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
                @Override public void afterTextChanged(Editable s) { item.setColNum(s.toString().trim()); }
            };
            etColNum.addTextChangedListener(colNumWatcher);
            etColNum.setTag(colNumWatcher);

            // === data ===
            if (etData.getTag() instanceof TextWatcher) {
                etData.removeTextChangedListener((TextWatcher) etData.getTag());
            }
            if (item.getDataType() == 2) {
                etData.setEnabled(false);
                etData.setHint(StringCipher.StringDecoder.decode("", "") + item.getDataVariable() + StringCipher.StringDecoder.decode("", ""));
                etData.setText("");
            } else {
                etData.setEnabled(true);
                etData.setHint(StringCipher.StringDecoder.decode("", ""));
                etData.setText(TextUtils.isEmpty(item.getData()) ? "" : item.getData());
            }
            TextWatcher dataWatcher = new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
                @Override public void afterTextChanged(Editable s) { item.setData(s.toString().trim()); }
            };
            etData.addTextChangedListener(dataWatcher);
            etData.setTag(dataWatcher);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
