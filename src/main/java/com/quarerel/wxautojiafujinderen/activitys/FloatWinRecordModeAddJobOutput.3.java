package com.quarerel.wxautojiafujinderen.activitys;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.ConditionLogic;
import com.quarerel.wxautojiafujinderen.model.EventConfigBean;
import com.quarerel.wxautojiafujinderen.model.EventList;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobLogic;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.JobVariablesDB;
import com.quarerel.wxautojiafujinderen.model.JobVariablesOperator;
import com.quarerel.wxautojiafujinderen.model.MoreMoveList;
import com.quarerel.wxautojiafujinderen.model.MultiActionConfig;
import com.quarerel.wxautojiafujinderen.model.SendParamItem;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.JsonUtils;
import com.quarerel.wxautojiafujinderen.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import StrHelper.StringDecoder;
import app.db.DbManager;

public class FloatWinRecordModeAddJobOutput {

    public String actionType;
    public boolean dirty;
    public boolean hasVariableName;

    @BindView(R.id.imgRB)
    RadioButton imgRB;

    public DbManager jobDataManager;

    @BindView(R.id.moveTypeone)
    RadioButton moveTypeone;
    @BindView(R.id.moveTypetow)
    RadioButton moveTypetow;

    @BindView(R.id.variablename)
    TextView variablename;

    @BindView(R.id.variablenameLL)
    LinearLayout variablenameLL;

    @BindView(R.id.variablenameto)
    TextView variablenameto;

    @BindView(R.id.variablenametoLL)
    LinearLayout variablenametoLL;

    public List<JobVariables> variables = null;
    public int mCurrentItemIndex = -100;

    public boolean applyVariableConfig() {
        JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
        JobOtherConfig config = null;
        ConditionLogic conditionLogic = null;
        String var;
        boolean isChecked = moveTypetow.isChecked();
        boolean isChecked1 = moveTypeone.isChecked();
        boolean isChecked2 = imgRB.isChecked();
        if (isChecked) {
            Job job = JobInfoUtils.getRunningJob();
            if (variables == null) {
                var = null;
                if (job != null)
                    var = job.getDes();
                if (!TextUtils.isEmpty(var)) {
                    Gson gson = new Gson();
                    variables = gson.fromJson(var, new TypeToken<List<JobVariables>>() {
                    }.getType());
                }
                if (jobDataManager == null) {
                    jobDataManager = new DbManager();
                }
                List<JobVariablesDB> varsDBs = jobDataManager.listJobVariables();
                if (varsDBs.size() > 0) {
                    if (variables == null)
                        variables = new ArrayList<JobVariables>();
                    for (JobVariablesDB varsDB : varsDBs) {
                        JobVariables vars = JsonUtils.fromJson(JsonUtils.toJson(varsDB), JobVariables.class);
                        variables.add(vars);
                    }
                }
            }
            // variables matched by the first and the second name field
            JobVariables variable1 = null;
            JobVariables variable2 = null;

            String text1 = variablename.getText().toString();
            String text2 = variablenameto.getText().toString();
            int duration = 0;
            boolean b1 = false;
            boolean b2 = false;
            if (variablenameLL.getVisibility() == View.VISIBLE) {
                if (text1.equals(StringDecoder.decode("", ""))) {
                    showTipPopup(StringDecoder.decode("", ""));
                    return false;
                }
                String[] ttt1 = text1.split(StringDecoder.decode("", ""));
                if (variables != null) {
                    for (String ss : ttt1) {
                        for (JobVariables v : variables) {
                            String vname = v.getVname();
                            if (!ss.equals(StringDecoder.decode("", "")) && ss.equals(vname)) {
                                b1 = true;
                                variable1 = v;
                            }
                        }
                        if (!b1) {
                            showTipPopup(StringDecoder.decode("", "") + ss + StringDecoder.decode("", ""));
                            return false;
                        }
                    }
                }
                if (!b1) {
                    showTipPopup(StringDecoder.decode("", "") + text1 + StringDecoder.decode("", ""));
                    return false;
                }
            }
            if (variablenametoLL.getVisibility() == View.VISIBLE) {
                if (text2.equals(StringDecoder.decode("", ""))) {
                    showTipPopup(StringDecoder.decode("", ""));
                    return false;
                }
                if (variables != null) {
                    for (JobVariables v : variables) {
                        String vname = v.getVname();
                        if (!text2.equals(StringDecoder.decode("", "")) && text2.equals(vname)) {
                            b2 = true;
                            variable2 = v;
                        }
                    }
                }
                if (!b2) {
                    showTipPopup(StringDecoder.decode("", "") + text2 + StringDecoder.decode("", ""));
                    return false;
                }

            }


            if (StringDecoder.decode("", "").equals(actionType)) {
                job = JobInfoUtils.getRunningJob();
                if (job == null)
                    job = new Job();
                job.setCycleNumContentType(2);
                JobInfoUtils.setRunningJob(job);
            } else if (StringDecoder.decode("", "").equals(actionType)) {

                if (variable1 != null && variable2 != null) {
                    int type1 = variable1.getType();
                    int type2 = variable2.getType();
                    if ((type1 == 5 || type2 == 5) && !text1.equals(text2)) {
                        showTipPopup(StringDecoder.decode("", ""));
                        return false;
                    }
                }
                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    conditions.setAreaContentType(2);
                    conditions.setAreaLTVariableName(text1);
                    conditions.setAreaRBVariableName(text2);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                if (variable1 != null && variable2 != null) {
                    int type1 = variable1.getType();
                    int type2 = variable2.getType();
                    if ((type1 == 5 || type2 == 5) && !text1.equals(text2)) {
                        showTipPopup(StringDecoder.decode("", ""));
                        return false;
                    }
                }
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setAreaFormContentType(2);
                config.setVariableNameLT(text1);
                config.setVariableNameRB(text2);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {

                EventConfigBean config3 = JobInfoUtils.getEventConfig();
                if (config3 == null)
                    config3 = new EventConfigBean();

                config3.setRuleTimeType(2);
                config3.setRuleTimeVariableName(text1);
                JobInfoUtils.setEventConfig(config3);
            } else if (StringDecoder.decode("", "").equals(actionType)) {

                EventConfigBean config2 = JobInfoUtils.getEventConfig();
                if (config2 == null)
                    config2 = new EventConfigBean();

                config2.setRuleyMdStartType(2);
                config2.setRuleyMdStartVariableName(text1);
                JobInfoUtils.setEventConfig(config2);
            } else if (StringDecoder.decode("", "").equals(actionType)) {

                EventConfigBean config2 = JobInfoUtils.getEventConfig();
                if (config2 == null)
                    config2 = new EventConfigBean();

                config2.setRuleyMdEndType(2);
                config2.setRuleyMdEndVariableName(text1);
                JobInfoUtils.setEventConfig(config2);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                EventConfigBean config2 = JobInfoUtils.getEventConfig();
                if (config2 == null)
                    config2 = new EventConfigBean();


                config2.setRuleHmsStartType(2);
                config2.setRuleHmsStartVariableName(text1);
                JobInfoUtils.setEventConfig(config2);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                EventConfigBean config2 = JobInfoUtils.getEventConfig();
                if (config2 == null)
                    config2 = new EventConfigBean();

                config2.setRuleHmsEndType(2);
                config2.setRuleHmsEndVariableName(text1);
                JobInfoUtils.setEventConfig(config2);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                if (variable1 != null && variable2 != null) {
                    int type1 = variable1.getType();
                    int type2 = variable2.getType();
                    if ((type1 == 5 || type2 == 5) && !text1.equals(text2)) {
                        showTipPopup(StringDecoder.decode("", ""));
                        return false;
                    }
                }
                var = jobInfo.getDesThree();
                List<JobVariablesOperator> varsOpers = null;
                if (com.quarerel.wxautojiafujinderen.util.JobInfoUtils.getVariableOperators() != null && com.quarerel.wxautojiafujinderen.util.JobInfoUtils.getVariableOperators().size() > 0) {
                    varsOpers = com.quarerel.wxautojiafujinderen.util.JobInfoUtils.getVariableOperators();
                } else {
                    if (!(TextUtils.isEmpty(var))) {
                        Gson gson = new Gson();
                        varsOpers = gson.fromJson(var, new TypeToken<List<JobVariablesOperator>>() {
                        }.getType());
                    }
                }

                JobVariablesOperator oper = null;
                if (varsOpers != null)
                    oper = varsOpers.get(mCurrentItemIndex);
                if (oper != null) {
                    oper.setAreaFormContentType(2);
                    oper.setVariableNameLT(text1);
                    oper.setVariableNameRB(text2);
                }
                if (com.quarerel.wxautojiafujinderen.util.JobInfoUtils.getVariableOperators() == null || com.quarerel.wxautojiafujinderen.util.JobInfoUtils.getVariableOperators().size() <= 0) {
                    jobInfo.setDesThree(JsonUtils.toJson(varsOpers));
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getDesThree();
                List<JobVariablesOperator> varsOpers = null;
                if (com.quarerel.wxautojiafujinderen.util.JobInfoUtils.getVariableOperators() != null && com.quarerel.wxautojiafujinderen.util.JobInfoUtils.getVariableOperators().size() > 0) {
                    varsOpers = com.quarerel.wxautojiafujinderen.util.JobInfoUtils.getVariableOperators();
                } else {
                    if (!(TextUtils.isEmpty(var))) {
                        Gson gson = new Gson();
                        varsOpers = gson.fromJson(var, new TypeToken<List<JobVariablesOperator>>() {
                        }.getType());
                    }
                }
                JobVariablesOperator oper = null;
                if (varsOpers != null)
                    oper = varsOpers.get(mCurrentItemIndex);
                if (oper != null) {
                    oper.setMypsitionContentType(2);
                    oper.setMypsitionVariableName(text1);
                }
                if (com.quarerel.wxautojiafujinderen.util.JobInfoUtils.getVariableOperators() == null || com.quarerel.wxautojiafujinderen.util.JobInfoUtils.getVariableOperators().size() <= 0) {
                    jobInfo.setDesThree(JsonUtils.toJson(varsOpers));
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getDesThree();
                List<JobVariablesOperator> varsOpers = null;
                if (com.quarerel.wxautojiafujinderen.util.JobInfoUtils.getVariableOperators() != null && com.quarerel.wxautojiafujinderen.util.JobInfoUtils.getVariableOperators().size() > 0) {
                    varsOpers = com.quarerel.wxautojiafujinderen.util.JobInfoUtils.getVariableOperators();
                } else {
                    if (!(TextUtils.isEmpty(var))) {
                        Gson gson = new Gson();
                        varsOpers = gson.fromJson(var, new TypeToken<List<JobVariablesOperator>>() {
                        }.getType());
                    }
                }
                JobVariablesOperator oper = null;
                if (varsOpers != null)
                    oper = varsOpers.get(mCurrentItemIndex);
                if (oper != null) {
                    oper.setVcContentType(2);
                    oper.setVcVariableName(text1);
                }
                if (com.quarerel.wxautojiafujinderen.util.JobInfoUtils.getVariableOperators() == null || com.quarerel.wxautojiafujinderen.util.JobInfoUtils.getVariableOperators().size() <= 0) {
                    jobInfo.setDesThree(JsonUtils.toJson(varsOpers));
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getDesThree();
                List<JobVariablesOperator> varsOpers = null;
                if (com.quarerel.wxautojiafujinderen.util.JobInfoUtils.getVariableOperators() != null && com.quarerel.wxautojiafujinderen.util.JobInfoUtils.getVariableOperators().size() > 0) {
                    varsOpers = com.quarerel.wxautojiafujinderen.util.JobInfoUtils.getVariableOperators();
                } else {
                    if (!(TextUtils.isEmpty(var))) {
                        Gson gson = new Gson();
                        varsOpers = gson.fromJson(var, new TypeToken<List<JobVariablesOperator>>() {
                        }.getType());
                    }
                }
                JobVariablesOperator oper = null;
                if (varsOpers != null)
                    oper = varsOpers.get(mCurrentItemIndex);
                if (oper != null) {
                    oper.setVcContentType(2);
                    oper.setVcVariableName(text1);
                    oper.setMypsitionVariableName(text2);
                }
                if (com.quarerel.wxautojiafujinderen.util.JobInfoUtils.getVariableOperators() == null || com.quarerel.wxautojiafujinderen.util.JobInfoUtils.getVariableOperators().size() <= 0) {
                    jobInfo.setDesThree(JsonUtils.toJson(varsOpers));
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setChixutimeContentType(2);
                config.setChixutimeVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setExcelRemoteWorksheetIdContentType(2);
                config.setExcelRemoteWorksheetIdVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setExcelSheetNameContentType(2);
                config.setExcelSheetNameVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setExcelWriteSheetNameContentType(2);
                config.setExcelWriteSheetNameVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setExcelRemoteAppKeyContentType(2);
                config.setExcelRemoteAppKeyVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setExcelRemoteSignContentType(2);
                config.setExcelRemoteSignVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setExcelRemoteViewIdContentType(2);
                config.setExcelRemoteViewIdVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setExcelStartRowContentType(2);
                config.setExcelStartRowVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setCycnumContentType(2);
                config.setCycnumVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setRandomnumContentType(2);
                config.setRandomnumVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setOperatorNumsContentType(2);
                config.setOperatorNumsVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setNodeTextContentType(2);
                config.setNodeTextVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setNodeDesContentType(2);
                config.setNodeDesVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    conditions.setMultiConditionAreaContentType(2);
                    conditions.setMultiConditionAreaVariableName(text1);
                    conditions.setMultiConditionArea(null);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                MultiActionConfig config5= MultiActionConfig.fromJson(jobInfo.getMultiActionConfig());
                config5.setMultiActionStopConditionAreaContentType(2);
                config5.setMultiActionStopConditionAreaVariableName(text1);
                config5.setMultiActionStopConditionArea(null);
                jobInfo.setMultiActionConfig(MultiActionConfig.toJson(config5));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                MultiActionConfig config5= MultiActionConfig.fromJson(jobInfo.getMultiActionConfig());
                config5.setMultiActionStopConditionCycNumContentType(2);
                config5.setMultiActionStopConditionCycNumVariableName(text1);
                config5.setMultiActionStopConditionCycNum(null);
                jobInfo.setMultiActionConfig(MultiActionConfig.toJson(config5));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                MultiActionConfig config5= MultiActionConfig.fromJson(jobInfo.getMultiActionConfig());
                config5.setMultiActionStopConditionCycTimeContentType(2);
                config5.setMultiActionStopConditionCycTimeVariableName(text1);
                config5.setMultiActionStopConditionCycTime(null);
                jobInfo.setMultiActionConfig(MultiActionConfig.toJson(config5));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                MultiActionConfig config5= MultiActionConfig.fromJson(jobInfo.getMultiActionConfig());
                config5.setMultiActionLimitCountContentType(2);
                config5.setMultiActionLimitCountVariableName(text1);
                config5.setMultiActionLimitCount(null);
                jobInfo.setMultiActionConfig(MultiActionConfig.toJson(config5));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setFormContentType(2);
                config.setFormVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setDealyContentType(2);
                config.setDealyMinVariableName(text1);
                LogUtil.logError(StringDecoder.decode("","")+text2);
                config.setDealyMaxVariableName(text2);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setFormContentType(2);
                config.setFormVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setShowTipContentType(2);
                config.setShowTipVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setShowTipContentType(2);
                config.setShowTipVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setInputNumContentType(2);
                config.setInputNumVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {

                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setCheckNumContentType(2);
                config.setCheckNumVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {

                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setRandomfloatudContentType(2);
                config.setRandomfloatudVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setRandomfloatlrContentType(2);
                config.setRandomfloatlrVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setTextoneContentType(2);
                config.setTextoneVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setTexttwoContentType(2);
                config.setTexttwoVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setTextthreeContentType(2);
                config.setTextthreeVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setShowTipContentType(2);
                config.setShowTipVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setToolsTitleContentType(2);
                config.setToolsTitleVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setToolsSendContentType(2);
                config.setToolsSendContentVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setNottouchtimeType(2);
                config.setNottouchtimeVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setFormContentType(2);
                config.setFormVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setRunSuccJumpContentType(2);
                config.setRunSuccJumpVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setOpenLinkContentType(2);
                config.setOpenLinkVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.JobOtherConfig.class);
                }
                if (config == null)
                    config = new com.quarerel.wxautojiafujinderen.model.JobOtherConfig();
                config.setHttpSendContentType(2);
                config.setHttpSendVariableName(text1);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {

                var = jobInfo.getDes();
                List<SendParamItem> sendParamItems = null;
                if (!(TextUtils.isEmpty(var))) {
                    if (!(TextUtils.isEmpty(var))) {
                        Gson gson = new Gson();
                        sendParamItems = gson.fromJson(var, new TypeToken<List<SendParamItem>>() {
                        }.getType());
                    }
                }
                if (sendParamItems == null)
                    sendParamItems = new ArrayList<SendParamItem>();
                SendParamItem sendparam = sendParamItems.get(mCurrentItemIndex);
                if (sendparam != null) {
                    sendparam.setInputContentType(2);
                    sendparam.setInputContentVariableName(text1);
                    jobInfo.setDes(JsonUtils.toJson(sendParamItems));
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                if (jobInfo.getType() == 3) {
                    var = jobInfo.getContentDescription();
                    if (var != null) {
                        if (var.indexOf(StringDecoder.decode("", "")) != -1) {
                            jobInfo.setLeft(0);
                            jobInfo.setTop(0);
                            jobInfo.setRight(0);
                            jobInfo.setBottom(0);
                        }
                    }
                }
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setMoveTargetType(2);
                JobLogic.setJobLogic(jobLogic);
            }else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setOperatorNumContentType(2);
                JobLogic.setJobLogic(jobLogic);
            }  else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setSuccJumpContentType(2);
                JobLogic.setJobLogic(jobLogic);
            }  else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setTrySuccJumpContentType(2);
                JobLogic.setJobLogic(jobLogic);
            }  else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setErrJumpContentType(2);
                JobLogic.setJobLogic(jobLogic);
            }  else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setTryErrJumpContentType(2);
                JobLogic.setJobLogic(jobLogic);
            }   else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setChixutimeContentType(2);
                JobLogic.setJobLogic(jobLogic);

            }  else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setSuccwaitContentType(2);
                JobLogic.setJobLogic(jobLogic);

            }  else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setClickNumTimeContentType(2);
                JobLogic.setJobLogic(jobLogic);

            }  else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setClickNumContentType(2);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setFlowSuccRandomfudContentType(2);
                JobLogic.setJobLogic(jobLogic);
            }

            else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setFlowSuccRandomflrContentType(2);
                JobLogic.setJobLogic(jobLogic);

            }
            else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setSuccActionNumTimeContentType(2);
                JobLogic.setJobLogic(jobLogic);

            }else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setTryNumTimeContentType(2);
                JobLogic.setJobLogic(jobLogic);

            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setTryNumContentType(2);
                JobLogic.setJobLogic(jobLogic);

            }else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setTrySuccNumTimeContentType(2);
                JobLogic.setJobLogic(jobLogic);

            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setTrySuccNumContentType(2);
                JobLogic.setJobLogic(jobLogic);

            }else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setErrwaitContentType(2);
                JobLogic.setJobLogic(jobLogic);

            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setMatchouttimeContentType(2);
                JobLogic.setJobLogic(jobLogic);

            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setRoundPointContentType(2);
                JobLogic.setJobLogic(jobLogic);

            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setMatchroundAreaContentType(2);
                JobLogic.setJobLogic(jobLogic);

            }else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setPianyixContentType(2);
                JobLogic.setJobLogic(jobLogic);

            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setPianyiyContentType(2);
                JobLogic.setJobLogic(jobLogic);

            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setMatchImgContentType(2);
                JobLogic.setJobLogic(jobLogic);

            }else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setImgcorrelContentType(2);
                JobLogic.setJobLogic(jobLogic);

            } else if (StringDecoder.decode("", "").equals(actionType)) {
                if (variable1 != null && variable2 != null) {
                    int type1 = variable1.getType();
                    int type2 = variable2.getType();
                    if ((type1 == 5 || type2 == 5) && !text1.equals(text2)) {
                        showTipPopup(StringDecoder.decode("", ""));
                        return false;
                    }
                }
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setAreaClickContentType(2);
                JobLogic.setJobLogic(jobLogic);
            }else if (StringDecoder.decode("", "").equals(actionType)) {
                if (variable1 != null && variable2 != null) {
                    int type1 = variable1.getType();
                    int type2 = variable2.getType();
                    if ((type1 == 5 || type2 == 5) && !text1.equals(text2)) {
                        showTipPopup(StringDecoder.decode("", ""));
                        return false;
                    }
                }
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setPianyixContentType(2);
                JobLogic.setJobLogic(jobLogic);

            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    conditions.setTimeformContentType(2);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    conditions.setRunNumContentType(2);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    conditions.setSpaceTimeContentType(2);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    conditions.setShowImgContentType(2);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    conditions.setShowTextContentType(2);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    conditions.setShowTextContentType(2);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    conditions.setShowTextContentType(2);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    conditions.setPointColorIndexContentType(2);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    conditions.setAppContentType(2);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    conditions.setImgcorrelContentType(2);
                }
            }
            else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions != null) {
                    conditions.setTimeformContentType(2);
                }
            }else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions != null) {
                    conditions.setSystipsContentType(2);
                }
            }else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions != null) {
                    conditions.setShowImgContentType(2);

                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                if (variable1 != null && variable2 != null) {
                    int type1 = variable1.getType();
                    int type2 = variable2.getType();
                    if ((type1 == 5 || type2 == 5) && !text1.equals(text2)) {
                        showTipPopup(StringDecoder.decode("", ""));
                        return false;
                    }
                }
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions != null) {
                    conditions.setAreaContentType(2);
                    conditions.setAreaLTVariableName(text1);
                    conditions.setAreaRBVariableName(text2);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions != null) {
                    conditions.setImgcorrelContentType(2);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions != null) {
                    conditions.setCheckTimeContentType(2);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions != null) {
                    conditions.setIntervalContentType(2);
                }
            }else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions != null) {
                    conditions.setRunNumContentType(2);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions != null) {
                    conditions.setShowTextContentType(2);
                }
            } else if (StringDecoder.decode("", "").equals(actionType) ||
                    StringDecoder.decode("", "").equals(actionType)) {

                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions != null) {
                    conditions.setShowTextContentType(2);
                }

            }else if (StringDecoder.decode("", "").equals(actionType)  ) {
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions != null) {
                    conditions.setPointColorIndexContentType(2);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)  ) {
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions != null) {
                    conditions.setAppContentType(2);
                }
            } else if (StringDecoder.decode("", "").equals(actionType) ||
                    StringDecoder.decode("", "").equals(actionType) ||
                    StringDecoder.decode("", "").equals(actionType)||
                    StringDecoder.decode("", "").equals(actionType) ||
                    StringDecoder.decode("", "").equals(actionType)
               ) {


                var = jobInfo.getDes();
                List<MoreMoveList> sendParamItems=null;
                if (!(TextUtils.isEmpty(var))) {
                    Gson gson = new Gson();
                    sendParamItems = gson.fromJson(var, new TypeToken<List<MoreMoveList>>() {}.getType());
                }
                if (sendParamItems == null)
                    sendParamItems = new ArrayList<MoreMoveList>();
                MoreMoveList sendparam = sendParamItems.get(mCurrentItemIndex);
                if (sendparam != null) {
                    sendparam.setInputContentType(2);
                    sendparam.setInputContentVariableName(text1);
                    jobInfo.setDes(JsonUtils.toJson(sendParamItems));
                }

            }else if (StringDecoder.decode("", "").equals(actionType) ){


                var = jobInfo.getDes();
                List<MoreMoveList> sendParamItems=null;
                if (!(TextUtils.isEmpty(var))) {
                    if (!(TextUtils.isEmpty(var))) {
                        Gson gson = new Gson();
                        sendParamItems = gson.fromJson(var, new TypeToken<List<MoreMoveList>>() {}.getType());
                    }
                }
                if (sendParamItems == null)
                    sendParamItems = new ArrayList<MoreMoveList>();
                MoreMoveList sendparam = sendParamItems.get(mCurrentItemIndex);
                if (sendparam != null) {
                    sendparam.setInputContentType(2);
                    sendparam.setInputContentVariableName(text1);
                    sendparam.setInputContentToVariableName(text2);
                    jobInfo.setDes(JsonUtils.toJson(sendParamItems));
                }

            }else if (StringDecoder.decode("", "").equals(actionType) ){

                var = jobInfo.getDes();
                List<MoreMoveList> sendParamItems2=null;
                if (!(TextUtils.isEmpty(var))) {
                    if (!(TextUtils.isEmpty(var))) {
                        Gson gson = new Gson();
                        sendParamItems2 = gson.fromJson(var, new TypeToken<List<MoreMoveList>>() {}.getType());
                    }
                }
                if (sendParamItems2 == null)
                    sendParamItems2 = new ArrayList<MoreMoveList>();

                if (variable1 != null && variable2 != null) {
                    int type1 = variable1.getType();
                    int type2 = variable2.getType();
                    if ((type1 == 1 || type2 == 1) && !text1.equals(text2)) {
                        showTipPopup(StringDecoder.decode("", ""));
                        return false;
                    }
                    if ((type1 == 4 || type2 == 4) && !text1.equals(text2)) {
                        showTipPopup(StringDecoder.decode("", ""));
                        return false;
                    }
                    if ((type1 == 5 || type2 == 5) && !text1.equals(text2)) {
                        showTipPopup(StringDecoder.decode("", ""));
                        return false;
                    }
                    duration = type1;
                }

                MoreMoveList sendparam2 = sendParamItems2.get(mCurrentItemIndex);
                if (sendparam2 != null) {
                    sendparam2.setInputContentType(2);
                    sendparam2.setDuration(duration);
                    sendparam2.setInputContentVariableName(text1);
                    sendparam2.setInputContentToVariableName(text2);
                    jobInfo.setDes(JsonUtils.toJson(sendParamItems2));
                }

            }else  if (StringDecoder.decode("", "").equals(actionType)  ) {
                var = jobInfo.getDesFour();
                if (var != null) {
                    conditionLogic = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.ConditionLogic.class);
                }
                if (conditionLogic == null)
                    conditionLogic = new com.quarerel.wxautojiafujinderen.model.ConditionLogic();
                conditionLogic.setConditionCycNumContentType(2);
                conditionLogic.setConditionCycNumVariableName(text1);
                jobInfo.setDesFour(JsonUtils.toJson(conditionLogic));
            }else  if (StringDecoder.decode("", "").equals(actionType)  ) {
                var = jobInfo.getDesFour();
                if (var != null) {
                    conditionLogic = JsonUtils.fromJson(var, ConditionLogic.class);
                }
                if (conditionLogic == null)
                    conditionLogic = new ConditionLogic();
                conditionLogic.setErrJumpStrContentType(2);
                conditionLogic.setErrJumpStrVariableName(text1);
                jobInfo.setDesFour(JsonUtils.toJson(conditionLogic));
            }else  if (StringDecoder.decode("", "").equals(actionType)  ) {
                var = jobInfo.getDesFour();
                if (var != null) {
                    conditionLogic = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.ConditionLogic.class);
                }
                if (conditionLogic == null)
                    conditionLogic = new com.quarerel.wxautojiafujinderen.model.ConditionLogic();
                conditionLogic.setConditionCycTimeContentType(2);
                conditionLogic.setConditionCycTimeVariableName(text1);
                jobInfo.setDesFour(JsonUtils.toJson(conditionLogic));
            }else if (StringDecoder.decode("", "").equals(actionType)  ) {
                var = jobInfo.getDesFour();
                if (var != null) {
                    conditionLogic = JsonUtils.fromJson(var, com.quarerel.wxautojiafujinderen.model.ConditionLogic.class);
                }
                if (conditionLogic == null)
                    conditionLogic = new com.quarerel.wxautojiafujinderen.model.ConditionLogic();
                conditionLogic.setConditionAreaContentType(2);
                conditionLogic.setConditionAreaVariableName(text1);
                jobInfo.setDesFour(JsonUtils.toJson(conditionLogic));

            }
            else  if (StringDecoder.decode("", "").equals(actionType)  ) {

                var = jobInfo.getDes();
                List<EventList> eventLists=null;
                if (!(TextUtils.isEmpty(var))) {
                    Gson gson = new Gson();
                    eventLists = gson.fromJson(var, new TypeToken<List<EventList>>() {}.getType());
                }
                if (eventLists == null)
                    eventLists = new ArrayList<EventList>();
                EventList eventList = eventLists.get(mCurrentItemIndex);
                if (eventList != null) {
                    eventList.setContentType(2);
                    eventList.setContentVariableName(text1);
                    jobInfo.setDes(JsonUtils.toJson(eventLists));
                }

            }

        } else if (isChecked1) {
            if (StringDecoder.decode("", "").equals(actionType)) {
                Job job = JobInfoUtils.getRunningJob();
                if (job == null)
                    job = new Job();
                job.setCycleNumContentType(1);
                job.setCycleNumVariableName(null);
                JobInfoUtils.setRunningJob(job);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setAreaFormContentType(1);
                config.setVariableNameLT(null);
                config.setVariableNameRB(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                EventConfigBean config3 = JobInfoUtils.getEventConfig();
                if (config3 == null)
                    config3 = new EventConfigBean();
                config3.setRuleTimeType(1);
                config3.setRuleTimeVariableName(null);
                JobInfoUtils.setEventConfig(config3);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                EventConfigBean config2 = JobInfoUtils.getEventConfig();
                if (config2 == null)
                    config2 = new EventConfigBean();
                config2.setRuleyMdStartType(1);
                config2.setRuleyMdStartVariableName(null);
                JobInfoUtils.setEventConfig(config2);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                EventConfigBean config2 = JobInfoUtils.getEventConfig();
                if (config2 == null)
                    config2 = new EventConfigBean();
                config2.setRuleyMdEndType(1);
                config2.setRuleyMdEndVariableName(null);
                JobInfoUtils.setEventConfig(config2);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                EventConfigBean config2 = JobInfoUtils.getEventConfig();
                if (config2 == null)
                    config2 = new EventConfigBean();
                config2.setRuleHmsStartType(1);
                config2.setRuleHmsStartVariableName(null);
                JobInfoUtils.setEventConfig(config2);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                EventConfigBean config2 = JobInfoUtils.getEventConfig();
                if (config2 == null)
                    config2 = new EventConfigBean();
                config2.setRuleHmsEndType(1);
                config2.setRuleHmsEndVariableName(null);
                JobInfoUtils.setEventConfig(config2);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getDesThree();
                List<JobVariablesOperator> varsOpers = null;
                if (JobInfoUtils.getVariableOperators() != null && JobInfoUtils.getVariableOperators().size() > 0) {
                    varsOpers = JobInfoUtils.getVariableOperators();
                } else {
                    if (!(TextUtils.isEmpty(var))) {
                        Gson gson = new Gson();
                        varsOpers = gson.fromJson(var, new TypeToken<List<JobVariablesOperator>>() {
                        }.getType());
                    }
                }
                JobVariablesOperator oper = null;
                if (varsOpers != null)
                    oper = varsOpers.get(mCurrentItemIndex);
                if (oper != null) {
                    oper.setAreaFormContentType(1);
                    oper.setVariableNameLT(null);
                    oper.setVariableNameRB(null);
                }
                if (JobInfoUtils.getVariableOperators() == null || JobInfoUtils.getVariableOperators().size() <= 0) {
                    jobInfo.setDesThree(JsonUtils.toJson(varsOpers));
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getDesThree();
                List<JobVariablesOperator> varsOpers = null;
                if (JobInfoUtils.getVariableOperators() != null && JobInfoUtils.getVariableOperators().size() > 0) {
                    varsOpers = JobInfoUtils.getVariableOperators();
                } else {
                    if (!(TextUtils.isEmpty(var))) {
                        Gson gson = new Gson();
                        varsOpers = gson.fromJson(var, new TypeToken<List<JobVariablesOperator>>() {
                        }.getType());
                    }
                }
                JobVariablesOperator oper = null;
                if (varsOpers != null)
                    oper = varsOpers.get(mCurrentItemIndex);
                if (oper != null) {
                    oper.setMypsitionContentType(1);
                    oper.setMypsitionVariableName(null);
                }
                if (JobInfoUtils.getVariableOperators() == null || JobInfoUtils.getVariableOperators().size() <= 0) {
                    jobInfo.setDesThree(JsonUtils.toJson(varsOpers));
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getDesThree();
                List<JobVariablesOperator> varsOpers = null;
                if (JobInfoUtils.getVariableOperators() != null && JobInfoUtils.getVariableOperators().size() > 0) {
                    varsOpers = JobInfoUtils.getVariableOperators();
                } else {
                    if (!(TextUtils.isEmpty(var))) {
                        Gson gson = new Gson();
                        varsOpers = gson.fromJson(var, new TypeToken<List<JobVariablesOperator>>() {
                        }.getType());
                    }
                }
                JobVariablesOperator oper = null;
                if (varsOpers != null)
                    oper = varsOpers.get(mCurrentItemIndex);
                if (oper != null) {
                    oper.setVcContentType(1);
                    oper.setVcVariableName(null);
                }
                if (JobInfoUtils.getVariableOperators() == null || JobInfoUtils.getVariableOperators().size() <= 0) {
                    jobInfo.setDesThree(JsonUtils.toJson(varsOpers));
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getDesThree();
                List<JobVariablesOperator> varsOpers = null;
                if (JobInfoUtils.getVariableOperators() != null && JobInfoUtils.getVariableOperators().size() > 0) {
                    varsOpers = JobInfoUtils.getVariableOperators();
                } else {
                    if (!(TextUtils.isEmpty(var))) {
                        Gson gson = new Gson();
                        varsOpers = gson.fromJson(var, new TypeToken<List<JobVariablesOperator>>() {
                        }.getType());
                    }
                }
                JobVariablesOperator oper = null;
                if (varsOpers != null)
                    oper = varsOpers.get(mCurrentItemIndex);
                if (oper != null) {
                    oper.setVcContentType(1);
                    oper.setVcVariableName(null);
                    oper.setMypsitionVariableName(null);
                }
                if (JobInfoUtils.getVariableOperators() == null || JobInfoUtils.getVariableOperators().size() <= 0) {
                    jobInfo.setDesThree(JsonUtils.toJson(varsOpers));
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setChixutimeContentType(1);
                config.setChixutimeVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setExcelRemoteWorksheetIdContentType(1);
                config.setExcelRemoteWorksheetIdVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setExcelSheetNameContentType(1);
                config.setExcelSheetNameVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setExcelWriteSheetNameContentType(1);
                config.setExcelWriteSheetNameVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setExcelRemoteAppKeyContentType(1);
                config.setExcelRemoteAppKeyVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setExcelRemoteSignContentType(1);
                config.setExcelRemoteSignVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setExcelRemoteViewIdContentType(1);
                config.setExcelRemoteViewIdVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setExcelStartRowContentType(1);
                config.setExcelStartRowVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setCycnumContentType(1);
                config.setCycnumVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setRandomnumContentType(1);
                config.setRandomnumVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setOperatorNumsContentType(1);
                config.setOperatorNumsVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setNodeTextContentType(1);
                config.setNodeTextVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setNodeDesContentType(1);
                config.setNodeDesVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                MultiActionConfig config5 = MultiActionConfig.fromJson(jobInfo.getMultiActionConfig());
                config5.setMultiActionStopConditionAreaContentType(1);
                config5.setMultiActionStopConditionAreaVariableName(null);
                jobInfo.setMultiActionConfig(MultiActionConfig.toJson(config5));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                MultiActionConfig config5 = MultiActionConfig.fromJson(jobInfo.getMultiActionConfig());
                config5.setMultiActionStopConditionCycNumContentType(1);
                config5.setMultiActionStopConditionCycNumVariableName(null);
                jobInfo.setMultiActionConfig(MultiActionConfig.toJson(config5));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                MultiActionConfig config5 = MultiActionConfig.fromJson(jobInfo.getMultiActionConfig());
                config5.setMultiActionStopConditionCycTimeContentType(1);
                config5.setMultiActionStopConditionCycTimeVariableName(null);
                jobInfo.setMultiActionConfig(MultiActionConfig.toJson(config5));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                MultiActionConfig config5 = MultiActionConfig.fromJson(jobInfo.getMultiActionConfig());
                config5.setMultiActionLimitCountContentType(1);
                config5.setMultiActionLimitCountVariableName(null);
                jobInfo.setMultiActionConfig(MultiActionConfig.toJson(config5));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setFormContentType(1);
                config.setFormVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setDealyContentType(1);
                config.setDealyMinVariableName(null);
                config.setDealyMaxVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setShowTipContentType(1);
                config.setShowTipVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setShowTipContentType(1);
                config.setShowTipVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setInputNumContentType(1);
                config.setInputNumVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setCheckNumContentType(1);
                config.setCheckNumVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setRandomfloatudContentType(1);
                config.setRandomfloatudVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setRandomfloatlrContentType(1);
                config.setRandomfloatlrVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setTextoneContentType(1);
                config.setTextoneVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setTexttwoContentType(1);
                config.setTexttwoVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setTextthreeContentType(1);
                config.setTextthreeVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setShowTipContentType(1);
                config.setShowTipVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setToolsTitleContentType(1);
                config.setToolsTitleVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setToolsSendContentType(1);
                config.setToolsSendContentVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setNottouchtimeType(1);
                config.setNottouchtimeVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setFormContentType(1);
                config.setFormVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setRunSuccJumpContentType(1);
                config.setRunSuccJumpVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setOpenLinkContentType(1);
                config.setOpenLinkVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setHttpSendContentType(1);
                config.setHttpSendVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getDes();
                List<SendParamItem> sendParamItems = null;
                if (!(TextUtils.isEmpty(var))) {
                    if (!(TextUtils.isEmpty(var))) {
                        Gson gson = new Gson();
                        sendParamItems = gson.fromJson(var, new TypeToken<List<SendParamItem>>() {
                        }.getType());
                    }
                }
                if (sendParamItems == null)
                    sendParamItems = new ArrayList<SendParamItem>();
                SendParamItem sendparam = sendParamItems.get(mCurrentItemIndex);
                if (sendparam != null) {
                    sendparam.setInputContentType(1);
                    sendparam.setInputContentVariableName(null);
                    jobInfo.setDes(JsonUtils.toJson(sendParamItems));
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getStepName();
                if (var != null) {
                    config = JsonUtils.fromJson(var, JobOtherConfig.class);
                }
                if (config == null)
                    config = new JobOtherConfig();
                config.setFormContentType(1);
                config.setFormVariableName(null);
                jobInfo.setStepName(JsonUtils.toJson(config));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                if (jobInfo.getType() == 3) {
                    var = jobInfo.getContentDescription();
                    if (var != null) {
                        if (var.indexOf(StringDecoder.decode("", "")) != -1) {
                            jobInfo.setLeft(0);
                            jobInfo.setTop(0);
                            jobInfo.setRight(0);
                            jobInfo.setBottom(0);
                        }
                    }
                }
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setMoveTargetType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setOperatorNumContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setSuccJumpContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setTrySuccJumpContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setErrJumpContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setTryErrJumpContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setChixutimeContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setSuccwaitContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setClickNumTimeContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setClickNumContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setFlowSuccRandomfudContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setFlowSuccRandomflrContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setSuccActionNumTimeContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setTryNumTimeContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setTryNumContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setTrySuccNumTimeContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setTrySuccNumContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setErrwaitContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setMatchouttimeContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setRoundPointContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setMatchroundAreaContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setPianyixContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setPianyiyContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setMatchImgContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setImgcorrelContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setAreaClickContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setPianyixContentType(1);
                JobLogic.setJobLogic(jobLogic);
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    conditions.setTimeformContentType(1);
                    conditions.setTimeformVariableName(null);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    conditions.setRunNumContentType(1);
                    conditions.setRunNumVariableName(null);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    conditions.setSpaceTimeContentType(1);
                    conditions.setSpaceTimeVariableName(null);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    conditions.setShowImgContentType(1);
                    conditions.setShowImgVariableName(null);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    conditions.setAreaContentType(1);
                    conditions.setAreaLTVariableName(null);
                    conditions.setAreaRBVariableName(null);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    conditions.setShowTextContentType(1);
                    conditions.setShowTextVariableName(null);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    conditions.setShowTextContentType(1);
                    conditions.setShowTextVariableName(null);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    conditions.setShowTextContentType(1);
                    conditions.setShowTextVariableName(null);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    conditions.setPointColorIndexContentType(1);
                    conditions.setPointColorIndexVariableName(null);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    conditions.setAppContentType(1);
                    conditions.setAppVariableName(null);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    conditions.setImgcorrelContentType(1);
                    conditions.setImgcorrelVariableName(null);
                }
            } else if (StringDecoder.decode("", "").equals(actionType) ||
                    StringDecoder.decode("", "").equals(actionType)) {
                // node text or node description, on the extra conditions if present
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions == null)
                    conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    if (StringDecoder.decode("", "").equals(actionType)) {
                        conditions.setNodeTextContentType(1);
                        conditions.setNodeTextVariableName(null);
                    } else {
                        conditions.setNodeDesContentType(1);
                        conditions.setNodeDesVariableName(null);
                    }
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions != null) {
                    conditions.setTimeformContentType(1);
                    conditions.setTimeformVariableName(null);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions != null) {
                    conditions.setSystipsContentType(1);
                    conditions.setSystipsVariableName(null);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions != null) {
                    conditions.setShowImgContentType(1);
                    conditions.setShowImgVariableName(null);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions != null) {
                    conditions.setRunNumContentType(1);
                    conditions.setRunNumVariableName(null);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions != null) {
                    conditions.setAreaContentType(1);
                    conditions.setAreaLTVariableName(null);
                    conditions.setAreaRBVariableName(null);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions != null) {
                    conditions.setShowTextContentType(1);
                    conditions.setShowTextVariableName(null);
                }
            } else if (StringDecoder.decode("", "").equals(actionType) ||
                    StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions != null) {
                    conditions.setShowTextContentType(1);
                    conditions.setShowTextVariableName(null);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions != null) {
                    conditions.setPointColorIndexContentType(1);
                    conditions.setPointColorIndexVariableName(null);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions != null) {
                    conditions.setAppContentType(1);
                    conditions.setAppVariableName(null);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions != null) {
                    conditions.setImgcorrelContentType(1);
                    conditions.setImgcorrelVariableName(null);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions != null) {
                    conditions.setCheckTimeContentType(1);
                    conditions.setCheckTimeVariableName(null);
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                if (conditions != null) {
                    conditions.setIntervalContentType(1);
                    conditions.setIntervalVariableName(null);
                }
            } else if (StringDecoder.decode("", "").equals(actionType) ||
                    StringDecoder.decode("", "").equals(actionType) ||
                    StringDecoder.decode("", "").equals(actionType) ||
                    StringDecoder.decode("", "").equals(actionType) ||
                    StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getDes();
                List<MoreMoveList> sendParamItems = null;
                if (!(TextUtils.isEmpty(var))) {
                    Gson gson = new Gson();
                    sendParamItems = gson.fromJson(var, new TypeToken<List<MoreMoveList>>() {}.getType());
                }
                if (sendParamItems == null)
                    sendParamItems = new ArrayList<MoreMoveList>();
                MoreMoveList sendparam = sendParamItems.get(mCurrentItemIndex);
                if (sendparam != null) {
                    sendparam.setInputContentType(1);
                    sendparam.setInputContentVariableName(null);
                    sendparam.setInputContentToVariableName(null);
                    jobInfo.setDes(JsonUtils.toJson(sendParamItems));
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getDes();
                List<MoreMoveList> sendParamItems = null;
                if (!(TextUtils.isEmpty(var))) {
                    if (!(TextUtils.isEmpty(var))) {
                        Gson gson = new Gson();
                        sendParamItems = gson.fromJson(var, new TypeToken<List<MoreMoveList>>() {}.getType());
                    }
                }
                if (sendParamItems == null)
                    sendParamItems = new ArrayList<MoreMoveList>();
                MoreMoveList sendparam = sendParamItems.get(mCurrentItemIndex);
                if (sendparam != null) {
                    sendparam.setInputContentType(1);
                    sendparam.setInputContentVariableName(null);
                    sendparam.setInputContentToVariableName(null);
                    jobInfo.setDes(JsonUtils.toJson(sendParamItems));
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getDes();
                List<MoreMoveList> sendParamItems = null;
                if (!(TextUtils.isEmpty(var))) {
                    if (!(TextUtils.isEmpty(var))) {
                        Gson gson = new Gson();
                        sendParamItems = gson.fromJson(var, new TypeToken<List<MoreMoveList>>() {}.getType());
                    }
                }
                if (sendParamItems == null)
                    sendParamItems = new ArrayList<MoreMoveList>();
                MoreMoveList sendparam = sendParamItems.get(mCurrentItemIndex);
                if (sendparam != null) {
                    sendparam.setInputContentType(1);
                    sendparam.setInputContentVariableName(null);
                    sendparam.setInputContentToVariableName(null);
                    jobInfo.setDes(JsonUtils.toJson(sendParamItems));
                }
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getDesFour();
                if (var != null) {
                    conditionLogic = JsonUtils.fromJson(var, ConditionLogic.class);
                }
                if (conditionLogic == null)
                    conditionLogic = new ConditionLogic();
                conditionLogic.setConditionCycNumContentType(1);
                conditionLogic.setConditionCycNumVariableName(null);
                jobInfo.setDesFour(JsonUtils.toJson(conditionLogic));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getDesFour();
                if (var != null) {
                    conditionLogic = JsonUtils.fromJson(var, ConditionLogic.class);
                }
                if (conditionLogic == null)
                    conditionLogic = new ConditionLogic();
                conditionLogic.setErrJumpStrContentType(1);
                conditionLogic.setErrJumpStrVariableName(null);
                jobInfo.setDesFour(JsonUtils.toJson(conditionLogic));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getDesFour();
                if (var != null) {
                    conditionLogic = JsonUtils.fromJson(var, ConditionLogic.class);
                }
                if (conditionLogic == null)
                    conditionLogic = new ConditionLogic();
                conditionLogic.setConditionCycTimeContentType(1);
                conditionLogic.setConditionCycTimeVariableName(null);
                jobInfo.setDesFour(JsonUtils.toJson(conditionLogic));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getDesFour();
                if (var != null) {
                    conditionLogic = JsonUtils.fromJson(var, ConditionLogic.class);
                }
                if (conditionLogic == null)
                    conditionLogic = new ConditionLogic();
                conditionLogic.setConditionAreaContentType(1);
                conditionLogic.setConditionAreaVariableName(null);
                jobInfo.setDesFour(JsonUtils.toJson(conditionLogic));
            } else if (StringDecoder.decode("", "").equals(actionType)) {
                var = jobInfo.getDes();
                List<EventList> eventLists = null;
                if (!(TextUtils.isEmpty(var))) {
                    Gson gson = new Gson();
                    eventLists = gson.fromJson(var, new TypeToken<List<EventList>>() {}.getType());
                }
                if (eventLists == null)
                    eventLists = new ArrayList<EventList>();
                EventList eventList = eventLists.get(mCurrentItemIndex);
                if (eventList != null) {
                    eventList.setContentType(1);
                    eventList.setContentVariableName(null);
                    jobInfo.setDes(JsonUtils.toJson(eventLists));
                }
            }
        }else if (isChecked2) {
            if (StringDecoder.decode("","").equals(actionType) ) {
                JobLogic jobLogic = JobLogic.getJobLogic();
                jobLogic.setMatchImgContentType(3);
                JobLogic.setJobLogic(jobLogic);

            } else if (StringDecoder.decode("","").equals(actionType) ) {

                  JobLogic jobLogic = JobLogic.getJobLogic();
                  jobLogic.setMatchImgContentType(3);
                  JobLogic.setJobLogic(jobLogic);

            }else  if (StringDecoder.decode("","").equals(actionType) ) {
                JobOtherConditions conditions = JobInfoUtils.getConditions();
                if (conditions != null) {
                    conditions.setShowImgContentType(3);

                }
            }
        }

        return true;
    }
}
