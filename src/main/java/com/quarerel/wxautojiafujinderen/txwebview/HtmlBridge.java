package com.quarerel.wxautojiafujinderen.txwebview;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.greenrobot.eventbus.EventBus;
import app.db.DbManager;
import com.quarerel.wxautojiafujinderen.model.DialogInputItem;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.JobVariablesDB;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.util.DeviceIdUtil;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.JobRunUtils;
import com.quarerel.wxautojiafujinderen.util.JobVariableUtil;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.RangeValidator;
import com.quarerel.wxautojiafujinderen.util.RunJobVariableUtil;
import strings.StringDecoder;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HtmlBridge {
    private final WebView webView;
    private final Context context;
    Long runjobid, jobinfoid;
    DbManager daoSessionUtils = null;

    public HtmlBridge(Context context, WebView webView, Long runjobid, Long jobinfoid) {
        this.context = context;
        this.webView = webView;
        this.runjobid = runjobid;
        this.jobinfoid = jobinfoid;
    }

    @JavascriptInterface
    public void reqSelPoint(String name) {
        reqSelPoint(name, StringDecoder.decode("", ""));
    }

    @JavascriptInterface
    public void reqSelPoint(String name, String pointType) {
        JobVariables val = RunJobVariableUtil.getJobVariable(name);
        if (val != null) {
            String def = val.getVcontent();
            int type = val.getType();
            Logger.logInfo(name + StringDecoder.decode("", "") + def);
            if (type == 3 || type == 4) {
                if (StringDecoder.decode("", "").equals(pointType)) {
                    showImgPanelRun(4, val);
                } else if (StringDecoder.decode("", "").equals(pointType)) {
                    if (type == 4) {
                        showImgPanelRun(12, val);
                    } else {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + name + StringDecoder.decode("", ""), runjobid, jobinfoid));
                        String jsCode = String.format(StringDecoder.decode("", ""), StringDecoder.decode("", ""), escapeJs(name), "");
                        webView.post(() -> webView.evaluateJavascript(jsCode, null));
                    }
                }
            } else {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + name + StringDecoder.decode("", ""), runjobid, jobinfoid));
                String js = String.format(StringDecoder.decode("", ""), StringDecoder.decode("", ""), escapeJs(name), "");
                webView.post(() -> webView.evaluateJavascript(js, null));
            }
        } else {
            Logger.logInfo(name + StringDecoder.decode("", ""));
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + name + StringDecoder.decode("", ""), runjobid, jobinfoid));
            String jsCode = String.format(StringDecoder.decode("", ""), StringDecoder.decode("", ""), escapeJs(name), "");
            webView.post(() -> webView.evaluateJavascript(jsCode, null));
        }
    }

    @JavascriptInterface
    public void formConfirmBack() {
        Logger.logDebug(StringDecoder.decode("", ""));
        FloatMessage floatMessage = new FloatMessage(641);
        EventBus.getDefault().post(floatMessage);
    }

    @JavascriptInterface
    public void formCancelBack() {
        Logger.logDebug(StringDecoder.decode("", ""));
        FloatMessage floatMessage = new FloatMessage(640);
        EventBus.getDefault().post(floatMessage);
    }

    @JavascriptInterface
    public void formZoom() {
        Logger.logDebug(StringDecoder.decode("", ""));
        FloatMessage floatMessage = new FloatMessage(653);
        EventBus.getDefault().post(floatMessage);
    }

    @JavascriptInterface
    public String getDeviceId() {
        String deviceId = DeviceIdUtil.getOrCreateDeviceId(this.context);
        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + deviceId, runjobid, jobinfoid));
        return deviceId;
    }

    @JavascriptInterface
    public void setVar(String varName, String varVal) {
        this.setVariable(varName, varVal, false, false);
    }

    @JavascriptInterface
    public void setVar(String varName, String varVal, boolean septemberb) {
        this.setVariable(varName, varVal, septemberb, false);
    }

    @JavascriptInterface
    public void setVar(String varName, String varVal, boolean septemberb, boolean rect) {
        this.setVariable(varName, varVal, septemberb, rect);
    }

    public void setVariable(String varName, String varVal, boolean simple, boolean rect) {
        JobVariables val = RunJobVariableUtil.getJobVariable(varName);
        if (val != null) {
            int type = val.getType();
            if (type == 1) {
                if (!TextUtils.isEmpty(varVal)) {
                    int maxLen = 20000;
                    if (varVal.length() > maxLen) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varName + StringDecoder.decode("", ""), runjobid, jobinfoid));
                        return;
                    }
                }
            } else if (type == 2) {
                if (!TextUtils.isEmpty(varVal)) {
                    try {
                        double value = Double.parseDouble(varVal);
                    } catch (Exception e) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varName + StringDecoder.decode("", ""), runjobid, jobinfoid));
                        return;
                    }
                }
            } else if (type == 3) {
                if (!TextUtils.isEmpty(varVal)) {
                    String[] arr = varVal.split(StringDecoder.decode("", ""));
                    if (arr.length != 2) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varName + StringDecoder.decode("", ""), runjobid, jobinfoid));
                        return;
                    }
                    String a = arr[0];
                    String b = arr[1];
                    try {
                        double value = Double.parseDouble(a);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varName + StringDecoder.decode("", ""), runjobid, jobinfoid));
                        return;
                    }

                    try {
                        double value = Double.parseDouble(b);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varName + StringDecoder.decode("", ""), runjobid, jobinfoid));
                        return;
                    }
                }
            } else if (type == 4) {
                if (!TextUtils.isEmpty(varVal)) {
                    int len = varVal.length();
                    if (len > 10000) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varName + StringDecoder.decode("", ""), runjobid, jobinfoid));
                        return;
                    }

                    if (varVal.indexOf(StringDecoder.decode("", "")) != -1) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varName + StringDecoder.decode("", ""), runjobid, jobinfoid));
                        return;
                    }

                    if (varVal.indexOf(StringDecoder.decode("", "")) != -1) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varName + StringDecoder.decode("", ""), runjobid, jobinfoid));
                        return;
                    }

                    if (varVal.indexOf(StringDecoder.decode("", "")) != -1) {
                        String[] arr = varVal.split(StringDecoder.decode("", ""));
                        boolean hasError = false;
                        for (String var : arr) {
                            if (TextUtils.isEmpty(var)) {
                                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varName + StringDecoder.decode("", ""), runjobid, jobinfoid));
                                hasError = true;
                                break;
                            }

                            String errMsg = RangeValidator.validateNumberSpan(var, varName);
                            if (errMsg != null) {
                                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, errMsg, runjobid, jobinfoid));
                                hasError = true;
                                break;
                            }
                        }
                        if (hasError) {
                            return;
                        }
                    } else {
                        String errMsg = RangeValidator.validateNumberSpan(varVal, varName);
                        if (errMsg != null) {
                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, errMsg, runjobid, jobinfoid));
                            return;
                        }
                    }
                }
            } else if (type == 5) {
                varVal = varVal.replace(StringDecoder.decode("", ""), "");
                Logger.logInfo(StringDecoder.decode("", "") + varVal);
            } else if (type == 6) {
                if (!TextUtils.isEmpty(varVal)) {
                    DateFormat sdf = new SimpleDateFormat(StringDecoder.decode("", ""));
                    String dateTime = varVal;
                    // short values are checked with today's date in front; the stored value stays as given
                    if (varVal.length() <= 18) {
                        SimpleDateFormat sdfDay = new SimpleDateFormat(StringDecoder.decode("", ""));
                        String today = sdfDay.format(new Date());
                        dateTime = today + " " + varVal;
                    }

                    try {
                        sdf.parse(dateTime);
                    } catch (ParseException e) {
                        String errMsg = StringDecoder.decode("", "") + varName + StringDecoder.decode("", "");
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, errMsg, runjobid, jobinfoid));
                        return;
                    }
                }
            } else {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varName + StringDecoder.decode("", ""), runjobid, jobinfoid));
                return;
            }

            Logger.logInfo(StringDecoder.decode("", "") + varVal);
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varName + StringDecoder.decode("", "") + varVal, runjobid, jobinfoid));
            val.setVcontent(varVal);
            if (simple && varName != null && varName.startsWith(StringDecoder.decode("", ""))) {
                if (daoSessionUtils == null) {
                    daoSessionUtils = new DbManager();
                }

                JobVariablesDB jobVariablesDB = daoSessionUtils.findJobVariableByName(varName);
                if (jobVariablesDB != null) {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), runjobid, jobinfoid));
                    jobVariablesDB.setVcontent(varVal);
                    Logger.logInfo(jobVariablesDB.getType() + StringDecoder.decode("", "") + rect);
                    if (rect && jobVariablesDB.getType() == 5) {
                        Logger.logInfo(varName + StringDecoder.decode("", "") + GsonUtil.toJson(val));
                        jobVariablesDB.setLeft(val.getLeft());
                        jobVariablesDB.setTop(val.getTop());
                        jobVariablesDB.setRight(val.getRight());
                        jobVariablesDB.setBottom(val.getBottom());
                    }

                    daoSessionUtils.upsertJobVariable(jobVariablesDB);
                    Logger.logInfo(varName + StringDecoder.decode("", "") + varVal);
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), runjobid, jobinfoid));
                }
            }
        } else {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varName + StringDecoder.decode("", ""), runjobid, jobinfoid));
        }
    }

    @JavascriptInterface
    public String getVar(String varName) {
        JobVariables val = RunJobVariableUtil.getJobVariable(varName);
        if (val != null) {
            String def = val.getVcontent();
            int type = val.getType();
            Logger.logInfo(varName + StringDecoder.decode("", "") + def);
            return type == 5 && def != null ? StringDecoder.decode("", "") + def : def;
        } else {
            Logger.logInfo(varName + StringDecoder.decode("", ""));
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + varName + StringDecoder.decode("", ""), runjobid, jobinfoid));
            return null;
        }
    }

    public void showImgPanelRun(int inputType, JobVariables jobVariable) {
        DialogInputItem dialogInputItem = new DialogInputItem();
        dialogInputItem.setInputType(inputType);
        dialogInputItem.setJobVariable(jobVariable);
        FloatMessage floatMessage = new FloatMessage(642);
        EventBus.getDefault().post(floatMessage);
        floatMessage = new FloatMessage(606);
        floatMessage.setPosition(-inputType);
        floatMessage.setDialogInputItem(dialogInputItem);
        floatMessage.setId(jobinfoid);
        EventBus.getDefault().post(floatMessage);
    }

    @JavascriptInterface
    public void onJSError(String err) {
        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + err, runjobid, jobinfoid));
    }

    @JavascriptInterface
    public void addSysVar(int type, String vname, String groupName, String vcontent) {
        Logger.logInfoWithTag(StringDecoder.decode("", "") + type, vname);
        this.addSys(type, vname, groupName, vcontent);
    }

    @JavascriptInterface
    public void addSysVar(int type, String vname) {
        Logger.logInfoWithTag(StringDecoder.decode("", "") + type, vname);
        this.addSys(type, vname, null, null);
    }

    @JavascriptInterface
    public void addSysVar(int type, String vname, String groupName) {
        Logger.logInfoWithTag(StringDecoder.decode("", "") + type, vname);
        this.addSys(type, vname, groupName, null);
    }

    public Boolean addSys(int type, String vname, String groupName, String vcontent) {
        String typeStr = StringDecoder.decode("", "");
        if (type == 1) {
            typeStr = StringDecoder.decode("", "");
        } else if (type == 2) {
            typeStr = StringDecoder.decode("", "");
        } else if (type == 3) {
            typeStr = StringDecoder.decode("", "");
        } else if (type == 4) {
            typeStr = StringDecoder.decode("", "");
        } else if (type == 5) {
            typeStr = StringDecoder.decode("", "");
        } else if (type == 6) {
            typeStr = StringDecoder.decode("", "");
        }

        if (StringDecoder.decode("", "").equals(typeStr)) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), runjobid, jobinfoid));
            return false;
        } else if (TextUtils.isEmpty(vname)) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), runjobid, jobinfoid));
            return false;
        } else {
            if (daoSessionUtils == null) {
                daoSessionUtils = new DbManager();
            }

            JobVariables jobVariables = new JobVariables();
            jobVariables.setType(type);
            jobVariables.setTypeStr(typeStr);
            jobVariables.setGroupName(groupName);
            jobVariables.setVname(vname);
            jobVariables.setVcontent(vcontent);
            List<JobVariables> varList = new ArrayList();
            varList.add(jobVariables);
            String errorInfo = JobVariableUtil.validateVariables(varList, true);
            if (errorInfo != null) {
                varList.clear();
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, errorInfo, runjobid, jobinfoid));
                return false;
            } else {
                JobVariablesDB jobVariablesDBOld = daoSessionUtils.findJobVariableByName(vname);
                if (jobVariablesDBOld != null) {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + vname + StringDecoder.decode("", ""), runjobid, jobinfoid));
                    return false;
                } else {
                    jobVariables.setMyorder(System.currentTimeMillis());
                    JobVariablesDB jobVariablesDB = GsonUtil.fromJson(GsonUtil.toJson(jobVariables), JobVariablesDB.class);
                    long it = daoSessionUtils.upsertJobVariable(jobVariablesDB);
                    Logger.logInfo(StringDecoder.decode("", "") + it);
                    jobVariablesDBOld = daoSessionUtils.findJobVariableByName(vname);
                    Logger.logInfo(StringDecoder.decode("", "") + jobVariablesDBOld.getId());
                    Map<String, JobVariables> map = JobRunUtils.getJobVariablesMap();
                    if (map == null) {
                        map = new LinkedHashMap();
                    }

                    jobVariables = GsonUtil.fromJson(GsonUtil.toJson(jobVariablesDBOld), JobVariables.class);
                    jobVariables.setSys(true);
                    JobVariables val = (JobVariables) map.get(jobVariables.getVname());
                    if (val == null) {
                        map.put(jobVariables.getVname(), jobVariables);
                    }

                    JobRunUtils.setJobVariablesMap(map);
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + vname + StringDecoder.decode("", ""), runjobid, jobinfoid));
                    return true;
                }
            }
        }
    }

    @JavascriptInterface
    public void reqScreenshot(String name) {
        reqScreenshot(name, StringDecoder.decode("", ""));
    }

    @JavascriptInterface
    public void reqScreenshot(String name, String pointType) {
        JobVariables val = RunJobVariableUtil.getJobVariable(name);
        if (val != null) {
            String def = val.getVcontent();
            int type = val.getType();
            Logger.logInfo(name + StringDecoder.decode("", "") + def);
            if (type == 5) {
                int position = 3;
                if (!StringDecoder.decode("", "").equals(pointType)) {
                    if (StringDecoder.decode("", "").equals(pointType)) {
                        position = 9;
                    } else if (StringDecoder.decode("", "").equals(pointType)) {
                        position = 10;
                    } else if (StringDecoder.decode("", "").equals(pointType)) {
                        position = 11;
                    }
                }

                this.showImgPanelRun(position, val);
            } else {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + name + StringDecoder.decode("", ""), runjobid, jobinfoid));
                String js = String.format(StringDecoder.decode("", ""), StringDecoder.decode("", ""), escapeJs(name), "");
                webView.post(() -> webView.evaluateJavascript(js, null));
            }
        } else {
            Logger.logInfo(name + StringDecoder.decode("", ""));
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + name + StringDecoder.decode("", ""), runjobid, jobinfoid));
            String jsCode = String.format(StringDecoder.decode("", ""), StringDecoder.decode("", ""), escapeJs(name), "");
            webView.post(() -> webView.evaluateJavascript(jsCode, null));
        }
    }

    private static String escapeJs(String s) {
        if (s == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < 0x20 || c == '\\' || c == '\'' || c == '"' || c == '`' || c == '$'
                    || c == '<' || c == '>' || c == '&' || c == 0x2028 || c == 0x2029) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
