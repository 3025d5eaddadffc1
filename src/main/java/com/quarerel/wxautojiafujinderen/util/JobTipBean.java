package com.quarerel.wxautojiafujinderen.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.model.ColorTextTemplate;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobLogic;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;

import java.util.List;

public class JobTipBean {

    public static String changeOperStr(int operaterType){
        String sf = null;
        if(operaterType == 101){
            sf = StrHelper.StringDecoder.decode("", "");
        } else if(operaterType == 102){
            sf = StrHelper.StringDecoder.decode("", "");
        } else if(operaterType == 103){
            sf = StrHelper.StringDecoder.decode("", "");
        } else if(operaterType == 104){
            sf = StrHelper.StringDecoder.decode("", "");
        } else if(operaterType == 105){
            sf = StrHelper.StringDecoder.decode("", "");
        } else if(operaterType == 106){
            sf = StrHelper.StringDecoder.decode("", "");
        } else if(operaterType == 107){
            sf = StrHelper.StringDecoder.decode("", "");
        } else if(operaterType == 108){
            sf = StrHelper.StringDecoder.decode("", "");
        } else if(operaterType == 109){
            sf = StrHelper.StringDecoder.decode("", "");
        } else if(operaterType == 110){
            sf = StrHelper.StringDecoder.decode("", "");
        } else if(operaterType == 111){
            sf = StrHelper.StringDecoder.decode("", "");
        } else if(operaterType == 112){
            sf = StrHelper.StringDecoder.decode("", "");
        } else if(operaterType == 113){
            sf = StrHelper.StringDecoder.decode("", "");
        } else if(operaterType == 114){
            sf = StrHelper.StringDecoder.decode("", "");
        } else if(operaterType == 115){
            sf = StrHelper.StringDecoder.decode("", "");
        } else if(operaterType == 116){
            sf = StrHelper.StringDecoder.decode("", "");
        } else if(operaterType == 117){
            sf = StrHelper.StringDecoder.decode("", "");
        } else if(operaterType == 118){
            sf = StrHelper.StringDecoder.decode("", "");
        } else if(operaterType == 119){
            sf = StrHelper.StringDecoder.decode("", "");
        } else if(operaterType == 120){
            sf = StrHelper.StringDecoder.decode("", "");
        } else if(operaterType == 121){
            sf = StrHelper.StringDecoder.decode("", "");
        } else if(operaterType == 122){
            sf = StrHelper.StringDecoder.decode("", "");
        } else if(operaterType == 123){
            sf = StrHelper.StringDecoder.decode("", "");
        } else if(operaterType == 124){
            sf = StrHelper.StringDecoder.decode("", "");
        } else if(operaterType == 125){
            sf = StrHelper.StringDecoder.decode("", "");
        } else if(operaterType == 126){
            sf = StrHelper.StringDecoder.decode("", "");
        } else if(operaterType == 127){
            sf = StrHelper.StringDecoder.decode("", "");
        } else if(operaterType == 128){
            sf = StrHelper.StringDecoder.decode("", "");
        } else if(operaterType == 129){
            sf = StrHelper.StringDecoder.decode("", "");
        } else if(operaterType == 130){
            sf = StrHelper.StringDecoder.decode("", "");
        } else if(operaterType == 131){
            sf = StrHelper.StringDecoder.decode("", "");
        } else if(operaterType == 132){
            sf = StrHelper.StringDecoder.decode("", "");
        } else if(operaterType == 133){
            sf = StrHelper.StringDecoder.decode("", "");
        }

        return sf;
    }

    public static String getTip(JobInfo runningStep, String contentTrun){
        if(runningStep == null)
            return StrHelper.StringDecoder.decode("", "");
        int type = runningStep.getType();
        int idx = runningStep.getIdx();
        int cycleNum = runningStep.getCycleNum();
        int timeType = runningStep.getTimeType();
        double dealy = runningStep.getDealy();
        String tempStr = dealy + "";
        float dealyF = Float.parseFloat(tempStr);
        dealyF = dealyF / 1000f;

        tempStr = runningStep.getMaxDealy() + "";
        float dealyMaxF = Float.parseFloat(tempStr);
        dealyMaxF = dealyMaxF / 1000f;

        int clickX = (int)runningStep.getClickX();
        int clickY = (int)runningStep.getClickY();
        int left = (int)runningStep.getLeft();
        int top = (int)runningStep.getTop();
        int right = (int)runningStep.getRight();
        int bottom = (int)runningStep.getBottom();

        float toleft =  runningStep.getToleft();
        float totop = runningStep.getTotop();
        float toright = runningStep.getToright();
        float tobottom = runningStep.getTobottom();
        String des = runningStep.getDes();
        String text = runningStep.getText();
        String desOne = runningStep.getDesOne();
        String desSex = runningStep.getDesSex();
        String className = runningStep.getClassName();
        String jsonData = runningStep.getStepName();
        String jsonJobLogic = runningStep.getContentDescription();
        JobOtherConfig mJobOtherConfig = null;
        if(jsonData != null) {
            mJobOtherConfig = JsonUtils.fromJson(jsonData,JobOtherConfig.class);
        }

        String showCern = "";
        String timeIntervalTip = "";
        // 未命中的分支保持为 null
        String cernType = null;

        if(!TextUtils.isEmpty(className)){
            className = className.substring(className.lastIndexOf(StrHelper.StringDecoder.decode("", ""))+1);
        }

        if (mJobOtherConfig != null) {
            if (mJobOtherConfig.getCycnumContentType() == 2) {
                String cycnumVariableName = mJobOtherConfig.getCycnumVariableName();
                showCern = StrHelper.StringDecoder.decode("", "") + cycnumVariableName + StrHelper.StringDecoder.decode("", "");
            } else {
                if (cycleNum != 0) {
                    showCern = StrHelper.StringDecoder.decode("", "") + cycleNum + StrHelper.StringDecoder.decode("", "");
                }
            }
        } else {
            if (cycleNum != 0) {
                showCern = StrHelper.StringDecoder.decode("", "") + cycleNum + StrHelper.StringDecoder.decode("", "");
            }
        }

        if (contentTrun == null) {
            int dealyContentType = mJobOtherConfig != null ? mJobOtherConfig.getDealyContentType() : 0;
            if (dealyContentType == 2) {
                String dealyMinVariableName = mJobOtherConfig.getDealyMinVariableName();
                String dealyMaxVariableName = mJobOtherConfig.getDealyMaxVariableName();
                if (timeType == 1) {
                    timeIntervalTip = StrHelper.StringDecoder.decode("", "") + dealyMinVariableName + StrHelper.StringDecoder.decode("", "") + dealyMaxVariableName + StrHelper.StringDecoder.decode("", "");
                } else {
                    timeIntervalTip = StrHelper.StringDecoder.decode("", "") + dealyMinVariableName + StrHelper.StringDecoder.decode("", "");
                }
            } else {
                if (timeType == 1) {
                    timeIntervalTip = dealyF + StrHelper.StringDecoder.decode("", "") + dealyMaxF + StrHelper.StringDecoder.decode("", "");
                } else {
                    timeIntervalTip = dealyF + StrHelper.StringDecoder.decode("", "");
                }
            }
        } else {
            timeIntervalTip = contentTrun;
        }

        JobLogic mJobLogic = null;
        if(jsonJobLogic != null && jsonJobLogic.indexOf(StrHelper.StringDecoder.decode("", "")) != -1){
            mJobLogic = JsonUtils.fromJson(jsonJobLogic,JobLogic.class);
        }


        if(!TextUtils.isEmpty(desSex)) {
            String showMode = ReplyConfig.getInstance().getStepTipShowMode();
            if(StrHelper.StringDecoder.decode("", "").equals(showMode)) {
                return desSex;
            }
        }

        switch (type) {
            case 1:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    if(mJobLogic != null && mJobLogic.getMoveTargetType() == 2) {
                        String moveTargetOutputId = mJobLogic.getMoveTargetOutputId();
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + moveTargetOutputId + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + clickX + StrHelper.StringDecoder.decode("", "") + clickY + StrHelper.StringDecoder.decode("", "") + showCern;
                    }
                }

                break;
            case 2:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    if (mJobLogic != null && mJobLogic.getMoveTargetType() == 2) {
                        String moveTargetOutputId = mJobLogic.getMoveTargetOutputId();
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + moveTargetOutputId + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + clickX + StrHelper.StringDecoder.decode("", "") + clickY + StrHelper.StringDecoder.decode("", "") + showCern;
                    }
                }

                break;
            case 3:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    if (mJobLogic != null && mJobLogic.getMoveTargetType() == 2) {
                        String moveTargetOutputId = mJobLogic.getMoveTargetOutputId();
                        String moveTargetToOutputId = mJobLogic.getMoveTargetToOutputId();
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + moveTargetOutputId + StrHelper.StringDecoder.decode("", "") + moveTargetToOutputId + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + left + StrHelper.StringDecoder.decode("", "") + top + StrHelper.StringDecoder.decode("", "") + right + StrHelper.StringDecoder.decode("", "") + bottom + StrHelper.StringDecoder.decode("", "") + showCern;
                    }
                }
                break;
            case 4:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + showCern;
                }
                break;
            case 5:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + showCern;
                }
                break;
            case 905:
                cernType = StrHelper.StringDecoder.decode("", "");
                break;
            case 6:
                cernType = timeIntervalTip + showCern;
                break;
            case 7:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    if(mJobLogic != null && mJobLogic.getAreaClickContentType() == 2) {
                        String areaClickLTVariableName = mJobLogic.getAreaClickLTVariableName();
                        String areaClickRBVariableName = mJobLogic.getAreaClickRBVariableName();
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + areaClickLTVariableName + StrHelper.StringDecoder.decode("", "") + areaClickRBVariableName + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + left + StrHelper.StringDecoder.decode("", "") + top + StrHelper.StringDecoder.decode("", "") + right + StrHelper.StringDecoder.decode("", "") + bottom + StrHelper.StringDecoder.decode("", "") + showCern;
                    }
                }
                break;
            case 8:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    if(mJobLogic != null && mJobLogic.getAreaClickContentType() == 2) {
                        String areaClickLTVariableName = mJobLogic.getAreaClickLTVariableName();
                        String areaClickRBVariableName = mJobLogic.getAreaClickRBVariableName();
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + areaClickLTVariableName + StrHelper.StringDecoder.decode("", "") + areaClickRBVariableName + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + left + StrHelper.StringDecoder.decode("", "") + top + StrHelper.StringDecoder.decode("", "") + right + StrHelper.StringDecoder.decode("", "") + bottom + StrHelper.StringDecoder.decode("", "") + showCern;
                    }
                }
                break;
            case 9:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + des + StrHelper.StringDecoder.decode("", "") + showCern;
                }
                break;
            case 10:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    if(mJobOtherConfig != null && mJobOtherConfig.getFormContentType() == 2) {
                        String formVariableName = mJobOtherConfig.getFormVariableName();

                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + formVariableName + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + text + StrHelper.StringDecoder.decode("", "") + showCern;
                    }
                }
                break;
            case 11:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    if(mJobLogic != null && mJobLogic.getMatchImgContentType() == 3) {
                        String matchImgGroupTitle = mJobLogic.getMatchImgGroupTitle();
                        String chooseGroupTip = null;
                        if(TextUtils.isEmpty(desSex)) {
                            chooseGroupTip = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + matchImgGroupTitle + StrHelper.StringDecoder.decode("", "") + showCern;
                        } else {
                            chooseGroupTip = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                        }
                        cernType = chooseGroupTip;
                    } else if(mJobLogic != null && mJobLogic.getMatchImgContentType() == 2) {
                        String matchImgVariableName = mJobLogic.getMatchImgVariableName();
                        String chooseGroupTip = null;
                        if(TextUtils.isEmpty(desSex)) {
                            chooseGroupTip = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + matchImgVariableName + StrHelper.StringDecoder.decode("", "") + showCern;
                        } else {
                            chooseGroupTip = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                        }
                        cernType = chooseGroupTip;
                    } else {
                        String chooseGroupTip = null;
                        if(TextUtils.isEmpty(desSex)) {
                            chooseGroupTip = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + showCern;
                        } else {
                            chooseGroupTip = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                        }
                        cernType = chooseGroupTip;
                    }
                }
                break;
            case 12:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    if(mJobOtherConfig != null && mJobOtherConfig.getFormContentType() == 2) {
                        String formVariableName = mJobOtherConfig.getFormVariableName();
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + formVariableName + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else {
                        if(desOne != null) {
                            cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desOne + StrHelper.StringDecoder.decode("", "") + showCern;
                        } else {
                            cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + des + StrHelper.StringDecoder.decode("", "") + showCern;
                        }
                    }
                }
                break;
            case 13:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    String idastr = timeIntervalTip + StrHelper.StringDecoder.decode("", "");
                    if(mJobLogic != null && mJobLogic.getAreaClickContentType() == 2) {
                        String areaClickLTVariableName = mJobLogic.getAreaClickLTVariableName();
                        String areaClickRBVariableName = mJobLogic.getAreaClickRBVariableName();
                        idastr += StrHelper.StringDecoder.decode("", "") + areaClickLTVariableName + StrHelper.StringDecoder.decode("", "") + areaClickRBVariableName + StrHelper.StringDecoder.decode("", "");
                    } else {
                        idastr += StrHelper.StringDecoder.decode("", "") + left + StrHelper.StringDecoder.decode("", "") + top + StrHelper.StringDecoder.decode("", "") + right + StrHelper.StringDecoder.decode("", "") + bottom + StrHelper.StringDecoder.decode("", "");
                    }
                    if(mJobLogic != null && mJobLogic.getPianyixContentType() == 2) {
                        String pianyixVariableName = mJobLogic.getPianyixVariableName();
                        String pianyiyVariableName = mJobLogic.getPianyiyVariableName();
                        idastr += StrHelper.StringDecoder.decode("", "") + pianyixVariableName + StrHelper.StringDecoder.decode("", "") + pianyiyVariableName + StrHelper.StringDecoder.decode("", "");
                    } else {
                        idastr += StrHelper.StringDecoder.decode("", "") + toleft + StrHelper.StringDecoder.decode("", "") + totop + StrHelper.StringDecoder.decode("", "") + toright + StrHelper.StringDecoder.decode("", "") + tobottom + StrHelper.StringDecoder.decode("", "");
                    }
                    idastr += showCern;
                    cernType = idastr;
                }
                break;
            case 14:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + clickX  + StrHelper.StringDecoder.decode("", "") + clickY + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    if(mJobLogic != null && mJobLogic.getMoveTargetType() == 2) {
                        String moveTargetOutputId = mJobLogic.getMoveTargetOutputId();
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + moveTargetOutputId + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + clickX + StrHelper.StringDecoder.decode("", "") + clickY + StrHelper.StringDecoder.decode("", "") + showCern;
                    }
                }
                break;
            case 15:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + des + StrHelper.StringDecoder.decode("", "") + showCern;
                }
                break;
            case 16:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    if(mJobOtherConfig != null && mJobOtherConfig.getOpenLinkContentType() == 2) {
                        String openLinkVariableName = mJobOtherConfig.getOpenLinkVariableName();
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + openLinkVariableName + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + des + StrHelper.StringDecoder.decode("", "") + showCern;
                    }
                }
                break;
            case 17:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    if(mJobOtherConfig != null && mJobOtherConfig.getShowTipContentType() == 2) {
                        String chooseGroupTipVariableName = mJobOtherConfig.getShowTipVariableName();
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + chooseGroupTipVariableName + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + des + StrHelper.StringDecoder.decode("", "") + showCern;
                    }
                }
                break;
            case 18:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + text + StrHelper.StringDecoder.decode("", "") + showCern;
                }
                break;
            case 19:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    String cccs = null;
                    if(idx == 0) {
                        cccs = StrHelper.StringDecoder.decode("", "");
                    } else if(idx == 1) {
                        cccs = StrHelper.StringDecoder.decode("", "");
                    } else if(idx == 2) {
                        cccs = StrHelper.StringDecoder.decode("", "");
                    } else if(idx == 3) {
                        cccs = StrHelper.StringDecoder.decode("", "");
                    } else if(idx == 4) {
                        cccs = StrHelper.StringDecoder.decode("", "");
                    } else if(idx == 5) {
                        cccs = StrHelper.StringDecoder.decode("", "");
                    } else if(idx == 6) {
                        cccs = StrHelper.StringDecoder.decode("", "");
                    } else if(idx == 7) {
                        cccs = StrHelper.StringDecoder.decode("", "");
                    } else if(idx == 8) {
                        cccs = StrHelper.StringDecoder.decode("", "");
                    } else if(idx == 9) {
                        cccs = StrHelper.StringDecoder.decode("", "");
                    } else if(idx == 10) {
                        cccs = StrHelper.StringDecoder.decode("", "");
                    }
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + cccs + " " + showCern;
                }
                break;
            case 20:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    String webTip = null;
                    if (idx == 1003) {
                        webTip = StrHelper.StringDecoder.decode("", "");
                    } else if (idx == 1004) {
                        webTip = StrHelper.StringDecoder.decode("", "");
                    } else if (idx == 1007) {
                        webTip = StrHelper.StringDecoder.decode("", "");
                    } else if (idx == 1001) {
                        webTip = StrHelper.StringDecoder.decode("", "");
                    } else if (idx == 1002) {
                        webTip = StrHelper.StringDecoder.decode("", "");
                    }
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + className + StrHelper.StringDecoder.decode("", "") + webTip + " " + showCern;
                }
                break;
            case 21:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + showCern;
                }
                break;
            case 22:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + showCern;
                }
                break;
            case 23:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    String formVariableName = null;
                    if (mJobOtherConfig != null && mJobOtherConfig.getFormContentType() == 2) {
                        formVariableName = mJobOtherConfig.getFormVariableName();
                    }
                    if (!TextUtils.isEmpty(formVariableName)) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + formVariableName + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else if (!TextUtils.isEmpty(desSex)) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else if (!TextUtils.isEmpty(des)) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + des + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + showCern;
                    }
                }
                break;
            case 24:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    String chooseGroupTip = "";
                    if(mJobLogic != null && mJobLogic.getMatchImgContentType() == 3) {
                        String matchImgGroupTitle = mJobLogic.getMatchImgGroupTitle();
                        if(TextUtils.isEmpty(desSex)) {
                            chooseGroupTip = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + matchImgGroupTitle + StrHelper.StringDecoder.decode("", "") + showCern;
                        } else {
                            chooseGroupTip = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                        }
                    } else if(mJobLogic != null && mJobLogic.getMatchImgContentType() == 2) {
                        String matchImgVariableName = mJobLogic.getMatchImgVariableName();
                        if(TextUtils.isEmpty(desSex)) {
                            chooseGroupTip = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + matchImgVariableName + StrHelper.StringDecoder.decode("", "") + showCern;
                        } else {
                            chooseGroupTip = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                        }
                    } else {
                        if(TextUtils.isEmpty(desSex)) {
                            chooseGroupTip = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + showCern;
                        } else {
                            chooseGroupTip = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                        }
                    }
                    cernType = chooseGroupTip;
                }
                break;
            case 25:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    String formVariableName = null;
                    if (mJobOtherConfig != null && mJobOtherConfig.getFormContentType() == 2) {
                        formVariableName = mJobOtherConfig.getFormVariableName();
                    }
                    if (!TextUtils.isEmpty(formVariableName)) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + formVariableName + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else if (!TextUtils.isEmpty(desSex)) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else if (!TextUtils.isEmpty(des)) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + des + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + showCern;
                    }
                }
                break;
            case 26:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + showCern;
                }
                break;
            case 27:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + showCern;
                }
                break;
            case 28:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    if(mJobLogic != null && mJobLogic.getAreaClickContentType() == 2) {
                        String areaClickLTVariableName = mJobLogic.getAreaClickLTVariableName();
                        String areaClickRBVariableName = mJobLogic.getAreaClickRBVariableName();
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + areaClickLTVariableName + StrHelper.StringDecoder.decode("", "") + areaClickRBVariableName + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + left  + StrHelper.StringDecoder.decode("", "") + top + StrHelper.StringDecoder.decode("", "") + right + StrHelper.StringDecoder.decode("", "") + bottom + StrHelper.StringDecoder.decode("", "") + showCern;
                    }
                }
                break;
            case 29:
                String toolsTitleVariableName =null;
                String baseVariableName =null;

                if(mJobOtherConfig != null){
                    int toolsTitleContentType = mJobOtherConfig.getToolsTitleContentType();
                    if(toolsTitleContentType == 2) {
                        toolsTitleVariableName = mJobOtherConfig.getToolsTitleVariableName();
                    }

                    baseVariableName = mJobOtherConfig.getBaseVariableName();
                }

                if(!TextUtils.isEmpty(toolsTitleVariableName)){
                    des =  StrHelper.StringDecoder.decode("", "") + toolsTitleVariableName;
                }

                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    if(idx == 0) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + StrHelper.StringDecoder.decode("", "") + des + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else if(idx == 1) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + StrHelper.StringDecoder.decode("", "") + des + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else if(idx == 2) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + " " + showCern;
                    } else if(idx == 3) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + " " + showCern;
                    } else if(idx == 4) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + StrHelper.StringDecoder.decode("", "") + des + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else if(idx == 5) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + StrHelper.StringDecoder.decode("", "") + des + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else if(idx == 6) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + " " + showCern;
                    } else if(idx == 7) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + " " + showCern;
                    } else if(idx == 8) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + StrHelper.StringDecoder.decode("", "") + des + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else if(idx == 9) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + StrHelper.StringDecoder.decode("", "") + baseVariableName + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else if(idx == 10) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + StrHelper.StringDecoder.decode("", "") + baseVariableName + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else if(idx == 11) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + StrHelper.StringDecoder.decode("", "") + baseVariableName + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else if(idx == 12) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + StrHelper.StringDecoder.decode("", "") + baseVariableName + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else if(idx == 13) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "");
                        if(mJobOtherConfig != null && mJobOtherConfig.getFormContentType() == 2) {
                            String formVariableName = mJobOtherConfig.getFormVariableName();
                            cernType += StrHelper.StringDecoder.decode("", "") + formVariableName + StrHelper.StringDecoder.decode("", "") + showCern;
                        } else {
                            cernType += StrHelper.StringDecoder.decode("", "") + text + StrHelper.StringDecoder.decode("", "") + showCern;
                        }
                    } else if(idx == 14) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + StrHelper.StringDecoder.decode("", "") + baseVariableName + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else if(idx == 15) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + StrHelper.StringDecoder.decode("", "") + baseVariableName + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else if(idx == 16) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + StrHelper.StringDecoder.decode("", "") + baseVariableName + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else if(idx == 17) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + StrHelper.StringDecoder.decode("", "") + baseVariableName + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else if(idx == 18) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + StrHelper.StringDecoder.decode("", "") + baseVariableName + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else if(idx == 19) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + StrHelper.StringDecoder.decode("", "") + des + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else if(idx == 20) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + StrHelper.StringDecoder.decode("", "") + baseVariableName + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else if(idx == 21) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + StrHelper.StringDecoder.decode("", "") + baseVariableName + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else if(idx == 22) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + StrHelper.StringDecoder.decode("", "") + baseVariableName + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else if(idx == 23) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + StrHelper.StringDecoder.decode("", "") + baseVariableName + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else if(idx == 24) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + StrHelper.StringDecoder.decode("", "") + des + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else if(idx == 25) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + StrHelper.StringDecoder.decode("", "") + des + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else if(idx == 26) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + StrHelper.StringDecoder.decode("", "") + des + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else if(idx == 27) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + " " + showCern;
                    } else if(idx == 28) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + StrHelper.StringDecoder.decode("", "") + des + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else if(idx == 29) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + StrHelper.StringDecoder.decode("", "") + baseVariableName + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else if(idx == 30) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + StrHelper.StringDecoder.decode("", "") + baseVariableName + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else if(idx == 31) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + StrHelper.StringDecoder.decode("", "") + baseVariableName + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else if(idx == 32) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + StrHelper.StringDecoder.decode("", "") + baseVariableName + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else if(idx == 33) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + StrHelper.StringDecoder.decode("", "") + baseVariableName + StrHelper.StringDecoder.decode("", "") + showCern;
                    }
                }

                break;
            case 30:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    String ccs = "";
                    if (idx == 1003) {
                        ccs = StrHelper.StringDecoder.decode("", "");
                    } else if (idx == 1004) {
                        ccs = StrHelper.StringDecoder.decode("", "");
                    } else if (idx == 1007) {
                        ccs = StrHelper.StringDecoder.decode("", "");
                    } else if (idx == 1001) {
                        ccs = StrHelper.StringDecoder.decode("", "");
                    } else if (idx == 1002) {
                        ccs = StrHelper.StringDecoder.decode("", "");
                    }
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + className + StrHelper.StringDecoder.decode("", "") + ccs + " " + showCern;
                }
                break;
            case 31:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    if(idx == 0) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else if(idx == 1) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else if(idx == 2) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else if(idx == 3) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + showCern;
                    }
                }

                break;
            case 32:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + showCern;
                }
                break;
            case 33:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + showCern;
                }
                break;
            case 34:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + showCern;
                }
                break;
            case 35:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + showCern;
                }
                break;
            case 36:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    String temColor = null;
                    if (mJobOtherConfig != null) {
                        temColor = mJobOtherConfig.getRunSuccTypeStr();
                    }
                    if(temColor != null) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + temColor + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + showCern;
                    }
                }
                break;
            case 37:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    String formVariableName = null;
                    if (mJobOtherConfig != null && mJobOtherConfig.getFormContentType() == 2) {
                        formVariableName = mJobOtherConfig.getFormVariableName();
                    }
                    if (!TextUtils.isEmpty(formVariableName)) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + formVariableName + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else if (!TextUtils.isEmpty(desSex)) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else if (!TextUtils.isEmpty(des)) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + des + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + showCern;
                    }
                }
                break;
            case 38:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    String formVariableName = null;
                    if (mJobOtherConfig != null && mJobOtherConfig.getFormContentType() == 2) {
                        formVariableName = mJobOtherConfig.getFormVariableName();
                    }
                    if (!TextUtils.isEmpty(formVariableName)) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + formVariableName + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else if (!TextUtils.isEmpty(desSex)) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else if (!TextUtils.isEmpty(des)) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + des + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + showCern;
                    }
                }
                break;
            case 39:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + showCern;
                }
                break;
            case 40:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + showCern;
                }
                break;
            case 41:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + showCern;
                }
                break;
            case 42:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + showCern;
                }
                break;
            case 43:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + showCern;
                }
                break;
            case 44:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    String formVariableName = null;
                    if (mJobOtherConfig != null && mJobOtherConfig.getFormContentType() == 2) {
                        formVariableName = mJobOtherConfig.getFormVariableName();
                    }
                    if (!TextUtils.isEmpty(formVariableName)) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + formVariableName + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else if (!TextUtils.isEmpty(desSex)) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + des + StrHelper.StringDecoder.decode("", "") + showCern;
                    }
                }
                break;
            case 45:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    String formVariableName = null;
                    if (mJobOtherConfig != null && mJobOtherConfig.getFormContentType() == 2) {
                        formVariableName = mJobOtherConfig.getFormVariableName();
                    }
                    if (!TextUtils.isEmpty(formVariableName)) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + formVariableName + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else if (!TextUtils.isEmpty(desSex)) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + des + StrHelper.StringDecoder.decode("", "") + showCern;
                    }
                }
                break;
            case 46:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + showCern;
                }
                break;
            case 47:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    String formVariableName = null;
                    if (mJobOtherConfig != null && mJobOtherConfig.getFormContentType() == 2) {
                        formVariableName = mJobOtherConfig.getFormVariableName();
                    }
                    if (!TextUtils.isEmpty(formVariableName)) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + formVariableName + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else if (!TextUtils.isEmpty(desSex)) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + des + StrHelper.StringDecoder.decode("", "") + showCern;
                    }
                }
                break;
            case 48:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    if(mJobOtherConfig != null && mJobOtherConfig.getShowTipContentType() == 2) {
                        String chooseGroupTipVariableName = mJobOtherConfig.getShowTipVariableName();
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + chooseGroupTipVariableName + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + des + StrHelper.StringDecoder.decode("", "") + showCern;
                    }
                }
                break;
            case 49:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    String formVariableName = null;
                    if (mJobOtherConfig != null && mJobOtherConfig.getFormContentType() == 2) {
                        formVariableName = mJobOtherConfig.getFormVariableName();
                    }
                    if (!TextUtils.isEmpty(formVariableName)) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + formVariableName + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else if (!TextUtils.isEmpty(desSex)) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else if (!TextUtils.isEmpty(des)) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + des + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + showCern;
                    }
                }
                break;
            case 50:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + showCern;
                }
                break;
            case 51:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + showCern;
                }
                break;
            case 52:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    if (mJobOtherConfig != null && mJobOtherConfig.getFormContentType() == 2) {
                        String formVariableName = mJobOtherConfig.getFormVariableName();
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + formVariableName + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + text + StrHelper.StringDecoder.decode("", "") + showCern;
                    }
                }
                break;
            case 53:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    if(mJobOtherConfig != null && mJobOtherConfig.getOpenLinkContentType() == 2) {
                        String openLinkVariableName = mJobOtherConfig.getOpenLinkVariableName();
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + openLinkVariableName + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + des + StrHelper.StringDecoder.decode("", "") + showCern;
                    }
                }
                break;
            case 54:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    String formVariableName = null;
                    if (mJobOtherConfig != null && mJobOtherConfig.getFormContentType() == 2) {
                        formVariableName = mJobOtherConfig.getFormVariableName();
                    }
                    if (!TextUtils.isEmpty(formVariableName)) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + formVariableName + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + des + StrHelper.StringDecoder.decode("", "") + showCern;
                    }
                }
                break;
            case 55:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    String formVariableName = null;
                    if (mJobOtherConfig != null && mJobOtherConfig.getFormContentType() == 2) {
                        formVariableName = mJobOtherConfig.getFormVariableName();
                    }
                    if (!TextUtils.isEmpty(formVariableName)) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + formVariableName + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + des + StrHelper.StringDecoder.decode("", "") + showCern;
                    }
                }
                break;
            case 56:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    if(mJobOtherConfig != null && mJobOtherConfig.getOpenLinkContentType() == 2) {
                        String openLinkVariableName = mJobOtherConfig.getOpenLinkVariableName();
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + openLinkVariableName + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + des + StrHelper.StringDecoder.decode("", "") + showCern;
                    }
                }
                break;
            case 57:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + showCern;
                }
                break;
            case 58:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + showCern;
                }
                break;
            case 59:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    if(mJobLogic != null && mJobLogic.getMoveTargetType() == 2) {
                        String moveTargetOutputId = mJobLogic.getMoveTargetOutputId();
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + moveTargetOutputId + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + clickX + StrHelper.StringDecoder.decode("", "") + clickY + StrHelper.StringDecoder.decode("", "") + showCern;
                    }
                }
                break;
            case 60:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    if(mJobLogic != null && mJobLogic.getMoveTargetType() == 2) {
                        String moveTargetOutputId = mJobLogic.getMoveTargetOutputId();
                        String moveTargetToOutputId = mJobLogic.getMoveTargetToOutputId();
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + moveTargetOutputId + StrHelper.StringDecoder.decode("", "") + moveTargetToOutputId + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + left + StrHelper.StringDecoder.decode("", "") + top + StrHelper.StringDecoder.decode("", "") + right + StrHelper.StringDecoder.decode("", "") + bottom + StrHelper.StringDecoder.decode("", "") + showCern;
                    }
                }
                break;
            case 61:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + showCern;
                }
                break;
            case 62:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + clickX  + StrHelper.StringDecoder.decode("", "") + clickY + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    if(mJobLogic != null && mJobLogic.getMoveTargetType() == 2) {
                        String moveTargetOutputId = mJobLogic.getMoveTargetOutputId();
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + moveTargetOutputId + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + clickX + StrHelper.StringDecoder.decode("", "") + clickY + StrHelper.StringDecoder.decode("", "") + showCern;
                    }
                }
                break;
            case 63:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    if (mJobOtherConfig != null && mJobOtherConfig.getFormContentType() == 2) {
                        String formVariableName = mJobOtherConfig.getFormVariableName();
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + formVariableName + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + des + StrHelper.StringDecoder.decode("", "") + showCern;
                    }
                }
                break;
            case 64:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + showCern;
                }
                break;
            case 65:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    String formVariableName = null;
                    if (mJobOtherConfig != null && mJobOtherConfig.getFormContentType() == 2) {
                        formVariableName = mJobOtherConfig.getFormVariableName();
                    }
                    if (!TextUtils.isEmpty(formVariableName)) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + formVariableName + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else if (!TextUtils.isEmpty(desSex)) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else if (!TextUtils.isEmpty(des)) {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + des + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + showCern;
                    }
                }
                break;
            case 66:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    if(mJobOtherConfig != null && mJobOtherConfig.getOpenLinkContentType() == 2) {
                        String openLinkVariableName = mJobOtherConfig.getOpenLinkVariableName();
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + openLinkVariableName + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else {
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + des + StrHelper.StringDecoder.decode("", "") + showCern;
                    }
                }
                break;
            case 67:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    if (mJobOtherConfig != null && mJobOtherConfig.getFormContentType() == 2) {
                        String formVariableName = mJobOtherConfig.getFormVariableName();
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + formVariableName + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else {
                        if(mJobOtherConfig != null && mJobOtherConfig.isExcelRemote()){
                            cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + showCern;
                        } else {
                            String excelFilePath = mJobOtherConfig != null ? mJobOtherConfig.getExcelFilePath() : null;
                            if(excelFilePath == null){
                                excelFilePath = StrHelper.StringDecoder.decode("", "");
                            }
                            cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + excelFilePath + StrHelper.StringDecoder.decode("", "") + showCern;
                        }
                    }
                }
                break;
            case 68:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    if (mJobOtherConfig != null && mJobOtherConfig.getFormContentType() == 2) {
                        String formVariableName = mJobOtherConfig.getFormVariableName();
                        cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + formVariableName + StrHelper.StringDecoder.decode("", "") + showCern;
                    } else {
                        if(mJobOtherConfig != null && mJobOtherConfig.isExcelRemote()){
                            cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + showCern;
                        } else {
                            String excelFilePath = mJobOtherConfig != null ? mJobOtherConfig.getExcelWriteFilePath() : null;
                            if(excelFilePath == null){
                                excelFilePath = StrHelper.StringDecoder.decode("", "");
                            }
                            cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + excelFilePath + StrHelper.StringDecoder.decode("", "") + showCern;
                        }
                    }
                }
                break;
            case 69:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + showCern;
                }
                break;
            case 70:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + showCern;
                }
                break;
            case 71:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + showCern;
                }
                break;
            case 72:
                if (mJobOtherConfig != null && mJobOtherConfig.getFormContentType() == 2) {
                    String filePathname = mJobOtherConfig.getFormVariableName();
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + filePathname + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + des + StrHelper.StringDecoder.decode("", "") + showCern;
                }
                break;
            case 73:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                }else {
                    cernType =timeIntervalTip + StrHelper.StringDecoder.decode("", "") + className + StrHelper.StringDecoder.decode("", "") + showCern;
                }
                break;
            case 74:
                String toolsSendContentVariableName = null;
                if(mJobOtherConfig != null) {
                    int chooseGroupContentType = mJobOtherConfig.getToolsSendContentType();
                    if(chooseGroupContentType == 2) {
                        toolsSendContentVariableName = mJobOtherConfig.getToolsSendContentVariableName();
                    }
                }
                String onChooseGroupContent = null;
                if(!TextUtils.isEmpty(toolsSendContentVariableName)){
                    onChooseGroupContent = StrHelper.StringDecoder.decode("", "") + toolsSendContentVariableName;
                } else {
                    onChooseGroupContent = runningStep.getDesTwo();
                }
                cernType = timeIntervalTip + MyApplication.getStringRes(R.string.step_log_output) + StrHelper.StringDecoder.decode("", "") + onChooseGroupContent + StrHelper.StringDecoder.decode("", "") + showCern;
                break;
            case 75:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + showCern;
                }
                break;
            case 76:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    StringBuilder builder = new StringBuilder();
                    if (mJobOtherConfig != null && mJobOtherConfig.getColorTextTemplates() != null) {
                        for (ColorTextTemplate template : mJobOtherConfig.getColorTextTemplates()) {
                            if (template == null) {
                                continue;
                            }
                            String summaryText = template.getSummaryText();
                            if (TextUtils.isEmpty(summaryText)) {
                                continue;
                            }
                            if (builder.length() > 0) {
                                builder.append(StrHelper.StringDecoder.decode("", ""));
                            }
                            builder.append(summaryText);
                        }
                    }
                    // 摘要过长时截断
                    if (builder.length() > 24) {
                        builder.setLength(24);
                        builder.append(StrHelper.StringDecoder.decode("", ""));
                    }
                    cernType = timeIntervalTip
                            + MyApplication.getStringRes(R.string.color_text_match_name)
                            + (builder.length() > 0
                            ? StrHelper.StringDecoder.decode("", "") + builder + StrHelper.StringDecoder.decode("", "")
                            : "")
                            + showCern;
                }
                break;
            case 1001:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + className + StrHelper.StringDecoder.decode("", "") + showCern;
                }
                break;
            case 1002:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + className + StrHelper.StringDecoder.decode("", "") + showCern;
                }
                break;
            case 1003:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + className + StrHelper.StringDecoder.decode("", "") + showCern;
                }
                break;
            case 1004:
                if(!TextUtils.isEmpty(desSex)){
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + desSex + StrHelper.StringDecoder.decode("", "") + showCern;
                } else {
                    cernType = timeIntervalTip + StrHelper.StringDecoder.decode("", "") + className + StrHelper.StringDecoder.decode("", "") + showCern;
                }
                break;
            default:
                cernType = StrHelper.StringDecoder.decode("", "");
                break;
        }

        return cernType;
    }


    public static String initEventConfigView(JobOtherConditions memTips) {
        memTips.getRuleUnit();
        String ruleyweek = memTips.getRuleyweek();

        memTips.getRuleTime();
        memTips.getRuleTimeType();
        memTips.getRuleTimeVariableName();

        String mRuleyMdStart = memTips.getRuleyMdStart();
        int mRuleyMdStartType = memTips.getRuleyMdStartType();
        String mRuleyMdStartVariableName = memTips.getRuleyMdStartVariableName();

        String mRuleyMdEnd = memTips.getRuleyMdEnd();
        int mRuleyMdEndType = memTips.getRuleyMdEndType();
        String mRuleyMdEndVariableName = memTips.getRuleyMdEndVariableName();

        String mRuleHmsStart = memTips.getRuleHmsStart();
        int mRuleHmsStartType = memTips.getRuleHmsStartType();
        String mRuleHmsStartVariableName = memTips.getRuleHmsStartVariableName();

        String mRuleHmsEnd = memTips.getRuleHmsEnd();
        int mRuleHmsEndType = memTips.getRuleHmsEndType();
        String mRuleHmsEndVariableName = memTips.getRuleHmsEndVariableName();

        StringBuilder sb = new StringBuilder();

        if(mRuleyMdStartType == 2) {
            sb.append(StrHelper.StringDecoder.decode("", "")+ mRuleyMdStartVariableName + StrHelper.StringDecoder.decode("", ""));
        } else {
            if(!TextUtils.isEmpty(mRuleyMdStart)) {
                sb.append(StrHelper.StringDecoder.decode("", "")+ mRuleyMdStart + StrHelper.StringDecoder.decode("", ""));
            } else {
                sb.append(StrHelper.StringDecoder.decode("", ""));
            }
        }

        if(mRuleyMdEndType == 2) {
            sb.append(StrHelper.StringDecoder.decode("", "")+ mRuleyMdEndVariableName + StrHelper.StringDecoder.decode("", ""));
        } else {
            if(!TextUtils.isEmpty(mRuleyMdEnd)) {
                sb.append(mRuleyMdEnd+"\n");
            } else {
                sb.append(StrHelper.StringDecoder.decode("", ""));
            }
        }

        if(mRuleHmsStartType == 2) {
            sb.append(StrHelper.StringDecoder.decode("", "")+ mRuleHmsStartVariableName + StrHelper.StringDecoder.decode("", ""));
        } else {
            if(!TextUtils.isEmpty(mRuleHmsStart)) {
                sb.append(StrHelper.StringDecoder.decode("", "")+ mRuleHmsStart + StrHelper.StringDecoder.decode("", ""));
            } else {
                sb.append(StrHelper.StringDecoder.decode("", ""));
            }
        }

        if(mRuleHmsEndType == 2) {
            sb.append(StrHelper.StringDecoder.decode("", "")+ mRuleHmsEndVariableName + StrHelper.StringDecoder.decode("", ""));
        } else {
            if(!TextUtils.isEmpty(mRuleHmsEnd)) {
                sb.append(mRuleHmsEnd+"\n");
            } else {
                sb.append(StrHelper.StringDecoder.decode("", ""));
            }
        }

        if(!TextUtils.isEmpty(ruleyweek) && ruleyweek.indexOf(StrHelper.StringDecoder.decode("", "")) != -1) {
            sb.append(StrHelper.StringDecoder.decode("", ""));
            String[] weekStr = ruleyweek.split(StrHelper.StringDecoder.decode("", ""));
            for (int i = 0; i < weekStr.length; i++) {
                if(StrHelper.StringDecoder.decode("", "").equals(weekStr[i]) ) {
                    if(i == 0) {
                        sb.append(StrHelper.StringDecoder.decode("", ""));
                    } else if(i == 1) {
                        sb.append(StrHelper.StringDecoder.decode("", ""));
                    } else if(i == 2) {
                        sb.append(StrHelper.StringDecoder.decode("", ""));
                    } else if(i == 3) {
                        sb.append(StrHelper.StringDecoder.decode("", ""));
                    } else if(i == 4) {
                        sb.append(StrHelper.StringDecoder.decode("", ""));
                    } else if(i == 5) {
                        sb.append(StrHelper.StringDecoder.decode("", ""));
                    } else if(i == 6) {
                        sb.append(StrHelper.StringDecoder.decode("", ""));
                    }
                }
            }
        } else {
            sb.append(StrHelper.StringDecoder.decode("", ""));
        }

        return sb.toString();
    }

    public static String getConditionTip(JobOtherConditions childConditions){
        String headStr = "";
        if(childConditions.isConver()) {
            headStr = StrHelper.StringDecoder.decode("", "");
        }
        String stepDes = childConditions.getStepDes();


        StringBuilder conditionTip = new StringBuilder();
        int conditionsType = childConditions.getType();
        switch (conditionsType) {
            case 2001:
                if(!TextUtils.isEmpty(stepDes)){
                    conditionTip.append(stepDes);
                    break;
                }

                if(childConditions.getShowTextContentType() == 2){
                    String showTextVariableName = childConditions.getShowTextVariableName();
                    conditionTip.append(headStr+StrHelper.StringDecoder.decode("", "")+showTextVariableName+StrHelper.StringDecoder.decode("", ""));
                } else {
                    conditionTip.append(headStr+StrHelper.StringDecoder.decode("", ""));
                    conditionTip.append(childConditions.getText());
                    conditionTip.append(StrHelper.StringDecoder.decode("", ""));
                }

                if(childConditions.getTexttype() == 0){
                    conditionTip.append(StrHelper.StringDecoder.decode("", ""));
                }
                else {
                    conditionTip.append(StrHelper.StringDecoder.decode("", ""));
                }

                break;
            case 2016:
                if(!TextUtils.isEmpty(stepDes)){
                    conditionTip.append(stepDes);
                    break;
                }

                if(childConditions.getShowTextContentType() == 2){
                    String showTextVariableName = childConditions.getShowTextVariableName();
                    conditionTip.append(headStr+StrHelper.StringDecoder.decode("", "")+showTextVariableName+StrHelper.StringDecoder.decode("", ""));
                } else {
                    conditionTip.append(headStr+StrHelper.StringDecoder.decode("", ""));
                    conditionTip.append(childConditions.getText());
                    conditionTip.append(StrHelper.StringDecoder.decode("", ""));
                }

                break;
            case 2007:
                if(!TextUtils.isEmpty(stepDes)){
                    conditionTip.append(stepDes);
                    break;
                }

                if(childConditions.getShowTextContentType() == 2){
                    String showTextVariableName = childConditions.getShowTextVariableName();
                    conditionTip.append(headStr+StrHelper.StringDecoder.decode("", "")+showTextVariableName+StrHelper.StringDecoder.decode("", ""));
                } else {
                    conditionTip.append(headStr+StrHelper.StringDecoder.decode("", ""));
                    conditionTip.append(childConditions.getText());
                    conditionTip.append(StrHelper.StringDecoder.decode("", ""));
                }

                if(childConditions.getTexttype() == 0){
                    conditionTip.append(StrHelper.StringDecoder.decode("", ""));
                }
                else {
                    conditionTip.append(StrHelper.StringDecoder.decode("", ""));
                }

                break;
            case 2002:
                int showImgContentType = childConditions.getShowImgContentType();

                String idx = null;
                if(childConditions.getImgcorrelContentType() == 2) {
                    String imgcorrelVariableName = childConditions.getImgcorrelVariableName();
                    idx = StrHelper.StringDecoder.decode("", "")+imgcorrelVariableName+StrHelper.StringDecoder.decode("", "");
                } else {
                    idx = childConditions.getIdx() + StrHelper.StringDecoder.decode("", "");
                }

                if(showImgContentType == 2) {
                    String showImgVariableName = childConditions.getShowImgVariableName();
                    if (!TextUtils.isEmpty(stepDes)) {
                        conditionTip.append(stepDes);
                    } else {
                        conditionTip.append(headStr+StrHelper.StringDecoder.decode("", "")+showImgVariableName+StrHelper.StringDecoder.decode("", "") + idx);
                    }
                } else {
                    if (!TextUtils.isEmpty(stepDes)) {
                        conditionTip.append(stepDes);
                    } else {
                        conditionTip.append(headStr+StrHelper.StringDecoder.decode("", "")+ idx);
                    }
                }

                break;
            case 2003:
                String idx1 = null;
                if(childConditions.getImgcorrelContentType() == 2) {
                    String imgcorrelVariableName1 = childConditions.getImgcorrelVariableName();
                    idx1 = StrHelper.StringDecoder.decode("", "")+imgcorrelVariableName1+StrHelper.StringDecoder.decode("", "");
                } else {
                    idx1 = childConditions.getIdx() + StrHelper.StringDecoder.decode("", "");
                }

                if (!TextUtils.isEmpty(stepDes)) {
                    conditionTip.append(stepDes);
                } else {
                    conditionTip.append(headStr+StrHelper.StringDecoder.decode("", "")+ idx1);
                }
                break;
            case 2012:
                if (!TextUtils.isEmpty(stepDes)) {
                    conditionTip.append(stepDes);
                } else {
                    conditionTip.append(headStr+StrHelper.StringDecoder.decode("", ""));
                }
                break;
            case 2004:
            case 2018:
                if(!TextUtils.isEmpty(stepDes)){
                    conditionTip.append(stepDes);
                }
                else {
                    conditionTip.append(headStr+(conditionsType == 2018 ? StrHelper.StringDecoder.decode("", "") : StrHelper.StringDecoder.decode("", "")) + childConditions.getClassName() );
                }

                break;
            case 2005:
                String voperater = childConditions.getVoperater();
                String contentFrom = childConditions.getContentFrom();

                int operaterType = Integer.parseInt(voperater);
                String sf = changeOperStr(operaterType);

                String idx2 = null;
                if(childConditions.getImgcorrelContentType() == 2) {
                    String imgcorrelVariableName2 = childConditions.getImgcorrelVariableName();
                    idx2 = StrHelper.StringDecoder.decode("", "")+imgcorrelVariableName2+StrHelper.StringDecoder.decode("", "");
                } else {
                    idx2 = childConditions.getIdx() + StrHelper.StringDecoder.decode("", "");
                }


                if(!TextUtils.isEmpty(stepDes)){
                    conditionTip.append(stepDes);
                } else {
                    if(operaterType == 133) {
                        conditionTip.append(headStr+StrHelper.StringDecoder.decode("", "")+childConditions.getVname()+ StrHelper.StringDecoder.decode("", "")+ sf + StrHelper.StringDecoder.decode("", "")+ childConditions.getClassName() + StrHelper.StringDecoder.decode("", ""));
                    } else if(operaterType == 132) {
                        conditionTip.append(headStr+StrHelper.StringDecoder.decode("", "")+childConditions.getVname()+ StrHelper.StringDecoder.decode("", "")+ sf + StrHelper.StringDecoder.decode("", "")+ childConditions.getVcontent() + StrHelper.StringDecoder.decode("", "") + idx2);
                    } else if(contentFrom != null && Integer.parseInt(contentFrom) == 412) {
                        conditionTip.append(headStr+StrHelper.StringDecoder.decode("", "")+childConditions.getVname()+ StrHelper.StringDecoder.decode("", "")+ sf);
                    } else if(contentFrom != null && Integer.parseInt(contentFrom) != 401) {
                        conditionTip.append(headStr+StrHelper.StringDecoder.decode("", "")+childConditions.getVname()+ StrHelper.StringDecoder.decode("", "")+ sf + StrHelper.StringDecoder.decode("", "")+ childConditions.getVcontent() + StrHelper.StringDecoder.decode("", ""));
                    } else {
                        conditionTip.append(headStr+StrHelper.StringDecoder.decode("", "")+childConditions.getVname()+ StrHelper.StringDecoder.decode("", "")+ sf + StrHelper.StringDecoder.decode("", "") + childConditions.getVcontent());
                    }
                }

                break;
            case 2006:
                if(!TextUtils.isEmpty(stepDes)){
                    conditionTip.append(stepDes);
                    break;
                }

                if(childConditions.getTimeformContentType() == 2){
                    String timeformVariableName = childConditions.getTimeformVariableName();
                    conditionTip.append(headStr+StrHelper.StringDecoder.decode("", "")+timeformVariableName+StrHelper.StringDecoder.decode("", ""));
                } else {
                    conditionTip.append(headStr+StrHelper.StringDecoder.decode("", ""));
                    conditionTip.append(childConditions.getText());
                    conditionTip.append(StrHelper.StringDecoder.decode("", ""));
                }

                break;
            case 2013:
                conditionTip.append(headStr+StrHelper.StringDecoder.decode("", ""));
                conditionTip.append(initEventConfigView(childConditions));
                conditionTip.append(StrHelper.StringDecoder.decode("", ""));
                break;

            case 2008:
                if(TextUtils.isEmpty(stepDes)) {
                    conditionTip.append(headStr+StrHelper.StringDecoder.decode("", ""));
                    conditionTip.append(childConditions.getStepStr());

                    String stepState = childConditions.getStepState() == null ? "" : childConditions.getStepState();

                    String stepStateStr;
                    if (stepState.equals(StrHelper.StringDecoder.decode("", ""))) {
                        stepStateStr = StrHelper.StringDecoder.decode("", "");
                    } else if (stepState.equals(StrHelper.StringDecoder.decode("", ""))) {
                        stepStateStr = StrHelper.StringDecoder.decode("", "");
                    } else if (stepState.equals(StrHelper.StringDecoder.decode("", ""))) {
                        stepStateStr = StrHelper.StringDecoder.decode("", "");
                    } else if (stepState.equals(StrHelper.StringDecoder.decode("", ""))) {
                        stepStateStr = StrHelper.StringDecoder.decode("", "");
                    } else if (stepState.equals(StrHelper.StringDecoder.decode("", ""))) {
                        stepStateStr = StrHelper.StringDecoder.decode("", "");
                    } else if (stepState.equals(StrHelper.StringDecoder.decode("", ""))) {
                        stepStateStr = StrHelper.StringDecoder.decode("", "");
                    } else if (stepState.equals(StrHelper.StringDecoder.decode("", ""))) {
                        stepStateStr = StrHelper.StringDecoder.decode("", "");
                    } else {
                        stepStateStr = StrHelper.StringDecoder.decode("", "");
                    }
                    conditionTip.append(StrHelper.StringDecoder.decode("","") + stepStateStr);
                } else {
                    conditionTip.append(stepDes);
                }

                break;
            case 2009:
                if(!TextUtils.isEmpty(stepDes)){
                    conditionTip.append(stepDes);
                    break;
                }

                if(childConditions.getRunNumContentType() == 2){
                    String variableName = childConditions.getRunNumVariableName();
                    conditionTip.append(headStr+StrHelper.StringDecoder.decode("", "")+variableName+StrHelper.StringDecoder.decode("", ""));
                } else {
                    conditionTip.append(StrHelper.StringDecoder.decode("", ""));
                    conditionTip.append(childConditions.getText());
                    conditionTip.append(StrHelper.StringDecoder.decode("", ""));
                }

                break;
            case 2010:
                if(!TextUtils.isEmpty(stepDes)){
                    conditionTip.append(stepDes);
                    break;
                }

                if(childConditions.getSpaceTimeContentType() == 2){
                    String variableName = childConditions.getSpaceTimeVariableName();
                    conditionTip.append(headStr+StrHelper.StringDecoder.decode("", "")+variableName+StrHelper.StringDecoder.decode("", ""));
                }
                else {
                    conditionTip.append(StrHelper.StringDecoder.decode("", ""));
                    conditionTip.append(childConditions.getSpaceTime());
                    conditionTip.append(StrHelper.StringDecoder.decode("", "")+childConditions.getSpaceTimeUnit());
                }

                break;
            case 2011:
                if(!TextUtils.isEmpty(stepDes)){
                    conditionTip.append(stepDes);
                    break;
                }

                if(childConditions.getAppContentType() == 2){
                    String variableName = childConditions.getAppVariableName();
                    conditionTip.append(headStr+StrHelper.StringDecoder.decode("", "")+variableName+StrHelper.StringDecoder.decode("", ""));
                } else {
                    conditionTip.append(headStr+StrHelper.StringDecoder.decode("", ""));
                    conditionTip.append(childConditions.getText());
                    conditionTip.append(StrHelper.StringDecoder.decode("", ""));
                }


                break;
            case 2014:
                if(!TextUtils.isEmpty(stepDes)){
                    conditionTip.append(stepDes);
                    break;
                }

                if(childConditions.getAppContentType() == 2){
                    String variableName = childConditions.getAppVariableName();
                    conditionTip.append(headStr+StrHelper.StringDecoder.decode("", "")+variableName+StrHelper.StringDecoder.decode("", ""));
                } else {
                    conditionTip.append(headStr+StrHelper.StringDecoder.decode("", ""));
                    conditionTip.append(childConditions.getText());
                    conditionTip.append(StrHelper.StringDecoder.decode("", ""));
                }


                break;
            case 2017:
                if(!TextUtils.isEmpty(stepDes)){
                    conditionTip.append(stepDes);
                    break;
                }

                // 统计未禁用的子条件
                int max = 0;
                if(childConditions.getSubConditions() != null) {
                    for(JobOtherConditions jc : childConditions.getSubConditions()) {
                        if(jc != null && jc.getJinyong() == 0) {
                            max ++;
                        }
                    }
                }
                conditionTip.append(headStr+StrHelper.StringDecoder.decode("", "")+max+StrHelper.StringDecoder.decode("", ""));

                if(childConditions.isMultiConditionType()) {
                    String area;
                    if(childConditions.getMultiConditionAreaContentType() == 2) {
                        area = StrHelper.StringDecoder.decode("", "") + childConditions.getMultiConditionAreaVariableName() + StrHelper.StringDecoder.decode("", "");
                    } else {
                        area = childConditions.getMultiConditionArea();
                    }
                    String areaStr = TextUtils.isEmpty(area) ? StrHelper.StringDecoder.decode("", "") : area;
                    conditionTip.append(StrHelper.StringDecoder.decode("", "") + areaStr + StrHelper.StringDecoder.decode("", ""));
                } else {
                    conditionTip.append(StrHelper.StringDecoder.decode("", ""));
                }

                if(childConditions.isMultiConditionSimultaneous()) {
                    conditionTip.append(StrHelper.StringDecoder.decode("", ""));
                } else {
                    conditionTip.append(StrHelper.StringDecoder.decode("", ""));
                }
                break;
            case 2015:
                if(!TextUtils.isEmpty(stepDes)){
                    conditionTip.append(stepDes);
                    break;
                }

                if(childConditions.getAreaContentType() == 2){
                    String areaLTVariableName = childConditions.getAreaLTVariableName();
                    String areaRBVariableName = childConditions.getAreaRBVariableName();
                    if(areaLTVariableName.equals(areaRBVariableName)) {
                        conditionTip.append(headStr+StrHelper.StringDecoder.decode("", "")+areaLTVariableName+StrHelper.StringDecoder.decode("", ""));
                    } else {
                        conditionTip.append(headStr+StrHelper.StringDecoder.decode("", "")+areaLTVariableName+StrHelper.StringDecoder.decode("", "") + areaRBVariableName + StrHelper.StringDecoder.decode("", ""));
                    }

                } else {
                    conditionTip.append(headStr+StrHelper.StringDecoder.decode("", ""));
                }

                if(childConditions.getShowTextContentType() == 2){
                    String showTextVariableName = childConditions.getShowTextVariableName();
                    conditionTip.append(StrHelper.StringDecoder.decode("", "") + showTextVariableName + StrHelper.StringDecoder.decode("", ""));
                } else {
                    conditionTip.append(StrHelper.StringDecoder.decode("", ""));
                    conditionTip.append(childConditions.getText());
                    conditionTip.append(StrHelper.StringDecoder.decode("", ""));
                }
                break;
            default:
                conditionTip.append(StrHelper.StringDecoder.decode("", ""));
        }

        return conditionTip.toString();
    }

    public static String getRuningJobTip(JobInfo runningStep, String contentTrun){
        String otherConditions = runningStep.getOtherConditions();

        Logger.logInfo(StrHelper.StringDecoder.decode("","")+otherConditions);
        List<JobOtherConditions> conditions = null;
        if(!TextUtils.isEmpty(otherConditions)) {
            conditions = new Gson().fromJson(otherConditions, new TypeToken<List<JobOtherConditions>>(){}.getType());
        }

        Logger.logInfo(StrHelper.StringDecoder.decode("","")+conditions);
        if(conditions != null) {
            StringBuilder tip = new StringBuilder();
            for (JobOtherConditions childConditons : conditions) {
                int conditionsType = childConditons.getType();

                String className = childConditons.getClassName();
                String stepDes = childConditons.getStepDes();

                if(!TextUtils.isEmpty(className)){
                    className = className.substring(className.lastIndexOf(StrHelper.StringDecoder.decode("","")) + 1);
                }

                String headStr = "";
                if(childConditons.isConver()){
                    headStr = StrHelper.StringDecoder.decode("", "");
                }

                Logger.logInfo(StrHelper.StringDecoder.decode("","")+conditionsType);
                switch (conditionsType) {
                    case 910:
                    case 914:
                    case 918: {
                        if(!TextUtils.isEmpty(stepDes)){
                            tip.append(stepDes);
                            break;
                        }

                        if(childConditons.getShowTextContentType() == 2){
                            String showTextVariableName = childConditons.getShowTextVariableName();
                            tip.append(headStr+StrHelper.StringDecoder.decode("", "")+showTextVariableName+StrHelper.StringDecoder.decode("", ""));
                        } else {
                            tip.append(headStr+StrHelper.StringDecoder.decode("", ""));
                            tip.append(childConditons.getText());
                            tip.append(StrHelper.StringDecoder.decode("", ""));
                        }

                        if(childConditons.getTexttype() == 0){
                            tip.append(StrHelper.StringDecoder.decode("", ""));
                        }
                        else {
                            tip.append(StrHelper.StringDecoder.decode("", ""));
                        }
                        break;
                    }
                    case 911:
                    case 927: {
                        if(!TextUtils.isEmpty(stepDes)){
                            tip.append(stepDes);
                        }
                        else {
                            tip.append(headStr+(conditionsType == 927 ? StrHelper.StringDecoder.decode("", "") : StrHelper.StringDecoder.decode("", "")) + className);
                        }
                        break;
                    }
                    case 912: {
                        if(TextUtils.isEmpty(stepDes)){
                            tip.append(headStr+StrHelper.StringDecoder.decode("", "")+childConditons.getVname());
                        } else {
                            tip.append(stepDes);
                        }

                        String voperater = childConditons.getVoperater();
                        String contentFrom = childConditons.getContentFrom();

                        int operaterType = Integer.parseInt(voperater);
                        String sf = changeOperStr(operaterType);

                        String idx2 = null;
                        if(childConditons.getImgcorrelContentType() == 2) {
                            String imgcorrelVariableName2 = childConditons.getImgcorrelVariableName();
                            idx2 = StrHelper.StringDecoder.decode("", "")+imgcorrelVariableName2+StrHelper.StringDecoder.decode("", "");
                        } else {
                            idx2 = childConditons.getIdx() + StrHelper.StringDecoder.decode("", "");
                        }

                        if(!TextUtils.isEmpty(stepDes)){
                            tip.append(stepDes);
                        } else {
                            if(operaterType == 133) {
                                tip.append(StrHelper.StringDecoder.decode("", "")+childConditons.getVname()+ StrHelper.StringDecoder.decode("", "")+ sf + StrHelper.StringDecoder.decode("", "")+ childConditons.getClassName() + StrHelper.StringDecoder.decode("", ""));
                            } else if(operaterType == 132) {
                                tip.append(StrHelper.StringDecoder.decode("", "")+childConditons.getVname()+ StrHelper.StringDecoder.decode("", "")+ sf + StrHelper.StringDecoder.decode("", "")+ childConditons.getVcontent() + StrHelper.StringDecoder.decode("", "") + idx2);
                            } else if(contentFrom != null && Integer.parseInt(contentFrom) == 412) {
                                tip.append(StrHelper.StringDecoder.decode("", "")+childConditons.getVname()+ StrHelper.StringDecoder.decode("", "")+ sf);
                            } else if(contentFrom != null && Integer.parseInt(contentFrom) != 401) {
                                tip.append(StrHelper.StringDecoder.decode("", "")+childConditons.getVname()+ StrHelper.StringDecoder.decode("", "")+ sf + StrHelper.StringDecoder.decode("", "")+ childConditons.getVcontent() + StrHelper.StringDecoder.decode("", ""));
                            } else {
                                tip.append(StrHelper.StringDecoder.decode("", "")+childConditons.getVname()+ StrHelper.StringDecoder.decode("", "")+ sf + StrHelper.StringDecoder.decode("", "") + childConditons.getVcontent());
                            }
                        }
                        break;
                    }
                    case 913: {
                        if(!TextUtils.isEmpty(stepDes)){
                            tip.append(stepDes);
                            break;
                        }

                        if(childConditons.getTimeformContentType() == 2){
                            String timeformVariableName = childConditons.getTimeformVariableName();
                            tip.append(StrHelper.StringDecoder.decode("", "")+timeformVariableName+StrHelper.StringDecoder.decode("", ""));
                        } else {
                            tip.append(StrHelper.StringDecoder.decode("", "")+childConditons.getText());
                        }
                        break;
                    }
                    case 915: {
                        if (!TextUtils.isEmpty(stepDes)) {
                            tip.append(stepDes);
                        } else {
                            tip.append(headStr+StrHelper.StringDecoder.decode("", "")+className);
                        }
                        break;
                    }
                    case 916: {
                        if(!TextUtils.isEmpty(stepDes)){
                            tip.append(stepDes);
                            break;
                        }

                        if(childConditons.getRunNumContentType() == 2){
                            String variableName = childConditons.getRunNumVariableName();
                            tip.append(headStr+StrHelper.StringDecoder.decode("", "")+variableName+StrHelper.StringDecoder.decode("", ""));
                        } else {
                            tip.append(headStr+StrHelper.StringDecoder.decode("", "")+childConditons.getText());
                        }
                        break;
                    }
                    case 917: {
                        int showImgContentType = childConditons.getShowImgContentType();
                        String idx = null;
                        if(childConditons.getImgcorrelContentType() == 2) {
                            String imgcorrelVariableName = childConditons.getImgcorrelVariableName();
                            idx = StrHelper.StringDecoder.decode("", "")+imgcorrelVariableName+StrHelper.StringDecoder.decode("", "");
                        } else {
                            idx = childConditons.getIdx() + StrHelper.StringDecoder.decode("", "");
                        }
                        if(showImgContentType == 2) {
                            String showImgVariableName = childConditons.getShowImgVariableName();
                            if (!TextUtils.isEmpty(stepDes)) {
                                tip.append(stepDes);
                            } else {
                                tip.append(headStr+StrHelper.StringDecoder.decode("", "")+showImgVariableName+StrHelper.StringDecoder.decode("", "") + idx);
                            }
                        } else {
                            if (!TextUtils.isEmpty(stepDes)) {
                                tip.append(stepDes);
                            } else {
                                tip.append(headStr+StrHelper.StringDecoder.decode("", "")+ idx);
                            }
                        }
                        break;
                    }
                    case 919: {
                        if(!TextUtils.isEmpty(stepDes)){
                            tip.append(stepDes);
                            break;
                        }

                        if(childConditons.getRunNumContentType() == 2){
                            String variableName = childConditons.getRunNumVariableName();
                            tip.append(headStr+StrHelper.StringDecoder.decode("", "")+childConditons.getStepStr()+StrHelper.StringDecoder.decode("", "")+variableName+StrHelper.StringDecoder.decode("", ""));
                        } else {
                            tip.append(headStr+StrHelper.StringDecoder.decode("", "")+childConditons.getStepStr()+StrHelper.StringDecoder.decode("", "")+childConditons.getText());
                        }
                        break;
                    }
                    case 920: {
                        String idx = null;
                        if(childConditons.getImgcorrelContentType() == 2) {
                            String imgcorrelVariableName = childConditons.getImgcorrelVariableName();
                            idx = StrHelper.StringDecoder.decode("", "")+imgcorrelVariableName+StrHelper.StringDecoder.decode("", "");
                        } else {
                            idx = childConditons.getIdx() + StrHelper.StringDecoder.decode("", "");
                        }
                        if (!TextUtils.isEmpty(stepDes)) {
                            tip.append(stepDes);
                        } else {
                            tip.append(headStr+StrHelper.StringDecoder.decode("", "")+ idx);
                        }
                        break;
                    }
                    case 921:
                    case 924: {
                        if (!TextUtils.isEmpty(stepDes)) {
                            tip.append(stepDes);
                        } else {
                            tip.append(headStr+StrHelper.StringDecoder.decode("", ""));
                        }
                        break;
                    }
                    case 922: {
                        if(!TextUtils.isEmpty(stepDes)){
                            tip.append(stepDes);
                            break;
                        }

                        if(childConditons.getAppContentType() == 2){
                            String variableName = childConditons.getAppVariableName();
                            tip.append(headStr+StrHelper.StringDecoder.decode("", "")+variableName+StrHelper.StringDecoder.decode("", ""));
                        } else {
                            tip.append(headStr+StrHelper.StringDecoder.decode("", "")+childConditons.getText());
                        }
                        break;
                    }
                    case 923: {
                        if(!TextUtils.isEmpty(stepDes)){
                            tip.append(stepDes);
                            break;
                        }

                        if(childConditons.getAreaContentType() == 2){
                            String areaLTVariableName = childConditons.getAreaLTVariableName();
                            String areaRBVariableName = childConditons.getAreaRBVariableName();
                            if(areaLTVariableName.equals(areaRBVariableName)) {
                                tip.append(headStr+StrHelper.StringDecoder.decode("", "")+areaLTVariableName+StrHelper.StringDecoder.decode("", ""));
                            } else {
                                tip.append(headStr+StrHelper.StringDecoder.decode("", "")+areaLTVariableName+StrHelper.StringDecoder.decode("", "") + areaRBVariableName + StrHelper.StringDecoder.decode("", ""));
                            }

                        } else {
                            tip.append(headStr+StrHelper.StringDecoder.decode("", ""));
                        }

                        if(childConditons.getShowTextContentType() == 2){
                            String showTextVariableName = childConditons.getShowTextVariableName();
                            tip.append(StrHelper.StringDecoder.decode("", "") + showTextVariableName + StrHelper.StringDecoder.decode("", ""));
                        } else {
                            tip.append(StrHelper.StringDecoder.decode("", ""));
                            tip.append(childConditons.getText());
                            tip.append(StrHelper.StringDecoder.decode("", ""));
                        }
                        break;
                    }
                    case 925: {
                        if(!TextUtils.isEmpty(stepDes)){
                            tip.append(stepDes);
                            break;
                        }

                        if(childConditons.getShowTextContentType() == 2){
                            String showTextVariableName = childConditons.getShowTextVariableName();
                            tip.append(headStr+StrHelper.StringDecoder.decode("", "")+showTextVariableName+StrHelper.StringDecoder.decode("", ""));
                        } else {
                            tip.append(headStr+StrHelper.StringDecoder.decode("", ""));
                            tip.append(childConditons.getText());
                            tip.append(StrHelper.StringDecoder.decode("", ""));
                        }
                        break;
                    }
                    case 926: {
                        if(!TextUtils.isEmpty(stepDes)){
                            tip.append(stepDes);
                            break;
                        }

                        // 统计未禁用的子条件
                        int max = 0;
                        if(childConditons.getSubConditions() != null) {
                            for(JobOtherConditions jc : childConditons.getSubConditions()) {
                                if(jc != null && jc.getJinyong() == 0) {
                                    max ++;
                                }
                            }
                        }
                        tip.append(headStr+StrHelper.StringDecoder.decode("", "")+max+StrHelper.StringDecoder.decode("", ""));

                        if(childConditons.isMultiConditionType()) {
                            String area;
                            if(childConditons.getMultiConditionAreaContentType() == 2) {
                                area = StrHelper.StringDecoder.decode("", "") + childConditons.getMultiConditionAreaVariableName() + StrHelper.StringDecoder.decode("", "");
                            } else {
                                area = childConditons.getMultiConditionArea();
                            }
                            if(TextUtils.isEmpty(area)) {
                                area = StrHelper.StringDecoder.decode("", "");
                            }
                            tip.append(StrHelper.StringDecoder.decode("", "") + area + StrHelper.StringDecoder.decode("", ""));
                        } else {
                            tip.append(StrHelper.StringDecoder.decode("", ""));
                        }

                        tip.append(childConditons.isMultiConditionSimultaneous() ? StrHelper.StringDecoder.decode("", "") : StrHelper.StringDecoder.decode("", ""));
                        break;
                    }
                    default:
                        tip.append(StrHelper.StringDecoder.decode("", ""));
                }

            }
            return tip.toString();
        }

        return StrHelper.StringDecoder.decode("","");
    }

    public static String getRuningJobFlowTip(JobInfo runningStep, String contentTrun){
        String otherConditions = runningStep.getOtherConditions();
        Logger.logInfo(StrHelper.StringDecoder.decode("","")+otherConditions);
        List<JobOtherConditions> conditions = null;
        if(!TextUtils.isEmpty(otherConditions)) {
            conditions = new Gson().fromJson(otherConditions, new TypeToken<List<JobOtherConditions>>(){}.getType());
        }
        Logger.logInfo(StrHelper.StringDecoder.decode("","")+conditions);

        if(conditions != null) {
            StringBuilder tip = new StringBuilder();
            for (JobOtherConditions childConditons : conditions) {
                int conditionsType = childConditons.getType();

                String text = childConditons.getText();
                String className = childConditons.getClassName();

                String vname = childConditons.getVname();

                int max = 0;
                if(text != null && text.length() > 10){
                    text = text.substring(0, 9)+StrHelper.StringDecoder.decode("","");
                }

                if(!TextUtils.isEmpty(className)){
                    className = className.substring(className.lastIndexOf(StrHelper.StringDecoder.decode("","")) + 1);
                }

                if(vname != null && vname.length() > 10){
                    vname = vname.substring(0, 9)+StrHelper.StringDecoder.decode("","");
                }

                Logger.logInfo(StrHelper.StringDecoder.decode("","")+conditionsType);
                switch (conditionsType) {
                    case 910:
                        tip.append(StrHelper.StringDecoder.decode("", ""));
                        break;

                    case 911:
                    case 927:
                        tip.append(StrHelper.StringDecoder.decode("", "") + (conditionsType == 927 ?  StrHelper.StringDecoder.decode("", ""):  StrHelper.StringDecoder.decode("", "")) + className);
                        break;

                    case 912:
                        tip.append(StrHelper.StringDecoder.decode("", "")+vname);
                        break;

                    case 913:
                        if(childConditons.getTimeformContentType() == 2){
                            String timeformVariableName = childConditons.getTimeformVariableName();
                            tip.append(StrHelper.StringDecoder.decode("", "") + timeformVariableName + StrHelper.StringDecoder.decode("", ""));
                        } else {
                            tip.append(StrHelper.StringDecoder.decode("", "")+text);
                        }
                        break;

                    case 914:
                        tip.append(StrHelper.StringDecoder.decode("", "")+text);
                        break;
                    case 915:
                        tip.append(StrHelper.StringDecoder.decode("", "")+className);
                        break;
                    case 916:
                        tip.append(StrHelper.StringDecoder.decode("", "")+text);
                        break;

                    case 917:
                        tip.append(StrHelper.StringDecoder.decode("", ""));

                        break;
                    case 918:
                        tip.append(StrHelper.StringDecoder.decode("", ""));

                        break;

                    case 919:
                        tip.append(StrHelper.StringDecoder.decode("", "")+childConditons.getStepStr()+StrHelper.StringDecoder.decode("", "")+text);
                        break;

                    case 920:
                        tip.append(StrHelper.StringDecoder.decode("", ""));
                        break;

                    case 921:
                        tip.append(StrHelper.StringDecoder.decode("", ""));
                        break;

                    case 922:
                        if(childConditons.getAppContentType() == 2){
                            String variableName = childConditons.getAppVariableName();
                            tip.append(StrHelper.StringDecoder.decode("", "") + variableName + StrHelper.StringDecoder.decode("", ""));
                        } else {
                            tip.append(StrHelper.StringDecoder.decode("", "")+className);
                        }
                        break;

                    case 923:
                        tip.append(StrHelper.StringDecoder.decode("", ""));
                        break;

                    case 924:
                        tip.append(StrHelper.StringDecoder.decode("", ""));
                        break;

                    case 925:
                        tip.append(StrHelper.StringDecoder.decode("", ""));
                        break;

                    case 926:
                        // 统计未禁用的子条件
                        if(childConditons.getSubConditions() != null) {
                            for(JobOtherConditions jc : childConditons.getSubConditions()) {
                                if(jc != null && jc.getJinyong() == 0) {
                                    max ++;
                                }
                            }
                        }

                        tip.append(StrHelper.StringDecoder.decode("", "")+max+StrHelper.StringDecoder.decode("", ""));

                        break;

                    default:
                        tip.append(StrHelper.StringDecoder.decode("", ""));
                }

            }
            return tip.toString();
        }

        return StrHelper.StringDecoder.decode("", "");
    }
}
