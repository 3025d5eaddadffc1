package com.quarerel.wxautojiafujinderen.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobMore;
import com.quarerel.wxautojiafujinderen.model.RunTime;
import com.quarerel.wxautojiafujinderen.services.YourBroadcastReceiver;

import app.db.DbManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 调度器：支持多时间点、Android S+ 精确闹钟兼容
 */
public class AlarmScheduler {
    public DbManager jobStore;
    public Map<Character, Integer> dayCodes = new HashMap<>(); // 星期字符到 Calendar.DAY_OF_WEEK 的映射


    public static boolean scheduleExactAlarm(AlarmManager alarmManager, int type, long triggerAtMillis, PendingIntent pendingIntent) {
        return scheduleAlarm(alarmManager, type, triggerAtMillis, pendingIntent) == 1;
    }
    public static boolean tryScheduleAlarm(AlarmManager alarmManager, int type, long triggerAtMillis, PendingIntent pendingIntent) {
        return scheduleAlarm(alarmManager, type, triggerAtMillis, pendingIntent) != -1;
    }

    /**
     * 将精确定时的注册逻辑收口在一处，并对异常进行安全处理：
     * 返回值：0=fallback(set)，1=精确（setExact），-1=失败（异常或 null）
     */
    public static int scheduleAlarm(AlarmManager alarmManager, int type, long triggerAtMillis, PendingIntent pendingIntent) {
        if (alarmManager == null || pendingIntent == null) {
            Logger.logInfo(StrHelper.StringDecoder.decode("", ""));
            return -1;
        }

        try {
            if (Build.VERSION.SDK_INT >= 31 && !alarmManager.canScheduleExactAlarms()) {
                // 未被授予精确闹钟能力（Android 12+）
                Logger.logError(StrHelper.StringDecoder.decode("", ""));
                alarmManager.set(type, triggerAtMillis, pendingIntent);
                return 0;
            }
            // 精确注册（可能返回前抛出异常）
            alarmManager.setExact(type, triggerAtMillis, pendingIntent);
            return 1;
        } catch (SecurityException se) {
            // 记录日志并退回到非精确 set（尽量不中断流程）
            Logger.logError(StrHelper.StringDecoder.decode("", "") + se.getMessage() + StrHelper.StringDecoder.decode("", ""));
            try {
                alarmManager.set(type, triggerAtMillis, pendingIntent);
                return 0;
            } catch (Throwable t) {
                return -1;
            }
        } catch (Throwable t) {
            // 捕获任何未预期的异常，避免 App 崩溃
            Logger.logError(StrHelper.StringDecoder.decode("", "") + t.getMessage());
            return -1;
        }
    }




    public final long randomBetween(long a, long b) {
        if (b <= a) return a;
        return a + (long)(Math.random() * (b - a));
    }

    /**
     * 将日期设置为指定的时、分、秒，毫秒清零
     */
    public final Calendar atTime(Calendar day, int[] time) {
        Calendar c = (Calendar) day.clone();
        c.set(Calendar.HOUR_OF_DAY, time[0]);
        c.set(Calendar.MINUTE, time[1]);
        c.set(Calendar.SECOND, time[2]);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /**
     * 计算指定日期的触发时间；没有有效的触发时间时返回 null。
     */
    public final Long nextTriggerTime(Calendar day, RunTime runTime, long nowMillis) {
        int[] minTimes = parseTime(runTime.getMinTime());
        int[] maxTimes = runTime.getMaxTime()!=null?parseTime(runTime.getMaxTime()):null;
        if(StrHelper.StringDecoder.decode("", "").equals(runTime.getTimeType())){
            //单点时间
            Calendar todayAt_t = atTime(day, minTimes);
            long trigger = todayAt_t.getTimeInMillis();
            return trigger > nowMillis ? trigger : null;
        }else if(StrHelper.StringDecoder.decode("", "").equals(runTime.getTimeType()) && maxTimes != null){
            //时间段内随机选取一个时间点
            boolean crossMidnight = isOvernight(minTimes, maxTimes);
            Calendar todayStart = atTime(day, minTimes);
            Calendar todayEnd;
            if (!crossMidnight ) {
                todayEnd = atTime(day, maxTimes);
            } else {
                // like 23:00 -> 02:00 -> end spans next day
                todayEnd = atTime((Calendar) day.clone(), maxTimes);
                todayEnd.add(Calendar.DAY_OF_YEAR, 1);
            }
            long start = todayStart.getTimeInMillis();
            long end = todayEnd.getTimeInMillis();
            //已过开始时间时，当天不再安排
            if (nowMillis >= start) return null;
            long candidate = randomBetween(start, end);
            return candidate > nowMillis ? candidate : null;
        }
        return null;
    }

    /** 返回按时间排序的下一次触发时间（未来的触发时间列表） */
    public List<Long> computeTriggerTimes(List<RunTime> runTimeList) {
        dayCodes.put('一', Calendar.MONDAY);
        dayCodes.put('二', Calendar.TUESDAY);
        dayCodes.put('三', Calendar.WEDNESDAY);
        dayCodes.put('四', Calendar.THURSDAY);
        dayCodes.put('五', Calendar.FRIDAY);
        dayCodes.put('六', Calendar.SATURDAY);
        dayCodes.put('日', Calendar.SUNDAY);
        List<Long> results = new ArrayList<>();
        long now = System.currentTimeMillis();
        if (runTimeList == null || runTimeList.isEmpty()) {
            return results;
        }
        DateFormat sdf = new SimpleDateFormat(StrHelper.StringDecoder.decode("", "")); // 定义日期格式化对象，用于格式化日志输出
        for (RunTime runTime : runTimeList) {
            if (runTime==null||!runTime.isOpen()) {
                continue; // 如果运行时间无效或未启用，则跳过处理
            }
            Set<Integer> dayCodes = parseDays(runTime.getDays());
            for (int delta = 0; delta <= 7; delta++) {
                // 遍历未来7天的每一天
                Calendar day = Calendar.getInstance();
                day.add(Calendar.DAY_OF_YEAR, delta);

                // 如果当前天的星期数不在目标调度日期列表中，则跳过
                if (!dayCodes.contains(day.get(Calendar.DAY_OF_WEEK))) continue;


                //计算当天可用的时间点
                Long t = nextTriggerTime(day, runTime, now);
                if (t == null) continue; // 如果目标时间点为空，跳过
                Date targetDate = new Date(t); // 将触发时间转换为日期对象
                String formattedDate = sdf.format(targetDate); // 格式化日期
                Logger.logInfo(StrHelper.StringDecoder.decode("", "") + formattedDate); // 输出日志
                long currentTime = System.currentTimeMillis(); // 获取当前时间

                // 只保留晚于当前时间的触发时间
                if (t > currentTime) {
                    results.add(t);
                }
            }
        }

        // 去重并排序
        Set<Long> set = new HashSet<>(results);
        List<Long> out = new ArrayList<>(set);
        Collections.sort(out);
        return out;
    }

    /**
     * 为开启了自动启动的任务安排闹钟
     * @throws Exception
     */
    public void scheduleAutoStartJobs() throws Exception {
        if (jobStore == null) {
            jobStore = new DbManager(); // 如果 jobStore 为空，则创建一个新的实例
        }
        List<Job> jobList = jobStore.listJobs();// 从数据库中读取作业列表
        if(jobList==null){
            return;
        }
        for(Job job:jobList){
            String targetPackage =job.getTargetPackage();
            JobMore jobMore =targetPackage!=null? JsonUtils.fromJson(targetPackage, JobMore.class):null;
            if(jobMore !=null && jobMore.isOpenTime() && jobMore.isAutoStartTime()){
                scheduleJob(job);
            }
        }
    }


    /** 注册或重新注册 job 的闹钟 */
    public void scheduleJobs(long jId) throws Exception {
        if (jobStore == null) {
            jobStore = new DbManager(); // 如果 jobStore 为空，则创建一个新的实例
        }
        if(jId==0) {
            List<Job> jobList = jobStore.listJobs();// 从数据库中读取所有作业列表
            if (jobList != null) {
                for (Job job : jobList) {
                    scheduleJob(job);// 对每个作业安排闹钟
                }
            }
        }else{
            Job job =jobStore.loadJob(jId);
            scheduleJob(job);
        }
    }
    /**
     * 为一项工作安排一个具体的闹钟
     * 该方法负责计算作业的触发时间，并为这些时间点设置闹钟
     * 设置前会先移除该作业已有的闹钟；作业的时间配置未开启时直接返回
     */
    public void scheduleJob(Job job) throws Exception {
        Long jobId = job.getId(); // 获取作业ID
        String targetPackage =job.getTargetPackage();// 获取作业描述信息
        JobMore targetBean =targetPackage!=null? JsonUtils.fromJson(targetPackage,JobMore.class):null;
        List<RunTime> runTimeList =null;
        if(targetBean!=null){
            runTimeList = targetBean.getRunTimes();
            if(!targetBean.isOpenTime()){//时间未开启时不处理
                return;
            }
        }
        List<Long> triggers = computeTriggerTimes(runTimeList);
        if(MyApplication.getInstance().getJobService().checkServiceEnabled==null){
            MyApplication.getInstance().getJobService().checkServiceEnabled = (AlarmManager) MyApplication.getInstance().getAppContext().
                    getSystemService(StrHelper.StringDecoder.decode("", ""));
        }
        if(MyApplication.getInstance().getJobService().checkAllPermissions==null){
            MyApplication.getInstance().getJobService().checkAllPermissions = new ConcurrentHashMap<>();// 作业计划和 PendingIntent 的映射表
        }
        // 为作业设置触发闹钟
        AlarmManager alarmManager = MyApplication.getInstance().getJobService().checkServiceEnabled;
        // 先取消这个作业之前的所有预设闹钟
        String prefix = StrHelper.StringDecoder.decode("", ""); // 预设闹钟的前缀
        Map<String, PendingIntent> map = MyApplication.getInstance().getJobService().checkAllPermissions;
        List<String> toRemove = new ArrayList<>();
        for(Map.Entry<String, PendingIntent> entry : map.entrySet()){
            String k = entry.getKey();
            if(k.startsWith(prefix) && k.endsWith(StrHelper.StringDecoder.decode("", "") + jobId)){
                PendingIntent oldPi = entry.getValue();
                if(oldPi!=null) alarmManager.cancel(oldPi);
                toRemove.add(k);
            }
        }
        for(String k:toRemove) map.remove(k);
        // 注册新的预设闹钟（只注册最近的两个触发时间）
        for (int i = 0; i < triggers.size(); i++) {
            if (i >= 2) { // 限制注册的触发时间数量
                Logger.logInfo(StrHelper.StringDecoder.decode("", ""));
                break;
            }
            long trigger = triggers.get(i); // 获取当前触发时间
            Intent alarmIntent = new Intent(MyApplication.getInstance().getAppContext(), YourBroadcastReceiver.class);
            alarmIntent.putExtra(StrHelper.StringDecoder.decode("", ""), 2);
            alarmIntent.putExtra(StrHelper.StringDecoder.decode("", ""), trigger);
            alarmIntent.putExtra(StrHelper.StringDecoder.decode("", ""),jobId);
            int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    ? PendingIntent.FLAG_IMMUTABLE
                    : PendingIntent.FLAG_UPDATE_CURRENT;
            // 使用时间戳 + 任务 ID 的哈希作为 requestCode，避免冲突
            String key = prefix + trigger + StrHelper.StringDecoder.decode("", "") + jobId;
            int requestCode = key.hashCode();
            PendingIntent pi = PendingIntent.getBroadcast(MyApplication.getInstance().getAppContext(),
                    requestCode,
                    alarmIntent,
                    flags);
            scheduleExactAlarm(MyApplication.getInstance().getJobService().checkServiceEnabled,AlarmManager.RTC_WAKEUP, trigger, pi);
            // 记录 key->pi 用于后续更新/取消
            MyApplication.getInstance().getJobService().checkAllPermissions.put(prefix + trigger + StrHelper.StringDecoder.decode("", "") + jobId, pi);
            SimpleDateFormat sdf = new SimpleDateFormat(StrHelper.StringDecoder.decode("", ""));
            Date targetDate = new Date(trigger); // 将目标时间戳转换为日期对象
            String formattedDate = sdf.format(targetDate); // 格式化日期
            Logger.logInfo(StrHelper.StringDecoder.decode("", "") + trigger);
        }
    }
    public final boolean isOvernight(int[] startTime, int[] endTime) {
        // 将开始和结束时间转换为秒数进行比较
        int startInSeconds = startTime[0] * 3600 + startTime[1] * 60 + startTime[2];
        int endInSeconds = endTime[0] * 3600 + endTime[1] * 60 + endTime[2];

        // 如果结束时间在开始时间之前，则认为是跨天
        return endInSeconds < startInSeconds;
    }
    /** 解析时间字符串为 {时, 分, 秒}，秒可省略 */
    public final int[] parseTime(String timeStr) {
        String[] parts = timeStr.split(StrHelper.StringDecoder.decode("", ""));
        int h = Integer.parseInt(parts[0]);
        int m = Integer.parseInt(parts[1]);
        int s = (parts.length > 2) ? Integer.parseInt(parts[2]) : 0;
        return new int[]{h, m, s};
    }

    /** 解析 days 字符串（每个字符一个 dayCode），返回集合 */
    public final Set<Integer> parseDays(String s) {
        Set<Integer> set = new HashSet<>();
        if (s == null) return set;
        for (char c : s.toCharArray()) {
            Integer v = dayCodes.get(c);
            if (v != null) set.add(v);
        }
        return set;
    }
}
