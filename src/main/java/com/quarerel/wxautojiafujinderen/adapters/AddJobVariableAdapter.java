package com.quarerel.wxautojiafujinderen.adapters;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.JobVariablesOperator;

/**
 * The variable operations of a running-job step: per row the action, the variable, the operator,
 * the target variable / word list / image group, the screen area, the content and position inputs
 * and the save flag. Typed content, position and the save flag are written into the row's item;
 * the pickers are child clicks handled by the caller.
 */
public class AddJobVariableAdapter extends BaseQuickAdapter<JobVariablesOperator, BaseViewHolder> {

    public AddJobVariableAdapter() {
        super(R.layout.item_add_job_variable);
        addChildClickViewIds(R.id.tvDel, R.id.vaction, R.id.variablename, R.id.variableoperater,
                R.id.targetVariable, R.id.targetciku, R.id.targetputongciku, R.id.screenArea,
                R.id.vcontentmore);
    }

    private static void setText(BaseViewHolder helper, int id, String text) {
        TextView view = helper.getViewOrNull(id);
        if (view != null) {
            view.setText(text == null ? "" : text);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, JobVariablesOperator item) {
        setText(helper, R.id.vaction, item.getActionStr());
        setText(helper, R.id.variablename, item.getVname());
        setText(helper, R.id.variableoperater, item.getOperatorStr());
        setText(helper, R.id.targetVariable, item.getVtargetname());
        setText(helper, R.id.targetciku, item.getCikuName());
        setText(helper, R.id.targetputongciku, item.getImgGroupName());
        String area = "";
        if (item.getLeft() > 0 || item.getTop() > 0 || item.getRight() > 0 || item.getBottom() > 0) {
            area = (int) item.getLeft() + "," + (int) item.getTop() + "," + (int) item.getRight() + "," + (int) item.getBottom();
        }
        setText(helper, R.id.screenArea, area);
        TextView action = helper.getViewOrNull(R.id.vaction);
        if (action != null) {
            action.setTextColor(item.getJinyong() == 0 ? Color.BLACK : Color.RED);
        }

        EditText vcontent = helper.getViewOrNull(R.id.vcontent);
        if (vcontent != null) {
            bindInput(vcontent, item.getVcontent(), s -> item.setVcontent(s));
        }
        EditText vposition = helper.getViewOrNull(R.id.vposition);
        if (vposition != null) {
            bindInput(vposition, item.getMypsition() == 0 ? "" : String.valueOf(item.getMypsition()), s -> {
                try {
                    item.setMypsition(TextUtils.isEmpty(s) ? 0 : Integer.parseInt(s.trim()));
                } catch (NumberFormatException e) {
                    item.setMypsition(0);
                }
            });
        }
        CheckBox isSave = helper.getViewOrNull(R.id.isSaveCB);
        if (isSave != null) {
            isSave.setOnCheckedChangeListener(null);
            isSave.setChecked(item.isSave());
            isSave.setOnCheckedChangeListener((b, checked) -> item.setSave(checked));
        }
    }

    private interface TextSink {
        void accept(String text);
    }

    /** Shows the text and writes edits back through the sink; the watcher of a recycled row is replaced. */
    private static void bindInput(EditText edit, String text, TextSink sink) {
        Object old = edit.getTag(R.id.vcontent);
        if (old instanceof TextWatcher) {
            edit.removeTextChangedListener((TextWatcher) old);
        }
        edit.setText(text == null ? "" : text);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                sink.accept(s.toString());
            }
        };
        edit.addTextChangedListener(watcher);
        edit.setTag(R.id.vcontent, watcher);
    }
}
