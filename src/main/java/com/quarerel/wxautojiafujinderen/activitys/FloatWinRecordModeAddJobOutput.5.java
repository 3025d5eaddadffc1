package com.quarerel.wxautojiafujinderen.activitys;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.card.MaterialCardView;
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
import com.quarerel.wxautojiafujinderen.model.JobVariablesOperator;
import com.quarerel.wxautojiafujinderen.model.MoreMoveList;
import com.quarerel.wxautojiafujinderen.model.MultiActionConfig;
import com.quarerel.wxautojiafujinderen.model.SendParamItem;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.views.SearchablePopupMenu;

import java.util.ArrayList;
import java.util.List;

import v3.StringDecoder;

public class FloatWinRecordModeAddJobOutput {
    public static final String lookupKey = StringDecoder.decode("", "");

    public BaseActivity activity = null;
    public ViewGroup container = null;
    public List<JobVariables> variables = null;

    public int position = -100;
    public String actionType;
    public boolean dirty;

    public MaterialCardView cardView;
    @BindView(R.id.addtitle)
    TextView addtitle;
    @BindView(R.id.variablename)
    TextView variablename;
    @BindView(R.id.variablenameto)
    TextView variablenameto;

    // Shows the variable picker and stores the chosen variable into the config of the current action type.
    public final void showVariableMenu(View view, List<JobVariables> displayList, int target) {
        boolean isChoice = StringDecoder.decode("", "").equals(actionType);

        if (isChoice) {
            String rawName = variablename.getText().toString();
            if (!TextUtils.isEmpty(rawName)) {
                String[] selectedVars = rawName.split(StringDecoder.decode("", ""));
                for (String name : selectedVars) {
                    for (JobVariables v : displayList) {
                        if (v.getVname().equals(name)) {
                            v.setSelect(true);
                        }
                    }
                }
            }
        }

        SearchablePopupMenu searchablePopupMenu = new SearchablePopupMenu(activity, displayList, -1, isChoice, null, 0);
        searchablePopupMenu.setShowAdd(4);
        searchablePopupMenu.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener() {
            @Override
            public void onItemClick(JobVariables selectedVar) {
                if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    if (target == 1) {
                        Job job = JobInfoUtils.getRunningJob();
                        if (job == null) {
                            job = new Job();
                        }
                        job.setCycleNumVariableName(selectedVar.getVname());
                        JobInfoUtils.setRunningJob(job);
                        variablename.setText(String.valueOf(selectedVar.getVname()));
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setShowTipContentType(2); //变量
                    jobOtherConfig.setShowTipVariableName(selectedVar.getVname());
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                    if (target == 1) {
                        variablename.setText(String.valueOf(selectedVar.getVname()));
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setInputNumContentType(2); //变量
                    jobOtherConfig.setInputNumVariableName(selectedVar.getVname());
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                    if (target == 1) {
                        variablename.setText(String.valueOf(selectedVar.getVname()));
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setCheckNumContentType(2); //变量
                    jobOtherConfig.setCheckNumVariableName(selectedVar.getVname());
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                    if (target == 1) {
                        variablename.setText(String.valueOf(selectedVar.getVname()));
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setRandomfloatudContentType(2); //变量
                    jobOtherConfig.setRandomfloatudVariableName(selectedVar.getVname());
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                    if (target == 1) {
                        variablename.setText(String.valueOf(selectedVar.getVname()));
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setRandomfloatlrContentType(2); //变量
                    jobOtherConfig.setRandomfloatlrVariableName(selectedVar.getVname());
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                    if (target == 1) {
                        variablename.setText(String.valueOf(selectedVar.getVname()));
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setTextoneContentType(2); //变量
                    jobOtherConfig.setTextoneVariableName(selectedVar.getVname());
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                    if (target == 1) {
                        variablename.setText(String.valueOf(selectedVar.getVname()));
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setTexttwoContentType(2); //变量
                    jobOtherConfig.setTexttwoVariableName(selectedVar.getVname());
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                    if (target == 1) {
                        variablename.setText(String.valueOf(selectedVar.getVname()));
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setTextthreeContentType(2); //变量
                    jobOtherConfig.setTextthreeVariableName(selectedVar.getVname());
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                    if (target == 1) {
                        variablename.setText(String.valueOf(selectedVar.getVname()));
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    EventConfigBean eventConfigBean = JobInfoUtils.getEventConfig();
                    if (eventConfigBean == null) {
                        eventConfigBean = new EventConfigBean();
                    }
                    eventConfigBean.setRuleTimeType(2);
                    eventConfigBean.setRuleTimeVariableName(selectedVar.getVname());
                    variablename.setText(String.valueOf(selectedVar.getVname()));
                    JobInfoUtils.setEventConfig(eventConfigBean);
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    EventConfigBean eventConfigBean = JobInfoUtils.getEventConfig();
                    if (eventConfigBean == null) {
                        eventConfigBean = new EventConfigBean();
                    }
                    eventConfigBean.setRuleyMdStartType(2);
                    eventConfigBean.setRuleyMdStartVariableName(selectedVar.getVname());
                    variablename.setText(String.valueOf(selectedVar.getVname()));
                    JobInfoUtils.setEventConfig(eventConfigBean);
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    EventConfigBean eventConfigBean = JobInfoUtils.getEventConfig();
                    if (eventConfigBean == null) {
                        eventConfigBean = new EventConfigBean();
                    }
                    eventConfigBean.setRuleyMdEndType(2);
                    eventConfigBean.setRuleyMdEndVariableName(selectedVar.getVname());
                    variablename.setText(String.valueOf(selectedVar.getVname()));
                    JobInfoUtils.setEventConfig(eventConfigBean);
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    EventConfigBean eventConfigBean = JobInfoUtils.getEventConfig();
                    if (eventConfigBean == null) {
                        eventConfigBean = new EventConfigBean();
                    }
                    eventConfigBean.setRuleHmsStartType(2);
                    eventConfigBean.setRuleHmsStartVariableName(selectedVar.getVname());
                    variablename.setText(String.valueOf(selectedVar.getVname()));
                    JobInfoUtils.setEventConfig(eventConfigBean);
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    EventConfigBean eventConfigBean = JobInfoUtils.getEventConfig();
                    if (eventConfigBean == null) {
                        eventConfigBean = new EventConfigBean();
                    }
                    eventConfigBean.setRuleHmsEndType(2);
                    eventConfigBean.setRuleHmsEndVariableName(selectedVar.getVname());
                    variablename.setText(String.valueOf(selectedVar.getVname()));
                    JobInfoUtils.setEventConfig(eventConfigBean);
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setAreaFormContentType(2);
                    if (selectedVar.getType() == 5){
                        jobOtherConfig.setVariableNameLT(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                        jobOtherConfig.setVariableNameRB(selectedVar.getVname()+"");
                        variablenameto.setText(selectedVar.getVname()+"");
                    }else {
                        if (target == 1) {
                            jobOtherConfig.setVariableNameLT(selectedVar.getVname()+"");
                            variablename.setText(selectedVar.getVname()+"");
                        }
                        if (target == 2) {
                            jobOtherConfig.setVariableNameRB(selectedVar.getVname()+"");
                            variablenameto.setText(selectedVar.getVname()+"");
                        }
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String desThree = jobInfo.getDesThree();
                    List<JobVariablesOperator> jobVariablesOperatorList = null;
                    if (JobInfoUtils.getVariableOperators() != null && JobInfoUtils.getVariableOperators().size() > 0) {
                        jobVariablesOperatorList = JobInfoUtils.getVariableOperators();
                    } else if (!TextUtils.isEmpty(desThree)) {
                        jobVariablesOperatorList = (List<JobVariablesOperator>) new Gson().fromJson(desThree, new TypeToken<List<JobVariablesOperator>>() {
                        }.getType());
                    }
                    JobVariablesOperator jobVariablesOperator = null;
                    if (jobVariablesOperatorList != null) {
                        jobVariablesOperator = jobVariablesOperatorList.get(position);
                    }
                    if (jobVariablesOperator != null) {
                        jobVariablesOperator.setAreaFormContentType(2);
                        if (selectedVar.getType() == 5){
                            jobVariablesOperator.setVariableNameLT(selectedVar.getVname()+"");
                            variablename.setText(selectedVar.getVname()+"");
                            jobVariablesOperator.setVariableNameRB(selectedVar.getVname()+"");
                            variablenameto.setText(selectedVar.getVname()+"");
                        }else {
                            if (target == 1) {
                                jobVariablesOperator.setVariableNameLT(selectedVar.getVname()+"");
                                variablename.setText(selectedVar.getVname()+"");
                            }
                            if (target == 2) {
                                jobVariablesOperator.setVariableNameRB(selectedVar.getVname()+"");
                                variablenameto.setText(selectedVar.getVname()+"");
                            }
                        }
                    }
                    if (JobInfoUtils.getVariableOperators() == null || JobInfoUtils.getVariableOperators().size() <= 0) {
                        jobInfo.setDesThree(GsonUtil.toJson(jobVariablesOperatorList));
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String desThree = jobInfo.getDesThree();
                    List<JobVariablesOperator> jobVariablesOperatorList = null;
                    if (JobInfoUtils.getVariableOperators() != null && JobInfoUtils.getVariableOperators().size() > 0) {
                        jobVariablesOperatorList = JobInfoUtils.getVariableOperators();
                    } else if (!TextUtils.isEmpty(desThree)) {
                        jobVariablesOperatorList = (List<JobVariablesOperator>) new Gson().fromJson(desThree, new TypeToken<List<JobVariablesOperator>>() {
                        }.getType());
                    }
                    JobVariablesOperator jobVariablesOperator = null;
                    if (jobVariablesOperatorList != null) {
                        jobVariablesOperator = jobVariablesOperatorList.get(position);
                    }
                    if (jobVariablesOperator != null) {
                        jobVariablesOperator.setMypsitionContentType(2);
                        if (target == 1) {
                            jobVariablesOperator.setMypsitionVariableName(selectedVar.getVname()+"");
                            variablename.setText(selectedVar.getVname()+"");
                        }
                    }
                    if (JobInfoUtils.getVariableOperators() == null || JobInfoUtils.getVariableOperators().size() <= 0) {
                        jobInfo.setDesThree(GsonUtil.toJson(jobVariablesOperatorList));
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String desThree = jobInfo.getDesThree();
                    List<JobVariablesOperator> jobVariablesOperatorList = null;
                    if (JobInfoUtils.getVariableOperators() != null && JobInfoUtils.getVariableOperators().size() > 0) {
                        jobVariablesOperatorList = JobInfoUtils.getVariableOperators();
                    } else if (!TextUtils.isEmpty(desThree)) {
                        jobVariablesOperatorList = (List<JobVariablesOperator>) new Gson().fromJson(desThree, new TypeToken<List<JobVariablesOperator>>() {
                        }.getType());
                    }
                    JobVariablesOperator jobVariablesOperator = null;
                    if (jobVariablesOperatorList != null) {
                        jobVariablesOperator = jobVariablesOperatorList.get(position);
                    }
                    if (jobVariablesOperator != null) {
                        jobVariablesOperator.setVcContentType(2);
                        if (target == 1) {
                            jobVariablesOperator.setVcVariableName(selectedVar.getVname()+"");
                            variablename.setText(selectedVar.getVname()+"");
                        }
                    }
                    if (JobInfoUtils.getVariableOperators() == null || JobInfoUtils.getVariableOperators().size() <= 0) {
                        jobInfo.setDesThree(GsonUtil.toJson(jobVariablesOperatorList));
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String desThree = jobInfo.getDesThree();
                    List<JobVariablesOperator> jobVariablesOperatorList = null;
                    if (JobInfoUtils.getVariableOperators() != null && JobInfoUtils.getVariableOperators().size() > 0) {
                        jobVariablesOperatorList = JobInfoUtils.getVariableOperators();
                    } else if (!TextUtils.isEmpty(desThree)) {
                        jobVariablesOperatorList = (List<JobVariablesOperator>) new Gson().fromJson(desThree, new TypeToken<List<JobVariablesOperator>>() {
                        }.getType());
                    }
                    JobVariablesOperator jobVariablesOperator = null;
                    if (jobVariablesOperatorList != null) {
                        jobVariablesOperator = jobVariablesOperatorList.get(position);
                    }
                    if (jobVariablesOperator != null) {
                        jobVariablesOperator.setVcContentType(2);
                        if (target == 1) {
                            jobVariablesOperator.setVcVariableName(selectedVar.getVname()+"");
                            variablename.setText(selectedVar.getVname()+"");
                        }
                        if (target == 2) {
                            jobVariablesOperator.setMypsitionVariableName(selectedVar.getVname()+"");
                            variablenameto.setText(selectedVar.getVname()+"");
                        }
                    }
                    if (JobInfoUtils.getVariableOperators() == null || JobInfoUtils.getVariableOperators().size() <= 0) {
                        jobInfo.setDesThree(GsonUtil.toJson(jobVariablesOperatorList));
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setChixutimeContentType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setChixutimeVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setExcelRemoteWorksheetIdContentType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setExcelRemoteWorksheetIdVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setExcelSheetNameContentType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setExcelSheetNameVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setExcelWriteSheetNameContentType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setExcelWriteSheetNameVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setExcelRemoteAppKeyContentType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setExcelRemoteAppKeyVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setExcelRemoteSignContentType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setExcelRemoteSignVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setExcelRemoteViewIdContentType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setExcelRemoteViewIdVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setExcelStartRowContentType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setExcelStartRowVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setShowTipContentType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setShowTipVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setCycnumContentType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setCycnumVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setRandomnumContentType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setRandomnumVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setOperatorNumsContentType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setOperatorNumsVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setNodeTextContentType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setNodeTextVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setNodeDesContentType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setNodeDesVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    MultiActionConfig multiActionConfig = MultiActionConfig.fromJson(jobInfo.getMultiActionConfig());
                    multiActionConfig.setMultiActionStopConditionAreaContentType(2);
                    if (target == 1) {
                        multiActionConfig.setMultiActionStopConditionAreaVariableName(selectedVar.getVname()+"");
                        multiActionConfig.setMultiActionStopConditionArea(null);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setMultiActionConfig(MultiActionConfig.toJson(multiActionConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobOtherConditions jobOtherConditions = JobInfoUtils.getConditions();
                    if (jobOtherConditions != null) {
                        jobOtherConditions.setMultiConditionArea(null);
                        if (target == 1) {
                            jobOtherConditions.setMultiConditionAreaContentType(2);
                            jobOtherConditions.setMultiConditionAreaVariableName(selectedVar.getVname()+"");
                            variablename.setText(selectedVar.getVname()+"");
                        }
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobOtherConditions jobOtherConditions = JobInfoUtils.getExtraConditions();
                    if (jobOtherConditions != null) {
                        jobOtherConditions.setMultiConditionArea(null);
                        if (target == 1) {
                            jobOtherConditions.setMultiConditionAreaContentType(2);
                            jobOtherConditions.setMultiConditionAreaVariableName(selectedVar.getVname()+"");
                            variablename.setText(selectedVar.getVname()+"");
                        }
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    MultiActionConfig multiActionConfig = MultiActionConfig.fromJson(jobInfo.getMultiActionConfig());
                    multiActionConfig.setMultiActionStopConditionCycNumContentType(2);
                    if (target == 1) {
                        multiActionConfig.setMultiActionStopConditionCycNumVariableName(selectedVar.getVname()+"");
                        multiActionConfig.setMultiActionStopConditionCycNum(null);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setMultiActionConfig(MultiActionConfig.toJson(multiActionConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    MultiActionConfig multiActionConfig = MultiActionConfig.fromJson(jobInfo.getMultiActionConfig());
                    multiActionConfig.setMultiActionStopConditionCycTimeContentType(2);
                    if (target == 1) {
                        multiActionConfig.setMultiActionStopConditionCycTimeVariableName(selectedVar.getVname()+"");
                        multiActionConfig.setMultiActionStopConditionCycTime(null);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setMultiActionConfig(MultiActionConfig.toJson(multiActionConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    MultiActionConfig multiActionConfig = MultiActionConfig.fromJson(jobInfo.getMultiActionConfig());
                    multiActionConfig.setMultiActionLimitCountContentType(2);
                    if (target == 1) {
                        multiActionConfig.setMultiActionLimitCountVariableName(selectedVar.getVname()+"");
                        multiActionConfig.setMultiActionLimitCount(null);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setMultiActionConfig(MultiActionConfig.toJson(multiActionConfig));
                } else if ((StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this)))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setFormContentType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setFormVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if ((StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this)))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setDealyContentType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setDealyMinVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    if (target == 2) {
                        jobOtherConfig.setDealyMaxVariableName(selectedVar.getVname()+"");
                        Logger.logError(StringDecoder.decode("", "")+selectedVar.getVname());
                        variablenameto.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setToolsTitleContentType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setToolsTitleVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setToolsSendContentType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setToolsSendContentVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setNottouchtimeType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setNottouchtimeVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setFormContentType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setFormVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setRunSuccJumpContentType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setRunSuccJumpVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setOpenLinkContentType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setOpenLinkVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setHttpSendContentType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setHttpSendVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String des = jobInfo.getDes();
                    List<SendParamItem> sendParamItemList = null;
                    if (!TextUtils.isEmpty(des)) {
                        if (!TextUtils.isEmpty(des)) {
                            sendParamItemList = (List<SendParamItem>) new Gson().fromJson(des, new TypeToken<List<SendParamItem>>() {
                            }.getType());
                        }
                    }
                    if (sendParamItemList == null) {
                        sendParamItemList = new ArrayList<>();
                    }
                    SendParamItem sendParamItem = sendParamItemList.get(position);
                    if (sendParamItem != null) {
                        if (target == 1) {
                            sendParamItem.setInputContentType(2);
                            sendParamItem.setInputContentVariableName(selectedVar.getVname()+"");
                            variablename.setText(selectedVar.getVname()+"");
                            jobInfo.setDes(GsonUtil.toJson(sendParamItemList));
                        }
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setFormContentType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setFormVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setMoveTargetOutputId(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    } else if (target == 2) {
                        jobLogic.setMoveTargetToOutputId(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablenameto.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setOperatorNumVariableName(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setSuccJumpVariableName(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setTrySuccJumpVariableName(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setErrJumpVariableName(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setTryErrJumpVariableName(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setChixutimeVariableName(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setSuccwaitVariableName(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setClickNumTimeVariableName(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setClickNumVariableName(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setFlowSuccRandomfudVariableName(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setFlowSuccRandomflrVariableName(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setSuccActionNumTimeVariableName(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setTryNumTimeVariableName(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setTryNumVariableName(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setTrySuccNumTimeVariableName(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setTrySuccNumVariableName(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setErrwaitVariableName(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setMatchouttimeVariableName(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                }  else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setRoundPointVariableName(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setMatchroundAreaVariableName(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setPianyixVariableName(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setPianyiyVariableName(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setMatchImgVariableName(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    if (target == 1) {
                        jobLogic.setImgcorrelVariableName(selectedVar.getVname());
                        JobLogic.setJobLogic(jobLogic);
                        variablename.setText(selectedVar.getVname()+"");
                    }
                }  else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    jobLogic.setAreaClickContentType(2);
                    if (selectedVar.getType() == 5){
                        jobLogic.setAreaClickLTVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                        jobLogic.setAreaClickRBVariableName(selectedVar.getVname()+"");
                        variablenameto.setText(selectedVar.getVname()+"");
                    }else{
                        if (target == 1) {
                            jobLogic.setAreaClickLTVariableName(selectedVar.getVname()+"");
                            variablename.setText(selectedVar.getVname()+"");
                        }
                        if (target == 2) {
                            jobLogic.setAreaClickRBVariableName(selectedVar.getVname()+"");
                            variablenameto.setText(selectedVar.getVname()+"");
                        }
                    }
                    JobLogic.setJobLogic(jobLogic);
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    JobLogic jobLogic= JobLogic.getJobLogic();
                    jobLogic.setPianyixContentType(2);
                    if (selectedVar.getType() == 5){
                        jobLogic.setPianyixVariableName(selectedVar.getVname()+"");
                        variablename.setText(selectedVar.getVname()+"");
                        jobLogic.setPianyiyVariableName(selectedVar.getVname()+"");
                        variablenameto.setText(selectedVar.getVname()+"");
                    }else{
                        if (target == 1) {
                            jobLogic.setPianyixVariableName(selectedVar.getVname()+"");
                            variablename.setText(selectedVar.getVname()+"");
                        }
                        if (target == 2) {
                            jobLogic.setPianyiyVariableName(selectedVar.getVname()+"");
                            variablenameto.setText(selectedVar.getVname()+"");
                        }
                    }
                    JobLogic.setJobLogic(jobLogic);
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    if (target == 1) {
                        JobOtherConditions jobOtherConditions = JobInfoUtils.getConditions();
                        if (jobOtherConditions != null) {
                            jobOtherConditions.setTimeformVariableName(selectedVar.getVname());
                        }
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    if (target == 1) {
                        JobOtherConditions jobOtherConditions = JobInfoUtils.getConditions();
                        if (jobOtherConditions != null) {
                            jobOtherConditions.setRunNumVariableName(selectedVar.getVname());
                        }
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    if (target == 1) {
                        JobOtherConditions jobOtherConditions = JobInfoUtils.getConditions();
                        if (jobOtherConditions != null) {
                            jobOtherConditions.setSpaceTimeVariableName(selectedVar.getVname());
                        }
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    if (target == 1) {
                        JobOtherConditions jobOtherConditions = JobInfoUtils.getConditions();
                        if (jobOtherConditions != null) {
                            jobOtherConditions.setShowImgVariableName(selectedVar.getVname());
                        }
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    if (target == 1) {
                        JobOtherConditions jobOtherConditions = JobInfoUtils.getConditions();
                        if (jobOtherConditions != null) {
                            jobOtherConditions.setShowTextVariableName(selectedVar.getVname());
                        }
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    if (target == 1) {
                        JobOtherConditions jobOtherConditions = JobInfoUtils.getConditions();
                        if (jobOtherConditions != null) {
                            jobOtherConditions.setShowTextVariableName(selectedVar.getVname());
                        }
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    if (target == 1) {
                        JobOtherConditions jobOtherConditions = JobInfoUtils.getConditions();
                        if (jobOtherConditions != null) {
                            jobOtherConditions.setShowTextVariableName(selectedVar.getVname());
                        }
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    if (target == 1){
                        JobOtherConditions jobOtherConditions = JobInfoUtils.getConditions();
                        if (jobOtherConditions != null) {
                            jobOtherConditions.setPointColorIndexVariableName(selectedVar.getVname());
                        }
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    if (target == 1){
                        JobOtherConditions jobOtherConditions = JobInfoUtils.getConditions();
                        if (jobOtherConditions != null) {
                            jobOtherConditions.setAppVariableName(selectedVar.getVname());
                        }
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    if (target == 1) {
                        JobOtherConditions jobOtherConditions = JobInfoUtils.getConditions();
                        if (jobOtherConditions != null) {
                            jobOtherConditions.setImgcorrelVariableName(selectedVar.getVname());
                        }
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (!StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this)) && !StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                        JobOtherConditions jobOtherConditions = JobInfoUtils.getConditions();
                        if (jobOtherConditions != null) {
                            jobOtherConditions.setAreaContentType(2);
                            if (selectedVar.getType() == 5){
                                jobOtherConditions.setAreaLTVariableName(selectedVar.getVname()+"");
                                variablename.setText(selectedVar.getVname()+"");
                                jobOtherConditions.setAreaRBVariableName(selectedVar.getVname()+"");
                                variablenameto.setText(selectedVar.getVname()+"");
                            }else{
                                if (target == 1) {
                                    jobOtherConditions.setAreaLTVariableName(selectedVar.getVname()+"");
                                    variablename.setText(selectedVar.getVname()+"");
                                }
                                if (target == 2) {
                                    jobOtherConditions.setAreaRBVariableName(selectedVar.getVname()+"");
                                    variablenameto.setText(selectedVar.getVname()+"");
                                }
                            }
                        }
                    } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                        if (target == 1) {
                            JobOtherConditions jobOtherConditions = JobInfoUtils.getExtraConditions();
                            if (jobOtherConditions != null) {
                                jobOtherConditions.setTimeformVariableName(selectedVar.getVname());
                            }
                            variablename.setText(selectedVar.getVname()+"");
                        }
                    } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                        if (target == 1) {
                            JobOtherConditions jobOtherConditions = JobInfoUtils.getExtraConditions();
                            if (jobOtherConditions != null) {
                                jobOtherConditions.setSystipsVariableName(selectedVar.getVname());
                            }
                            variablename.setText(selectedVar.getVname()+"");
                        }
                    } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                        if (target == 1) {
                            JobOtherConditions jobOtherConditions = JobInfoUtils.getExtraConditions();
                            if (jobOtherConditions != null) {
                                jobOtherConditions.setShowImgVariableName(selectedVar.getVname());
                            }
                            variablename.setText(selectedVar.getVname()+"");
                        }
                    } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                        if (target == 1) {
                            JobOtherConditions jobOtherConditions = JobInfoUtils.getExtraConditions();
                            if (jobOtherConditions != null) {
                                jobOtherConditions.setImgcorrelVariableName(selectedVar.getVname());
                            }
                            variablename.setText(selectedVar.getVname()+"");
                        }
                    } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                        if (target == 1) {
                            JobOtherConditions jobOtherConditions = JobInfoUtils.getExtraConditions();
                            if (jobOtherConditions != null) {
                                jobOtherConditions.setCheckTimeVariableName(selectedVar.getVname());
                            }
                            variablename.setText(selectedVar.getVname()+"");
                        }
                    } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                        if (target == 1) {
                            JobOtherConditions jobOtherConditions = JobInfoUtils.getExtraConditions();
                            if (jobOtherConditions != null) {
                                jobOtherConditions.setIntervalVariableName(selectedVar.getVname());
                            }
                            variablename.setText(selectedVar.getVname()+"");
                        }
                    } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                        JobOtherConditions jobOtherConditions = JobInfoUtils.getExtraConditions();
                        if (jobOtherConditions != null) {
                            jobOtherConditions.setAreaContentType(2);
                            if (selectedVar.getType() == 5){
                                jobOtherConditions.setAreaLTVariableName(selectedVar.getVname()+"");
                                variablename.setText(selectedVar.getVname()+"");
                                jobOtherConditions.setAreaRBVariableName(selectedVar.getVname()+"");
                                variablenameto.setText(selectedVar.getVname()+"");
                            }else{
                                if (target == 1) {
                                    jobOtherConditions.setAreaLTVariableName(selectedVar.getVname()+"");
                                    variablename.setText(selectedVar.getVname()+"");
                                }
                                if (target == 2) {
                                    jobOtherConditions.setAreaRBVariableName(selectedVar.getVname()+"");
                                    variablenameto.setText(selectedVar.getVname()+"");
                                }
                            }
                        }
                    } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                        if (target == 1) {
                            JobOtherConditions jobOtherConditions = JobInfoUtils.getExtraConditions();
                            if (jobOtherConditions != null) {
                                jobOtherConditions.setRunNumVariableName(selectedVar.getVname());
                            }
                            variablename.setText(selectedVar.getVname()+"");
                        }
                    } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                        if (target == 1) {
                            JobOtherConditions jobOtherConditions = JobInfoUtils.getExtraConditions();
                            if (jobOtherConditions != null) {
                                jobOtherConditions.setShowTextVariableName(selectedVar.getVname());
                            }
                            variablename.setText(selectedVar.getVname()+"");
                        }
                    } else if (!StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this)) && !StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                        if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                            if (target == 1){
                                JobOtherConditions jobOtherConditions = JobInfoUtils.getExtraConditions();
                                if (jobOtherConditions != null) {
                                    jobOtherConditions.setPointColorIndexVariableName(selectedVar.getVname());
                                }
                                variablename.setText(selectedVar.getVname()+"");
                            }
                        } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                            if (target == 1){
                                JobOtherConditions jobOtherConditions = JobInfoUtils.getExtraConditions();
                                if (jobOtherConditions != null) {
                                    jobOtherConditions.setAppVariableName(selectedVar.getVname());
                                }
                                variablename.setText(selectedVar.getVname()+"");
                            }
                        } else if (!StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))
                                && !StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))
                                && !StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))
                                && !StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))
                                && !StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                            if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                                JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                                String des = jobInfo.getDes();
                                List<MoreMoveList> moreMoveLists = null;
                                if (!TextUtils.isEmpty(des)) {
                                    if (!TextUtils.isEmpty(des)) {
                                        moreMoveLists = (List<MoreMoveList>) new Gson().fromJson(des, new TypeToken<List<MoreMoveList>>() {
                                        }.getType());
                                    }
                                }
                                if (moreMoveLists == null) {
                                    moreMoveLists = new ArrayList<>();
                                }
                                MoreMoveList moveList = moreMoveLists.get(position);
                                if (moveList != null) {
                                    moveList.setInputContentType(2);
                                    if (target == 1) {
                                        moveList.setInputContentVariableName(selectedVar.getVname()+"");
                                        variablename.setText(selectedVar.getVname()+"");
                                        jobInfo.setDes(GsonUtil.toJson(moreMoveLists));
                                    } else if (target == 2) {
                                        moveList.setInputContentToVariableName(selectedVar.getVname()+"");
                                        variablenameto.setText(selectedVar.getVname()+"");
                                        jobInfo.setDes(GsonUtil.toJson(moreMoveLists));
                                    }
                                }
                            } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                                JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                                String des = jobInfo.getDes();
                                List<MoreMoveList> moreMoveLists = null;
                                if (!TextUtils.isEmpty(des)) {
                                    if (!TextUtils.isEmpty(des)) {
                                        moreMoveLists = (List<MoreMoveList>) new Gson().fromJson(des, new TypeToken<List<MoreMoveList>>() {
                                        }.getType());
                                    }
                                }
                                if (moreMoveLists == null) {
                                    moreMoveLists = new ArrayList<>();
                                }
                                MoreMoveList moveList = moreMoveLists.get(position);
                                if (moveList != null) {
                                    moveList.setInputContentType(2);
                                    int moveType = selectedVar.getType();
                                    moveList.setDuration(moveType);
                                    if (moveType == 1){
                                        moveList.setInputContentVariableName(selectedVar.getVname()+"");
                                        variablename.setText(selectedVar.getVname()+"");
                                        moveList.setInputContentToVariableName(selectedVar.getVname()+"");
                                        variablenameto.setText(selectedVar.getVname()+"");
                                        jobInfo.setDes(GsonUtil.toJson(moreMoveLists));
                                    }else if (moveType == 4){
                                        moveList.setInputContentVariableName(selectedVar.getVname()+"");
                                        variablename.setText(selectedVar.getVname()+"");
                                        moveList.setInputContentToVariableName(selectedVar.getVname()+"");
                                        variablenameto.setText(selectedVar.getVname()+"");
                                        jobInfo.setDes(GsonUtil.toJson(moreMoveLists));
                                    }else if (moveType == 5){
                                        moveList.setInputContentVariableName(selectedVar.getVname()+"");
                                        variablename.setText(selectedVar.getVname()+"");
                                        moveList.setInputContentToVariableName(selectedVar.getVname()+"");
                                        variablenameto.setText(selectedVar.getVname()+"");
                                        jobInfo.setDes(GsonUtil.toJson(moreMoveLists));
                                    }else{
                                        if (target == 1) {
                                            moveList.setInputContentVariableName(selectedVar.getVname()+"");
                                            variablename.setText(selectedVar.getVname()+"");
                                            jobInfo.setDes(GsonUtil.toJson(moreMoveLists));
                                        }
                                        if (target == 2) {
                                            moveList.setInputContentToVariableName(selectedVar.getVname()+"");
                                            variablenameto.setText(selectedVar.getVname()+"");
                                            jobInfo.setDes(GsonUtil.toJson(moreMoveLists));
                                        }
                                    }
                                }
                            } else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                                JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                                String desFour = jobInfo.getDesFour();
                                ConditionLogic moveList = null;
                                if (desFour != null) {
                                    moveList = GsonUtil.fromJson(desFour, ConditionLogic.class);
                                }
                                if (moveList == null) {
                                    moveList = new ConditionLogic();
                                }
                                moveList.setConditionCycNumContentType(2); //变量
                                if (target == 1) {
                                    moveList.setConditionCycNumVariableName(selectedVar.getVname()+"");
                                    variablename.setText(selectedVar.getVname()+"");
                                }
                                jobInfo.setDesFour(GsonUtil.toJson(moveList));
                            }else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                                JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                                String desFour = jobInfo.getDesFour();
                                ConditionLogic moveList = null;
                                if (desFour != null) {
                                    moveList = GsonUtil.fromJson(desFour, ConditionLogic.class);
                                }
                                if (moveList == null) {
                                    moveList = new ConditionLogic();
                                }
                                moveList.setErrJumpStrContentType(2); //变量
                                if (target == 1) {
                                    moveList.setErrJumpStrVariableName(selectedVar.getVname()+"");
                                    variablename.setText(selectedVar.getVname()+"");
                                }
                                jobInfo.setDesFour(GsonUtil.toJson(moveList));
                            }  else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                                JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                                String desFour = jobInfo.getDesFour();
                                ConditionLogic moveList = null;
                                if (desFour != null) {
                                    moveList = GsonUtil.fromJson(desFour, ConditionLogic.class);
                                }
                                if (moveList == null) {
                                    moveList = new ConditionLogic();
                                }
                                moveList.setConditionCycTimeContentType(2); //变量
                                if (target == 1) {
                                    moveList.setConditionCycTimeVariableName(selectedVar.getVname()+"");
                                    variablename.setText(selectedVar.getVname()+"");
                                }
                                jobInfo.setDesFour(GsonUtil.toJson(moveList));
                            }else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                                JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                                String desFour = jobInfo.getDesFour();
                                ConditionLogic moveList = null;
                                if (desFour != null) {
                                    moveList = GsonUtil.fromJson(desFour, ConditionLogic.class);
                                }
                                if (moveList == null) {
                                    moveList = new ConditionLogic();
                                }
                                moveList.setConditionAreaContentType(2); //变量
                                if (target == 1) {
                                    moveList.setConditionAreaVariableName(selectedVar.getVname()+"");
                                    variablename.setText(selectedVar.getVname()+"");
                                }
                                jobInfo.setDesFour(GsonUtil.toJson(moveList));
                            }  else if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                                JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                                String des = jobInfo.getDes();
                                Logger.logInfo(StringDecoder.decode("", "") + des);
                                List<EventList> moveItemList = null;
                                if (!TextUtils.isEmpty(des)) {
                                    moveItemList = (List<EventList>) new Gson().fromJson(des, new TypeToken<List<EventList>>() {
                                    }.getType());
                                }
                                if (moveItemList == null) {
                                    moveItemList = new ArrayList<>();
                                }
                                Logger.logInfo(position + StringDecoder.decode("", "") + moveItemList.size());
                                if (moveItemList.size() > position) {
                                    EventList eventList = moveItemList.get(position);
                                    if (eventList != null) {
                                        eventList.setContentType(2);
                                        if (target == 1) {
                                            eventList.setContentVariableName(selectedVar.getVname()+"");
                                            variablename.setText(selectedVar.getVname()+"");
                                            jobInfo.setDes(GsonUtil.toJson(moveItemList));
                                        }
                                    }
                                } else {
                                    showTip(FloatWinRecordModeAddJobOutput.this, StringDecoder.decode("", ""));
                                }
                            }
                        } else {
                            JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                            String des = jobInfo.getDes();
                            List<MoreMoveList> moveItemList = null;
                            if (!TextUtils.isEmpty(des)) {
                                moveItemList = (List<MoreMoveList>) new Gson().fromJson(des, new TypeToken<List<MoreMoveList>>() {
                                }.getType());
                            }
                            if (moveItemList == null) {
                                moveItemList = new ArrayList<>();
                            }
                            MoreMoveList moveList = moveItemList.get(position);
                            if (moveList != null && target == 1) {
                                moveList.setInputContentType(2);
                                moveList.setInputContentVariableName(selectedVar.getVname()+"");
                                variablename.setText(selectedVar.getVname()+"");
                                jobInfo.setDes(GsonUtil.toJson(moveItemList));
                            }
                        }
                    } else if (target == 1) {
                        JobOtherConditions jobOtherConditions = JobInfoUtils.getExtraConditions();
                        if (jobOtherConditions != null) {
                            jobOtherConditions.setShowTextVariableName(selectedVar.getVname());
                        }
                        variablename.setText(selectedVar.getVname()+"");
                    }
                } else if (target == 1) {
                    JobOtherConditions jobOtherConditions = JobInfoUtils.getExtraConditions();
                    if (jobOtherConditions == null) {
                        jobOtherConditions = JobInfoUtils.getConditions();
                    }
                    if (jobOtherConditions != null) {
                        if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))){
                            jobOtherConditions.setNodeTextContentType(2);
                            jobOtherConditions.setNodeTextVariableName(selectedVar.getVname());
                        }else{
                            jobOtherConditions.setNodeDesContentType(2);
                            jobOtherConditions.setNodeDesVariableName(selectedVar.getVname());
                        }
                    }
                    variablename.setText(selectedVar.getVname()+"");
                }
            }

            @Override
            public void onItemClickList(List<JobVariables> selectedVars) {
                if (selectedVars.size() == 0) {
                    return;
                }
                if (StringDecoder.decode("", "").equals(getMoveMode(FloatWinRecordModeAddJobOutput.this))) {
                    StringBuilder name = new StringBuilder();
                    for (JobVariables variables : selectedVars) {
                        name.append(variables.getVname()).append(StringDecoder.decode("", ""));
                    }
                    name.deleteCharAt(name.length() - 1);
                    String selectedVarsString = name.toString();
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    String stepName = jobInfo.getStepName();
                    JobOtherConfig jobOtherConfig = null;
                    if (stepName != null) {
                        jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                    }
                    if (jobOtherConfig == null) {
                        jobOtherConfig = new JobOtherConfig();
                    }
                    jobOtherConfig.setShowTipContentType(2); //变量
                    if (target == 1) {
                        jobOtherConfig.setShowTipVariableName(selectedVarsString+"");
                        variablename.setText(selectedVarsString+"");
                    }
                    jobInfo.setStepName(GsonUtil.toJson(jobOtherConfig));
                }
            }
        });
        searchablePopupMenu.show(addtitle);
    }
}
