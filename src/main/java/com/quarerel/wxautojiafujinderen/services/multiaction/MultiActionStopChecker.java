package com.quarerel.wxautojiafujinderen.services.multiaction;

public class MultiActionStopChecker {
}
