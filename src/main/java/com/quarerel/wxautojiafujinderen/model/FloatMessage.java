package com.quarerel.wxautojiafujinderen.model;

import android.graphics.Bitmap;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

import v3.StringDecoder;

public class FloatMessage {
    private Integer msg;  //消息标识
    private boolean isShow;
    boolean showOne;
    boolean showTwo;

    private String content;
    private int position;
    JobInfoSimple simple;
    UiNode uiNode;
    BaseNode variablesDB;
    JobInfo jobInfo;
    private String startStep;
    Bitmap colorBitmap;
    List<JobPointCenter> pointList;
    private Long id;
    NodeSelBean selBean;
    private int operatortype;
    int  thresh=0;
    int  maxval=0;

    private Float[] area;
    private String flag;
    DialogInputItem dialogInputItem;
    String  oneText,twoText,threeText;
    private FilterConfigBean filterConfigBean;
    private EventConfigBean eventConfigBean;

    public static final int  ADD_RUN_TIME=654;
    public static final int  RUN_STEP_WARN_CONFIRM=687;
    public static final int  SHOW_COLOR_TEXT_EDIT=688;
    public static final int  SHOW_SEL_JOB_START_STEP=690;
    public static final int  SAVE_GROUP_DONE=689;
    public static final int  NODE_EDIT_VARIABLE=651;
    public static final int  NODE_OPER_VARIABLE=650;
    public static final  int SHOW_ADD_IDX=598;
    public static final  int AI_FLOW_GEN_MODE=686;

    public static final  int SEL_CONDITION_RULE_SURE=619;

    public static final  int DIALOG_HTML_CONFIRM_ZOOM=653;
    public static final  int SHOW_SUOXIAO_WIN=652;
    public static final  int SET_STARTWIN_APLHA=649;
    public static final  int SEL_FILE_SURE=648;
    public static final  int SHOW_SEL_FILE=647;
    public static final  int SET_OCR_PRE_SURE=646;
    public static final  int SHOW_SET_OCR_PRE=645;
    public static final  int SHOW_SET_ERZHIHUA=644;
    public static final  int SET_ERZHIHUA_SURE=643;

    public static final  int EVENT_GLOBAL_DELTED=1100;
    public static final  int EVENT_ADD_JOB_TYPE_CHANGE=1200;
    public static  final  int EVENT_VARIABLE_DELETE_SURE=1201;

    public static final  int DIALOG_HTML_SCREEN_POINT_HIDE=642;
    public static final  int DIALOG_HTML_CANCEL_BACK=640;
    public static final  int DIALOG_HTML_CONFIRM_BACK=641;

    public static final  int  CK_REFRESH=659;
    public static final  int  CK_CREATE=658;
    public static final  int  REFRESH_VARIABLE_LIST=638;
    public static final  int  SHOW_VARIABLE_ADD=637;
    public static final  int  SHOW_DIALOG_INPUT_WIN=636;
    public static final  int  SHOW_ADD_JOB_WIN=635;
    public static final  int  SHOW_IMG_GROUP=634;
    public static final  int  SET_RUN_TIME=633;
    public static final  int  SHOW_TIME_RUN=632;
    public static final  int  SHOW_DIALOG_SHOWIMG_WIN=630;
    public static final  int  SEL_RUNING_JOB_RULE_SURE=631;

    public static final  int  DIALOG_PANEL_RUN_NOT_TAUCH_TIME_CLEAN=629;
    public static final  int  DIALOG_PANEL_RUN_NOT_TAUCH_TIME=628;
    public static final  int  START_SHOUSUO=627;
    public static final  int  START_SAVE_GROUP=626;
    public static final  int  SHOW_SAVE_GROUP=625;
    public static final  int  SEL_PANEL_ADD_JOB=624;
    public static final  int  SHOW_PANEL_ADD_JOB=623;
    public static final  int  SHOW_FILTER=622;
    public static final  int  SEL_FILTER_SURE=621;
    public static final  int  SEL_FILTER_CANEL=620;
    public static final  int  SEL_RULE_SURE=618;
    public static final  int  SEL_RULE_CANEL=617;
    public static final  int  SHOW_RULE=616;

    public static final  int  CLEAN_ALL_WIN_STOP=615;


    public static final  int  CLEAN_ALL_WIN_START=614;

    public static final  int  GET_SEND_KEY_URL=613;
    public static final  int  SEND_KEY_URL=612;
    public static final  int  SHOW_SEL_JSCODE=611;
    public static final  int  SEL_JSCODE_SURE=610;
    public static final  int  SEL_JSCODE_CANEL=609;
    public static final  int  SHOW_ACE_EDIT_WIN=608;
    public static final  int  DIALOG_PANEL_RUN_SEL_POINT=607;
    public static final  int  SHOW_DIALOG_PANEL_RUN=606;
    public static final  int  SEL_INPUT=605;
    public static final  int  SHOW_INPUT=604;
    public static final  int  SEL_MODEL_SURE=601;
    public static final  int  SHOW_SEL_MODEL=600;
    public static final  int  SEL_SYS_VARIABLE_AREA=599;


    public static final  int  SHOW_AREA_SEL=597;
    public static final  int  START_RUN_MSG=596;


    public final static  int  SHOW_ADD_RUNING_JOB=595;


    public static final  int  SEL_GLOBAL_PAGE_CHANGE=593;
    public static final  int  SEL_JOBSTEP_PAGE_CHANGE=592;
    public static final  int  PAGE_CHANGE_MSG=594;
    public static final  int  SHOW_PAGE_CHANGE=591;

    public static final  int  SET_TEXT_STYLE_SURE=665;
    public static final  int  SHOW_TEXT_STYLE=664;
    public static final  int  SEL_TZ_SURE=662;
    public static final  int  SEL_TZ_CANEL=661;
    public static final  int  SHOW_SEL_TZ=663;
    public static final  int  SHOW_TIME_RULE_WIN=667;
    public static final  int  SHORTCUT_PAGE_PACKAGE_CHANGE=668;
    public static final  int  SHOW_SHORTCUT_EDITOR=669;
    public static final  int  FLOAT_EDITTEXT_RESULT=670;
    public static final  int  SHOW_IMG_OCR=660;
    public static final  int  CHECK_VARIABLE_GROUP=666;
    public static final  int  UPDATE_POINT_ICON_SZ=671;
    public static final  int  SHOW_SCREEN_TEXT_SEL=672;
    public static final  int  DIY_UI_LONG_CLICK=657;
    public static final  int  DIY_UI_CLICK=656;
    public final static  int  WIN_START_DESTROY=655;
    public static final  int  RECORD_PANEL_STEP_ADDED=678;
    public static final  int  RECORD_PANEL_SCREENSHOT_READY=679;
    public static final  int  RECORD_PANEL_AREA_SEL=680;
    public static final  int  SHOW_DIALOG_INPUT_QUICK_MOVE=681;

    public static final  int  SHOW_MULTI_ACTION_LIST_WIN=682;
    public static final  int  SHOW_MULTI_ACTION_STOP_CONDITION_WIN=683;
    public static final  int  SHOW_MULTI_CONDITION_WIN=684;
    public static final  int  SHOW_RUNING_MULTI_CONDITION_WIN=685;


    public static final  int  SHOW_ADDGLOBAL_WIN=581;
    public static final  int  SHOW_DELETE_WIN=582;
    public static final  int  SHOW_SEL_JOB_DES=583;
    public static final  int  SHOW_SEL_HAND=585;
    public static final  int  SHOW_SEL_HAND_SURE=586;
    public static final  int  SHOW_OUTPUT=587;
    public static final  int  HIDE_LOG=588;
    public static final  int  SURE_GOTOJOB=589;
    public static final  int  SHOW_TIPS=590;
    public static final  int  SET_OCR_MATCH_RESULT=576;
    public static final  int  SHOW_SEL_APP=577;
    public static final  int  SHOW_TEST_IMAGEPRE=579;
    public static final  int  SHOW_VARIABLE=578;
    public static final  int  SHOW_TIME_SEL=580;
    public static final  int  SEL_JOB_DES_SURE=584;
    public static final  int  REMOVE_RUNJOB_KEY=677;
    public static final  int  AUTO_CLICK_SCREEN_RECORD_PERMIT=676;
    public static final  int  SUCC_TYPE_CONFIG_MOVE_POINT_RETURN=675;
    public static final  int  SUCC_TYPE_CONFIG_CHILD_EDIT_RETURN=674;
    public static final  int  SHOW_STEP_INTERCEPT_WIN=673;
    public static final  int  SHOW_RUNJOB_KEY=639;
    public static final  int  SHOW_SELECT=566;
    public static final  int  STARTJOB_START=554;
    public static final  int  CHANGE_SCREEN=555;


    public static final  int  SHOW_LOG=569;
    public static final  int  SHOW_SET=570;
    public static final  int  SEL_CK_CANEL=573;
    public static final  int  SEL_CK_SURE=574;
    public static final  int  SEL_JOB_SURE=575;

    public static final  int  SHOW_SEL_JOB=572;
    public static final  int  SHOW_SEL_CK=571;

    public static final  int  STOPJOB_RUN=553;
    public static final  int  STOPJOB_START=552;

    public final static int STOPJOB=551;

    public final static int SHOW_SAVE = 563;
    public final static int REFRESH_LIST = 562;
    public final static int SHOW_CONDITION_WIN = 560;
    public final static int SHOW_ADD_PANEL = 561;
    public final static int CHANGE_PANEL_STATE =559 ;
    public final static int RESHOW_STOP =556 ;
    public final static int SHOW_STARTTOP_WIN =558 ;
    public final static int SHOW_ADDJOB_WIN =557 ;


    public final static int SHOW_CLOSE = 564;
    public final static int CLICK_SELECT = 565;
    public final static int SHOW_SETTING = 567;
    public final static int SHOW_CLEAN = 568;

    public static final String  SEL_POINT = StringDecoder.decode("", "");
    public static final String  SEL_ONE_POINT = StringDecoder.decode("", "");
    public static final String  SEL_ONE_POINT_OR_IMG = StringDecoder.decode("", "");
    public static final String  SEL_MORE_POINT = StringDecoder.decode("", "");
    public static final String  SEL_ALL = StringDecoder.decode("", "");
    public static final String  SEL_MUN = StringDecoder.decode("", "");
    public static final String  SEL_MUN_TEXT = StringDecoder.decode("", "");
    public static final String  SEL_TEXT = StringDecoder.decode("", "");
    public static final String  SEL_IMG = StringDecoder.decode("", "");
    public static final String  SEL_TIME = StringDecoder.decode("", "");
    public static final String  SEL_POINT_IMG_TEXT = StringDecoder.decode("", "");


    public final static String SAVE_JOBLOGIC=StringDecoder.decode("", "");
    public final static String SAVE_JOBLOGIC_OPERATOR=StringDecoder.decode("", "");
    public final static String SAVE_JOBLOGIC_CHIXU= StringDecoder.decode("", "");
    public final static String SAVE_JOBLOGIC_SUCC_WAIT=StringDecoder.decode("", "");
    public final static String SAVE_JOBLOGIC_SUCC_INTERVAL=StringDecoder.decode("", "");
    public final static String SAVE_JOBLOGIC_SUCC_CONTINUOUS=StringDecoder.decode("", "");
    public final static String SAVE_JOBLOGIC_SUCC_RANDOMUD=StringDecoder.decode("", "");
    public final static String SAVE_JOBLOGIC_SUCC_RANDOMLR=StringDecoder.decode("", "");
    public final static String SAVE_JOBLOGIC_SUCC_NUM_TIME=StringDecoder.decode("", "");
    public final static String SAVE_JOBLOGIC_ERR_TRY_NUM_TIME=StringDecoder.decode("", "");
    public final static String SAVE_JOBLOGIC_ERR_TRY_CONTINUOUS=StringDecoder.decode("", "");

    public final static String SAVE_JOBLOGIC_SUCC_TRY_NUM_TIME=StringDecoder.decode("", "");
    public final static String SAVE_JOBLOGIC_SUCC_TRY_CONTINUOUS=StringDecoder.decode("", "");
    public final static String SAVE_JOBLOGIC_ERR_WAIT=StringDecoder.decode("", "");
    public final static String SAVE_JOBLOGIC_MATCH_OUTTIME=StringDecoder.decode("", "");
    public final static String SAVE_JOBLOGIC_AREA_CLICK=StringDecoder.decode("", "");
    public final static String SAVE_JOBLOGIC_AREA_RB=StringDecoder.decode("", "");
    public final static String SAVE_JOBLOGIC_SUCC_JUMP=StringDecoder.decode("", "");
    public final static String SAVE_JOBLOGIC_TRY_SUCC_JUMP=StringDecoder.decode("", "");
    public final static String SAVE_JOBLOGIC_ERR_JUMP=StringDecoder.decode("", "");
    public final static String SAVE_JOBLOGIC_TRY_ERR_JUMP=StringDecoder.decode("", "");

    public final static String SAVE_JOBLOGIC_ROUND_POINT=StringDecoder.decode("", "");
    public final static String SAVE_JOBLOGIC_ROUND_NUM_AREA=StringDecoder.decode("", "");

    public final static String SAVE_JOBOTHERCONFIG_TEXT_ONE=StringDecoder.decode("", "");
    public final static String SAVE_JOBOTHERCONFIG_TEXT_TWO = StringDecoder.decode("", "");
    public final static String SAVE_JOBOTHERCONFIG_TEXT_THREE = StringDecoder.decode("", "");
    public final static String SAVE_JOBOTHERCONFIG_INPUT_NUM = StringDecoder.decode("", "");
    public final static String SAVE_JOBOTHERCONFIG_CHECK_NUM = StringDecoder.decode("", "");
    public final static String SAVE_JOBOTHERCONFIG_RANDOM_FLOAT_UD = StringDecoder.decode("", "");
    public final static String SAVE_JOBOTHERCONFIG_RANDOM_FLOAT_LR = StringDecoder.decode("", "");
    public final static String SAVE_JOBOTHERCONFIG = StringDecoder.decode("", "");
    public final static String SAVE_JOBOTHERCONFIG_TIP = StringDecoder.decode("", "");
    public final static String SAVE_JOBOTHERCONFIG_COUNT_DOWN_TIP = StringDecoder.decode("", "");
    public final static String SAVE_JOBOTHERCONFIG_AREA = StringDecoder.decode("", "");
    public final static String SAVE_JOBOTHERCONFIG_AX_YAOGAN_CENTER = StringDecoder.decode("", "");
    public final static String SAVE_JOBOTHERCONFIG_CHIXU = StringDecoder.decode("", "");
    public final static String SAVE_JOBOTHERCONFIG_DEALY = StringDecoder.decode("", "");

    public final static String SAVE_JOBLOGIC_IMG = StringDecoder.decode("", "");
    public final static String SAVE_JOBLOGIC_ALL_IMGCORREL = StringDecoder.decode("", "");

    public final static String SAVE_JOBOTHERCONFIG_CYCNUM = StringDecoder.decode("", "");

    public final static String SAVE_JOBOTHERCONFIG_RANDOMNUM = StringDecoder.decode("", "");
    public final static String SAVE_JOBOTHERCONFIG_OPERATORNUMS = StringDecoder.decode("", "");
    public final static String SAVE_JOBOTHERCONFIG_NODETEXT = StringDecoder.decode("", "");
    public final static String SAVE_JOBOTHERCONFIG_NODEDES = StringDecoder.decode("", "");
    public final static String SAVE_MULTI_ACTION_LIMIT_COUNT = StringDecoder.decode("", "");
    public final static String SAVE_MULTI_ACTION_STOP_CONDITION_AREA = StringDecoder.decode("", "");
    public final static String SAVE_MULTI_ACTION_STOP_CONDITION_CYC_NUM = StringDecoder.decode("", "");
    public final static String SAVE_MULTI_ACTION_STOP_CONDITION_CYC_TIME = StringDecoder.decode("", "");
    public final static String SAVE_MULTI_CONDITION_AREA = StringDecoder.decode("", "");
    public final static String SAVE_RUNING_MULTI_CONDITION_AREA = StringDecoder.decode("", "");

    public final static String SAVE_JOBOTHERCONFIG_APPNAME = StringDecoder.decode("", "");
    public final static String SAVE_JOBOTHERCONFIG_TOOLS_TITLE = StringDecoder.decode("", "");
    public final static String SAVE_JOBINFO_SENDHTTP_DES = StringDecoder.decode("", "");
    public final static String SAVE_JOBOTHERCONFIG_WORKSHEETID = StringDecoder.decode("", "");
    public final static String SAVE_JOBOTHERCONFIG_APPKEY = StringDecoder.decode("", "");
    public final static String SAVE_JOBOTHERCONFIG_SIGN = StringDecoder.decode("", "");
    public final static String SAVE_JOBOTHERCONFIG_VIEWID = StringDecoder.decode("", "");
    public final static String SAVE_JOBOTHERCONFIG_ROW = StringDecoder.decode("", "");
    public final static String SAVE_JOBOTHERCONFIG_SHEETNAME = StringDecoder.decode("", "");
    public final static String SAVE_JOBOTHERCONFIG_WRITE_SHEETNAME = StringDecoder.decode("", "");

    public final static String SAVE_CONDITION_TIME = StringDecoder.decode("", "");
    public final static String SAVE_CONDITION_RUN_NUM = StringDecoder.decode("", "");
    public final static String SAVE_JOBOTHERCONFIG_LINE = StringDecoder.decode("", "");
    public final static String SAVE_JOBOTHERCONFIG_HTTPSEND = StringDecoder.decode("", "");


    public final static String SAVE_JOBOTHERCONFIG_MORE_OPERATION_ONECLICK = StringDecoder.decode("", "");
    public final static String SAVE_JOBOTHERCONFIG_MORE_OPERATION_TWOCLICK = StringDecoder.decode("", "");
    public final static String SAVE_JOBOTHERCONFIG_MORE_OPERATION_LONGCLICK = StringDecoder.decode("", "");
    public final static String SAVE_JOBOTHERCONFIG_MORE_OPERATION_MOVE = StringDecoder.decode("", "");

    public final static String SAVE_JOBOTHERCONFIG_MORE_AX_SATRT = StringDecoder.decode("", "");
    public final static String SAVE_JOBOTHERCONFIG_MORE_AX_END = StringDecoder.decode("", "");
    public final static String SAVE_JOBOTHERCONFIG_MORE_AX_ZA= StringDecoder.decode("", "");

    public final static  String SAVE_GLOBAL_TIME=StringDecoder.decode("", "");
    public final static  String SAVE_GLOBAL_SYS_TIPS=StringDecoder.decode("", "");

    public final static  String SAVE_VARIABLE_OPERATOR_IMG_AREA=StringDecoder.decode("", "");
    public final static  String SAVE_CONDITION_SPACE_TIME=StringDecoder.decode("", "");

    public final static  String SAVE_JOBLOGIC_PIANYI_X= StringDecoder.decode("", "");
    public final static  String SAVE_JOBLOGIC_PIANYI_Y= StringDecoder.decode("", "");
    public final static  String SAVE_CONDITION_CYC_TIME= StringDecoder.decode("", "");
    public final static  String SAVE_CONDITION_CYC_NUM= StringDecoder.decode("", "");
    public final static  String SAVE_CONDITION_ERR_JUMP= StringDecoder.decode("", "");
    public final static  String SAVE_JOBINFO_EVENTLIST=   StringDecoder.decode("", "");
    public final static  String SAVE_JOBOTHERCONFIG_TOOLS_SEND_CONTENT=   StringDecoder.decode("", "");

    public final static  String SAVE_CONDITION_POINT_COLOR_INDEX=   StringDecoder.decode("", "");
    public final static  String SAVE_CONDITION_APPTYPE=   StringDecoder.decode("", "");
    public final static  String SAVE_JOBOTHERCONFIG_NOT_TOUCH_TIME=   StringDecoder.decode("", "");
    public final static  String SAVE_JOBOTHERCONFIG_RUN_SUCC_JUMP=   StringDecoder.decode("", "");
    public final static  String SAVE_JOBOTHERCONFIG_WAIT_TIME=   StringDecoder.decode("", "");

    public final static  String SAVE_CONDITION_IMG=   StringDecoder.decode("", "");
    public final static  String SAVE_CONDITION_TEXT_CONTENT=   StringDecoder.decode("", "");
    public final static  String SAVE_CONDITION_TEXT_OCR_CONTENT=   StringDecoder.decode("", "");
    public final static  String SAVE_CONDITION_TEXT_AI_CONTENT=   StringDecoder.decode("", "");
    public final static  String SAVE_CONDITION_AREA=   StringDecoder.decode("", "");

    public final static  String SAVE_CONDITION_NUM_AREA=   StringDecoder.decode("", "");

    public final static  String SAVE_VARIABLE_OPERATOR_MORE_POINT_NUM=StringDecoder.decode("", "");
    public final static  String SAVE_ALL_JOB_CYCNUM= StringDecoder.decode("", "");
    public final static  String SAVE_CONDITION_IMGCORREL=StringDecoder.decode("", "");

    public final static  String SAVE_CONDITION_NODE_TEXT=StringDecoder.decode("", "");
    public final static  String SAVE_CONDITION_NODE_DES=StringDecoder.decode("", "");

    public final static  String SAVE_VARIABLE_OPERATOR_MORE_VC_CONTENT=StringDecoder.decode("", "");
    public final static  String SAVE_VARIABLE_OPERATOR_SPLIT_STR_CONTENT=StringDecoder.decode("", "");

    public final static  String SAVE_GLOBAL_IMG=StringDecoder.decode("", "");
    public final static  String SAVE_GLOBAL_AREA=StringDecoder.decode("", "");
    public final static  String SAVE_GLOBAL_IMGCORREL= StringDecoder.decode("", "");
    public final static  String SAVE_GLOBAL_RUN_NUM=StringDecoder.decode("", "");
    public final static  String SAVE_GLOBAL_TEXT_CONTENT= StringDecoder.decode("", "");
    public final static  String SAVE_GLOBAL_TEXT_OCR_CONTENT=StringDecoder.decode("", "");
    public final static  String SAVE_GLOBAL_TEXT_AI_CONTENT=StringDecoder.decode("", "");
    public final static  String SAVE_GLOBAL_POINT_COLOR_INDEX=StringDecoder.decode("", "");
    public final static  String SAVE_GLOBAL_APPTYPE= StringDecoder.decode("", "");

    public final static  String SAVE_GLOBAL_CHECKTIME=StringDecoder.decode("", "");
    public final static  String SAVE_GLOBAL_INTERVAL=StringDecoder.decode("", "");
    public final static  String SAVE_JOBLOGIC_GROUP_IMG=StringDecoder.decode("", "");
    public final static  String SAVE_TIME_RULE_TIME_VARIABLE=StringDecoder.decode("", "");
    public final static  String SAVE_TIME_RULE_MDSTART_VARIABLE=StringDecoder.decode("", "");
    public final static  String SAVE_TIME_RULE_MDEND_VARIABLE=StringDecoder.decode("", "");

    public final static  String SAVE_TIME_RULE_HMSSTART_VARIABLE=StringDecoder.decode("", "");

    public final static  String SAVE_TIME_RULE_HMSEND_VARIABLE=StringDecoder.decode("", "");

    public int getOperatortype() {
        return operatortype;
    }

    public void setOperatortype(int operatortype) {
        this.operatortype = operatortype;
    }

    public NodeSelBean getSelBean() {
        return selBean;
    }

    public void setSelBean(NodeSelBean selBean) {
        this.selBean = selBean;
    }

    public JobInfo getJobInfo() {
        return jobInfo;
    }

    public void setJobInfo(JobInfo jobInfo) {
        this.jobInfo = jobInfo;
    }

    public BaseNode getVariablesDB() {
        return variablesDB;
    }

    public void setVariablesDB(BaseNode variablesDB) {
        this.variablesDB = variablesDB;
    }

    public Integer getMsg() {
        return msg;
    }

    public void setMsg(Integer msg) {
        this.msg = msg;
    }

    public boolean isShow() {
        return isShow;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setShow(boolean show) {
        isShow = show;

    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public JobInfoSimple getSimple() {
        return simple;
    }

    public void setSimple(JobInfoSimple simple) {
        this.simple = simple;
    }

    public UiNode getUiNode() {
        return uiNode;
    }

    public void setUiNode(UiNode uiNode) {
        this.uiNode = uiNode;
    }

    public String getStartStep() {
        return startStep;
    }

    public void setStartStep(String startStep) {
        this.startStep = startStep;
    }

    public void setId(Long id) {
        this.id=id;
    }

    public Long getId() {
        return id;
    }

    public Bitmap getColorBitmap() {
        return colorBitmap;
    }

    public void setColorBitmap(Bitmap colorBitmap) {
        this.colorBitmap = colorBitmap;
    }

    public List<JobPointCenter> getPointList() {
        return pointList;
    }

    public void setPointList(List<JobPointCenter> pointList) {
        this.pointList = pointList;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("", "") + msg +
                StringDecoder.decode("", "") + isShow +
                StringDecoder.decode("", "") + content + "'" +
                StringDecoder.decode("", "") + position +
                "}";
    }

    public int getMaxval() {
        return maxval;
    }

    public void setMaxval(int maxval) {
        this.maxval = maxval;
    }

    public int getThresh() {
        return thresh;
    }

    public void setThresh(int thresh) {
        this.thresh = thresh;
    }

    public Float[] getArea() {
        return area;
    }

    public void setArea(Float[] area) {
        this.area = area;
    }

    public FloatMessage(Integer msg) {
        this.msg = msg;
    }

    public boolean isShowOne() {
        return showOne;
    }

    public void setShowOne(boolean showOne) {
        this.showOne = showOne;
    }

    public boolean isShowTwo() {
        return showTwo;
    }

    public void setShowTwo(boolean showTwo) {
        this.showTwo = showTwo;
    }

    public String getOneText() {
        return oneText;
    }

    public void setOneText(String oneText) {
        this.oneText = oneText;
    }

    public String getTwoText() {
        return twoText;
    }

    public void setTwoText(String twoText) {
        this.twoText = twoText;
    }

    public String getThreeText() {
        return threeText;
    }

    public void setThreeText(String threeText) {
        this.threeText = threeText;
    }

    public DialogInputItem getDialogInputItem() {
        return dialogInputItem;
    }

    public void setDialogInputItem(DialogInputItem dialogInputItem) {
        this.dialogInputItem = dialogInputItem;
    }

    public FilterConfigBean getFilterConfigBean() {
        return filterConfigBean;
    }

    public void setFilterConfigBean(FilterConfigBean filterConfigBean) {
        this.filterConfigBean = filterConfigBean;
    }

    public EventConfigBean getEventConfigBean() {
        return eventConfigBean;
    }

    public void setEventConfigBean(EventConfigBean eventConfigBean) {
        this.eventConfigBean = eventConfigBean;
    }
}
