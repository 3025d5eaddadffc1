package com.quarerel.wxautojiafujinderen.txwebview;

import v3.StrHelper;

public abstract class WebBridgeBase {
    public abstract void cancel();

    public static final String TAG_BASE = StrHelper.decode("", "");
    public static final String TAG_PREFIX = StrHelper.decode("", "");
    public static final String TAG_SUFFIX = StrHelper.decode("", "");
    public static final String TAG_EXTRA = StrHelper.decode("", "");
    public static final String TAG_SECONDARY = StrHelper.decode("", "");

}
