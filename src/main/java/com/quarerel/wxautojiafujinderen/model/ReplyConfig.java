package com.quarerel.wxautojiafujinderen.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.quarerel.wxautojiafujinderen.util.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import StrHelper.StringDecoder;

public class ReplyConfig {
    private static ReplyConfig ourInstance = new ReplyConfig();
    private boolean openReply;
    private boolean openType;
    private boolean opennetfrient;
    private boolean single;
    private boolean group;
    private boolean personAt;
    private boolean openWord;
    private String defaultSingleMsg;
    private String ypconfig;
    private String defaultGroupMsg;
    private String userName;
    private int delay;
    private int openAppNum;
    private boolean closelog;
    private boolean closetip;
    private boolean closetipText;
    private boolean closetipStepText;
    private boolean closepointtip;
    /** true：网格显示；false：横向多个 */
    private boolean selAppGridMode = true;

    public boolean isSelAppGridMode() {
        return selAppGridMode;
    }

    public void setSelAppGridMode(boolean selAppGridMode) {
        this.selAppGridMode = selAppGridMode;
    }
    private boolean closeannimotip;
    private boolean openAddjobWin;
    private boolean openCloseVoice;
    private boolean openOverChild;
    private boolean openSaveLog;
    /** 是否展开悬浮日志为大编辑区 */
    private boolean expandlog;
    private boolean sorttype;
    private boolean tiebian;
    private int tiebiansb;
    private int pointIconSz;
    private int startlistsb;
    private boolean roottype;
    private boolean imgGroupThred;
    private int runjobtype;
    private boolean aiAgentEnabled;
    private boolean wallset;
    private boolean clickhaoping;
    private boolean runjobtypetips;
    private boolean opentuijian;
    private Long ruanjian;
    private String addKey;
    private String cutKey;
    private String tingzhikey;
    private String defaultStartWin;
    private String defaultStartWinFlat;
    private String defaultEditjs;
    private String runbtngz;
    private String runtimeWinMode;
    private String screentype;
    private String ocrtype;
    private String ocrLangs;
    private String resumetype;
    private String screenonmode;
    private String appvh;
    private String adbip;
    private String pcwin;
    private String mechanicalArmBt;
    private String adbDevId;
    private float delayMin;
    private float delayMax;
    private int randomfud;
    private int randomflr;
    private int widthwin;
    private int heightwin;
    private int widthtkwin;
    private int heighttkwin;
    private int widthleft;
    private int heighttop;
    private int widthxfleft;
    private int heightxftop;
    private int pxnum;
    private int floatnum;
    private int imgGroupNumThred;
    private String aibigmodelkm;
    private String aimodelconfig;
    private String sendqq;
    private String toqq;
    private String wubikey;
    private String scjobinfo;
    private String yoloapk;
    private String defGroupName;
    private String tessdatas;
    private String sendpass;
    private float screenOutTime;
    /** 截屏合并窗口（秒），[0,5]；持久化为 float */
    private volatile float screenshotMergeWindowSeconds = 0.1F;
    /** 截屏缓存有效期（秒），[0,5]；持久化为 float */
    private volatile float screenshotCacheTtlSeconds = 0.3F;

    public static float clampScreenshotSeconds(float sec) {
        if (Float.isNaN(sec) || sec < 0F) {
            return 0F;
        }
        return Math.min(sec, 5F);
    }
    private boolean releaseScreenRecordAfterStop = false;
    private float screenSizeInch;
    private float mechanicalArmXStartMm;
    private int readmsg;
    private float conditionCycTime;
    private boolean delayType;
    private boolean openPC;
    private boolean runTimeTips;
    private boolean phone;
    private String stepTipShowMode;
    /** 是否自动等待并尝试授权录屏 */
    private boolean screenRecordAutoPermit = true;
    /** 录屏「立即开始」按钮文本 */
    private String screenRecordPermitBtnText;
    /** 录屏授权弹窗按钮坐标，每个按钮为 x,y */
    private String screenRecordPermitHid;
    private boolean volume;

    private     static final String CONFIG = StringDecoder.decode("","");//配置
    private  static final String CLOSEANNIMOTIP = StringDecoder.decode("","");//是否让运行提示框关闭动画
    private  static final String OPENSAVELOG = StringDecoder.decode("","");//是否开启保存日志功能
    /** 是否展开悬浮日志为大编辑区 */
    private  static final String EXPANDLOG = StringDecoder.decode("","");
    private static final String OPENREPLY = StringDecoder.decode("","");//是否开启自动回复
    private static final String OPENTYPE = StringDecoder.decode("","");//是否开启二号功能
    private static final String OPENNETFRIENT = StringDecoder.decode("","");//是否开启自动回复网络好友
    private static final String SINGLE = StringDecoder.decode("","");//是否回复单个聊天
    private static final String GROUP = StringDecoder.decode("","");//是否回复群组
    private static final String OPENWORD = StringDecoder.decode("","");//是否开启智能体回复
    private static final String PERSONAT = StringDecoder.decode("","");//单聊里群内有人单独@我 也回复
    private static final String DEFAULTSINGLEMSG = StringDecoder.decode("","");//自定义的回复消息
    private static final String YPCONFIG = StringDecoder.decode("","");//硬盘自定义的配置
    private static final String DEFAULTGROUPMSG = StringDecoder.decode("","");//群组回复消息
    private static final String USERNAME = StringDecoder.decode("","");//用户名
    private static final String DELAY = StringDecoder.decode("","");//循环间隔
    private static final String RUANJIAN = StringDecoder.decode("","");//安装时间
    private static final String CLOSETIP = StringDecoder.decode("","");//是否关闭提示悬浮窗
    private static final String CLOSETIPTEXT = StringDecoder.decode("","");//是否关闭提示悬浮窗内文字显示
    private static final String CLOSETIPSTEPTEXT = StringDecoder.decode("","");//是否关闭单步模式/运行模式顶部步骤文案
    private static final String CLOSELOG = StringDecoder.decode("","");//是否关闭日志悬浮窗
    private static final String CLOSEPOINTTIP = StringDecoder.decode("","");//是否关闭点的悬浮窗
    private static final String SELAPPGRIDMODE = StringDecoder.decode("","");//true：选择应用界面用网格显示；false：横向多个
    private static final String OPENADDJOBWIN = StringDecoder.decode("","");//运行成功后是否打开新建任务页面
    private static final String OPENCLOSEVOICE = StringDecoder.decode("","");//是否提示声音
    private static final String OPENOVERCHILD = StringDecoder.decode("","");//是否包含子元素
    private static final String SORTTYPE = StringDecoder.decode("","");//悬浮窗是否根据父元素排序
    private static final String TIEBIAN = StringDecoder.decode("","");//是否悬浮窗贴边
    private static final String TIEBIANSB = StringDecoder.decode("","");//贴边灵敏度
    private static final String POINTICONSZ = StringDecoder.decode("","");//取点提示框图标大小
    private static final String STARTLISTSB = StringDecoder.decode("","");//定时任务状态更新频率
    private static final String ROOTTYPE = StringDecoder.decode("","");//运行模式
    private static final String IMGGROUPTHRED = StringDecoder.decode("","");//相似元素识别阈值
    private static final String RUNJOBTYPE = StringDecoder.decode("","");//运行连接模式
    private static final String AIIAGENTENABLED = StringDecoder.decode("", "");//是否启用AI识屏Agent
    private static final String WALLSET = StringDecoder.decode("", "");//是否启用播放音乐
    private static final String CLICKHAOPING = StringDecoder.decode("", "");//是否已点击好评
    private static final String RUNJOBTYPETIPS = StringDecoder.decode("", "");//是否启用普通模式功能提示提示
    private static final String OPENAPPNUM = StringDecoder.decode("", "");//是否启用应用多开
    private static final String VOLUME = StringDecoder.decode("", "");//播放录制时声音
    private static final String PHONE = StringDecoder.decode("", "");//是否启用普通聊天对话框
    private static final String OPENTUIJIAN = StringDecoder.decode("", "");//是否启用活动推荐
    private static final String DELAYMIN = StringDecoder.decode("", "");//取点坐标随机延迟时间
    private static final String DELAYMAX = StringDecoder.decode("", "");
    private static final String CONDITIONCYCTIME = StringDecoder.decode("", "");//条件等待循环间隔时间
    private static final String ADDKEY = StringDecoder.decode("", "");//录制增加元素快捷键
    private static final String CUTKEY = StringDecoder.decode("", "");
    private static final String TINGZHIKEY = StringDecoder.decode("", "");//录制悬浮窗停止快捷键
    private static final String DEFAULTSTARTWIN = StringDecoder.decode("", "");//运行时默认打开运行哪个悬浮窗
    private static final String DEFAULTEDITJS = StringDecoder.decode("", "");//录制时默认打开哪种样式的编辑界面
    private static final String RUNBTNGZ = StringDecoder.decode("", "");//运行开始结束规则
    private static final String RUNTIMEWINMODE = StringDecoder.decode("", "");//运行时显示的悬浮窗类型
    private static final String SCREENTYPE = StringDecoder.decode("", "");//运行时取图方式
    private static final String OCRTYPE = StringDecoder.decode("", "");//文字识别引擎
    private static final String OCRLANGS = StringDecoder.decode("", "");//Tesseract 训练包
    private static final String RESUMETYPE = StringDecoder.decode("", "");//意外退出后值恢复方式
    private static final String SCREENONMODE = StringDecoder.decode("", "");//唤醒屏幕方式
    private static final String APPVH = StringDecoder.decode("", "");//控制应用模式
    private static final String ADBIP = StringDecoder.decode("", "");//adb ip
    private static final String PCWIN = StringDecoder.decode("", "");//控制硬件模式
    private static final String MECHANICALARMBT = StringDecoder.decode("", "");//机械臂WiFi模式连接信息
    private static final String ADBDEVID = StringDecoder.decode("", "");//adb devID
    private static final String RANDOMFUD = StringDecoder.decode("", "");//控制上下随机像素
    private static final String RANDOMFLR = StringDecoder.decode("", "");//控制左右随机像素
    private static final String WIDTHWIN = StringDecoder.decode("", "");//录制设置悬浮窗宽
    private static final String HEIGHTWIN = StringDecoder.decode("", "");//录制设置悬浮窗高度
    private static final String WIDTHTKWIN = StringDecoder.decode("", "");//录制设置悬浮窗的透明度宽
    private static final String HEIGHTTKWIN = StringDecoder.decode("", "");//录制设置悬浮窗的透明度高
    private static final String WIDTHLEFT = StringDecoder.decode("", "");//录制设置悬浮窗位置宽
    private static final String HEIGHTTOP = StringDecoder.decode("", "");//录制设置悬浮窗位置高
    private static final String WIDTHXFLEFT = StringDecoder.decode("", "");//录制设置位置悬浮窗宽
    private static final String HEIGHTXFTOP = StringDecoder.decode("", "");//录制设置位置悬浮窗高
    private static final String PXNUM = StringDecoder.decode("", "");//录制相似度
    private static final String DEFAULT_DELAY_TYPE = StringDecoder.decode("", "");//默认延时方式
    private static final String OPEN_PC = StringDecoder.decode("", "");//是否启用硬件模式
    private static final String RUNTIMETIPS = StringDecoder.decode("", "");//是否启用运行界面停止按钮
    private static final String READMSG = StringDecoder.decode("", "");//是否启用读取微信消息
    private static final String FLOATNUM = StringDecoder.decode("", "");
    private static final String IMGGROUPNUMTHRED = StringDecoder.decode("", "");//相似元素限制数量
    private static final String AIBIGMODELKM = StringDecoder.decode("", "");//分析模型key
    private static final String AIMODELCONFIG = StringDecoder.decode("", "");//分析模型模型
    private static final String SCREENOUTTIME = StringDecoder.decode("", "");//截屏超时时间
    /** 截屏连续指令合并窗口（秒，持久化为 float） */
    private static final String SCREENSHOT_MERGE_WINDOW_SECONDS = StringDecoder.decode("", "");
    /** 截屏缓存 Fresh 有效期（秒，持久化为 float） */
    private static final String SCREENSHOT_CACHE_TTL_SECONDS = StringDecoder.decode("", "");
    private static final String SCREEN_SIZE_INCH = StringDecoder.decode("", "");//屏幕尺寸（英寸），用于自动计算像素密度
    private static final String MECHANICAL_ARM_X_START_MM = StringDecoder.decode("", "");//机械臂机械 X 起始位置（毫米）
    private static final String SENDQQ = StringDecoder.decode("", "");
    private static final String SENDPASS = StringDecoder.decode("", "");
    private static final String TOQQ = StringDecoder.decode("", "");
    private static final String WUBIKEY = StringDecoder.decode("", "");
    private static final String SCJOBINFO = StringDecoder.decode("", "");
    private static final String YOLOAPK = StringDecoder.decode("", "");//yolo模型文件路径
    private static final String DEFGROUPNAME = StringDecoder.decode("", "");//默认群组名称
    private static final String TESSDATAS = StringDecoder.decode("", "");//tesseract模型文件路径
    private static final String STEPTIPSHOWMODE = StringDecoder.decode("", "");
    private static final String SCREEN_RECORD_AUTO_PERMIT = StringDecoder.decode("", "");//是否自动等待并尝试授权录屏
    private static final String SCREEN_RECORD_PERMIT_BTN_TEXT = StringDecoder.decode("", "");//录屏「立即开始」按钮文本
    private static final String SCREEN_RECORD_PERMIT_HID = StringDecoder.decode("", "");//录屏授权按钮坐标，格式 x,y
    private static final String RELEASE_SCREEN_RECORD_AFTER_STOP = StringDecoder.decode("", "");//停止后是否释放录屏

    public void clearCache(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.clear();
        edit.commit();
    }

    public void getCache(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        openReply = sharedPreferences.getBoolean(OPENREPLY,true);
        openType = sharedPreferences.getBoolean(OPENTYPE,false);
        opennetfrient = sharedPreferences.getBoolean(OPENNETFRIENT,false);
        single = sharedPreferences.getBoolean(SINGLE,true);
        group = sharedPreferences.getBoolean(GROUP,true);
        personAt = sharedPreferences.getBoolean(PERSONAT,false);
        openWord = sharedPreferences.getBoolean(OPENWORD,false);
        defaultSingleMsg=  sharedPreferences.getString(DEFAULTSINGLEMSG,"");
        ypconfig=  sharedPreferences.getString(YPCONFIG,"");
        defaultGroupMsg=  sharedPreferences.getString(DEFAULTGROUPMSG,"");
        userName=  sharedPreferences.getString(USERNAME,"");
        delay=  sharedPreferences.getInt(DELAY,5000);
        openAppNum=  sharedPreferences.getInt(OPENAPPNUM,0);
        closelog = sharedPreferences.getBoolean(CLOSELOG,true);
        closetipText = sharedPreferences.getBoolean(CLOSETIPTEXT,false);
        closetipStepText = sharedPreferences.getBoolean(CLOSETIPSTEPTEXT,false);
        closetip = sharedPreferences.getBoolean(CLOSETIP,false);
        closepointtip = sharedPreferences.getBoolean(CLOSEPOINTTIP,false);
        selAppGridMode = sharedPreferences.getBoolean(SELAPPGRIDMODE, true);
        closeannimotip = sharedPreferences.getBoolean(CLOSEANNIMOTIP,false);
        openAddjobWin = sharedPreferences.getBoolean(OPENADDJOBWIN,true);
        openCloseVoice = sharedPreferences.getBoolean(OPENCLOSEVOICE,false);
        openOverChild=  sharedPreferences.getBoolean(OPENOVERCHILD,true);
        openSaveLog=  sharedPreferences.getBoolean(OPENSAVELOG,false);
        expandlog = sharedPreferences.getBoolean(EXPANDLOG,false);
        sorttype=  sharedPreferences.getBoolean(SORTTYPE,true);
        tiebian=  sharedPreferences.getBoolean(TIEBIAN,true);
        tiebiansb=  sharedPreferences.getInt(TIEBIANSB,15);
        pointIconSz =  sharedPreferences.getInt(POINTICONSZ,26);
        startlistsb =  sharedPreferences.getInt(STARTLISTSB,128);
        roottype =  sharedPreferences.getBoolean(ROOTTYPE,false);
        imgGroupThred =  sharedPreferences.getBoolean(IMGGROUPTHRED,false);
        runjobtype =  sharedPreferences.getInt(RUNJOBTYPE,0);
        aiAgentEnabled = sharedPreferences.getBoolean(AIIAGENTENABLED,true);
        wallset =  sharedPreferences.getBoolean(WALLSET,false);
        opentuijian  = sharedPreferences.getBoolean(OPENTUIJIAN,true);
        addKey = sharedPreferences.getString(ADDKEY,StringDecoder.decode("",""));
        cutKey = sharedPreferences.getString(CUTKEY,StringDecoder.decode("",""));
        tingzhikey = sharedPreferences.getString(TINGZHIKEY,StringDecoder.decode("",""));
        defaultStartWin =  sharedPreferences.getString(DEFAULTSTARTWIN, StringDecoder.decode("", ""));
        defaultEditjs =     sharedPreferences.getString(DEFAULTEDITJS, StringDecoder.decode("", ""));
        runbtngz =          sharedPreferences.getString(RUNBTNGZ, StringDecoder.decode("", ""));
        runtimeWinMode =  sharedPreferences.getString(RUNTIMEWINMODE,StringDecoder.decode("",""));
        screentype=  sharedPreferences.getString(SCREENTYPE,StringDecoder.decode("",""));
        ocrtype=  sharedPreferences.getString(OCRTYPE, StringDecoder.decode("", ""));
        ocrLangs = sharedPreferences.getString(OCRLANGS, null);
        resumetype= sharedPreferences.getString(RESUMETYPE, StringDecoder.decode("", ""));
        screenonmode = sharedPreferences.getString(SCREENONMODE,StringDecoder.decode("",""));
        appvh =           sharedPreferences.getString(APPVH,StringDecoder.decode("",""));
        adbip =         sharedPreferences.getString(ADBIP,null);
        pcwin =           sharedPreferences.getString(PCWIN,StringDecoder.decode("",""));
        mechanicalArmBt =         sharedPreferences.getString(MECHANICALARMBT,null);
        adbDevId =         sharedPreferences.getString(ADBDEVID,null);
        delayMin=  sharedPreferences.getFloat(DELAYMIN,0F);
        delayMax = sharedPreferences.getFloat(DELAYMAX,0F);
        randomfud = sharedPreferences.getInt(RANDOMFUD,0);
        randomflr  = sharedPreferences.getInt(RANDOMFLR,0);
        widthwin =  sharedPreferences.getInt(WIDTHWIN,0);
        heightwin =  sharedPreferences.getInt(HEIGHTWIN,0);
        widthtkwin =  sharedPreferences.getInt(WIDTHTKWIN,0);
        heighttkwin =  sharedPreferences.getInt(HEIGHTTKWIN,0);
        widthleft =  sharedPreferences.getInt(WIDTHLEFT,0);
        heighttop = sharedPreferences.getInt(HEIGHTTOP,0);
        widthxfleft = sharedPreferences.getInt(WIDTHXFLEFT,0);
        heightxftop = sharedPreferences.getInt(HEIGHTXFTOP,0);
        pxnum = sharedPreferences.getInt(PXNUM,10);
        floatnum = sharedPreferences.getInt(FLOATNUM,100);
        imgGroupNumThred  = sharedPreferences.getInt(IMGGROUPNUMTHRED,1);
        aibigmodelkm  = sharedPreferences.getString(AIBIGMODELKM,null);
        aimodelconfig  = sharedPreferences.getString(AIMODELCONFIG,null);
        sendqq = sharedPreferences.getString(SENDQQ,null);
        toqq = sharedPreferences.getString(TOQQ,null);
        wubikey = sharedPreferences.getString(WUBIKEY,null);
        scjobinfo = sharedPreferences.getString(SCJOBINFO,null);
        yoloapk = sharedPreferences.getString(YOLOAPK,null);
        defGroupName = sharedPreferences.getString(DEFGROUPNAME,null);
        tessdatas = sharedPreferences.getString(TESSDATAS,null);
        sendpass = sharedPreferences.getString(SENDPASS,null);
        screenOutTime = sharedPreferences.getFloat(SCREENOUTTIME,0.1F);
        screenshotMergeWindowSeconds = clampScreenshotSeconds(
                sharedPreferences.getFloat(SCREENSHOT_MERGE_WINDOW_SECONDS, 0.1F)
        );
        screenshotCacheTtlSeconds = clampScreenshotSeconds(
                sharedPreferences.getFloat(SCREENSHOT_CACHE_TTL_SECONDS, 0.3F)
        );
        screenSizeInch = sharedPreferences.getFloat(SCREEN_SIZE_INCH,0F);
        mechanicalArmXStartMm = sharedPreferences.getFloat(MECHANICAL_ARM_X_START_MM,0F);
        readmsg = sharedPreferences.getInt(READMSG,0);
        conditionCycTime = sharedPreferences.getFloat(CONDITIONCYCTIME,2000F);
        delayType = sharedPreferences.getBoolean(DEFAULT_DELAY_TYPE,false);
        openPC = sharedPreferences.getBoolean(OPEN_PC,false);
        runTimeTips = sharedPreferences.getBoolean(RUNTIMETIPS,false);
        clickhaoping = sharedPreferences.getBoolean(CLICKHAOPING,false);
        runjobtypetips = sharedPreferences.getBoolean(RUNJOBTYPETIPS,false);
        stepTipShowMode = sharedPreferences.getString(STEPTIPSHOWMODE, StringDecoder.decode("", ""));
        // 默认开启自动授权
        screenRecordAutoPermit = sharedPreferences.getBoolean(SCREEN_RECORD_AUTO_PERMIT, true);
        releaseScreenRecordAfterStop = sharedPreferences.getBoolean(RELEASE_SCREEN_RECORD_AFTER_STOP, false);
        screenRecordPermitBtnText = sharedPreferences.getString(SCREEN_RECORD_PERMIT_BTN_TEXT, null);
        screenRecordPermitHid = sharedPreferences.getString(SCREEN_RECORD_PERMIT_HID, null);
        volume = sharedPreferences.getBoolean(VOLUME,true);
        phone = sharedPreferences.getBoolean(PHONE,false);
        Logger.logInfo(StringDecoder.decode("",""));
    }

    public long  getruanjianToCache(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        return sharedPreferences.getLong(RUANJIAN,0L);
    }

    public void  getdefaultStartWinToCache(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        defaultStartWin=  sharedPreferences.getString(DEFAULTSTARTWIN,StringDecoder.decode("",""));
    }

    public void  getdefaultEditjsToCache(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        defaultEditjs=  sharedPreferences.getString(DEFAULTEDITJS,StringDecoder.decode("",""));
    }

    public boolean isScreenshotDisabled() {
        return StringDecoder.decode("", "").equals(screentype);
    }

    /**
     * 解析录屏授权按钮坐标。
     *
     * @return 坐标列表（每个按钮 x,y），若未配置或配置无效则返回 null
     */
    public List<float[]> parseScreenRecordPermitHid() {
        if (screenRecordPermitHid == null || screenRecordPermitHid.trim().isEmpty()) {
            return null;
        }
        List<float[]> map = new ArrayList<>();
        for (String part : screenRecordPermitHid.split(StringDecoder.decode("", ""))) {
            if (part == null) {
                continue;
            }
            String trim = part.trim();
            String[] xy = trim.split(StringDecoder.decode("", ""));
            if (xy.length < 2) {
                continue;
            }
            try {
                float x = Float.parseFloat(xy[0].trim());
                float y = Float.parseFloat(xy[1].trim());
                map.add(new float[]{x, y});
            } catch (Exception ignored) {
            }
        }
        return map.isEmpty() ? null : map;
    }

    public void setPhone(boolean phone) {
        this.phone = phone;
        EventBus.getDefault().post(new ToastMessage(13));
    }

    public void writeAiAgentEnabledToCache(Context context, boolean aiAgentEnabled) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(AIIAGENTENABLED, aiAgentEnabled);
        edit.commit();
    }

    public void writeDelayToCache(Context context, int delay) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(DELAY,delay);
        edit.commit();
    }

    public void writeDelayTypeToCache(Context context, boolean delay) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(DEFAULT_DELAY_TYPE,delay);
        edit.commit();
    }

    public void writeGroupMsgToCache(Context context, String groupname) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(DEFAULTGROUPMSG,groupname);
        edit.commit();
    }

    public void writeGroupToCache(Context context, boolean group) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(GROUP,group);
        edit.commit();
    }

    public void writeOcrLangsToCache(Context context, String ocrLangs) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(OCRLANGS, ocrLangs);
        edit.commit();
    }

    public void writeOpenPCToCache(Context context, boolean openPC) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(OPEN_PC,openPC);
        edit.commit();
    }

    public void writeOpentuijianToCache(Context context, boolean opentuijian) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(OPENTUIJIAN,opentuijian);
        edit.commit();
    }

    public void writePointIconSzToCache(Context context, int pointIconSz) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(POINTICONSZ, pointIconSz);
        edit.commit();
    }

    public boolean isReleaseScreenRecordAfterStop() {
        return releaseScreenRecordAfterStop;
    }

    public void setReleaseScreenRecordAfterStop(boolean releaseScreenRecordAfterStop) {
        this.releaseScreenRecordAfterStop = releaseScreenRecordAfterStop;
    }

    public void writeReleaseScreenRecordAfterStopToCache(Context context, boolean value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(RELEASE_SCREEN_RECORD_AFTER_STOP, value);
        edit.commit();
    }

    public void writeReplyToCache(Context context, boolean openReply) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(OPENREPLY,openReply);
        edit.commit();
    }

    public void writeRunTimeTipsToCache(Context context, boolean runTimeTips) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(RUNTIMETIPS,runTimeTips);
        edit.commit();
    }

    public void writeRuntimeWinModeToCache(Context context, String mode) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(RUNTIMEWINMODE, mode);
        edit.commit();
    }

    public void writeScreenRecordAutoPermitToCache(Context context, boolean value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(SCREEN_RECORD_AUTO_PERMIT, value);
        edit.commit();
    }

    public void writeScreenRecordPermitBtnTextToCache(Context context, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(SCREEN_RECORD_PERMIT_BTN_TEXT, value);
        edit.commit();
    }

    public void writeScreenRecordPermitHidToCache(Context context, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(SCREEN_RECORD_PERMIT_HID, value);
        edit.commit();
    }

    public void writeSelAppGridModeToCache(Context context, boolean selAppGridMode) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(SELAPPGRIDMODE, selAppGridMode);
        edit.commit();
    }

    public void writeSingleMsgToCache(Context context, String singletxt) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(DEFAULTSINGLEMSG,singletxt);
        edit.commit();
    }

    public void writeSingleToCache(Context context, boolean single) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(SINGLE,single);
        edit.commit();
    }

    public void writeStartlistsbToCache(Context context, int startlistsb) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(STARTLISTSB, startlistsb);
        edit.commit();
    }

    public void writeStepTipShowModeToCache(Context context, String mode) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(STEPTIPSHOWMODE, mode);
        edit.commit();
    }

    public void writeTessdatasToCache(Context context, String tessdatas) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(TESSDATAS, tessdatas);
        edit.commit();
    }

    public void writeadbDevIdToCache(Context context, String adbDevId) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(ADBDEVID, adbDevId);
        edit.commit();
    }

    public void writeadbipToCache(Context context, String adbip) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(ADBIP, adbip);
        edit.commit();
    }

    public void writeaddKeyToCache(Context context, String addKey) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(ADDKEY, addKey);
        edit.commit();
    }

    public void writeaibigmodelkmToCache(Context context, String aibigmodelkm) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(AIBIGMODELKM, aibigmodelkm);
        edit.commit();
    }

    public void writeaimodelconfigToCache(Context context, String aimodelconfig) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(AIMODELCONFIG, aimodelconfig);
        edit.commit();
    }

    public void writeappvhToCache(Context context, String appvh) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(APPVH, appvh);
        edit.commit();
    }

    public void writeclickhaopingToCache(Context context, boolean clickhaoping) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(CLICKHAOPING, clickhaoping);
        edit.commit();
    }

    public void writecloseannimotipToCache(Context context, boolean closeannimotip) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(CLOSEANNIMOTIP, closeannimotip);
        edit.commit();
    }

    public void writecloselogToCache(Context context, boolean closelog) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(CLOSELOG,closelog);
        edit.commit();
    }

    public void writeclosepointtipToCache(Context context, boolean closepointtip) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(CLOSEPOINTTIP,closepointtip);
        edit.commit();
    }

    public void writeclosetipStepTextToCache(Context context, boolean closetipStepText) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(CLOSETIPSTEPTEXT, closetipStepText);
        edit.commit();
    }

    public void writeclosetipTextToCache(Context context, boolean closetipText) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(CLOSETIPTEXT, closetipText);
        edit.commit();
    }

    public void writeclosetipToCache(Context context, boolean closetip) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(CLOSETIP,closetip);
        edit.commit();
    }

    public void writeconditionCycTimeToCache(Context context, float conditionCycTime) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putFloat(CONDITIONCYCTIME, conditionCycTime);
        edit.commit();
    }

    public void writecutKeyToCache(Context context, String cutKey) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(CUTKEY, cutKey);
        edit.commit();
    }

    public void writedefGroupNameToCache(Context context, String defGroupName) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(DEFGROUPNAME, defGroupName);
        edit.commit();
    }

    public void writedefaultEditjsToCache(Context context, String defaultEditjs) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(DEFAULTEDITJS, defaultEditjs);
        edit.commit();
    }

    public void writedefaultStartWinToCache(Context context, String defaultStartWin) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(DEFAULTSTARTWIN, defaultStartWin);
        edit.commit();
    }

    public void writedelayMaxToCache(Context context, float delayMax) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putFloat(DELAYMAX, delayMax);
        edit.commit();
    }

    public void writedelayMinToCache(Context context, float delayMin) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putFloat(DELAYMIN, delayMin);
        edit.commit();
    }

    public void writeexpandlogToCache(Context context, boolean expandlog) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(EXPANDLOG, expandlog);
        edit.commit();
    }

    public void writefloatnumToCache(Context context, int floatnum) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(FLOATNUM, floatnum);
        edit.commit();
    }

    public void writeheighttkwinToCache(Context context, int heighttkwin) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(HEIGHTTKWIN,heighttkwin);
        edit.commit();
    }

    public void writeheighttopToCache(Context context, int heighttop) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(HEIGHTTOP,heighttop);
        edit.commit();
    }

    public void writeheightwinToCache(Context context, int heightwin) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(HEIGHTWIN,heightwin);
        edit.commit();
    }

    public void writeheightxftopToCache(Context context, int heightxftop) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(HEIGHTXFTOP,heightxftop);
        edit.commit();
    }

    public void writeimgGroupNumThredToCache(Context context, int imgGroupNumThred) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(IMGGROUPNUMTHRED,imgGroupNumThred);
        edit.commit();
    }

    public void writeimgGroupThredToCache(Context context, boolean imgGroupThred) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(IMGGROUPTHRED,imgGroupThred);
        edit.commit();
    }

    public void writemechanicalArmBtToCache(Context context, String mechanicalArmBt) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(MECHANICALARMBT, mechanicalArmBt);
        edit.commit();
    }

    public void writemechanicalArmXStartMmToCache(Context context, float mechanicalArmXStartMm) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putFloat(MECHANICAL_ARM_X_START_MM, mechanicalArmXStartMm);
        edit.commit();
    }

    public void writeocrtypeToCache(Context context, String ocrtype) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(OCRTYPE, ocrtype);
        edit.commit();
    }

    public void writeopenAddjobWinToCache(Context context, boolean openAddjobWin) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(OPENADDJOBWIN,openAddjobWin);
        edit.commit();
    }

    public void writeopenAppNumToCache(Context context, int openAppNum) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(OPENAPPNUM,openAppNum);
        edit.commit();
    }

    public void writeopenCloseVoiceToCache(Context context, boolean openCloseVoice) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(OPENCLOSEVOICE,openCloseVoice);
        edit.commit();
    }

    public void writeopenOverChildToCache(Context context, boolean openOverChild) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(OPENOVERCHILD,openOverChild);
        edit.commit();
    }

    public void writeopenSaveLogToCache(Context context, boolean openSaveLog) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(OPENSAVELOG,openSaveLog);
        edit.commit();
    }

    public void writeopenTypeToCache(Context context, boolean openType) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(OPENTYPE,openType);
        edit.commit();
    }

    public void writeopenWordToCache(Context context, boolean openWord) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(OPENWORD,openWord);
        edit.commit();
    }

    public void writeopennetfrientToCache(Context context, boolean opennetfrient) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(OPENNETFRIENT,opennetfrient);
        edit.commit();
    }

    public void writepcwinToCache(Context context, String pcwin) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(PCWIN, pcwin);
        edit.commit();
    }

    public void writepersonAtToCache(Context context, boolean personAt) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(PERSONAT,personAt);
        edit.commit();
    }

    public void writephoneToCache(Context context, boolean phone) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(PHONE, phone);
        edit.commit();
    }

    public void writepxnumToCache(Context context, int pxnum) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(PXNUM,pxnum);
        edit.commit();
    }

    public void writerandomflrToCache(Context context, int randomflr) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(RANDOMFLR,randomflr);
        edit.commit();
    }

    public void writerandomfudToCache(Context context, int randomfud) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(RANDOMFUD,randomfud);
        edit.commit();
    }

    public void writereadmsgToCache(Context context, int readmsg) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(READMSG,readmsg);
        edit.commit();
    }

    public void writeresumetypeToCache(Context context, String resumetype) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(RESUMETYPE, resumetype);
        edit.commit();
    }

    public void writeroottypeToCache(Context context, boolean roottype) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(ROOTTYPE,roottype);
        edit.commit();
    }

    public void writeruanjianToCache(Context context, Long ruanjian) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putLong(RUANJIAN,ruanjian);
        edit.commit();
    }

    public void writerunbtngzToCache(Context context, String runbtngz) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(RUNBTNGZ,runbtngz);
        edit.commit();
    }

    public void writerunjobtypeToCache(Context context, int runjobtype) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(RUNJOBTYPE, runjobtype);
        edit.commit();
    }

    public void writerunjobtypetipsToCache(Context context, boolean runjobtypetips) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(RUNJOBTYPETIPS, runjobtypetips);
        edit.commit();
    }

    public void writescjobinfoToCache(Context context, String scjobinfo) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(SCJOBINFO, scjobinfo);
        edit.commit();
    }

    public void writescreenOutTimeToCache(Context context, float screenOutTime) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putFloat(SCREENOUTTIME,screenOutTime);
        edit.commit();
    }

    public void writescreenSizeInchToCache(Context context, float screenSizeInch) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putFloat(SCREEN_SIZE_INCH, screenSizeInch);
        edit.commit();
    }

    public void writescreenonmodeToCache(Context context, String screenonmode) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(SCREENONMODE, screenonmode);
        edit.commit();
    }

    public void writescreenshotCacheTtlSecondsToCache(Context context, float sec) {
        sec = clampScreenshotSeconds(sec);
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putFloat(SCREENSHOT_CACHE_TTL_SECONDS, sec);
        edit.commit();
    }

    public void writescreenshotMergeWindowSecondsToCache(Context context, float sec) {
        sec = clampScreenshotSeconds(sec);
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putFloat(SCREENSHOT_MERGE_WINDOW_SECONDS, sec);
        edit.commit();
    }

    public void writescreentypeToCache(Context context, String screentype) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(SCREENTYPE,screentype);
        edit.commit();
    }

    public void writesendpassToCache(Context context, String sendpass) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(SENDPASS, sendpass);
        edit.commit();
    }

    public void writesendqqToCache(Context context, String sendqq) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(SENDQQ, sendqq);
        edit.commit();
    }

    public void writesorttypeToCache(Context context, boolean sorttype) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(SORTTYPE,sorttype);
        edit.commit();
    }

    public void writetiebianToCache(Context context, boolean tiebian) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(TIEBIAN,tiebian);
        edit.commit();
    }

    public void writetiebiansbToCache(Context context, int tiebiansb) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(TIEBIANSB, tiebiansb);
        edit.commit();
    }

    public void writetingzhikeyToCache(Context context, String tingzhikey) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(TINGZHIKEY,tingzhikey);
        edit.commit();
    }

    public void writetoqqToCache(Context context, String toqq) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(TOQQ,toqq);
        edit.commit();
    }

    public void writeuserNameToCache(Context context, String userName) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(USERNAME,userName);
        edit.commit();
    }

    public void writevolumeToCache(Context context, boolean volume) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(VOLUME,volume);
        edit.commit();
    }

    public void writewallsetToCache(Context context, boolean wallset) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(WALLSET,wallset);
        edit.commit();
    }

    public void writewidthleftToCache(Context context, int widthleft) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(WIDTHLEFT,widthleft);
        edit.commit();
    }

    public void writewidthtkwinToCache(Context context, int widthtkwin) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(WIDTHTKWIN,widthtkwin);
        edit.commit();
    }

    public void writewidthwinToCache(Context context, int widthwin) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(WIDTHWIN,widthwin);
        edit.commit();
    }

    public void writewidthxfleftToCache(Context context, int widthxfleft) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(WIDTHXFLEFT,widthxfleft);
        edit.commit();
    }

    public void writewubikeyToCache(Context context, String wubikey) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(WUBIKEY,wubikey);
        edit.commit();
    }

    public void writeyoloapkToCache(Context context, String yoloapk) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(YOLOAPK,yoloapk);
        edit.commit();
    }

    public void writeypconfigToCache(Context context, String ypconfig) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(YPCONFIG,ypconfig);
        edit.commit();
    }

    public static ReplyConfig getInstance() {
        return ourInstance;
    }

    public boolean isOpenReply() {
        return openReply;
    }

    public void setOpenReply(boolean openReply) {
        this.openReply = openReply;
    }

    public boolean isOpenType() {
        return openType;
    }

    public void setOpenType(boolean openType) {
        this.openType = openType;
    }

    public boolean isOpennetfrient() {
        return opennetfrient;
    }

    public void setOpennetfrient(boolean opennetfrient) {
        this.opennetfrient = opennetfrient;
    }

    public boolean isSingle() {
        return single;
    }

    public void setSingle(boolean single) {
        this.single = single;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public boolean isPersonAt() {
        return personAt;
    }

    public void setPersonAt(boolean personAt) {
        this.personAt = personAt;
    }

    public boolean isOpenWord() {
        return openWord;
    }

    public void setOpenWord(boolean openWord) {
        this.openWord = openWord;
    }

    public String getDefaultSingleMsg() {
        return defaultSingleMsg;
    }

    public void setDefaultSingleMsg(String defaultSingleMsg) {
        this.defaultSingleMsg = defaultSingleMsg;
    }

    public String getYpconfig() {
        return ypconfig;
    }

    public void setYpconfig(String ypconfig) {
        this.ypconfig = ypconfig;
    }

    public String getDefaultGroupMsg() {
        return defaultGroupMsg;
    }

    public void setDefaultGroupMsg(String defaultGroupMsg) {
        this.defaultGroupMsg = defaultGroupMsg;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public boolean isCloselog() {
        return closelog;
    }

    public boolean isClosetip() {
        return closetip;
    }

    public boolean isClosetipText() {
        return closetipText;
    }

    public boolean isClosetipStepText() {
        return closetipStepText;
    }

    public boolean isClosepointtip() {
        return closepointtip;
    }

    public boolean isCloseannimotip() {
        return closeannimotip;
    }

    public void setCloselog(boolean closelog) {
        this.closelog = closelog;
    }

    public void setClosetipText(boolean closetipText) {
        this.closetipText = closetipText;
    }

    public void setClosetipStepText(boolean closetipStepText) {
        this.closetipStepText = closetipStepText;
    }

    public void setClosetip(boolean closetip) {
        this.closetip = closetip;
    }

    public void setClosepointtip(boolean closepointtip) {
        this.closepointtip = closepointtip;
    }

    public void setCloseannimotip(boolean closeannimotip) {
        this.closeannimotip = closeannimotip;
    }

    public boolean isOpenAddjobWin() {
        return openAddjobWin;
    }

    public void setOpenAddjobWin(boolean openAddjobWin) {
        this.openAddjobWin = openAddjobWin;
    }

    public boolean isOpenCloseVoice() {
        return openCloseVoice;
    }

    public void setOpenCloseVoice(boolean openCloseVoice) {
        this.openCloseVoice = openCloseVoice;
    }

    public boolean isOpenOverChild() {
        return openOverChild;
    }

    public void setOpenOverChild(boolean openOverChild) {
        this.openOverChild = openOverChild;
    }

    public boolean isOpenSaveLog() {
        return openSaveLog;
    }

    public void setOpenSaveLog(boolean openSaveLog) {
        this.openSaveLog = openSaveLog;
    }

    public boolean isExpandlog() {
        return expandlog;
    }

    public void setExpandlog(boolean expandlog) {
        this.expandlog = expandlog;
    }

    public boolean isSorttype() {
        return sorttype;
    }

    public void setSorttype(boolean sorttype) {
        this.sorttype = sorttype;
    }

    public boolean isTiebian() {
        return tiebian;
    }

    public void setTiebian(boolean tiebian) {
        this.tiebian = tiebian;
    }

    public int getTiebiansb() {
        return tiebiansb;
    }

    public void setTiebiansb(int tiebiansb) {
        this.tiebiansb = tiebiansb;
    }

    public int getPointIconSz() {
        return pointIconSz;
    }

    public void setPointIconSz(int pointIconSz) {
        this.pointIconSz = pointIconSz;
    }

    public int getOpenAppNum() {
        return openAppNum;
    }

    public void setOpenAppNum(int openAppNum) {
        this.openAppNum = openAppNum;
    }

    public boolean isRoottype() {
        return roottype;
    }

    public void setRoottype(boolean roottype) {
        this.roottype = roottype;
    }

    public boolean isImgGroupThred() {
        return imgGroupThred;
    }

    public void setImgGroupThred(boolean imgGroupThred) {
        this.imgGroupThred = imgGroupThred;
    }

    public boolean isVolume() {
        return volume;
    }

    public void setVolume(boolean volume) {
        this.volume = volume;
    }

    public boolean isOpentuijian() {
        return opentuijian;
    }

    public void setOpentuijian(boolean opentuijian) {
        this.opentuijian = opentuijian;
    }

    public Long getRuanjian() {
        return ruanjian;
    }

    public void setRuanjian(Long ruanjian) {
        this.ruanjian = ruanjian;
    }

    public String getAddKey() {
        return addKey;
    }

    public void setAddKey(String addKey) {
        this.addKey = addKey;
    }

    public String getTingzhikey() {
        return tingzhikey;
    }

    public void setTingzhikey(String tingzhikey) {
        this.tingzhikey = tingzhikey;
    }

    public String getDefaultStartWin() {
        return defaultStartWin;
    }

    public void setDefaultStartWin(String defaultStartWin) {
        this.defaultStartWin = defaultStartWin;
    }

    public String getDefaultStartWinFlat() {
        return defaultStartWinFlat;
    }

    public void setDefaultStartWinFlat(String s) {
        this.defaultStartWinFlat = s;
    }

    public String getDefaultEditjs() {
        return defaultEditjs;
    }

    public void setDefaultEditjs(String defaultEditjs) {
        this.defaultEditjs = defaultEditjs;
    }

    public String getRunbtngz() {
        return runbtngz;
    }

    public void setRunbtngz(String runbtngz) {
        this.runbtngz = runbtngz;
    }

    public String getRuntimeWinMode() {
        return runtimeWinMode;
    }

    public void setRuntimeWinMode(String runtimeWinMode) {
        this.runtimeWinMode = runtimeWinMode;
    }

    public String getScreentype() {
        return screentype;
    }

    public void setScreentype(String screentype) {
        this.screentype = screentype;
    }

    public String getOcrtype() {
        return ocrtype;
    }

    public void setOcrtype(String ocrtype) {
        this.ocrtype = ocrtype;
    }

    public String getOcrLangs() {
        return ocrLangs;
    }

    public void setOcrLangs(String ocrLangs) {
        this.ocrLangs = ocrLangs;
    }

    public String getResumetype() {
        return resumetype;
    }

    public void setResumetype(String resumetype) {
        this.resumetype = resumetype;
    }

    public String getScreenonmode() {
        return screenonmode;
    }

    public void setScreenonmode(String screenonmode) {
        this.screenonmode = screenonmode;
    }

    public String getAppvh() {
        return appvh;
    }

    public void setAppvh(String appvh) {
        this.appvh = appvh;
    }

    public String getAdbip() {
        return adbip;
    }

    public void setAdbip(String adbip) {
        this.adbip = adbip;
    }

    public String getPcwin() {
        return pcwin;
    }

    public String getMechanicalArmBt() {
        return mechanicalArmBt;
    }

    public float getMechanicalArmXStartMm() {
        return mechanicalArmXStartMm;
    }

    public void setMechanicalArmXStartMm(float mechanicalArmXStartMm) {
        this.mechanicalArmXStartMm = mechanicalArmXStartMm;
    }

    public String getAdbDevId() {
        return adbDevId;
    }

    public void setAdbDevId(String adbDevId) {
        this.adbDevId = adbDevId;
    }

    public void setMechanicalArmBt(String mechanicalArmBt) {
        this.mechanicalArmBt = mechanicalArmBt;
    }

    public void setPcwin(String pcwin) {
        this.pcwin = pcwin;
    }

    public float getDelayMin() {
        return delayMin;
    }

    public void setDelayMin(float delayMin) {
        this.delayMin = delayMin;
    }

    public float getDelayMax() {
        return delayMax;
    }

    public void setDelayMax(float delayMax) {
        this.delayMax = delayMax;
    }

    public int getRandomfud() {
        return randomfud;
    }

    public void setRandomfud(int randomfud) {
        this.randomfud = randomfud;
    }

    public int getRandomflr() {
        return randomflr;
    }

    public void setRandomflr(int randomflr) {
        this.randomflr = randomflr;
    }

    public int getWidthwin() {
        return widthwin;
    }

    public void setWidthwin(int widthwin) {
        this.widthwin = widthwin;
    }

    public int getHeightwin() {
        return heightwin;
    }

    public void setHeightwin(int heightwin) {
        this.heightwin = heightwin;
    }

    public int getWidthtkwin() {
        return widthtkwin;
    }

    public void setWidthtkwin(int widthtkwin) {
        this.widthtkwin = widthtkwin;
    }

    public int getHeighttkwin() {
        return heighttkwin;
    }

    public void setHeighttkwin(int heighttkwin) {
        this.heighttkwin = heighttkwin;
    }

    public int getWidthleft() {
        return widthleft;
    }

    public void setWidthleft(int widthleft) {
        this.widthleft = widthleft;
    }

    public int getHeighttop() {
        return heighttop;
    }

    public void setHeighttop(int heighttop) {
        this.heighttop = heighttop;
    }

    public int getWidthxfleft() {
        return widthxfleft;
    }

    public void setWidthxfleft(int widthxfleft) {
        this.widthxfleft = widthxfleft;
    }

    public int getHeightxftop() {
        return heightxftop;
    }

    public void setHeightxftop(int heightxftop) {
        this.heightxftop = heightxftop;
    }

    public int getPxnum() {
        return pxnum;
    }

    public void setPxnum(int pxnum) {
        this.pxnum = pxnum;
    }

    public int getFloatnum() {
        return floatnum;
    }

    public void setFloatnum(int floatnum) {
        this.floatnum = floatnum;
    }

    public int getImgGroupNumThred() {
        return imgGroupNumThred;
    }

    public void setImgGroupNumThred(int imgGroupNumThred) {
        this.imgGroupNumThred = imgGroupNumThred;
    }

    public String getAibigmodelkm() {
        return aibigmodelkm;
    }

    public void setAibigmodelkm(String aibigmodelkm) {
        this.aibigmodelkm = aibigmodelkm;
    }

    public String getAimodelconfig() {
        return aimodelconfig;
    }

    public void setAimodelconfig(String aimodelconfig) {
        this.aimodelconfig = aimodelconfig;
    }

    public String getSendqq() {
        return sendqq;
    }

    public void setSendqq(String sendqq) {
        this.sendqq = sendqq;
    }

    public String getToqq() {
        return toqq;
    }

    public void setToqq(String toqq) {
        this.toqq = toqq;
    }

    public String getWubikey() {
        return wubikey;
    }

    public void setWubikey(String wubikey) {
        this.wubikey = wubikey;
    }

    public String getScjobinfo() {
        return scjobinfo;
    }

    public void setScjobinfo(String scjobinfo) {
        this.scjobinfo = scjobinfo;
    }

    public String getYoloapk() {
        return yoloapk;
    }

    public void setYoloapk(String yoloapk) {
        this.yoloapk = yoloapk;
    }

    public String getDefGroupName() {
        return defGroupName;
    }

    public void setDefGroupName(String defGroupName) {
        this.defGroupName = defGroupName;
    }

    public String getTessdatas() {
        return tessdatas;
    }

    public void setTessdatas(String tessdatas) {
        this.tessdatas = tessdatas;
    }

    public boolean isClickhaoping() {
        return clickhaoping;
    }

    public void setClickhaoping(boolean clickhaoping) {
        this.clickhaoping = clickhaoping;
    }

    public int getStartlistsb() {
        return startlistsb;
    }

    public void setStartlistsb(int startlistsb) {
        this.startlistsb = startlistsb;
    }

    public int getRunjobtype() {
        return runjobtype;
    }

    public void setRunjobtype(int runjobtype) {
        this.runjobtype = runjobtype;
    }

    public boolean isAiAgentEnabled() {
        return aiAgentEnabled;
    }

    public void setAiAgentEnabled(boolean aiAgentEnabled) {
        this.aiAgentEnabled = aiAgentEnabled;
    }

    public boolean isWallset() {
        return wallset;
    }

    public void setWallset(boolean wallset) {
        this.wallset = wallset;
    }

    public String getSendpass() {
        return sendpass;
    }

    public void setSendpass(String sendpass) {
        this.sendpass = sendpass;
    }

    public String getCutKey() {
        return cutKey;
    }

    public void setCutKey(String cutKey) {
        this.cutKey = cutKey;
    }

    public float getScreenOutTime() {
        return screenOutTime;
    }

    public void setScreenOutTime(float screenOutTime) {
        this.screenOutTime = screenOutTime;
    }

    public float getScreenshotMergeWindowSeconds() {
        return screenshotMergeWindowSeconds;
    }

    public void setScreenshotMergeWindowSeconds(float screenshotMergeWindowSeconds) {
        this.screenshotMergeWindowSeconds = clampScreenshotSeconds(screenshotMergeWindowSeconds);
    }

    public float getScreenshotCacheTtlSeconds() {
        return screenshotCacheTtlSeconds;
    }

    public void setScreenshotCacheTtlSeconds(float screenshotCacheTtlSeconds) {
        this.screenshotCacheTtlSeconds = clampScreenshotSeconds(screenshotCacheTtlSeconds);
    }

    private static long secondsToMs(float sec) {
        return Math.round(clampScreenshotSeconds(sec) * 1000F);
    }

    /** 截屏合并窗口（毫秒），与 {@link #getScreenshotMergeWindowSeconds()} 一致 */
    public long getScreenshotMergeWindowMs() {
        return secondsToMs(screenshotMergeWindowSeconds);
    }

    /** 截屏缓存 TTL（毫秒），与 {@link #getScreenshotCacheTtlSeconds()} 一致 */
    public long getScreenshotCacheTtlMs() {
        return secondsToMs(screenshotCacheTtlSeconds);
    }

    public float getScreenSizeInch() {
        return screenSizeInch;
    }

    public void setScreenSizeInch(float screenSizeInch) {
        this.screenSizeInch = screenSizeInch;
    }

    public String getStepTipShowMode() {
        return stepTipShowMode;
    }

    public void setStepTipShowMode(String stepTipShowMode) {
        this.stepTipShowMode = stepTipShowMode;
    }

    public boolean isScreenRecordAutoPermit() {
        return screenRecordAutoPermit;
    }

    public void setScreenRecordAutoPermit(boolean screenRecordAutoPermit) {
        this.screenRecordAutoPermit = screenRecordAutoPermit;
    }

    public String getScreenRecordPermitBtnText() {
        return screenRecordPermitBtnText;
    }

    public void setScreenRecordPermitBtnText(String screenRecordPermitBtnText) {
        this.screenRecordPermitBtnText = screenRecordPermitBtnText;
    }

    public String getScreenRecordPermitHid() {
        return screenRecordPermitHid;
    }

    public void setScreenRecordPermitHid(String screenRecordPermitHid) {
        this.screenRecordPermitHid = screenRecordPermitHid;
    }

    public int getReadmsg() {
        return readmsg;
    }

    public void setReadmsg(int readmsg) {
        this.readmsg = readmsg;
    }

    public float getConditionCycTime() {
        return conditionCycTime;
    }

    public void setConditionCycTime(float conditionCycTime) {
        this.conditionCycTime = conditionCycTime;
    }

    public boolean isDelayType() {
        return delayType;
    }

    public void setDelayType(boolean delayType) {
        this.delayType = delayType;
    }

    public boolean isOpenPC() {
        return openPC;
    }

    public void setOpenPC(boolean openPC) {
        this.openPC = openPC;
    }

    public boolean isRunTimeTips() {
        return runTimeTips;
    }

    public void setRunTimeTips(boolean runTimeTips) {
        this.runTimeTips = runTimeTips;
    }

    public boolean isRunjobtypetips() {
        return runjobtypetips;
    }

    public void setRunjobtypetips(boolean runjobtypetips) {
        this.runjobtypetips = runjobtypetips;
    }

    public boolean isPhone() {
        return phone;
    }
}
