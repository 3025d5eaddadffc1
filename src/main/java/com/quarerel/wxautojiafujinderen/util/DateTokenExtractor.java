package com.quarerel.wxautojiafujinderen.util;

import com.quarerel.wxautojiafujinderen.model.JobLogic;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.model.RunMessage;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import decoder.StringDecoder;
import org.greenrobot.eventbus.EventBus;

public class DateTokenExtractor {

    /**
     * 输入：提取所有匹配信息
     * @param s
     * @param result
     */
    public static void extractAll(String s,List<String> result){
        Logger.logInfo(StringDecoder.decode("", "")+s);
        if(result == null){
            result = new ArrayList<String>();
        }

        extractTokens(s,result);
    }

    /**
     * 输入所有匹配列表和下标，返回相应结果,失败或者收集不到东西返回null
     * @param checkNum
     * @param result
     * @return
     */
    public static String selectByIndex(int checkNum, List<String> result, Long isUserPost, Long isChatGroup){
        if(result != null && result.size()>0){
            if(checkNum == 0){
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG,
                        StringDecoder.decode("", ""),
                        isUserPost,isChatGroup));
                return result.get(0);
            }else if(checkNum == -1){
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG,
                        StringDecoder.decode("", ""), isUserPost, isChatGroup));
                return result.get(0);
            }else if(checkNum == -2){
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG,
                        StringDecoder.decode("", ""), isUserPost,
                        isChatGroup));
                return result.get(result.size()-1);
            }else if(checkNum == -3){
                int i = new Random().nextInt(result.size());
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG,
                        StringDecoder.decode("", ""),
                        isUserPost,isChatGroup));
                return result.get(i);
            }else if(checkNum<0){
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG,
                        StringDecoder.decode("", "") + checkNum
                        +StringDecoder.decode("", ""), isUserPost, isChatGroup));
                return null;
            }else{
                if(checkNum > result.size()){
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG,
                            StringDecoder.decode("", "") + checkNum
                            +StringDecoder.decode("", ""),
                            isUserPost,isChatGroup));
                    return null;
                }else{
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG,
                            StringDecoder.decode("", "") + checkNum
                            +StringDecoder.decode("", ""), isUserPost,isChatGroup));
                    return result.get(checkNum - 1);
                }
            }
        }else{
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG,
                    StringDecoder.decode("", ""), isUserPost,isChatGroup));
            return null;
        }

    }

    /**
     * 根据配置的全局配置下标，抽动文本
     * @param jobLogic
     * @param result
     * @return
     */
    public static String selectByFlowCheck(JobLogic jobLogic,List<String> result, Long isUserPost, Long isChatGroup){
        int checkNum = 0;
        if(jobLogic != null){
            checkNum = jobLogic.getFlowSuccCheckNum();
        }
        return selectByIndex(checkNum, result, isUserPost, isChatGroup);
    }

    /**
     * 根据配置的规则下标，抽动文本
     * @param jobOtherConfig
     * @param result
     * @return
     */
    public static String selectByConfigCheck(JobOtherConfig jobOtherConfig,List<String> result, Long isUserPost, Long isChatGroup){
        int checkNum = 0;
        if(jobOtherConfig != null){
            checkNum = ValueParseUtil.resolveCheckNum(jobOtherConfig, jobOtherConfig.getCheckNum(), isUserPost, isChatGroup);
        }
        return selectByIndex(checkNum, result, isUserPost, isChatGroup);
    }

    /**
     * 递归提取所有正常日期
     * @param s
     * @param result
     * @return
     */
    public static String extractTokens(String s,List<String> result){
        Pattern p = Pattern.compile(StringDecoder.decode("", ""));
        Pattern p1 = Pattern.compile(StringDecoder.decode("", ""));
        Pattern p2 = Pattern.compile(StringDecoder.decode("", ""));
        Pattern p3 = Pattern.compile(StringDecoder.decode("", ""));
        Pattern p4 = Pattern.compile(StringDecoder.decode("", ""));
        Pattern p5 = Pattern.compile(StringDecoder.decode("", ""));
        Pattern p6 = Pattern.compile(StringDecoder.decode("", ""));
        Pattern p7 = Pattern.compile(StringDecoder.decode("", ""));
        Pattern p8 = Pattern.compile(StringDecoder.decode("", ""));
        Pattern p9 = Pattern.compile(StringDecoder.decode("", ""));
        Pattern p10 = Pattern.compile(StringDecoder.decode("", ""));
        Pattern p11 = Pattern.compile(StringDecoder.decode("", ""));
        Pattern p12 = Pattern.compile(StringDecoder.decode("", ""));
        Pattern p13 = Pattern.compile(StringDecoder.decode("", ""));
        Pattern p14 = Pattern.compile(StringDecoder.decode("", ""));
        Pattern p15 = Pattern.compile(StringDecoder.decode("", ""));
        Pattern p16 = Pattern.compile(StringDecoder.decode("", ""));
        Pattern p17 = Pattern.compile(StringDecoder.decode("", ""));
        Pattern p18 = Pattern.compile(StringDecoder.decode("", ""));
        Pattern p19 = Pattern.compile(StringDecoder.decode("", ""));

        DateFormat s0 = new SimpleDateFormat(StringDecoder.decode("", ""));
        // 当前时间
        String[] today_splits = s0.format(new Date()).split(" ")[0].split(StringDecoder.decode("", ""));
        String nowYear = today_splits[0];
        String nowMonth = today_splits[1];
        String nowDay = today_splits[2];

        // 匹配起始位置 -> "匹配文本 + 分隔符 + 转换结果"
        Map<String,String> m = new HashMap<String,String>();

        Matcher mr19 = p19.matcher(s);
        if(mr19.find()){
            String group = mr19.group(0);
            int start = mr19.start();
            String formatGroup = group.replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .replace(StringDecoder.decode("", ""), "");
            m.put(start+"", group+StringDecoder.decode("", "")+formatGroup);
        }

        Matcher mr18 = p18.matcher(s);
        if(mr18.find()){
            String group = mr18.group(0);
            int start = mr18.start();
            String formatGroup = group.replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .replace(StringDecoder.decode("", ""), "");
            m.put(start+"", group+StringDecoder.decode("", "")+formatGroup+StringDecoder.decode("", ""));
        }

        Matcher mr17 = p17.matcher(s);
        if(mr17.find()){
            String group = mr17.group(0);
            int start = mr17.start();
            String formatGroup = group.replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .replace(StringDecoder.decode("", ""), "");
            m.put(start+"", group+StringDecoder.decode("", "")+formatGroup);
        }

        Matcher mr16 = p16.matcher(s);
        if(mr16.find()){
            String group = mr16.group(0);
            int start = mr16.start();
            m.put(start+"", group+StringDecoder.decode("", "")+group+StringDecoder.decode("", ""));
        }

        Matcher mr15 = p15.matcher(s);
        if(mr15.find()){
            String group = mr15.group(0);
            int start = mr15.start();
            m.put(start+"", group+StringDecoder.decode("", "")+group);
        }

        Matcher mr14 = p14.matcher(s);
        if(mr14.find()){
            String group = mr14.group(0);
            int start = mr14.start();
            DateFormat s1 = new SimpleDateFormat(StringDecoder.decode("", ""));
            Date d = null;
            try {
                d = s1.parse(nowYear + StringDecoder.decode("", "") + group + StringDecoder.decode("", ""));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if(d != null){
                String format = s0.format(d);
                m.put(start+"", group+StringDecoder.decode("", "")+format);
            }else{
                Logger.logInfo(StringDecoder.decode("", ""));
            }
        }

        Matcher mr13 = p13.matcher(s);
        if(mr13.find()){
            String group = mr13.group(0);
            int start = mr13.start();
            DateFormat s1 = new SimpleDateFormat(StringDecoder.decode("", ""));
            Date d = null;
            try {
                d = s1.parse(nowYear + StringDecoder.decode("", "") + group);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if(d != null){
                String format = s0.format(d);
                m.put(start+"", group+StringDecoder.decode("", "")+format);
            }else{
                Logger.logInfo(StringDecoder.decode("", ""));
            }
        }

        Matcher mr12 = p12.matcher(s);
        if(mr12.find()){
            String group = mr12.group(0);
            int start = mr12.start();
            DateFormat s1 = new SimpleDateFormat(StringDecoder.decode("", ""));
            Date d = null;
            try {
                d = s1.parse(nowYear + StringDecoder.decode("", "") + group + StringDecoder.decode("", ""));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if(d != null){
                String format = s0.format(d);
                m.put(start+"", group+StringDecoder.decode("", "")+format);
            }else{
                Logger.logInfo(StringDecoder.decode("", ""));
            }
        }

        Matcher mr11 = p11.matcher(s);
        if(mr11.find()){
            String group = mr11.group(0);
            int start = mr11.start();
            DateFormat s1 = new SimpleDateFormat(StringDecoder.decode("", ""));
            Date d = null;
            try {
                d = s1.parse(nowYear + StringDecoder.decode("", "") + group);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if(d != null){
                String format = s0.format(d);
                m.put(start+"", group+StringDecoder.decode("", "")+format);
            }else{
                Logger.logInfo(StringDecoder.decode("", ""));
            }
        }

        Matcher mr10 = p10.matcher(s);
        if(mr10.find()){
            String group = mr10.group(0);
            int start = mr10.start();
            DateFormat s1 = new SimpleDateFormat(StringDecoder.decode("", ""));
            Date d = null;
            try {
                d = s1.parse(group + StringDecoder.decode("", ""));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if(d != null){
                String format = s0.format(d);
                m.put(start+"", group+StringDecoder.decode("", "")+format);
            }else{
                Logger.logInfo(StringDecoder.decode("", ""));
            }
        }

        Matcher mr9 = p9.matcher(s);
        if(mr9.find()){
            String group = mr9.group(0);
            int start = mr9.start();
            DateFormat s1 = new SimpleDateFormat(StringDecoder.decode("", ""));
            Date d = null;
            try {
                d = s1.parse(group);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if(d != null){
                String format = s0.format(d);
                m.put(start+"", group+StringDecoder.decode("", "")+format);
            }else{
                Logger.logInfo(StringDecoder.decode("", ""));
            }
        }

        Matcher mr8 = p8.matcher(s);
        if(mr8.find()){
            String group = mr8.group(0);
            int start = mr8.start();
            DateFormat s1 = new SimpleDateFormat(StringDecoder.decode("", ""));
            Date d = null;
            try {
                d = s1.parse(group + StringDecoder.decode("", ""));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if(d != null){
                String format = s0.format(d);
                m.put(start+"", group+StringDecoder.decode("", "")+format);
            }else{
                Logger.logInfo(StringDecoder.decode("", ""));
            }
        }

        Matcher mr7 = p7.matcher(s);
        if(mr7.find()){
            String group = mr7.group(0);
            int start = mr7.start();
            DateFormat s1 = new SimpleDateFormat(StringDecoder.decode("", ""));
            Date d = null;
            try {
                d = s1.parse(group);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if(d != null){
                String format = s0.format(d);
                m.put(start+"", group+StringDecoder.decode("", "")+format);
            }else{
                Logger.logInfo(StringDecoder.decode("", ""));
            }
        }

        Matcher mr6 = p6.matcher(s);
        if(mr6.find()){
            String group = mr6.group(0);
            int start = mr6.start();
            DateFormat s1 = new SimpleDateFormat(StringDecoder.decode("", ""));
            Date d = null;
            try {
                d = s1.parse(nowYear + StringDecoder.decode("", "") + group + StringDecoder.decode("", ""));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if(d != null){
                String format = s0.format(d);
                m.put(start+"", group+StringDecoder.decode("", "")+format);
            }else{
                Logger.logInfo(StringDecoder.decode("", ""));
            }
        }

        Matcher mr5 = p5.matcher(s);
        if(mr5.find()){
            String group = mr5.group(0);
            int start = mr5.start();
            DateFormat s1 = new SimpleDateFormat(StringDecoder.decode("", ""));
            Date d = null;
            try {
                d = s1.parse(nowYear + StringDecoder.decode("", "") + group);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if(d != null){
                String format = s0.format(d);
                m.put(start+"", group+StringDecoder.decode("", "")+format);
            }else{
                Logger.logInfo(StringDecoder.decode("", ""));
            }
        }

        Matcher mr4 = p4.matcher(s);
        if(mr4.find()){
            String group = mr4.group(0);
            int start = mr4.start();
            DateFormat s1 = new SimpleDateFormat(StringDecoder.decode("", ""));
            Date d = null;
            try {
                d = s1.parse(nowYear + StringDecoder.decode("", "") + group
                        + StringDecoder.decode("", ""));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if(d != null){
                String format = s0.format(d);
                m.put(start+"", group+StringDecoder.decode("", "")+format);
            }else{
                Logger.logInfo(StringDecoder.decode("", ""));
            }
        }

        Matcher mr3 = p3.matcher(s);
        if(mr3.find()){
            String group = mr3.group(0);
            int start = mr3.start();
            DateFormat s1 = new SimpleDateFormat(StringDecoder.decode("", ""));
            Date d = null;
            try {
                d = s1.parse(group + StringDecoder.decode("", "") + nowDay
                        + StringDecoder.decode("", ""));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if(d != null){
                String format = s0.format(d);
                m.put(start+"", group+StringDecoder.decode("", "")+format);
            }else{
                Logger.logInfo(StringDecoder.decode("", ""));
            }
        }

        Matcher mr2 = p2.matcher(s);
        if(mr2.find()){
            String group = mr2.group(0);
            int start = mr2.start();
            DateFormat s1 = new SimpleDateFormat(StringDecoder.decode("", ""));
            Date d = null;
            try {
                d = s1.parse(group + StringDecoder.decode("", ""));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if(d != null){
                String format = s0.format(d);
                m.put(start+"", group+StringDecoder.decode("", "")+format);
            }else{
                Logger.logInfo(StringDecoder.decode("", ""));
            }
        }

        Matcher mr1 = p1.matcher(s);
        if(mr1.find()){
            String group = mr1.group(0);
            int start = mr1.start();
            DateFormat s1 = new SimpleDateFormat(StringDecoder.decode("", ""));
            Date d = null;
            try {
                d = s1.parse(group + StringDecoder.decode("", ""));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if(d != null){
                String format = s0.format(d);
                m.put(start+"", group+StringDecoder.decode("", "")+format);
            }else{
                Logger.logInfo(StringDecoder.decode("", ""));
            }
        }

        Matcher mr = p.matcher(s);
        if(mr.find()){
            String group = mr.group(0);
            int start = mr.start();
            m.put(start+"", group+StringDecoder.decode("", "")+group);
        }

        // 取出坐标最小的
        int min_key = -1;
        for(Map.Entry<String, String> entry : m.entrySet()) {
            String key = entry.getKey();
            int i_key = Integer.parseInt(key);
            if(min_key == -1){
                min_key = i_key;
            }else{
                if(i_key < min_key){
                    min_key = i_key;
                }
            }
        }
        if(min_key != -1){
            String f_t = m.get(min_key+"").split(StringDecoder.decode("", ""))[0];
            String f_v = m.get(min_key+"").split(StringDecoder.decode("", ""))[1];

            String newS = s.replaceFirst(f_t, "");
            Logger.logInfo(StringDecoder.decode("", "") + newS);
            if(f_v != null && f_v.length()>0){
                result.add(f_v);
            }else{
                result.add(f_t);
            }
            extractTokens(newS,result);
        }
        return null;
    }

}
