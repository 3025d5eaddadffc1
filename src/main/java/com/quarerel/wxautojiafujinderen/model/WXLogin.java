package com.quarerel.wxautojiafujinderen.model;

public class WXLogin {
}
