package com.quarerel.wxautojiafujinderen.adapters;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.BaseActivity;
import com.quarerel.wxautojiafujinderen.model.DialogInputItem;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.util.FrescoImageLoader;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.MarkdownHelper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class JobInfoDialogInputRunAdapter extends BaseQuickAdapter<DialogInputItem, BaseViewHolder> {
    public BaseActivity activity;
    public Long jobId = null;
    public Long runId = null;
    public String tabName = null;
    //流式布局选择
    public Map<Integer, Set<Integer>> selectedIndexes = new HashMap<Integer, Set<Integer>>();
    // Markdown 渲染器
    public final MarkdownHelper textRenderer;

    public JobInfoDialogInputRunAdapter(BaseActivity activity, Long jobId, Long runId) {
        super(R.layout.item_dialog_input_run);

        this.activity = activity;
        this.jobId = jobId;
        this.runId = runId;
        //设置子控件的点击事件
        this.addChildClickViewIds(R.id.selPoint, R.id.spinnertv, R.id.clickimg, R.id.inputTime, R.id.contentshousuo, R.id.variableName);
        this.addChildLongClickViewIds(R.id.clickimg);

        textRenderer = new MarkdownHelper(activity);
    }

    @Override
    public void convert(BaseViewHolder helper, final DialogInputItem item) {
        try {
            //线性布局
            Logger.log(v3.b_2.a("", "") + item.toString());
            LinearLayout linearLayout = helper.getView(R.id.card_view);
            TextView selPoint = helper.getView(R.id.selPoint);
            TextView spinnertv = helper.getView(R.id.spinnertv);
            TextView indatatime = helper.getView(R.id.inputTime);
            ImageView contentshousuo = helper.getView(R.id.contentshousuo);
            LinearLayout contentll = helper.getView(R.id.contentll);
            SimpleDraweeView clickimg = helper.getView(R.id.clickimg);
            EditText variableContent = helper.getView(R.id.variableContent);
            TagFlowLayout id_flowlayout = helper.getView(R.id.id_flowlayout);
            //处理数据
            JobVariables jv = null;       //检测变量是否存在
            String variableName = null;
            String defVaule = null;

            // 先清除旧的选择监听
            id_flowlayout.setOnSelectListener(null);

            if (item.isIsshousuo()) {
                contentshousuo.setImageResource(R.mipmap.right_job);
                contentll.setVisibility(View.GONE);
            } else {
                contentshousuo.setImageResource(R.mipmap.bottom_job);
                contentll.setVisibility(View.VISIBLE);
            }
            if (variableContent.getTag() != null && variableContent.getTag() instanceof TextWatcher) {
                variableContent.removeTextChangedListener((TextWatcher) variableContent.getTag());
            }
            jv = item.getJobVariable();
            if (jv != null) {
                if (jv.getBieming() != null) {
                    variableName = jv.getBieming();
                } else {
                    variableName = jv.getVname();
                }
                defVaule = jv.getVcontent();
                jv.getType();
            } else {
                variableName = v3.b_2.a("", "") + item.getVariableName() + v3.b_2.a("", "");
                defVaule = "";
            }
            boolean isImage = false;
            boolean isInputtime = false;
            boolean isSelPoint = false;
            boolean isSelSpinner = false;
            boolean isEdittext = false;
            boolean isFlowlayoutSingleChoose = false;
            boolean isFlowlayoutMuBuChoose = false;
            //------------------
            int inputType = item.getInputType();
            if (jv != null) {

                switch (inputType) {
                    case 7:
                        isEdittext = true;
                        isInputtime = true;
                        break;
                    case 6:
                        isFlowlayoutSingleChoose = true;
                        break;
                    case 5:
                        isEdittext = true;
                        break;
                    case 4:
                        isSelPoint = true;
                        break;
                    case 3:
                        isImage = true;
                        break;
                    case 2:
                        isSelSpinner = true;
                        break;
                    case 1:
                        isEdittext = true;
                        break;
                    case 8:
                        isFlowlayoutMuBuChoose = true;
                        break;
                    case 11:
                        isImage = true;
                        break;

                    case 12:
                        isSelPoint = true;
                        break;
                    case 9:
                    case 10:
                        isImage = true;
                        break;
                    default:
                        break;
                }
            } else {
                isEdittext = false;
            }
            if (isImage) {
                clickimg.setVisibility(View.VISIBLE);
                Logger.log(v3.b_2.a("", "") + defVaule);
                FrescoImageLoader.loadPath(clickimg, defVaule, 200, 200);
            } else {
                clickimg.setVisibility(View.GONE);
                FrescoImageLoader.loadUrl(clickimg, v3.b_2.a("", ""));
            }


            if (isSelPoint) {
                selPoint.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(defVaule)) {
                    selPoint.setText(v3.b_2.a("", ""));
                } else {
                    selPoint.setText(defVaule);
                }
            } else {
                selPoint.setVisibility(View.GONE);
                selPoint.setText(v3.b_2.a("", ""));
            }
            if (isInputtime) {
                indatatime.setVisibility(View.VISIBLE);
            } else {
                indatatime.setVisibility(View.GONE);
            }
            if (isSelSpinner) {
                spinnertv.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(defVaule)) {
                    spinnertv.setText(v3.b_2.a("", ""));
                } else {
                    spinnertv.setText(defVaule);
                }
            } else {
                spinnertv.setVisibility(View.GONE);
                spinnertv.setText(v3.b_2.a("", ""));
            }
            if (isEdittext) {
                variableContent.setVisibility(View.VISIBLE);
                if (item.getIsCheck() == 1) {
                    variableContent.setHint(v3.b_2.a("", ""));
                } else {
                    variableContent.setHint(v3.b_2.a("", ""));
                }
                if (TextUtils.isEmpty(defVaule)) {
                    variableContent.setText("");
                } else {
                    variableContent.setText(defVaule);
                }
            } else {
                variableContent.setVisibility(View.GONE);
                variableContent.setHint(v3.b_2.a("", ""));
                variableContent.setText("");
            }
            TextView variableNametv = helper.getView(R.id.variableName);
            variableNametv.setText(variableName);


            TextView variableDesMd = helper.getView(R.id.variableDesmd);
            TextView variableDes = helper.getView(R.id.variableDes);
            String des = item.getVariableDes();
            if (des == null) {
                des = "";
            }

            if (des.startsWith(v3.b_2.a("", ""))) {
                // 去掉首行后按 Markdown 渲染
                variableDesMd.setVisibility(View.VISIBLE);
                variableDes.setVisibility(View.GONE);
                variableDesMd.setText("");
                String removeMdStr = des;
                int i = removeMdStr.indexOf("\n");
                if (i >= 0) {
                    removeMdStr = removeMdStr.substring(i + 1);
                } else {
                    removeMdStr = "";
                }
                textRenderer.renderMarkdown(variableDesMd, removeMdStr);

            } else {
                variableDesMd.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(des)) {
                    variableDes.setText(des);
                    variableDes.setVisibility(View.VISIBLE);
                } else {
                    variableDes.setText("");
                    variableDes.setVisibility(View.GONE);
                }
            }

            variableContent.setOnFocusChangeListener((v, hasFocus) -> setItemFocus(item, v, hasFocus));

            // 输入内容同步到变量
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    String text = editable.toString().trim();
                    JobVariables jobVariables = item.getJobVariable();
                    if (inputType == 7 || inputType == 5 || inputType == 1) {
                        if (jobVariables != null) {
                            jobVariables.setVcontent(text);
                        }
                    }
                    FloatMessage fm = new FloatMessage(629);
                    EventBus.getDefault().post(fm);
                }

                @Override
                public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                }
            };
            variableContent.addTextChangedListener(watcher);
            variableContent.setTag(watcher);
            //流式多选流式单选布局
            final boolean isSingle = isFlowlayoutSingleChoose;
            final boolean isMulti = isFlowlayoutMuBuChoose;
            if (isSingle) {
                id_flowlayout.setVisibility(View.VISIBLE);
                id_flowlayout.setMaxSelectCount(1); //设置可以选择的最大个数
            } else if (isMulti) {
                id_flowlayout.setVisibility(View.VISIBLE);
                id_flowlayout.setMaxSelectCount(1000); //设置可以选择的最大个数
            } else {
                id_flowlayout.setVisibility(View.GONE);
                id_flowlayout.setMaxSelectCount(1); //设置可以选择的最大个数
            }

            List<String> getData = new ArrayList<>();
            if (!TextUtils.isEmpty(defVaule)) {
                Logger.log(v3.b_2.a("", "") + defVaule);
                String[] split = defVaule.split(v3.b_2.a("", ""));
                if (split != null) {
                    for (int i = 0; i < split.length; i++) {
                        String s = split[i];
                        if (!TextUtils.isEmpty(s)) {
                            getData.add(s);
                        }
                    }
                }
            }
            String valuesString = item.getItemContent();    // 获取选项内容
            Map<String, String> getJsonvalues = new LinkedHashMap<>();
            Set<Integer> getRunselectints = new HashSet<>();
            if (!TextUtils.isEmpty(valuesString)) {
                String[] split = valuesString.split(v3.b_2.a("", ""));
                List<String> ja = new ArrayList<>();
                if (split != null) {
                    for (int i = 0; i < split.length; i++) {
                        String s = split[i];
                        if (!TextUtils.isEmpty(s)) {
                            ja.add(s);
                        }
                    }
                }
                Logger.log(v3.b_2.a("", "") + valuesString);
                for (int i = 0; i < ja.size(); i++) {
                    String j = ja.get(i);
                    if (!TextUtils.isEmpty(j)) {
                        if (getData.contains(j)) {
                            getRunselectints.add(i);
                            getJsonvalues.put(j, v3.b_2.a("", ""));
                        } else {
                            getJsonvalues.put(j, v3.b_2.a("", ""));
                        }
                    }
                }
            }
            selectedIndexes.put(helper.getAdapterPosition(), getRunselectints);

            List<String> jiage = new ArrayList<>();
            for (Map.Entry<String, String> stringStringEntry : getJsonvalues.entrySet()) {
                jiage.add(stringStringEntry.getKey());
            }
            Logger.log(v3.b_2.a("", "") + jiage.size());
            //设置适配器
            TagAdapter<String> adapter = new TagAdapter<String>(jiage) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    if (activity != null) {
                        if (isSingle) {
                            TextView tv = (TextView) activity.getLayoutInflater().inflate(R.layout.item_dialoginput_choose, parent, false);
                            tv.setText(s);
                            return tv;
                        } else if (isMulti) {
                            TextView tv = (TextView) activity.getLayoutInflater().inflate(R.layout.item_dialoginput_choose_all, parent, false);
                            tv.setText(s);
                            return tv;
                        } else {
                            TextView tv = (TextView) activity.getLayoutInflater().inflate(R.layout.item_dialoginput_choose, parent, false);
                            tv.setText(s);
                            return tv;
                        }
                    } else {
                        return null;
                    }
                }
            };
            id_flowlayout.setAdapter(adapter);
            adapter.setSelectedList(selectedIndexes.get(helper.getAdapterPosition()));
            id_flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    if (selectPosSet.size() > 0) {
                        if (isSingle) {
                            Iterator<Integer> iterator = selectPosSet.iterator();
                            Integer positionID = null;
                            if (iterator.hasNext()) {
                                positionID = iterator.next();
                            }
                            selectedIndexes.put(helper.getAdapterPosition(), selectPosSet);
                            JobVariables jobVariables = item.getJobVariable();
                            if (jobVariables != null) {
                                String zZtandSelectContent = null;
                                if (positionID == null) {
                                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", "")
                                            , getJobId(JobInfoDialogInputRunAdapter.this), getRunId(JobInfoDialogInputRunAdapter.this)));
                                } else {
                                    try {
                                        zZtandSelectContent = jiage.get(positionID);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (zZtandSelectContent != null) {
                                    jobVariables.setVcontent(zZtandSelectContent);
                                    item.setJobVariable(jobVariables);
                                    Logger.log(v3.b_2.a("", "") + item.getJobVariable().getVcontent());
                                }
                            } else {
                                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", "")
                                        + item.getVariableName() + v3.b_2.a("", ""), getJobId(JobInfoDialogInputRunAdapter.this), getRunId(JobInfoDialogInputRunAdapter.this)));
                            }
                        } else if (isMulti) {
                            Iterator<Integer> iterator = selectPosSet.iterator();
                            StringBuilder stringBuilder = new StringBuilder();
                            Integer positionID = null;
                            while (iterator.hasNext()) {
                                positionID = iterator.next();
                                try {
                                    stringBuilder.append(jiage.get(positionID)).append(v3.b_2.a("", ""));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            selectedIndexes.put(helper.getAdapterPosition(), selectPosSet);
                            JobVariables jobVariables = item.getJobVariable();
                            if (jobVariables != null) {
                                if (stringBuilder.toString() != null) {
                                    jobVariables.setVcontent(stringBuilder.toString());
                                    item.setJobVariable(jobVariables);
                                    Logger.log(v3.b_2.a("", "") + item.getJobVariable().getVcontent());
                                }
                            } else {
                                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", "")
                                        + item.getVariableName() + v3.b_2.a("", ""), getJobId(JobInfoDialogInputRunAdapter.this), getRunId(JobInfoDialogInputRunAdapter.this)));
                            }
                        } else {
                            Iterator<Integer> iterator = selectPosSet.iterator();
                            Integer positionID = null;
                            if (iterator.hasNext()) {
                                positionID = iterator.next();
                            }

                            selectedIndexes.put(helper.getAdapterPosition(), selectPosSet);
                            JobVariables jobVariables = item.getJobVariable();
                            if (jobVariables != null) {
                                String zZtandSelectContent = null;
                                if (positionID == null) {
                                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", "")
                                            , getJobId(JobInfoDialogInputRunAdapter.this), getRunId(JobInfoDialogInputRunAdapter.this)));
                                } else {
                                    try {
                                        zZtandSelectContent = jiage.get(positionID);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (zZtandSelectContent != null) {
                                    jobVariables.setVcontent(zZtandSelectContent);
                                    item.setJobVariable(jobVariables);
                                    Logger.log(v3.b_2.a("", "") + item.getJobVariable().getVcontent());
                                }
                            } else {
                                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", "")
                                        + item.getVariableName() + v3.b_2.a("", ""), getJobId(JobInfoDialogInputRunAdapter.this), getRunId(JobInfoDialogInputRunAdapter.this)));
                            }
                        }
                    } else {
                        //0个被选中  -> 清空
                        JobVariables jobVariables = item.getJobVariable();
                        if (jobVariables != null) {
                            jobVariables.setVcontent(null);
                            item.setJobVariable(jobVariables);
                            Logger.log(v3.b_2.a("", "") + item.getJobVariable().getVcontent());
                        } else {
                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", "")
                                    + item.getVariableName() + v3.b_2.a("", ""), getJobId(JobInfoDialogInputRunAdapter.this), getRunId(JobInfoDialogInputRunAdapter.this)));
                        }
                    }
                    FloatMessage fm = new FloatMessage(629);
                    EventBus.getDefault().post(fm);
                }
            });
            if (item.getTabname() != null) {
                if (getTabName() != null) {
                    if (getTabName().equals(item.getTabname())) {
                        setItemVisible(true, linearLayout);
                    } else {
                        setItemVisible(false, linearLayout);
                    }
                } else {
                    setItemVisible(true, linearLayout);
                }
            } else {
                setItemVisible(true, linearLayout);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void setItemFocus(DialogInputItem item, View view, boolean hasFocus) {
        if (hasFocus) {
            // 此处为得到焦点时的处理内容
            item.setIsfouce(true);
        } else {
            // 此处为失去焦点时的处理内容
            item.setIsfouce(false);
        }
    }

    public void setItemVisible(boolean add, View view) {
        RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) view.getLayoutParams();    // 获取布局参数
        if (add) {
            param.height = RecyclerView.LayoutParams.WRAP_CONTENT;         // 设置高
            param.width = ViewGroup.LayoutParams.MATCH_PARENT;                   // 设置宽
            view.setVisibility(View.VISIBLE);   // 显示控件
        } else {
            view.setVisibility(View.GONE);  // 消失控件
            param.height = 0;               // 设置高
            param.width = 0;                // 设置宽
        }
        view.setLayoutParams(param);
    }


    public static Long getRunId(JobInfoDialogInputRunAdapter jobInfoDialogInputRunAdapter) {
        return jobInfoDialogInputRunAdapter.runId;
    }

    public static Long getJobId(JobInfoDialogInputRunAdapter jobInfoDialogInputRunAdapter) {
        return jobInfoDialogInputRunAdapter.jobId;
    }

    public String getTabName() {
        return tabName;
    }

    /**
     * 释放 Activity 引用
     */
    public void release() {
        this.activity = null;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }
}
