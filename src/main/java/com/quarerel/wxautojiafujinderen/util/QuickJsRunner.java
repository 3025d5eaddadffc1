package com.quarerel.wxautojiafujinderen.util;

import com.quickjs.QuickJS;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

public class QuickJsRunner {
    public QuickJS quickJs;
    public volatile boolean closed = false;
    public static volatile QuickJsRunner instance;

    /**
     * 单个线程执行器，这是唯一的执行线程，所有 JS 引擎操作都在此线程执行。
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, Strings.StringDecoder.decode("", ""));
            scriptThread = t;
            return t;
        }
    });

    /**
     * 获取 QuickJsRunner 单例实例。
     *
     * @return QuickJsRunner 实例
     */
    public static QuickJsRunner getInstance() {
        if (instance == null) {
            synchronized (QuickJsRunner.class) {
                if (instance == null) {
                    instance = new QuickJsRunner();
                }
            }
        }
        return instance;
    }

    /**
     * 重置实例。销毁旧的引擎，清理资源。
     * 警告：重置后，旧的 QuickJsRunner 对象将无法再被使用。
     */
    public static void resetInstance() {
        QuickJsRunner oldInstance;
        synchronized (QuickJsRunner.class) {
            oldInstance = instance;
            instance = new QuickJsRunner();
        }
        if (oldInstance != null) {
            oldInstance.destroy();
        }
    }

    public volatile Thread scriptThread;

    /**
     * 停止脚本执行器并释放引擎和线程的引用。
     */
    public final void destroy() {
        closed = true;
        try {
            executor.shutdownNow();
        } catch (Throwable t) {
            Logger.logError(Strings.StringDecoder.decode("", "") + t.getMessage());
        }
        quickJs = null;
        scriptThread = null;
        Logger.logInfo(Strings.StringDecoder.decode("", ""));
    }

    /**
     * 判断当前线程是否为脚本执行器的线程。
     *
     * @return 如果在脚本线程中返回 true，否则返回 false
     */
    public boolean isScriptThread() {
        return Thread.currentThread() == scriptThread;
    }

    public final void ensureEngine() {
        if (closed) {
            throw new IllegalStateException(Strings.StringDecoder.decode("", ""));
        }
        QuickJS engine = quickJs;
        if (engine == null || engine.isReleased()) {
            quickJs = QuickJS.createRuntime();
            Logger.logInfo(Strings.StringDecoder.decode("", ""));
        }
    }

    /**
     * 在脚本线程执行一段逻辑（阻塞等待完成）
     */
    public void runOnScriptThread(final Runnable runnable) {
        if (closed) {
            Logger.logInfo(Strings.StringDecoder.decode("", ""));
            return;
        }
        if (isScriptThread()) {
            runnable.run();
            return;
        }
        awaitFuture(executor.submit(new Runnable() {
            @Override
            public void run() {
                if (closed) {
                    Logger.logInfo(Strings.StringDecoder.decode("", ""));
                    return;
                }
                ensureEngine();
                runnable.run();
            }
        }));
    }

    /**
     * 获取引擎实例（必须在脚本线程内调用）
     */
    public QuickJS getEngine() {
        if (!isScriptThread()) {
            throw new IllegalStateException(Strings.StringDecoder.decode("", ""));
        }
        ensureEngine();
        return quickJs;
    }

    /**
     * 异步关闭引擎：清理当前引擎，后续可重新创建。
     */
    public void closeAsync() {
        closed = true;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (quickJs != null && !quickJs.isReleased()) {
                        quickJs.close();
                    }
                } catch (Throwable t) {
                    Logger.logError(Strings.StringDecoder.decode("", "") + t.getMessage());
                } finally {
                    quickJs = null;
                    closed = false;
                }
            }
        });
    }

    public final void awaitFuture(Future<?> future) {
        try {
            future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();

            Logger.logError(Strings.StringDecoder.decode("", "") + e.getMessage());
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();

            Logger.logError(Strings.StringDecoder.decode("", "") + (cause == null ? e.getMessage() : cause.getMessage()));
        }
    }
}
