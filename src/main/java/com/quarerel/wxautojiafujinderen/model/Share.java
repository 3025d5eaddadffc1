package com.quarerel.wxautojiafujinderen.model;

public interface Share {
}
