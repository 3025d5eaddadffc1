package com.quarerel.wxautojiafujinderen.model;

/**
 * Description: Event事件
 */

public class EventBean {
    public static final int LOGIN = 170;//登陆
    public static final int REFRESH_USER_JOB = 100;//刷新user job
    public static final int DEVICE_LINK = 175;//连接了新设备
    public static final int DEVICE_UNLINK = 176;//取消连接设备
    public static final int DEVICE_MYLINK = 177;//我连接了设备
    public static final int START_DEV_JOB = 178;//开始设备任务
    public static final int DEVICE_MYLINK_ERR = 179;//我连接设备失败
    public static final int FILE_LOAD_RESULT = 171;//文件下载结果
    public static final int REMOVE_GG = 172;//移除公告
    public static final int SHOW_GG = 180;//显示公告
    public static final int CONTROL_ME = 173;//控制我的通知
    public static final int CANCEL_CONTROL_ME = 174;//取消控制我的通知
    public static final int SEL_USERINFO = 182;//选择用户信息
    public static final int SEL_DEVICE = 183;//选择设备
    public static final int START_DEV_JOBOPER = 184;//开启设备任务操作集合
    public static final int OPEN_PC = 185;//开启电脑控制
    public static final int CLOSE_PC = 186;//关闭电脑控制
    public static final int PC_OPER_JOB = 187;//控制端操作触发的任务
    public static final int SELECT_JOB = 188;//选择任务事件
    public static final int SET_QIANDAO_TIME = 189;//签到时间到了
    public static final int SET_WUBI_POINT = 190;
    public static final int CLEAN_DIALOG = 191;//清理弹窗
    public static final int CLIEAN_A = 192;//清理Activity
    public static final int REFRESH_APKLIST = 193;//刷新apklist
    public static final int REFRESH_SCREEN_RECORD_HID = 194;//刷新录制屏幕
    public static final int SELECT_DIY_UI = 195;//选择DiyUi
    public static final int SELECT_DIY_UI_FOR_BUILDER = 196;//选择DiyUi 制作页
    public static final int TIME_SYNCED = 197;//服务器时间同步
    public static final int SELECT_HTML_UI = 198;//选择HtmlUi

    private int type;
    String url;
    String name;
    String token;
    String openid;
    Integer ulevel;
    Integer apknum;//job任务数量
    String message;
    private boolean isSucc;//是否成功
    Double apknumDecimal;
    public EventBean() {
        super();
    }

    public EventBean(int type, String message) {
        this.type = type;
        this.message = message;
    }

    public EventBean(int type) {
        this.type = type;
    }


    public EventBean(int type, String url, String name) {
        this.type = type;
        this.url = url;
        this.name = name;
    }


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public Integer getUlevel() {
        return ulevel;
    }

    public void setUlevel(Integer ulevel) {
        this.ulevel = ulevel;
    }

    public boolean isSucc() {
        return isSucc;
    }

    public void setSucc(boolean succ) {
        isSucc = succ;
    }

    public Integer getApknum() {
        return apknum;
    }

    public void setApknum(Integer apknum) {
        this.apknum = apknum;
    }

    public Double getApknumDecimal() {
        return apknumDecimal;
    }

    public void setApknumDecimal(Double apknumDecimal) {
        this.apknumDecimal = apknumDecimal;
    }
}
