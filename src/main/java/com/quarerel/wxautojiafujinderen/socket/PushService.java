package com.quarerel.wxautojiafujinderen.socket;

public class PushService {
}
