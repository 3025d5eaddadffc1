package com.quarerel.wxautojiafujinderen.views;

import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import StrHelper.StringDecoder;

public class BaseUiListener implements IUiListener {

    @Override
    public void onComplete(Object response) {
        if (null == response) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
            Logger.logInfo(StringDecoder.decode("", ""));
            return;
        }
        JSONObject jsonResponse = (JSONObject) response;
        if (null != jsonResponse && jsonResponse.length() == 0) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
            Logger.logInfo(StringDecoder.decode("", ""));
            return;
        }
        Logger.logInfo(StringDecoder.decode("", "") + response.toString());
        doComplete((JSONObject) response);
    }

    public void doComplete(JSONObject values) {

    }

    @Override
    public void onError(UiError e) {
        EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", "") + e.errorDetail, 1));
        Logger.logInfo(StringDecoder.decode("", "") + e.errorDetail);
    }

    @Override
    public void onCancel() {
        EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
        Logger.logInfo(StringDecoder.decode("", ""));
    }
}
