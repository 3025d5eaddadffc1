package com.quarerel.wxautojiafujinderen.activitys;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.AddJobVariableAdapter;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.JobTypes;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.JsonUtils;

import app.db.DbManager;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import StrHelper.StringDecoder;

public class FloatWinRecordModeAddRuningJob implements FloatWinRecordModeAddJobCopyList.CopyListCallback {
    public DbManager dialogHelper;

    @BindView(R.id.jobType) //任务条件，点击弹出条件类型
            TextView jobType;
    @BindView(R.id.text) //输入框
            EditText text;

    @BindView(R.id.imgcorrel) //相似度
            EditText imgcorrel;

    @BindView(R.id.variablecontent) // 变量内容
            EditText variablecontent;

    @BindView(R.id.variablesimilarity) // 变量相似度
            EditText variablesimilarity;

    @BindView(R.id.intervalunit) //监听时间单位
            TextView intervalunit;
    public String[] typeNames = null;
    public Integer[] typeCodes = null;
    public BaseActivity activity = null;
    public List<JobVariables> variableList =null;
    public JobVariables operatorVariable; //当前操作符类型的变量
    public JobVariables selectedVariable; //当前任务条件中选择的变量
    public JobVariables contentVariable; //当前变量选择框中选择的变量
    public AddJobVariableAdapter adapter;

    public boolean saveConditions() {
        String typeStr = jobType.getText().toString();
        if (StringDecoder.a("", "").equals(typeStr)){
            showToastAndTip(StringDecoder.a("", ""));
            return false;
        }

        Job job = JobInfoUtils.getCurrentJob();
        if (job != null){
            Long lockState = job.getLockState();
            if (lockState != null && lockState == 1L) {
                showToastAndTip(StringDecoder.a("", ""));
                return false;
            }
            int typeIdx = job.getType();
            if (typeIdx > 10) {
                String typeIdxStr = String.valueOf(typeIdx);
                String first = typeIdxStr.substring(0, 1);
                String second = typeIdxStr.substring(1, 2);
                if (!StringDecoder.a("", "").equals(first)) {
                    showToastAndTip(StringDecoder.a("", ""));
                    return false;
                }
                if (StringDecoder.a("", "").equals(second)) {

                }
            }
        }
        JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
        if (conditions == null) {
            conditions = new JobOtherConditions();
        }
        Logger.logInfo(StringDecoder.a("", "") + conditions.getIdx());
        int idx = 0;
        if (typeNames!=null) {
            for (int i = 0; i < typeNames.length; i++) {
                if (typeNames[i].equals(typeStr)) {
                    idx = i;
                    break;
                }
            }
        }
        if (MyApplication.getInstance().getRunJobType() == 10 && !JobTypes.isNotErrorCode(typeCodes[idx])){
            String msg = JobTypes.getErrorMessage(typeCodes[idx]);
            showToastAndTip(msg);
            return false;
        }
        conditions.setType(typeCodes[idx]);

        switch (typeCodes[idx]) {
            case 922: {
                if (conditions.getAppContentType() == 2) {
                    if (TextUtils.isEmpty(conditions.getAppVariableName())) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                } else {
                    if (TextUtils.isEmpty(conditions.getPackageName())) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }
                break;
            }
            case 910: {
                if (conditions.getShowTextContentType() == 2) {
                    if (TextUtils.isEmpty(conditions.getShowTextVariableName())){
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }

                } else {
                    if (TextUtils.isEmpty(conditions.getText())) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }
                if (!TextUtils.isEmpty(imgcorrel.getText().toString())){
                    int correl = Integer.parseInt(imgcorrel.getText().toString());
                    if (correl > 100){
                        correl = 100;
                    }
                    if (correl<0){
                        correl = 0;
                    }
                    conditions.setIdx(correl);
                }
                break;
            }
            case 911:
            case 927:
            {
                if (TextUtils.isEmpty(conditions.getClassName())) {
                    showToastAndTip(StringDecoder.a("", ""));
                    return false;
                }
                if (conditions.getUseType() == 0) {
                    showToastAndTip(StringDecoder.a("", ""));

                    return false;
                }
                break;
            }
            case 912:
            {
                if (selectedVariable == null) {
                    showToastAndTip(StringDecoder.a("", ""));
                    return false;
                }

                if (operatorVariable == null){
                    showToastAndTip(StringDecoder.a("", ""));
                    return false;
                }

                int operatorType = operatorVariable.getType();
                if (operatorType == 118 || operatorType == 119) {
                    contentVariable = new JobVariables();
                    contentVariable.setType(412);
                }else{
                    if (contentVariable == null) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }
                int type = selectedVariable.getType();
                if (type == 1) {
                    String vname = selectedVariable.getVname();
                    if (operatorType != 101  &&
                            operatorType != 102  &&
                            operatorType != 105  &&
                            operatorType != 106  &&
                            operatorType != 118  &&
                            operatorType != 119  &&
                            operatorType != 126  &&
                            operatorType != 127  &&
                            operatorType != 128  &&
                            operatorType != 129  &&
                            operatorType != 130  &&
                            operatorType != 131  &&
                            operatorType != 133){
                        showToastAndTip(StringDecoder.a("", "") + vname + StringDecoder.a("", ""));
                        return false;
                    }
                } else if (type == 2) {
                    String vname = selectedVariable.getVname();
                    if (operatorType != 101  &&
                            operatorType != 102  &&
                            operatorType != 103  &&
                            operatorType != 104  &&
                            operatorType != 116  &&
                            operatorType != 117  &&
                            operatorType != 118  &&
                            operatorType != 119  &&
                            operatorType != 129  &&
                            operatorType != 130  &&
                            operatorType != 131  &&
                            operatorType != 133){
                        showToastAndTip(StringDecoder.a("", "") + vname + StringDecoder.a("", ""));
                        return false;
                    }
                }else if (type == 3) {
                    String vname = selectedVariable.getVname();
                    if (operatorType != 107  &&
                            operatorType != 108  &&
                            operatorType != 109  &&
                            operatorType != 110  &&
                            operatorType != 111  &&
                            operatorType != 112  &&
                            operatorType != 113  &&
                            operatorType != 114  &&
                            operatorType != 115  &&
                            operatorType != 118  &&
                            operatorType != 119  &&
                            operatorType != 129  &&
                            operatorType != 130  &&
                            operatorType != 131  &&
                            operatorType != 133){
                        showToastAndTip(StringDecoder.a("", "") + vname + StringDecoder.a("", ""));
                        return false;
                    }
                }else if (type == 4) {
                    String vname = selectedVariable.getVname();
                    if (operatorType != 105  &&
                            operatorType != 106  &&
                            operatorType != 118  &&
                            operatorType != 119  &&
                            operatorType != 129  &&
                            operatorType != 130  &&
                            operatorType != 131  &&
                            operatorType != 133){
                        showToastAndTip(StringDecoder.a("", "") + vname + StringDecoder.a("", ""));
                        return false;
                    }
                }else if (type == 5) {
                    String vname = selectedVariable.getVname();
                    if (operatorType != 118  &&
                            operatorType != 119  &&
                            operatorType != 129  &&
                            operatorType != 130  &&
                            operatorType != 131  &&
                            operatorType != 132  &&
                            operatorType != 133){
                        showToastAndTip(StringDecoder.a("", "") + vname + StringDecoder.a("", ""));
                        return false;
                    }
                }else if (type == 6) {
                    String vname = selectedVariable.getVname();
                    if ( operatorType != 120 &&
                            operatorType != 121 &&
                            operatorType != 122  &&
                            operatorType != 123  &&
                            operatorType != 124  &&
                            operatorType != 125  &&
                            operatorType != 118  &&
                            operatorType != 119  &&
                            operatorType != 129  &&
                            operatorType != 130  &&
                            operatorType != 131  &&
                            operatorType != 133){
                        showToastAndTip(StringDecoder.a("", "") + vname + StringDecoder.a("", ""));
                        return false;
                    }
                }
                int contentVtype = contentVariable.getType();
                if (contentVtype == 412){
                    conditions.setContentFrom(StringDecoder.a("", ""));
                }else if (contentVtype == 401) {
                    //固定值
                    conditions.setContentFrom(StringDecoder.a("", ""));

                    String content = variablecontent.getText().toString();
                    if (operatorType == 129 || operatorType == 130 || operatorType == 131) {
                        double m = 0;
                        try {

                            m = Double.parseDouble(content);
                        } catch (NumberFormatException e) {
                            showToastAndTip(StringDecoder.a("", ""));
                            return false;
                        }
                        conditions.setVcontent(m+"");
                    }else {
                        if (TextUtils.isEmpty(content)) {
                            showToastAndTip(StringDecoder.a("", ""));
                            return false;
                        }

                        if (type == 1) {
                            if (content.length() > 20000) {
                                showToastAndTip(StringDecoder.a("", ""));
                                return false;
                            }
                            conditions.setVcontent(content);
                        }
                        if (type == 2) {
                            if (content.length() > 19) {
                                showToastAndTip(StringDecoder.a("", ""));
                                return false;
                            }

                            double m = 0;
                            try {
                                m = Double.parseDouble(content);
                            } catch (NumberFormatException e) {
                                showToastAndTip(StringDecoder.a("", ""));
                                return false;
                            }
                            conditions.setVcontent(m+"");
                        }
                        if (type == 3) {
                            if (content.length() > 19) {
                                showToastAndTip(StringDecoder.a("", ""));
                                return false;
                            }
                            if (content.indexOf(StringDecoder.a("", ""))!= -1){
                                String[] strs = content.split(StringDecoder.a("", ""));
                                if (strs.length == 2) {
                                    double first, second;
                                    String inputF = strs[0];
                                    String inputS = strs[1];
                                    try {
                                        first = Double.parseDouble(inputF);
                                    }catch (NumberFormatException e){
                                        e.printStackTrace();
                                        showToastAndTip(StringDecoder.a("", ""));
                                        return false;
                                    }
                                    try {
                                        second = Double.parseDouble(inputS);
                                    }catch (NumberFormatException e){
                                        e.printStackTrace();
                                        showToastAndTip(StringDecoder.a("", ""));
                                        return false;
                                    }
                                    conditions.setVcontent(first+StringDecoder.a("", "")+second);
                                }else {
                                    showToastAndTip(StringDecoder.a("", ""));
                                    return false;
                                }

                            }else {
                                //不包含，转成数字
                                double m = 0;
                                try {
                                    m = Double.parseDouble(content);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                    showToastAndTip(StringDecoder.a("", ""));
                                    return false;
                                }
                                conditions.setVcontent(m+"");
                            }
                        }

                        if (type == 4) {
                            if (content.length() > 10000) {
                                showToastAndTip(StringDecoder.a("", ""));
                                return false;
                            }
                        }
                        if (type == 5) {
                            if (content.length() > 19) {
                                showToastAndTip(StringDecoder.a("", ""));
                                return false;
                            }
                            double m = 0;
                            try {
                                m = Double.parseDouble(content);
                            } catch (NumberFormatException e) {
                                showToastAndTip(StringDecoder.a("", ""));
                                return false;
                            }
                            conditions.setVcontent(m+"");
                        }
                        if (type == 6) {
                            DateFormat dataFormat = new SimpleDateFormat(StringDecoder.a("", ""));
                            String dateStr = content;
                            if (content.length() <= 18){
                                String  todayStr= new SimpleDateFormat(StringDecoder.a("", "")).format(new Date());
                                dateStr = todayStr+" "+content;
                            }

                            try{
                                Date date = dataFormat.parse(dateStr);
                            }catch (ParseException e){
                                showToastAndTip(StringDecoder.a("", ""));
                                return false;
                            }
                            conditions.setVcontent(content+"");
                        }
                    }
                }else{  //选择了变量
                    int contentType = contentVariable.getType();
                    String vname = contentVariable.getVname();

                    if (operatorType != 129 && operatorType != 130 && operatorType != 131) {
                        if (operatorType == 132) {
                            if (conditions.getImgcorrelContentType() == 2) {
                                if (TextUtils.isEmpty(conditions.getImgcorrelVariableName())) {
                                    showToastAndTip(StringDecoder.a("", ""));
                                    return false;
                                }
                            } else {
                                String similarity = variablesimilarity.getText().toString();
                                int correl;
                                try {
                                    correl = Integer.parseInt(similarity);
                                } catch (NumberFormatException e) {
                                    showToastAndTip(StringDecoder.a("", ""));
                                    return false;
                                }
                                if (correl < 1 || correl > 100) {
                                    showToastAndTip(StringDecoder.a("", ""));
                                    return false;
                                }
                                conditions.setIdx(correl);
                            }
                            if (contentVariable == null) {
                                showToastAndTip(StringDecoder.a("", ""));
                                return false;
                            }
                            if (type == 5 && contentType != 5) {
                                showToastAndTip(StringDecoder.a("", "") + vname + StringDecoder.a("", ""));
                                return false;
                            }
                        } else if (operatorType == 133) {
                            if (contentVariable == null) {
                                showToastAndTip(StringDecoder.a("", ""));
                                return false;
                            }
                            Logger.logInfo(StringDecoder.a("", "") + contentVariable.getCikuName());
                            conditions.setClassId("" + contentVariable.getCikuId());
                            conditions.setClassName(contentVariable.getCikuName());
                        } else if (type == 2) {
                            if (contentType == 1) {
                                showToastAndTip(StringDecoder.a("", "") + vname + StringDecoder.a("", ""));
                                return false;
                            }
                            if (contentType == 3) {
                                showToastAndTip(StringDecoder.a("", "") + vname + StringDecoder.a("", ""));
                                return false;
                            }
                            if (contentType == 4) {
                                showToastAndTip(StringDecoder.a("", "") + vname + StringDecoder.a("", ""));
                                return false;
                            }
                            if (contentType == 5) {
                                showToastAndTip(StringDecoder.a("", "") + vname + StringDecoder.a("", ""));
                                return false;
                            }
                            if (contentType == 6) {
                                showToastAndTip(StringDecoder.a("", "") + vname + StringDecoder.a("", ""));
                                return false;
                            }
                        } else if (type == 3) {
                            if (contentType == 1) {
                                showToastAndTip(StringDecoder.a("", "") + vname + StringDecoder.a("", ""));
                                return false;
                            }
                            if (contentType == 4) {
                                showToastAndTip(StringDecoder.a("", "") + vname + StringDecoder.a("", ""));
                                return false;
                            }
                            if (contentType == 5) {
                                showToastAndTip(StringDecoder.a("", "") + vname + StringDecoder.a("", ""));
                                return false;
                            }
                            if (contentType == 6) {
                                showToastAndTip(StringDecoder.a("", "") + vname + StringDecoder.a("", ""));
                                return false;
                            }
                        } else if (type == 6) {
                            if (contentType != 6) {
                                showToastAndTip(StringDecoder.a("", "")+ vname+StringDecoder.a("", ""));
                                return false;
                            }
                        }
                    } else if (contentType != 2) {
                        showToastAndTip(StringDecoder.a("", "") + vname + StringDecoder.a("", ""));
                        return false;
                    }
                    conditions.setContentFrom(contentVariable.getType()+"");
                    conditions.setVcontent(contentVariable.getVname());
                }
                conditions.setVname(selectedVariable.getVname());
                conditions.setVoperater(operatorVariable.getType()+"");

                if (TextUtils.isEmpty(conditions.getVname())) {
                    showToastAndTip(StringDecoder.a("", ""));
                    return false;
                }
                if (TextUtils.isEmpty(conditions.getContentFrom())) {
                    showToastAndTip(StringDecoder.a("", ""));
                    return false;
                }
                if (operatorType != 132) {
                    if (operatorType == 133) {
                        if (contentVariable == null) {
                            showToastAndTip(StringDecoder.a("", ""));
                            return false;
                        }
                    } else if (contentVtype != 412 && TextUtils.isEmpty(conditions.getVcontent())) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }
                if (TextUtils.isEmpty(conditions.getVoperater())) {
                    showToastAndTip(StringDecoder.a("", ""));
                    return false;
                }
                break;
            }

            case 914: {
                if (conditions.getShowTextContentType() == 2) {
                    if (TextUtils.isEmpty(conditions.getShowTextVariableName())) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                } else {
                    if (TextUtils.isEmpty(conditions.getText())) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }
                break;
            }

            case 913: {  //判断时间能否解析正确

                if (conditions.getTimeformContentType() == 2) {
                    if (TextUtils.isEmpty(conditions.getTimeformVariableName())) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }else{
                    String textStr = conditions.getText();
                    if (TextUtils.isEmpty(textStr)) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                    String msg = StringDecoder.a("", "");
                    if (textStr.length() == 19 || textStr.length() == 8) {
                        DateFormat dataFormat = new SimpleDateFormat(StringDecoder.a("", ""));
                        if (textStr.length() <= 18){
                            String  todayStr= new SimpleDateFormat(StringDecoder.a("", "")).format(new Date());
                            textStr = todayStr+" "+textStr;
                        }
                        try{
                            Date date = dataFormat.parse(textStr);
                        }catch (ParseException e){
                            showToastAndTip(msg);
                            return false;
                        }
                    }else{
                        showToastAndTip(msg);
                        return false;
                    }
                }
                break;
            }

            case 918: {
                if (conditions.getShowTextContentType() == 2) {
                    if (TextUtils.isEmpty(conditions.getShowTextVariableName())) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }else{
                    if (TextUtils.isEmpty(conditions.getText())) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }
                if (!TextUtils.isEmpty(imgcorrel.getText().toString())){
                    int correl = Integer.parseInt(imgcorrel.getText().toString());
                    if (correl > 100){
                        correl = 100;
                    }
                    if (correl<0){
                        correl = 0;
                    }
                    conditions.setIdx(correl);
                }

                break;
            }

            case 915: {

                if (TextUtils.isEmpty(conditions.getClassName())) {
                    showToastAndTip(StringDecoder.a("", ""));
                    return false;
                }
                break;
            }

            case 916: {
                if (conditions.getRunNumContentType() == 2) {
                    if (TextUtils.isEmpty(conditions.getRunNumVariableName())) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }else {
                    if (TextUtils.isEmpty(conditions.getText())) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }
                break;
            }
            case 917: {
                if (conditions.getShowImgContentType() == 2) {
                    if (TextUtils.isEmpty(conditions.getShowImgVariableName())) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }else{
                    if (TextUtils.isEmpty(conditions.getText())) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }
                if (!TextUtils.isEmpty(imgcorrel.getText().toString())){
                    int correl = Integer.parseInt(imgcorrel.getText().toString());
                    conditions.setIdx(correl <= 100 ? correl : 100);
                }else{
                    conditions.setIdx(90);
                }
                break;
            }
            case 919: {

                if (TextUtils.isEmpty(conditions.getStepStr())) {
                    showToastAndTip(StringDecoder.a("", ""));
                    return false;
                }

                if (conditions.getRunNumContentType() == 2) {
                    if (TextUtils.isEmpty(conditions.getRunNumVariableName())) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }else {
                    if (TextUtils.isEmpty(conditions.getText())) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }

                    String str0 = conditions.getText().trim();
                    Integer num1 = null, num2=null;
                    if (!TextUtils.isEmpty(str0)) {
                        if (str0.indexOf(StringDecoder.a("", "")) != -1) {
                            Pattern p = Pattern.compile(StringDecoder.a("", ""));
                            Matcher m = p.matcher(str0);
                            if (m.matches()) {
                                String[] strs = str0.split(StringDecoder.a("", ""));
                                String inputF = strs[0];
                                String inputS = strs[1];
                                try {
                                    num1 = Integer.parseInt(inputF);
                                    num2 = Integer.parseInt(inputS);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }

                            }
                        }else {
                            try {
                                num1 = Integer.parseInt(str0);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }

                        }

                        if (num1 == null && num2 == null ){
                            showToastAndTip(StringDecoder.a("", ""));
                            return false;
                        }else {
                            if (num1 != null && num1 <= 0) {
                                showToastAndTip(StringDecoder.a("", ""));
                                return false;
                            }

                            if (num2 != null && num2 <= 0) {
                                showToastAndTip(StringDecoder.a("", ""));
                                return false;
                            }

                            String value = null;
                            if (num1 != null) {
                                value = num1+"";
                            }
                            if (num2 != null) {
                                value = num1+StringDecoder.a("", "") +num2;
                            }
                            conditions.setText(value);

                        }
                    } else {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }
                break;
            }
            case 920:
                if (TextUtils.isEmpty(conditions.getText())) {
                    showToastAndTip(StringDecoder.a("", ""));

                    return false;
                }
                if (!TextUtils.isEmpty(imgcorrel.getText().toString())){
                    int correl = Integer.parseInt(imgcorrel.getText().toString());
                    conditions.setIdx(correl <= 100 ? correl : 100);
                }else{
                    conditions.setIdx(90);
                }
                break;

            case 921: {
                if (conditions.getPointColorIndexContentType() == 2) {
                    if (TextUtils.isEmpty(conditions.getPointColorIndexVariableName())) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }else{
                    if (conditions.getPointx() == 0 && conditions.getPointy() == 0) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }

                if (TextUtils.isEmpty(conditions.getClassId())) {
                    showToastAndTip(StringDecoder.a("", ""));
                    return false;
                }
                break;
            }

            case 925: {

                if (conditions.getShowTextContentType() == 2) {
                    if (TextUtils.isEmpty(conditions.getShowTextVariableName())) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }else{
                    if (TextUtils.isEmpty(conditions.getText())) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }

                break;
            }
            case 924: {

                if (conditions.getAreaContentType() == 2) {
                    if (conditions.getAreaLTVariableName() == null) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }else {
                    float xl = conditions.getLeft();
                    float yb = conditions.getBottom();

                    if (xl == 0 || yb == 0) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }
                if (conditions.getCheckTimeContentType() == 2) {
                }else{
                    int time = conditions.getJiangeTime();
                    if (time>0 && time < 20){
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }
                break;
            }

            case 923: {

                if (conditions.getShowTextContentType() == 2) {
                    if (TextUtils.isEmpty(conditions.getShowTextVariableName())) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }else {
                    if (TextUtils.isEmpty(conditions.getText())) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }
                break;
            }
            case 926: {
                if (conditions.getSubConditions() == null) {
                    conditions.setSubConditions(new ArrayList<>());
                }
                if (!isConditionValid(conditions)) return false;

                break;
            }

            default:
                showToastAndTip(StringDecoder.a("", ""));
                return false;
        }

        /****************************公共内容***********************/
        if (conditions.getIntervalContentType() == 2) {
            if (conditions.getIntervalVariableName() == null) {
                showToastAndTip(StringDecoder.a("", ""));
                return false;
            }

        } else {
            int intervalTime = conditions.getIntervalTime();
            if (intervalTime <= 0) {
                showToastAndTip(StringDecoder.a("", ""));
                return false;
            }

            String intervalunit = conditions.getIntervalunit();
            if (StringDecoder.a("", "").equals(intervalunit)){
                if (intervalTime < 3) {
                    showToastAndTip(StringDecoder.a("", ""));
                    return false;
                }
            }
        }

        int matchResultType = conditions.getMatchResultType();

        if (JobInfoUtils.isConditionRunning || adapter == null){

        }else{
            List<JobVariables> list = adapter.getData();
            if (list != null && list.size()>0) {
                String message = MyApplication.getInstance().getVariableUtil().validateOperators(list, variableList);
                if (message != null){
                    showToastAndTip(message);
                    return false;
                }
                String varia = JsonUtils.toJson(list);
                conditions.setVariableOperator(varia);
            }else {
                conditions.setVariableOperator(null);
            }
        }

        switch (matchResultType) {
            case 903:
                if (TextUtils.isEmpty(conditions.getJumpStr())) {
                    showToastAndTip(StringDecoder.a("", ""));
                    return false;
                }
                break;
            case 904:
                Long currJobId = conditions.getRunJobId();
                if (currJobId == null) {
                    showToastAndTip(StringDecoder.a("", ""));
                    return false;
                }
                if (dialogHelper == null) {
                    dialogHelper = new DbManager();
                }
                if (dialogHelper.loadJob(currJobId) == null) {
                    showToastAndTip(StringDecoder.a("", ""));
                    return false;
                }
                break;
            case 910: {
                if (conditions.getSystipsContentType() == 2) {
                    if (TextUtils.isEmpty(conditions.getSystipsVariableName())) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }else {
                    if (TextUtils.isEmpty(conditions.getSystipstext())) {
                        showToastAndTip(StringDecoder.a("", ""));
                        return false;
                    }
                }
                break;
            }
        }

        if (JobInfoUtils.exceedsByteLimit(conditions, 1024L * 1024L * 2)){
            //2097152b 2M
            String msg = StringDecoder.a("", "");
            showTipPopup(msg);
            return false;
        }

        if (JobInfoUtils.isConditionRunning){
            Deque<JobInfoUtils.ConditionTask> conditionStack = JobInfoUtils.conditionStack;
            if (!conditionStack.isEmpty()) {
                JobInfoUtils.ConditionTask conditionTask =  conditionStack.peek();
                List<JobOtherConditions> subConditions = conditionTask.subConditions;
                if (subConditions==null){
                    subConditions = new ArrayList<>();
                }
                Integer currCycleNum = JobInfoUtils.getCycleNumOverride();

                String subConditionStr = JsonUtils.toJson(conditions);
                JobOtherConditions subCondition = JsonUtils.fromJson(subConditionStr, JobOtherConditions.class);
                if (subCondition != null){
                    //添加到到conditionStack的栈顶conditionTask的subConditions中
                    if (currCycleNum != null && currCycleNum >=0 && currCycleNum < subConditions.size()) {
                        subConditions.set(currCycleNum, subCondition);
                    }else{
                        subConditions.add(subCondition);
                    }
                }
                if (conditionTask.conditions != null){
                    conditionTask.conditions.setSubConditions(subConditions);
                    JobInfoUtils.setExtraConditions(conditionTask.conditions);
                }
                return true;
            }
        }
        conditions.setTempId(System.currentTimeMillis());
        List<JobOtherConditions> conditionsList = new ArrayList<>();
        conditionsList.add(conditions);

        String json = JsonUtils.toJson(conditionsList);

        Logger.logInfo(StringDecoder.a("", "") + json);
        List<JobInfo> list = JobInfoUtils.getJobList();
        if (list != null) {
            int currIdx = JobInfoUtils.getMatchCount();
            if (list.size() > currIdx) {
                JobInfo jobInfo = list.get(currIdx);
                jobInfo.setOtherConditions(json);
            }else{
                activity.showToastTips(StringDecoder.a("", ""));
            }
        }
        JobInfoUtils.setExtraConditions(null);
        return true;
    }

}
