package com.quarerel.wxautojiafujinderen.util;

import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.model.RunMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import strhelper.StringDecoder;

/**
 * 范围匹配工具类
 */
public class RangeMatchUtils {

    /**
     * 检查文本是否在指定的范围内
     * 
     * @param range 范围模板，方括号内为数值范围
     * @param text  要检查的文本
     * @return 如果在范围内返回true，否则返回false
     */
    public static boolean matchesRange(String range, String text, Long id, Long jobInfoId) {
        // 直接将整个范围作为一个正则表达式模板
        
        // 找到所有方括号中的范围表达式
        List<double[]> ranges = new ArrayList<>();
        StringBuilder regex = new StringBuilder();
        boolean hasRangeExpression = false;
        
        // 处理范围表达式，构建正则表达式
        int i = 0;
        while (i < range.length()) {
            int rangeStart = range.indexOf('[', i);
            if (rangeStart < 0) {
                // 没有更多的范围表达式，将剩余部分按字面量处理
                regex.append(Pattern.quote(range.substring(i)));
                break;
            }
            
            // 处理范围前的普通文本
            regex.append(Pattern.quote(range.substring(i, rangeStart)));
            
            // 找到范围结束位置
            int rangeEnd = range.indexOf(']', rangeStart);
            if (rangeEnd < 0) {
                // 没有找到右括号，将剩余部分按字面量处理
                regex.append(Pattern.quote(range.substring(rangeStart)));
                break;
            }
            
            // 提取范围内容
            String rangeContent = range.substring(rangeStart + 1, rangeEnd);
            String[] parts = rangeContent.split(StringDecoder.decode("", ""));
            
            // 验证范围有效性
            if (parts.length == 2 && isNumber(parts[0].trim()) && isNumber(parts[1].trim())) {
                try {
                    double min = Double.parseDouble(parts[0].trim());
                    double max = Double.parseDouble(parts[1].trim());
                    
                    // 确保最小值小于最大值
                    if (min > max) {
                        double temp = min;
                        min = max;
                        max = temp;
                    }
                    
                    // 保存范围值
                    ranges.add(new double[]{min, max});
                    
                    // 添加对应捕获组的正则表达式
                    regex.append(StringDecoder.decode("", ""));
                    hasRangeExpression = true;
                } catch (NumberFormatException e) {
                    // 范围中的值无法解析为数字，按字面量处理
                    regex.append(Pattern.quote(range.substring(rangeStart, rangeEnd + 1)));
                }
            } else {
                // 无效的范围格式，按字面量处理
                regex.append(Pattern.quote(range.substring(rangeStart, rangeEnd + 1)));
            }
            
            // 继续处理下一部分
            i = rangeEnd + 1;
        }

        if(!hasRangeExpression){
            return inRange(range,text, id, jobInfoId);
        }
        
        // 使用构建的正则表达式进行匹配
        Pattern pattern = Pattern.compile(regex.toString());
        Matcher matcher = pattern.matcher(text);
        
        if( matcher.matches()){
            try {
                for (int j = 0; j < ranges.size(); j++) {
                    double value = Double.parseDouble(matcher.group(j + 1));
                    double min = ranges.get(j)[0];
                    double max = ranges.get(j)[1];

                    if (value < min || value > max) {
                        return false;
                    }

                }
            } catch (Exception e) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    public static boolean inRange(String range,String text,Long id, Long jobInfoId){
        boolean matches = false;
        if (isNumber(text)) {
            double time = 0;
            try {
                time = Double.parseDouble(text);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            String[] ss = range.replace(StringDecoder.decode("", ""), "")
                    .replace(StringDecoder.decode("", ""), "")
                    .split(StringDecoder.decode("", ""));
            if (ss.length == 2 && isNumber(ss[0]) && isNumber(ss[1])) {
                try {
                    double min = Double.parseDouble(ss[0]);
                    double max = Double.parseDouble(ss[1]);
                    if (time >= min && time <= max) {
                        matches = true;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else {
                EventBus.getDefault().post(
                    new RunMessage(
                        RunMessage.LOG,
                        StringDecoder.decode("", "") + range + StringDecoder.decode("", ""),
                        id,
                        jobInfoId));
            }
        }
        return matches;
    }

    /**
     * 检查字符串格式是否有效
     * 
     * @param rangeStr 要检查的字符串
     * @return 如果格式有效返回true，否则返回false
     */
    public static boolean isValidFormat(String rangeStr) {
        if (TextUtils.isEmpty(rangeStr)) {
            return false;
        }

        return rangeStr.matches(StringDecoder.decode("", ""));
    }

    /**
     * 检查字符串是否是有效的数字
     * 
     * @param str 要检查的字符串
     * @return 如果是有效的数字返回true，否则返回false
     */
    public static boolean isNumber(String str) {
        if (str == null) {
            return false;
        }
        Pattern pattern = Pattern.compile(StringDecoder.decode("", ""));
        return pattern.matcher(str).matches();
    }
}
