package com.quarerel.wxautojiafujinderen.activitys;

import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.model.JobVariables;

import java.util.List;

class FloatWinRecordModeAddJobVariable$2 extends TypeToken<List<JobVariables>> {
}
