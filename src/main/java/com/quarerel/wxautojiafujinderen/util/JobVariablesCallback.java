package com.quarerel.wxautojiafujinderen.util;

import com.quarerel.wxautojiafujinderen.model.JobVariables;

/**
 * 获取变量回调
 */
public interface JobVariablesCallback {

    public void onJobVariables(JobVariables jobVariables);
}
