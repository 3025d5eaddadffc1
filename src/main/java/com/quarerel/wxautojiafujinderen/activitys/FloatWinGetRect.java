package com.quarerel.wxautojiafujinderen.activitys;

import v3.StringDecoder;

/** The tag of the area-pick overlay, which the variable editor shows again when it comes back to the front. */
public class FloatWinGetRect {
    public static final String windowTag = StringDecoder.decode("", "");
}
