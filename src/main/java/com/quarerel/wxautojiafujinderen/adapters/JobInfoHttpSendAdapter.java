package com.quarerel.wxautojiafujinderen.adapters;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.SendParamItem;
import com.quarerel.wxautojiafujinderen.util.Logger;

public class JobInfoHttpSendAdapter extends BaseQuickAdapter<SendParamItem, BaseViewHolder> {

    public JobInfoHttpSendAdapter() {
        super(R.layout.item_http_send);
        addChildClickViewIds(R.id.tvDel, R.id.inputcontentmore, R.id.paramType, R.id.outputtoVariable);
    }

    @Override
    public void convert(BaseViewHolder helper, final SendParamItem item) {
        try {
            Logger.logInfo(StringCipher.StringDecoder.decode("", "") + item.toString());
            TextView paramType = helper.getView(R.id.paramType);
            TextView outputtoVariable = helper.getView(R.id.outputtoVariable);
            LinearLayout ly_inputContext = helper.getView(R.id.inputll);
            LinearLayout ly_outputToValiable = helper.getView(R.id.outputll);

            int paramTypeId = item.getParamType();
            {//编辑输入内容还是输出
                if (paramTypeId == 3) {//输出变量
                    ly_outputToValiable.setVisibility(View.VISIBLE);
                    ly_inputContext.setVisibility(View.GONE);
                } else if (paramTypeId == 1 || paramTypeId == 2 || paramTypeId == 5) {
                    ly_outputToValiable.setVisibility(View.GONE);
                    ly_inputContext.setVisibility(View.VISIBLE);
                } else if (paramTypeId == 4) {
                    ly_outputToValiable.setVisibility(View.GONE);
                    ly_inputContext.setVisibility(View.VISIBLE);
                } else {
                    ly_outputToValiable.setVisibility(View.GONE);
                    ly_inputContext.setVisibility(View.GONE);
                }
            }

            if (paramTypeId == 4) {
                paramType.setText(StringCipher.StringDecoder.decode("", ""));
            } else if (paramTypeId == 3) {//输出变量
                paramType.setText(StringCipher.StringDecoder.decode("", ""));
            } else if (paramTypeId == 2) {
                paramType.setText(StringCipher.StringDecoder.decode("", ""));
            } else if (paramTypeId == 5) {
                paramType.setText(StringCipher.StringDecoder.decode("", ""));
            } else if (paramTypeId == 1) {
                paramType.setText(StringCipher.StringDecoder.decode("", ""));
            } else {
                paramType.setText(StringCipher.StringDecoder.decode("", ""));
            }
            String outputToVariableName = item.getOutputVariableName();
            if (TextUtils.isEmpty(outputToVariableName)) {
                outputtoVariable.setText(StringCipher.StringDecoder.decode("", ""));
            } else {
                outputtoVariable.setText(outputToVariableName);
            }

            {//输入参数名字
                EditText inputparamName = helper.getView(R.id.inputparamName);
                {
                    if (inputparamName.getTag() != null && inputparamName.getTag() instanceof TextWatcher) {
                        inputparamName.removeTextChangedListener((TextWatcher) inputparamName.getTag());
                    }
                }
                String inputName = item.getInputName();
                if (TextUtils.isEmpty(inputName)) {
                    inputparamName.setText("");
                } else {
                    inputparamName.setText(inputName);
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
                            item.setInputName(disPlayTxt);
                        } else {
                            item.setInputName((String) null);
                        }
                    }
                };
                inputparamName.addTextChangedListener(inputParamNameTextWatcher);
                inputparamName.setTag(inputParamNameTextWatcher);
            }

            {
                EditText inputcontent = helper.getView(R.id.inputcontent);
                {
                    if (inputcontent.getTag() != null && inputcontent.getTag() instanceof TextWatcher) {
                        inputcontent.removeTextChangedListener((TextWatcher) inputcontent.getTag());
                    }
                }
                int inputContentType = item.getInputContentType();
                String inputContentVariableName = item.getInputContentVariableName();
                String inputContent = item.getInputContent();
                if (inputContentType == 2) {
                    inputcontent.setEnabled(false);
                    inputcontent.setHint(StringCipher.StringDecoder.decode("", "") + inputContentVariableName + StringCipher.StringDecoder.decode("", ""));
                    inputcontent.setText("");
                } else {
                    inputcontent.setEnabled(true);
                    inputcontent.setHint(StringCipher.StringDecoder.decode("", ""));
                    inputcontent.setText(inputContent);
                }
                TextWatcher inputParamValueTextWatcher = new TextWatcher() {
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
                            item.setInputContent(disPlayTxt);
                        } else {
                            item.setInputContent((String) null);
                        }
                    }
                };
                inputcontent.addTextChangedListener(inputParamValueTextWatcher);
                inputcontent.setTag(inputParamValueTextWatcher);
            }


            {//输出参数名字
                EditText outputParamName = helper.getView(R.id.outputParamName);
                {
                    if (outputParamName.getTag() != null && outputParamName.getTag() instanceof TextWatcher) {
                        outputParamName.removeTextChangedListener((TextWatcher) outputParamName.getTag());
                    }
                }
                String outputName = item.getOutputName();
                if (TextUtils.isEmpty(outputName)) {
                    outputParamName.setText("");
                } else {
                    outputParamName.setText(outputName);
                }
                TextWatcher outputParamNameTextWatcher = new TextWatcher() {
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
                            item.setOutputName(disPlayTxt);
                        } else {
                            item.setOutputName((String) null);
                        }
                    }
                };
                outputParamName.addTextChangedListener(outputParamNameTextWatcher);
                outputParamName.setTag(outputParamNameTextWatcher);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
