package com.quarerel.wxautojiafujinderen.util;

/**
 * 定时/时间段规则检查，即 TimeConditionChecker
 */
public class JobScheduleChecker extends TimeConditionChecker {
}
