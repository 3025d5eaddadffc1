package com.quarerel.wxautojiafujinderen.util;

public class JobContext {
}
