package com.quarerel.wxautojiafujinderen.util;

public class RunningTaskManager {
}
