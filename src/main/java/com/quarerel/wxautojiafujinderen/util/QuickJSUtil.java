package com.quarerel.wxautojiafujinderen.util;

import android.os.Handler;
import android.os.Looper;

import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.model.JsParamBean;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.services.RunJobService;

import com.quickjs.JSArray;
import com.quickjs.JSContext;
import com.quickjs.JSObject;
import com.quickjs.JavaCallback;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import org.greenrobot.eventbus.EventBus;
import StrHelper.StringDecoder;

/**
 * 一段 JS 脚本的运行宿主：在 QuickJsRunner 的脚本线程上执行，脚本发起的界面/网络请求
 * 以 uuid 标识，结果经 countDown(类型, 数据) 交回脚本
 */
public class QuickJSUtil {

    /** 交给脚本的输入（变量内容、识别出的文字）及脚本可调用的宿主函数在脚本中的名字 */
    public static final String INPUT = "input";
    public static final String FN_REQUEST = "sendJsRequest";
    public static final String FN_TIP = "showTipDialog";
    public static final String FN_CHOICE = "showChoiceDialog";

    public final String uuid = UUID.randomUUID().toString();
    public final Map<Integer, Map<String, Object>> responses = new ConcurrentHashMap<>();
    public volatile CountDownLatch latch;
    public volatile boolean initialized;
    public volatile boolean cleaned;
    /** 最近一次执行的错误信息，成功时为 null */
    public volatile String error;
    /** 脚本所属的任务与步骤（日志及网络请求用） */
    public Long jobId;
    public Long infoId;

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

    /** 执行一段脚本，返回其最后一个表达式的值；出错或没有值时返回 null（出错时 error 为错误信息） */
    public String runjs(String code) {
        return runjs(code, null);
    }

    /** 执行一段脚本，input 作为全局变量 input 交给脚本 */
    public String runjs(final String code, final String input) {
        if (!initialized) {
            initJs();
        }
        error = null;
        final String[] result = new String[1];
        QuickJsRunner.getInstance().runOnScriptThread(new Runnable() {
            @Override
            public void run() {
                JSContext context = QuickJsRunner.getInstance().getEngine().createContext();
                try {
                    bindHost(context);
                    if (input != null) {
                        context.set(INPUT, input);
                    }
                    Object value = context.executeScript(code, uuid);
                    result[0] = value == null ? null : String.valueOf(value);
                } catch (Throwable t) {
                    error = String.valueOf(t.getMessage());
                    Logger.logError(uuid + StringDecoder.decode("", "") + error);
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + error, jobId, infoId));
                } finally {
                    context.close();
                }
            }
        });
        return result[0];
    }

    /**
     * 脚本可调用的宿主函数：网络请求（结果经 287 回应）、提示弹窗（确认经 292 回应）、
     * 选择弹窗（所选经 294 回应）；脚本线程等待回应后把结果交回脚本
     */
    public final void bindHost(JSContext context) {
        context.registerJavaMethod(new JavaCallback() {
            @Override
            public Object invoke(JSObject receiver, JSArray args) {
                final JsParamBean bean = GsonUtil.fromJson(args.getString(0), JsParamBean.class);
                if (bean == null) {
                    return null;
                }
                Map<String, Object> response = request(287, new Runnable() {
                    @Override
                    public void run() {
                        new HttpSendUtil(jobId, infoId).sendJsRequestWithUuid(uuid, bean);
                    }
                });
                return response == null ? null : GsonUtil.toJson(response);
            }
        }, FN_REQUEST);
        context.registerJavaMethod(new JavaCallback() {
            @Override
            public Object invoke(JSObject receiver, JSArray args) {
                final String message = args.getString(0);
                return request(292, new Runnable() {
                    @Override
                    public void run() {
                        runOnMain(() -> DialogUtil.showScriptTipDialog(uuid, message, MyApplication.getInstance(), true, jobId, infoId));
                    }
                }) != null;
            }
        }, FN_TIP);
        context.registerJavaMethod(new JavaCallback() {
            @Override
            public Object invoke(JSObject receiver, JSArray args) {
                final String message = args.getString(0);
                final String positive = args.getString(1);
                final String negative = args.getString(2);
                Map<String, Object> response = request(294, new Runnable() {
                    @Override
                    public void run() {
                        runOnMain(() -> DialogUtil.showScriptChoiceDialog(uuid, message, positive, negative, MyApplication.getInstance(), true, jobId, infoId));
                    }
                });
                return response == null || response.isEmpty() ? null : String.valueOf(response.values().iterator().next());
            }
        }, FN_CHOICE);
    }

    public static void runOnMain(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** 发出请求 send 并等待类型为 type 的回应，直到回应到达或脚本被清理（clean）；失败时为 null */
    public final Map<String, Object> request(int type, Runnable send) {
        CountDownLatch l = new CountDownLatch(1);
        latch = l;
        responses.remove(type);
        if (cleaned) {
            return null;
        }
        send.run();
        try {
            l.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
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
        this.jobId = jobId;
        this.infoId = infoId;
        String result = runjs(jscode, vcontent);
        if (save && result != null) {
            JobVariables variable = RunJobVariableUtil.getJobVariable(bindKey);
            if (variable != null) {
                variable.setVcontent(result);
            }
        }
        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + result, jobId, infoId));
        clean();
    }

    /** 用脚本处理一段识别出的文字；脚本无结果时保留原文 */
    public void startRunOCRPreJs(String jscode, String label, Long taskId, Long jobId, ResultCallback2 callback) {
        this.jobId = jobId;
        String result = runjs(jscode, label);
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
