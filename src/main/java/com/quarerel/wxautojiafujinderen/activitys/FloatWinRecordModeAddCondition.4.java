package com.quarerel.wxautojiafujinderen.activitys;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobLogic;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.MultiActionConfig;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.JobLogUtils;
import com.quarerel.wxautojiafujinderen.util.JobTypes;
import com.quarerel.wxautojiafujinderen.util.JsonUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Deque;
import java.util.List;

import p7.c_2;

import StrHelper.StringDecoder;

public class FloatWinRecordModeAddCondition {
    @BindView(R.id.jobType)
    TextView jobType;

    public String [] jobNames = null;
    public Integer [] jobTypeCodes = null;

    @BindView(R.id.text)
    EditText text;
    @BindView(R.id.imgcorrel)
    EditText imgcorrel;
    @BindView(R.id.variablecontent)
    EditText variablecontent;
    @BindView(R.id.variablesimilarity)
    EditText variablesimilarity;

    public y3.b_2 dbManager;
    /**
     * 操作类型
     */
    public JobVariables operaterVariable;
    /**
     * 当前任务中的变量
     */
    public JobVariables currentJob;
    /**
     * 用于显示和比较的变量
     */
    public JobVariables cachedVariables;

    public static final String floatWinTag = StringDecoder.decode("", "");

    @OnTextChanged(value = R.id.jobDes, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void jobDesTextChanged(Editable s) {
        String value = s.toString().trim();

        if (JobInfoUtils.getEditCondition() != null) {
            JobInfoUtils.getEditCondition().setStepDes(value);
        }
    }

    public boolean saveConditions() {
        String jobName = jobType.getText().toString();
        if (StringDecoder.decode("", "").equals(jobName)) {
            applyStringValue(StringDecoder.decode("", ""));
            return false;
        }
        JobInfo jobInfo = JobInfoUtils.getJobInfo();
        if (jobInfo == null) {
            applyStringValue(StringDecoder.decode("", ""));
            return false;
        }
        JobOtherConditions conditions = JobInfoUtils.getEditCondition();
        if (conditions == null) {
            conditions = new JobOtherConditions();
        }
        int index = 0;
        if (jobNames != null) {
            for (int i = 0; i < jobNames.length; i++) {
                if (jobNames[i].equals(jobName)) {
                    index = i;
                    break;
                }
            }
        }
        if (MyApplication.getInstance().getRunJobType() == 10) {
            if (!JobTypes.isNotSystemCode(jobTypeCodes[index])) {
                applyStringValue(JobTypes.getSystemMessage(jobTypeCodes[index]));
                return false;
            }
        }

        conditions.setType(jobTypeCodes[index]);
        switch (jobTypeCodes[index]) {
            case 2001:
                if (conditions.getShowTextContentType() == 2) {
                    if (TextUtils.isEmpty(conditions.getShowTextVariableName())) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                } else {
                    if (TextUtils.isEmpty(conditions.getText())) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                }
                if (!TextUtils.isEmpty(imgcorrel.getText().toString())) {
                    int idx = Integer.parseInt(imgcorrel.getText().toString());
                    if (idx > 100) {
                        idx = 100;
                    }
                    conditions.setIdx(idx < 0 ? 0 : idx);
                }

                if (JobInfoUtils.getConditionMode() == 2) {
                    if (!hasRegion(conditions)) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                }
                break;
            case 2004:
            case 2018:
                if (TextUtils.isEmpty(conditions.getClassName())) {
                    applyStringValue(StringDecoder.decode("", ""));
                    return false;
                }
                if (conditions.getUseType() == 0) {
                    applyStringValue(StringDecoder.decode("", ""));
                    return false;
                }
                if (JobInfoUtils.getConditionMode() == 2) {
                    if (!hasRegion(conditions)) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                }
                break;
            case 2002:
                if (conditions.getShowImgContentType() == 3) {
                    if (conditions.getShowImgGroupId() == 0L) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                } else if (conditions.getShowImgContentType() == 2) {
                    if (TextUtils.isEmpty(conditions.getShowImgVariableName())) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                } else {
                    if (TextUtils.isEmpty(conditions.getText())) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                }
                if (!TextUtils.isEmpty(imgcorrel.getText().toString())) {
                    int idx = Integer.parseInt(imgcorrel.getText().toString());
                    if (idx > 100) {
                        idx = 100;
                    }
                    conditions.setIdx(idx);
                } else {
                    conditions.setIdx(90);
                }

                if (JobInfoUtils.getConditionMode() == 2) {
                    if (!hasRegion(conditions)) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                }
                break;
            case 2003:
                if (TextUtils.isEmpty(conditions.getText())) {
                    applyStringValue(StringDecoder.decode("", ""));
                    return false;
                }
                if (!TextUtils.isEmpty(imgcorrel.getText().toString())) {
                    int idx = Integer.parseInt(imgcorrel.getText().toString());
                    if (idx > 100) {
                        idx = 100;
                    }
                    conditions.setIdx(idx);
                } else {
                    conditions.setIdx(90);
                }

                if (JobInfoUtils.getConditionMode() == 2) {
                    if (!hasRegion(conditions)) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                }
                break;
            case 2005:
                if (currentJob == null) {
                    applyStringValue(StringDecoder.decode("", ""));
                    return false;
                }
                if (operaterVariable == null) {
                    applyStringValue(StringDecoder.decode("", ""));
                    return false;
                }
                int operaterType = operaterVariable.getType();
                if (operaterType != 118 && operaterType != 119) {
                    if (cachedVariables == null) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                } else {
                    cachedVariables = new JobVariables();
                    cachedVariables.setType(412);
                }

                int currentJobType = currentJob.getType();
                if (currentJobType == 1) {
                    if (operaterType != 101 && operaterType != 102 &&
                            operaterType != 105 && operaterType != 106 && operaterType != 118 && operaterType != 119
                            && operaterType != 126 && operaterType != 127 && operaterType != 128 && operaterType != 129 && operaterType != 130
                            && operaterType != 131 && operaterType != 133) {
                        applyStringValue(StringDecoder.decode("", "") + currentJob.getVname() + StringDecoder.decode("", ""));
                        return false;
                    }
                } else if (currentJobType == 2) {
                    if (operaterType != 101 && operaterType != 102 && operaterType != 103 &&
                            operaterType != 104 && operaterType != 116 && operaterType != 117 && operaterType != 118 && operaterType != 119 && operaterType != 129 && operaterType != 130 && operaterType != 131 && operaterType != 133) {
                        applyStringValue(StringDecoder.decode("", "") + currentJob.getVname() + StringDecoder.decode("", ""));
                        return false;
                    }
                } else if (currentJobType == 3) {
                    if (operaterType != 107 && operaterType != 108 && operaterType != 109 && operaterType != 110 && operaterType != 111 && operaterType != 112 && operaterType != 113 && operaterType != 114 && operaterType != 115
                            && operaterType != 118 && operaterType != 119 && operaterType != 129 && operaterType != 130 && operaterType != 131 && operaterType != 133) {
                        applyStringValue(StringDecoder.decode("", "") + currentJob.getVname() + StringDecoder.decode("", ""));
                        return false;
                    }
                } else if (currentJobType == 4) {
                    if (operaterType != 105 && operaterType != 106 && operaterType != 118 && operaterType != 119 && operaterType != 129 && operaterType != 130 && operaterType != 131 && operaterType != 133) {
                        applyStringValue(StringDecoder.decode("", "") + currentJob.getVname() + StringDecoder.decode("", ""));
                        return false;
                    }
                } else if (currentJobType == 5) {
                    if (operaterType != 118 && operaterType != 119 && operaterType != 129 && operaterType != 130 && operaterType != 131 && operaterType != 132 && operaterType != 133) {
                        applyStringValue(StringDecoder.decode("", "") + currentJob.getVname() + StringDecoder.decode("", ""));
                        return false;
                    }
                } else if (currentJobType == 6) {
                    if (operaterType != 120 && operaterType != 121 && operaterType != 122 && operaterType != 123 && operaterType != 124 && operaterType != 125 && operaterType != 118 && operaterType != 119 && operaterType != 129 && operaterType != 130 && operaterType != 131 && operaterType != 133) {
                        applyStringValue(StringDecoder.decode("", "") + currentJob.getVname() + StringDecoder.decode("", ""));
                        return false;
                    }
                }
                int contentFrom = cachedVariables.getType();
                if (contentFrom == 412) {
                    conditions.setContentFrom(StringDecoder.decode("", ""));
                } else if (contentFrom == 401) {
                    conditions.setContentFrom(StringDecoder.decode("", ""));
                    String vcontent = this.variablecontent.getText().toString();

                    if (operaterType == 129 || operaterType == 130 || operaterType == 131) {
                        double rs = 0;
                        try {
                            rs = Double.parseDouble(vcontent);
                        } catch (NumberFormatException e) {
                            applyStringValue(StringDecoder.decode("", ""));
                            return false;
                        }
                        conditions.setVcontent(rs + "");
                    } else {
                        if (TextUtils.isEmpty(vcontent)) {
                            applyStringValue(StringDecoder.decode("", ""));
                            return false;
                        }

                        if (currentJobType == 1) {
                            if (vcontent.length() > 20000) {
                                applyStringValue(StringDecoder.decode("", ""));
                                return false;
                            }
                            conditions.setVcontent(vcontent);
                        }
                        if (currentJobType == 2) {
                            if (vcontent.length() > 19) {
                                applyStringValue(StringDecoder.decode("", ""));
                                return false;
                            }
                            double value = 0;
                            try {
                                value = Double.parseDouble(vcontent);
                            } catch (NumberFormatException e) {
                                applyStringValue(StringDecoder.decode("", ""));
                                return false;
                            }
                            conditions.setVcontent(value + "");
                        }
                        if (currentJobType == 3) {
                            if (vcontent.length() > 19) {
                                applyStringValue(StringDecoder.decode("", ""));
                                return false;
                            }
                            if (vcontent.indexOf(StringDecoder.decode("", "")) != -1) {
                                String[] vs = vcontent.split(StringDecoder.decode("", ""));
                                if (vs.length != 2) {
                                    applyStringValue(StringDecoder.decode("", ""));
                                    return false;
                                }
                                String start = vs[0];
                                String end = vs[1];
                                double startVal = 0;
                                double endVal = 0;
                                try {
                                    startVal = Double.parseDouble(start);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                    applyStringValue(StringDecoder.decode("", ""));
                                    return false;
                                }
                                try {
                                    endVal = Double.parseDouble(end);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    applyStringValue(StringDecoder.decode("", ""));
                                    return false;
                                }

                                conditions.setVcontent(startVal + StringDecoder.decode("", "") + endVal);
                            } else {
                                double value = 0;
                                try {
                                    value = Double.parseDouble(vcontent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    applyStringValue(StringDecoder.decode("", ""));
                                    return false;
                                }

                                conditions.setVcontent(value + "");
                            }
                        }
                        if (currentJobType == 4) {
                            if (vcontent.length() > 10000) {
                                applyStringValue(StringDecoder.decode("", ""));
                                return false;
                            }
                        }
                        if (currentJobType == 5) {
                            if (vcontent.length() > 19) {
                                applyStringValue(StringDecoder.decode("", ""));
                                return false;
                            }
                            double value = 0;
                            try {
                                value = Double.parseDouble(vcontent);
                            } catch (NumberFormatException e) {
                                applyStringValue(StringDecoder.decode("", ""));
                                return false;
                            }
                            conditions.setVcontent(value + "");
                        }
                        if (currentJobType == 6) {
                            SimpleDateFormat s1 = new SimpleDateFormat(StringDecoder.decode("", ""));
                            // a time without a date is checked against today's date
                            String dateText = vcontent;
                            if (vcontent.length() <= 18) {
                                SimpleDateFormat s2 = new SimpleDateFormat(StringDecoder.decode("", ""));
                                dateText = s2.format(new Date()) + " " + vcontent;
                            }
                            try {
                                s1.parse(dateText);
                            } catch (ParseException e) {
                                applyStringValue(StringDecoder.decode("", ""));
                                return false;
                            }
                            conditions.setVcontent(vcontent + "");
                        }
                    }
                } else {
                    int vcontentType = cachedVariables.getType();
                    String vcontent = cachedVariables.getVname();
                    if (operaterType == 129 || operaterType == 130 || operaterType == 131) {
                        if (vcontentType != 2) {
                            applyStringValue(StringDecoder.decode("", "") + vcontent + StringDecoder.decode("", ""));
                            return false;
                        }
                    } else {
                        if (operaterType == 132) {
                            if (conditions.getImgcorrelContentType() == 2) {
                                if (TextUtils.isEmpty(conditions.getImgcorrelVariableName())) {
                                    applyStringValue(StringDecoder.decode("", ""));
                                    return false;
                                }
                            } else {
                                String idx = this.variablesimilarity.getText().toString();

                                int idxValue = 0;
                                try {
                                    idxValue = Integer.parseInt(idx);
                                } catch (NumberFormatException e) {
                                    applyStringValue(StringDecoder.decode("", ""));
                                    return false;
                                }
                                if (idxValue < 1 || idxValue > 100) {
                                    applyStringValue(StringDecoder.decode("", ""));
                                    return false;
                                }
                                conditions.setIdx(idxValue);
                            }
                            if (cachedVariables == null) {
                                applyStringValue(StringDecoder.decode("", ""));
                                return false;
                            }
                            if (currentJobType == 5) {
                                if (contentFrom != 5) {
                                    applyStringValue(StringDecoder.decode("", "") + vcontent + StringDecoder.decode("", ""));
                                    return false;
                                }
                            }
                        } else if (operaterType == 133) {
                            if (cachedVariables == null) {
                                applyStringValue(StringDecoder.decode("", ""));
                                return false;
                            }
                            JobLogUtils.logInfo(StringDecoder.decode("", "") + cachedVariables.getCikuName());
                            conditions.setClassId(cachedVariables.getCikuId() + "");
                            conditions.setClassName(cachedVariables.getCikuName());
                        } else if (currentJobType == 2) {
                            if (vcontentType == 1) {
                                applyStringValue(StringDecoder.decode("", "") + vcontent + StringDecoder.decode("", ""));
                                return false;
                            } else if (vcontentType == 3) {
                                applyStringValue(StringDecoder.decode("", "") + vcontent + StringDecoder.decode("", ""));
                                return false;
                            } else if (vcontentType == 4) {
                                applyStringValue(StringDecoder.decode("", "") + vcontent + StringDecoder.decode("", ""));
                                return false;
                            } else if (vcontentType == 5) {
                                applyStringValue(StringDecoder.decode("", "") + vcontent + StringDecoder.decode("", ""));
                                return false;
                            } else if (vcontentType == 6) {
                                applyStringValue(StringDecoder.decode("", "") + vcontent + StringDecoder.decode("", ""));
                                return false;
                            }
                        } else if (currentJobType == 3) {
                            if (vcontentType == 1) {
                                applyStringValue(StringDecoder.decode("", "") + vcontent + StringDecoder.decode("", ""));
                                return false;
                            } else if (vcontentType == 4) {
                                applyStringValue(StringDecoder.decode("", "") + vcontent + StringDecoder.decode("", ""));
                                return false;
                            } else if (vcontentType == 5) {
                                applyStringValue(StringDecoder.decode("", "") + vcontent + StringDecoder.decode("", ""));
                                return false;
                            } else if (vcontentType == 6) {
                                applyStringValue(StringDecoder.decode("", "") + vcontent + StringDecoder.decode("", ""));
                                return false;
                            }
                        } else if (currentJobType == 6) {
                            if (vcontentType != currentJobType) {
                                applyStringValue(StringDecoder.decode("", "") + vcontent + StringDecoder.decode("", ""));
                                return false;
                            }
                        }
                    }
                    conditions.setContentFrom(cachedVariables.getType() + "");
                    conditions.setVcontent(cachedVariables.getVname());
                }
                conditions.setVname(currentJob.getVname());
                conditions.setVoperater(operaterVariable.getType() + "");
                if (TextUtils.isEmpty(conditions.getVname())) {
                    applyStringValue(StringDecoder.decode("", ""));
                    return false;
                }
                if (TextUtils.isEmpty(conditions.getContentFrom())) {
                    applyStringValue(StringDecoder.decode("", ""));
                    return false;
                }
                if (operaterType != 132) {
                    if (operaterType == 133) {
                        if (cachedVariables == null) {
                            applyStringValue(StringDecoder.decode("", ""));
                            return false;
                        }
                    } else {
                        if (contentFrom != 412) {
                            if (TextUtils.isEmpty(conditions.getVcontent())) {
                                applyStringValue(StringDecoder.decode("", ""));
                                return false;
                            }
                        }
                    }
                }
                if (TextUtils.isEmpty(conditions.getVoperater())) {
                    applyStringValue(StringDecoder.decode("", ""));
                    return false;
                }
                break;
            case 2006:
                if (conditions.getTimeformContentType() == 2) {
                    if (TextUtils.isEmpty(conditions.getTimeformVariableName())) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                } else {
                    String tf = conditions.getText();
                    if (TextUtils.isEmpty(conditions.getText())) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                    String ts = StringDecoder.decode("", "");
                    if (tf.length() == 19 || tf.length() == 8) {
                        SimpleDateFormat s1 = new SimpleDateFormat(StringDecoder.decode("", ""));
                        if (tf.length() <= 18) {
                            SimpleDateFormat s2 = new SimpleDateFormat(StringDecoder.decode("", ""));
                            tf = s2.format(new Date()) + " " + tf;
                        }
                        try {
                            s1.parse(tf);
                        } catch (ParseException e) {
                            applyStringValue(ts);
                            return false;
                        }
                    } else {
                        applyStringValue(ts);
                        return false;
                    }
                }
                break;
            case 2007:
                if (conditions.getShowTextContentType() == 2) {
                    if (TextUtils.isEmpty(conditions.getShowTextVariableName())) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                } else {
                    if (TextUtils.isEmpty(conditions.getText())) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                }
                if (!TextUtils.isEmpty(imgcorrel.getText().toString())) {
                    int idx = Integer.parseInt(imgcorrel.getText().toString());
                    if (idx > 100) {
                        idx = 100;
                    }
                    conditions.setIdx(idx < 0 ? 0 : idx);
                }

                if (JobInfoUtils.getConditionMode() == 2) {
                    if (!hasRegion(conditions)) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                }
                break;
            case 2008:
                if (TextUtils.isEmpty(conditions.getStepStr())) {
                    applyStringValue(StringDecoder.decode("", ""));
                    return false;
                }
                if (TextUtils.isEmpty(conditions.getStepState())) {
                    applyStringValue(StringDecoder.decode("", ""));
                    return false;
                }
                break;
            case 2009:
                if (conditions.getRunNumContentType() == 2) {
                    if (TextUtils.isEmpty(conditions.getRunNumVariableName())) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                } else {
                    String rns = conditions.getText();
                    if (TextUtils.isEmpty(rns)) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                    try {
                        long nums = Long.parseLong(rns);
                        if (nums < 0) {
                            applyStringValue(StringDecoder.decode("", ""));
                            return false;
                        }
                        if (nums > 999999999) {
                            applyStringValue(StringDecoder.decode("", ""));
                            return false;
                        }
                    } catch (Exception e) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                }
                if (conditions.getResetRunNum() == null) {
                    conditions.setResetRunNum(StringDecoder.decode("", ""));
                }
                break;
            case 2010:
                if (conditions.getSpaceTimeContentType() == 2) {
                    if (TextUtils.isEmpty(conditions.getSpaceTimeVariableName())) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                } else {
                    if (conditions.getSpaceTime() <= 0) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                }
                if (conditions.getSpaceTimeUnit() == null) {
                    conditions.setSpaceTimeUnit(StringDecoder.decode("", ""));
                }
                break;
            case 2011:
            case 2014:
                if (conditions.getAppContentType() == 2) {
                    if (TextUtils.isEmpty(conditions.getAppVariableName())) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                } else {
                    if (TextUtils.isEmpty(conditions.getPackageName())) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                }
                break;
            case 2012:
                if (conditions.getPointColorIndexContentType() == 2) {
                    if (TextUtils.isEmpty(conditions.getPointColorIndexVariableName())) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                } else {
                    if (conditions.getPointx() == 0 && conditions.getPointy() == 0) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                }
                if (TextUtils.isEmpty(conditions.getClassId())) {
                    applyStringValue(StringDecoder.decode("", ""));
                    return false;
                }
                break;
            case 2015:
                if (conditions.getShowTextContentType() == 2) {
                    if (TextUtils.isEmpty(conditions.getShowTextVariableName())) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                } else {
                    if (TextUtils.isEmpty(conditions.getText())) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                }
                if (JobInfoUtils.getConditionMode() == 2) {
                    if (!hasRegion(conditions)) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                }
                break;
            case 2016:
                if (conditions.getShowTextContentType() == 2) {
                    if (TextUtils.isEmpty(conditions.getShowTextVariableName())) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                } else {
                    if (TextUtils.isEmpty(conditions.getText())) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                }

                break;
            case 2017:
                List<JobOtherConditions> subConditions = conditions.getSubConditions();

                if (subConditions != null) {
                    if (subConditions.size() == 0) {
                        applyStringValue(StringDecoder.decode("", ""));
                        return false;
                    }
                } else {
                    applyStringValue(StringDecoder.decode("", ""));
                    return false;
                }
                break;
            case 2013:
                break;
            default:
                applyStringValue(StringDecoder.decode("", ""));
                return false;
        }
        conditions.setTempId(System.currentTimeMillis());
        String otherConditionsStr = null;
        List<JobOtherConditions> list = new ArrayList<>();
        List<JobOtherConditions> list2 = null;
        if (JobInfoUtils.getConditionMode() == 2) {
            List<JobOtherConditions> list3 = JobLogic.getJobLogic().getMatchroundConditions();
            list2 = list3;
            otherConditionsStr = null;
        } else {
            if (JobInfoUtils.getConditionMode() == 1) {
                String scriptJson = jobInfo.getDes();
                otherConditionsStr = scriptJson;
            } else if (JobInfoUtils.getConditionMode() == 3) {
                MultiActionConfig multiActionConfig = MultiActionConfig.fromJson(jobInfo.getMultiActionConfig());

                list2 = multiActionConfig.getMultiActionStopConditions();
                otherConditionsStr = null;

            } else if (JobInfoUtils.getConditionMode() == 4) {
                Deque<JobInfoUtils.StopConditionTask> stack = JobInfoUtils.conditionStack;
                if (!stack.isEmpty()) {
                    JobInfoUtils.StopConditionTask task = stack.peek();
                    List<JobOtherConditions> otherConditions = task.subConditions;
                    list2 = otherConditions;
                    otherConditionsStr = null;
                }
            } else {
                otherConditionsStr = jobInfo.getOtherConditions();
            }
        }

        if (otherConditionsStr != null && list2 == null) {
            list2 = new Gson().fromJson(otherConditionsStr, new TypeToken<List<JobOtherConditions>>() {
            }.getType());
        }

        if (list2 != null) {
            Integer pos = JobInfoUtils.getEditIndex();
            if (pos != null) {
                for (int i = 0; i < list2.size(); i++) {
                    JobOtherConditions condition = list2.get(i);
                    if (pos.intValue() == i) {
                        list.add(conditions);
                    } else {
                        list.add(condition);
                    }
                }
            } else {
                list.addAll(list2);
                list.add(conditions);
            }
        } else {
            list.add(conditions);
        }
        if (JobInfoUtils.isOverSize(list, 2097152L)) {
            showTips(StringDecoder.decode("", ""));
            return false;
        }
        String otherConditionsJson = JsonUtils.toJson(list);
        JobLogUtils.logInfo(StringDecoder.decode("", "") + otherConditionsJson);

        if (JobInfoUtils.getConditionMode() != 4) {
            JobInfoUtils.setEditCondition(null);
        }
        JobInfoUtils.setEditIndex(null);
        if (JobInfoUtils.getConditionMode() == 2) {
            JobLogic jobLogic = JobLogic.getJobLogic();
            jobLogic.setMatchroundConditions(list);
            JobLogic.setJobLogic(jobLogic);
        } else if (JobInfoUtils.getConditionMode() == 1) {
            JobInfoUtils.getJobInfo().setDes(otherConditionsJson);
        } else if (JobInfoUtils.getConditionMode() == 3) {
            MultiActionConfig multiActionConfig = MultiActionConfig.fromJson(JobInfoUtils.getJobInfo().getMultiActionConfig());

            multiActionConfig.setMultiActionStopConditions(list);

            JobInfoUtils.getJobInfo().setMultiActionConfig(MultiActionConfig.toJson(multiActionConfig));
        } else if (JobInfoUtils.getConditionMode() == 4) {
            Deque<JobInfoUtils.StopConditionTask> stack = JobInfoUtils.conditionStack;
            if (!stack.isEmpty()) {
                JobInfoUtils.StopConditionTask task = stack.pop();
                List<JobOtherConditions> otherConditions = task.subConditions;
                otherConditions.clear();
                otherConditions.addAll(list);
                task.parentCondition.setSubConditions(list);
                JobInfoUtils.setEditCondition(task.parentCondition);
                JobInfoUtils.setParentStep(task.parentStep);
                JobInfoUtils.setReturnTarget(task.returnTarget);
                JobInfoUtils.setReturnType(task.returnType);
                JobInfoUtils.setEditIndex(task.editIndex);
                JobInfoUtils.setEditMode(task.editMode);
            }


        } else {
            JobInfoUtils.getJobInfo().setOtherConditions(otherConditionsJson);
            MainMessage mainMessage = new MainMessage(210);
            mainMessage.setConditions(conditions);
            c_2.c().j(mainMessage);
        }
        return true;
    }

    public final void sendFloatMessage(String flag, String content, boolean isShowOne, boolean isShowTwo, String oneText, String twoText, int type) {
        FloatMessage floatMessage = new FloatMessage(587);
        floatMessage.setFlag(flag);
        floatMessage.setContent(content);
        floatMessage.setShowOne(isShowOne);
        floatMessage.setShowTwo(isShowTwo);
        floatMessage.setOneText(oneText);
        floatMessage.setTwoText(twoText);
        floatMessage.setPosition(type);
        c_2.c().j(floatMessage);
        release();
    }


}
