package com.quarerel.wxautojiafujinderen.util;

public interface ResultCallback5 {
    // 回调执行结果
    void onResult(boolean successFlag, String msg);
}
