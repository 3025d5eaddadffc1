package com.quarerel.wxautojiafujinderen.services;

import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.util.DurationUtils;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.ResultCallback3;
import com.quarerel.wxautojiafujinderen.util.RunJobVariableUtil;

import org.greenrobot.eventbus.EventBus;
import permission2.CommandSender;
import StrHelper.StringDecoder;

/**
 * 任务滚动步骤执行器
 *
 * <p>
 * 负责执行基于 JobInfo 的滚动流程：
 * <ol>
 *   <li>解析滚动距离与持续时间</li>
 *   <li>调用 CommandSender 发起滚动命令</li>
 *   <li>在完成回调中透传结果码，供上层继续后续流程</li>
 * </ol>
 * </p>
 */
public class JobStepRunner {

    /**
     * 滚动完成回调接口
     *
     * <p>当滚动流程完成时，通过此接口通知调用方执行结果。</p>
     */
    public interface CompleteCallback {
        /**
         * 滚动完成回调方法
         *
         * @param resultCode 结果码：1=无法执行, 2=内容为空，其余由执行器返回
         */
        void onComplete(int resultCode);
    }

    /** 当前执行的任务信息 */
    public final JobInfo job;
    /** 滚动完成回调 */
    public final CompleteCallback callback;

    /**
     * 构造函数
     *
     * @param job 要执行的任务信息
     * @param callback 滚动完成回调
     */
    public JobStepRunner(JobInfo job, CompleteCallback callback) {
        this.job = job;
        this.callback = callback;
    }

    /**
     * 执行滚动步骤
     *
     * <p>
     * 滚动逻辑处理流程：
     * <ol>
     *   <li>解析运行配置，提取内容类型与变量信息</li>
     *   <li>解析滚动距离，校验有效性</li>
     *   <li>检查执行器是否可用（仅 Type 7 支持滚动）</li>
     *   <li>解析持续时间，调用 CommandSender 执行滚动</li>
     * </ol>
     */
    public void run() {
        Long oldId = job != null ? job.getJobId() : null;
        Long id = job != null ? job.getId() : null;

        String stepName = job.getStepName();
        JobOtherConfig other = job.getRunJobOtherConfig();
        if (other == null && stepName != null) {
            other = GsonUtil.fromJson(stepName, JobOtherConfig.class);
        }

        String rawContent = null;
        if (other != null && other.getFormContentType() == 2) {
            JobVariables var = RunJobVariableUtil.getJobVariable(other.getFormVariableName());
            rawContent = var != null ? var.getVcontent() : null;
        } else {
            rawContent = job.getDes();
        }
        if (TextUtils.isEmpty(rawContent)) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), oldId, id));
            callback.onComplete(2);
            return;
        }

        int scrollPx;
        try {
            scrollPx = Integer.parseInt(rawContent.trim());
        } catch (NumberFormatException ex) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG,
                    StringDecoder.decode("", "") + rawContent + StringDecoder.decode("", ""), oldId, id));
            callback.onComplete(1);
            return;
        }

        MyApplication app = MyApplication.getInstance();
        if (app.getRunJobType() != 7) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), oldId, id));
            callback.onComplete(1);
            return;
        }

        CommandSender holder = app.getCommandSender();
        if (holder == null) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), oldId, id));
            callback.onComplete(1);
            return;
        }

        Long duration = DurationUtils.resolveJobInfoDuration(job);
        String direction = scrollPx > 0 ? StringDecoder.decode("", "")
                : StringDecoder.decode("", "");
        EventBus.getDefault().post(new RunMessage(RunMessage.LOG,
                StringDecoder.decode("", "") + direction
                        + StringDecoder.decode("", "") + Math.abs(scrollPx)
                        + StringDecoder.decode("", "") + (duration != null ? duration : 0L)
                        + StringDecoder.decode("", ""),
                oldId, id));

        holder.sendScroll(scrollPx, duration, new ResultCallback3() {
            @Override
            public void onResult(int resultCode) {
                callback.onComplete(resultCode);
            }
        }, true, null, null, id);
    }
}
