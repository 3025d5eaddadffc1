package com.quarerel.wxautojiafujinderen.adapters;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.BaseActivity;
import com.quarerel.wxautojiafujinderen.model.HandList;
import com.quarerel.wxautojiafujinderen.util.Logger;

public class JobInfoHandAdapter extends BaseQuickAdapter<HandList, BaseViewHolder> {

    public BaseActivity activity;

    public JobInfoHandAdapter(BaseActivity activity) {
        super(R.layout.item_hand_type);
        this.activity = activity;
        addChildClickViewIds(R.id.tvDel, R.id.eventTime);
    }



    @Override
    public void convert(BaseViewHolder helper,  final HandList item) {
        try {
            Logger.logInfo(StringCipher.StringDecoder.decode("", "") + item.toString());
            TextView eventTime = helper.getView(R.id.eventTime);
            if (item.getContent() != null) {
                eventTime.setText("" + item.getContent());
            } else {
                eventTime.setText(StringCipher.StringDecoder.decode("", ""));
            }

            TextView actionType = helper.getView(R.id.actionType);
            EditText jumpNum = helper.getView(R.id.jumpNum);
            {
                if (jumpNum.getTag() != null && jumpNum.getTag() instanceof TextWatcher) {
                    jumpNum.removeTextChangedListener((TextWatcher) jumpNum.getTag());
                }
            }
            actionType.setText(StringCipher.StringDecoder.decode("", ""));
            String jumpshowText = null;
            if (item.getJumpStr() == null && item.getJumpNum() != null) {
                jumpshowText = "" + item.getJumpNum();
            } else if (item.getJumpStr() != null) {
                jumpshowText = item.getJumpStr();
            }
            if (jumpshowText != null) {
                jumpNum.setText(jumpshowText);
            } else {
                jumpNum.setText("");
            }
            TextWatcher inputParamNameTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String disPlayTxt = s.toString().trim();
                    if (!TextUtils.isEmpty(disPlayTxt)) {
                        item.setJumpStr(disPlayTxt);
                    } else {
                        item.setJumpStr((String) null);
                    }
                }
            };
            jumpNum.addTextChangedListener(inputParamNameTextWatcher);
            jumpNum.setTag(inputParamNameTextWatcher);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
