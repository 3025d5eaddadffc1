package com.quarerel.wxautojiafujinderen.util;

import android.content.Context;
import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.model.MxzUser;

import org.json.JSONObject;

import device.DeviceIdHelper;
import app.api.ApiObserver;
import app.api.ApiRequester;
import strings.StringDecoder;

public final class MemberNative {

    static {
        System.loadLibrary(StringDecoder.decode("", ""));
    }

    private MemberNative() {
    }

    public static native boolean isMember();

    public static native boolean processEncrypted(String data);

    public static void requestVerify(final Context context) {

        try {
            String cachedAccount = PrefsHelper.getInstance().getCachedAccount(context);
            if (TextUtils.isEmpty(cachedAccount)) {
                return;
            }

            MxzUser account = JsonUtils.fromJson(cachedAccount, MxzUser.class);
            if (account == null || TextUtils.isEmpty(account.getOpenId())) {
                return;
            }

            String openId = account.getOpenId();

            String deviceId = DeviceIdHelper.getDeviceId(context);
            if (TextUtils.isEmpty(deviceId)) {
                return;
            }

            ApiRequester.newInstance().requestTwoStringsRetry(
                    openId,
                    deviceId,
                    new ApiObserver() {
                        @Override
                        public void onNext(Object response) {
                            try {
                                String json = JsonUtils.toJson(response);

                                JSONObject obj = new JSONObject(json);
                                String encryptedData = obj.optString(StringDecoder.decode("", ""), "");

                                if (!TextUtils.isEmpty(encryptedData)) {
                                    MemberNative.processEncrypted(encryptedData);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
