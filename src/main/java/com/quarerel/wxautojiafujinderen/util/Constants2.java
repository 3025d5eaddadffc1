package com.quarerel.wxautojiafujinderen.util;

public final class Constants2 {
}
