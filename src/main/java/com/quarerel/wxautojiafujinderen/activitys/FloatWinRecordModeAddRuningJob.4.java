package com.quarerel.wxautojiafujinderen.activitys;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.AddJobVariableAdapter;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.model.EventConfigBean;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobVariablesOperator;
import com.quarerel.wxautojiafujinderen.model.OpenApp;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.JobStartStepUtil;
import com.quarerel.wxautojiafujinderen.util.LogUtils2;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import p7.c_2;

import StrHelper.StringDecoder;

public class FloatWinRecordModeAddRuningJob implements FloatWinRecordModeAddJobCopyList.CopyListCallback {
    public static final String TAG = StringDecoder.decode("", "");
    public IFloatWindow floatWindow;

    @BindView(R.id.nodedesinput)
    EditText nodedesinput;
    @BindView(R.id.nodetextinput)
    EditText nodetextinput;
    @BindView(R.id.nodedesinput_ll)
    LinearLayout nodedesinput_ll;
    @BindView(R.id.nodetextinput_ll)
    LinearLayout nodetextinput_ll;
    @BindView(R.id.text)
    EditText text;
    @BindView(R.id.classname)
    TextView classname;
    @BindView(R.id.useid)
    CheckBox useid;
    @BindView(R.id.usenodetree)
    CheckBox usenodetree;
    @BindView(R.id.usepkg)
    CheckBox usepkg;
    @BindView(R.id.usenodeinfo)
    CheckBox usenodeinfo;
    @BindView(R.id.usenodetext)
    CheckBox usenodetext;
    @BindView(R.id.usenodedes)
    CheckBox usenodedes;
    @BindView(R.id.stepdes)
    EditText stepdes;
    @BindView(R.id.runingJumpTV)
    EditText runingJumpTV;
    @BindView(R.id.runingRunJobTV)
    TextView runingRunJobTV;

    public AddJobVariableAdapter adapter;
    public String[] typeNames = null;


    public BaseActivity activity = null;
    public ViewGroup container =null;

    //当前正在打开编辑的 EditText（回调时使用）
    public EditText currentEditText = null;

    public void release(){
        if (c_2.c().h(this)) {
            c_2.c().p(this);
        }
        FloatWindow.destroy(TAG);
        activity = null;
    }

    public void sendColorBitmap(Bitmap colorBitmap,String imgtip) {
        if(JobInfoUtils.getExtraConditions()==null) {
            if (colorBitmap != null) colorBitmap.recycle();
            showToastAndTip(StringDecoder.decode("", ""));
            return;
        }
        JobInfoUtils.setStepTotal(12);
        try {
            FloatMessage event = new FloatMessage(598);
            event.setContent(imgtip);
            event.setColorBitmap(colorBitmap);
            c_2.c().j(event);

        } catch (Exception e) {
            LogUtils2.log(StringDecoder.decode("", ""), StringDecoder.decode("", "")+e.getMessage());
            e.printStackTrace();
            if (colorBitmap != null) colorBitmap.recycle();
        }
        release();
    }

    public void sendEventConfig() {
        FloatMessage event = new FloatMessage(616);
        EventConfigBean eventConfigBean = new EventConfigBean();
        eventConfigBean.setFromType(2);
        JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
        if (conditions != null) {
            eventConfigBean.setRuleUnit(conditions.getRuleUnit());
            eventConfigBean.setRuleyweek(conditions.getRuleyweek());
            eventConfigBean.setRuleTime(conditions.getRuleTime());

            eventConfigBean.setRuleTimeType(conditions.getRuleTimeType());
            eventConfigBean.setRuleTimeVariableName(conditions.getRuleTimeVariableName());
            eventConfigBean.setRuleyMdStart(conditions.getRuleyMdStart());
            eventConfigBean.setRuleyMdStartType(conditions.getRuleyMdStartType());
            eventConfigBean.setRuleyMdStartVariableName(conditions.getRuleyMdStartVariableName());

            eventConfigBean.setRuleyMdEnd(conditions.getRuleyMdEnd());
            eventConfigBean.setRuleyMdEndType(conditions.getRuleyMdEndType());
            eventConfigBean.setRuleyMdEndVariableName(conditions.getRuleyMdEndVariableName());

            eventConfigBean.setRuleHmsStart(conditions.getRuleHmsStart());
            eventConfigBean.setRuleHmsStartType(conditions.getRuleHmsStartType());
            eventConfigBean.setRuleHmsStartVariableName(conditions.getRuleHmsStartVariableName());

            eventConfigBean.setRuleHmsEnd(conditions.getRuleHmsEnd());
            eventConfigBean.setRuleHmsEndType(conditions.getRuleHmsEndType());
            eventConfigBean.setRuleHmsEndVariableName(conditions.getRuleHmsEndVariableName());
        }

        event.setEventConfigBean(eventConfigBean);
        c_2.c().j(event);
    }

    public final void openTextEditor(EditText targetEt) {
        currentEditText = targetEt;
        floatWindow.hide();

        int inputType = targetEt.getInputType();
        int maxLines = targetEt.getMaxLines();
        if (maxLines <= 0 || maxLines == Integer.MAX_VALUE) {
            maxLines = 8;
        }

        Intent intent = new Intent(activity, FloatEditTextDialogActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder.decode("", ""), targetEt.getText().toString());
        intent.putExtra(StringDecoder.decode("", ""), inputType);
        intent.putExtra(StringDecoder.decode("", ""), maxLines);

        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            floatWindow.show();
            currentEditText = null;
        }
    }
    public final void finishConditions() {
        JobOtherConditions c = JobInfoUtils.getExtraConditions();
        if(c == null) {
            c = new JobOtherConditions();
            JobInfoUtils.setExtraConditions(c);
        }

        c.setType(926);
        if(c.getSubConditions()==null)  c.setSubConditions(new ArrayList<>());
        c_2.c().j(new FloatMessage(685));

        release();
    }

    public void runTest(Bitmap colorbb) {

        if(JobInfoUtils.getExtraConditions()==null) {
            activity.showToastTips(StringDecoder.decode("", ""));
            if (colorbb != null) colorbb.recycle();
            return;
        }

        try {
            FloatWinRecordModeTestIdx testIdx = new FloatWinRecordModeTestIdx();
            testIdx.showWindow(activity,container,colorbb);
        } catch (Exception e) {
            if (colorbb != null) colorbb.recycle();
            LogUtils2.log(StringDecoder.decode("", ""), StringDecoder.decode("", "")+e.getMessage());
            e.printStackTrace();
        }

        release();
    }

    public void pickVariable(Integer index,boolean isNew) {
        FloatWinRecordModeAddJobCopyList.show7(activity,container,5
                ,index==null?0:index,isNew,this);
    }

    @Override
    public boolean paste(int type, List<String> list, int beforeindex, boolean isnew) {
        if(type==5 && (list!=null && !list.isEmpty()) ) {
            try {
                if(adapter ==null) return false;
                List<JobVariablesOperator> jobVariablesOperatorsTemp = adapter.getData();
                if(jobVariablesOperatorsTemp ==null) jobVariablesOperatorsTemp = new ArrayList<>();
                int addcount = 0;

                if(!isnew)  beforeindex++;

                if(beforeindex<0) beforeindex = 0;
                if(beforeindex>jobVariablesOperatorsTemp.size()) beforeindex = jobVariablesOperatorsTemp.size();

                for(String jobVariablesOperatorStr : list) {
                    JobVariablesOperator newjobVariablesOperator = GsonUtil.fromJson(jobVariablesOperatorStr, JobVariablesOperator.class);
                    if(newjobVariablesOperator==null) {
                        continue;
                    }
                    newjobVariablesOperator.setTempId(JobInfoUtils.nextTempId());
                    jobVariablesOperatorsTemp.add(beforeindex+addcount, newjobVariablesOperator);
                    addcount++;
                }
                if(addcount==0)return false;

                adapter.setNewInstance(jobVariablesOperatorsTemp);
                adapter.notifyDataSetChanged();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                showToastAndTip(StringDecoder.decode("", "")+e.getMessage());
            }
        }
        return false;
    }
    public void refreshNodeInputs() {
        if (nodetextinput_ll == null || nodedesinput_ll == null) return;
        JobOtherConditions c = JobInfoUtils.getExtraConditions();

        boolean hasNodeText = usenodetext != null && usenodetext.isChecked();
        boolean hasNodeDes = usenodedes != null && usenodedes.isChecked();

        try {
            if (c != null) {
                if (hasNodeText) {
                    nodetextinput_ll.setVisibility(View.VISIBLE);
                    if (c.getNodeTextContentType() == 2) {
                        nodetextinput.setEnabled(false);
                        nodetextinput.setText("");
                        nodetextinput.setHint(StringDecoder.decode("", "") + c.getNodeTextVariableName() +StringDecoder.decode("", ""));
                    } else {
                        nodetextinput.setEnabled(true);
                        nodetextinput.setHint(StringDecoder.decode("", ""));
                        String contentStr;
                        if (c.getNodeTextContentType() == 1 && c.getNodeText() != null) {
                            contentStr = c.getNodeText();
                        } else if (c.getText() != null) {
                            contentStr = c.getText();
                        } else {
                            contentStr = "";
                        }
                        String currentVal = nodetextinput.getText().toString();
                        if (!contentStr.equals(currentVal)) {
                            nodetextinput.setText(contentStr);
                        }
                    }
                } else {
                    nodetextinput_ll.setVisibility(View.GONE);
                }

                if (hasNodeDes) {
                    nodedesinput_ll.setVisibility(View.VISIBLE);
                    if (c.getNodeDesContentType() == 2) {
                        nodedesinput.setEnabled(false);
                        nodedesinput.setText("");
                        nodedesinput.setHint(StringDecoder.decode("", "") + c.getNodeDesVariableName() + StringDecoder.decode("", ""));
                    } else {
                        nodedesinput.setEnabled(true);
                        nodedesinput.setHint(StringDecoder.decode("", ""));
                        String contentStr;
                        if (c.getNodeDesContentType() == 1 && c.getNodeDesFixed() != null) {
                            contentStr = c.getNodeDesFixed();
                        } else if (c.getNodeDes() != null) {
                            contentStr = c.getNodeDes();
                        } else {
                            contentStr = "";
                        }
                        String currentVal = nodedesinput.getText().toString();
                        if (!contentStr.equals(currentVal)) {
                            nodedesinput.setText(contentStr);
                        }
                    }
                } else {
                    nodedesinput_ll.setVisibility(View.GONE);
                }
            } else {
                nodetextinput_ll.setVisibility(View.GONE);
                nodedesinput_ll.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    /**
     * 弹出条件状态：
     * 从 conditionStack 栈顶恢复到保存的状态；
     * 栈为空时关闭循环。
     */
    public final void popConditionsState() {
        if(!JobInfoUtils.stepsRunning) return;
        Deque<JobInfoUtils.ConditionTask> stack = JobInfoUtils.conditionStack;
        if (stack.isEmpty()) {
            JobInfoUtils.stepsRunning = false;
            JobInfoUtils.setCycleNumOverride(null);
            return;
        }

        JobInfoUtils.ConditionTask task = stack.pop();
        JobInfoUtils.setJobInfo(task.job);
        JobInfoUtils.setBatchIndex(task.depth);
        JobInfoUtils.setMatchCount(task.count);
        JobInfoUtils.setCycleNumOverride(task.tempId);
        JobInfoUtils.stepsRunning = task.matched;
        JobInfoUtils.setExtraConditions(task.conditions);

    }

    public final void applyEventConfig(EventConfigBean eventConfigBean) {
        JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
        if (conditions != null) {
            Logger.log(StringDecoder.decode("", ""));
            conditions.setRuleUnit(eventConfigBean.getRuleUnit());

            conditions.setRuleyweek(eventConfigBean.getRuleyweek());
            conditions.setRuleTime(eventConfigBean.getRuleTime());

            conditions.setRuleTimeType(eventConfigBean.getRuleTimeType());
            conditions.setRuleTimeVariableName(eventConfigBean.getRuleTimeVariableName());
            conditions.setRuleyMdStart(eventConfigBean.getRuleyMdStart());
            conditions.setRuleyMdStartType(eventConfigBean.getRuleyMdStartType());
            conditions.setRuleyMdStartVariableName(eventConfigBean.getRuleyMdStartVariableName());
            conditions.setRuleyMdEnd(eventConfigBean.getRuleyMdEnd());
            conditions.setRuleyMdEndType(eventConfigBean.getRuleyMdEndType());
            conditions.setRuleyMdEndVariableName(eventConfigBean.getRuleyMdEndVariableName());

            conditions.setRuleHmsStart(eventConfigBean.getRuleHmsStart());
            conditions.setRuleHmsStartType(eventConfigBean.getRuleHmsStartType());
            conditions.setRuleHmsStartVariableName(eventConfigBean.getRuleHmsStartVariableName());

            conditions.setRuleHmsEnd(eventConfigBean.getRuleHmsEnd());
            conditions.setRuleHmsEndType(eventConfigBean.getRuleHmsEndType());
            conditions.setRuleHmsEndVariableName(eventConfigBean.getRuleHmsEndVariableName());
            updateTimeSummary(conditions);
        }
    }

    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = {R.id.jiangetime})
    public void checkTimeafterTextChanged(Editable s) {
        String valString = s.toString().trim();
        if(!TextUtils.isEmpty(valString)) {
            int change = Integer.parseInt(valString);
            JobInfoUtils.getExtraConditions().setJiangeTime(change);
        }
    }

    public final void applyCiku(String filename, Long cikuid,int index,int position) {
        JobVariablesOperator currentVariable = adapter.getData().get(position);

        currentVariable.setCikuId(cikuid);
        currentVariable.setCikuName(filename);

        Logger.log(StringDecoder.decode("", ""));
        String allvabs = GsonUtil.toJson(adapter.getData());

        JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
        if(conditions != null) {
            conditions.setVariableOperator(allvabs);
        }

        adapter.notifyDataSetChanged();
    }

    public final void setTextByKey(String key, String content) {
        if(key.equals(StringDecoder.decode("", "")))  {
            runingJumpTV.setText(content);
        }
        if(key.equals(StringDecoder.decode("", ""))) {
            stepdes.setText(content);
        }
    }

    public final void setRunJob(String title,String content,Long runJobId,String startStep) {
        if(title.equals(StringDecoder.decode("", ""))) {
            JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
            if (conditions != null) {
                conditions.setRunJobId(runJobId);
                conditions.setRunJobTitle(content);
                if(startStep!=null)conditions.setRunJobStartStep(startStep);
                runingRunJobTV.setText(JobStartStepUtil.appendBracketedStep(content, conditions.getRunJobStartStep()));
            }
        }
    }

    public final void checkUseBoxes(int conditionType,Long packageIndex) {
        if(packageIndex!=null && packageIndex==1)  usepkg.setChecked(true);

        if (conditionType == 501) {
            useid.setChecked(true);
        } else if (conditionType == 502) {
            usenodeinfo.setChecked(true);
        } else if (conditionType == 503) {
            usenodetext.setChecked(true);
        } else if (conditionType == 515) {
            usenodedes.setChecked(true);
        }
        else if (conditionType == 508) {
            usenodetree.setChecked(true);
        }
        else if (conditionType == 504) {
            useid.setChecked(true);
            usenodeinfo.setChecked(true);
        } else if (conditionType == 505) {
            useid.setChecked(true);
            usenodetext.setChecked(true);
        }else if (conditionType == 509) {
            useid.setChecked(true);
            usenodetree.setChecked(true);
        }
        else if (conditionType == 516) {
            useid.setChecked(true);
            usenodedes.setChecked(true);
        }
        else if (conditionType == 517) {
            usenodeinfo.setChecked(true);
            usenodedes.setChecked(true);

        }
        else if (conditionType == 506) {
            usenodeinfo.setChecked(true);
            usenodetext.setChecked(true);
        }else if (conditionType == 510) {
            usenodeinfo.setChecked(true);
            usenodetree.setChecked(true);
        }else if (conditionType == 511) {
            usenodetext.setChecked(true);
            usenodetree.setChecked(true);
        }else if (conditionType == 518) {
            usenodetext.setChecked(true);
            usenodedes.setChecked(true);
        }else if (conditionType == 531) {
            usenodetree.setChecked(true);
            usenodedes.setChecked(true);
        }
        else if (conditionType == 507) {
            useid.setChecked(true);
            usenodeinfo.setChecked(true);
            usenodetext.setChecked(true);
        }
        else if (conditionType == 520) {
            useid.setChecked(true);
            usenodeinfo.setChecked(true);
            usenodetree.setChecked(true);
        }
        else if (conditionType == 519) {
            useid.setChecked(true);
            usenodeinfo.setChecked(true);
            usenodedes.setChecked(true);
        }
        else if (conditionType == 512) {
            useid.setChecked(true);
            usenodetext.setChecked(true);
            usenodetree.setChecked(true);
        }
        else if (conditionType == 513) {
            usenodeinfo.setChecked(true);
            usenodetext.setChecked(true);
            usenodetree.setChecked(true);
        }
        else if (conditionType == 521) {
            useid.setChecked(true);
            usenodetext.setChecked(true);
            usenodedes.setChecked(true);
        }
        else if (conditionType == 522) {
            useid.setChecked(true);
            usenodetree.setChecked(true);
            usenodedes.setChecked(true);
        }
        else if (conditionType == 528) {
            usenodeinfo.setChecked(true);
            usenodedes.setChecked(true);
            usenodetext.setChecked(true);
        }
        else if (conditionType == 523) {
            usenodeinfo.setChecked(true);
            usenodetree.setChecked(true);
            usenodedes.setChecked(true);
        }
        else if (conditionType == 524) {
            usenodetext.setChecked(true);
            usenodetree.setChecked(true);
            usenodedes.setChecked(true);
        }
        else if (conditionType == 514) {
            useid.setChecked(true);
            usenodeinfo.setChecked(true);
            usenodetext.setChecked(true);
            usenodetree.setChecked(true);
        }

        else if (conditionType == 525) {
            useid.setChecked(true);
            usenodeinfo.setChecked(true);
            usenodetext.setChecked(true);
            usenodedes.setChecked(true);
        }
        else if (conditionType == 529) {
            useid.setChecked(true);
            usenodeinfo.setChecked(true);
            usenodetree.setChecked(true);
            usenodedes.setChecked(true);
        }
        else if (conditionType == 530) {
            useid.setChecked(true);
            usenodetext.setChecked(true);
            usenodetree.setChecked(true);
            usenodedes.setChecked(true);
        }
        else if (conditionType == 526) {
            usenodeinfo.setChecked(true);
            usenodetext.setChecked(true);
            usenodetree.setChecked(true);
            usenodedes.setChecked(true);
        }
        else if (conditionType == 527) {
            useid.setChecked(true);
            usenodeinfo.setChecked(true);
            usenodetext.setChecked(true);
            usenodetree.setChecked(true);
            usenodedes.setChecked(true);
        }

    }
    public void setOpenApp(OpenApp app) {
        JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
        if (conditions != null) {
            if (conditions.getType() == 922) {
                if(conditions.getAppContentType() == 2) {
                    classname.setText(StringDecoder.decode("", "")+conditions.getAppVariableName()+StringDecoder.decode("", ""));
                }else{
                    String info = app.getName();
                    classname.setText(info);
                    conditions.setText(app.getName());
                    conditions.setPackageName(app.getPackagename());
                }
            }
        }
    }

    /**
     * 递归设置所有 EditText 的长按事件
     */
    public final void setupLongClick(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setupLongClick(group.getChildAt(i));
            }
        }
        if (view instanceof EditText) {
            EditText et = (EditText) view;
            if(!et.isEnabled()) {
                et.setEnabled(true);
                et.setFocusable(false);
                et.setFocusableInTouchMode(false);
            }
            et.setOnLongClickListener(v -> onTextLongClick(et, v));
        }
    }

    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = {R.id.imgcorrela})
    public void imgcorrelafterTextChanged(Editable s) {
        String valString = s.toString().trim();

        if(!TextUtils.isEmpty(valString)) {
            int change = Integer.parseInt(valString);
            JobInfoUtils.getExtraConditions().setIdx(change);
        }
    }
}
