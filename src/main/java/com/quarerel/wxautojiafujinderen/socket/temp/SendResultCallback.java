package com.quarerel.wxautojiafujinderen.socket.temp;

public interface SendResultCallback {
    void onResult(boolean success);
}
