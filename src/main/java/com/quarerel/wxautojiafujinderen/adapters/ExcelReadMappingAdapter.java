package com.quarerel.wxautojiafujinderen.adapters;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.ExcelColumnReadMapping;

/**
 * Excel 读取映射列表适配器。
 */
public class ExcelReadMappingAdapter extends BaseQuickAdapter<ExcelColumnReadMapping, BaseViewHolder> {

    public ExcelReadMappingAdapter() {
        super(R.layout.item_excel_read_mapping);
        this.addChildClickViewIds(R.id.btnColNumVar, R.id.btnSaveVar, R.id.btnDelReadMapping);
        this.addChildLongClickViewIds(R.id.btnColNumVar);
    }

    @Override
    public void convert(BaseViewHolder helper, ExcelColumnReadMapping item) {
        try {
            EditText etColNum = helper.getView(R.id.etColNum);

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
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    item.setColNum(s.toString().trim());
                }
            };
            etColNum.addTextChangedListener(colNumWatcher);
            etColNum.setTag(colNumWatcher);

            TextView btnSaveVar = helper.getView(R.id.btnSaveVar);
            String saveToVars = item.getSaveToVariable();
            btnSaveVar.setText(TextUtils.isEmpty(saveToVars) ? StringCipher.StringDecoder.decode("", "") : saveToVars);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
