package com.quarerel.wxautojiafujinderen.util;

public interface ResultCallback2 {
    void onResult(String description);
}
