package com.quarerel.wxautojiafujinderen.adapters;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.JobVariablesDB;
import com.quarerel.wxautojiafujinderen.util.FrescoImageLoader;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;

import stringcipher.StringDecoder;

public class SysVariableActivityAdapter extends BaseQuickAdapter<JobVariablesDB, BaseViewHolder> {

    public String filterMode; // 过滤模式

    @Override
    public void convert(final BaseViewHolder baseViewHolder, JobVariablesDB jobVariablesDB) {
        try {
            MaterialCardView cardView = baseViewHolder.getView(R.id.card_view);

            EditText vname_et = baseViewHolder.getView(R.id.vname);
            TextView getPoint = baseViewHolder.getView(R.id.getPoint);
            TextView tv_areacontent = baseViewHolder.getView(R.id.areacontent);
            SimpleDraweeView imgShow = baseViewHolder.getView(R.id.imgShow);

            // 先移除之前的 TextWatcher，避免复用导致的冲突
            if (vname_et.getTag() != null && vname_et.getTag() instanceof TextWatcher) {
                vname_et.removeTextChangedListener((TextWatcher) vname_et.getTag());
            }
            EditText vcontent_et = baseViewHolder.getView(R.id.vcontent);
            if (vcontent_et.getTag() != null && vcontent_et.getTag() instanceof TextWatcher) {
                vcontent_et.removeTextChangedListener((TextWatcher) vcontent_et.getTag());
            }

            TextView tv_variableType = baseViewHolder.getView(R.id.variableType);

            if (TextUtils.isEmpty(jobVariablesDB.getVname())) {
                vname_et.setText("");
            } else {
                vname_et.setText(jobVariablesDB.getVname() + "");
            }

            int type = jobVariablesDB.getType();
            boolean isImage = type == 5;

            if (StringDecoder.decode("", "").equals(filterMode)) {
                getPoint.setVisibility(type == 6 ? View.VISIBLE : View.GONE); // 点击获取
                tv_areacontent.setVisibility(isImage ? View.VISIBLE : View.GONE); // 范围
                imgShow.setVisibility(isImage ? View.VISIBLE : View.GONE); // 图片预览
                vcontent_et.setVisibility(isImage ? View.GONE : View.VISIBLE); // 内容
            } else {
                getPoint.setVisibility((type == 3 || type == 4 || type == 6) ? View.VISIBLE : View.GONE); // 点击获取
                tv_areacontent.setVisibility(isImage ? View.VISIBLE : View.GONE); // 范围
                imgShow.setVisibility(isImage ? View.VISIBLE : View.GONE); // 图片预览
                vcontent_et.setVisibility(isImage ? View.GONE : View.VISIBLE); // 内容
            }

            if (jobVariablesDB.getCikuId() != null) {
                setViewCollapsed(true, cardView);
            } else {
                setViewCollapsed(false, cardView);
            }
            if (jobVariablesDB.getCikuId() != null) {

                // 显示选择的区域
                if (jobVariablesDB.getLeft() > 0 || jobVariablesDB.getTop() > 0 || jobVariablesDB.getRight() > 0 || jobVariablesDB.getBottom() > 0) {
                    tv_areacontent.setText(StringDecoder.decode("", "") + (int) jobVariablesDB.getLeft() + StringDecoder.decode("", "") + (int) jobVariablesDB.getTop() + StringDecoder.decode("", "") + (int) jobVariablesDB.getRight() + StringDecoder.decode("", "") + (int) jobVariablesDB.getBottom() + StringDecoder.decode("", ""));
                } else {
                    tv_areacontent.setText(StringDecoder.decode("", ""));
                }

                if (isImage) {
                    String vcontentPath = jobVariablesDB.getVcontent();
                    if (!TextUtils.isEmpty(vcontentPath)) {
                        Logger.logInfo(StringDecoder.decode("", "") + vcontentPath);
                        FrescoImageLoader.loadPath(imgShow, vcontentPath, 200, 200);
                        imgShow.setVisibility(View.VISIBLE);
                    } else {
                        Logger.logInfo(StringDecoder.decode("", ""));
                        imgShow.setVisibility(View.INVISIBLE);
                    }
                }

                if (TextUtils.isEmpty(jobVariablesDB.getVcontent())) {
                    vcontent_et.setText("");
                } else {
                    vcontent_et.setText(jobVariablesDB.getVcontent());
                }
                vcontent_et.setHint(getHintForType(type));

                if (TextUtils.isEmpty(jobVariablesDB.getTypeStr())) {
                    tv_variableType.setText(StringDecoder.decode("", ""));
                } else {
                    tv_variableType.setText(jobVariablesDB.getTypeStr());
                }

                TextWatcher titleTextWatcher = new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String content = s != null ? s.toString().trim() : "";
                        if (content.isEmpty()) {
                            jobVariablesDB.setVname(null);
                        } else if (content.length() > 20) {
                            ToastUtil.showToast(StringDecoder.decode("", ""));
                        } else {
                            jobVariablesDB.setVname(content);
                        }
                    }
                };

                vname_et.addTextChangedListener(titleTextWatcher);
                vname_et.setTag(titleTextWatcher);


                TextWatcher focusChangeLister = new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String content = s != null ? s.toString().trim() : "";
                        if (content.isEmpty()) {
                            jobVariablesDB.setVcontent(null);
                        } else {
                            jobVariablesDB.setVcontent(content);
                        }
                    }
                };

                vcontent_et.addTextChangedListener(focusChangeLister);
                vcontent_et.setTag(focusChangeLister);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final String getHintForType(int type) {
        switch (type) {
            case 3:
                return StringDecoder.decode("", "");
            case 4:
                return StringDecoder.decode("", "");
            case 6:
                return StringDecoder.decode("", "");
            default:
                return StringDecoder.decode("", "");
        }
    }

    /**
     * 设置View显示/隐藏
     */
    public void setViewCollapsed(boolean isVisible, View itemView) {
        itemView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        final RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        param.height = isVisible ? RecyclerView.LayoutParams.WRAP_CONTENT : 0;
        param.width = isVisible ? RecyclerView.LayoutParams.MATCH_PARENT : 0;
        itemView.setLayoutParams(param);
    }

    protected SysVariableActivityAdapter() {
        super(0);
    }
}
