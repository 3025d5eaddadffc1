package com.quarerel.wxautojiafujinderen.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.model.WXLogin;
import com.quarerel.wxautojiafujinderen.util.Constants;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import StrHelper.StringDecoder;

/** 微信登录回调：用授权码换取用户的 openid、昵称和头像，以 MainMessage(238) 交给主页登录。 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constants.wxAPPID, false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            String code = ((SendAuth.Resp) resp).code;
            new Thread(() -> fetchUser(code)).start();
        }
        finish();
    }

    public static String get(OkHttpClient client, String url) throws Exception {
        return client.newCall(new Request.Builder().url(url).build()).execute().body().string();
    }

    public static void fetchUser(String code) {
        try {
            OkHttpClient client = new OkHttpClient();
            JSONObject token = new JSONObject(get(client, StringDecoder.decode("", "") + Constants.wxAPPID
                    + StringDecoder.decode("", "") + code + StringDecoder.decode("", "")));
            String accessToken = token.optString(StringDecoder.decode("", ""));
            String openId = token.optString(StringDecoder.decode("", ""));
            JSONObject info = new JSONObject(get(client, StringDecoder.decode("", "") + accessToken
                    + StringDecoder.decode("", "") + openId));
            WXLogin bean = new WXLogin();
            bean.setOpenId(openId);
            bean.setUnionid(info.optString(StringDecoder.decode("", "")));
            bean.setNickname(info.optString(StringDecoder.decode("", "")));
            bean.setFigureurl(info.optString(StringDecoder.decode("", "")));
            MainMessage message = new MainMessage(238);
            message.setBean(bean);
            EventBus.getDefault().post(message);
        } catch (Exception e) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", "") + e.getMessage(), 1));
        }
    }
}
