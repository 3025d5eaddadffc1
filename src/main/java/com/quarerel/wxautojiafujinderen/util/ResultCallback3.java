package com.quarerel.wxautojiafujinderen.util;

public interface ResultCallback3 {
    void onResult(int result);
}
