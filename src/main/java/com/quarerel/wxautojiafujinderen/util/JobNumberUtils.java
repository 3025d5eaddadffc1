package com.quarerel.wxautojiafujinderen.util;

import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.RunMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class JobNumberUtils {

    public static Random random;

    /**
     * 去json里拿数字输入
     */
    public static int getInputNumber(JobInfo jobInfo,int lastNum,Long startDate,Long endDate){

        if(jobInfo==null){
            return lastNum;
        }

        String stepName=jobInfo.getStepName();

        JobOtherConfig runJobOtherConfig=jobInfo.getRunJobOtherConfig();

        if(runJobOtherConfig==null&&stepName!=null){
            runJobOtherConfig= JsonUtils.fromJson(stepName,JobOtherConfig.class);
        }

        if(runJobOtherConfig!=null){
            if(runJobOtherConfig.getInputNumContentType()==2) {
                String variableName = runJobOtherConfig.getInputNumVariableName();
                com.quarerel.wxautojiafujinderen.model.JobVariables jobVariables = RunJobVariableUtil.getJobVariable(variableName);
                lastNum = 0;
                if(jobVariables!=null) {
                    String contentOfVariable = jobVariables.getVcontent();
                    if(contentOfVariable==null){
                        contentOfVariable="";
                    }
                    if(!TextUtils.isEmpty(contentOfVariable)) {
                        try {
                            lastNum = Integer.parseInt(contentOfVariable);
                        } catch (Exception e) {
                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG
                                    , StrHelper.StringDecoder.decode("", "")+ variableName + StrHelper.StringDecoder.decode("", ""), startDate, endDate));
                        }
                    }
                }else{
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StrHelper.StringDecoder.decode("", "") + variableName + StrHelper.StringDecoder.decode("", ""), startDate, endDate));
                }
            }
        }

        return lastNum;
    }

    /**
     * 解析字符数字 -1 首个 -2 尾个
     */
    public static List<Integer> parseNumberSpec(String inputNum,int lastNum,int maxPosition
            ,int inputNumType) {
        //最大索引值
        if(maxPosition==0){
            return null;
        }
        //-1 首个
        //-2 尾个
        //-3 随机
        Map<Integer,Integer> mapIndexNum=new HashMap<>();
        if(inputNum!=null){
            //存放输入的数字
            List<Integer> listNumTemp = new ArrayList<>();
            boolean hasFirstItem=false;
            boolean hasLastItem=false;
            boolean hasRandomItem=false;

            if(inputNum.indexOf(StrHelper.StringDecoder.decode("", ""))!=-1){
                String[] items=inputNum.split(StrHelper.StringDecoder.decode("", ""));
                for (String item:items){
                    if(TextUtils.isEmpty(item)){
                        continue;
                    }
                    if(item.indexOf(StrHelper.StringDecoder.decode("", ""))!=-1 && (item.indexOf(StrHelper.StringDecoder.decode("", ""))!=0 || (item.indexOf(StrHelper.StringDecoder.decode("", ""))==0 && item.length()<=1))){
                        continue;
                    }

                    try {
                        double num = Double.parseDouble(item);
                        int indexNum=num!=0.0?(int)num:0;

                        if(indexNum<-3){
                            continue;
                        }

                        listNumTemp.add(indexNum);

                        //-1 首个
                        if(indexNum==-1){
                            hasFirstItem=true;
                        }
                        //-2 尾个
                        if(indexNum==-2){
                            hasLastItem=true;
                        }

                        //-3 随机
                        if(indexNum==-3){
                            hasRandomItem=true;
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                        continue;
                    }
                }
            }else if(inputNum.indexOf(StrHelper.StringDecoder.decode("", ""))==-1 || (inputNum.indexOf(StrHelper.StringDecoder.decode("", ""))==0 && inputNum.length()>1)){
                //单个数字
                try {
                    double num = Double.parseDouble(inputNum);
                    int indexNum=num!=0.0?(int)num:0;

                    if(indexNum>=-3){
                        listNumTemp.add(indexNum);

                        //-1 首个
                        if(indexNum==-1){
                            hasFirstItem=true;
                        }
                        //-2 尾个
                        if(indexNum==-2){
                            hasLastItem=true;
                        }

                        //-3 随机
                        if(indexNum==-3){
                            hasRandomItem=true;
                        }
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            Logger.logInfo(StrHelper.StringDecoder.decode("", "")+listNumTemp.toString());
            Logger.logInfo(StrHelper.StringDecoder.decode("", "")+maxPosition);

            if(inputNumType==1){

                //补集时
                //将范围数字全部加入集合
                // 1 - maxPosition
                Logger.logInfo(StrHelper.StringDecoder.decode("", ""));
                for(int i=1;i<=maxPosition;i++){
                    int indexNum=i;
                    mapIndexNum.put(indexNum,indexNum);
                }

                //计算补集
                //首个
                if(hasFirstItem){
                    mapIndexNum.remove(1);
                }
                //尾个
                if(hasLastItem){
                    mapIndexNum.remove(maxPosition);
                }
                //随机
                if(hasRandomItem){
                    if(random==null){
                        random=new Random();
                    }
                    int randomIndex=random.nextInt(maxPosition)+1;
                    mapIndexNum.remove(randomIndex);
                }

                //普通数字
                for(Integer num:listNumTemp){
                    mapIndexNum.remove(num);
                }

                if(mapIndexNum.size()==0){
                    //补集为空时直接返回空集合
                    return new ArrayList<>();
                }
            }else{

                for(Integer num:listNumTemp){

                    //首个
                    if(num==-1){
                        //得到首个坐标
                        mapIndexNum.put(1,1);
                        continue;
                    }

                    //尾个
                    if(num==-2){
                        //得到尾个坐标
                        mapIndexNum.put(maxPosition,maxPosition);
                        continue;
                    }

                    //随机
                    if(num==-3){
                        if(random==null){
                            random=new Random();
                        }
                        int randomIndex=random.nextInt(maxPosition)+1;
                        //随机返回一个索引
                        mapIndexNum.put(randomIndex,randomIndex);
                        continue;
                    }

                    //普通数字
                    mapIndexNum.put(num,num);
                }
            }

        }else{

            //指定单个数字
            if(lastNum==-1){
                //首个
                mapIndexNum.put(1,1);
            }else if(lastNum==-2){
                //尾个
                mapIndexNum.put(maxPosition,maxPosition);
            }else if(lastNum==-3){
                if(random==null){
                    random=new Random();
                }
                int randomIndex=random.nextInt(maxPosition)+1;
                //随机
                mapIndexNum.put(randomIndex,randomIndex);
            }else if(lastNum<-3){
                //止步
                return new ArrayList<>();
            }else{
                //普通数字
                mapIndexNum.put(lastNum,lastNum);
            }
        }

        List<Integer> listNum = new ArrayList<>(mapIndexNum.keySet());

        Logger.logInfo(StrHelper.StringDecoder.decode("", "")+listNum.toString());

        return listNum;
    }

    /**
     * 解析字符数字 -1 首个 -2 尾个
     * 变量类型为2时优先取变量中的数字，否则使用 inputNum
     */
    public static List<Integer> resolveNumberList(String inputNumVariableName, int inputNumContentType, String inputNum
            , int lastNum, int maxPosition, int inputNumType, Long startDate, Long endDate) {
        String inputNumVariableNameOfDB=inputNumVariableName;
        StringBuilder inputNumVariableContentStringBuilder=new StringBuilder();
        if(inputNumContentType==2) {
            Job job=JobInfoUtils.getCurrentJob();
            Long jobId=null;
            if(job!=null){
                jobId=job.getId();
            }
            if(!inputNumVariableName.startsWith(StrHelper.StringDecoder.decode("", "")) && jobId!=null){
                inputNumVariableNameOfDB=jobId+StrHelper.StringDecoder.decode("", "")+inputNumVariableName;
            }
            Map<String, JobVariables> variableMap= JobRunUtils.getJobVariablesMap();

            JobVariables jobVariables=variableMap!=null&&inputNumVariableNameOfDB!=null?variableMap.get(inputNumVariableNameOfDB):null;
            if(jobVariables==null){
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StrHelper.StringDecoder.decode("", ""), startDate, endDate));
            }else {
                String variableContentOfDB=jobVariables.getVcontent();
                if(variableContentOfDB!=null) {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StrHelper.StringDecoder.decode("", "") + inputNumVariableName + StrHelper.StringDecoder.decode("", "") + variableContentOfDB, startDate, endDate));
                }
                int type=jobVariables.getType();
                if(type==2){
                    if(!TextUtils.isEmpty(variableContentOfDB)) {
                        try {
                            double num = Double.parseDouble(variableContentOfDB);
                            if(num!=0.0) {
                                inputNumVariableContentStringBuilder.append((int)num + "");
                            }
                        } catch (Exception e) {
                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StrHelper.StringDecoder.decode("", ""), startDate, endDate));
                            e.printStackTrace();
                        }
                    }
                }else if(type==1){
                    if(!TextUtils.isEmpty(variableContentOfDB)) {
                        if (variableContentOfDB.indexOf(StrHelper.StringDecoder.decode("", "")) != -1) {
                            String[] items = variableContentOfDB.split(StrHelper.StringDecoder.decode("", ""));
                            for (String item : items) {
                                try {
                                    double num = Double.parseDouble(item);
                                    if(num!=0.0) {
                                        inputNumVariableContentStringBuilder.append((int) num + StrHelper.StringDecoder.decode("", ""));
                                    }
                                } catch (Exception e) {
                                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StrHelper.StringDecoder.decode("", ""), startDate, endDate));
                                    e.printStackTrace();
                                }
                            }
                            if(inputNumVariableContentStringBuilder.toString().length()>0){
                                inputNumVariableContentStringBuilder.deleteCharAt(inputNumVariableContentStringBuilder.length()-1);
                                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StrHelper.StringDecoder.decode("", "") + inputNumVariableContentStringBuilder.toString(), startDate, endDate));
                            }
                        } else {
                            try {
                                double num = Double.parseDouble(variableContentOfDB);
                                if(num!=0.0) {
                                    inputNumVariableContentStringBuilder.append((int) num + "");
                                }
                            } catch (Exception e) {
                                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StrHelper.StringDecoder.decode("", ""), startDate, endDate));
                                e.printStackTrace();
                            }
                        }
                    }
                }

            }
            if(inputNumVariableContentStringBuilder.toString().length()>0){
                inputNum=inputNumVariableContentStringBuilder.toString();
                lastNum=0;
            }
        }

        if(TextUtils.isEmpty(inputNum)){
            return null;
        }

        return  parseNumberSpec(inputNum,lastNum,maxPosition,inputNumType);

    }

    public static boolean hasValidNumber(String inputNumVariableName, int inputNumContentType, String inputNum, int lastNum, int inputNumType) {
        boolean valid=false;
        if(inputNumContentType==2) {
            String inputNumVariableNameOfDB=inputNumVariableName;
            Job job=JobInfoUtils.getCurrentJob();
            Long jobId=null;
            if(job!=null){
                jobId=job.getId();
            }
            if(!inputNumVariableName.startsWith(StrHelper.StringDecoder.decode("", "")) && jobId!=null){
                inputNumVariableNameOfDB=jobId+StrHelper.StringDecoder.decode("", "")+inputNumVariableName;
            }
            Map<String, JobVariables> variableMap= JobRunUtils.getJobVariablesMap();

            JobVariables jobVariables=variableMap!=null?variableMap.get(inputNumVariableNameOfDB):null;
            if(jobVariables!=null) {
                String variableContentOfDB=jobVariables.getVcontent();
                int type=jobVariables.getType();
                if(type==2) {
                    if(!TextUtils.isEmpty(variableContentOfDB)) {
                        if(inputNumType==1){
                            Logger.logInfo(StrHelper.StringDecoder.decode("", ""));
                            //存在补集  变量认定有效
                            return true;
                        }
                        try {
                            double num = Double.parseDouble(variableContentOfDB);
                            int indexNum=num!=0.0?(int)num:0;
                            if(indexNum>=1 || indexNum==-1 || indexNum==-2 || indexNum==-3) {
                                valid = true;
                            }else{
                                valid = false;
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            valid = false;
                        }
                    }
                }else if(type==1){
                    //可能是任意字符串 但包含数字
                    if (!TextUtils.isEmpty(variableContentOfDB)) {
                        if(inputNumType==1){
                            Logger.logInfo(StrHelper.StringDecoder.decode("", ""));
                            //存在补集  变量认定有效
                            return true;
                        }
                        if (variableContentOfDB.indexOf(StrHelper.StringDecoder.decode("", "")) != -1) {
                            String[] items = variableContentOfDB.split(StrHelper.StringDecoder.decode("", ""));
                            for (String item : items) {
                                try {
                                    double num = Double.parseDouble(item);
                                    int indexNum=num!=0.0?(int)num:0;
                                    if(indexNum>=1 || indexNum==-1 || indexNum==-2 || indexNum==-3) {
                                        valid = true;
                                        break;
                                    }else{
                                        valid = false;
                                        continue;
                                    }
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                    valid = false;
                                }
                            }
                        }else{
                            try {
                                double num = Double.parseDouble(variableContentOfDB);
                                int indexNum=num!=0.0?(int)num:0;
                                if(indexNum>=1 || indexNum==-1 || indexNum==-2 || indexNum==-3) {
                                    valid = true;
                                }else{
                                    valid = false;
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                                valid = false;
                            }
                        }
                    }
                }
            }
        }

        //兼容inputNum
        if(inputNum==null){
            if(lastNum>=1 || lastNum==-1 || lastNum==-2 || lastNum==-3) {
                return true;
            }
            return valid;
        }

        if(inputNumType==1){
            Logger.logInfo(StrHelper.StringDecoder.decode("", ""));
            //存在补集 认定有效
            return true;
        }

        if(inputNum.indexOf(StrHelper.StringDecoder.decode("", ""))!=-1){
            String[] items=inputNum.split(StrHelper.StringDecoder.decode("", ""));
            for (String item:items){
                if(TextUtils.isEmpty(item)){
                    continue;
                }
                if(item.indexOf(StrHelper.StringDecoder.decode("", ""))!=-1 && (item.indexOf(StrHelper.StringDecoder.decode("", ""))!=0 || (item.indexOf(StrHelper.StringDecoder.decode("", ""))==0 && item.length()<=1))){
                    continue;
                }

                try {
                    double num = Double.parseDouble(item);
                    int indexNum=num!=0.0?(int)num:0;
                    if(indexNum>=1 || indexNum==-1 || indexNum==-2 || indexNum==-3) {
                        valid = true;
                        break;
                    }
                }catch (NumberFormatException e){
                    e.printStackTrace();
                }
            }
        }else if(inputNum.indexOf(StrHelper.StringDecoder.decode("", ""))==-1 || (inputNum.indexOf(StrHelper.StringDecoder.decode("", ""))==0 && inputNum.length()>1)){
            //单个
            try {
                double num = Double.parseDouble(inputNum);
                int indexNum=num!=0.0?(int)num:0;
                if(indexNum>=1 || indexNum==-1 || indexNum==-2 || indexNum==-3) {
                    valid = true;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        return valid;
    }
}
