package com.quarerel.wxautojiafujinderen.model;

import v3.StringDecoder;

public class JobInfo {

    public static final String FILE_NAME = StringDecoder.decode("","");
    public static final String LANGUAGE_NAME = StringDecoder.decode("","");
    public static final String LANGUAGE_FILE_NAME = StringDecoder.decode("","");


    public static final int CLICK = 1;
    public static final int TWOCLICK = 2;
    public static final int MOVE = 3;
    public static final int BACK = 4;
    public static final int HOME = 5;
    public static final int PKG = 6;
    public static final int RANDOM_CLICK = 7;
    public static final int RANDOM_TWOCLICK = 8;
    public static final int CLICK_TEXT = 9;
    public static final int OPEN_APP = 10;
    public static final int CLICK_IMG = 11;
    public static final int INPUT = 12;
    public static final int RANDOM_MOVE = 13;
    public static final int LONG_CLICK = 14;
    public static final int LIST_CLICK_TEXT = 15;
    public static final int OPEN_LINK = 16;
    public static final int SHOW_TIP = 17;
    public static final int RUN_JOB = 18;
    public static final int PHONE_KEY = 19;
    public static final int NODE_OPERATOR = 20;
    public static final int CLICK_COLOR = 21;
    public static final int TEXT_ORC = 22;
    public static final int TEXT_ORC_MATCH = 23;
    public static final int IMG_MATCH = 24;
    public static final int TEXT_NODE_MATCH = 25;
    public static final int COLOR_MATCH = 26;
    public static final int NULL_STEP = 27;

    public static final int AREA_QUEUE_CLICK = 28;
    public static final int TOOLS = 29;
    public static final int NODE_MATCH = 30;
    public static final int NOTIFI_EVENT = 31;
    public static final int NODE_TEXT_OCR = 32;
    public static final int MORE_MOVE = 33;
    public static final int HAND_GESTURE = 34;
    public static final int MORE_OPERATION = 35;
    public static final int CONTROL_RUN = 36;
    public static final int AI_IMG_CLASS_MATCH = 37;
    public static final int AI_IMG_TARGET_MATCH = 38;
    public static final int DIALOG_INPUT = 39;
    public static final int HTTP_SEND = 40;
    public static final int JS_RUN = 41;
    public static final int SHUNT_JUMP = 42;
    public static final int VIDEO_OCR = 43;
    public static final int SHAPE_MATCH = 44;
    public static final int AI_OPERATOR = 45;
    public static final int DIALOG_HTML = 46;
    public static final int AI_WENXUN = 47;
    public static final int SHOW_WIN_TIP = 48;
    public static final int AI_YOLO_IMG_TARGET_MATCH = 49;
    public static final int AX_XUNLU = 50;
    public static final int IMG_ERZHI =51;
    public static final int SEND_FILE =52;
    public static final int CALL_PHONE =53;
    public static final int AI_IMAGE =54;
    public static final int AI_VIDEO =55;
    public static final int DOWN_FILE =56;
    public static final int AUTO_CODE =57;
    public static final int COUNT_DOWN = 58;
    public static final int LX_CLICK = 59;
    public static final int MOVE_POINT = 60;
    public static final int DIALOG_DIY = 61;
    public static final int PC_CLICK_RIGHT=62;
    public static final int PC_KEY=63;
    public static final int IMG_OCR =64;
    public static final int IMGOCR_MATCH =65;
    public static final int VOLUME_ID =66;
    public static final int READ_EXCEL =67;
    public static final int WRITE_EXCEL =68;
    public static final int SCREEN_RECORD = 69;
    public static final int MULTI_ACTION = 70;
    public static final int REGION_SCREENSHOT = 71;
    public static final int MOUSE_SCROLL = 72;
    public static final int VOICE_NODE_MATCH = 73;
    public static final int LOG_OUTPUT = 74;
    public static final int LONG_SCREENSHOT = 75;
    public static final int COLOR_TEXT_MATCH = 76;


    public static final int USE_ID = 501;
    public static final int USE_INFO = 502;
    public static final int USE_TEXT = 503;
    public static final int USE_ID_INFO = 504;
    public static final int USE_ID_TEXT = 505;
    public static final int USE_INFO_TEXT = 506;
    public static final int USE_ID_INFO_TEXT = 507;
    public static final int USE_LINK = 508;
    public static final int USE_ID_LINK = 509;
    public static final int USE_INFO_LINK = 510;
    public static final int USE_TEXT_LINK = 511;

    public static final int USE_ID_TEXT_LINK = 512;
    public static final int USE_INFO_TEXT_LINK = 513;
    public static final int USE_ID_INFO_TEXT_LINK = 514;
    public static final int USE_DES =515;
    public static final int USE_ID_DES = 516;
    public static final int USE_INFO_DES = 517;

    public static final int USE_TEXT_DES = 518;
    public static final int USE_ID_INFO_DES = 519;
    public static final int USE_ID_INFO_LINK = 520;
    public static final int USE_ID_TEXT_DES = 521;
    public static final int USE_ID_LINK_DES = 522;

    public static final int USE_INFO_LINK_DES =523;
    public static final int USE_TEXT_LINK_DES = 524;
    public static final int USE_ID_INFO_TEXT_DES = 525;
    public static final int USE_INFO_TEXT_LINK_DES =526;
    public static final int USE_ID_INFO_TEXT_LINK_DES =527;
    public static final int USE_INFO_TEXT_DES = 528;
    public static final int USE_ID_INFO_LINK_DES = 529;
    public static final int USE_ID_TEXT_LINK_DES = 530;
    public static final int USE_LINK_DES = 531;


    public static final int VIEW_SCROLL_UP = 1001;
    public static final int VIEW_SCROLL_DOWN = 1002;
    public static final int VIEW_CLICK = 1003;
    public static final int VIEW_DOUBLE_CLICK = 1004;
    public static final int VIEW_SCROLL_CLICK_CHILD = 1005;
    public static final int VIEW_SCROLL_DOUBLE_CLICK_CHILD = 1006;
    public static final int VIEW_LONG_CLICK = 1007;


    public static final int GLOBAL_TYPE_START = 901;
    public static final int GLOBAL_TYPE_PAUSE = 902;
    public static final int GLOBAL_TYPE_STOP = 903;
    public static final int GLOBAL_TYPE_OVER = 904;
    public static final int GLOBAL_TYPE_RUNING = 905;
    public static final int GLOBAL_TYPE_STEP_BEFORE = 906;
    public static final int GLOBAL_TYPE_STEP_AFTER = 907;
    public static final int GLOBAL_TYPE_STEP_SUCCESS = 908;
    public static final int GLOBAL_TYPE_STEP_FAIL = 909;
    public static final int GLOBAL_RUNING_SHOW_TEXT = 910;
    public static final int GLOBAL_RUNING_SHOW_NODE = 911;
    public static final int GLOBAL_RUNING_SHOW_VARIABLE = 912;
    public static final int GLOBAL_RUNING_SHOW_TIME = 913;
    public static final int GLOBAL_RUNING_SHOW_NOTIFI = 914;
    public static final int GLOBAL_RUNING_SHOW_PAGE = 915;
    public static final int GLOBAL_RUNING_SHOW_CELL = 916;
    public static final int GLOBAL_RUNING_SHOW_IMAGE = 917;
    public static final int GLOBAL_RUNING_SHOW_OCR_TEXT = 918;
    public static final int GLOBAL_RUNING_SHOW_RUN_NUM = 919;
    public static final int GLOBAL_RUNING_SHOW_COLOR = 920;
    public static final int GLOBAL_RUNING_SHOW_POINT_COLOR = 921;
    public static final int GLOBAL_RUNING_SHOW_APP_RUNING = 922;
    public static final int GLOBAL_RUNING_SHOW_AI_QUE = 923;
    public static final int GLOBAL_RUNING_SHOW_AREA_CHANGE = 924;
    public static final int GLOBAL_RUNING_JS_CODE =925;
    public static final int GLOBAL_RUNING_MULTI_CONDITION =926;
    public static final int GLOBAL_RUNING_SHOW_VOICE_NODE =927;

    public static final int STEP_TYPE_CHECK_CONDITION_BEFORE = 930;
    public static final int STEP_TYPE_CONDITION_SUCCESS =931;
    public static final int STEP_TYPE_CONDITION_FAIL = 932;
    public static final int STEP_TYPE_STEP_START_BEFORE = 933;
    public static final int STEP_TYPE_STEP_SUCCESS = 934;
    public static final int STEP_TYPE_STEP_FAIL = 935;
    public static final int STEP_TYPE_STEP_END = 936;



    private Long duration;
    private Long id;
    private Long jobId;
    private Integer resetType;
    private Integer isCondition;
    private Boolean isYanchi;
    private Boolean searchFlag;
    private Boolean recordPanelRun;
    private Boolean noCheckCondition;
    private JobLogic runJobLogic;   //运行时用的步骤逻辑
    private JobOtherConfig runJobOtherConfig; //运行时其他配置
    private Long thisMatchJobInfoTempId;
    private float bottom;
    private float clickX;
    private float clickY;
    private float left;
    private float right;
    private float tobottom;
    private float toleft;
    private float toright;
    private float totop;
    private float top;
    private int conditionCyc;
    private int conditionType;
    private int cycleNum;
    private int idx;
    private int randomnum;
    private int texttype;
    private boolean isClickable;
    private boolean isLongClickable;
    private boolean isScrollable;
    private double dealy ;
    private double maxDealy;
    private int type;
    private int timeType;
    private String className;
    private String classId;
    private String contentDescription;
    private String des;
    private String packageName;
    private String otherConditions;
    private String stepName;
    private String targetPackage;
    private String text;
    private int useType;
    private String desOne;
    private String desTwo;
    private String desThree;
    private String desFour;
    private String desFive;
    private String desSex;
    private Integer numOne;
    private Integer numTwo;
    private Integer numThree;
    private Integer numFour;
    private Integer numFive;
    private Integer numSex;
    private Long numLongOne;
    private Long numLongTwo;
    private Long numLongThree;
    private Long numLongFour;
    private Long numLongFive;
    private Long numLongSex;
    private String  stepInterceptConfig;
    private String  multiActionConfig;

    /**
     * 根据类型，获取提示
     */
    public static String getTip(JobInfo jobInfo) {

        String tip="";
        int type = jobInfo.getType();
        double dealy = jobInfo.getDealy();
        int cx = (int)jobInfo.getClickX();
        int cy = (int)jobInfo.getClickY();
        int l = (int)jobInfo.getLeft();
        int t = (int)jobInfo.getTop();
        int r = (int)jobInfo.getRight();
        int b = (int)jobInfo.getBottom();
        switch (type) {
            case CLICK :
                tip =StringDecoder.decode("","") +cx+StringDecoder.decode("","") +cy+StringDecoder.decode("","");
                break;
            case TWOCLICK :
                tip =StringDecoder.decode("","") +cx+StringDecoder.decode("","") +cy+StringDecoder.decode("","");
                break;
            case LONG_CLICK :
                tip =StringDecoder.decode("","") +cx+StringDecoder.decode("","") +cy+StringDecoder.decode("","");
                break;
            case LX_CLICK :
                tip =StringDecoder.decode("","") +cx+StringDecoder.decode("","") +cy+StringDecoder.decode("","");
                break;
            case RANDOM_CLICK :
                tip =StringDecoder.decode("","") +l+StringDecoder.decode("","") +r+StringDecoder.decode("","") +t+StringDecoder.decode("","")+b+StringDecoder.decode("","");
                break;
            case RANDOM_TWOCLICK :
                tip =StringDecoder.decode("","") +l+StringDecoder.decode("","") +r+StringDecoder.decode("","") +t+StringDecoder.decode("","")+b+StringDecoder.decode("","");
                break;
            case MORE_MOVE :
                tip =StringDecoder.decode("","");
                break;
            case MORE_OPERATION :
                tip =StringDecoder.decode("","");
                break;
            case RANDOM_MOVE :
                tip =StringDecoder.decode("","") +l+StringDecoder.decode("","") +r+StringDecoder.decode("","") +t+StringDecoder.decode("","")+b+StringDecoder.decode("","");
                break;
            case MOVE :
                tip =StringDecoder.decode("","") +l+StringDecoder.decode("","") +r+StringDecoder.decode("","") +t+StringDecoder.decode("","")+b+StringDecoder.decode("","");
                break;
            case BACK:
                tip =StringDecoder.decode("","");
                break;
            case HOME:
                tip =StringDecoder.decode("","");
                break;
            case PKG:
                tip =dealy+StringDecoder.decode("","");
                break;
            default:
                tip =StringDecoder.decode("","");
        }
        return tip;
    }
    public JobInfo(Long id, Long jobId, int type, String des, int timeType, double dealy, double maxDealy, int cycleNum, float left, float top, float right, float bottom, float toleft, float totop, float toright, float tobottom, float clickX, float clickY, String targetPackage, String stepName, String className, String classId, String text, String packageName, String contentDescription, boolean isScrollable, boolean isLongClickable, boolean isClickable, Long duration, int idx, int randomnum, int texttype, int conditionType, int conditionCyc, String otherConditions, int useType, String desOne, String desTwo, String desThree, String desFour, String desFive, String desSex, Integer numOne, Integer numTwo, Integer numThree, Integer numFour, Integer numFive, Integer numSex, Long numLongOne, Long numLongTwo, Long numLongThree, Long numLongFour, Long numLongFive, Long numLongSex,String stepInterceptConfig,String multiActionConfig) {
        this.id = id;
        this.jobId = jobId;
        this.type = type;
        this.des = des;
        this.timeType = timeType;
        this.dealy = dealy;
        this.maxDealy = maxDealy;
        this.cycleNum = cycleNum;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.toleft = toleft;
        this.totop = totop;
        this.toright = toright;
        this.tobottom = tobottom;
        this.clickX = clickX;
        this.clickY = clickY;
        this.targetPackage = targetPackage;
        this.stepName = stepName;
        this.className = className;
        this.classId = classId;
        this.text = text;
        this.packageName = packageName;
        this.contentDescription = contentDescription;
        this.isScrollable = isScrollable;
        this.isLongClickable = isLongClickable;
        this.isClickable = isClickable;
        this.duration = duration;
        this.idx = idx;
        this.randomnum = randomnum;
        this.texttype = texttype;
        this.conditionType = conditionType;
        this.conditionCyc = conditionCyc;
        this.otherConditions = otherConditions;
        this.useType = useType;
        this.desOne = desOne;
        this.desTwo = desTwo;
        this.desThree = desThree;
        this.desFour = desFour;
        this.desFive = desFive;
        this.desSex = desSex;
        this.numOne = numOne;
        this.numTwo = numTwo;
        this.numThree = numThree;
        this.numFour = numFour;
        this.numFive = numFive;
        this.numSex = numSex;
        this.numLongOne = numLongOne;
        this.numLongTwo = numLongTwo;
        this.numLongThree = numLongThree;
        this.numLongFour = numLongFour;
        this.numLongFive = numLongFive;
        this.numLongSex = numLongSex;
        this.stepInterceptConfig = stepInterceptConfig;
        this.multiActionConfig = multiActionConfig;

    }

    public JobInfo() {

    }

    @Override
    public String toString() {
        return StringDecoder.decode("","")+ id + StringDecoder.decode("","")+ jobId + StringDecoder.decode("","")+ type +StringDecoder.decode("","")+ des + '\'' +StringDecoder.decode("","")+ timeType +StringDecoder.decode("","")+ dealy + StringDecoder.decode("","")+ maxDealy + StringDecoder.decode("","")+ cycleNum + StringDecoder.decode("","")+ left +StringDecoder.decode("","")+ top + StringDecoder.decode("","")+ right + StringDecoder.decode("","")+ bottom + StringDecoder.decode("","")+ toleft + StringDecoder.decode("","")+ totop + StringDecoder.decode("","")+ toright + StringDecoder.decode("","")+ tobottom + StringDecoder.decode("","")+ clickX +StringDecoder.decode("","")+ clickY + StringDecoder.decode("","")+ targetPackage + '\'' +StringDecoder.decode("","")+ stepName + '\'' + StringDecoder.decode("","")+ className + '\'' + StringDecoder.decode("","")+ classId + '\'' +StringDecoder.decode("","")+ text + '\'' +StringDecoder.decode("","")+ packageName + '\'' + StringDecoder.decode("","")+ contentDescription + '\'' +StringDecoder.decode("","")+ isScrollable +StringDecoder.decode("","")+ isLongClickable +StringDecoder.decode("","")+ isClickable +StringDecoder.decode("","")+ duration +StringDecoder.decode("","")+ idx +StringDecoder.decode("","")+ randomnum +StringDecoder.decode("","")+ texttype +StringDecoder.decode("","")+ conditionType +StringDecoder.decode("","")+ conditionCyc +StringDecoder.decode("","")+ otherConditions + '\'' +StringDecoder.decode("","")+ useType +StringDecoder.decode("","")+ desOne + '\'' +StringDecoder.decode("","")+ desTwo + '\'' +StringDecoder.decode("","")+ desThree + '\'' +StringDecoder.decode("","")+ desFour + '\'' +StringDecoder.decode("","")+ desFive + '\'' +StringDecoder.decode("","")+ desSex + '\'' + StringDecoder.decode("","")+ numOne +StringDecoder.decode("","")+ numTwo + StringDecoder.decode("","")+ numThree+StringDecoder.decode("","")+ numFour + StringDecoder.decode("","")+ numFive + StringDecoder.decode("","")+ numSex +StringDecoder.decode("","")+ numLongOne + StringDecoder.decode("","")+ numLongTwo +StringDecoder.decode("","")+ numLongThree  +StringDecoder.decode("","")+ numLongFour + StringDecoder.decode("","")+ numLongFive + StringDecoder.decode("","")+ numLongSex +'}';
    }

    public float getBottom() {
        return bottom;
    }

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public float getClickX() {
        return clickX;
    }

    public float getClickY() {
        return clickY;
    }

    public int getConditionCyc() {
        return conditionCyc;
    }

    public int getConditionType() {
        return conditionType;
    }

    public String getContentDescription() {
        return contentDescription;
    }

    public int getCycleNum() {
        return cycleNum;
    }

    public double getDealy() {
        return dealy;
    }

    public String getDes() {
        return des;
    }

    public String getDesFive() {
        return desFive;
    }

    public String getDesFour() {
        return desFour;
    }

    public String getDesOne() {
        return desOne;
    }

    public String getDesSex() {
        return desSex;
    }

    public String getDesThree() {
        return desThree;
    }

    public String getDesTwo() {
        return desTwo;
    }

    public Long getDuration() {
        return duration;
    }

    public Long getId() {
        return id;
    }

    public int getIdx() {
        return idx;
    }

    public boolean getIsClickable() {
        return isClickable;
    }

    public Integer getIsCondition() {
        return isCondition;
    }

    public boolean getIsLongClickable() {
        return isLongClickable;
    }

    public boolean getIsScrollable() {
        return isScrollable;
    }

    public Long getJobId() {
        return jobId;
    }

    public float getLeft() {
        return left;
    }

    public double getMaxDealy() {
        return maxDealy;
    }

    public String getMultiActionConfig() {
        return multiActionConfig;
    }

    public Boolean getNoCheckCondition() {
        return noCheckCondition;
    }

    public Integer getNumFive() {
        return numFive;
    }

    public Integer getNumFour() {
        return numFour;
    }

    public Long getNumLongFive() {
        return numLongFive;
    }

    public Long getNumLongFour() {
        return numLongFour;
    }

    public Long getNumLongOne() {
        return numLongOne;
    }

    public Long getNumLongSex() {
        return numLongSex;
    }

    public Long getNumLongThree() {
        return numLongThree;
    }

    public Long getNumLongTwo() {
        return numLongTwo;
    }

    public Integer getNumOne() {
        return numOne;
    }

    public Integer getNumSex() {
        return numSex;
    }

    public Integer getNumThree() {
        return numThree;
    }

    public Integer getNumTwo() {
        return numTwo;
    }

    public String getOtherConditions() {
        return otherConditions;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getRandomnum() {
        return randomnum;
    }

    public Boolean getRecordPanelRun() {
        return recordPanelRun;
    }

    public Integer getResetType() {
        return resetType;
    }

    public float getRight() {
        return right;
    }

    public JobLogic getRunJobLogic() {
        return runJobLogic;
    }

    public JobOtherConfig getRunJobOtherConfig() {
        return runJobOtherConfig;
    }

    public Boolean getSearchFlag() {
        return searchFlag;
    }

    public String getStepInterceptConfig() {
        return stepInterceptConfig;
    }

    public String getStepName() {
        return stepName;
    }

    public String getTargetPackage() {
        return targetPackage;
    }

    public String getText() {
        return text;
    }

    public int getTexttype() {
        return texttype;
    }

    public Long getThisMatchJobInfoTempId() {
        return thisMatchJobInfoTempId;
    }

    public int getTimeType() {
        return timeType;
    }

    public float getTobottom() {
        return tobottom;
    }

    public float getToleft() {
        return toleft;
    }

    public float getTop() {
        return top;
    }

    public float getToright() {
        return toright;
    }

    public float getTotop() {
        return totop;
    }

    public int getType() {
        return type;
    }

    public int getUseType() {
        return useType;
    }

    public Boolean getYanchi() {
        return isYanchi;
    }

    public boolean isClickable() {
        return isClickable;
    }

    public boolean isLongClickable() {
        return isLongClickable;
    }

    public boolean isScrollable() {
        return isScrollable;
    }

    public void setBottom(float bottom) {
        this.bottom = bottom;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setClickX(float clickX) {
        this.clickX = clickX;
    }

    public void setClickY(float clickY) {
        this.clickY = clickY;
    }

    public void setClickable(boolean clickable) {
        isClickable = clickable;
    }

    public void setConditionCyc(int conditionCyc) {
        this.conditionCyc = conditionCyc;
    }

    public void setConditionType(int conditionType) {
        this.conditionType = conditionType;
    }

    public void setContentDescription(String contentDescription) {
        this.contentDescription = contentDescription;
    }

    public void setCycleNum(int cycleNum) {
        this.cycleNum = cycleNum;
    }

    public void setDealy(double dealy) {
        this.dealy = dealy;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setDesFive(String desFive) {
        this.desFive = desFive;
    }

    public void setDesFour(String desFour) {
        this.desFour = desFour;
    }

    public void setDesOne(String desOne) {
        this.desOne = desOne;
    }

    public void setDesSex(String desSex) {
        this.desSex = desSex;
    }

    public void setDesThree(String desThree) {
        this.desThree = desThree;
    }

    public void setDesTwo(String desTwo) {
        this.desTwo = desTwo;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public void setIsClickable(boolean isClickable) {
        this.isClickable = isClickable;
    }

    public void setIsCondition(Integer isCondition) {
        this.isCondition = isCondition;
    }

    public void setIsLongClickable(boolean longClickable) {
        isLongClickable = longClickable;
    }

    public void setIsScrollable(boolean scrollable) {
        isScrollable = scrollable;
    }

    public void setJobId(Long jobId) {
        this.jobId = jobId;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public void setLongClickable(boolean longClickable) {
        isLongClickable = longClickable;
    }

    public void setMaxDealy(double maxDealy) {
        this.maxDealy = maxDealy;
    }

    public void setMultiActionConfig(String multiActionConfig) {
        this.multiActionConfig = multiActionConfig;
    }

    public void setNoCheckCondition(Boolean noCheckCondition) {
        this.noCheckCondition = noCheckCondition;
    }

    public void setNumFive(Integer numFive) {
        this.numFive = numFive;
    }

    public void setNumFour(Integer numFour) {
        this.numFour = numFour;
    }

    public void setNumLongFive(Long numLongFive) {
        this.numLongFive = numLongFive;
    }

    public void setNumLongFour(Long numLongFour) {
        this.numLongFour = numLongFour;
    }

    public void setNumLongOne(Long numLongOne) {
        this.numLongOne = numLongOne;
    }

    public void setNumLongSex(Long numLongSex) {
        this.numLongSex = numLongSex;
    }

    public void setNumLongThree(Long numLongThree) {
        this.numLongThree = numLongThree;
    }

    public void setNumLongTwo(Long numLongTwo) {
        this.numLongTwo = numLongTwo;
    }

    public void setNumOne(Integer numOne) {
        this.numOne = numOne;
    }

    public void setNumSex(Integer numSex) {
        this.numSex = numSex;
    }

    public void setNumThree(Integer numThree) {
        this.numThree = numThree;
    }

    public void setNumTwo(Integer numTwo) {
        this.numTwo = numTwo;
    }

    public void setOtherConditions(String otherConditions) {
        this.otherConditions = otherConditions;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setRandomnum(int randomnum) {
        this.randomnum = randomnum;
    }

    public void setRecordPanelRun(Boolean recordPanelRun) {
        this.recordPanelRun = recordPanelRun;
    }

    public void setResetType(Integer resetType) {
        this.resetType = resetType;
    }

    public void setRight(float right) {
        this.right = right;
    }

    public void setRunJobLogic(JobLogic runJobLogic) {
        this.runJobLogic = runJobLogic;
    }

    public void setRunJobOtherConfig(JobOtherConfig runJobOtherConfig) {
        this.runJobOtherConfig = runJobOtherConfig;
    }

    public void setScrollable(boolean scrollable) {
        isScrollable = scrollable;
    }

    public void setSearchFlag(Boolean searchFlag) {
        this.searchFlag = searchFlag;
    }

    public void setStepInterceptConfig(String stepInterceptConfig) {
        this.stepInterceptConfig = stepInterceptConfig;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public void setTargetPackage(String targetPackage) {
        this.targetPackage = targetPackage;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTexttype(int texttype) {
        this.texttype = texttype;
    }

    public void setThisMatchJobInfoTempId(Long thisMatchJobInfoTempId) {
        this.thisMatchJobInfoTempId = thisMatchJobInfoTempId;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public void setTobottom(float tobottom) {
        this.tobottom = tobottom;
    }

    public void setToleft(float toleft) {
        this.toleft = toleft;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public void setToright(float toright) {
        this.toright = toright;
    }

    public void setTotop(float totop) {
        this.totop = totop;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    public void setYanchi(Boolean yanchi) {
        isYanchi = yanchi;
    }
}
