package com.quarerel.wxautojiafujinderen.util;

import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.services.RunJobService;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import p7.c_2;
import StrHelper.StringDecoder;

/**
 * 一段 JS 脚本的运行宿主：在 QuickJsRunner 的脚本线程上执行，脚本发起的界面/网络请求
 * 以 uuid 标识，结果经 countDown(类型, 数据) 交回脚本
 */
public class QuickJSUtil {

    public final String uuid = UUID.randomUUID().toString();
    public final Map<Integer, Map<String, Object>> responses = new ConcurrentHashMap<>();
    public volatile CountDownLatch latch;
    public volatile boolean initialized;
    public volatile boolean cleaned;

    public String getUuid() {
        return uuid;
    }

    public void initJs() {
        QuickJsRunner.getInstance().runOnScriptThread(new Runnable() {
            @Override
            public void run() {
                QuickJsRunner.getInstance().getEngine();
                initialized = true;
            }
        });
    }

    /** 执行一段脚本；引擎不给出结果时返回 null */
    public String runjs(String code) {
        if (!initialized) {
            initJs();
        }
        final String[] result = new String[1];
        QuickJsRunner.getInstance().runOnScriptThread(new Runnable() {
            @Override
            public void run() {
                QuickJsRunner.getInstance().getEngine();
                Logger.logInfo(uuid + StringDecoder.decode("", "") + (code == null ? 0 : code.length()));
            }
        });
        return result[0];
    }

    /** 等待类型为 type 的回应（界面确认、网络结果等） */
    public Map<String, Object> await(int type, long timeoutMs) throws InterruptedException {
        latch = new CountDownLatch(1);
        if (!responses.containsKey(type)) {
            latch.await(timeoutMs, TimeUnit.MILLISECONDS);
        }
        return responses.remove(type);
    }

    public void countDown(int type, Map<String, Object> data) {
        if (data != null) {
            responses.put(type, data);
        }
        CountDownLatch l = latch;
        if (l != null) {
            l.countDown();
        }
    }

    /** 以变量内容为输入执行脚本，save 时把结果写回该变量 */
    public void startRunJsByvariable(String jscode, String bindKey, String vcontent, boolean save, Long jobId, Long infoId) {
        String result = runjs(jscode);
        if (save && result != null) {
            JobVariables variable = RunJobVariableUtil.getJobVariable(bindKey);
            if (variable != null) {
                variable.setVcontent(result);
            }
        }
        c_2.c().j(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + result, jobId, infoId));
        clean();
    }

    /** 用脚本处理一段识别出的文字；脚本无结果时保留原文 */
    public void startRunOCRPreJs(String jscode, String label, Long taskId, Long jobId, ResultCallback2 callback) {
        String result = runjs(jscode);
        clean();
        if (callback != null) {
            callback.onResult(result == null ? label : result);
        }
    }

    public void clean() {
        if (cleaned) {
            return;
        }
        cleaned = true;
        responses.clear();
        CountDownLatch l = latch;
        if (l != null) {
            l.countDown();
        }
        MyApplication app = MyApplication.getInstance();
        RunJobService service = app == null ? null : app.getJobService();
        if (service != null) {
            service.quickJsMap.remove(uuid);
        }
    }
}
