package com.quarerel.wxautojiafujinderen.floatwin;

/** Told whether a floating window could be shown (overlay permission granted) or not. */
public interface PermissionListener {

    void onSuccess();

    void onFail();
}
