package com.quarerel.wxautojiafujinderen.activitys;

import v3.StringDecoder;

/** The tag of the parameter-test overlay, which the variable editor shows again when it comes back to the front. */
public class FloatWindowTestRect {
    public static final String windowTag = StringDecoder.decode("", "");
}
