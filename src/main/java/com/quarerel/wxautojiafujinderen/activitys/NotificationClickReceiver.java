package com.quarerel.wxautojiafujinderen.activitys;

public class NotificationClickReceiver {
}
