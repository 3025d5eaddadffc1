package com.quarerel.wxautojiafujinderen.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.model.ConditionLogic;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobLogic;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import strings.StringDecoder;

public final class JobStartStepUtil {

    public static final Gson gson = new Gson();

    /**
     * 供 isInCodeSet 查询的集合。
     */
    public static final Set<String> codeSet = new HashSet<>(Arrays.asList(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
    ));

    public static String describeStep(JobInfo info, int step) {
        if (info == null || TextUtils.isEmpty(info.getDesSex())) {
            return String.valueOf(step + 1);
        }
        return StringDecoder.decode("", "") + info.getDesSex();
    }

    /**
     * 根据执行的 Job 选择对应的起始步骤
     */
    public static int resolveStepIndexForJob(
            JobInfo info,
            Long execJobId,
            List<JobInfo> sourceJobList) {
        String startStep = findStartStepForJob(info, execJobId);
        return resolveStepIndex(startStep, sourceJobList);
    }

    /**
     * 获取 JobInfo 中配置的执行步骤
     */
    public static String findStartStepForJob(JobInfo info, Long execJobId) {
        if (info == null || execJobId == null) {
            return null;
        }

        String stepName = info.getStepName();
        boolean resolveJob = stepName != null && stepName.contains(StringDecoder.decode("", ""));

        if (info.getType() == 18) {
            if (execJobId.equals(parseLongOrNull(info.getDes()))) {
                if (resolveJob || info.getRunJobOtherConfig() != null) {
                    JobOtherConfig config = resolveJobOtherConfig(info);
                    if (config != null && config.getRunJobStartStep() != null) {
                        return config.getRunJobStartStep();
                    }
                }
            }
        }

        JobOtherConfig jc;
        if (resolveJob || info.getRunJobOtherConfig() != null) {
            jc = resolveJobOtherConfig(info);
        } else {
            jc = null;
        }
        if (jc != null) {
            if (execJobId.equals(jc.getRunSuccJobId()) && jc.getRunSuccJobStartStep() != null) {
                return jc.getRunSuccJobStartStep();
            }
        }

        JobLogic logic = resolveJobLogic(info);
        String match;
        if (logic != null) {
            if (execJobId.equals(logic.getRunJobId()) && logic.getRunJobStartStep() != null) {
                return logic.getRunJobStartStep();
            }
            if (execJobId.equals(logic.getRunErrJobId()) && logic.getRunErrJobStartStep() != null) {
                return logic.getRunErrJobStartStep();
            }
            if (execJobId.equals(logic.getRunErrTryJobId()) && logic.getRunErrTryJobStartStep() != null) {
                return logic.getRunErrTryJobStartStep();
            }
            if (execJobId.equals(logic.getRunSuccTryJobId()) && logic.getRunSuccTryJobStartStep() != null) {
                return logic.getRunSuccTryJobStartStep();
            }
        }

        // 从 desFour 解析 ConditionLogic
        String desFour = info.getDesFour();
        if (desFour != null && desFour.contains(StringDecoder.decode("", ""))) {
            ConditionLogic three = parseJson(desFour, ConditionLogic.class);
            if (three != null && execJobId.equals(three.getErrJobId())) {
                if (three.getErrJobStartStep() != null) {
                    return three.getErrJobStartStep();
                }
            }
        }

        match = findStartStepInConditions(info.getOtherConditions(), execJobId);
        if (match != null) {
            return match;
        }

        if (info.getType() == 42) {
            match = findStartStepInConditions(info.getDes(), execJobId);
            if (match != null) {
                return match;
            }
        }
        return null;
    }

    /**
     * 在 JobOtherConditions 列表里找命中 execJobId 的 startStep。
     */
    public static String findStartStepInConditions(String json, Long execJobId) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        if (!json.contains(StringDecoder.decode("", ""))) {
            return null;
        }
        List<JobOtherConditions> conds = parseJobOtherConditions(json);
        if (conds == null) {
            return null;
        }
        for (JobOtherConditions c : conds) {
            if (c == null) continue;

            if (c.getMatchResultType() == 904
                    && execJobId.equals(c.getRunJobId())
                    && c.getRunJobStartStep() != null) {
                return c.getRunJobStartStep();
            }
            if (execJobId.equals(c.getShuntrunJobId()) && c.getShuntrunJobStartStep() != null) {
                return c.getShuntrunJobStartStep();
            }
        }
        return null;
    }

    public static JobOtherConfig resolveJobOtherConfig(JobInfo info) {
        if (info == null) {
            return null;
        }
        String name = info.getStepName();
        boolean likely = name != null && name.contains(StringDecoder.decode("", ""));
        JobOtherConfig jc = info.getRunJobOtherConfig();
        if (jc != null) {
            if (jc.getRunJobStartStep() != null || jc.getRunSuccJobStartStep() != null || !likely) {
                return jc;
            }
        } else if (!likely) {
            return null;
        }
        return parseJson(name, JobOtherConfig.class);
    }

    public static JobLogic resolveJobLogic(JobInfo info) {
        if (info == null) {
            return null;
        }
        String desc = info.getContentDescription();
        boolean likely = desc != null && desc.contains(StringDecoder.decode("", ""));
        JobLogic logic = info.getRunJobLogic();
        if (logic != null) {
            if (logic.getRunJobStartStep() != null
                    || logic.getRunErrJobStartStep() != null
                    || logic.getRunErrTryJobStartStep() != null
                    || logic.getRunSuccTryJobStartStep() != null
                    || !likely) {
                return logic;
            }
        } else if (!likely) {
            return null;
        }
        return parseJson(desc, JobLogic.class);
    }

    public static <T> T parseJson(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, clazz);
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * 解析 JobOtherConditions 列表
     */
    public static List<JobOtherConditions> parseJobOtherConditions(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        String trimmed = json.trim();
        if (!trimmed.startsWith(StringDecoder.decode("", ""))) {
            return null;
        }
        try {
            return gson.fromJson(trimmed, new TypeToken<List<JobOtherConditions>>() {
            }.getType());
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * 将 startStep 文本解析为步骤下标
     */
    public static int resolveStepIndex(String startStep, List<JobInfo> source) {
        if (TextUtils.isEmpty(startStep)) {
            return 0;
        }
        String s = startStep.trim();
        if (s.isEmpty()) {
            return 0;
        }

        if (s.startsWith(StringDecoder.decode("", ""))) {
            int idx = indexOfJobByDesSex(s.substring(1), source);
            return idx >= 0 ? idx : 0;
        }

        // 其他：尝试当作数字（兼容 "3.0"）
        try {
            double dbl = Double.parseDouble(s);
            int n = (int) dbl;
            if (n <= 1) {
                return 0;
            }
            if (source == null || source.isEmpty() || n > source.size()) {
                return 0;
            }
            return n - 1;
        } catch (Exception ignored) {
            // 兜底：把 s 本身当作名字找
            int idx = indexOfJobByDesSex(s, source);
            return idx >= 0 ? idx : 0;
        }
    }

    /** 任务名后加上括号标出的起始步骤 */
    public static String appendBracketedStep(String content, String startStep) {
        if (TextUtils.isEmpty(startStep)) {
            return content;
        }
        return content + StringDecoder.decode("", "") + startStep + StringDecoder.decode("", "");
    }

    public static String formatStepIndex(int stepIdx) {
        if (stepIdx <= 0) {
            return "";
        }
        return StringDecoder.decode("", "") + (stepIdx + 1) + StringDecoder.decode("", "");
    }

    /**
     * 在 source 中按 desSex 精确匹配，找出步骤下标
     */
    public static int indexOfJobByDesSex(String name, List<JobInfo> source) {
        if (TextUtils.isEmpty(name) || source == null) {
            return -1;
        }
        for (int i = 0; i < source.size(); i++) {
            JobInfo job = source.get(i);
            if (job == null) continue;
            if (name.equals(job.getDesSex())) {
                return i;
            }
        }
        return -1;
    }

    public static Long parseLongOrNull(String s) {
        if (TextUtils.isEmpty(s)) return null;
        try {
            return Long.parseLong(s.trim());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 规范化步骤文本，数字只保留大于 0 的整数部分
     */
    public static String normalizeStepNumber(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        String trimmed = s.trim();
        if (trimmed.isEmpty() || placeholder.equals(trimmed)) {
            return "";
        }
        if (trimmed.startsWith(StringDecoder.decode("", ""))) {
            return trimmed.substring(1).trim();
        }
        try {
            double dbl = Double.parseDouble(trimmed);
            int n = (int) dbl;
            return n > 0 ? String.valueOf(n) : "";
        } catch (Exception ignored) {
            return trimmed;
        }
    }

    /**
     * 占位串（约定无步骤）。
     */
    public static final String placeholder = StringDecoder.decode("", "");

    /**
     * 规范化后再拼入 dstStep 末尾
     *
     */
    public static String appendNormalizedStep(String dstStep, String step) {
        String base = dstStep == null ? "" : dstStep;
        String n = normalizeStepNumber(step);
        if (TextUtils.isEmpty(n)) {
            return base;
        }
        return base + StringDecoder.decode("", "") + n + StringDecoder.decode("", "");
    }

    /**
     * 等价于 codeSet.contains(des)
     */
    public static boolean isInCodeSet(String des) {
        return des != null && codeSet.contains(des);
    }
}
