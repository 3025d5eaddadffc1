package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs jobs on a background thread and hands back their tasks.
 */
public class ClientConnection {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static <T> AsyncResult<T> submit(Callable<T> callable) {
        AsyncResult<T> task = new AsyncResult<>(callable);
        EXECUTOR.execute(task.future);
        return task;
    }
}
