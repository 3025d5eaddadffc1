package com.quarerel.wxautojiafujinderen.model;

import java.util.List;

import v3.StringDecoder;

/**
 * 额外条件
 */
public class JobOtherConditions {

    public static final int PARENT_TYPE = 1;
    public static final int CHILD_TYPE = 2;
    public static final int KEY_TYPE = 3;

    public static final int CONDITION_TEXT = 2001;//控件匹配
    public static final int CONDITION_SHOW_IMG = 2002;//图色匹配
    public static final int CONDITION_SHOW_COLOR = 2003;//找色匹配
    public static final int CONDITION_SHOW_NODE = 2004;//节点对比
    public static final int CONDITION_VARIABLE = 2005;//变量对比
    public static final int CONDITION_TIME = 2006;//时间对比
    public static final int CONDITION_OCR_TEXT = 2007;//文本内容对比
    public static final int CONDITION_STEP_STATE = 2008;//查看步骤状态
    public static final int CONDITION_RUN_NUM = 2009;//查看执行次数
    public static final int CONDITION_RUN_SPACE = 2010;//查看执行间隔
    public static final int CONDITION_APP_RUNING = 2011;//应用运行的状态
    public static final int CONDITION_POINT_COLOR = 2012;//点的颜色，对比颜色
    public static final int CONDITION_AREA_TIME = 2013;
    public static final int CONDITION_CHECK_APP = 2014;
    public static final int CONDITION_CHECK_AI = 2015;
    public static final int CONDITION_JS_CODE = 2016;//执行脚本结果
    public static final int CONDITION_MULTI = 2017;//多条件判断
    public static final int CONDITION_SHOW_VOICE_NODE = 2018;

    private long fromType;

    public static final int FROM_MATCH_ROUND = 100;
    public static final int FROM_SHUT_JUMP = 101;
    public static final int FROM_CONDITION = 102;
    public static final int FROM_RUN_ROUND = 103;
    public static final int FROM_MULTI_ACTION_STOP = 104;
    public static final int FROM_MULTI_CONDITION = 105;
    public static final int FROM_GLOBAL_MONITOR = 106;
    public static final int FROM_MULTI_MONITOR_CONDITION = 107;

    private Long jobId;
    // 顶级子级
    private int type;
    private int idx;
    // 序号
    private int indexNum;
    private boolean isEquals;

    private int LevelNum;
    private String classId;
    /** 元素的类名 */
    private String className;
    /** 元素的所在应用包名（全名） */
    private String packageName;

    /** 用来表示元素是否可以被长按 */
    private boolean isLongClickable;

    /** 用来表示元素是否可以滚动 */
    private Boolean isScrollable;
    /** 用来表示元素是否可以点击 */
    private Boolean isClickable;
    private String nodeText;
    private int nodeTextContentType;
    private String nodeTextVariableName;
    private String nodeDes;
    private int nodeDesContentType;
    private String nodeDesVariableName;
    private String nodeDesFixed;
    private String resetRunNum;
    private int useType;
    private String text;
    private int texttype;
    private String appVariableName;
    private int appContentType;
    private String vname;
    private String vcontent;
    private String voperater;
    // 节点坐标
    private float left;
    private float top;
    private float right;
    private float bottom;
    private String contentDescription;

    private String matchRoundId;

    private String contentFrom;
    private List<JobOtherConditions> subConditions;
    private JobInfo info;
    private String infoStr;

    private int conditionCyc;
    private int cycleNum;
    private int conditionType;
    private int checkTimeContentType;
    private String checkTimeVariableName;

    // 间隔单位
    private String intervalunit;
    // 间隔
    private int intervalTime;
    private int intervalContentType;
    private String intervalVariableName;
    // 开始时间
    private String ruleyMdStart;
    // 开始参数类型
    private int ruleyMdStartType;
    private String ruleyMdStartVariableName;

    private String ruleHmsEnd;
    private int ruleHmsEndType;
    private String ruleHmsEndVariableName;
    private String ruleHmsStart;
    private int ruleHmsStartType;
    private String ruleHmsStartVariableName;
    private String ruleyMdEnd;
    private int ruleyMdEndType;
    private String ruleyMdEndVariableName;
    private String ruleUnit;
    private String ruleTime;
    private int ruleTimeType;
    private String ruleTimeVariableName;
    private int jiangeTime;
    private int jinyong;
    private String ruleyweek;
    private String stepStr;
    private String linkStr;
    // 流程ID
    private Long runJobId;
    // 流程名称
    private String runJobTitle;

    // 图片识别，图片id
    private long showImgGroupId;
    // 图片识别，图片名称
    private String showImgGroupTitle;
    private int showImgContentType;
    private String showImgVariableName;
    // 控件条件，控件文本变量名
    private String showTextVariableName;
    private int showTextContentType;
    private int imagePreType;
    private String imagePreTypeStr;
    private String jumpStr;
    private String shuntJumpStr;
    // 执行步骤id
    private String runJobStartStep;
    // 分流开始步骤
    private String shuntrunJobStartStep;
    // 分流流程ID
    private Long shuntrunJobId;
    // 分流名字
    private String shuntrunJobTitle;
    // 步骤状态
    private String stepState;
    // 步骤状态说明
    private String stepDes;
    private int dpinum;
    private int percolor;
    // 取色参数
    private String perhexCode;
    private int[] perargb;
    private int colorInt;

    private float pointx;
    private float pointy;
    private boolean checkall;
    private boolean conver;
    private int firstOne;
    private int matchResultType;
    private String matchResultTypeStr;
    // 控件匹配 属性类
    private String peropertype;
    private String peroperpositiontype;
    private String peroperpointVariableName;
    // 缩放类型
    private int scaleType;
    private int systipsContentType;
    private String systipstext;
    private String systipsVariableName;

    private Long tempId;

    // 变量对比中的运算符
    private String variableOperator;

    public JobPointCenter getPointCenter() {
        return pointCenter;
    }

    public void setPointCenter(JobPointCenter pointCenter) {
        this.pointCenter = pointCenter;
    }

    private JobPointCenter pointCenter;
    private Long usepkgflag;
    /** 等待中时是否跳过队列 */
    private boolean skipQueueWhenPending;


    private float imgleft;
    private float imgtop;
    private float imgright;
    private float imgbottom;
    private int imgwidth;
    private int imgheight;

    // 图片变量名字
    private String imgcorrelVariableName;
    private int imgcorrelContentType;

    // 执行次数变量名
    private String runNumVariableName;
    private int runNumContentType;

    // 执行间隔
    private int spaceTime;
    private String spaceTimeUnit;
    private int spaceTimeContentType;
    private String spaceTimeVariableName;

    // 当前时间格式
    private int timeformContentType;
    private String timeformVariableName;

    // 取色点位置变量
    private int pointColorIndexContentType;
    private String pointColorIndexVariableName;

    // 是否支持多条件
    private boolean multiConditionType;
    // 多条件是否同时判断
    private boolean multiConditionSimultaneous;
    // 多条件区域
    private String multiConditionArea;
    private int multiConditionAreaContentType;
    private String multiConditionAreaVariableName;

    // 区域左上、右下变量
    private int areaContentType;
    private String areaLTVariableName;
    private String areaRBVariableName;

    public int getImgcorrelContentType() {
        return imgcorrelContentType;
    }

    public void setImgcorrelContentType(int imgcorrelContentType) {
        this.imgcorrelContentType = imgcorrelContentType;
    }

    public String getImgcorrelVariableName() {
        return imgcorrelVariableName;
    }

    public void setImgcorrelVariableName(String imgcorrelVariableName) {
        this.imgcorrelVariableName = imgcorrelVariableName;
    }

    public float getImgleft() {
        return imgleft;
    }

    public void setImgleft(float imgleft) {
        this.imgleft = imgleft;
    }

    public float getImgtop() {
        return imgtop;
    }

    public void setImgtop(float imgtop) {
        this.imgtop = imgtop;
    }

    public float getImgright() {
        return imgright;
    }

    public void setImgright(float imgright) {
        this.imgright = imgright;
    }

    public float getImgbottom() {
        return imgbottom;
    }

    public void setImgbottom(float imgbottom) {
        this.imgbottom = imgbottom;
    }

    public int getImgwidth() {
        return imgwidth;
    }

    public void setImgwidth(int imgwidth) {
        this.imgwidth = imgwidth;
    }

    public int getImgheight() {
        return imgheight;
    }

    public void setImgheight(int imgheight) {
        this.imgheight = imgheight;
    }

    public int getAreaContentType() {
        return areaContentType;
    }

    public void setAreaContentType(int areaContentType) {
        this.areaContentType = areaContentType;
    }

    public String getAreaLTVariableName() {
        return areaLTVariableName;
    }

    public void setAreaLTVariableName(String areaLTVariableName) {
        this.areaLTVariableName = areaLTVariableName;
    }

    public String getAreaRBVariableName() {
        return areaRBVariableName;
    }

    public void setAreaRBVariableName(String areaRBVariableName) {
        this.areaRBVariableName = areaRBVariableName;
    }

    public String getLinkStr() {
        return linkStr;
    }

    public void setLinkStr(String linkStr) {
        this.linkStr = linkStr;
    }

    public int getPercolor() {
        return percolor;
    }

    public void setPercolor(int percolor) {
        this.percolor = percolor;
    }

    public int getColorInt() {
        return colorInt;
    }

    public void setColorInt(int colorInt) {
        this.colorInt = colorInt;
    }

    public int getTimeformContentType() {
        return timeformContentType;
    }

    public void setTimeformContentType(int timeformContentType) {
        this.timeformContentType = timeformContentType;
    }

    public String getTimeformVariableName() {
        return timeformVariableName;
    }

    public void setTimeformVariableName(String timeformVariableName) {
        this.timeformVariableName = timeformVariableName;
    }

    public int getSpaceTime() {
        return spaceTime;
    }

    public void setSpaceTime(int spaceTime) {
        this.spaceTime = spaceTime;
    }

    public String getSpaceTimeUnit() {
        return spaceTimeUnit;
    }

    public void setSpaceTimeUnit(String spaceTimeUnit) {
        this.spaceTimeUnit = spaceTimeUnit;
    }

    public int getSpaceTimeContentType() {
        return spaceTimeContentType;
    }

    public void setSpaceTimeContentType(int spaceTimeContentType) {
        this.spaceTimeContentType = spaceTimeContentType;
    }

    public String getSpaceTimeVariableName() {
        return spaceTimeVariableName;
    }

    public void setSpaceTimeVariableName(String spaceTimeVariableName) {
        this.spaceTimeVariableName = spaceTimeVariableName;
    }

    public int getPointColorIndexContentType() {
        return pointColorIndexContentType;
    }

    public void setPointColorIndexContentType(int pointColorIndexContentType) {
        this.pointColorIndexContentType = pointColorIndexContentType;
    }

    public String getPointColorIndexVariableName() {
        return pointColorIndexVariableName;
    }

    public void setPointColorIndexVariableName(String pointColorIndexVariableName) {
        this.pointColorIndexVariableName = pointColorIndexVariableName;
    }

    public boolean isMultiConditionType() {
        return multiConditionType;
    }

    public void setMultiConditionType(boolean multiConditionType) {
        this.multiConditionType = multiConditionType;
    }

    public boolean isMultiConditionSimultaneous() {
        return multiConditionSimultaneous;
    }

    public void setMultiConditionSimultaneous(boolean multiConditionSimultaneous) {
        this.multiConditionSimultaneous = multiConditionSimultaneous;
    }

    public String getMultiConditionArea() {
        return multiConditionArea;
    }

    public void setMultiConditionArea(String multiConditionArea) {
        this.multiConditionArea = multiConditionArea;
    }

    public int getMultiConditionAreaContentType() {
        return multiConditionAreaContentType;
    }

    public void setMultiConditionAreaContentType(int multiConditionAreaContentType) {
        this.multiConditionAreaContentType = multiConditionAreaContentType;
    }

    public String getMultiConditionAreaVariableName() {
        return multiConditionAreaVariableName;
    }

    public void setMultiConditionAreaVariableName(String multiConditionAreaVariableName) {
        this.multiConditionAreaVariableName = multiConditionAreaVariableName;
    }

    public String getRunNumVariableName() {
        return runNumVariableName;
    }

    public void setRunNumVariableName(String runNumVariableName) {
        this.runNumVariableName = runNumVariableName;
    }

    public int getRunNumContentType() {
        return runNumContentType;
    }

    public void setRunNumContentType(int runNumContentType) {
        this.runNumContentType = runNumContentType;
    }

    public int getScaleType() {
        return scaleType;
    }

    public void setScaleType(int scaleType) {
        this.scaleType = scaleType;
    }

    public int getSystipsContentType() {
        return systipsContentType;
    }

    public void setSystipsContentType(int systipsContentType) {
        this.systipsContentType = systipsContentType;
    }

    public String getSystipstext() {
        return systipstext;
    }

    public void setSystipstext(String systipstext) {
        this.systipstext = systipstext;
    }

    public String getSystipsVariableName() {
        return systipsVariableName;
    }

    public void setSystipsVariableName(String systipsVariableName) {
        this.systipsVariableName = systipsVariableName;
    }

    public Long getShuntrunJobId() {
        return shuntrunJobId;
    }

    public void setShuntrunJobId(Long shuntrunJobId) {
        this.shuntrunJobId = shuntrunJobId;
    }

    public String getShuntrunJobStartStep() {
        return shuntrunJobStartStep;
    }

    public void setShuntrunJobStartStep(String shuntrunJobStartStep) {
        this.shuntrunJobStartStep = shuntrunJobStartStep;
    }

    public String getShuntrunJobTitle() {
        return shuntrunJobTitle;
    }

    public void setShuntrunJobTitle(String shuntrunJobTitle) {
        this.shuntrunJobTitle = shuntrunJobTitle;
    }

    public String getPeropertype() {
        return peropertype;
    }

    public void setPeropertype(String peropertype) {
        this.peropertype = peropertype;
    }

    public String getPeroperpointVariableName() {
        return peroperpointVariableName;
    }

    public void setPeroperpointVariableName(String peroperpointVariableName) {
        this.peroperpointVariableName = peroperpointVariableName;
    }

    public String getPeroperpositiontype() {
        return peroperpositiontype;
    }

    public void setPeroperpositiontype(String peroperpositiontype) {
        this.peroperpositiontype = peroperpositiontype;
    }

    public String getShuntJumpStr() {
        return shuntJumpStr;
    }

    public void setShuntJumpStr(String shuntJumpStr) {
        this.shuntJumpStr = shuntJumpStr;
    }

    public String getImagePreTypeStr() {
        return imagePreTypeStr;
    }

    public void setImagePreTypeStr(String imagePreTypeStr) {
        this.imagePreTypeStr = imagePreTypeStr;
    }

    public int getImagePreType() {
        return imagePreType;
    }

    public void setImagePreType(int imagePreType) {
        this.imagePreType = imagePreType;
    }

    public String getRuleyMdStartVariableName() {
        return ruleyMdStartVariableName;
    }

    public void setRuleyMdStartVariableName(String ruleyMdStartVariableName) {
        this.ruleyMdStartVariableName = ruleyMdStartVariableName;
    }

    public String getRuleyMdEndVariableName() {
        return ruleyMdEndVariableName;
    }

    public void setRuleyMdEndVariableName(String ruleyMdEndVariableName) {
        this.ruleyMdEndVariableName = ruleyMdEndVariableName;
    }

    public String getRuleHmsStartVariableName() {
        return ruleHmsStartVariableName;
    }

    public void setRuleHmsStartVariableName(String ruleHmsStartVariableName) {
        this.ruleHmsStartVariableName = ruleHmsStartVariableName;
    }

    public String getRuleHmsEndVariableName() {
        return ruleHmsEndVariableName;
    }

    public void setRuleHmsEndVariableName(String ruleHmsEndVariableName) {
        this.ruleHmsEndVariableName = ruleHmsEndVariableName;
    }

    public String getRuleTimeVariableName() {
        return ruleTimeVariableName;
    }

    public void setRuleTimeVariableName(String ruleTimeVariableName) {
        this.ruleTimeVariableName = ruleTimeVariableName;
    }

    public int getIntervalContentType() {
        return intervalContentType;
    }

    public void setIntervalContentType(int intervalContentType) {
        this.intervalContentType = intervalContentType;
    }

    public String getIntervalVariableName() {
        return intervalVariableName;
    }

    public void setIntervalVariableName(String intervalVariableName) {
        this.intervalVariableName = intervalVariableName;
    }

    public int getRuleyMdStartType() {
        return ruleyMdStartType;
    }

    public void setRuleyMdStartType(int ruleyMdStartType) {
        this.ruleyMdStartType = ruleyMdStartType;
    }

    public int getRuleyMdEndType() {
        return ruleyMdEndType;
    }

    public void setRuleyMdEndType(int ruleyMdEndType) {
        this.ruleyMdEndType = ruleyMdEndType;
    }

    public int getRuleHmsStartType() {
        return ruleHmsStartType;
    }

    public void setRuleHmsStartType(int ruleHmsStartType) {
        this.ruleHmsStartType = ruleHmsStartType;
    }

    public int getRuleHmsEndType() {
        return ruleHmsEndType;
    }

    public void setRuleHmsEndType(int ruleHmsEndType) {
        this.ruleHmsEndType = ruleHmsEndType;
    }

    public int getRuleTimeType() {
        return ruleTimeType;
    }

    public void setRuleTimeType(int ruleTimeType) {
        this.ruleTimeType = ruleTimeType;
    }

    public int getMatchResultType() {
        return matchResultType;
    }

    public void setMatchResultType(int matchResultType) {
        this.matchResultType = matchResultType;
    }

    public String getMatchResultTypeStr() {
        return matchResultTypeStr;
    }

    public int getFirstOne() {
        return firstOne;
    }

    public void setFirstOne(int firstOne) {
        this.firstOne = firstOne;
    }

    public void setMatchResultTypeStr(String matchResultTypeStr) {
        this.matchResultTypeStr = matchResultTypeStr;
    }

    public boolean isSkipQueueWhenPending() {
        return skipQueueWhenPending;
    }

    public void setSkipQueueWhenPending(boolean skipQueueWhenPending) {
        this.skipQueueWhenPending = skipQueueWhenPending;
    }

    public int getDpinum() {
        return dpinum;
    }

    public void setDpinum(int dpinum) {
        this.dpinum = dpinum;
    }

    public boolean isConver() {
        return conver;
    }

    public void setConver(boolean conver) {
        this.conver = conver;
    }

    public boolean isCheckall() {
        return checkall;
    }

    public void setCheckall(boolean checkall) {
        this.checkall = checkall;
    }

    public float getPointx() {
        return pointx;
    }

    public void setPointx(float pointx) {
        this.pointx = pointx;
    }

    public float getPointy() {
        return pointy;
    }

    public void setPointy(float pointy) {
        this.pointy = pointy;
    }

    public String getJumpStr() {
        return jumpStr;
    }

    public void setJumpStr(String jumpStr) {
        this.jumpStr = jumpStr;
    }

    public String getStepStr() {
        return stepStr;
    }

    public void setStepStr(String stepStr) {
        this.stepStr = stepStr;
    }

    public int[] getPerargb() {
        return perargb;
    }

    public void setPerargb(int[] perargb) {
        this.perargb = perargb;
    }

    public String getNodeTextVariableName() {
        return nodeTextVariableName;
    }

    public void setNodeTextVariableName(String nodeTextVariableName) {
        this.nodeTextVariableName = nodeTextVariableName;
    }

    public String getNodeDesVariableName() {
        return nodeDesVariableName;
    }

    public void setNodeDesVariableName(String nodeDesVariableName) {
        this.nodeDesVariableName = nodeDesVariableName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public String getShowTextVariableName() {
        return showTextVariableName;
    }

    public void setShowTextVariableName(String showTextVariableName) {
        this.showTextVariableName = showTextVariableName;
    }

    public int getShowTextContentType() {
        return showTextContentType;
    }

    public void setShowTextContentType(int showTextContentType) {
        this.showTextContentType = showTextContentType;
    }

    public int getAppContentType() {
        return appContentType;
    }

    public void setAppContentType(int appContentType) {
        this.appContentType = appContentType;
    }

    public Long getUsepkgflag() {
        return usepkgflag;
    }

    public void setUsepkgflag(Long usepkgflag) {
        this.usepkgflag = usepkgflag;
    }

    public String getVariableOperator() {
        return variableOperator;
    }

    public void setVariableOperator(String variableOperator) {
        this.variableOperator = variableOperator;
    }

    public long getFromType() {
        return fromType;
    }

    public void setFromType(long fromType) {
        this.fromType = fromType;
    }

    public boolean isEquals() {
        return isEquals;
    }

    public void setEquals(boolean equals) {
        isEquals = equals;
    }

    public String getShuntopertype() {
        return shuntopertype;
    }

    public void setShuntopertype(String shuntopertype) {
        this.shuntopertype = shuntopertype;
    }

    private String shuntopertype;

    public Long getTempId() {
        return tempId;
    }

    public void setTempId(Long tempId) {
        this.tempId = tempId;
    }

    public List<JobOtherConditions> getSubConditions() {
        return subConditions;
    }

    public void setSubConditions(List<JobOtherConditions> subConditions) {
        this.subConditions = subConditions;
    }

    public JobInfo getInfo() {
        return info;
    }

    public void setInfo(JobInfo info) {
        this.info = info;
    }


    public String getPerhexCode() {
        return perhexCode;
    }

    public void setPerhexCode(String perhexCode) {
        this.perhexCode = perhexCode;
    }

    public int getJinyong() {
        return jinyong;
    }

    public void setJinyong(int jinyong) {
        this.jinyong = jinyong;
    }

    public String getStepDes() {
        return stepDes;
    }

    public void setStepDes(String stepDes) {
        this.stepDes = stepDes;
    }

    public String getStepState() {
        return stepState;
    }

    public void setStepState(String stepState) {
        this.stepState = stepState;
    }

    public float getLeft() {
        return left;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public float getTop() {
        return top;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public float getRight() {
        return right;
    }

    public void setRight(float right) {
        this.right = right;
    }

    public float getBottom() {
        return bottom;
    }

    public void setBottom(float bottom) {
        this.bottom = bottom;
    }


    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTexttype() {
        return texttype;
    }

    public void setTexttype(int texttype) {
        this.texttype = texttype;
    }

    public String getAppVariableName() {
        return appVariableName;
    }

    public void setAppVariableName(String appVariableName) {
        this.appVariableName = appVariableName;
    }

    public String getVname() {
        return vname;
    }

    public void setVname(String vname) {
        this.vname = vname;
    }

    public String getVcontent() {
        return vcontent;
    }

    public void setVcontent(String vcontent) {
        this.vcontent = vcontent;
    }

    public String getVoperater() {
        return voperater;
    }

    public void setVoperater(String voperater) {
        this.voperater = voperater;
    }

    public int getIndexNum() {
        return indexNum;
    }

    public void setIndexNum(int indexNum) {
        this.indexNum = indexNum;
    }

    public int getLevelNum() {
        return LevelNum;
    }

    public void setLevelNum(int levelNum) {
        this.LevelNum = levelNum;
    }

    /**
     * 用来表示元素是否可以被长按
     */
    public boolean isLongClickable() {
        return isLongClickable;
    }

    public void setLongClickable(boolean longClickable) {
        isLongClickable = longClickable;
    }

    /**
     * 用来表示元素是否可以滚动
     */
    public Boolean isScrollable() {
        return isScrollable;
    }

    public void setScrollable(Boolean scrollable) {
        isScrollable = scrollable;
    }

    /**
     * 用来表示元素是否可以点击
     */
    public Boolean isClickable() {
        return isClickable;
    }

    public void setClickable(Boolean clickable) {
        isClickable = clickable;
    }

    public String getContentDescription() {
        return contentDescription;
    }

    public void setContentDescription(String contentDescription) {
        this.contentDescription = contentDescription;
    }

    public String getNodeText() {
        return nodeText;
    }

    public void setNodeText(String nodeText) {
        this.nodeText = nodeText;
    }

    public int getNodeTextContentType() {
        return nodeTextContentType;
    }

    public void setNodeTextContentType(int nodeTextContentType) {
        this.nodeTextContentType = nodeTextContentType;
    }

    public String getNodeDes() {
        return nodeDes;
    }

    public void setNodeDes(String nodeDes) {
        this.nodeDes = nodeDes;
    }

    public int getNodeDesContentType() {
        return nodeDesContentType;
    }

    public void setNodeDesContentType(int nodeDesContentType) {
        this.nodeDesContentType = nodeDesContentType;
    }

    public String getNodeDesFixed() {
        return nodeDesFixed;
    }

    public void setNodeDesFixed(String nodeDesFixed) {
        this.nodeDesFixed = nodeDesFixed;
    }

    public String getMatchRoundId() {
        return matchRoundId;
    }

    public void setMatchRoundId(String matchRoundId) {
        this.matchRoundId = matchRoundId;
    }

    public String getContentFrom() {
        return contentFrom;
    }

    public void setContentFrom(String contentFrom) {
        this.contentFrom = contentFrom;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public long getShowImgGroupId() {
        return showImgGroupId;
    }

    public void setShowImgGroupId(long showImgGroupId) {
        this.showImgGroupId = showImgGroupId;
    }

    public String getShowImgGroupTitle() {
        return showImgGroupTitle;
    }

    public void setShowImgGroupTitle(String showImgGroupTitle) {
        this.showImgGroupTitle = showImgGroupTitle;
    }

    public int getShowImgContentType() {
        return showImgContentType;
    }

    public void setShowImgContentType(int showImgContentType) {
        this.showImgContentType = showImgContentType;
    }

    public String getShowImgVariableName() {
        return showImgVariableName;
    }

    public void setShowImgVariableName(String showImgVariableName) {
        this.showImgVariableName = showImgVariableName;
    }

    public String getInfoStr() {
        return infoStr;
    }

    public void setInfoStr(String infoStr) {
        this.infoStr = infoStr;
    }

    public int getConditionSize() {
        return conditionSize;
    }

    public void setConditionSize(int conditionSize) {
        this.conditionSize = conditionSize;
    }

    private int conditionSize;

    public int getConditionCyc() {
        return conditionCyc;
    }

    public void setConditionCyc(int conditionCyc) {
        this.conditionCyc = conditionCyc;
    }

    public int getConditionType() {
        return conditionType;
    }

    public void setConditionType(int conditionType) {
        this.conditionType = conditionType;
    }

    public int getCheckTimeContentType() {
        return checkTimeContentType;
    }

    public void setCheckTimeContentType(int checkTimeContentType) {
        this.checkTimeContentType = checkTimeContentType;
    }

    public String getCheckTimeVariableName() {
        return checkTimeVariableName;
    }

    public void setCheckTimeVariableName(String checkTimeVariableName) {
        this.checkTimeVariableName = checkTimeVariableName;
    }

    public String getIntervalunit() {
        return intervalunit;
    }

    public void setIntervalunit(String intervalunit) {
        this.intervalunit = intervalunit;
    }

    public int getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(int intervalTime) {
        this.intervalTime = intervalTime;
    }

    public String getRuleyMdStart() {
        return ruleyMdStart;
    }

    public void setRuleyMdStart(String ruleyMdStart) {
        this.ruleyMdStart = ruleyMdStart;
    }

    public String getRuleHmsEnd() {
        return ruleHmsEnd;
    }

    public void setRuleHmsEnd(String ruleHmsEnd) {
        this.ruleHmsEnd = ruleHmsEnd;
    }

    public String getRuleHmsStart() {
        return ruleHmsStart;
    }

    public void setRuleHmsStart(String ruleHmsStart) {
        this.ruleHmsStart = ruleHmsStart;
    }

    public String getRuleyMdEnd() {
        return ruleyMdEnd;
    }

    public void setRuleyMdEnd(String ruleyMdEnd) {
        this.ruleyMdEnd = ruleyMdEnd;
    }

    public String getRuleUnit() {
        return ruleUnit;
    }

    public void setRuleUnit(String ruleUnit) {
        this.ruleUnit = ruleUnit;
    }

    public String getRuleTime() {
        return ruleTime;
    }

    public void setRuleTime(String ruleTime) {
        this.ruleTime = ruleTime;
    }

    public int getJiangeTime() {
        return jiangeTime;
    }

    public void setJiangeTime(int jiangeTime) {
        this.jiangeTime = jiangeTime;
    }

    public int getCycleNum() {
        return cycleNum;
    }

    public void setCycleNum(int cycleNum) {
        this.cycleNum = cycleNum;
    }

    public String getRuleyweek() {
        return ruleyweek;
    }

    public void setRuleyweek(String ruleyweek) {
        this.ruleyweek = ruleyweek;
    }

    public Long getRunJobId() {
        return runJobId;
    }

    public void setRunJobId(Long runJobId) {
        this.runJobId = runJobId;
    }

    public String getRunJobStartStep() {
        return runJobStartStep;
    }

    public void setRunJobStartStep(String runJobStartStep) {
        this.runJobStartStep = runJobStartStep;
    }

    public String getRunJobTitle() {
        return runJobTitle;
    }

    public void setRunJobTitle(String runJobTitle) {
        this.runJobTitle = runJobTitle;
    }


    public String getResetRunNum() {
        return resetRunNum;
    }

    public void setResetRunNum(String resetRunNum) {
        this.resetRunNum = resetRunNum;
    }

    public int getUseType() {
        return useType;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    public Long getJobId() {
        return jobId;
    }

    public void setJobId(Long jobId) {
        this.jobId = jobId;
    }

    public Long getRoundToken() {
        return roundToken;
    }

    public void setRoundToken(Long roundToken) {
        this.roundToken = roundToken;
    }

    private Long roundToken;

    @Override
    public String toString() {
        return StringDecoder.decode("", "") + type + StringDecoder.decode("", "")
                + idx + StringDecoder.decode("", "") + LevelNum + StringDecoder.decode("", "")
                + indexNum + StringDecoder.decode("", "") + isEquals
                + StringDecoder.decode("", "") + classId + "'"
                + StringDecoder.decode("", "") + className + "'"
                + StringDecoder.decode("", "") + packageName + "'"
                + StringDecoder.decode("", "") + isLongClickable
                + StringDecoder.decode("", "") + useType + StringDecoder.decode("", "") + text
                + "'" + StringDecoder.decode("", "") + texttype
                + StringDecoder.decode("", "") + contentDescription + "'"
                + StringDecoder.decode("", "") + isScrollable
                + StringDecoder.decode("", "") + isClickable + StringDecoder.decode("", "")
                + left + StringDecoder.decode("", "") + top + StringDecoder.decode("", "") + right
                + StringDecoder.decode("", "") + bottom + StringDecoder.decode("", "") + vname + "'"
                + StringDecoder.decode("", "") + vcontent + "'"
                + StringDecoder.decode("", "") + voperater + "'"
                + StringDecoder.decode("", "") + conver + "'}";
    }

}
