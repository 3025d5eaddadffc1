package com.quarerel.wxautojiafujinderen.model.opendroid;

public enum StepStatus {
    PENDING
}
