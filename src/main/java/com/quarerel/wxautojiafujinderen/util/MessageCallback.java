package com.quarerel.wxautojiafujinderen.util;

import com.quarerel.wxautojiafujinderen.model.MainMessage;

public interface MessageCallback {
    void onMessage(MainMessage message);

    void onError(String error);
}
