package com.quarerel.wxautojiafujinderen.activitys;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.AddJobVariableAdapter;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.JobVariablesOperator;
import com.quarerel.wxautojiafujinderen.util.ImageLoader;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.JobStartStepUtil;
import com.quarerel.wxautojiafujinderen.util.Logger;
import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

public class FloatWinRecordModeAddRuningJob implements FloatWinRecordModeAddJobCopyList.CopyListCallback {

    public String[] conditionTypeNames = null;
    public Integer[] conditionTypeValues = null;
    public List<JobVariables> variablesList = null;
    public JobVariables selectedVariable;
    public JobVariables selectedOperator;
    public JobVariables selectedContent;
    public AddJobVariableAdapter variableAdapter;
    @BindView(R.id.intervalTV)
    EditText intervalTV;
    @BindView(R.id.intervalunit)
    TextView intervalunit;

    @BindView(R.id.jobType)
    TextView jobType;
    @BindView(R.id.text)
    EditText text;
    @BindView(R.id.systipstext)
    EditText systipstext;

    @BindView(R.id.classname)
    TextView classname;

    @BindView(R.id.useid)
    CheckBox useid;
    @BindView(R.id.usepkg)
    CheckBox usepkg;
    @BindView(R.id.usenodeinfo)
    CheckBox usenodeinfo;
    @BindView(R.id.usenodetext)
    CheckBox usenodetext;
    @BindView(R.id.usenodetree)
    CheckBox usenodetree;
    @BindView(R.id.usenodedes)
    CheckBox usenodedes;

    @BindView(R.id.imgarea)
    TextView imgarea;

    @BindView(R.id.checkTime)
    EditText checkTime;

    @BindView(R.id.variablecontent)
    EditText variablecontent;
    @BindView(R.id.variablesimilarityll)
    LinearLayout variablesimilarityll;
    @BindView(R.id.variablesimilarity)
    EditText variablesimilarity;
    @BindView(R.id.variablename)
    TextView variablename;
    @BindView(R.id.variablefrom)
    TextView variablefrom;
    @BindView(R.id.variableoperater)
    TextView variableoperater;

    @BindView(R.id.stepdes)
    EditText stepdes;
    @BindView(R.id.jobDes)
    EditText jobDes;
    @BindView(R.id.conver)
    CheckBox conver;
    @BindView(R.id.texttype)
    CheckBox texttype;
    @BindView(R.id.checkall)
    CheckBox checkall;

    @BindView(R.id.runingOperator)
    TextView runingOperator;

    @BindView(R.id.clickimgvariable)
    TextView clickimgvariable;
    @BindView(R.id.imagePre)
    TextView imagePre;

    @BindView(R.id.imageCustomPre)
    TextView imageCustomPre;


    @BindView(R.id.imgcorrel)
    EditText imgcorrel;
    @BindView(R.id.clickimg)
    SimpleDraweeView clickimg;

    @BindView(R.id.skipqueue)
    CheckBox skipqueue;
    @BindView(R.id.runingRunJobTV)
    TextView runingRunJobTV;
    @BindView(R.id.runingJumpTV)
    EditText runingJumpTV;


    public final void showConditions() {
        JobOtherConditions jobOtherConditions = JobInfoUtils.getExtraConditions();
        if (jobOtherConditions != null){
            int idx = jobOtherConditions.getIdx();
            int type = jobOtherConditions.getType();
            String text = jobOtherConditions.getText();
            int colorInt = jobOtherConditions.getColorInt();
            int texttype = jobOtherConditions.getTexttype();
            int pointx = (int) jobOtherConditions.getPointx();
            int pointy = (int) jobOtherConditions.getPointy();
            int left = (int) jobOtherConditions.getLeft();
            int top = (int) jobOtherConditions.getTop();
            int right = (int) jobOtherConditions.getRight();
            int bottom = (int) jobOtherConditions.getBottom();
            String className = jobOtherConditions.getClassName();

            String vname = jobOtherConditions.getVname();
            String vcontent = jobOtherConditions.getVcontent();
            String voperater = jobOtherConditions.getVoperater();

            String contentfrom = jobOtherConditions.getContentFrom();

            boolean conver = jobOtherConditions.isConver();
            boolean checkall = jobOtherConditions.isCheckall();

            String runingJob = jobOtherConditions.getRunJobTitle();
            int runingJumpAct = jobOtherConditions.getMatchResultType();
            String runingOperatorafterOperate = jobOtherConditions.getMatchResultTypeStr();
            String jumpStr = jobOtherConditions.getJumpStr();

            int checktime = jobOtherConditions.getJiangeTime();
            String areaLt = jobOtherConditions.getAreaLTVariableName();
            String areaRb = jobOtherConditions.getAreaRBVariableName();

            int time = jobOtherConditions.getIntervalTime();
            if (time < 1)
                time = 1;
            String unit = jobOtherConditions.getIntervalunit();
            if (unit ==null)
                unit = StringDecoder.decode("", "");
            int imageContentType = jobOtherConditions.getShowImgContentType();
            String operName = null;
            String imageVName = null;
            if (imageContentType == 2){
                imageVName = jobOtherConditions.getShowImgVariableName();
            }

            runingOperator.setText(runingOperatorafterOperate==null?StringDecoder.decode("", ""):runingOperatorafterOperate);
            String runningJobTitle = runingJob==null?StringDecoder.decode("", ""):runingJob;
            String rjt = JobStartStepUtil.formatJobTitle(runningJobTitle, jobOtherConditions.getRunJobStartStep());
            runingRunJobTV.setText(rjt);
            runingJumpTV.setText(jumpStr==null?"":jumpStr);

            if (jobOtherConditions.getSystipsContentType() == 2){
                systipstext.setHint(StringDecoder.decode("", "")+jobOtherConditions.getSystipsVariableName()+StringDecoder.decode("", ""));
                systipstext.setEnabled(false);
                systipstext.setText("");
            }else{
                systipstext.setHint(StringDecoder.decode("", ""));
                systipstext.setEnabled(true);
                String systipst = jobOtherConditions.getSystipstext();
                systipstext.setText(systipst==null?"":systipst);
            }


            if (jobOtherConditions.getIntervalContentType() == 2){
                intervalTV.setHint(StringDecoder.decode("", "")+jobOtherConditions.getIntervalVariableName()+StringDecoder.decode("", ""));
                intervalTV.setEnabled(false);
                intervalTV.setText("");
            }else{
                intervalTV.setHint(StringDecoder.decode("", ""));
                intervalTV.setEnabled(true);
                intervalTV.setText(time+"");
            }
            intervalunit.setText(unit);

            if (jobOtherConditions.getCheckTimeContentType() == 2){
                checkTime.setHint(StringDecoder.decode("", "")+jobOtherConditions.getCheckTimeVariableName()+StringDecoder.decode("", ""));
                checkTime.setEnabled(false);
                checkTime.setText("");
            }else{
                checkTime.setHint(StringDecoder.decode("", ""));
                checkTime.setEnabled(true);
                if (checktime !=0)
                    checkTime.setText(checktime+"");
                else
                    checkTime.setText("");
            }


            this.conver.setChecked(conver);
            this.checkall.setChecked(checkall);
            if (skipqueue != null)
                skipqueue.setChecked(jobOtherConditions.isSkipQueueWhenPending());

            updateMultiConditionText(jobOtherConditions);
            updateJumpViews(runingJumpAct);
            int useId = jobOtherConditions.getUseType();

            if (texttype == 0) {
                this.texttype.setChecked(false);
            }else {
                this.texttype.setChecked(true);
            }



            Logger.logInfo(StringDecoder.decode("", "")+ jobOtherConditions.getImagePreType());
            Logger.logInfo(StringDecoder.decode("", "")+ jobOtherConditions.getImagePreTypeStr());

            String preStr = jobOtherConditions.getImagePreTypeStr();
            if (preStr != null) {
                imagePre.setText(preStr);
                if (preStr.equals(StringDecoder.decode("", "")) && jobOtherConditions.getPercolor() != 0){
                    imageCustomPre.setBackgroundColor(jobOtherConditions.getPercolor());
                }
            }


            String jobdesstr = jobOtherConditions.getStepDes();
            if (jobdesstr != null)
                jobDes.setText(jobdesstr);
            String stepdesstr = jobOtherConditions.getStepStr();
            if (stepdesstr != null)
                stepdes.setText(stepdesstr);

            int conditionIndex = 0;
            for (int i = 0; i < conditionTypeValues.length; i++) {
                if (conditionTypeValues[i].intValue() == type) {
                    conditionIndex = i;
                    break;
                }
            }
            /**
             * 界面显示
             *
             */
            jobType.setText(conditionTypeNames[conditionIndex]);
            changeConditionType(type);

            String operatorListStr = jobOtherConditions.getVariableOperator();
            List<JobVariablesOperator> jobVariablesOperatorList = null;
            if (JobInfoUtils.getOperatorsList() != null && JobInfoUtils.getOperatorsList().size()>0){
                jobVariablesOperatorList = new ArrayList<>();
                jobVariablesOperatorList.addAll(JobInfoUtils.getOperatorsList());
                JobInfoUtils.getOperatorsList().clear();
                JobInfoUtils.setOperatorsList(null);
            } else if (!TextUtils.isEmpty(operatorListStr)) {
                jobVariablesOperatorList = new Gson().fromJson(operatorListStr, new TypeToken<List<JobVariablesOperator>>() {
                          }.getType());
            }
            if (jobVariablesOperatorList != null) {
                this.variableAdapter.setNewInstance(jobVariablesOperatorList);
            }

            updateTimeSummary(jobOtherConditions);

            switch (type) {
                case 910:
                    if (jobOtherConditions.getShowTextContentType() == 2){
                        this.text.setHint(StringDecoder.decode("", "")+jobOtherConditions.getShowTextVariableName()+StringDecoder.decode("", ""));
                        this.text.setEnabled(false);
                        this.text.setText("");
                    }else{
                        this.text.setHint(StringDecoder.decode("", ""));
                        this.text.setEnabled(true);
                        if (text != null) {
                            this.text.setText("" + text);
                        } else {
                            this.text.setText("");
                        }
                    }


                    if (jobOtherConditions.getAreaContentType() == 2){
                        imgarea.setText("");
                        imgarea.setHint(StringDecoder.decode("", "")+areaLt+StringDecoder.decode("", "")+areaRb+StringDecoder.decode("", ""));
                    }else{
                        if (left > 0 || right > 0 || top > 0 || bottom > 0) {
                            imgarea.setText(StringDecoder.decode("", "")+left+StringDecoder.decode("", "")+top+StringDecoder.decode("", "")+right+StringDecoder.decode("", "")+bottom+StringDecoder.decode("", ""));
                        } else {
                            imgarea.setText(StringDecoder.decode("", ""));
                        }
                    }

                    if (jobOtherConditions.getImgcorrelContentType() == 2){
                        imgcorrel.setHint(StringDecoder.decode("", "")+jobOtherConditions.getImgcorrelVariableName()+StringDecoder.decode("", ""));
                        imgcorrel.setEnabled(false);
                        imgcorrel.setText("");
                    }else{
                        imgcorrel.setHint(StringDecoder.decode("", ""));
                        imgcorrel.setEnabled(true);
                        if (idx > 0) {
                            imgcorrel.setText(idx + "");
                        } else {
                            imgcorrel.setText("");
                        }
                    }
                    break;
                case 911:
                case 927:
                    if (className != null) {
                        classname.setText(className + "");
                    } else {
                        classname.setText(StringDecoder.decode("", ""));
                    }

                    if (jobOtherConditions.getAreaContentType() == 2){
                        imgarea.setText("");
                        imgarea.setHint(StringDecoder.decode("", "")+areaLt+StringDecoder.decode("", "")+areaRb+StringDecoder.decode("", ""));
                    }else{
                        if (left > 0 || right > 0 || top > 0 || bottom > 0) {
                            imgarea.setText(StringDecoder.decode("", "")+left+StringDecoder.decode("", "")+top+StringDecoder.decode("", "")+right+StringDecoder.decode("", "")+bottom+StringDecoder.decode("", ""));
                        } else {
                            imgarea.setText(StringDecoder.decode("", ""));
                        }
                    }

                    useid.setChecked(false);
                    usepkg.setChecked(false);
                    usenodeinfo.setChecked(false);
                    usenodetext.setChecked(false);
                    usenodetree.setChecked(false);
                    usenodedes.setChecked(false);
                    checkUseBoxes(useId, jobOtherConditions.getUsepkgflag());
                    refreshNodeInputs();
                    break;
                case 912:
                    int oper = -1;
                    if (voperater!=null){
                        try{
                            oper = Integer.parseInt(voperater);
                        }catch (NumberFormatException ex){
                            ex.printStackTrace();
                        }
                    }

                    if (vname != null) {
                        variablename.setText(vname + "");
                        if (variablesList != null && variablesList.size() > 0){
                            for (int i = 0; i < variablesList.size(); i++) {
                                JobVariables jobVariables = variablesList.get(i);
                                if (vname.equals(jobVariables.getVname())) {
                                    this.selectedVariable = jobVariables;
                                }
                            }
                        }
                    } else {
                        variablename.setText(StringDecoder.decode("", ""));
                    }

                    if (contentfrom==null || Integer.parseInt(contentfrom)==401){

                        this.selectedContent = new JobVariables();
                        this.selectedContent.setVname(StringDecoder.decode("", ""));
                        this.selectedContent.setType(401);
                        variablefrom.setText(StringDecoder.decode("", ""));

                        variablecontent.setVisibility(View.VISIBLE);
                    }else{

                        if (vcontent != null) {
                            variablefrom.setText(vcontent + "");
                            if (oper == 133){
                                this.selectedContent = new JobVariables();
                                this.selectedContent.setVname(jobOtherConditions.getClassName());
                                this.selectedContent.setCikuName(jobOtherConditions.getClassName());
                                this.selectedContent.setCikuId(jobOtherConditions.getClassId()==null?0L:Long.parseLong(jobOtherConditions.getClassId()));
                                this.selectedContent.setType(413);
                            } else if (this.variablesList != null && this.variablesList.size() > 0) {
                                for (int i2 = 0; i2 < this.variablesList.size(); i2++) {
                                    JobVariables jobVariables2 = this.variablesList.get(i2);
                                    if (vcontent.equals(jobVariables2.getVname())) {
                                        this.selectedContent = jobVariables2;
                                    }
                                }
                            }
                        }

                        if (oper == 132){
                            variablecontent.setVisibility(View.GONE);
                            variablesimilarityll.setVisibility(View.VISIBLE);

                            if (jobOtherConditions.getImgcorrelContentType() == 2){
                                variablesimilarity.setHint(StringDecoder.decode("", "")+jobOtherConditions.getImgcorrelVariableName()+StringDecoder.decode("", ""));
                                variablesimilarity.setEnabled(false);
                                variablesimilarity.setText("");
                            }else{
                                variablesimilarity.setHint(StringDecoder.decode("", ""));
                                variablesimilarity.setEnabled(true);
                                if (idx > 0) {
                                    variablesimilarity.setText(idx + "");
                                } else {
                                    variablesimilarity.setText("");
                                }
                            }
                        }
                    }

                    if (variablecontent.getVisibility() == View.VISIBLE){
                        if (vcontent!=null){
                            variablecontent.setText(vcontent+"");
                        }else{
                            variablecontent.setText("");
                        }
                    }



                    if (voperater != null) {

                        if (oper == 101) {
                            operName = StringDecoder.decode("", "");
                        } else if (oper == 102) {
                            operName = StringDecoder.decode("", "");
                        } else if (oper == 103) {
                            operName = StringDecoder.decode("", "");
                        } else if (oper == 104) {
                            operName = StringDecoder.decode("", "");
                        } else if (oper == 105) {
                            operName = StringDecoder.decode("", "");
                        } else if (oper == 106) {
                            operName = StringDecoder.decode("", "");
                        } else if (oper == 107) {
                            operName = StringDecoder.decode("", "");
                        } else if (oper == 108) {
                            operName = StringDecoder.decode("", "");
                        } else if (oper == 109) {
                            operName = StringDecoder.decode("", "");
                        } else if (oper == 110) {
                            operName = StringDecoder.decode("", "");
                        } else if (oper == 111) {
                            operName = StringDecoder.decode("", "");
                        } else if (oper == 112) {
                            operName = StringDecoder.decode("", "");
                        } else if (oper == 113) {
                            operName = StringDecoder.decode("", "");
                        } else if (oper == 114) {
                            operName = StringDecoder.decode("", "");
                        } else if (oper == 115) {
                            operName = StringDecoder.decode("", "");
                        }else if (oper == 116) {
                            operName = StringDecoder.decode("", "");
                        }else if (oper == 117) {
                            operName = StringDecoder.decode("", "");
                        }else if (oper == 118) {
                            operName = StringDecoder.decode("", "");
                        }else if (oper == 119) {
                            operName = StringDecoder.decode("", "");
                        }else if (oper == 120) {
                            operName = StringDecoder.decode("", "");
                        }else if (oper == 121) {
                            operName = StringDecoder.decode("", "");
                        }else if (oper == 122) {
                            operName = StringDecoder.decode("", "");
                        }else if (oper == 123) {
                            operName = StringDecoder.decode("", "");
                        }else if (oper == 124) {
                            operName = StringDecoder.decode("", "");
                        }

                        else if (oper == 125) {
                            operName = StringDecoder.decode("", "");
                        }else if (oper == 126) {
                            operName = StringDecoder.decode("", "");
                        }else if (oper == 127) {
                            operName = StringDecoder.decode("", "");
                        }else if (oper == 128) {
                            operName = StringDecoder.decode("", "");
                        }else if (oper == 129) {
                            operName = StringDecoder.decode("", "");
                        }else if (oper == 130) {
                            operName = StringDecoder.decode("", "");
                        }else if (oper == 131) {
                            operName = StringDecoder.decode("", "");
                        } else if (oper == 132) {
                            operName = StringDecoder.decode("", "");
                        } else if (oper == 133) {
                            operName = StringDecoder.decode("", "");
                        }

                        // these operators need neither a source nor a content
                        if (oper == 118 || oper == 119){
                            variablefrom.setVisibility(View.GONE);
                            variablecontent.setVisibility(View.GONE);
                            variablesimilarityll.setVisibility(View.GONE);
                        }
                        this.selectedOperator = new JobVariables();
                        this.selectedOperator.setVname(operName);
                        this.selectedOperator.setType(oper);
                        variableoperater.setText(""+operName);
                    }else{
                        variableoperater.setText(StringDecoder.decode("", ""));
                    }
                    break;
                case 913:
                    if (jobOtherConditions.getTimeformContentType() == 2){
                        this.text.setHint(StringDecoder.decode("", "")+jobOtherConditions.getTimeformVariableName()+StringDecoder.decode("", ""));
                        this.text.setEnabled(false);
                        this.text.setText("");
                    } else{
                        this.text.setHint(StringDecoder.decode("", ""));
                        this.text.setEnabled(true);
                        if ( text != null ) {
                            this.text.setText("" + text);
                        } else {
                            this.text.setText("");
                        }
                    }
                    break;
                case 914:
                    if (jobOtherConditions.getShowTextContentType() == 2){
                        this.text.setHint(StringDecoder.decode("", "")+jobOtherConditions.getShowTextVariableName()+StringDecoder.decode("", ""));
                        this.text.setEnabled(false);
                        this.text.setText("");
                    }else{
                        this.text.setHint(StringDecoder.decode("", ""));
                        this.text.setEnabled(true);
                        if ( text != null ) {
                            this.text.setText("" + text);
                        } else {
                            this.text.setText("");
                        }
                    }

                    break;
                case 915:
                    if (className != null) {
                        classname.setText(className + "");
                    } else {
                        classname.setText(StringDecoder.decode("", ""));
                    }
                    break;
                case 916:

                    if (jobOtherConditions.getRunNumContentType() == 2){
                        this.text.setHint(StringDecoder.decode("", "")+jobOtherConditions.getRunNumVariableName()+StringDecoder.decode("", ""));
                        this.text.setEnabled(false);
                        this.text.setText("");
                    }else{
                        this.text.setHint(StringDecoder.decode("", ""));
                        this.text.setEnabled(true);
                        if ( text != null ) {
                            this.text.setText("" + text);
                        } else {
                            this.text.setText("");
                        }
                    }
                    break;
                case 917:
                    if (imageContentType != 2){
                        clickimgvariable.setVisibility(View.INVISIBLE);
                        clickimgvariable.setText("");
                        if (text != null) {
                            Logger.logInfo(StringDecoder.decode("", "")+text);
                            ImageLoader.loadPath(clickimg,text, 200, 400);
                        }else{
                            Logger.logInfo(StringDecoder.decode("", "")+text);
                            ImageLoader.loadUrl(clickimg, "");
                        }
                    }else {
                        clickimgvariable.setVisibility(View.VISIBLE);
                        clickimgvariable.setText(StringDecoder.decode("", "")+imageVName+StringDecoder.decode("", ""));
                    }


                    if (jobOtherConditions.getAreaContentType() == 2){
                        imgarea.setText("");
                        imgarea.setHint(StringDecoder.decode("", "")+areaLt+StringDecoder.decode("", "")+areaRb+StringDecoder.decode("", ""));
                    }else{
                        if (left > 0 || right > 0 || top > 0 || bottom > 0) {
                            imgarea.setText(StringDecoder.decode("", "")+left+StringDecoder.decode("", "")+top+StringDecoder.decode("", "")+right+StringDecoder.decode("", "")+bottom+StringDecoder.decode("", ""));
                        } else {
                            imgarea.setText(StringDecoder.decode("", ""));
                        }
                    }

                    if (jobOtherConditions.getImgcorrelContentType() == 2){
                        imgcorrel.setHint(StringDecoder.decode("", "")+jobOtherConditions.getImgcorrelVariableName()+StringDecoder.decode("", ""));
                        imgcorrel.setEnabled(false);
                        imgcorrel.setText("");
                    }else{
                        imgcorrel.setHint(StringDecoder.decode("", ""));
                        imgcorrel.setEnabled(true);
                        if (idx > 0) {
                            imgcorrel.setText(idx + "");
                        } else {
                            imgcorrel.setText("");
                        }
                    }
                    int scaleType = jobOtherConditions.getScaleType();
                    if (scaleType == 0) {
                        classname.setText(StringDecoder.decode("", ""));
                    } else if (scaleType == 1) {
                        classname.setText(StringDecoder.decode("", ""));
                    } else if (scaleType == 2) {
                        classname.setText(StringDecoder.decode("", ""));
                    } else if (scaleType == 3) {
                        classname.setText(StringDecoder.decode("", ""));
                    } else if (scaleType == 4) {
                        classname.setText(StringDecoder.decode("", ""));
                    } else if (scaleType == 5) {
                        classname.setText(StringDecoder.decode("", ""));
                    } else if (scaleType == 6) {
                        classname.setText(StringDecoder.decode("", ""));
                    } else {
                        classname.setText(StringDecoder.decode("", ""));
                    }
                    break;
                case 918:
                    if (jobOtherConditions.getShowTextContentType() == 2){
                        this.text.setHint(StringDecoder.decode("", "")+jobOtherConditions.getShowTextVariableName()+StringDecoder.decode("", ""));
                        this.text.setEnabled(false);
                        this.text.setText("");
                    }else{
                        this.text.setHint(StringDecoder.decode("", ""));
                        this.text.setEnabled(true);
                        if (text != null) {
                            this.text.setText("" + text);
                        } else {
                            this.text.setText("");
                        }
                    }


                    if (jobOtherConditions.getAreaContentType() == 2){
                        imgarea.setText("");
                        imgarea.setHint(StringDecoder.decode("", "")+areaLt+StringDecoder.decode("", "")+areaRb+StringDecoder.decode("", ""));
                    }else{
                        if (left > 0 || right > 0 || top > 0 || bottom > 0) {
                            imgarea.setText(StringDecoder.decode("", "")+left+StringDecoder.decode("", "")+top+StringDecoder.decode("", "")+right+StringDecoder.decode("", "")+bottom+StringDecoder.decode("", ""));
                        } else {
                            imgarea.setText(StringDecoder.decode("", ""));
                        }
                    }

                    if (jobOtherConditions.getImgcorrelContentType() == 2){
                        imgcorrel.setHint(StringDecoder.decode("", "")+jobOtherConditions.getImgcorrelVariableName()+StringDecoder.decode("", ""));
                        imgcorrel.setEnabled(false);
                        imgcorrel.setText("");
                    }else{
                        imgcorrel.setHint(StringDecoder.decode("", ""));
                        imgcorrel.setEnabled(true);
                        if (idx > 0) {
                            imgcorrel.setText(idx + "");
                        } else {
                            imgcorrel.setText("");
                        }
                    }
                    break;
                case 919:

                    if (jobOtherConditions.getRunNumContentType() == 2){
                        this.text.setHint(StringDecoder.decode("", "")+jobOtherConditions.getRunNumVariableName()+StringDecoder.decode("", ""));
                        this.text.setEnabled(false);
                        this.text.setText("");
                    }else{
                        this.text.setHint(StringDecoder.decode("", ""));
                        this.text.setEnabled(true);
                        if ( text != null ) {
                            this.text.setText("" + text);
                        } else {
                            this.text.setText("");
                        }
                    }
                    break;
                case 920:
                    if (colorInt != 0) {
                        clickimg.setBackgroundColor(colorInt);
                    }

                    if (jobOtherConditions.getAreaContentType() == 2){
                        imgarea.setText("");
                        imgarea.setHint(StringDecoder.decode("", "")+areaLt+StringDecoder.decode("", "")+areaRb+StringDecoder.decode("", ""));
                    }else{
                        if (left > 0 || right > 0 || top > 0 || bottom > 0) {
                            imgarea.setText(StringDecoder.decode("", "")+left+StringDecoder.decode("", "")+top+StringDecoder.decode("", "")+right+StringDecoder.decode("", "")+bottom+StringDecoder.decode("", ""));
                        } else {
                            imgarea.setText(StringDecoder.decode("", ""));
                        }
                    }

                    if (jobOtherConditions.getImgcorrelContentType() == 2){
                        imgcorrel.setHint(StringDecoder.decode("", "")+jobOtherConditions.getImgcorrelVariableName()+StringDecoder.decode("", ""));
                        imgcorrel.setEnabled(false);
                        imgcorrel.setText("");
                    }else{
                        imgcorrel.setHint(StringDecoder.decode("", ""));
                        imgcorrel.setEnabled(true);
                        if (idx > 0) {
                            imgcorrel.setText(idx + "");
                        } else {
                            imgcorrel.setText("");
                        }
                    }
                    break;
                case 921:

                    if (jobOtherConditions.getPointColorIndexContentType() == 2){
                        classname.setText(StringDecoder.decode("", "")+jobOtherConditions.getPointColorIndexVariableName()+StringDecoder.decode("", ""));
                        classname.setEnabled(false);
                    }else{
                        classname.setText(StringDecoder.decode("", ""));
                        classname.setEnabled(true);
                        if (pointx > 0 || pointy > 0) {
                            classname.setText(StringDecoder.decode("", "")+pointx+StringDecoder.decode("", "")+pointy+StringDecoder.decode("", ""));
                        } else {
                            classname.setText(StringDecoder.decode("", ""));
                        }
                    }

                    if (colorInt != 0) {
                        clickimg.setBackgroundColor(colorInt);
                    }
                    break;
                case 922:
                    if (jobOtherConditions.getAppContentType() == 2){
                        classname.setText(StringDecoder.decode("", "")+jobOtherConditions.getAppVariableName()+StringDecoder.decode("", ""));
                    }else{
                        if (text != null)
                            classname.setText(""+text);
                        else
                            classname.setText(StringDecoder.decode("", ""));
                    }

                    break;
                case 923:

                    if (jobOtherConditions.getAreaContentType() == 2){
                        imgarea.setText("");
                        imgarea.setHint(StringDecoder.decode("", "")+areaLt+StringDecoder.decode("", "")+areaRb+StringDecoder.decode("", ""));
                    }else{
                        if (left > 0 || right > 0 || top > 0 || bottom > 0) {
                            imgarea.setText(StringDecoder.decode("", "")+left+StringDecoder.decode("", "")+top+StringDecoder.decode("", "")+right+StringDecoder.decode("", "")+bottom+StringDecoder.decode("", ""));
                        } else {
                            imgarea.setText(StringDecoder.decode("", ""));
                        }
                    }

                    if (jobOtherConditions.getShowTextContentType() == 2){
                        this.text.setHint(StringDecoder.decode("", "")+jobOtherConditions.getShowTextVariableName()+StringDecoder.decode("", ""));
                        this.text.setEnabled(false);
                        this.text.setText("");
                    }else{
                        this.text.setHint(StringDecoder.decode("", ""));
                        this.text.setEnabled(true);
                        if ( text != null ) {
                            this.text.setText("" + text);
                        } else {
                            this.text.setText("");
                        }
                    }
                    break;
                case 924:

                    if (jobOtherConditions.getAreaContentType() == 2){
                        imgarea.setText("");
                        imgarea.setHint(StringDecoder.decode("", "")+areaLt+StringDecoder.decode("", "")+areaRb+StringDecoder.decode("", ""));
                    }else{
                        if (left > 0 || right > 0 || top > 0 || bottom > 0) {
                            imgarea.setText(StringDecoder.decode("", "")+left+StringDecoder.decode("", "")+top+StringDecoder.decode("", "")+right+StringDecoder.decode("", "")+bottom+StringDecoder.decode("", ""));
                        } else {
                            imgarea.setText(StringDecoder.decode("", ""));
                        }
                    }

                    break;
                case 925:
                    if (jobOtherConditions.getShowTextContentType() == 2){
                        this.text.setHint(StringDecoder.decode("", "")+jobOtherConditions.getShowTextVariableName()+StringDecoder.decode("", ""));
                        this.text.setEnabled(false);
                        this.text.setText("");
                    }else{
                        this.text.setHint(StringDecoder.decode("", ""));
                        this.text.setEnabled(true);
                        if ( text != null ) {
                            this.text.setText("" + text);
                        } else {
                            this.text.setText("");
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }


}
