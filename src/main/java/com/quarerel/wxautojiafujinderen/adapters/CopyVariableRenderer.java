package com.quarerel.wxautojiafujinderen.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.JobVariablesOperator;

public class CopyVariableRenderer extends AddJobVariableAdapter {

    public void bindReadOnlyVariable(BaseViewHolder helper, JobVariablesOperator item) {
        super.convert(helper, item);

        try {
            EditText vcontent = helper.getView(R.id.vcontent);
            vcontent.setEnabled(false);
            vcontent.setFocusable(false);
            vcontent.setClickable(false);

            EditText vposition = helper.getView(R.id.vposition);
            vposition.setEnabled(false);
            vposition.setFocusable(false);
            vposition.setClickable(false);

            CheckBox isSaveCB = helper.getView(R.id.isSaveCB);
            isSaveCB.setEnabled(false);
            isSaveCB.setClickable(false);

            hideView(helper, R.id.vcontentmore);
            hideView(helper, R.id.vpositionmore);
            hideView(helper, R.id.screenAreamore);
            hideView(helper, R.id.tvDel);

            disableClickAndFocus(helper, R.id.vaction);
            disableClickAndFocus(helper, R.id.variablename);
            disableClickAndFocus(helper, R.id.variableoperater);
            disableClickAndFocus(helper, R.id.targetVariable);
            disableClickAndFocus(helper, R.id.targetciku);
            disableClickAndFocus(helper, R.id.targetputongciku);
            disableClickAndFocus(helper, R.id.screenArea);
            disableClickAndFocus(helper, R.id.vcontent);
            disableClickAndFocus(helper, R.id.vposition);
            disableClickAndFocus(helper, R.id.isSaveCB);
        } catch (Throwable ignored) {
        }
    }

    public final void hideView(BaseViewHolder helper, int viewId) {
        try {
            View view = helper.getView(viewId);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        } catch (Throwable ignored) {
        }
    }

    public final void disableClickAndFocus(BaseViewHolder helper, int viewId) {
        try {
            View view = helper.getView(viewId);
            if (view != null) {
                view.setClickable(false);
                view.setFocusable(false);
            }
        } catch (Throwable ignored) {
        }
    }
}
