package com.quarerel.wxautojiafujinderen.activitys;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.WorkDir;
import com.quarerel.wxautojiafujinderen.util.ErrorReporter;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import p7.c_2;

import v3.StringDecoder;

import app.db.DbManager;

/**
 * 悬浮窗 - 录制模式 - 添加一个运行中任务
 */
public class FloatWinRecordModeAddRuningJob implements FloatWinRecordModeAddJobCopyList.PasteCallback {

    public MaterialCardView cardView;
    @BindView(R.id.classname)
    TextView classname;
    @BindView(R.id.classnamemore)
    TextView classnamemore;
    @BindView(R.id.clickimg)
    SimpleDraweeView clickimg;
    @BindView(R.id.clickimgmore)
    TextView clickimgmore;
    public IFloatWindow floatWindow;
    public JobVariables selectedVariable;
    public JobVariables operatorVariable;
    @BindView(R.id.imageCustomPre)
    TextView imageCustomPre;
    @BindView(R.id.imagePre)
    TextView imagePre;
    @BindView(R.id.imgarea)
    TextView imgarea;
    @BindView(R.id.intervalunit)
    TextView intervalunit;
    public JobVariables sourceVariable;
    @BindView(R.id.jobType)
    TextView jobType;
    public DbManager dbManager;
    @BindView(R.id.multiCondition)
    TextView multiCondition;
    @BindView(R.id.nodedesmore)
    TextView nodedesmore;
    @BindView(R.id.nodetextmore)
    TextView nodetextmore;
    @BindView(R.id.ocrtextsel)
    TextView ocrtextsel;
    @BindView(R.id.runingOperator)
    TextView runingOperator;
    @BindView(R.id.runingRunJobTV)
    TextView runingRunJobTV;
    @BindView(R.id.text)
    EditText text;
    @BindView(R.id.textmore)
    TextView textmore;
    @BindView(R.id.timestep)
    TextView timestep;
    @BindView(R.id.variablefrom)
    TextView variablefrom;
    @BindView(R.id.variablename)
    TextView variablename;
    @BindView(R.id.variableoperater)
    TextView variableoperater;
    public String[] typeNames = null;
    public Integer[] typeCodes = null;
    public BaseActivity activity = null;
    public ViewGroup container = null;
    public List<JobVariables> variableList = null;

    @OnClick({2131296586, 2131299002, 2131296669, 2131297281, 2131296674, 2131299077, 2131299085, 2131297284,
            2131299306, 2131299321, 2131299312, 2131299315, 2131299318, 2131299309, 2131299348, 2131299354, 2131299346,
            2131296788, 2131299067, 2131298597, 2131298595, 2131298601, 2131298599, 2131298598, 2131298591, 2131298592,
            2131298596, 2131297315, 2131299133, 2131299132, 2131299051, 2131299053, 2131297289, 2131296685, 2131297266,
            2131297265, 2131297268, 2131296637, 2131297359, 2131298970, 2131298972, 2131297316, 2131296689, 2131297360,
            2131299108, 2131299110, 2131299019, 2131299018, 2131296687, 2131297283, 2131297287, 2131296672, 2131299357,
            2131298311, 2131298305, 2131298310, 2131298304, 2131296636, 2131297313, 2131296651, 2131298338, 2131298279,
            2131298285, 2131298844})
    public void onViewClicked(View view) {
        JobOtherConditions jobOtherConditions = JobInfoUtils.getOtherConditions();//拿旧数据
        String jobTypeS = jobType.getText().toString();
        int currentTypeIndex = 0;
        if (typeNames != null) {
            for (int i = 0; i < typeNames.length; i++) {
                if (typeNames[i].equals(jobTypeS)) {
                    currentTypeIndex = i;
                    break;
                }
            }
        }
        switch (view.getId()) {
            case R.id.cancel:
                try {
                    if (JobInfoUtils.stepsRunning && !JobInfoUtils.pendingJobs.isEmpty()) {
                        popConditionsState();
                        c_2.c().j(new FloatMessage(685));
                    } else {
                        JobInfoUtils.setExtraConditions(null);
                        c_2.c().j(new FloatMessage(581));
                    }
                } catch (Exception e) {
                    ErrorReporter.reportError(StringDecoder.decrypt("", ""),
                            StringDecoder.decrypt("", "") + e.getMessage());
                    e.printStackTrace();
                }
                closeEditor();
                break;
            case R.id.checkTimemore:
                saveVariables(StringDecoder.decrypt("", ""), StringDecoder.decrypt("", ""), true, false,
                        StringDecoder.decrypt("", ""), null);
                break;
            case R.id.checkTimetips:
                showTipPopup(StringDecoder.decrypt("", ""));
                break;
            case R.id.checkalltips:
                showTipPopup(StringDecoder.decrypt("", ""));
                break;
            case R.id.classname:
                if (jobOtherConditions != null) {
                    switch (jobOtherConditions.getType()) {
                        case 911:
                            jobOtherConditions.setTexttype(12001);
                            showMessage(StringDecoder.decrypt("", ""));
                            break;
                        case 915:
                            // 直接打开输入框
                            FloatMessage eventInput = new FloatMessage(591);
                            eventInput.setOperatortype(593);
                            eventInput.setPosition(0);
                            c_2.c().j(eventInput);
                            closeEditor();
                            break;
                        case 917:
                            //指定自定义类型的模板变量
                            List<JobVariables> jobVariablesList = new ArrayList<>();
                            jobVariablesList.add(new JobVariables(StringDecoder.decrypt("", ""), 0));
                            jobVariablesList.add(new JobVariables(StringDecoder.decrypt("", ""), 1));
                            jobVariablesList.add(new JobVariables(StringDecoder.decrypt("", ""), 2));
                            jobVariablesList.add(new JobVariables(StringDecoder.decrypt("", ""), 3));
                            jobVariablesList.add(new JobVariables(StringDecoder.decrypt("", ""), 4));
                            jobVariablesList.add(new JobVariables(StringDecoder.decrypt("", ""), 5));
                            jobVariablesList.add(new JobVariables(StringDecoder.decrypt("", ""), 6));
                            //显示模板变量列表
                            showVariableMenu(StringDecoder.decrypt("", ""), classname, jobVariablesList, 0);
                            break;
                        case 927:
                            jobOtherConditions.setTexttype(12008);
                            showMessage(StringDecoder.decrypt("", ""));
                            break;
                        case 921:
                            if (floatWindow.isShowing()) {
                                floatWindow.hide();
                            }
                            Logger.logError(StringDecoder.decrypt("", ""));
                            MainMessage msgnotify = new MainMessage(275);
                            c_2.c().j(msgnotify);
                            break;
                        case 922:
                            selectClassName();
                            break;
                    }
                }
                break;
            case R.id.classnamemore:
                if (jobOtherConditions != null && jobOtherConditions.getAreaContentType() != 2) {
                    if (jobOtherConditions.getType() != 922) {
                        saveVariables(StringDecoder.decrypt("", ""),
                                StringDecoder.decrypt("", ""),
                                true,
                                false,
                                StringDecoder.decrypt("", ""),
                                null);
                    } else {
                        saveVariables(StringDecoder.decrypt("", ""),
                                StringDecoder.decrypt("", ""),
                                true,
                                false,
                                StringDecoder.decrypt("", ""),
                                null);
                    }
                }
                break;
            case R.id.classnametips: {
                int nodeType0 = typeCodes[currentTypeIndex];
                String choosetypetips;
                switch (nodeType0) {
                    case 917:
                        choosetypetips = StringDecoder.decrypt("", "");
                        break;
                    case 921:
                        choosetypetips = StringDecoder.decrypt("", "");
                        break;
                    case 922:
                        choosetypetips = StringDecoder.decrypt("", "");
                        break;
                    default:
                        choosetypetips = StringDecoder.decrypt("", "");
                        break;
                }
                showTipPopup(choosetypetips);
                break;
            }
            case R.id.clickimg:
                if (jobOtherConditions != null) {
                    switch (jobOtherConditions.getType()) {
                        case 917:
                            jobOtherConditions.setTexttype(12004);
                            if (floatWindow.isShowing()) {
                                floatWindow.hide();
                            }
                            Logger.logError(StringDecoder.decrypt("", ""));
                            // 弹框，选择一张图片
                            MainMessage imgselMsg = new MainMessage(247);
                            c_2.c().j(imgselMsg);
                            break;
                        case 920:
                            if (floatWindow.isShowing()) {
                                floatWindow.hide();
                            }
                            jobOtherConditions.setTexttype(12005);
                            Logger.logError(StringDecoder.decrypt("", ""));
                            // 弹框，选择一张图片
                            MainMessage imgselMsg1 = new MainMessage(247);
                            c_2.c().j(imgselMsg1);
                            break;
                        case 921:
                            if (floatWindow.isShowing()) {
                                floatWindow.hide();
                            }
                            Logger.logError(StringDecoder.decrypt("", ""));
                            MainMessage imgselMsg2 = new MainMessage(275);
                            c_2.c().j(imgselMsg2);
                            break;
                    }
                }
                break;
            case R.id.clickimgmore:
                saveVariables(StringDecoder.decrypt("", ""),
                        StringDecoder.decrypt("", ""),
                        true,
                        false,
                        StringDecoder.decrypt("", ""),
                        null);
                break;
            case R.id.clickimgtips: {
                int nodeType = typeCodes[currentTypeIndex];
                String clickimgTips;
                switch (nodeType) {
                    case 917:
                        clickimgTips = StringDecoder.decrypt("", "");
                        break;
                    case 920:
                        clickimgTips = StringDecoder.decrypt("", "");
                        break;
                    case 921:
                        clickimgTips = StringDecoder.decrypt("", "");
                        break;
                    default:
                        clickimgTips = StringDecoder.decrypt("", "");
                        break;
                }
                showTipPopup(clickimgTips);
                break;
            }
            case R.id.convertips: {
                String converttips;
                switch (typeCodes[currentTypeIndex].intValue()) {
                    case 924:
                        converttips = StringDecoder.decrypt("", "");
                        break;
                    default:
                        converttips = StringDecoder.decrypt("", "");
                        break;
                }
                showTipPopup(converttips);
                break;
            }
            case R.id.imageCustomPre:
                if (jobOtherConditions != null) {
                    String imgPreContent = jobOtherConditions.getImagePreTypeStr();
                    if (StringDecoder.decrypt("", "").equals(imgPreContent)) {
                        //打开自定义预处理设置界面
                        if (floatWindow.isShowing()) {
                            floatWindow.hide();
                        }
                        Logger.logError(StringDecoder.decrypt("", ""));
                        MainMessage msgnotify = new MainMessage(317);
                        c_2.c().j(msgnotify);
                    } else {
                        showTipPopup(StringDecoder.decrypt("", ""));
                    }
                }
                break;
            case R.id.imagePre:
                if (jobOtherConditions != null) {
                    switch (jobOtherConditions.getType()) {
                        case 917:
                            showImagePreMenu(imagePre);
                            break;
                        case 918:
                            showImageOcrPreMenu(imagePre);
                            break;
                    }
                }
                break;
            case R.id.imagePretips:
                showTipPopup(StringDecoder.decrypt("", ""));
                break;
            case R.id.imgarea:
                if (jobOtherConditions != null && jobOtherConditions.getAreaContentType() != 2) {
                    switch (jobOtherConditions.getType()) {
                        case 911:
                            jobOtherConditions.setTexttype(12002);
                            break;
                        case 917:
                            jobOtherConditions.setTexttype(12003);
                            break;
                        case 920:
                            jobOtherConditions.setTexttype(12006);
                            break;
                        case 924:
                            jobOtherConditions.setTexttype(12007);
                            break;
                        case 927:
                            jobOtherConditions.setTexttype(12002);
                            break;
                    }
                    showMessage(StringDecoder.decrypt("", ""));
                }
                break;
            case R.id.imgareamore:
                //弹出模板变量选择的窗口
                saveVariables(StringDecoder.decrypt("", ""),
                        StringDecoder.decrypt("", ""),
                        true,
                        true,
                        StringDecoder.decrypt("", ""),
                        StringDecoder.decrypt("", ""));
                break;
            case R.id.imgareatips: {
                String imgareatips;
                switch (typeCodes[currentTypeIndex]) {
                    case 923:
                        imgareatips = StringDecoder.decrypt("", "");
                        break;
                    case 924:
                        imgareatips = StringDecoder.decrypt("", "");
                        break;
                    default:
                        imgareatips = StringDecoder.decrypt("", "");
                        break;
                }
                showTipPopup(imgareatips);
                break;
            }
            case R.id.imgcorrelmore:
                saveVariables(StringDecoder.decrypt("", ""),
                        StringDecoder.decrypt("", ""),
                        true,
                        false,
                        StringDecoder.decrypt("", ""),
                        null);
                break;
            case R.id.imgcorreltips: {
                String imgcorreltips;
                switch (typeCodes[currentTypeIndex]) {
                    case 910:
                        imgcorreltips = StringDecoder.decrypt("", "");
                        break;
                    case 920:
                        imgcorreltips = StringDecoder.decrypt("", "");
                        break;
                    case 917:
                        imgcorreltips = StringDecoder.decrypt("", "");
                        break;
                    case 918:
                        imgcorreltips = StringDecoder.decrypt("", "");
                        break;
                    default:
                        imgcorreltips = StringDecoder.decrypt("", "");
                        break;
                }
                showTipPopup(imgcorreltips);
                break;
            }
            case R.id.intervalTVmore:
                saveVariables(StringDecoder.decrypt("", ""),
                        StringDecoder.decrypt("", ""),
                        true,
                        false,
                        StringDecoder.decrypt("", ""),
                        null);
                break;
            case R.id.intervaltips:
                showTipPopup(StringDecoder.decrypt("", ""));
                break;
            case R.id.intervalunit:
                showIntervalUnitMenu(intervalunit);
                break;
            case R.id.jobDestips:
                showTipPopup(StringDecoder.decrypt("", ""));
                break;
            case R.id.jobType:
                showVariablePicker();
                break;
            case R.id.multiCondition:
                finishConditions();
                break;
            case R.id.multiConditiontips:
                showTipPopup(StringDecoder.decrypt("", ""));
                break;
            case R.id.nodedesinputtips:
                showTipPopup(StringDecoder.decrypt("", ""));
                break;
            case R.id.nodedesmore:
                saveVariables(StringDecoder.decrypt("", ""),
                        StringDecoder.decrypt("", ""),
                        true,
                        false,
                        StringDecoder.decrypt("", ""),
                        null);
                break;
            case R.id.nodetextinputtips:
                showTipPopup(StringDecoder.decrypt("", ""));
                break;
            case R.id.nodetextmore:
                saveVariables(StringDecoder.decrypt("", ""),
                        StringDecoder.decrypt("", ""),
                        true,
                        false,
                        StringDecoder.decrypt("", ""),
                        null);
                break;
            case R.id.ocrtextsel:
                if (jobOtherConditions != null) {
                    int mode;
                    if (jobOtherConditions.getType() != 910 && jobOtherConditions.getType() != 911) {
                        mode = 23;
                    } else {
                        mode = 25;
                    }
                    if (floatWindow.isShowing()) {
                        floatWindow.hide();
                    }
                    if (mode == 25) {
                        TextSelectorController textSelectorController = new TextSelectorController();
                        textSelectorController.setMode(25);
                        textSelectorController.setListener(new TextSelectorController.SelectionListener() {
                            @Override
                            public void onResult(String text) {
                                // 处理结果
                                if (text != null && FloatWinRecordModeAddRuningJob.this.text != null) {
                                    FloatWinRecordModeAddRuningJob.this.text.setText(text);
                                }
                                // 恢复悬浮窗
                                if (floatWindow != null && !floatWindow.isShowing()) {
                                    floatWindow.show();
                                }
                            }

                            @Override
                            public void onCancel() {
                                // 恢复悬浮窗
                                if (floatWindow != null && !floatWindow.isShowing()) {
                                    floatWindow.show();
                                }
                            }
                        });
                        try {
                            textSelectorController.show(activity, container, null);
                        } catch (Exception e) {
                            ErrorReporter.reportError(StringDecoder.decrypt("", ""),
                                    StringDecoder.decrypt("", "") + e.getMessage());
                            if (floatWindow != null && !floatWindow.isShowing()) {
                                floatWindow.show();
                            }
                        }
                        break;
                    }
                    final int finalMode = mode;
                    new Handler(Looper.getMainLooper()).postDelayed(() -> sendPositionMessage(finalMode), 300L);
                }
                break;
            case R.id.runingJumpSel:
                postInputContent(StringDecoder.decrypt("", ""));
                break;
            case R.id.runingJumptips: {
                //获取配置信息，并显示不同的提醒
                String content;
                JobOtherConditions otherConditions = JobInfoUtils.getOtherConditions();
                if (otherConditions != null) {
                    switch (otherConditions.getMatchResultType()) {
                        case 903:
                            content = StringDecoder.decrypt("", "");
                            break;
                        case 904:
                            content = StringDecoder.decrypt("", "");
                            break;
                        default:
                            content = StringDecoder.decrypt("", "");
                            break;
                    }
                } else {
                    content = StringDecoder.decrypt("", "");
                }
                showTipPopup(content);
                break;
            }
            case R.id.runingOperator:
                showMatchResultMenu(runingOperator);
                break;
            case R.id.runingOperatortips:
                showTipPopup(activity.getString(R.string.runingjob_result_tips));
                break;
            case R.id.runingRunJobEdit:
                showRunJobEditor(StringDecoder.decrypt("", ""));
                break;
            case R.id.runingRunJobTV:
                postCommandContent(StringDecoder.decrypt("", ""));
                break;
            case R.id.runingRunJobtips:
                showTipPopup(StringDecoder.decrypt("", ""));
                break;
            case R.id.skipqueuetips:
                showTipPopup(activity.getString(R.string.runingjob_skip_queue_tips));
                break;
            case R.id.stepdesmore:
                postInputContent(StringDecoder.decrypt("", ""));
                break;
            case R.id.stepdestips:
                showTipPopup(StringDecoder.decrypt("", ""));
                break;
            case R.id.sure:
                if (saveConditions()) {
                    try {
                        if (JobInfoUtils.stepsRunning) {
                            popConditionsState();
                            c_2.c().j(new FloatMessage(685));
                        } else {
                            c_2.c().j(new FloatMessage(581));
                        }
                    } catch (Exception e) {
                        ErrorReporter.reportError(StringDecoder.decrypt("", ""),
                                StringDecoder.decrypt("", "") + e.getMessage());
                        e.printStackTrace();
                    }
                    closeEditor();
                }
                break;
            case R.id.systipstextmore:
                saveVariables(StringDecoder.decrypt("", ""),
                        StringDecoder.decrypt("", ""),
                        true,
                        false,
                        StringDecoder.decrypt("", ""),
                        null);
                break;
            case R.id.systipstexttips:
                showTipPopup(StringDecoder.decrypt("", ""));
                break;
            case R.id.testStep:
                if (jobOtherConditions != null) {
                    switch (jobOtherConditions.getType()) {
                        case 910:
                        case 911:
                        case 927:
                            runTest(null);
                            break;
                        case 917:
                        case 918:
                        case 920:
                            if (floatWindow.isShowing()) {
                                floatWindow.hide();
                            }
                            Logger.logError(StringDecoder.decrypt("", ""));
                            MainMessage winGrapMsg = new MainMessage(229);
                            winGrapMsg.setTitle(MyApplication.getStringRes(R.string.main_hide_win));
                            c_2.c().j(winGrapMsg);
                            break;
                    }
                }
                break;
            case R.id.testSteptips:
                showTipPopup(StringDecoder.decrypt("", ""));
                break;
            case R.id.textmore:
                if (jobOtherConditions != null) {
                    switch (jobOtherConditions.getType()) {
                        case 910:
                            saveVariables(StringDecoder.decrypt("", ""),
                                    StringDecoder.decrypt("", ""),
                                    true,
                                    false,
                                    StringDecoder.decrypt("", ""),
                                    null);
                            break;
                        case 916:
                            saveVariables(StringDecoder.decrypt("", ""),
                                    StringDecoder.decrypt("", ""),
                                    true,
                                    false,
                                    StringDecoder.decrypt("", ""),
                                    null);
                            break;
                        case 923:
                            saveVariables(StringDecoder.decrypt("", ""),
                                    StringDecoder.decrypt("", ""),
                                    true,
                                    false,
                                    StringDecoder.decrypt("", ""),
                                    null);
                            break;
                        case 925:
                            saveVariables(StringDecoder.decrypt("", ""),
                                    StringDecoder.decrypt("", ""),
                                    true,
                                    false,
                                    StringDecoder.decrypt("", ""),
                                    null);
                            break;
                        case 913:
                            saveVariables(StringDecoder.decrypt("", ""),
                                    StringDecoder.decrypt("", ""),
                                    true,
                                    false,
                                    StringDecoder.decrypt("", ""),
                                    null);
                            break;
                        case 914:
                            saveVariables(StringDecoder.decrypt("", ""),
                                    StringDecoder.decrypt("", ""),
                                    true,
                                    false,
                                    StringDecoder.decrypt("", ""),
                                    null);
                            break;
                        case 918:
                            saveVariables(StringDecoder.decrypt("", ""),
                                    StringDecoder.decrypt("", ""),
                                    true,
                                    false,
                                    StringDecoder.decrypt("", ""),
                                    null);
                            break;
                        case 919:
                            saveVariables(StringDecoder.decrypt("", ""),
                                    StringDecoder.decrypt("", ""),
                                    true,
                                    false,
                                    StringDecoder.decrypt("", ""),
                                    null);
                            break;
                    }
                }
                break;
            case R.id.texttips: {
                String texttips;
                switch (typeCodes[currentTypeIndex]) {
                    case 910:
                        texttips = StringDecoder.decrypt("", "");
                        break;
                    case 916:
                        texttips = StringDecoder.decrypt("", "");
                        break;
                    case 923:
                        texttips = StringDecoder.decrypt("", "");
                        break;
                    case 925:
                        texttips = StringDecoder.decrypt("", "");
                        break;
                    case 913:
                        texttips = StringDecoder.decrypt("", "");
                        break;
                    case 914:
                        texttips = StringDecoder.decrypt("", "");
                        break;
                    case 918:
                        texttips = StringDecoder.decrypt("", "");
                        break;
                    case 919:
                        texttips = StringDecoder.decrypt("", "");
                        break;
                    default:
                        texttips = StringDecoder.decrypt("", "");
                        break;
                }
                showTipPopup(texttips);
                break;
            }
            case R.id.texttypetips: {
                String texttypetips;
                switch (typeCodes[currentTypeIndex].intValue()) {
                    case 923:
                        texttypetips = StringDecoder.decrypt("", "");
                        break;
                    default:
                        texttypetips = StringDecoder.decrypt("", "");
                        break;
                }
                showTipPopup(texttypetips);
                break;
            }
            case R.id.timestep:
                sendEventConfig();
                break;
            case R.id.timesteptips:
                showTipPopup(StringDecoder.decrypt("", ""));
                break;
            case R.id.tipget: {
                DateFormat formatCurrent = new SimpleDateFormat(StringDecoder.decrypt("", ""));
                text.setText(formatCurrent.format(new Date()));
                break;
            }
            case R.id.tipgettips:
                showTipPopup(StringDecoder.decrypt("", ""));
                break;
            case R.id.useidtips:
                showTipPopup(StringDecoder.decrypt("", ""));
                break;
            case R.id.usenodedestips:
                showTipPopup(StringDecoder.decrypt("", ""));
                break;
            case R.id.usenodeinfotips:
                showTipPopup(StringDecoder.decrypt("", ""));
                break;
            case R.id.usenodetexttips:
                showTipPopup(StringDecoder.decrypt("", ""));
                break;
            case R.id.usenodetreetips:
                showTipPopup(StringDecoder.decrypt("", ""));
                break;
            case R.id.usepkgtips:
                showTipPopup(StringDecoder.decrypt("", ""));
                break;
            case R.id.variablefrom: {
                if (selectedVariable == null) {
                    showTipPopup(StringDecoder.decrypt("", ""));
                    break;
                }
                if (operatorVariable == null) {
                    showTipPopup(StringDecoder.decrypt("", ""));
                    break;
                }
                List<JobVariables> jobVariablesFromConfig = new ArrayList<>();
                // 除这两种运算外，先提供一个常量选项
                if (operatorVariable.getType() != 132 && operatorVariable.getType() != 133) {
                    JobVariables connstVar = new JobVariables();
                    connstVar.setType(401);
                    connstVar.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesFromConfig.add(connstVar);
                }
                if (operatorVariable.getType() != 133) {
                    selectedVariable.getVname();
                    if (variableList != null && variableList.size() > 0) {
                        //选出类型匹配的变量列表
                        for (JobVariables v : variableList) {
                            switch (operatorVariable.getType()) {
                                case 103:
                                case 104:
                                case 116:
                                case 117:
                                case 129:
                                case 130:
                                case 131:
                                    if (v.getType() == 2) {
                                        jobVariablesFromConfig.add(v);
                                    }
                                    break;
                                case 107:
                                case 108:
                                case 109:
                                case 110:
                                case 111:
                                case 112:
                                case 113:
                                case 114:
                                case 115:
                                    if (v.getType() == 2 || v.getType() == 3) {
                                        jobVariablesFromConfig.add(v);
                                    }
                                    break;
                                case 120:
                                case 121:
                                case 122:
                                case 123:
                                case 124:
                                case 125:
                                    if (v.getType() == 6) {
                                        jobVariablesFromConfig.add(v);
                                    }
                                    break;
                                case 132:
                                    if (v.getType() == 5) {
                                        jobVariablesFromConfig.add(v);
                                    }
                                    break;
                                default:
                                    jobVariablesFromConfig.add(v);
                                    break;
                            }
                        }
                    }
                } else {
                    //遍历所有目录
                    if (dbManager == null) {
                        dbManager = new DbManager();
                    }
                    List<WorkDir> workDirList = dbManager.listAllWorkDirs();
                    if (workDirList != null && workDirList.size() > 0) {
                        //只选文件夹
                        for (WorkDir workDir : workDirList) {
                            if (workDir.getType() == 1) {
                                JobVariables wd = new JobVariables();
                                wd.setType(413);
                                wd.setVname(workDir.getTitle());
                                wd.setCikuId(workDir.getId());
                                wd.setCikuName(workDir.getTitle());
                                jobVariablesFromConfig.add(wd);
                            }
                        }
                    }
                }
                //显示出弹框
                showVariableMenu(StringDecoder.decrypt("", ""), variablefrom, jobVariablesFromConfig, 3);
                break;
            }
            case R.id.variablename: {
                String title = StringDecoder.decrypt("", "");
                TextView variablename = this.variablename;
                List<JobVariables> jobVariablesListConfig = variableList;
                showVariableMenu(title, variablename, jobVariablesListConfig == null ? new ArrayList<>() : jobVariablesListConfig, 3);
                break;
            }
            case R.id.variableoperater: {
                if (selectedVariable == null) {
                    showTipPopup(StringDecoder.decrypt("", ""));
                    break;
                }
                //根据变量类型，构建不同的选择菜单
                List<JobVariables> jobVariablesOperaterConfig = new ArrayList<>();
                int variableType = selectedVariable.getType();
                // 所有变量类型都可用的运算
                JobVariables item = new JobVariables();
                item.setType(118);
                item.setVname(StringDecoder.decrypt("", ""));
                jobVariablesOperaterConfig.add(item);
                item = new JobVariables();
                item.setType(119);
                item.setVname(StringDecoder.decrypt("", ""));
                jobVariablesOperaterConfig.add(item);
                item = new JobVariables();
                item.setType(129);
                item.setVname(StringDecoder.decrypt("", ""));
                jobVariablesOperaterConfig.add(item);
                item = new JobVariables();
                item.setType(130);
                item.setVname(StringDecoder.decrypt("", ""));
                jobVariablesOperaterConfig.add(item);
                item = new JobVariables();
                item.setType(131);
                item.setVname(StringDecoder.decrypt("", ""));
                jobVariablesOperaterConfig.add(item);
                item = new JobVariables();
                item.setType(133);
                item.setVname(StringDecoder.decrypt("", ""));
                jobVariablesOperaterConfig.add(item);
                // 以下运算只对对应的变量类型开放
                if (variableType == 1) {
                    item = new JobVariables();
                    item.setType(126);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                    item = new JobVariables();
                    item.setType(127);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                    item = new JobVariables();
                    item.setType(128);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                }
                if (variableType == 1 || variableType == 2) {
                    item = new JobVariables();
                    item.setType(101);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                    item = new JobVariables();
                    item.setType(102);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                }
                if (variableType == 1 || variableType == 4) {
                    item = new JobVariables();
                    item.setType(105);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                    item = new JobVariables();
                    item.setType(106);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                }
                if (variableType == 2) {
                    item = new JobVariables();
                    item.setType(103);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                    item = new JobVariables();
                    item.setType(104);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                    item = new JobVariables();
                    item.setType(116);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                    item = new JobVariables();
                    item.setType(117);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                }
                if (variableType == 3) {
                    item = new JobVariables();
                    item.setType(107);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                    item = new JobVariables();
                    item.setType(108);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                    item = new JobVariables();
                    item.setType(109);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                    item = new JobVariables();
                    item.setType(110);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                    item = new JobVariables();
                    item.setType(111);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                    item = new JobVariables();
                    item.setType(112);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                    item = new JobVariables();
                    item.setType(113);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                    item = new JobVariables();
                    item.setType(114);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                    item = new JobVariables();
                    item.setType(115);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                }
                if (variableType == 5) {
                    item = new JobVariables();
                    item.setType(132);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                }
                if (variableType == 6) {
                    item = new JobVariables();
                    item.setType(120);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                    item = new JobVariables();
                    item.setType(121);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                    item = new JobVariables();
                    item.setType(122);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                    item = new JobVariables();
                    item.setType(123);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                    item = new JobVariables();
                    item.setType(124);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                    item = new JobVariables();
                    item.setType(125);
                    item.setVname(StringDecoder.decrypt("", ""));
                    jobVariablesOperaterConfig.add(item);
                }
                //展示出弹框
                showVariableMenu(StringDecoder.decrypt("", ""), variableoperater, jobVariablesOperaterConfig, 0);
                break;
            }
            case R.id.variablesimilaritymore: {
                List<JobVariables> jobVariablesFromConfigSm = new ArrayList<>();
                jobVariablesFromConfigSm.add(new JobVariables(StringDecoder.decrypt("", "")));
                List<JobVariables> variables = variableList;
                if (variables != null && variables.size() > 0) {
                    for (JobVariables v : variableList) {
                        if (operatorVariable.getType() == 132 && v.getType() == 2) {
                            jobVariablesFromConfigSm.add(v);
                        }
                    }
                }
                //显示出弹框
                showVariableMenu(StringDecoder.decrypt("", ""), variablefrom, jobVariablesFromConfigSm, 3);
                break;
            }
            default:
                break;
        }
    }

}
