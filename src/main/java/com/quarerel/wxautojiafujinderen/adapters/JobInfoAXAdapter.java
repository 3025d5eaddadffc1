package com.quarerel.wxautojiafujinderen.adapters;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.MoreMoveList;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.Logger;

public class JobInfoAXAdapter extends BaseQuickAdapter<MoreMoveList, BaseViewHolder> {

    public JobInfoAXAdapter() {
        super(R.layout.item_ax_operation);
        addChildClickViewIds(R.id.tvDel, R.id.idx, R.id.opertype, R.id.idxmore);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MoreMoveList item) {
        try {
            Logger.logInfo("" + GsonUtil.toJson(item));

            int x = (int) item.getX();
            int y = (int) item.getY();

            int left = (int) item.getLeft();
            int top = (int) item.getTop();
            int right = (int) item.getRight();
            int bottom = (int) item.getBottom();

            StringCipher.StringDecoder.decode("", "");
            baseViewHolder.setText(R.id.opertype, item.getType() == 605
                            ? StringCipher.StringDecoder.decode("", "")
                            : item.getType() == 606
                                    ? StringCipher.StringDecoder.decode("", "")
                                    : item.getType() == 607
                                        ? StringCipher.StringDecoder.decode("", "")
                                        : StringCipher.StringDecoder.decode("", "")
            );
            // 607 类型按区域显示，其余类型按坐标显示；输入内容类型为 2 时显示变量名
            if (item.getType() == 607) {
                if (item.getInputContentType() == 2) {
                    Long duration = item.getDuration();
                    if (duration == null) {
                        duration = (long) 0;
                    }
                    String inputContentVariableName = item.getInputContentVariableName();
                    String inputContentToVariableName = item.getInputContentToVariableName();

                    if (duration == 3) {
                        baseViewHolder.setText(R.id.idx, StringCipher.StringDecoder.decode("", "") 
                                + inputContentVariableName + StringCipher.StringDecoder.decode("", "") + inputContentToVariableName + StringCipher.StringDecoder.decode("", ""));
                    } else {
                        baseViewHolder.setText(R.id.idx, StringCipher.StringDecoder.decode("", "") + inputContentVariableName + StringCipher.StringDecoder.decode("", ""));
                    }
                } else {
                    if (left > 0 || top > 0 || right > 0 || bottom > 0) {
                        baseViewHolder.setText(R.id.idx, StringCipher.StringDecoder.decode("", "") 
                            + left + StringCipher.StringDecoder.decode("", "") 
                            + top + StringCipher.StringDecoder.decode("", "") 
                            + right + StringCipher.StringDecoder.decode("", "") 
                            + bottom + StringCipher.StringDecoder.decode("", ""));
                    }else {
                        baseViewHolder.setText(R.id.idx, StringCipher.StringDecoder.decode("", ""));
                    }

                }
            } else {
                if (item.getInputContentType() == 2) {
                    String inputContentVariableName = item.getInputContentVariableName();

                    baseViewHolder.setText(R.id.idx, StringCipher.StringDecoder.decode("", "") + inputContentVariableName + StringCipher.StringDecoder.decode("", ""));
                } else {
                    if (x > 0 || y > 0) {
                        baseViewHolder.setText(R.id.idx, StringCipher.StringDecoder.decode("", "") 
                                + x + StringCipher.StringDecoder.decode("", "") + y + StringCipher.StringDecoder.decode("", ""));
                    }else {
                        baseViewHolder.setText(R.id.idx, StringCipher.StringDecoder.decode("", ""));
                    }

                }
            }

            int inputContentType = item.getInputContentType();

            Long duration = item.getDuration();
            if (duration == null) {
                duration = (long) 0;
            }

            LinearLayout starttimell = (LinearLayout)baseViewHolder.getView(R.id.starttimell);
            if( (item.getType() == 607) && (inputContentType == 2)
            && (duration == 1)) {
                starttimell.setVisibility(View.VISIBLE);
            } else {
                starttimell.setVisibility(View.GONE);
            }

            String labels =  item.getLabels();
            EditText editText = (EditText)baseViewHolder.getView(R.id.startduration);

            Object tag = editText.getTag();
            if (tag != null) {
                if (tag instanceof TextWatcher) {
                    editText.removeTextChangedListener((TextWatcher) tag);
                }
            }

            if(labels != null) {
                editText.setText("" + labels);
            } else {
                editText.setText("");
            }

            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String newText = s.toString().trim();
                    if (!TextUtils.isEmpty(newText)) {
                        item.setLabels(newText);
                    } else {
                        item.setLabels(null);
                    }
                }
            };
            editText.addTextChangedListener(textWatcher);
            editText.setTag(textWatcher);

        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
