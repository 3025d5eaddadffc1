package com.quarerel.wxautojiafujinderen.assist;

public class SilentAssistService {
}
