package com.quarerel.wxautojiafujinderen.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.Logger;

import java.util.ArrayList;
import java.util.List;

import v3.StringDecoder;

/**
 * 嵌套模式配置
 */
public class MultiActionConfig {
    public static final int MULTI_ACTION_RUN_MODE_SEQUENCE = 0; //顺序执行
    public static final int MULTI_ACTION_RUN_MODE_PARALLEL = 1; //并行执行
    public static final int MULTI_ACTION_RUN_MODE_RANDOM = 2;  // 随机执行

    private int multiActionRunMode = MULTI_ACTION_RUN_MODE_SEQUENCE; // 默认顺序执行
    private List<JobInfo> multiActionJobInfoList;

    // 计数是否只计算成功的
    private boolean multiActionCountOnlySuccess;
    // 嵌套限制次数
    private String multiActionLimitCount;
    private int multiActionLimitCountContentType;
    private String multiActionLimitCountVariableName;
    // 停止条件
    private boolean multiActionStopConditionType;
    private String multiActionStopConditionArea;
    private int multiActionStopConditionAreaContentType;
    private String multiActionStopConditionAreaVariableName;
    private String multiActionStopConditionCycNum;
    private int multiActionStopConditionCycNumContentType;
    private String multiActionStopConditionCycNumVariableName;
    private String multiActionStopConditionCycTime;
    private int multiActionStopConditionCycTimeContentType;
    private String multiActionStopConditionCycTimeVariableName;
    // 停止条件
    private List<JobOtherConditions> multiActionStopConditions;

    public static MultiActionConfig fromJson(String ext) {
        if (TextUtils.isEmpty(ext)) {
            return getDefault();
        }
        try {
            return normalize(GsonUtil.fromJson(ext, MultiActionConfig.class));
        } catch (Exception e) {
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());
            return getDefault();
        }
    }

    public static MultiActionConfig getDefault() {
        MultiActionConfig config = new MultiActionConfig();
        config.setMultiActionJobInfoList(new ArrayList<>());
        config.setMultiActionRunMode(MULTI_ACTION_RUN_MODE_SEQUENCE);
        config.setMultiActionStopConditions(new ArrayList<>());
        config.setMultiActionStopConditionAreaContentType(1);
        config.setMultiActionStopConditionCycNumContentType(1);
        config.setMultiActionStopConditionCycTimeContentType(1);
        return config;
    }

    public static MultiActionConfig normalize(MultiActionConfig config) {
        if (config == null) {
            config = getDefault();
        }
        if (config.multiActionJobInfoList == null) {
            config.multiActionJobInfoList = new ArrayList<>();
        }
        if (config.multiActionStopConditions == null) {
            config.multiActionStopConditions = new ArrayList<>();
        }
        if (config.multiActionRunMode < MULTI_ACTION_RUN_MODE_SEQUENCE
                || config.multiActionRunMode > MULTI_ACTION_RUN_MODE_RANDOM) {
            config.multiActionRunMode = MULTI_ACTION_RUN_MODE_SEQUENCE;
        }
        // 内容类型只允许 1 或 2，其余一律视为 1
        if (config.multiActionStopConditionAreaContentType != 2) {
            config.multiActionStopConditionAreaContentType = 1;
        }
        if (config.multiActionStopConditionCycNumContentType != 2) {
            config.multiActionStopConditionCycNumContentType = 1;
        }
        if (config.multiActionStopConditionCycTimeContentType != 2) {
            config.multiActionStopConditionCycTimeContentType = 1;
        }
        return config;
    }

    public String getRunModeName() {
        switch (multiActionRunMode) {
            case MULTI_ACTION_RUN_MODE_PARALLEL:
                return StringDecoder.decode("", "");
            case MULTI_ACTION_RUN_MODE_RANDOM:
                return StringDecoder.decode("", "");
            case MULTI_ACTION_RUN_MODE_SEQUENCE:
            default:
                return StringDecoder.decode("", "");
        }
    }

    public static MultiActionConfig deepCopy(MultiActionConfig config) {
        return fromJson(toJson(config));
    }

    public static String toJson(MultiActionConfig config) {
        return new Gson().toJson(normalize(config));
    }
    public List<JobInfo> getMultiActionJobInfoList() {
        return multiActionJobInfoList;
    }

    public String getMultiActionLimitCount() {
        return multiActionLimitCount;
    }

    public int getMultiActionLimitCountContentType() {
        return multiActionLimitCountContentType;
    }

    public String getMultiActionLimitCountVariableName() {
        return multiActionLimitCountVariableName;
    }

    public int getMultiActionRunMode() {
        return multiActionRunMode;
    }

    public String getMultiActionStopConditionArea() {
        return multiActionStopConditionArea;
    }

    public int getMultiActionStopConditionAreaContentType() {
        return multiActionStopConditionAreaContentType;
    }

    public String getMultiActionStopConditionAreaVariableName() {
        return multiActionStopConditionAreaVariableName;
    }

    public String getMultiActionStopConditionCycNum() {
        return multiActionStopConditionCycNum;
    }

    public int getMultiActionStopConditionCycNumContentType() {
        return multiActionStopConditionCycNumContentType;
    }

    public String getMultiActionStopConditionCycNumVariableName() {
        return multiActionStopConditionCycNumVariableName;
    }

    public String getMultiActionStopConditionCycTime() {
        return multiActionStopConditionCycTime;
    }

    public int getMultiActionStopConditionCycTimeContentType() {
        return multiActionStopConditionCycTimeContentType;
    }

    public String getMultiActionStopConditionCycTimeVariableName() {
        return multiActionStopConditionCycTimeVariableName;
    }

    public List<JobOtherConditions> getMultiActionStopConditions() {
        return multiActionStopConditions;
    }

    public boolean isMultiActionCountOnlySuccess() {
        return multiActionCountOnlySuccess;
    }

    public boolean isMultiActionStopConditionType() {
        return multiActionStopConditionType;
    }

    public void setMultiActionCountOnlySuccess(boolean multiActionCountOnlySuccess) {
        this.multiActionCountOnlySuccess = multiActionCountOnlySuccess;
    }

    public void setMultiActionJobInfoList(List<JobInfo> multiActionJobInfoList) {
        this.multiActionJobInfoList = multiActionJobInfoList;
    }

    public void setMultiActionLimitCount(String multiActionLimitCount) {
        this.multiActionLimitCount = multiActionLimitCount;
    }

    public void setMultiActionLimitCountContentType(int multiActionLimitCountContentType) {
        this.multiActionLimitCountContentType = multiActionLimitCountContentType;
    }

    public void setMultiActionLimitCountVariableName(String multiActionLimitCountVariableName) {
        this.multiActionLimitCountVariableName = multiActionLimitCountVariableName;
    }

    public void setMultiActionRunMode(int multiActionRunMode) {
        this.multiActionRunMode = multiActionRunMode;
    }

    public void setMultiActionStopConditionArea(String multiActionStopConditionArea) {
        this.multiActionStopConditionArea = multiActionStopConditionArea;
    }

    public void setMultiActionStopConditionAreaContentType(int multiActionStopConditionAreaContentType) {
        this.multiActionStopConditionAreaContentType = multiActionStopConditionAreaContentType;
    }

    public void setMultiActionStopConditionAreaVariableName(String multiActionStopConditionAreaVariableName) {
        this.multiActionStopConditionAreaVariableName = multiActionStopConditionAreaVariableName;
    }

    public void setMultiActionStopConditionCycNum(String multiActionStopConditionCycNum) {
        this.multiActionStopConditionCycNum = multiActionStopConditionCycNum;
    }

    public void setMultiActionStopConditionCycNumContentType(int multiActionStopConditionCycNumContentType) {
        this.multiActionStopConditionCycNumContentType = multiActionStopConditionCycNumContentType;
    }

    public void setMultiActionStopConditionCycNumVariableName(String multiActionStopConditionCycNumVariableName) {
        this.multiActionStopConditionCycNumVariableName = multiActionStopConditionCycNumVariableName;
    }

    public void setMultiActionStopConditionCycTime(String multiActionStopConditionCycTime) {
        this.multiActionStopConditionCycTime = multiActionStopConditionCycTime;
    }

    public void setMultiActionStopConditionCycTimeContentType(int multiActionStopConditionCycTimeContentType) {
        this.multiActionStopConditionCycTimeContentType = multiActionStopConditionCycTimeContentType;
    }

    public void setMultiActionStopConditionCycTimeVariableName(String multiActionStopConditionCycTimeVariableName) {
        this.multiActionStopConditionCycTimeVariableName = multiActionStopConditionCycTimeVariableName;
    }

    public void setMultiActionStopConditionType(boolean multiActionStopConditionType) {
        this.multiActionStopConditionType = multiActionStopConditionType;
    }

    public void setMultiActionStopConditions(List<JobOtherConditions> multiActionStopConditions) {
        this.multiActionStopConditions = multiActionStopConditions;
    }
}
