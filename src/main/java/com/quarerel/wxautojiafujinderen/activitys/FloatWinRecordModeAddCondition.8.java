package com.quarerel.wxautojiafujinderen.activitys;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.util.FrescoImageLoader;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import java.util.List;

import StrHelper.StringDecoder;

public class FloatWinRecordModeAddCondition {
    @BindView(R.id.addtitle)
    TextView addtitle;
    @BindView(R.id.jobType)
    TextView jobType;
    @BindView(R.id.text)
    EditText text;
    @BindView(R.id.texttype)
    CheckBox texttype;
    @BindView(R.id.clickimg)
    SimpleDraweeView clickimg;
    @BindView(R.id.clickimgvariable)
    TextView clickimgvariable;
    @BindView(R.id.imgarea)
    TextView imgarea;
    @BindView(R.id.imgcorrel)
    EditText imgcorrel;
    @BindView(R.id.variablefrom)
    TextView variablefrom;
    @BindView(R.id.classname)
    TextView classname;
    @BindView(R.id.conver)
    CheckBox conver;
    @BindView(R.id.variablename)
    TextView variablename;
    @BindView(R.id.variableoperater)
    TextView variableoperater;
    @BindView(R.id.variablecontent)
    EditText variablecontent;

    @BindView(R.id.imagePre)
    TextView imagePre;
    @BindView(R.id.imageCustomPre)
    TextView imageCustomPre;

    @BindView(R.id.variablesimilarity)
    EditText variablesimilarity;
    @BindView(R.id.variablesimilarityll)
    LinearLayout variablesimilarityll;

    @BindView(R.id.stepdes)
    EditText stepdes;
    @BindView(R.id.stepstate)
    TextView stepstate;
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

    @BindView(R.id.jobDes)
    EditText jobDes;

    @BindView(R.id.spaceTime)
    EditText spaceTime;
    @BindView(R.id.spaceTimeUnit)
    TextView spaceTimeUnit;
    @BindView(R.id.firstOne)
    CheckBox firstOne;
    @BindView(R.id.resetRunNum)
    TextView resetRunNum;

    public String[] jobNames = null;
    public Integer[] jobTypeCodes = null;

    public List<JobVariables> cachedVariablesList = null;
    public JobVariables cachedVariables;//暂存变量
    public JobVariables currentJob;//当前所选变量作为运算符号左边的变量
    public JobVariables operaterVariable;//运算符号

    public final void updateView() {
        if (JobInfoUtils.getCopyLimit() == 0) {
            addtitle.setText(StringDecoder.decode("", ""));
        } else if (JobInfoUtils.getCopyLimit() == 1) {
            addtitle.setText(StringDecoder.decode("", ""));
        } else if (JobInfoUtils.getCopyLimit() == 2) {
            addtitle.setText(StringDecoder.decode("", ""));
        } else if (JobInfoUtils.getCopyLimit() == 4) {
            addtitle.setText(StringDecoder.decode("", ""));
        }

        JobOtherConditions jobe = JobInfoUtils.getConditions();
        if (jobe == null) {
            return;
        }
        int id = jobe.getIdx();
        int type = jobe.getType();
        String textStr = jobe.getText();
        int percolor = jobe.getColorInt();

        String classid = jobe.getClassId();
        int texttype = jobe.getTexttype();
        int l = (int) jobe.getLeft();
        int t = (int) jobe.getTop();
        int r = (int) jobe.getRight();
        int b = (int) jobe.getBottom();

        int px = (int) jobe.getPointx();
        int py = (int) jobe.getPointy();

        String classNameStr = jobe.getClassName();
        String pkgName = jobe.getPackageName();

        String vname = jobe.getVname();
        String vcontent = jobe.getVcontent();
        String voperater = jobe.getVoperater();
        String icontentfrom = jobe.getContentFrom();
        String istepStr = jobe.getStepStr();
        String istepState = jobe.getStepState();
        boolean iconver = jobe.isConver();

        String resetRunNum = jobe.getResetRunNum();
        int spaceTime = jobe.getSpaceTime();
        int firstOne = jobe.getFirstOne();
        String spaceTimeUnit = jobe.getSpaceTimeUnit();
        String areaLT = jobe.getAreaLTVariableName();
        String areaRB = jobe.getAreaRBVariableName();

        int showImgContentType = jobe.getShowImgContentType();
        String showImgVariableName = null;
        String showImgGroupTitle = null;
        if (showImgContentType == 2) {
            showImgVariableName = jobe.getShowImgVariableName();
        } else if (showImgContentType == 3) {
            showImgGroupTitle = jobe.getShowImgGroupTitle();
        }

        conver.setChecked(iconver);

        int useType = jobe.getUseType();

        if (texttype == 0) {
            this.texttype.setChecked(false);
        } else {
            this.texttype.setChecked(true);
        }

        Logger.logInfo(StringDecoder.decode("", "") + jobe.getImagePreType());
        Logger.logInfo(StringDecoder.decode("", "") + jobe.getImagePreTypeStr());
        String imagePreTypeStr = jobe.getImagePreTypeStr();
        if (imagePreTypeStr != null) {
            imagePre.setText(imagePreTypeStr);
            if (imagePreTypeStr.equals(StringDecoder.decode("", "")) && jobe.getPercolor() != 0) {
                imageCustomPre.setBackgroundColor(jobe.getPercolor());
            }
        }

        String stepdesStr = jobe.getStepDes();
        if (stepdesStr != null) {
            jobDes.setText(stepdesStr);
        }
        int typeIndex = 0;
        for (int i = 0; i < jobTypeCodes.length; i++) {
            if (jobTypeCodes[i] == type) {//设置选择类型的名称
                typeIndex = i;
                break;
            }
        }
        jobType.setText(jobNames[typeIndex]);
        setConditionType(type);
        //根据条件类型回显对应的输入项
        switch (type) {
            case 2002:
                if (showImgContentType == 3) {//显示图片分组
                    clickimgvariable.setVisibility(View.VISIBLE);
                    clickimgvariable.setText(StringDecoder.decode("", "") + showImgGroupTitle + StringDecoder.decode("", ""));
                } else if (showImgContentType == 2) {//显示图片变量
                    clickimgvariable.setVisibility(View.VISIBLE);
                    clickimgvariable.setText(StringDecoder.decode("", "") + showImgVariableName + StringDecoder.decode("", ""));

                } else {//显示普通图片
                    clickimgvariable.setVisibility(View.INVISIBLE);
                    clickimgvariable.setText("");
                    if (textStr != null) {//按图片路径显示
                        Logger.logInfo(StringDecoder.decode("", "") + textStr);
                        FrescoImageLoader.loadPath(clickimg, textStr, 200, 400);
                    } else {
                        Logger.logInfo(StringDecoder.decode("", "") + textStr);
                        FrescoImageLoader.loadUrl(clickimg, "");
                    }
                }
                if (jobe.getAreaContentType() == 2) {//区域的值来自对应的变量，否则是自定义的值
                    imgarea.setText("");
                    imgarea.setHint(StringDecoder.decode("", "") + areaLT + StringDecoder.decode("", "") + areaRB + StringDecoder.decode("", ""));

                } else {//区域没有对应变量，是自定义的值
                    if (l <= 0 && r <= 0 && t <= 0 && b <= 0) {//没有显示区域
                        imgarea.setText(StringDecoder.decode("", ""));
                    } else {//显示区域
                        imgarea.setText(StringDecoder.decode("", "") + l + StringDecoder.decode("", "") + t + StringDecoder.decode("", "") + r + StringDecoder.decode("", "") + b + StringDecoder.decode("", ""));
                    }
                }
                if (jobe.getImgcorrelContentType() == 2) {//index的值来自对应的变量,否则是自定义的值
                    imgcorrel.setHint(StringDecoder.decode("", "") + jobe.getImgcorrelVariableName() + StringDecoder.decode("", ""));
                    imgcorrel.setEnabled(false);
                    imgcorrel.setText("");

                } else {//index没有对应变量，是自定义的值
                    imgcorrel.setHint(StringDecoder.decode("", ""));
                    imgcorrel.setEnabled(true);
                    if (id > 0) {
                        imgcorrel.setText(id + "");
                    } else {
                        imgcorrel.setText("");
                    }

                }

                //显示图片缩放方式
                int scaleType = jobe.getScaleType();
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
            case 2003:
                if (percolor != 0) {
                    clickimg.setBackgroundColor(percolor);
                }
                if (jobe.getAreaContentType() == 2) {//区域的值来自对应的变量，否则是自定义的值
                    imgarea.setText("");
                    imgarea.setHint(StringDecoder.decode("", "") + areaLT + StringDecoder.decode("", "") + areaRB + StringDecoder.decode("", ""));

                } else {//区域没有对应变量，是自定义的值
                    if (l <= 0 && r <= 0 && t <= 0 && b <= 0) {//没有显示区域
                        imgarea.setText(StringDecoder.decode("", ""));
                    } else {//显示区域
                        imgarea.setText(StringDecoder.decode("", "") + l + StringDecoder.decode("", "") + t + StringDecoder.decode("", "") + r + StringDecoder.decode("", "") + b + StringDecoder.decode("", ""));
                    }
                }
                if (jobe.getImgcorrelContentType() == 2) {//index的值来自对应的变量,否则是自定义的值
                    imgcorrel.setHint(StringDecoder.decode("", "") + jobe.getImgcorrelVariableName() + StringDecoder.decode("", ""));
                    imgcorrel.setEnabled(false);
                    imgcorrel.setText("");

                } else {//index没有对应变量，是自定义的值
                    imgcorrel.setHint(StringDecoder.decode("", ""));
                    imgcorrel.setEnabled(true);
                    if (id > 0) {
                        imgcorrel.setText(id + "");
                    } else {
                        imgcorrel.setText("");
                    }

                }
                break;
            case 2004:
            case 2018:

                if (classNameStr != null) {//显示类名，
                    classname.setText(classNameStr + "");

                } else {
                    classname.setText(StringDecoder.decode("", ""));
                }
                if (jobe.getAreaContentType() == 2) {//区域的值来自对应的变量，否则是自定义的值
                    imgarea.setText("");
                    imgarea.setHint(StringDecoder.decode("", "") + areaLT + StringDecoder.decode("", "") + areaRB + StringDecoder.decode("", ""));

                } else {//区域没有对应变量，是自定义的值
                    if (l <= 0 && r <= 0 && t <= 0 && b <= 0) {//没有显示区域
                        imgarea.setText(StringDecoder.decode("", ""));
                    } else {//显示区域
                        imgarea.setText(StringDecoder.decode("", "") + l + StringDecoder.decode("", "") + t + StringDecoder.decode("", "") + r + StringDecoder.decode("", "") + b + StringDecoder.decode("", ""));
                    }
                }

                useid.setChecked(false);
                usepkg.setChecked(false);
                usenodeinfo.setChecked(false);
                usenodetext.setChecked(false);
                usenodetree.setChecked(false);
                usenodedes.setChecked(false);

                checkSourceBoxes(useType, jobe.getUsepkgflag());

                refreshNodeInputs();
                break;

            case 2005:
                int operater = -1;
                if (voperater != null) {
                    try {
                        operater = Integer.parseInt(voperater);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                if (vname != null) {//变量名称，可自定义
                    variablename.setText(vname + "");
                    if (cachedVariablesList != null && cachedVariablesList.size() > 0) {
                        for (JobVariables job : cachedVariablesList) {
                            if (vname.equals(job.getVname())) {
                                currentJob = job;
                            }
                        }
                    }
                } else {
                    variablename.setText(StringDecoder.decode("", ""));
                }

                if (icontentfrom == null || Integer.parseInt(icontentfrom) == 401) {//设置的内容是用户自定义的
                    cachedVariables = new JobVariables();
                    cachedVariables.setVname(StringDecoder.decode("", ""));
                    cachedVariables.setType(401);
                    variablefrom.setText(StringDecoder.decode("", ""));
                    variablecontent.setVisibility(View.VISIBLE);
                } else {
                    if (vcontent != null) {
                        variablefrom.setText(vcontent + "");
                        if (operater == 133) {
                            cachedVariables = new JobVariables();
                            cachedVariables.setVname(jobe.getClassName());
                            cachedVariables.setCikuName(jobe.getClassName());
                            cachedVariables.setCikuId(jobe.getClassId() != null ? Long.parseLong(jobe.getClassId()) : 0);
                            cachedVariables.setType(413);
                        } else {
                            if (cachedVariablesList != null && cachedVariablesList.size() > 0) {
                                for (JobVariables job : cachedVariablesList) {
                                    if (vcontent.equals(job.getVname())) {
                                        cachedVariables = job;
                                    }
                                }
                            }
                        }
                    }
                    if (operater == 132) {
                        variablecontent.setVisibility(View.GONE);
                        variablesimilarityll.setVisibility(View.VISIBLE);
                        if (jobe.getImgcorrelContentType() == 2) {//相似度的值来自对应的变量,否则是自定义的值
                            variablesimilarity.setHint(StringDecoder.decode("", "") + jobe.getImgcorrelVariableName() + StringDecoder.decode("", ""));
                            variablesimilarity.setEnabled(false);
                            variablesimilarity.setText("");

                        } else {//相似度没有对应变量，是自定义的值
                            variablesimilarity.setHint(StringDecoder.decode("", ""));
                            variablesimilarity.setEnabled(true);
                            if (id > 0) {
                                variablesimilarity.setText(id + "");
                            } else {
                                variablesimilarity.setText("");
                            }

                        }
                    }
                }
                if (variablecontent.getVisibility() == View.VISIBLE) {
                    if (vcontent != null) {
                        variablecontent.setText(vcontent + "");
                    } else {
                        variablecontent.setText("");
                    }
                }

                if (voperater != null) {
                    String op = null;
                    if (operater == 101) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 102) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 103) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 104) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 105) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 106) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 107) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 108) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 109) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 110) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 111) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 112) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 113) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 114) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 115) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 116) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 117) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 118) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 119) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 120) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 121) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 122) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 123) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 124) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 125) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 126) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 127) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 128) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 129) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 130) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 131) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 132) {
                        op = StringDecoder.decode("", "");
                    } else if (operater == 133) {
                        op = StringDecoder.decode("", "");
                    }

                    if (operater == 118
                            || operater == 119) {
                        variablefrom.setVisibility(View.GONE);
                        variablecontent.setVisibility(View.GONE);
                        variablesimilarityll.setVisibility(View.GONE);
                    }
                    operaterVariable = new JobVariables();
                    operaterVariable.setVname(op);
                    operaterVariable.setType(operater);

                    variableoperater.setText(op + "");
                } else {
                    variableoperater.setText(StringDecoder.decode("", ""));
                }

                break;
            case 2006:
                if (jobe.getTimeformContentType() == 2) {//文字框的值来自对应的变量,否则是自定义的值
                    text.setHint(StringDecoder.decode("", "") + jobe.getTimeformVariableName() + StringDecoder.decode("", ""));
                    text.setEnabled(false);
                    text.setText("");
                } else {//文字框的值没有对应变量，是自定义的值
                    text.setHint(StringDecoder.decode("", ""));
                    text.setEnabled(true);
                    if (textStr != null) {
                        text.setText(textStr + "");
                    } else {
                        text.setText("");
                    }
                }
                break;
            case 2001:
            case 2007:
                if (jobe.getShowTextContentType() == 2) {//文字框的值来自对应的变量,否则是自定义的值
                    text.setHint(StringDecoder.decode("", "") + jobe.getShowTextVariableName() + StringDecoder.decode("", ""));
                    text.setEnabled(false);
                    text.setText("");
                } else {//文字框的值没有对应变量，是自定义的值
                    text.setHint(StringDecoder.decode("", ""));
                    text.setEnabled(true);
                    if (textStr != null) {
                        text.setText(textStr + "");
                    } else {
                        text.setText("");
                    }
                }
                if (jobe.getAreaContentType() == 2) {//区域的值来自对应的变量，否则是自定义的值
                    imgarea.setText("");
                    imgarea.setHint(StringDecoder.decode("", "") + areaLT + StringDecoder.decode("", "") + areaRB + StringDecoder.decode("", ""));

                } else {//区域没有对应变量，是自定义的值
                    if (l <= 0 && r <= 0 && t <= 0 && b <= 0) {//没有显示区域
                        imgarea.setText(StringDecoder.decode("", ""));
                    } else {//显示区域
                        imgarea.setText(StringDecoder.decode("", "") + l + StringDecoder.decode("", "") + t + StringDecoder.decode("", "") + r + StringDecoder.decode("", "") + b + StringDecoder.decode("", ""));
                    }
                }
                if (jobe.getImgcorrelContentType() == 2) {//index的值来自对应的变量,否则是自定义的值
                    imgcorrel.setHint(StringDecoder.decode("", "") + jobe.getImgcorrelVariableName() + StringDecoder.decode("", ""));

                    imgcorrel.setEnabled(false);
                    imgcorrel.setText("");
                } else {//index没有对应变量，是自定义的值
                    imgcorrel.setHint(StringDecoder.decode("", ""));
                    imgcorrel.setEnabled(true);
                    if (id > 0) {
                        imgcorrel.setText(id + "");
                    } else {
                        imgcorrel.setText("");
                    }
                }
                break;
            case 2008: {
                if (istepStr != null) {
                    stepdes.setText(istepStr + "");
                } else {
                    stepdes.setText("");
                }
                //先按步骤状态找到序号，再取对应的显示文字
                int stateIndex;
                switch (istepState.hashCode()) {
                    case -1202646068:
                        if (istepState.equals(StringDecoder.decode("", ""))) {
                            stateIndex = 5;
                            break;
                        }
                        stateIndex = -1;
                        break;
                    case -1039711560:
                        if (istepState.equals(StringDecoder.decode("", ""))) {
                            stateIndex = 2;
                            break;
                        }
                        stateIndex = -1;
                        break;
                    case -919845158:
                        if (istepState.equals(StringDecoder.decode("", ""))) {
                            stateIndex = 1;
                            break;
                        }
                        stateIndex = -1;
                        break;
                    case 296887648:
                        if (istepState.equals(StringDecoder.decode("", ""))) {
                            stateIndex = 4;
                            break;
                        }
                        stateIndex = -1;
                        break;
                    case 614002087:
                        if (istepState.equals(StringDecoder.decode("", ""))) {
                            stateIndex = 3;
                            break;
                        }
                        stateIndex = -1;
                        break;
                    case 1208130620:
                        if (istepState.equals(StringDecoder.decode("", ""))) {
                            stateIndex = 6;
                            break;
                        }
                        stateIndex = -1;
                        break;
                    case 1549990765:
                        if (istepState.equals(StringDecoder.decode("", ""))) {
                            stateIndex = 0;
                            break;
                        }
                        stateIndex = -1;
                        break;
                    default:
                        stateIndex = -1;
                        break;
                }
                String stateText;
                switch (stateIndex) {
                    case 0:
                        stateText = StringDecoder.decode("", "");
                        break;
                    case 1:
                        stateText = StringDecoder.decode("", "");
                        break;
                    case 2:
                        stateText = StringDecoder.decode("", "");
                        break;
                    case 3:
                        stateText = StringDecoder.decode("", "");
                        break;
                    case 4:
                        stateText = StringDecoder.decode("", "");
                        break;
                    case 5:
                        stateText = StringDecoder.decode("", "");
                        break;
                    case 6:
                        stateText = StringDecoder.decode("", "");
                        break;
                    default:
                        stateText = StringDecoder.decode("", "");
                        break;
                }
                if (stateText != null) {
                    stepstate.setText(stateText + "");
                } else {
                    stepstate.setText(StringDecoder.decode("", ""));
                }
                break;
            }
            case 2009:
                if (jobe.getRunNumContentType() == 2) {//文字框的值来自对应的变量,否则是自定义的值
                    text.setHint(StringDecoder.decode("", "") + jobe.getRunNumVariableName() + StringDecoder.decode("", ""));
                    text.setEnabled(false);
                    text.setText("");
                } else {//文字框的值没有对应变量，是自定义的值
                    text.setHint(StringDecoder.decode("", ""));
                    text.setEnabled(true);
                    if (textStr != null) {
                        text.setText(textStr + "");
                    } else {
                        text.setText("");
                    }
                }
                if (resetRunNum != null) {
                    this.resetRunNum.setText(resetRunNum + "");
                } else {
                    this.resetRunNum.setText(StringDecoder.decode("", ""));
                }
                break;
            case 2010:
                if (jobe.getSpaceTimeContentType() == 2) {//间隔时间的值来自对应的变量,否则是自定义的值
                    this.spaceTime.setHint(StringDecoder.decode("", "") + jobe.getSpaceTimeVariableName() + StringDecoder.decode("", ""));
                    this.spaceTime.setEnabled(false);
                    this.spaceTime.setText("");
                } else {//间隔时间没有对应变量，是自定义的值
                    this.spaceTime.setHint(StringDecoder.decode("", ""));
                    this.spaceTime.setEnabled(true);
                    if (spaceTime > 0) {
                        this.spaceTime.setText(spaceTime + "");
                    } else {
                        this.spaceTime.setText("");
                    }
                }
                if (firstOne == 1) {
                    this.firstOne.setChecked(true);
                } else {
                    this.firstOne.setChecked(false);
                }
                if (spaceTimeUnit != null) {
                    this.spaceTimeUnit.setText(spaceTimeUnit + "");
                } else {
                    this.spaceTimeUnit.setText(StringDecoder.decode("", ""));
                }
                break;
            case 2013:
                updateConditionCount(jobe);
                break;
            case 2011:
            case 2014:
                if (jobe.getAppContentType() == 2) {
                    classname.setText(StringDecoder.decode("", "") + jobe.getAppVariableName() + StringDecoder.decode("", ""));
                } else {
                    if (textStr != null) {
                        classname.setText(textStr + "");
                    } else {
                        classname.setText(StringDecoder.decode("", ""));
                    }
                }
                break;

            case 2017:
                showRuleSummary(jobe);
                break;

            case 2015:
                if (jobe.getAreaContentType() == 2) {//区域的值来自对应的变量，否则是自定义的值
                    imgarea.setText("");
                    imgarea.setHint(StringDecoder.decode("", "") + areaLT + StringDecoder.decode("", "") + areaRB + StringDecoder.decode("", ""));

                } else {//区域没有对应变量，是自定义的值
                    if (l <= 0 && r <= 0 && t <= 0 && b <= 0) {//没有显示区域
                        imgarea.setText(StringDecoder.decode("", ""));
                    } else {//显示区域
                        imgarea.setText(StringDecoder.decode("", "") + l + StringDecoder.decode("", "") + t + StringDecoder.decode("", "") + r + StringDecoder.decode("", "") + b + StringDecoder.decode("", ""));
                    }
                }
                if (jobe.getShowTextContentType() == 2) {//文字框的值来自对应的变量,否则是自定义的值
                    text.setHint(StringDecoder.decode("", "") + jobe.getShowTextVariableName() + StringDecoder.decode("", ""));
                    text.setEnabled(false);
                    text.setText("");
                } else {//文字框的值没有对应变量，是自定义的值
                    text.setHint(StringDecoder.decode("", ""));
                    text.setEnabled(true);
                    if (textStr != null) {
                        text.setText(textStr + "");
                    } else {
                        text.setText("");
                    }
                }
                break;
            case 2016:
                if (jobe.getShowTextContentType() == 2) {//文字框的值来自对应的变量,否则是自定义的值
                    text.setHint(StringDecoder.decode("", "") + jobe.getShowTextVariableName() + StringDecoder.decode("", ""));
                    text.setEnabled(false);
                    text.setText("");
                } else {//文字框的值没有对应变量，是自定义的值
                    text.setHint(StringDecoder.decode("", ""));
                    text.setEnabled(true);
                    if (textStr != null) {
                        text.setText(textStr + "");
                    } else {
                        text.setText("");
                    }
                }
                break;
            case 2012:

                if (jobe.getPointColorIndexContentType() == 2) {//点颜色的值来自对应的变量,否则是自定义的值
                    classname.setText(StringDecoder.decode("", "") + jobe.getPointColorIndexVariableName() + StringDecoder.decode("", ""));
                    classname.setEnabled(false);
                } else {
                    classname.setText(StringDecoder.decode("", ""));
                    classname.setEnabled(true);
                    if (px <= 0 && py <= 0) {
                        classname.setText(StringDecoder.decode("", ""));
                    } else {
                        classname.setText(StringDecoder.decode("", "") + px + StringDecoder.decode("", "") + py + StringDecoder.decode("", ""));
                    }
                }
                if (percolor != 0) {//显示当前的颜色
                    clickimg.setBackgroundColor(percolor);
                }

                break;
        }
    }
}
