package com.quarerel.wxautojiafujinderen.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.JobVariables;

import stringcipher.StringDecoder;

public class VariableListAdapter extends BaseQuickAdapter<JobVariables, BaseViewHolder> {
    public int contentMode; // 显示内容模式：1/3/6/7/9/12/21/100=变量类型，其他=变量名
    public int typeLabelVisibility; // 大于0时显示类型标签
    public boolean showCheckbox;

    public VariableListAdapter() {
        super(R.layout.item_variable);
    }

    @Override
    public void convert(BaseViewHolder helper, JobVariables vater) {
        try {
            //初始化参数
            LinearLayout cardView = helper.getView(R.id.card_view);
            CheckBox ckSelect = helper.getView(R.id.checkvariable);
            TextView tvType = helper.getView(R.id.vtype);


            String vtypeStr = "";
            int vtype = vater.getType();
            switch (vtype) {
                case 1:
                    vtypeStr = StringDecoder.decode("", "");
                    break;
                case 2:
                    vtypeStr = StringDecoder.decode("", "");
                    break;
                case 3:
                    vtypeStr = StringDecoder.decode("", "");
                    break;
                case 4:
                    vtypeStr = StringDecoder.decode("", "");
                    break;
                case 5:
                    vtypeStr = StringDecoder.decode("", "");
                    break;
                case 6:
                    vtypeStr = StringDecoder.decode("", "");
                    break;
            }

            tvType.setText(StringDecoder.decode("", "") + vtypeStr + StringDecoder.decode("", ""));
            if (contentMode == 1 || contentMode == 3 || contentMode == 6 || contentMode == 7 ||
                contentMode == 9 || contentMode == 12 || contentMode == 100 || contentMode == 21) {
                // 显示类型名称
                helper.setText(R.id.content, vater.getTypeStr());
            } else {
                // 显示变量名称
                helper.setText(R.id.content, vater.getVname());
            }

            // 根据typeLabelVisibility设置types可见性
            if (typeLabelVisibility > 0) {
                tvType.setVisibility(View.VISIBLE);
            } else {
                tvType.setVisibility(View.GONE);
            }

            // 根据isSearch设置控件显示或隐藏
            if (vater.isSearch()) {
                applySearchLayout(true, cardView);
            } else {
                applySearchLayout(false, cardView);
            }
            if (showCheckbox) {
                ckSelect.setVisibility(View.VISIBLE);
            } else {
                ckSelect.setVisibility(View.GONE);
            }
            if(ckSelect.getTag() != null && ckSelect.getTag() instanceof VariableSelectListener) {
                ckSelect.setOnCheckedChangeListener(null);
                ckSelect.setTag(null);
            }

            ckSelect.setChecked(vater.isSelect());
            VariableSelectListener variableSelectListener = new VariableSelectListener(vater);
            ckSelect.setOnCheckedChangeListener(variableSelectListener);
            ckSelect.setTag(variableSelectListener);



        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // 设置控件显示或隐藏
    public void applySearchLayout(boolean visible, View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();

        if (visible) {
            // 显示控件
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            view.setVisibility(View.VISIBLE);
        } else {
            // 隐藏控件
            view.setVisibility(View.GONE);
            params.height = 0;
            params.width = 0;
        }

        view.setLayoutParams(params);
    }

    public void setShowCheckbox(boolean showCheckbox) {
        this.showCheckbox = showCheckbox;
    }

    public void setTypeLabelVisibility(int visibility) {
        this.typeLabelVisibility = visibility;
    }

    public void setContentMode(int mode) {
        this.contentMode = mode;
    }


    // 内部类：变量选择监听器
    public class VariableSelectListener implements CompoundButton.OnCheckedChangeListener {
        public JobVariables variable;

        public VariableSelectListener(JobVariables variable) {
            this.variable = variable;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (variable != null) {
                variable.setSelect(isChecked);
            }
        }
    }
}
