package com.quarerel.wxautojiafujinderen.util;

import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.RunMessage;

import org.greenrobot.eventbus.EventBus;
import v3.UriUtils;

public class VariableReader
{
    public static String getVariableContent(final String vname, final Long startTime, final Long requestCode) {
        String vcontent = null;
        if (vname == null) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, UriUtils.getUrl("", ""), startTime, requestCode));
            return null;
        }
        final JobVariables jobVariable = RunJobVariableUtil.getJobVariable(vname);
        if (jobVariable != null) {
            if (jobVariable.getVcontent() == null) {
                vcontent = "";
            }
            else {
                vcontent = jobVariable.getVcontent();
            }
        }
        else {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, UriUtils.getUrl("", "") + vname + UriUtils.getUrl("", ""), startTime, requestCode));
        }
        return vcontent;
    }
    
    public static int getVariableInt(final String vname, final Long startTime, final Long requestCode) {
        int int1 = 0;
        if (vname == null) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, UriUtils.getUrl("", ""), startTime, requestCode));
            return 0;
        }
        final JobVariables jobVariable = RunJobVariableUtil.getJobVariable(vname);
        if (jobVariable != null) {
            String vcontent;
            if (jobVariable.getVcontent() == null) {
                vcontent = "";
            }
            else {
                vcontent = jobVariable.getVcontent();
            }
            if (!TextUtils.isEmpty(vcontent)) {
                try {
                    int1 = Integer.parseInt(vcontent);
                }
                catch (Exception ex) {
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, UriUtils.getUrl("", "") + vname + UriUtils.getUrl("", ""), startTime, requestCode));
                }
            }
        }
        else {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, UriUtils.getUrl("", "") + vname + UriUtils.getUrl("", ""), startTime, requestCode));
        }
        return int1;
    }
}
