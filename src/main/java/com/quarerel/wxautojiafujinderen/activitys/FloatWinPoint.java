package com.quarerel.wxautojiafujinderen.activitys;

import v3.StringDecoder;

/** The tag of the point-pick overlay, which the variable editor shows again when it comes back to the front. */
public class FloatWinPoint {
    public static final String point_tag = StringDecoder.decode("", "");
}
