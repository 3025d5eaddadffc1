package com.quarerel.wxautojiafujinderen.adapters;

public final class AdapterUtils {
}
