package com.quarerel.wxautojiafujinderen.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.card.MaterialCardView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.WorkKeyInfo;
import com.quarerel.wxautojiafujinderen.util.DensityUtils;

public class WorkKeyActivityAdapter extends BaseQuickAdapter<WorkKeyInfo, BaseViewHolder> {

    public WorkKeyActivityAdapter() {
        super(R.layout.item_work_keys);
        addChildClickViewIds(R.id.likeNumtips);
    }

    @Override
    public void convert(BaseViewHolder helper, WorkKeyInfo workKeys) {
        try {
            //初始化参数
            String title = workKeys.getTitle();
            String workFile = workKeys.getWorkFile();
            int matchPath = workKeys.getMatchPath();
            int numOne = workKeys.getNumOne();
            int numTwo = workKeys.getNumTwo();
            int likeNum = workKeys.getMatchNum();

            MaterialCardView cardView = helper.getView(R.id.card_view);
            EditText etTitle = helper.getView(R.id.workKey);
            EditText etWorkFile = helper.getView(R.id.workDes);
            EditText etLikeNum = helper.getView(R.id.likeNum);
            // 移除复用视图上旧的TextWatcher
            if(etTitle.getTag() != null) {
                if(etTitle.getTag() instanceof TextWatcher) {
                    etTitle.removeTextChangedListener((TextWatcher) etTitle.getTag());
                }
            }
            if(etWorkFile.getTag() != null) {
                if(etWorkFile.getTag() instanceof TextWatcher) {
                    etWorkFile.removeTextChangedListener((TextWatcher) etWorkFile.getTag());
                }
            }
            if(etLikeNum.getTag() != null) {
                if(etLikeNum.getTag() instanceof TextWatcher) {
                    etLikeNum.removeTextChangedListener((TextWatcher) etLikeNum.getTag());
                }
            }

            etTitle.setText(title);
            etWorkFile.setText(workFile);

            etLikeNum.setText(likeNum + "");

            CheckBox ckNumOne = helper.getView(R.id.likematch);
            if(ckNumOne.getTag() != null && ckNumOne.getTag() instanceof NumOneListener) {
                ckNumOne.setOnCheckedChangeListener(null);
                ckNumOne.setTag(null);
            }
            if(numOne == 1) {
                ckNumOne.setChecked(true);
            } else {
                ckNumOne.setChecked(false);
            }
            NumOneListener ckNumOneListener = new NumOneListener(workKeys);
            ckNumOne.setOnCheckedChangeListener(ckNumOneListener);
            ckNumOne.setTag(ckNumOneListener);

            CheckBox ckMatchPath = helper.getView(R.id.matchpath);
            if(ckMatchPath.getTag() != null && ckMatchPath.getTag() instanceof MatchPathListener) {
                ckMatchPath.setOnCheckedChangeListener(null);
                ckMatchPath.setTag(null);
            }
            if(matchPath == 1) {
                ckMatchPath.setChecked(true);
            } else {
                ckMatchPath.setChecked(false);
            }
            MatchPathListener ckMatchPathListener = new MatchPathListener(workKeys);
            ckMatchPath.setOnCheckedChangeListener(ckMatchPathListener);
            ckMatchPath.setTag(ckMatchPathListener);

            CheckBox ckWayRemove = helper.getView(R.id.wayRemove);
            if(ckWayRemove.getTag() != null && ckWayRemove.getTag() instanceof WayRemoveListener) {
                ckWayRemove.setOnCheckedChangeListener(null);
                ckWayRemove.setTag(null);
            }
            if(numTwo == 1) {
                ckWayRemove.setChecked(true);
            } else {
                ckWayRemove.setChecked(false);
            }
            WayRemoveListener ckWayRemoveListener = new WayRemoveListener(workKeys);
            ckWayRemove.setOnCheckedChangeListener(ckWayRemoveListener);
            ckWayRemove.setTag(ckWayRemoveListener);

            // 监听标题输入，实时更新到对象
            TextWatcher titleWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s != null) {
                        String trimmed = s.toString().trim();
                        if (trimmed.length() == 0) {
                            workKeys.setTitle(null);
                        } else {
                            workKeys.setTitle(trimmed);
                        }
                    }
                }
            };
            etTitle.addTextChangedListener(titleWatcher);
            etTitle.setTag(titleWatcher);

            // 监听 workFile 输入，实时更新到对象
            TextWatcher titleWatcher2 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s != null) {
                        String trimmed = s.toString().trim();
                        if (trimmed.length() == 0) {
                            workKeys.setWorkFile(null);
                        } else {
                            workKeys.setWorkFile(trimmed);
                        }
                    }
                }
            };
            etWorkFile.addTextChangedListener(titleWatcher2);
            etWorkFile.setTag(titleWatcher2);

            // 监听 likeNum 输入，实时更新到对象
            TextWatcher likeNumWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s != null) {
                        String trimmed = s.toString().trim();
                        if (trimmed.length() == 0) {
                            workKeys.setMatchNum(0);
                        } else {
                            try {
                                int value = Integer.parseInt(trimmed);
                                if (value > 100) {
                                    value = 100;
                                }
                                if (value < 0) {
                                    value = 0;
                                }
                                workKeys.setMatchNum(value);
                            } catch (NumberFormatException ignore) {
                            }
                        }
                    } else {
                        workKeys.setMatchNum(0);
                    }
                }
            };
            etLikeNum.addTextChangedListener(likeNumWatcher);
            etLikeNum.setTag(likeNumWatcher);

            // 根据isSearch设置控件显示或隐藏
            if (workKeys.isSearch()) {
                applySearchLayout(true, cardView);
            } else {
                applySearchLayout(false, cardView);
            }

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
            // 设置边距
            params.setMargins(DensityUtils.dpToPx(view.getContext(), 12.0F, 12), DensityUtils.dpToPx(view.getContext(), 6.0F, 6), DensityUtils.dpToPx(view.getContext(), 12.0F, 12), DensityUtils.dpToPx(view.getContext(), 6.0F, 6));
            view.setVisibility(View.VISIBLE);
        } else {
            // 隐藏控件
            view.setVisibility(View.GONE);
            params.setMargins(0, 0, 0, 0); // 清除边距
            params.height = 0;
            params.width = 0;
        }

        view.setLayoutParams(params);
    }


    // 内部类：numOne勾选监听器
    public class NumOneListener implements CompoundButton.OnCheckedChangeListener {
        public WorkKeyInfo workKeys;

        public NumOneListener(WorkKeyInfo workKeys) {
            this.workKeys = workKeys;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (workKeys != null) {
                if (isChecked) {
                    workKeys.setNumOne(1);
                } else {
                    workKeys.setNumOne(0);
                }
            }
        }
    }

    // 内部类：matchPath勾选监听器
    public class MatchPathListener implements CompoundButton.OnCheckedChangeListener {
        public WorkKeyInfo workKeys;

        public MatchPathListener(WorkKeyInfo workKeys) {
            this.workKeys = workKeys;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (workKeys != null) {
                if (isChecked) {
                    workKeys.setMatchPath(1);
                } else {
                    workKeys.setMatchPath(0);
                }
            }
        }
    }

    // 内部类：numTwo勾选监听器
    public class WayRemoveListener implements CompoundButton.OnCheckedChangeListener {
        public WorkKeyInfo workKeys;

        public WayRemoveListener(WorkKeyInfo workKeys) {
            this.workKeys = workKeys;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (workKeys != null) {
                if (isChecked) {
                    workKeys.setNumTwo(1);
                } else {
                    workKeys.setNumTwo(0);
                }
            }
        }
    }

}
