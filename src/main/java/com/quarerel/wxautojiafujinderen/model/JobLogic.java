package com.quarerel.wxautojiafujinderen.model;

import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.JsonUtils;

import java.util.List;

import v3.StringDecoder;

public class JobLogic {
    private int succType;//成功判定方式
    private String succTypeStr;
    private int offsetX;
    private int offsetY;
    private int clickNum;//点几下
    private double clickNumTime;//总共点击几下的时间
    private int succJumpNum;//下一个任务的号码
    private float succMoveToX;
    private float succMoveToY;
    private int moveTargetType;
    private String moveTargetOutputId;
    private String moveTargetToOutputId;
    private String runJobTitle;//自定义任务开始的名称
    private Long runJobId;
    private int succActionAll;
    private int succActionNum;
    private int succActionNumReverse;
    private String succActionNumStr;//开始到结束随机数
    private String succActionNumTime;
    private String succVariableName;//成功后的变量
    private int errJumpNum;//失败后跳转到第几个
    private int tryNum;//点击多少次后因失败而跳转
    private double tryNumTime;
    private String outputId;//输出变量
    private String content;
    private String des;//备注
    private String other;
    private int tryErrType;
    private int tryErrJumpNum;//错误跳转
    private String tryErrTypeStr;
    private Long duration;//当前任务已耗时
    private String durationArea;//时间具体的区域，
    private String runErrJobTitle;//错误的任务名称
    private Long runErrJobId;//执行的错误的任务ID
    private String runErrTryJobTitle;//点击运行后没找到任务，运行失败任务名
    private Long runErrTryJobId;//点击运行后没找到任务，获取的任务ID
    private String runSuccTryJobTitle;//点击运行后成功，指定任务名
    private Long runSuccTryJobId;//点击运行后成功，指定任务ID
    private String runErrJobStartStep;//点击运行后失败第几步开始
    private String runJobStartStep;//点击运行后成功第几步开始
    private String runErrTryJobStartStep;
    private String runSuccTryJobStartStep;

    private List<JobLogic> succTypeList;

    //判断出错的类型
    private int errType;
    private String errTypeStr;

    private float roundPointX;
    private float roundPointY;
    private int roundPointContentType;
    private String roundPointVariableName;

    //区域点击
    private String areaClickLTVariableName;
    private String areaClickRBVariableName;
    private int areaClickContentType;

    //模拟的坐标偏移量
    private int pianyixContentType;
    private String pianyixVariableName;
    private int pianyiyContentType;
    private String pianyiyVariableName;

    //    图片匹配
    private long matchImgGroupId; //图片匹配的组别ID
    private String matchImgGroupTitle; //图片匹配的组别名称
    private int matchImgContentType; //图片匹配控制类型
    private String matchImgVariableName; //图片匹配变量名
    //    单点测滑
    private int flowSuccRandomflr;
    private int flowSuccRandomfud;

    private int flowSuccRandomflrContentType;
    private String flowSuccRandomflrVariableName;
    private int flowSuccRandomfudContentType;
    private String flowSuccRandomfudVariableName;

    private int trySuccType;
    private String trySuccTypeStr;
    private int trySuccJumpNum;
    private String trySuccJumpStr;
    private int trySuccNum;

    private int tryNumContentType;
    private String tryNumVariableName;
    private int tryNumTimeContentType;
    private String tryNumTimeVariableName;
    private int trySuccNumContentType;
    private String trySuccNumVariableName;
    private double trySuccNumTime;
    private int trySuccNumTimeContentType;
    private String trySuccNumTimeVariableName;
    private int succwaitContentType;
    private String succwaitVariableName;
    private String succwaitArea;
    private String errwaitArea;
    private int succJumpContentType;
    private String succJumpVariableName;
    private int errwaitContentType;
    private String errwaitVariableName;
    private int errJumpContentType;
    private String errJumpVariableName;
    //失败跳转
    private String errJumpStr;
    //成功跳转
    private String succJumpStr;
    private int trySuccJumpContentType;
    private String trySuccJumpVariableName;
    //错误跳转
    private String tryErrJumpStr;
    private int tryErrJumpContentType;
    private String tryErrJumpVariableName;
    private int succActionNumTimeContentType;
    private String succActionNumTimeVariableName;
    //    流程执情况判定
    private int flowSuccCheckNum;
    private int clickNumContentType;
    private String clickNumVariableName;
    private int clickNumTimeContentType;
    private String clickNumTimeVariableName;
    private int chixutimeContentType;
    private String chixutimeVariableName;
    private int imgcorrelContentType;
    private String imgcorrelVariableName;
    private int operatorNumContentType;
    private String operatorNumVariableName;
    //限定区域匹配颜色支持
    private String matchroundArea;
    private int matchroundAreaContentType;
    private String matchroundAreaVariableName;
    List<JobOtherConditions> matchroundConditions;
    private int matchroundType;
    private int jinyong;
    //匹配图片超时时间
    private String matchouttimeArea;
    private int matchouttimeContentType;
    private String matchouttimeVariableName;
    private String matchOutTimeTypeStr;

    public static JobLogic getJobLogic() {
        JobLogic jobLogic = null;
        if (JobInfoUtils.getCurrentJobInfo() != null) {
            Logger.logInfo(StringDecoder.decode("", ""));
            String contentDescription = JobInfoUtils.getCurrentJobInfo().getContentDescription();
            if (contentDescription != null && contentDescription.indexOf(StringDecoder.decode("", "")) != -1) {
                jobLogic = JsonUtils.fromJson(contentDescription, JobLogic.class);
            }
        }
        if (jobLogic == null) {
            jobLogic = new JobLogic();
        }
        return jobLogic;
    }

    public static void setJobLogic(JobLogic attributes) {
        if (JobInfoUtils.getCurrentJobInfo() != null) {
            String atrstr = JsonUtils.toJson(attributes);
            Logger.logError(StringDecoder.decode("", "") + atrstr);
            JobInfoUtils.getCurrentJobInfo().setContentDescription(atrstr);
        }
    }

    public static JobLogic getBean(String jsonStr) {
        if (jsonStr == null) {
            return null;
        }
        return JsonUtils.fromJson(jsonStr, JobLogic.class);
    }

    public int getAreaClickContentType() {
        return areaClickContentType;
    }

    public String getAreaClickLTVariableName() {
        return areaClickLTVariableName;
    }

    public String getAreaClickRBVariableName() {
        return areaClickRBVariableName;
    }

    public int getChixutimeContentType() {
        return chixutimeContentType;
    }

    public String getChixutimeVariableName() {
        return chixutimeVariableName;
    }

    public int getClickNum() {
        return clickNum;
    }

    public int getClickNumContentType() {
        return clickNumContentType;
    }

    public double getClickNumTime() {
        return clickNumTime;
    }

    public int getClickNumTimeContentType() {
        return clickNumTimeContentType;
    }

    public String getClickNumTimeVariableName() {
        return clickNumTimeVariableName;
    }

    public String getClickNumVariableName() {
        return clickNumVariableName;
    }

    public String getContent() {
        return content;
    }

    public String getDes() {
        return des;
    }

    public Long getDuration() {
        return duration;
    }

    public String getDurationArea() {
        return durationArea;
    }

    public int getErrJumpContentType() {
        return errJumpContentType;
    }

    public int getErrJumpNum() {
        return errJumpNum;
    }

    public String getErrJumpStr() {
        return errJumpStr;
    }

    public String getErrJumpVariableName() {
        return errJumpVariableName;
    }

    public int getErrType() {
        return errType;
    }

    public String getErrTypeStr() {
        return errTypeStr;
    }

    public String getErrwaitArea() {
        return errwaitArea;
    }

    public int getErrwaitContentType() {
        return errwaitContentType;
    }

    public String getErrwaitVariableName() {
        return errwaitVariableName;
    }

    public int getFlowSuccCheckNum() {
        return flowSuccCheckNum;
    }

    public int getFlowSuccRandomflr() {
        return flowSuccRandomflr;
    }

    public int getFlowSuccRandomflrContentType() {
        return flowSuccRandomflrContentType;
    }

    public String getFlowSuccRandomflrVariableName() {
        return flowSuccRandomflrVariableName;
    }

    public int getFlowSuccRandomfud() {
        return flowSuccRandomfud;
    }

    public int getFlowSuccRandomfudContentType() {
        return flowSuccRandomfudContentType;
    }

    public String getFlowSuccRandomfudVariableName() {
        return flowSuccRandomfudVariableName;
    }

    public int getImgcorrelContentType() {
        return imgcorrelContentType;
    }

    public String getImgcorrelVariableName() {
        return imgcorrelVariableName;
    }

    public int getJinyong() {
        return jinyong;
    }

    public int getMatchImgContentType() {
        return matchImgContentType;
    }

    public long getMatchImgGroupId() {
        return matchImgGroupId;
    }

    public String getMatchImgGroupTitle() {
        return matchImgGroupTitle;
    }

    public String getMatchImgVariableName() {
        return matchImgVariableName;
    }

    public String getMatchOutTimeTypeStr() {
        return matchOutTimeTypeStr;
    }

    public String getMatchouttimeArea() {
        return matchouttimeArea;
    }

    public int getMatchouttimeContentType() {
        return matchouttimeContentType;
    }

    public String getMatchouttimeVariableName() {
        return matchouttimeVariableName;
    }

    public String getMatchroundArea() {
        return matchroundArea;
    }

    public int getMatchroundAreaContentType() {
        return matchroundAreaContentType;
    }

    public String getMatchroundAreaVariableName() {
        return matchroundAreaVariableName;
    }

    public List<JobOtherConditions> getMatchroundConditions() {
        return matchroundConditions;
    }

    public int getMatchroundType() {
        return matchroundType;
    }

    public String getMoveTargetOutputId() {
        return moveTargetOutputId;
    }

    public String getMoveTargetToOutputId() {
        return moveTargetToOutputId;
    }

    public int getMoveTargetType() {
        return moveTargetType;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public int getOperatorNumContentType() {
        return operatorNumContentType;
    }

    public String getOperatorNumVariableName() {
        return operatorNumVariableName;
    }

    public String getOther() {
        return other;
    }

    public String getOutputId() {
        return outputId;
    }

    public int getPianyixContentType() {
        return pianyixContentType;
    }

    public String getPianyixVariableName() {
        return pianyixVariableName;
    }

    public int getPianyiyContentType() {
        return pianyiyContentType;
    }

    public String getPianyiyVariableName() {
        return pianyiyVariableName;
    }

    public int getRoundPointContentType() {
        return roundPointContentType;
    }

    public String getRoundPointVariableName() {
        return roundPointVariableName;
    }

    public float getRoundPointX() {
        return roundPointX;
    }

    public float getRoundPointY() {
        return roundPointY;
    }

    public Long getRunErrJobId() {
        return runErrJobId;
    }

    public String getRunErrJobStartStep() {
        return runErrJobStartStep;
    }

    public String getRunErrJobTitle() {
        return runErrJobTitle;
    }

    public Long getRunErrTryJobId() {
        return runErrTryJobId;
    }

    public String getRunErrTryJobStartStep() {
        return runErrTryJobStartStep;
    }

    public String getRunErrTryJobTitle() {
        return runErrTryJobTitle;
    }

    public Long getRunJobId() {
        return runJobId;
    }

    public String getRunJobStartStep() {
        return runJobStartStep;
    }

    public String getRunJobTitle() {
        return runJobTitle;
    }

    public Long getRunSuccTryJobId() {
        return runSuccTryJobId;
    }

    public String getRunSuccTryJobStartStep() {
        return runSuccTryJobStartStep;
    }

    public String getRunSuccTryJobTitle() {
        return runSuccTryJobTitle;
    }

    public int getSuccActionAll() {
        return succActionAll;
    }

    public int getSuccActionNum() {
        return succActionNum;
    }

    public int getSuccActionNumReverse() {
        return succActionNumReverse;
    }

    public String getSuccActionNumStr() {
        return succActionNumStr;
    }

    public String getSuccActionNumTime() {
        return succActionNumTime;
    }

    public int getSuccActionNumTimeContentType() {
        return succActionNumTimeContentType;
    }

    public String getSuccActionNumTimeVariableName() {
        return succActionNumTimeVariableName;
    }

    public int getSuccJumpContentType() {
        return succJumpContentType;
    }

    public int getSuccJumpNum() {
        return succJumpNum;
    }

    public String getSuccJumpStr() {
        return succJumpStr;
    }

    public String getSuccJumpVariableName() {
        return succJumpVariableName;
    }

    public float getSuccMoveToX() {
        return succMoveToX;
    }

    public float getSuccMoveToY() {
        return succMoveToY;
    }

    public int getSuccType() {
        return succType;
    }

    public List<JobLogic> getSuccTypeList() {
        return succTypeList;
    }

    public String getSuccTypeStr() {
        return succTypeStr;
    }

    public String getSuccVariableName() {
        return succVariableName;
    }

    public String getSuccwaitArea() {
        return succwaitArea;
    }

    public int getSuccwaitContentType() {
        return succwaitContentType;
    }

    public String getSuccwaitVariableName() {
        return succwaitVariableName;
    }

    public int getTryErrJumpContentType() {
        return tryErrJumpContentType;
    }

    public int getTryErrJumpNum() {
        return tryErrJumpNum;
    }

    public String getTryErrJumpStr() {
        return tryErrJumpStr;
    }

    public String getTryErrJumpVariableName() {
        return tryErrJumpVariableName;
    }

    public int getTryErrType() {
        return tryErrType;
    }

    public String getTryErrTypeStr() {
        return tryErrTypeStr;
    }

    public int getTryNum() {
        return tryNum;
    }

    public int getTryNumContentType() {
        return tryNumContentType;
    }

    public double getTryNumTime() {
        return tryNumTime;
    }

    public int getTryNumTimeContentType() {
        return tryNumTimeContentType;
    }

    public String getTryNumTimeVariableName() {
        return tryNumTimeVariableName;
    }

    public String getTryNumVariableName() {
        return tryNumVariableName;
    }

    public int getTrySuccJumpContentType() {
        return trySuccJumpContentType;
    }

    public int getTrySuccJumpNum() {
        return trySuccJumpNum;
    }

    public String getTrySuccJumpStr() {
        return trySuccJumpStr;
    }

    public String getTrySuccJumpVariableName() {
        return trySuccJumpVariableName;
    }

    public int getTrySuccNum() {
        return trySuccNum;
    }

    public int getTrySuccNumContentType() {
        return trySuccNumContentType;
    }

    public double getTrySuccNumTime() {
        return trySuccNumTime;
    }

    public int getTrySuccNumTimeContentType() {
        return trySuccNumTimeContentType;
    }

    public String getTrySuccNumTimeVariableName() {
        return trySuccNumTimeVariableName;
    }

    public String getTrySuccNumVariableName() {
        return trySuccNumVariableName;
    }

    public int getTrySuccType() {
        return trySuccType;
    }

    public String getTrySuccTypeStr() {
        return trySuccTypeStr;
    }

    public void setAreaClickContentType(int areaClickContentType) {
        this.areaClickContentType = areaClickContentType;
    }

    public void setAreaClickLTVariableName(String areaClickLTVariableName) {
        this.areaClickLTVariableName = areaClickLTVariableName;
    }

    public void setAreaClickRBVariableName(String areaClickRBVariableName) {
        this.areaClickRBVariableName = areaClickRBVariableName;
    }

    public void setChixutimeContentType(int chixutimeContentType) {
        this.chixutimeContentType = chixutimeContentType;
    }

    public void setChixutimeVariableName(String chixutimeVariableName) {
        this.chixutimeVariableName = chixutimeVariableName;
    }

    public void setClickNum(int clickNum) {
        this.clickNum = clickNum;
    }

    public void setClickNumContentType(int clickNumContentType) {
        this.clickNumContentType = clickNumContentType;
    }

    public void setClickNumTime(double clickNumTime) {
        this.clickNumTime = clickNumTime;
    }

    public void setClickNumTimeContentType(int clickNumTimeContentType) {
        this.clickNumTimeContentType = clickNumTimeContentType;
    }

    public void setClickNumTimeVariableName(String clickNumTimeVariableName) {
        this.clickNumTimeVariableName = clickNumTimeVariableName;
    }

    public void setClickNumVariableName(String clickNumVariableName) {
        this.clickNumVariableName = clickNumVariableName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public void setDurationArea(String durationArea) {
        this.durationArea = durationArea;
    }

    public void setErrJumpContentType(int errJumpContentType) {
        this.errJumpContentType = errJumpContentType;
    }

    public void setErrJumpNum(int errJumpNum) {
        this.errJumpNum = errJumpNum;
    }

    public void setErrJumpStr(String errJumpStr) {
        this.errJumpStr = errJumpStr;
    }

    public void setErrJumpVariableName(String errJumpVariableName) {
        this.errJumpVariableName = errJumpVariableName;
    }

    public void setErrType(int errType) {
        this.errType = errType;
    }

    public void setErrTypeStr(String errTypeStr) {
        this.errTypeStr = errTypeStr;
    }

    public void setErrwaitArea(String errwaitArea) {
        this.errwaitArea = errwaitArea;
    }

    public void setErrwaitContentType(int errwaitContentType) {
        this.errwaitContentType = errwaitContentType;
    }

    public void setErrwaitVariableName(String errwaitVariableName) {
        this.errwaitVariableName = errwaitVariableName;
    }

    public void setFlowSuccCheckNum(int flowSuccCheckNum) {
        this.flowSuccCheckNum = flowSuccCheckNum;
    }

    public void setFlowSuccRandomflr(int flowSuccRandomflr) {
        this.flowSuccRandomflr = flowSuccRandomflr;
    }

    public void setFlowSuccRandomflrContentType(int flowSuccRandomflrContentType) {
        this.flowSuccRandomflrContentType = flowSuccRandomflrContentType;
    }

    public void setFlowSuccRandomflrVariableName(String flowSuccRandomflrVariableName) {
        this.flowSuccRandomflrVariableName = flowSuccRandomflrVariableName;
    }

    public void setFlowSuccRandomfud(int flowSuccRandomfud) {
        this.flowSuccRandomfud = flowSuccRandomfud;
    }

    public void setFlowSuccRandomfudContentType(int flowSuccRandomfudContentType) {
        this.flowSuccRandomfudContentType = flowSuccRandomfudContentType;
    }

    public void setFlowSuccRandomfudVariableName(String flowSuccRandomfudVariableName) {
        this.flowSuccRandomfudVariableName = flowSuccRandomfudVariableName;
    }

    public void setImgcorrelContentType(int imgcorrelContentType) {
        this.imgcorrelContentType = imgcorrelContentType;
    }

    public void setImgcorrelVariableName(String imgcorrelVariableName) {
        this.imgcorrelVariableName = imgcorrelVariableName;
    }

    public void setJinyong(int jinyong) {
        this.jinyong = jinyong;
    }

    public void setMatchImgContentType(int matchImgContentType) {
        this.matchImgContentType = matchImgContentType;
    }

    public void setMatchImgGroupId(long matchImgGroupId) {
        this.matchImgGroupId = matchImgGroupId;
    }

    public void setMatchImgGroupTitle(String matchImgGroupTitle) {
        this.matchImgGroupTitle = matchImgGroupTitle;
    }

    public void setMatchImgVariableName(String matchImgVariableName) {
        this.matchImgVariableName = matchImgVariableName;
    }

    public void setMatchOutTimeTypeStr(String matchOutTimeTypeStr) {
        this.matchOutTimeTypeStr = matchOutTimeTypeStr;
    }

    public void setMatchouttimeArea(String matchouttimeArea) {
        this.matchouttimeArea = matchouttimeArea;
    }

    public void setMatchouttimeContentType(int matchouttimeContentType) {
        this.matchouttimeContentType = matchouttimeContentType;
    }

    public void setMatchouttimeVariableName(String matchouttimeVariableName) {
        this.matchouttimeVariableName = matchouttimeVariableName;
    }

    public void setMatchroundArea(String matchroundArea) {
        this.matchroundArea = matchroundArea;
    }

    public void setMatchroundAreaContentType(int matchroundAreaContentType) {
        this.matchroundAreaContentType = matchroundAreaContentType;
    }

    public void setMatchroundAreaVariableName(String matchroundAreaVariableName) {
        this.matchroundAreaVariableName = matchroundAreaVariableName;
    }

    public void setMatchroundConditions(List<JobOtherConditions> matchroundConditions) {
        this.matchroundConditions = matchroundConditions;
    }

    public void setMatchroundType(int matchroundType) {
        this.matchroundType = matchroundType;
    }

    public void setMoveTargetOutputId(String moveTargetOutputId) {
        this.moveTargetOutputId = moveTargetOutputId;
    }

    public void setMoveTargetToOutputId(String moveTargetToOutputId) {
        this.moveTargetToOutputId = moveTargetToOutputId;
    }

    public void setMoveTargetType(int moveTargetType) {
        this.moveTargetType = moveTargetType;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public void setOperatorNumContentType(int operatorNumContentType) {
        this.operatorNumContentType = operatorNumContentType;
    }

    public void setOperatorNumVariableName(String operatorNumVariableName) {
        this.operatorNumVariableName = operatorNumVariableName;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public void setOutputId(String outputId) {
        this.outputId = outputId;
    }

    public void setPianyixContentType(int pianyixContentType) {
        this.pianyixContentType = pianyixContentType;
    }

    public void setPianyixVariableName(String pianyixVariableName) {
        this.pianyixVariableName = pianyixVariableName;
    }

    public void setPianyiyContentType(int pianyiyContentType) {
        this.pianyiyContentType = pianyiyContentType;
    }

    public void setPianyiyVariableName(String pianyiyVariableName) {
        this.pianyiyVariableName = pianyiyVariableName;
    }

    public void setRoundPointContentType(int roundPointContentType) {
        this.roundPointContentType = roundPointContentType;
    }

    public void setRoundPointVariableName(String roundPointVariableName) {
        this.roundPointVariableName = roundPointVariableName;
    }

    public void setRoundPointX(float roundPointX) {
        this.roundPointX = roundPointX;
    }

    public void setRoundPointY(float roundPointY) {
        this.roundPointY = roundPointY;
    }

    public void setRunErrJobId(Long runErrJobId) {
        this.runErrJobId = runErrJobId;
    }

    public void setRunErrJobStartStep(String runErrJobStartStep) {
        this.runErrJobStartStep = runErrJobStartStep;
    }

    public void setRunErrJobTitle(String runErrJobTitle) {
        this.runErrJobTitle = runErrJobTitle;
    }

    public void setRunErrTryJobId(Long runErrTryJobId) {
        this.runErrTryJobId = runErrTryJobId;
    }

    public void setRunErrTryJobStartStep(String runErrTryJobStartStep) {
        this.runErrTryJobStartStep = runErrTryJobStartStep;
    }

    public void setRunErrTryJobTitle(String runErrTryJobTitle) {
        this.runErrTryJobTitle = runErrTryJobTitle;
    }

    public void setRunJobId(Long runJobId) {
        this.runJobId = runJobId;
    }

    public void setRunJobStartStep(String runJobStartStep) {
        this.runJobStartStep = runJobStartStep;
    }

    public void setRunJobTitle(String runJobTitle) {
        this.runJobTitle = runJobTitle;
    }

    public void setRunSuccTryJobId(Long runSuccTryJobId) {
        this.runSuccTryJobId = runSuccTryJobId;
    }

    public void setRunSuccTryJobStartStep(String runSuccTryJobStartStep) {
        this.runSuccTryJobStartStep = runSuccTryJobStartStep;
    }

    public void setRunSuccTryJobTitle(String runSuccTryJobTitle) {
        this.runSuccTryJobTitle = runSuccTryJobTitle;
    }

    public void setSuccActionAll(int succActionAll) {
        this.succActionAll = succActionAll;
    }

    public void setSuccActionNum(int succActionNum) {
        this.succActionNum = succActionNum;
    }

    public void setSuccActionNumReverse(int succActionNumReverse) {
        this.succActionNumReverse = succActionNumReverse;
    }

    public void setSuccActionNumStr(String succActionNumStr) {
        this.succActionNumStr = succActionNumStr;
    }

    public void setSuccActionNumTime(String succActionNumTime) {
        this.succActionNumTime = succActionNumTime;
    }

    public void setSuccActionNumTimeContentType(int succActionNumTimeContentType) {
        this.succActionNumTimeContentType = succActionNumTimeContentType;
    }

    public void setSuccActionNumTimeVariableName(String succActionNumTimeVariableName) {
        this.succActionNumTimeVariableName = succActionNumTimeVariableName;
    }

    public void setSuccJumpContentType(int succJumpContentType) {
        this.succJumpContentType = succJumpContentType;
    }

    public void setSuccJumpNum(int succJumpNum) {
        this.succJumpNum = succJumpNum;
    }

    public void setSuccJumpStr(String succJumpStr) {
        this.succJumpStr = succJumpStr;
    }

    public void setSuccJumpVariableName(String succJumpVariableName) {
        this.succJumpVariableName = succJumpVariableName;
    }

    public void setSuccMoveToX(float succMoveToX) {
        this.succMoveToX = succMoveToX;
    }

    public void setSuccMoveToY(float succMoveToY) {
        this.succMoveToY = succMoveToY;
    }

    public void setSuccType(int succType) {
        this.succType = succType;
    }

    public void setSuccTypeList(List<JobLogic> succTypeList) {
        this.succTypeList = succTypeList;
    }

    public void setSuccTypeStr(String succTypeStr) {
        this.succTypeStr = succTypeStr;
    }

    public void setSuccVariableName(String succVariableName) {
        this.succVariableName = succVariableName;
    }

    public void setSuccwaitArea(String succwaitArea) {
        this.succwaitArea = succwaitArea;
    }

    public void setSuccwaitContentType(int succwaitContentType) {
        this.succwaitContentType = succwaitContentType;
    }

    public void setSuccwaitVariableName(String succwaitVariableName) {
        this.succwaitVariableName = succwaitVariableName;
    }

    public void setTryErrJumpContentType(int tryErrJumpContentType) {
        this.tryErrJumpContentType = tryErrJumpContentType;
    }

    public void setTryErrJumpNum(int tryErrJumpNum) {
        this.tryErrJumpNum = tryErrJumpNum;
    }

    public void setTryErrJumpStr(String tryErrJumpStr) {
        this.tryErrJumpStr = tryErrJumpStr;
    }

    public void setTryErrJumpVariableName(String tryErrJumpVariableName) {
        this.tryErrJumpVariableName = tryErrJumpVariableName;
    }

    public void setTryErrType(int tryErrType) {
        this.tryErrType = tryErrType;
    }

    public void setTryErrTypeStr(String tryErrTypeStr) {
        this.tryErrTypeStr = tryErrTypeStr;
    }

    public void setTryNum(int tryNum) {
        this.tryNum = tryNum;
    }

    public void setTryNumContentType(int tryNumContentType) {
        this.tryNumContentType = tryNumContentType;
    }

    public void setTryNumTime(double tryNumTime) {
        this.tryNumTime = tryNumTime;
    }

    public void setTryNumTimeContentType(int tryNumTimeContentType) {
        this.tryNumTimeContentType = tryNumTimeContentType;
    }

    public void setTryNumTimeVariableName(String tryNumTimeVariableName) {
        this.tryNumTimeVariableName = tryNumTimeVariableName;
    }

    public void setTryNumVariableName(String tryNumVariableName) {
        this.tryNumVariableName = tryNumVariableName;
    }

    public void setTrySuccJumpContentType(int trySuccJumpContentType) {
        this.trySuccJumpContentType = trySuccJumpContentType;
    }

    public void setTrySuccJumpNum(int trySuccJumpNum) {
        this.trySuccJumpNum = trySuccJumpNum;
    }

    public void setTrySuccJumpStr(String trySuccJumpStr) {
        this.trySuccJumpStr = trySuccJumpStr;
    }

    public void setTrySuccJumpVariableName(String trySuccJumpVariableName) {
        this.trySuccJumpVariableName = trySuccJumpVariableName;
    }

    public void setTrySuccNum(int trySuccNum) {
        this.trySuccNum = trySuccNum;
    }

    public void setTrySuccNumContentType(int trySuccNumContentType) {
        this.trySuccNumContentType = trySuccNumContentType;
    }

    public void setTrySuccNumTime(double trySuccNumTime) {
        this.trySuccNumTime = trySuccNumTime;
    }

    public void setTrySuccNumTimeContentType(int trySuccNumTimeContentType) {
        this.trySuccNumTimeContentType = trySuccNumTimeContentType;
    }

    public void setTrySuccNumTimeVariableName(String trySuccNumTimeVariableName) {
        this.trySuccNumTimeVariableName = trySuccNumTimeVariableName;
    }

    public void setTrySuccNumVariableName(String trySuccNumVariableName) {
        this.trySuccNumVariableName = trySuccNumVariableName;
    }

    public void setTrySuccType(int trySuccType) {
        this.trySuccType = trySuccType;
    }

    public void setTrySuccTypeStr(String trySuccTypeStr) {
        this.trySuccTypeStr = trySuccTypeStr;
    }

    @Override
    public String toString() {
        return
                StringDecoder.decode("", "") + succType +
                        StringDecoder.decode("", "") + succTypeStr + "'" +
                        StringDecoder.decode("", "") + errType +
                        StringDecoder.decode("", "") + errTypeStr + "'" +
                        StringDecoder.decode("", "") + offsetX +
                        StringDecoder.decode("", "") + offsetY +
                        StringDecoder.decode("", "") + clickNum +
                        StringDecoder.decode("", "") + clickNumTime +
                        StringDecoder.decode("", "") + succJumpNum +
                        StringDecoder.decode("", "") + succMoveToX +
                        StringDecoder.decode("", "") + succMoveToY +
                        StringDecoder.decode("", "") + moveTargetType +
                        StringDecoder.decode("", "") + moveTargetOutputId + "'" +
                        StringDecoder.decode("", "") + moveTargetToOutputId + "'" +
                        StringDecoder.decode("", "") + runJobTitle + "'" +
                        StringDecoder.decode("", "") + runJobId +
                        StringDecoder.decode("", "") + succActionAll +
                        StringDecoder.decode("", "") + succActionNum +
                        StringDecoder.decode("", "") + succActionNumReverse +
                        StringDecoder.decode("", "") + succActionNumStr +
                        StringDecoder.decode("", "") + succActionNumTime +
                        StringDecoder.decode("", "") + succVariableName +
                        StringDecoder.decode("", "") + errJumpNum +
                        StringDecoder.decode("", "") + tryNum +
                        StringDecoder.decode("", "") + tryNumTime +
                        StringDecoder.decode("", "") + outputId + "'" +
                        StringDecoder.decode("", "") + content + "'" +
                        StringDecoder.decode("", "") + des + "'" +
                        StringDecoder.decode("", "") + other + "'" +
                        StringDecoder.decode("", "") + tryErrType +
                        StringDecoder.decode("", "") + tryErrTypeStr + "'" +
                        StringDecoder.decode("", "") + tryErrJumpNum +
                        StringDecoder.decode("", "") + duration +
                        StringDecoder.decode("", "") + durationArea +
                        StringDecoder.decode("", "") + runErrJobTitle +
                        StringDecoder.decode("", "") + runErrJobId +
                        StringDecoder.decode("", "") + runErrTryJobTitle +
                        StringDecoder.decode("", "") + runErrTryJobId +
                        "}";
    }
}
