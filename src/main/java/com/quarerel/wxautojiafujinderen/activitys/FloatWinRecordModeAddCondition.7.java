package com.quarerel.wxautojiafujinderen.activitys;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.OnClick;
import butterknife.OnLongClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.model.WorkDir;
import com.quarerel.wxautojiafujinderen.util.ErrorReporter;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;

import app.db.DbManager;

import p7.c_2;

import StrHelper.StringDecoder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FloatWinRecordModeAddCondition {
    public IFloatWindow floatWindow;
    public DbManager pendingDialog;

    @butterknife.BindView(R.id.classnamemore)
    TextView classnamemore;
    @butterknife.BindView(R.id.clickimgmore)
    TextView clickimgmore;
    @butterknife.BindView(R.id.nodetextmore)
    TextView nodetextmore;
    @butterknife.BindView(R.id.nodedesmore)
    TextView nodedesmore;
    @butterknife.BindView(R.id.textmore)
    TextView textmore;
    @butterknife.BindView(R.id.jobType)
    TextView jobType;
    @butterknife.BindView(R.id.classname)
    TextView classname;
    @butterknife.BindView(R.id.clickimg)
    SimpleDraweeView clickimg;
    @butterknife.BindView(R.id.imgarea)
    TextView imgarea;
    @butterknife.BindView(R.id.stepstate)
    TextView stepstate;
    @butterknife.BindView(R.id.ocrtextsel)
    TextView ocrtextsel;
    @butterknife.BindView(R.id.text)
    EditText text;
    @butterknife.BindView(R.id.spaceTimeUnit)
    TextView spaceTimeUnit;
    @butterknife.BindView(R.id.multiConditionConfig)
    TextView multiConditionConfig;
    @butterknife.BindView(R.id.imagePre)
    TextView imagePre;
    @butterknife.BindView(R.id.imageCustomPre)
    TextView imageCustomPre;
    @butterknife.BindView(R.id.variablename)
    TextView variablename;
    @butterknife.BindView(R.id.variablefrom)
    TextView variablefrom;
    @butterknife.BindView(R.id.variableoperater)
    TextView variableoperater;
    @butterknife.BindView(R.id.resetRunNum)
    TextView resetRunNum;
    @butterknife.BindView(R.id.timerule)
    TextView timerule;
    public String[] jobNames = null;
    public Integer[] jobTypeCodes = null;
    public String[] labelItems = null;

    public BaseActivity activity = null;
    public ViewGroup container = null;


    /**
     * 所有数据对象变量列表
     */
    public List<JobVariables> variableList = null;
    public JobVariables currentJob;
    public JobVariables operaterVariable;
    public JobVariables sourceVariable;

    @OnClick({R.id.cancel, R.id.classname, R.id.classnamemore, R.id.classnametips, R.id.clickimg,
            R.id.clickimgmore, R.id.clickimgtips, R.id.convertips, R.id.firstOnetips, R.id.imageCustomPre,
            R.id.imagePre, R.id.imagePretips, R.id.imgarea, R.id.imgareamore, R.id.imgareatips,
            R.id.imgcorrelmore, R.id.imgcorreltips, R.id.jobDestips, R.id.jobType, R.id.multiConditionConfig,
            R.id.multiConditionConfigtips, R.id.nodedesinputtips, R.id.nodedesmore, R.id.nodetextinputtips,
            R.id.nodetextmore, R.id.ocrtextsel, R.id.resetRunNum, R.id.resetRunNumtips, R.id.spaceTimeUnit,
            R.id.spaceTimemore, R.id.spaceTimetips, R.id.stepdesmore, R.id.stepdestips, R.id.stepstate,
            R.id.stepstatetips, R.id.sure, R.id.testStep, R.id.testSteptips, R.id.textmore, R.id.texttips,
            R.id.texttypetips, R.id.timerule, R.id.timeruletips, R.id.tipget, R.id.useidtips,
            R.id.usenodedestips, R.id.usenodeinfotips, R.id.usenodetexttips, R.id.usenodetreetips,
            R.id.usepkgtips, R.id.variablefrom, R.id.variablename, R.id.variableoperater,
            R.id.variablesimilaritymore})
    public void onViewClicked(View view) {
        JobOtherConditions JobOtherConditionsinfo = JobInfoUtils.getConditions();
        String selectedJobType = jobType.getText().toString();
        // 当前任务类型在 jobNames 中的下标，找不到时为 0
        int selectedJobTypeIndex = 0;
        if (jobNames != null) {
            for (int i = 0; i < jobNames.length; i++) {
                if (jobNames[i].equals(selectedJobType)) {
                    selectedJobTypeIndex = i;
                    break;
                }
            }
        }
        switch (view.getId()) {
            case R.id.clickimgmore:
                setConditionValues(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, false,
                        StringDecoder.decode("", ""), null);
                break;
            case R.id.imgcorrelmore:
                setConditionValues(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, false,
                        StringDecoder.decode("", ""), null);
                break;
            case R.id.classnamemore:
                if (JobOtherConditionsinfo != null && JobOtherConditionsinfo.getAreaContentType() != 2) {
                    int conditionType = JobOtherConditionsinfo.getType();
                    if (conditionType != 2011 && conditionType != 2014) {
                        setConditionValues(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, false,
                                StringDecoder.decode("", ""), null);
                    } else {
                        setConditionValues(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, false,
                                StringDecoder.decode("", ""), null);
                    }
                }
                break;
            case R.id.textmore:
                if (JobOtherConditionsinfo != null) {
                    switch (JobOtherConditionsinfo.getType()) {
                        case 2001:
                            setConditionValues(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true,
                                    false, StringDecoder.decode("", ""), null);
                            break;
                        case 2009:
                            setConditionValues(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true,
                                    false, StringDecoder.decode("", ""), null);
                            break;
                        case 2006:
                            setConditionValues(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true,
                                    false, StringDecoder.decode("", ""), null);
                            break;
                        case 2007:
                            setConditionValues(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true,
                                    false, StringDecoder.decode("", ""), null);
                            break;
                        case 2015:
                            setConditionValues(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true,
                                    false, StringDecoder.decode("", ""), null);
                            break;
                        case 2016:
                            setConditionValues(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true,
                                    false, StringDecoder.decode("", ""), null);
                            break;
                        default:
                            break;
                    }
                }
                break;
            case R.id.stepdesmore:
                showFloatMessage(StringDecoder.decode("", ""));
                break;
            case R.id.imgareamore:
                setConditionValues(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, true,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                break;
            case R.id.spaceTimemore:
                setConditionValues(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, false,
                        StringDecoder.decode("", ""), null);
                break;
            case R.id.clickimg:
                if (JobOtherConditionsinfo != null && JobOtherConditionsinfo.getType() == 2002) {
                    JobOtherConditionsinfo.setTexttype(11001);
                    if (floatWindow.isShowing()) {
                        floatWindow.hide();
                    }
                    MainMessage event = new MainMessage(247);
                    c_2.c().j(event);
                } else if (JobOtherConditionsinfo != null && JobOtherConditionsinfo.getType() == 2003) {
                    if (floatWindow.isShowing()) {
                        floatWindow.hide();
                    }
                    JobOtherConditionsinfo.setTexttype(11006);
                    Logger.logError(StringDecoder.decode("", ""));
                    MainMessage mainMessage2 = new MainMessage(247);
                    c_2.c().j(mainMessage2);
                } else if (JobOtherConditionsinfo != null && JobOtherConditionsinfo.getType() == 2012) {
                    if (floatWindow.isShowing()) {
                        floatWindow.hide();
                    }
                    Logger.logError(StringDecoder.decode("", ""));
                    MainMessage mainMessage3 = new MainMessage(275);
                    c_2.c().j(mainMessage3);
                }
                break;
            case R.id.classname:
                if (JobOtherConditionsinfo != null) {
                    switch (JobOtherConditionsinfo.getType()) {
                        case 2002: {
                            List<JobVariables> variables = new ArrayList<>();
                            JobVariables defaultVariable = new JobVariables(StringDecoder.decode("", ""), 0);
                            variables.add(defaultVariable);
                            defaultVariable = new JobVariables(StringDecoder.decode("", ""), 1);
                            variables.add(defaultVariable);
                            defaultVariable = new JobVariables(StringDecoder.decode("", ""), 2);
                            variables.add(defaultVariable);
                            defaultVariable = new JobVariables(StringDecoder.decode("", ""), 3);
                            variables.add(defaultVariable);
                            defaultVariable = new JobVariables(StringDecoder.decode("", ""), 4);
                            variables.add(defaultVariable);
                            defaultVariable = new JobVariables(StringDecoder.decode("", ""), 5);
                            variables.add(defaultVariable);
                            defaultVariable = new JobVariables(StringDecoder.decode("", ""), 6);
                            variables.add(defaultVariable);
                            showVariableMenu(StringDecoder.decode("", ""), classname, variables, 0);
                        }
                        break;
                        case 2018: {
                            JobOtherConditionsinfo.setTexttype(11007);
                            showMessage(StringDecoder.decode("", ""));
                        }
                        break;
                        case 2004: {
                            JobOtherConditionsinfo.setTexttype(11003);
                            showMessage(StringDecoder.decode("", ""));
                        }
                        break;
                        case 2011:
                        case 2014: {
                            requestOverlayPermission();
                        }
                        break;
                        case 2012: {
                            if (floatWindow.isShowing()) {
                                floatWindow.hide();
                            }
                            Logger.logError(StringDecoder.decode("", ""));
                            MainMessage mainMessage4 = new MainMessage(275);
                            c_2.c().j(mainMessage4);
                        }
                        break;
                        default:
                    }
                }
                break;
            case R.id.cancel:
                try {
                    if (JobInfoUtils.getCopyLimit() == 4) {
                        if (!JobInfoUtils.stopTasks.isEmpty()) {
                            JobInfoUtils.setConditions(JobInfoUtils.stopTasks.peek().conditions);
                        }
                        c_2.c().j(new FloatMessage(684));
                    } else if (JobInfoUtils.getCopyLimit() == 3) {
                        new FloatWinRecordModeAddJobMultiActionStopCondition().show8(activity, container, JobInfoUtils.getCurrentJobInfo());
                    } else {
                        new FloatWinRecordModeAddJob().showFloatWindow(activity, container);
                    }
                } catch (Exception e) {
                    ErrorReporter.reportError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
                    e.printStackTrace();
                }
                if(JobInfoUtils.getCopyLimit() != 4){
                    JobInfoUtils.setConditions(null);
                }
                JobInfoUtils.setCycleNumOverride(null);
                release();
                break;
            case R.id.sure: {
                int copyLimit = JobInfoUtils.getCopyLimit();
                if (saveConditions()) {
                    boolean isStopConditionMode = copyLimit == 3;
                    boolean isCopyMode = copyLimit == 4;
                    if (JobInfoUtils.getCopyLimit() > 0 && !isCopyMode) {
                        JobInfoUtils.setCopyLimit(0);
                    }
                    try {
                        if (isCopyMode) {
                            c_2.c().j(new FloatMessage(684));
                        } else if (isStopConditionMode) {
                            new FloatWinRecordModeAddJobMultiActionStopCondition().show8(activity, container, JobInfoUtils.getCurrentJobInfo());
                        } else {
                            new FloatWinRecordModeAddJob().showFloatWindow(activity, container);
                        }
                    } catch (Exception e) {
                        ErrorReporter.reportError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
                        e.printStackTrace();
                    }
                    release();
                }
            }
            break;
            case R.id.nodetextmore:{
                showDefaultTip(false);
            }
            break;
            case R.id.nodedesmore:{
                showDefaultTip(true);
            }
            break;
            case R.id.variablesimilaritymore:{
                List<JobVariables> variableList2 = new ArrayList<>();
                JobVariables newUUID = new JobVariables(StringDecoder.decode("", ""));
                variableList2.add(newUUID);
                if (variableList != null && variableList.size() > 0) {
                    for (JobVariables variable : variableList) {
                        if (operaterVariable.getType() == 132) {
                            if (variable.getType() == 2) {
                                variableList2.add(variable);
                            }
                        }
                    }
                }
                showVariableMenu(StringDecoder.decode("", ""), variablefrom, variableList2, 2);
            }
            break;
            case R.id.variablename: {
                showVariableMenu(StringDecoder.decode("", ""), variablename,
                        variableList == null ? new ArrayList<>() : variableList, 2);
            }
            break;
            case R.id.variableoperater:{
                if(currentJob == null){
                    showTips(StringDecoder.decode("", ""));
                } else {
                    List<JobVariables> subVariables = new ArrayList<>();
                    int jobType = currentJob.getType();
                    JobVariables defaultVariable = new JobVariables();
                    defaultVariable.setType(118);
                    defaultVariable.setVname(StringDecoder.decode("", ""));
                    subVariables.add(defaultVariable);
                    defaultVariable = new JobVariables();
                    defaultVariable.setType(119);
                    defaultVariable.setVname(StringDecoder.decode("", ""));
                    subVariables.add(defaultVariable);
                    defaultVariable = new JobVariables();
                    defaultVariable.setType(129);
                    defaultVariable.setVname(StringDecoder.decode("", ""));
                    subVariables.add(defaultVariable);
                    defaultVariable = new JobVariables();
                    defaultVariable.setType(130);
                    defaultVariable.setVname(StringDecoder.decode("", ""));
                    subVariables.add(defaultVariable);
                    defaultVariable = new JobVariables();
                    defaultVariable.setType(131);
                    defaultVariable.setVname(StringDecoder.decode("", ""));
                    subVariables.add(defaultVariable);
                    defaultVariable = new JobVariables();
                    defaultVariable.setType(133);
                    defaultVariable.setVname(StringDecoder.decode("", ""));
                    subVariables.add(defaultVariable);
                    if(jobType == 1){
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(126);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(127);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(128);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                    }
                    if(jobType == 1 || jobType == 2) {
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(101);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(102);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                    }
                    if(jobType == 1 || jobType == 4){
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(105);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(106);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                    }
                    if(jobType == 2){
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(103);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(104);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(116);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(117);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                    }
                    if(jobType == 3){
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(107);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(108);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(109);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(110);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(111);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(112);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(113);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(114);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(115);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                    }
                    if(jobType == 5) {
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(132);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                    }
                    if(jobType == 6){
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(120);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(121);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(122);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(123);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(124);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                        defaultVariable = new JobVariables();
                        defaultVariable.setType(125);
                        defaultVariable.setVname(StringDecoder.decode("", ""));
                        subVariables.add(defaultVariable);
                    }
                    showVariableMenu(StringDecoder.decode("", ""), variableoperater, subVariables, 0);
                }
            }
            break;
            case R.id.variablefrom:{
                if(currentJob == null){
                    showTips(StringDecoder.decode("", ""));
                } else if(operaterVariable == null){
                    showTips(StringDecoder.decode("", ""));
                } else {
                    List<JobVariables> selectVariables = new ArrayList<>();
                    if(operaterVariable.getType() != 132 && operaterVariable.getType() != 133) {
                        JobVariables jobVariables = new JobVariables();
                        jobVariables.setType(401);
                        jobVariables.setVname(StringDecoder.decode("", ""));
                        selectVariables.add(jobVariables);
                    }
                    if(operaterVariable.getType() != 133) {
                        currentJob.getVname();
                        if (variableList != null && variableList.size() > 0) {
                            for (JobVariables variable : variableList) {
                                // 根据当前操作对象类型，过滤可选的变量
                                if (operaterVariable.getType() == 103 || operaterVariable.getType() == 104 || operaterVariable.getType() == 116
                                        || operaterVariable.getType() == 117 || operaterVariable.getType() == 129
                                        || operaterVariable.getType() == 130 || operaterVariable.getType() == 131) {
                                    if (variable.getType() == 2) {
                                        selectVariables.add(variable);
                                    }
                                } else if (operaterVariable.getType() == 107 || operaterVariable.getType() == 108
                                        || operaterVariable.getType() == 109 || operaterVariable.getType() == 110
                                        || operaterVariable.getType() == 111 || operaterVariable.getType() == 112
                                        || operaterVariable.getType() == 113 || operaterVariable.getType() == 114
                                        || operaterVariable.getType() == 115) {
                                    if (variable.getType() == 2 || variable.getType() == 3) {
                                        selectVariables.add(variable);
                                    }
                                } else if (operaterVariable.getType() == 120 || operaterVariable.getType() == 121
                                        || operaterVariable.getType() == 122 || operaterVariable.getType() == 123
                                        || operaterVariable.getType() == 124 || operaterVariable.getType() == 125) {
                                    if (variable.getType() == 6) {
                                        selectVariables.add(variable);
                                    }
                                } else if (operaterVariable.getType() == 132) {
                                    if (variable.getType() == 5) {
                                        selectVariables.add(variable);
                                    }
                                } else{
                                    selectVariables.add(variable);
                                }
                            }
                        }
                    }
                    if(operaterVariable.getType() == 133){
                        if (pendingDialog == null) {
                            pendingDialog = new DbManager();
                        }
                        List<WorkDir> workDirList = pendingDialog.listAllWorkDirs();
                        if (workDirList != null && workDirList.size() > 0) {
                            for (WorkDir workDir : workDirList) {
                                if(workDir.getType() == 1){
                                    JobVariables jobVariables = new JobVariables();
                                    jobVariables.setType(413);
                                    jobVariables.setVname(workDir.getTitle());
                                    jobVariables.setCikuId(workDir.getId());
                                    jobVariables.setCikuName(workDir.getTitle());
                                    selectVariables.add(jobVariables);
                                }
                            }
                        }
                    }
                    showVariableMenu(StringDecoder.decode("", ""), variablefrom, selectVariables, 2);
                }
            }
            break;
            case R.id.testStep:{
                if(JobOtherConditionsinfo != null){
                    if(JobOtherConditionsinfo.getType() == 2001 || JobOtherConditionsinfo.getType() == 2004 || JobOtherConditionsinfo.getType() == 2018){
                        runTestIdx(null);
                    } else {
                        if (floatWindow.isShowing()) {
                            floatWindow.hide();
                        }
                        Logger.logError(StringDecoder.decode("", ""));
                        MainMessage mainMessage5 = new MainMessage(229);
                        mainMessage5.setTitle(MyApplication.getStringRes(R.string.main_hide_win));
                        c_2.c().j(mainMessage5);
                    }
                }
            }
            break;
            case R.id.spaceTimeUnit: {
                List<JobVariables> subVariables = new ArrayList<>();
                JobVariables defaultVariable = new JobVariables();
                defaultVariable.setVname(StringDecoder.decode("", ""));
                subVariables.add(defaultVariable);
                defaultVariable = new JobVariables();
                defaultVariable.setVname(StringDecoder.decode("", ""));
                subVariables.add(defaultVariable);
                defaultVariable = new JobVariables();
                defaultVariable.setVname(StringDecoder.decode("", ""));
                subVariables.add(defaultVariable);
                showVariableMenu(StringDecoder.decode("", ""), spaceTimeUnit, subVariables, 0);
            }
            break;
            case R.id.resetRunNum:{
                List<JobVariables> subVariables2 = new ArrayList<>();
                JobVariables defaultVariable2 = new JobVariables();
                defaultVariable2.setVname(StringDecoder.decode("", ""));
                subVariables2.add(defaultVariable2);
                defaultVariable2 = new JobVariables();
                defaultVariable2.setVname(StringDecoder.decode("", ""));
                subVariables2.add(defaultVariable2);
                defaultVariable2 = new JobVariables();
                defaultVariable2.setVname(StringDecoder.decode("", ""));
                subVariables2.add(defaultVariable2);
                showVariableMenu(StringDecoder.decode("", ""), resetRunNum, subVariables2, 0);
            }
            break;
            case R.id.resetRunNumtips:
                showTips(StringDecoder.decode("", ""));
                break;
            case R.id.testSteptips:
                showTips(StringDecoder.decode("", ""));
                break;
            case R.id.classnametips: {
                // 根据当前任务类型显示对应的功能说明
                String classNameTips = null;
                if (jobTypeCodes[selectedJobTypeIndex] == 2002) {
                    classNameTips = StringDecoder.decode("", "");
                } else if (jobTypeCodes[selectedJobTypeIndex] == 2004) {
                    classNameTips = StringDecoder.decode("", "");
                } else if (jobTypeCodes[selectedJobTypeIndex] == 2014) {
                    classNameTips = StringDecoder.decode("", "");
                } else if (jobTypeCodes[selectedJobTypeIndex] == 2018) {
                    classNameTips = StringDecoder.decode("", "");
                } else if (jobTypeCodes[selectedJobTypeIndex] == 2011) {
                    classNameTips = StringDecoder.decode("", "");
                } else if (jobTypeCodes[selectedJobTypeIndex] == 2012) {
                    classNameTips = StringDecoder.decode("", "");
                }
                showTips(classNameTips);
            }
            break;
            case R.id.jobDestips:
                showTips(StringDecoder.decode("", ""));
                break;
            case R.id.imagePretips:
                showTips(StringDecoder.decode("", ""));
                break;
            case R.id.imgarea:
                if (JobOtherConditionsinfo != null && JobOtherConditionsinfo.getAreaContentType() != 2) {
                    switch (JobOtherConditionsinfo.getType()) {
                        case 2018:
                            JobOtherConditionsinfo.setTexttype(11004);
                            break;
                        case 2002:
                            JobOtherConditionsinfo.setTexttype(11002);
                            break;
                        case 2003:
                            JobOtherConditionsinfo.setTexttype(11007);
                            break;
                        case 2004:
                            JobOtherConditionsinfo.setTexttype(11004);
                            break;
                        default:
                            break;
                    }
                    showMessage(StringDecoder.decode("", ""));
                }
                break;
            case R.id.imgareatips: {
                // 根据任务类型显示不同的区域设置提示
                String imgAreaTips = StringDecoder.decode("", "");
                if (jobTypeCodes[selectedJobTypeIndex] == 2002) {
                    imgAreaTips = StringDecoder.decode("", "");
                } else if (jobTypeCodes[selectedJobTypeIndex] == 2003) {
                    imgAreaTips = StringDecoder.decode("", "");
                } else if (jobTypeCodes[selectedJobTypeIndex] == 2015) {
                    imgAreaTips = StringDecoder.decode("", "");
                }
                showTips(imgAreaTips);
            }
            break;
            case R.id.firstOnetips:
                showTips(StringDecoder.decode("", ""));
                break;
            case R.id.usenodedestips:
                showTips(StringDecoder.decode("", ""));
                break;
            case R.id.nodedesinputtips:
                showTips(StringDecoder.decode("", ""));
                break;
            case R.id.useidtips:
                showTips(StringDecoder.decode("", ""));
                break;
            case R.id.usepkgtips:
                showTips(StringDecoder.decode("", ""));
                break;
            case R.id.usenodetexttips:
                showTips(StringDecoder.decode("", ""));
                break;
            case R.id.usenodeinfotips:
                showTips(StringDecoder.decode("", ""));
                break;
            case R.id.nodetextinputtips:
                showTips(StringDecoder.decode("", ""));
                break;
            case R.id.usenodetreetips:
                showTips(StringDecoder.decode("", ""));
                break;
            case R.id.imgcorreltips: {
                // 根据任务类型显示不同的匹配提示
                String textMatchTips;
                switch (jobTypeCodes[selectedJobTypeIndex]) {
                    case 2007:
                        textMatchTips = StringDecoder.decode("", "");
                        break;
                    case 2001:
                        textMatchTips = StringDecoder.decode("", "");
                        break;
                    case 2002:
                        textMatchTips = StringDecoder.decode("", "");
                        break;
                    case 2003:
                        textMatchTips = StringDecoder.decode("", "");
                        break;
                    default:
                        textMatchTips = StringDecoder.decode("", "");
                        break;
                }
                showTips(textMatchTips);
            }
            break;
            case R.id.texttips: {
                // 根据任务类型显示不同的文本框说明
                String textTips;
                switch (jobTypeCodes[selectedJobTypeIndex]) {
                    case 2001:
                        textTips = StringDecoder.decode("", "");
                        break;
                    case 2009:
                        textTips = StringDecoder.decode("", "");
                        break;
                    case 2006:
                        textTips = StringDecoder.decode("", "");
                        break;
                    case 2007:
                        textTips = StringDecoder.decode("", "");
                        break;
                    case 2015:
                        textTips = StringDecoder.decode("", "");
                        break;
                    case 2016:
                        textTips = StringDecoder.decode("", "");
                        break;
                    default:
                        textTips = StringDecoder.decode("", "");
                        break;
                }
                showTips(textTips);
            }
            break;
            case R.id.texttypetips:
                showTips(jobTypeCodes[selectedJobTypeIndex] != 2015
                        ? StringDecoder.decode("", "")
                        : StringDecoder.decode("", ""));
                break;
            case R.id.imagePre:
                if (JobOtherConditionsinfo != null) {
                    if (JobOtherConditionsinfo.getType() == 2002) {
                        showImagePreMenu(imagePre);
                    } else if (JobOtherConditionsinfo.getType() == 2007) {
                        showImageOcrPreMenu(imagePre);
                    }
                }
                break;
            case R.id.imageCustomPre: {
                if (JobOtherConditionsinfo != null) {
                    String customName = JobOtherConditionsinfo.getImagePreTypeStr();
                    if (StringDecoder.decode("", "").equals(customName)) {
                        if (floatWindow.isShowing()) {
                            floatWindow.hide();
                        }
                        Logger.logError(StringDecoder.decode("", ""));
                        MainMessage event3 = new MainMessage(317);
                        c_2.c().j(event3);
                    } else {
                        showTips(StringDecoder.decode("", ""));
                    }
                }
            }
            break;
            case R.id.convertips: {
                String textCompontTips = StringDecoder.decode("", "");
                showTips(textCompontTips);
            }
            break;
            case R.id.stepdestips:
                showTips(StringDecoder.decode("", ""));
                break;
            case R.id.stepstatetips:
                showTips(StringDecoder.decode("", ""));
                break;
            case R.id.stepstate:
                showStepStateMenu(stepstate);
                break;
            case R.id.spaceTimetips:
                showTips(StringDecoder.decode("", ""));
                break;
            case R.id.ocrtextsel: {
                if (JobOtherConditionsinfo != null) {
                    final int positionType = JobOtherConditionsinfo.getType() == 2001 ? 25 : 23;

                    // 隐藏当前配置界面
                    if (floatWindow.isShowing()) {
                        floatWindow.hide();
                    }

                    if (positionType == 25) {
                        FloatWinTextPicker textPicker = new FloatWinTextPicker();
                        textPicker.setType(25);
                        textPicker.setListener(new FloatWinTextPicker.ResultListener() {
                            @Override
                            public void onResult(String result) {
                                if (result != null) {
                                    TextView textView = FloatWinRecordModeAddCondition.this.text;
                                    if (textView != null) {
                                        textView.setText(result);
                                    }
                                }
                                IFloatWindow window = FloatWinRecordModeAddCondition.this.floatWindow;
                                if (window != null && !window.isShowing()) {
                                    FloatWinRecordModeAddCondition.this.floatWindow.show();
                                }
                            }

                            @Override
                            public void onCancel() {
                                IFloatWindow window = FloatWinRecordModeAddCondition.this.floatWindow;
                                if (window != null && !window.isShowing()) {
                                    FloatWinRecordModeAddCondition.this.floatWindow.show();
                                }
                            }
                        });
                        try {
                            textPicker.show(activity, container, null);
                        } catch (Exception e) {
                            ErrorReporter.reportError(StringDecoder.decode("", ""),
                                    StringDecoder.decode("", "") + e.getMessage());
                            IFloatWindow window = floatWindow;
                            if (window != null && !window.isShowing()) {
                                floatWindow.show();
                            }
                        }
                        break;
                    }

                    new Handler(Looper.getMainLooper()).postDelayed(
                        () -> postPositionMessage(positionType), 300);
                }
            }
            break;
            case R.id.timerule: {
                sendEventConfig();
            }
            break;
            case R.id.timeruletips:
                showTips(StringDecoder.decode("", ""));
                break;
            case R.id.clickimgtips: {
                String clickImgLTipsTips = StringDecoder.decode("", "");
                int typeCode = jobTypeCodes[selectedJobTypeIndex];
                switch (typeCode) {
                    case 2002:
                        clickImgLTipsTips = StringDecoder.decode("", "");
                        break;
                    case 2003:
                        clickImgLTipsTips = StringDecoder.decode("", "");
                        break;
                    case 2012:
                        clickImgLTipsTips = StringDecoder.decode("", "");
                        break;
                }
                showTips(clickImgLTipsTips);
            }
            break;

            case R.id.jobType:
                showJobTypeMenu();
                break;

            case R.id.tipget: {
                // 用当前时间填充文本框
                if(text.isEnabled()){
                    DateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode("", ""));
                    text.setText(dateFormat.format(new Date()));
                } else {
                    showTips(StringDecoder.decode("", ""));
                }
            }
            break;
            case R.id.multiConditionConfig: {
                saveConditionType();
            }
            break;
            case R.id.multiConditionConfigtips:
                showTips(StringDecoder.decode("", ""));
                break;
            default:
                break;
        }
    }

    /**
     * 长按清空区域配置。
     */
    @OnLongClick({R.id.imgarea})
    public void onViewLongClicked(View view) {
        JobOtherConditions conditions = JobInfoUtils.getConditions();
        if (view.getId() == R.id.imgarea && conditions != null) {
            switch (conditions.getType()) {
                case 2001:
                case 2002:
                case 2003:
                case 2004:
                case 2007:
                case 2015:
                case 2018:
                    break;
                default:
                    return;
            }
            if (conditions.getAreaContentType() == 2) {
                conditions.setAreaContentType(0);
                conditions.setAreaLTVariableName(null);
                conditions.setAreaRBVariableName(null);
            } else {
                conditions.setLeft(0f);
                conditions.setTop(0f);
                conditions.setRight(0f);
                conditions.setBottom(0f);
            }
            imgarea.setText(StringDecoder.decode("", ""));
            imgarea.setHint(StringDecoder.decode("", ""));
        }
    }

    /**
     * 检查悬浮窗权限，已有权限时发送 FloatMessage(577)
     */
    public final void requestOverlayPermission() {
        if (activity == null) {
            return;
        }
        if (!Settings.canDrawOverlays(activity)) {
            c_2.c().j(new ToastMessage(StringDecoder.decode("", ""), 1));
            Intent permissionIntent = new Intent(StringDecoder.decode("", ""));
            permissionIntent.setData(Uri.parse(StringDecoder.decode("", "") + activity.getPackageName()));
            activity.startActivityForResult(permissionIntent, 1);
        } else {
            FloatMessage event3 = new FloatMessage(577);
            c_2.c().j(event3);
        }
    }

    /**
     * 统计 jinyong==0 的子条件数。
     */
    public final int countActiveSubConditions(JobOtherConditions conditions) {
        int activeCount = 0;
        if (conditions == null || conditions.getSubConditions() == null) {
            return 0;
        }
        for (JobOtherConditions condition : conditions.getSubConditions()) {
            if (condition != null && condition.getJinyong() == 0) {
                activeCount++;
            }
        }
        return activeCount;
    }

    public final void showFloatMessage(String msg) {
        FloatMessage event3 = new FloatMessage(583);
        event3.setContent(msg);
        c_2.c().j(event3);
    }

}
