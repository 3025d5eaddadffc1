package com.quarerel.wxautojiafujinderen.util;

public final class EmptyClassHolder {}
