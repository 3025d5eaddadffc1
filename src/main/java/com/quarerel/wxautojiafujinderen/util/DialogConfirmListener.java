package com.quarerel.wxautojiafujinderen.util;

public interface DialogConfirmListener {
    void onConfirm(String msg);
}
