package com.quarerel.wxautojiafujinderen.services;

import com.quarerel.wxautojiafujinderen.model.JobInfo;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import StrHelper.StringDecoder;

/**
 * 任务注册表
 *
 * <p>
 * 统一维护当前任务和已登记任务的内存态对象。
 * </p>
 *
 * <p>
 * 提供任务的存储、查询、清理以及任务ID描述等功能。
 * </p>
 */
public class JobRegistry {

    /** 任务映射表，key为任务ID，value为JobInfo对象 */
    public static final ConcurrentHashMap<Long, JobInfo> jobs = new ConcurrentHashMap<>();

    /** 当前任务引用 */
    public static final AtomicReference<JobInfo> currentJob = new AtomicReference<>();

    /** 任务ID计数器 */
    public static final AtomicLong idCounter = new AtomicLong(0);





    /**
     * 根据ID移除任务
     *
     * @param id 任务ID，为null时直接返回
     */
    public static void removeById(Long id) {
        if (id == null) return;
        jobs.remove(id);
        JobInfo current = currentJob.get();
        if (current != null && current.getId() != null && current.getId().longValue() == id.longValue()) {
            currentJob.set(null);
        }
    }

    /**
     * 保存任务对象并设为当前任务
     *
     * @param job 任务对象，为null时仅清除当前任务
     */
    public static void saveJob(JobInfo job) {
        currentJob.set(job);
        if (job != null && job.getId() != null) {
            jobs.put(job.getId(), job);
        }
    }

    /**
     * 检查是否包含指定ID的任务
     *
     * @param id 任务ID，为null时返回true
     * @return 存在返回true，否则返回false
     */
    public static boolean containsJob(Long id) {
        if (id == null) return true;
        return jobs.containsKey(id);
    }

    /**
     * 清空所有任务并递增计数器
     */
    public static void clearAll() {
        jobs.clear();
        currentJob.set(null);
        nextId();
    }

    /**
     * 将指定任务登记到本地注册表
     *
     * @param job 待登记任务
     */
    public static void trackJob(JobInfo job) {
        saveJob(job);
    }

    /**
     * 更新本地注册表中的任务
     *
     * @param job 待更新任务
     */
    public static void updateJob(JobInfo job) {
        saveJob(job);
    }

    /**
     * 覆盖并仅保留一条任务记录
     *
     * @param job 单条任务记录，为null时清空注册表
     */
    public static void resetTo(JobInfo job) {
        jobs.clear();
        saveJob(job);
    }

    /**
     * 获取当前任务
     *
     * @return 当前任务对象
     */
    public static JobInfo getCurrentJob() {
        return currentJob.get();
    }


    /**
     * 获取下一个任务ID
     *
     * @return 自增ID
     */
    public static long nextId() {
        return idCounter.incrementAndGet();
    }

    /**
     * 获取所有任务ID的描述字符串
     *
     * @return 拼接后的任务ID描述
     */
    public static String describeKeys() {
        try {
            StringBuilder sb = new StringBuilder(StringDecoder.decode("", ""));
            boolean first = true;
            for (Long key : jobs.keySet()) {
                if (!first) sb.append(StringDecoder.decode("", ""));
                first = false;
                sb.append(key);
            }
            sb.append(StringDecoder.decode("", ""));
            return sb.toString();
        } catch (Throwable t) {
            return StringDecoder.decode("", "");
        }
    }
}
