package com.quarerel.wxautojiafujinderen.activitys;

public final class EmptyHolderD {
}
