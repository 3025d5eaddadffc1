package com.quarerel.wxautojiafujinderen.opendroid.llm;

public class Decision {
}
