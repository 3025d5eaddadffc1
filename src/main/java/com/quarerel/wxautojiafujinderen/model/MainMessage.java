package com.quarerel.wxautojiafujinderen.model;

import android.graphics.Bitmap;

import java.util.List;
import java.util.Map;

import v3.ContentDecoder;

public class MainMessage {
    public static final int ACTION_OPEN_APP = 100;
    public static final int ACTION_OPEN_LINK = 101;
    public static final int ACTION_QIANGHONGBAO_SERVICE_DISCONNECT = 500;
    public static final int ACTION_QIANGHONGBAO_SERVICE_CONNECT = 501;
    public static final int SETTIME = 200;
    public static final int SETMSG = 201;
    public static final int LOCAL_LIST_REFRESH = 202;
    public static final int SEL_APP = 203;
    public static final int SET_APP = 204;
    public static final int SCREEN_CAPTURE = 205;
    public static final int SET_SCREEN_CAPTURE = 206;
    public static final int CHECK_IMG = 207;
    public static final int CHANGE_NOTIFY = 208;
    public static final int DISKTOP = 209;
    public static final int ADD_CONDITION = 210;
    public static final int SHOWTIP_HANDLER = 211;
    public static final int VOLUMN_MINUS = 212;
    public static final int VOLUMN_ADD = 213;
    public static final int SCREEN_CAPTURE_CONDITION = 214;
    public static final int ACTION_SCREEN_CAPTURE_CONDITION = 215;
    public static final int COUNT_CONDITION = 216;
    public static final int SCREEN_CAPTURE_COLOR = 217;
    public static final int CLICK_COLOR_SEL = 218;
    public static final int CHECK_COLOR_IMG = 219;
    public static final int SCREEN_CAPTURE_TEXT_ORC = 220;
    public static final int CHECK_TEXT_ORC = 221;
    public static final int SHOW_WIN_TIP = 222;
    public static final int REQUEST_JOB_IMG = 222;
    public static final int REQUEST_CONDITION_IMG = 223;
    public static final int ACTION_TEXT_ORC = 223;
    public static final int SHOW_CLICK_FLAG = 224;
    public static final int ACTION_SCREEN_CAPTURE_SMAIL = 225;
    public static final int HIDE_CLICK_FLAG = 226;
    public static final int CHECK_CONDITION_IMG = 227;
    public static final int TEST_IDX = 228;
    public static final int SCREEN_CAPTURE_TEST_IDX = 229;
    public static final int GOTO_QQ = 230;
    public static final int GOTO_EMAIL = 231;
    public static final int WX_QR = 232;
    public static final int ZFB_QR = 233;
    public static final int OPEN_SCHEME = 234;
    public static final int OPEN_SMS = 235;
    public static final int OPEN_VIBRATE = 236;
    public static final int OPEN_FLASHLIGHT = 237;
    public static final int WX_LOGIN = 238;
    public static final int SENG_URL = 239;
    public static final int SCREEN_CAPTURE_MAIN = 240;
    public static final int CLEAN_OCR = 241;
    public static final int SET_SEL_APP = 242;
    public static final int START_RECORD_JOB = 243;
    public static final int SET_SEL_TIME = 244;
    public static final int HW_SHOUSHI = 245;
    public static final int CONDITION_COLOR_SEL = 246;
    public static final int SCREEN_CAPTURE_CONDITION_COLOR = 247;
    public static final int ACTION_SCREEN_CAPTURE_CONDITION_COLOR = 248;
    public static final int CONDITION_COLOR_CHECK = 249;
    public static final int SCREEN_CAPTURE_CONDITION_OCR_TEXT = 250;
    public static final int ACTION_SCREEN_CAPTURE_CONDITION_OCR_TEXT = 251;
    public static final int CONDITION_OCR_TEXT_CHECK = 252;
    public static final int SCREEN_CAPTURE_CONDITION_RUN = 253;
    public static final int START_NEXT_CONDITION = 254;
    public static final int RESET_SCREEN = 255;
    public static final int SCREEN_CAPTURE_GLOBAL_SHOW_IMAGE_SMAIL = 256;
    public static final int SCREEN_CAPTURE_GLOBAL_SHOW_IMAGE_SMAIL_RESULT = 257;
    public static final int GLOBAL_CHECK_IMG = 258;
    public static final int GLOBAL_CHECK_COUNT_IMG = 259;
    public static final int GLOBAL_CHECK_RUN_IMG = 260;
    public static final int GLOBAL_CHECK_OCR_TEXT = 261;
    /**
     * 执行是否存在ocr文字判断
     *
     */
    public static final int GLOBAL_CHECK_RUN_OCR_TEXT = 262;
    public static final int GLOBAL_CHECK_COUNT_OCR_TEXT = 263;
    public static final int VARIABLE_IMG_SCREEN = 264;
    /**
     * 本次录制任务结束
     */
    public static final int RECORD_JOB_RUN_OVER = 265;
    public static final int GLOBAL_CHECK_COLOR = 266;
    public static final int GLOBAL_CHECK_COUNT_COLOR = 267;
    public static final int GLOBAL_CHECK_RUN_COLOR = 268;
    public static final int CHECK_AI_IMG_CLASS = 270;
    public static final int SCREEN_CAPTURE_AI_IMG_CLASS = 269;
    public static final int CHECK_AI_IMG_TARGET = 272;
    public static final int SCREEN_CAPTURE_AI_IMG_TARGET = 271;
    public static final int VARIABLE_IMG_SCREEN_DIALOG_RUN = 274;
    public static final int DIALOG_RUN_INPUT = 273;
    public static final int SCREEN_CAPTURE_CONDITION_POINT_COLOR = 275;
    public static final int SCREEN_CAPTURE_CONDITION_POINT_COLOR_SEL = 276;
    public static final int CONDITION_POINT_COLOR_CHECK = 277;
    public static final int GLOBAL_CHECK_RUN_POINT_COLOR = 278;
    public static final int GLOBAL_CHECK_COUNT_POINT_COLOR = 279;
    public static final int GLOBAL_CHECK_POINT_COLOR = 280;
    public static final int SCREEN_CAPTURE_JS_TEXT_ORC = 281;
    public static final int CHECK_JS_TEXT_ORC = 282;
    public static final int SCREEN_CAPTURE_JS_POINT_TEXT_ORC = 283;
    public static final int CHECK_JS_POINT_TEXT_ORC = 284;
    public static final int SCREEN_CAPTURE_JS_COLOR = 285;
    public static final int CHECK_JS_COLOR = 286;

    public static final int CHECK_JS_REQUEST_URL = 287;
    public static final int SCREEN_CAPTURE_TEST_PC = 288;
    public static final int SCREEN_CAPTURE_TEST_PC_RESULT = 289;
    public static final int START_ACTIVITY_JS = 290;
    public static final int PC_OPEN_DIALOG = 291;
    public static final int PC_OPEN_OK_DIALOG = 292;
    public static final int PC_OPEN_CONFIRM = 293;
    public static final int PC_OPEN_OK_CONFIRM = 294;
    /**
     * 打开app信息
     */
    public static final int JUMP_APP_INFO = 295;
    public static final int IMG_VARIABLE_TEXT_ORC = 296;
    public static final int SENG_SCREEN_LUM = 297;
    public static final int SENG_ENABLE_AIRPLANE_MODE = 298;
    public static final int SENG_DISABLE_AIRPLANE_MODE = 299;
    public static final int IMAGE_SELECT_MAIN = 300;
    public static final int SCREEN_CAPTURE_IMAGE_GROUP_SMAIL = 301;
    public static final int SCREEN_CAPTURE_IMAGE_GROUP_SMAIL_RESULT = 302;
    public static final int SENG_HOME = 303;
    public static final int REQUEST_GLOBAL_IMG = 304;
    public static final int SCREEN_CAPTURE_JS_IMG_MATCH = 304;
    public static final int CHECK_JS_IMG_MATCH = 305;
    public static final int SCREEN_CAPTURE_SHAPE_IMG = 306;
    public static final int CHECK_SHAPE_IMG = 307;
    public static final int SCREEN_CAPTURE_IMAGE_GROUP_TAILOR_RESULT = 308;
    public static final int CHECK_CONDITION_AI_IMG = 309;
    public static final int GLOBAL_CHECK_AI_QUE = 310;
    public static final int GLOBAL_CHECK_RUN_AI_QUE = 311;
    public static final int GLOBAL_CHECK_COUNT_AI_QUE = 312;
    public static final int SCREEN_CAPTURE_AI_OPER = 313;
    public static final int CHECK_AI_OPER = 314;
    public static final int SCREEN_CAPTURE_PRE_COLOR = 315;
    public static final int PRE_COLOR_SEL = 316;
    public static final int SCREEN_CAPTURE_CONDITION_PRE_COLOR = 317;
    public static final int PRE_CONDITION_COLOR_SEL = 318;
    public static final int GLOBAL_CHECK_RUN_AREA_CHANGE = 319;

    public static final int GLOBAL_CHECK_AREA_CHANGE = 320;
    public static final int GLOBAL_CHECK_COUNT_AREA_CHANGE = 321;
    public static final int SCREEN_CAPTURE_INPUT_WUBI = 322;
    public static final int CHECK_INPUT_WUBI = 323;
    public static final int PLAY_VIDEO_UTIL = 324;
    public static final int QRCODE_RUN_DECODER = 325;
    public static final int DIALOG_RUN_HTML = 326;
    // 打开微信小程序
    public static final int OPEN_WX_XCX = 327;
    public static final int SCREEN_CAPTURE_AI_WX = 328;
    public static final int CHECK_AI_WX = 329;
    public static final int SHOWWINTIP_FLOAT = 330;
    public static final int WINTIP_V_CHANGE = 331;
    public static final int CHECK_YOLOAI_IMG_TARGET = 332;
    public static final int SCREEN_CAPTURE_AI_YOLO_IMG_TARGET = 333;
    public static final int SHOW_YOLO_TARGET_FLAG = 334;
    public static final int SCREEN_ERZHIHUA_CAPTURE = 335;
    public static final int CHECK_ERZHIHUA_IMG = 336;
    public static final int RUN_SHARE_FILE = 337;
    public static final int AI_OPER_CAPTURE = 338;
    public static final int AI_OPER_CAPTURE_RESULT = 339;
    public static final int AI_OPER_INPUT_RESULT = 340;
    public static final int AUTO_CODE_CAPTURE = 341;
    public static final int AUTO_CODE_CAPTURE_RESULT = 342;
    public static final int SHOW_COUNT_DOWN_TIP = 343;
    public static final int DIALOG_DIY_RUN_INPUT = 344;
    public static final int SHOW_DIY_JSON = 345;
    public static final int SCREEN_CAPTURE_IMAGE_OCR_SMAIL_RESULT = 346;
    public static final int SCREEN_CAPTURE_IMAGE_OCR_SMAIL = 347;
    public static final int SCREEN_CAPTURE_IMAGE_OCR_REFRESH = 348;
    public static final int SCREEN_CAPTURE_IMG_ORC = 349;
    public static final int CHECK_IMG_ORC = 350;
    public static final int VOLUME_CHANGE = 351;

    public static final int SCREEN_CAPTURE_IMG_VARIABLE_SMAIL = 352;
    public static final int SET_SHORTCUT_SEL_APP = 353;
    public static final int EDIT_SHORTCUT_BUTTON = 354;
    public static final int SET_SHORTCUT_OVERLAY_SEL_APP = 355;
    public static final int SCREEN_CAPTURE_TEXT_SEL = 356;
    public static final int SCREEN_CAPTURE_JS_BITMAP = 357;
    public static final int CHECK_JS_BITMAP = 358;
    public static final int REQUEST_SCREEN_RECORD_PERMISSION = 359;
    public static final int SCREEN_CAPTURE_JS_YOLO = 359;
    public static final int SCREEN_RECORD_PERMISSION_READY = 360;

    public static final int RESET_SCREEN_FORCE = 361;
    public static final int SCREEN_CAPTURE_PERMISSION_RESULT = 362;

    public static final int SCREEN_CAPTURE_RECORD_PANEL_IMG = 363;

    /** 区域截图开始 */
    public static final int REGION_SCREENSHOT_CAPTURE = 364;

    /** 区域截图结果 */
    public static final int REGION_SCREENSHOT_CAPTURE_RESULT = 365;

    public static final int SCREEN_CAPTURE_LONG_SCREENSHOT = 366;
    public static final int SCREEN_CAPTURE_COLOR_TEXT = 367;
    public static final int CHECK_COLOR_TEXT_IMG = 368;

    public static final int SCREEN_CAPTURE_COLOR_TEXT_EDIT = 369;


    public static final int OPENAI_OPER_CAPTURE = 370;
    public static final int OPENAI_OPER_CAPTURE_RESULT = 371;


    /** 超时显示 */
    public static final int SHOW_MATCHOUTTIME_TIP = 372;
    public static final int CHECK_COLOR_TEXT_RESULT = 373;
    public static final int OPEN_WIN_START = 700;
    public static final int ACTION_SCREEN_CAPTURE = 999;
    public static final int ACTION_SCREEN_CAPTURE_COLOR = 1217;
    public static final int ACTION_SCREEN_CAPTURE_COLOR_TEXT = 1218;
    public static final int RUN_FLOW_STOPPED = 2001;
    public static final int START_NEED_SCREEN_PERM = 2002;
    private String msg;
    private int type;
    private int action;
    private boolean result;
    private List<OpenApp> apps;
    private JobInfo info;

    private boolean isLike;
    List<JobPointCenter> pointList;
    private Float[] area;
    private Float[] colorTextArea;
    private String colorTextMatchedText;
    /** 颜色+文字联合识别轮次 */
    private int colorTextRunEpoch;
    private boolean isSearchAll;
    private String uuid;
    private int[] argb;
    private long duration;
    private float clickX;
    private float clickY;
    private float toX;
    private float toY;
    private int conditionType;
    private String conditionFrameKey;
    private int sim;
    private int scaleType;
    JobOtherConditions conditions;
    List<JobOtherConditions> conditionsList;
    Map<Integer, List<JobOtherConditions>> groupBy;
    List<JobVariablesOperator> imgVariables = null;
    private Long jobinfoid = null;

    public String getInfoStr() {
        return infoStr;
    }

    public void setInfoStr(String infoStr) {
        this.infoStr = infoStr;
    }

    private String infoStr;


    private Bitmap colorBitmap;

    private long clickTime;
    private String title;
    private Map<String, JobPoint> ocrMatchMap;
    private Long runjobid = null;
    private int conditionSize;
    private int conditionCyc;
    private int cycleNum;

    /** 同轮多图条件并行已分发 */
    private boolean multiConditionParallelDispatched;
    /** 同轮全局多条件并行已分发 */
    private boolean globalMonitorParallelDispatched;

    WXLogin bean;

    public WXLogin getBean() {
        return bean;
    }

    public void setBean(WXLogin bean) {
        this.bean = bean;
    }

    public Map<String, Object> getJsMap() {
        return jsMap;
    }

    public void setJsMap(Map<String, Object> jsMap) {
        this.jsMap = jsMap;
    }

    private Map<String, Object> jsMap=null;


    public Long getRunjobid() {
        return runjobid;
    }

    public void setRunjobid(Long runjobid) {
        this.runjobid = runjobid;
    }


    public Map<String, JobPoint> getOcrMatchMap() {
        return ocrMatchMap;
    }

    public void setOcrMatchMap(Map<String, JobPoint> ocrMatchMap) {
        this.ocrMatchMap = ocrMatchMap;
    }
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }



    private List<JobPoint> ocrMatchlist;
    public List<JobPoint> getOcrMatchlist() {
        return ocrMatchlist;
    }

    public void setOcrMatchlist(List<JobPoint> ocrMatchlist) {
        this.ocrMatchlist = ocrMatchlist;
    }

    public long getClickTime() {
        return clickTime;
    }

    public void setClickTime(long clickTime) {
        this.clickTime = clickTime;
    }

    public List<JobVariablesOperator> getImgVariables() {
        return imgVariables;
    }

    public void setImgVariables(List<JobVariablesOperator> imgVariables) {
        this.imgVariables = imgVariables;
    }

    public boolean isSearchAll() {
        return isSearchAll;
    }

    public void setSearchAll(boolean searchAll) {
        isSearchAll = searchAll;
    }
    public int getConditionCyc() {
        return conditionCyc;
    }

    public int getCycleNum() {
        return cycleNum;
    }

    public void setCycleNum(int cycleNum) {
        this.cycleNum = cycleNum;
    }

    public void setConditionCyc(int conditionCyc) {
        this.conditionCyc = conditionCyc;
    }

    public int getConditionSize() {
        return conditionSize;
    }

    public void setConditionSize(int conditionSize) {
        this.conditionSize = conditionSize;
    }

    public List<JobPointCenter> getPointList() {
        return pointList;
    }

    public void setPointList(List<JobPointCenter> pointList) {
        this.pointList = pointList;
    }

    public Map<Integer, List<JobOtherConditions>> getGroupBy() {
        return groupBy;
    }

    public void setGroupBy(Map<Integer, List<JobOtherConditions>> groupBy) {
        this.groupBy = groupBy;
    }

    public List<JobOtherConditions> getConditionsList() {
        return conditionsList;
    }

    public void setConditionsList(List<JobOtherConditions> conditionsList) {
        this.conditionsList = conditionsList;
    }

    public int getScaleType() {
        return scaleType;
    }

    public void setScaleType(int scaleType) {
        this.scaleType = scaleType;
    }

    public float getToX() {
        return toX;
    }

    public void setToX(float toX) {
        this.toX = toX;
    }

    public float getToY() {
        return toY;
    }

    public void setToY(float toY) {
        this.toY = toY;
    }
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
    public int[] getArgb() {
        return argb;
    }

    public void setArgb(int[] argb) {
        this.argb = argb;
    }


    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public float getClickX() {
        return clickX;
    }

    public void setClickX(float clickX) {
        this.clickX = clickX;
    }

    public float getClickY() {
        return clickY;
    }

    public void setClickY(float clickY) {
        this.clickY = clickY;
    }

    public int getConditionType() {
        return conditionType;
    }

    public void setConditionType(int conditionType) {
        this.conditionType = conditionType;
    }

    public String getConditionFrameKey() {
        return conditionFrameKey;
    }

    public void setConditionFrameKey(String conditionFrameKey) {
        this.conditionFrameKey = conditionFrameKey;
    }

    public int getSim() {
        return sim;
    }

    public void setSim(int sim) {
        this.sim = sim;
    }

    public Float[] getArea() {
        return area;
    }

    public void setArea(Float[] area) {
        this.area = area;
    }

    public Float[] getColorTextArea() {
        return colorTextArea;
    }

    public void setColorTextArea(Float[] colorTextArea) {
        this.colorTextArea = colorTextArea;
    }

    public String getColorTextMatchedText() {
        return colorTextMatchedText;
    }

    public void setColorTextMatchedText(String colorTextMatchedText) {
        this.colorTextMatchedText = colorTextMatchedText;
    }

    public int getColorTextRunEpoch() {
        return colorTextRunEpoch;
    }

    public void setColorTextRunEpoch(int colorTextRunEpoch) {
        this.colorTextRunEpoch = colorTextRunEpoch;
    }

    public Long getJobinfoid() {
        return jobinfoid;
    }

    public void setJobinfoid(Long jobinfoid) {
        this.jobinfoid = jobinfoid;
    }

    public MainMessage(int type, String msg) {
        super();
        this.msg = msg;
        this.type = type;
    }

    public MainMessage(String msg, int type, int action) {
        super();
        this.msg = msg;
        this.type = type;
        this.action = action;
    }

    public MainMessage(int type, boolean result) {
        super();
        this.result = result;
        this.type = type;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public MainMessage(int type) {
        super();
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public List<OpenApp> getApps() {
        return apps;
    }

    public void setApps(List<OpenApp> apps) {
        this.apps = apps;
    }

    public JobInfo getInfo() {
        return info;
    }

    public void setInfo(JobInfo info) {
        this.info = info;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public boolean isMultiConditionParallelDispatched() {
        return multiConditionParallelDispatched;
    }

    public void setMultiConditionParallelDispatched(boolean multiConditionParallelDispatched) {
        this.multiConditionParallelDispatched = multiConditionParallelDispatched;
    }

    public boolean isGlobalMonitorParallelDispatched() {
        return globalMonitorParallelDispatched;
    }

    public void setGlobalMonitorParallelDispatched(boolean globalMonitorParallelDispatched) {
        this.globalMonitorParallelDispatched = globalMonitorParallelDispatched;
    }

    public JobOtherConditions getConditions() {
        return conditions;
    }

    public void setConditions(JobOtherConditions conditions) {
        this.conditions = conditions;
    }

    @Override
    public String toString() {
        return ContentDecoder.decode("", "") +
                msg + '\'' +
                ContentDecoder.decode("", "") + type +
                ContentDecoder.decode("", "") + action +
                ContentDecoder.decode("", "") + apps +
                ContentDecoder.decode("", "") + info +
                ContentDecoder.decode("", "") + uuid +
                ContentDecoder.decode("", "") + conditions +
                '}';
    }

    public Bitmap getColorBitmap() {
        return colorBitmap;
    }

    public void setColorBitmap(Bitmap colorBitmap) {
        this.colorBitmap = colorBitmap;
    }
}
