package com.quarerel.wxautojiafujinderen.model.opendroid;

public enum PlanStatus {
    PENDING,
    FAILED
}
