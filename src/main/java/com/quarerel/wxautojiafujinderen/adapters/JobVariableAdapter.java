package com.quarerel.wxautojiafujinderen.adapters;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;

public class JobVariableAdapter extends BaseQuickAdapter<JobVariables, BaseViewHolder> {
    public JobVariableAdapter() {
        super(R.layout.item_variable_value);
        addChildClickViewIds(R.id.variableType, R.id.tvDel, R.id.getPoint, R.id.areacontent);
    }

    @Override
    public void convert(BaseViewHolder holder, JobVariables jobVariable) {
        try {
            Logger.logInfo(jobVariable + "");
            LinearLayout cardView = holder.getView(R.id.card_view);

            EditText et_name = holder.getView(R.id.vname);
            TextView getPoint = holder.getView(R.id.getPoint);
            TextView areacontent = holder.getView(R.id.areacontent);
            // 卸载 name 监听器
            if (et_name.getTag() != null && et_name.getTag() instanceof TextWatcher) {
                et_name.removeTextChangedListener((TextWatcher) et_name.getTag());
            }
            //  卸载 content 监听器
            EditText et_content = holder.getView(R.id.vcontent);
            if (et_content.getTag() != null && et_content.getTag() instanceof TextWatcher) {
                et_content.removeTextChangedListener((TextWatcher) et_content.getTag());
            }
            // 设置变量类型文本
            TextView typeTextView = holder.getView(R.id.variableType);


            if (TextUtils.isEmpty(jobVariable.getVname())) {
                et_name.setText("");
            } else {
                et_name.setText("" + jobVariable.getVname());
            }
            // 设置类型文本view
            int checkedType = jobVariable.getType();
            if (checkedType == 3 || checkedType == 4 || checkedType == 6) {
                getPoint.setVisibility(View.VISIBLE);
            } else {
                getPoint.setVisibility(View.GONE);
            }

            if (checkedType == 5) {
                areacontent.setVisibility(View.VISIBLE);

                et_content.setVisibility(View.GONE);

            } else {
                areacontent.setVisibility(View.GONE);

                et_content.setVisibility(View.VISIBLE);

            }
            // 根据isSearch状态切换展开/收起
            if (jobVariable.isSearch()) {
                setExpanded(true, cardView);

            } else {
                setExpanded(false, cardView);

            }



            if (jobVariable.getLeft() > 0 || jobVariable.getTop() > 0 || jobVariable.getRight() > 0 || jobVariable.getBottom() > 0) {
                // 整数
                int left = (int) jobVariable.getLeft();
                int top = (int) jobVariable.getTop();
                int right = (int) jobVariable.getRight();
                int bottom = (int) jobVariable.getBottom();
                areacontent.setText(v3.b_2.a("", "") + left + v3.b_2.a("", "") + top + v3.b_2.a("", "") + right
                        + v3.b_2.a("", "") + bottom + v3.b_2.a("", ""));
            } else {
                areacontent.setText(v3.b_2.a("", ""));
            }

            // 设置变量内容
            if (TextUtils.isEmpty(jobVariable.getVcontent())) {
                et_content.setText("");
                if (checkedType == 6) {
                    et_content.setHint(v3.b_2.a("", ""));
                } else if (checkedType == 4) {
                    et_content.setHint(v3.b_2.a("", ""));
                } else if (checkedType == 3) {
                    et_content.setHint(v3.b_2.a("", ""));
                } else {
                    et_content.setHint(v3.b_2.a("", ""));
                }
            } else {
                et_content.setText("" + jobVariable.getVcontent());
                et_content.setHint(v3.b_2.a("", ""));
            }

            // 设置变量类型文本
            if (TextUtils.isEmpty(jobVariable.getTypeStr())) {
                typeTextView.setText(v3.b_2.a("", ""));
            } else {
                typeTextView.setText("" + jobVariable.getTypeStr());
            }

            // 设置 TextWatcher 用于监听输入内容
            TextWatcher nametextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s != null) {
                        String content = s.toString().trim();
                        if (content.length() == 0) {
                            jobVariable.setVname(null);
                        } else if (content.length() > 20) {
                            // 超出长度限制的时候
                            ToastUtil.showToast(v3.b_2.a("", ""));
                            return;
                        } else {
                            jobVariable.setVname(content);
                        }

                    }
                }
            };

            // 保存 name 监听器
            et_name.addTextChangedListener(nametextWatcher);
            et_name.setTag(nametextWatcher);

            // 监听 content 的变化
            TextWatcher contenttextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String content = s.toString().trim();
                    if (!TextUtils.isEmpty(content)) {
                        jobVariable.getType();
                        jobVariable.setVcontent(content);
                    } else {
                        jobVariable.setVcontent(null);
                    }
                }
            };
            // 保存 content 的文本监听器
            et_content.addTextChangedListener(contenttextWatcher);
            et_content.setTag(contenttextWatcher);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 辅助函数：切换展开/收起状态
    public void setExpanded(boolean expanded, View view) {
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (expanded) {
            // 展开状态：恢复正常高度和宽度
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // 显示子视图
            view.setVisibility(View.VISIBLE);
        } else {
            // 收起状态：隐藏并将宽高设为0，完全收起
            view.setVisibility(View.GONE);
            params.height = 0;
            params.width = 0;
        }
        view.setLayoutParams(params);
    }

}
