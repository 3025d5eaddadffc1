package com.quarerel.wxautojiafujinderen.util;

import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.model.JobLogic;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.RunMessage;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import v3.StringDecoder;

/**
 * 抓取数量与下标选择相关的解析工具
 */
public class CheckNumResolver {
    public static final Pattern primaryPattern = Pattern.compile(StringDecoder.decode("", ""));
    public static final Pattern secondaryPattern = Pattern.compile(StringDecoder.decode("", ""));
    public static final Pattern tertiaryPattern = Pattern.compile(StringDecoder.decode("", ""));

    /**
     * 格式化标记提取 + 值提取
     */
    public static String formatPairs(String origStr) {
        String rs = "";
        if (origStr == null || origStr.isEmpty()) {
            return rs;
        }
        Pattern p = Pattern.compile(StringDecoder.decode("", ""));
        Matcher m = p.matcher(origStr);
        while (m.find()) {
            String pref = m.group(1);
            String value = m.group(2);
            rs += cleanText(pref) + StringDecoder.decode("", "") + cleanText(value) + StringDecoder.decode("", "");
        }
        if (rs.length() > 2) {
            rs = rs.substring(0, rs.length() - 1);
        }
        return rs;
    }

    /**
     * 将文本转换为小数格式
     */
    public static String parseDecimal(String pointStr, Long jobId, Long joBeanId) {
        StringBuilder b = new StringBuilder();
        Pattern pattern = Pattern.compile(StringDecoder.decode("", ""));
        Matcher matcher = pattern.matcher(pointStr);
        String pointNum = null;
        while (matcher.find()) {
            b.append(matcher.group());
        }
        pointStr = b.toString();
        if (!TextUtils.isEmpty(pointStr)) {
            try {
                pointNum = formatDouble(Double.parseDouble(pointStr));
            } catch (Exception e) {
                e.printStackTrace();
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, joBeanId));
            }
        } else {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, joBeanId));
        }
        return pointNum;
    }

    /**
     * 按下标选择元素
     */
    public static String selectByIndex(int index, String origStr, Long jobId, Long joBeanId) {
        List<String> elements = new ArrayList<>();
        String[] split = origStr != null ? origStr.split(StringDecoder.decode("", "")) : null;
        if (split != null) {
            for (String s : split) {
                elements.add(s);
            }
        }
        if (elements.size() > 0) {
            if (index == 0) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, joBeanId));
                return elements.get(0);
            } else if (index == -1) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, joBeanId));
                return elements.get(0);
            } else if (index == -2) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, joBeanId));
                return elements.get(elements.size() - 1);
            } else if (index == -3) {
                int num1 = new Random().nextInt(elements.size());
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, joBeanId));
                return elements.get(num1);
            } else if (index < 0) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + index + StringDecoder.decode("", ""), jobId, joBeanId));
            } else if (index > elements.size()) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + index + StringDecoder.decode("", ""), jobId, joBeanId));
            } else {
                String fetch = StringDecoder.decode("", "");
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, fetch + index + StringDecoder.decode("", ""), jobId, joBeanId)
                );
                return elements.get(index - 1);
            }
        } else {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, joBeanId));
        }
        return null;
    }

    /**
     * 按上一流程抓取数量选择元素
     */
    public static String selectByFlow(JobLogic myJobLogic, String origStr, Long jobId, Long joBeanId) {
        return selectByIndex(myJobLogic != null ? myJobLogic.getFlowSuccCheckNum() : 0, origStr, jobId, joBeanId);
    }

    /**
     * 按配置获取抓取数量选择元素
     */
    public static String selectByConfig(JobOtherConfig otherConfig, String origStr, Long jobId, Long joBeanId) {
        return selectByIndex(otherConfig != null ? resolveCheckNum(otherConfig, otherConfig.getCheckNum(), jobId, joBeanId) : 0, origStr, jobId, joBeanId);
    }

    /**
     * 按下标选择数字
     */
    public static String selectNumberByIndex(int index, List<Double> nums, Long jobId, Long joBeanId) {
        if (nums != null && nums.size() > 0) {
            if (index == 0) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, joBeanId));
                return formatDouble(nums.get(0));
            } else if (index == -1) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, joBeanId));
                return formatDouble(nums.get(0));
            } else if (index == -2) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, joBeanId));
                return formatDouble(nums.get(nums.size() - 1));
            } else if (index == -3) {
                int num2 = new Random().nextInt(nums.size());
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, joBeanId));
                return formatDouble(nums.get(num2));
            } else if (index == -4) {
                // 最大值
                Double max = nums.get(0);
                for (Double num : nums) {
                    if (num > max) {
                        max = num;
                    }
                }
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, joBeanId));
                return formatDouble(max);
            } else if (index == -5) {
                // 最小值
                Double min = nums.get(0);
                for (Double num : nums) {
                    if (num < min) {
                        min = num;
                    }
                }
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, joBeanId));
                return formatDouble(min);
            } else if (index < 0) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + index + StringDecoder.decode("", ""), jobId, joBeanId));
            } else if (index > nums.size()) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + index + StringDecoder.decode("", ""), jobId, joBeanId));
            } else {
                String fetch = StringDecoder.decode("", "");
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, fetch + index + StringDecoder.decode("", ""), jobId, joBeanId)
                );
                return formatDouble(nums.get(index - 1));
            }
        } else {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, joBeanId));
        }
        return null;
    }

    /**
     * 按上一流程抓取数量选择数字
     */
    public static String selectNumberByFlow(JobLogic myJobLogic, List<Double> nums, Long jobId, Long joBeanId) {
        return selectNumberByIndex(myJobLogic != null ? myJobLogic.getFlowSuccCheckNum() : 0, nums, jobId, joBeanId);
    }

    /**
     * 按配置获取抓取数量选择数字
     */
    public static String selectNumberByConfig(JobOtherConfig otherConfig, List<Double> nums, Long jobId, Long joBeanId) {
        return selectNumberByIndex(otherConfig != null ? resolveCheckNum(otherConfig, otherConfig.getCheckNum(), jobId, joBeanId) : 0, nums, jobId, joBeanId);
    }

    /**
     * 解析数字列表
     */
    public static List<Double> parseNumberList(String raw, Long jobId, Long joBeanId) {
        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + raw + StringDecoder.decode("", ""), jobId, joBeanId));
        List<Double> nums = parseDoubles(raw);
        if (nums.size() == 0) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, joBeanId));
        } else {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + nums.size() + StringDecoder.decode("", "") + nums.toString(), jobId, joBeanId));
        }
        return nums;
    }

    /**
     * 解析检查编号
     */
    public static int resolveCheckNum(JobOtherConfig otherConfig, int checkNum, Long jobId, Long joBeanId) {
        if (otherConfig == null) {
            return checkNum;
        }
        int cnum2 = checkNum;
        if (otherConfig.getCheckNumContentType() == 2) {
            String variableName = otherConfig.getCheckNumVariableName();
            JobVariables jobVVariable = RunJobVariableUtil.getJobVariable(variableName);
            // 取变量时默认值为0
            cnum2 = 0;
            if (jobVVariable != null) {
                String vContent = jobVVariable.getVcontent() == null ? "" : jobVVariable.getVcontent();
                if (!TextUtils.isEmpty(vContent)) {
                    try {
                        cnum2 = Integer.parseInt(vContent);
                    } catch (Exception e) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""
                        ) + variableName + StringDecoder.decode("", ""), jobId, joBeanId));
                    }
                }
            } else {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + variableName + StringDecoder.decode("", ""), jobId, joBeanId));
            }
        }
        return cnum2;
    }

    /**
     * 提取标记和值
     */
    public static String extractValues(String origStr, Long jobId, Long joBeanId) {
        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + origStr + StringDecoder.decode("", ""), jobId, joBeanId));
        String refordStr = formatPairs(origStr);
        String[] parts = !TextUtils.isEmpty(refordStr) ? refordStr.split(StringDecoder.decode("", "")) : null;
        int valueCount = parts != null ? parts.length : 0;
        if (valueCount == 0) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), jobId, joBeanId));
            return null;
        }
        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + valueCount + StringDecoder.decode("", "") + refordStr, jobId, joBeanId)
        );
        return refordStr;
    }

    /**
     * 清洗文本
     */
    public static String cleanText(String target) {
        if (target != null && target.contains(StringDecoder.decode("", "")) && (target = target.replaceAll(StringDecoder.decode("", ""), "")).endsWith(StringDecoder.decode("", ""))) {
            target = target.substring(0, target.length() - 1);
        }
        return target;
    }

    /**
     * 解析数字列表
     */
    public static List<Double> parseDoubles(String str) {
        List<Double> nums = new ArrayList<>();
        if (str != null && str.trim().length() != 0) {
            String pattern = StringDecoder.decode("", "");
            Pattern p = Pattern.compile(pattern);
            Matcher m = p.matcher(str);
            while (m.find()) {
                String tNum = m.group();
                if (!TextUtils.isEmpty(tNum)) {
                    try {
                        nums.add(Double.valueOf(Double.parseDouble(tNum)));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return nums;
    }

    /**
     * 按下标0选择元素
     */
    public static String selectFirst(String origStr, Long jobId, Long joBeanId) {
        return selectByIndex(0, origStr, jobId, joBeanId);
    }

    /**
     * 将小数格式化为去掉末尾零的字符串
     */
    public static String formatDouble(Double origDouble) {
        if (origDouble == null) return null;
        BigDecimal bd = new BigDecimal(origDouble.toString());
        bd = bd.stripTrailingZeros();
        return bd.toPlainString();
    }


}
