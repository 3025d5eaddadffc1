package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * The result of a job run in the background by {@link ClientConnection#submit}.
 */
public class Task<T> {
    final FutureTask<T> future;

    Task(Callable<T> callable) {
        future = new FutureTask<>(callable);
    }

    public boolean isComplete() {
        return future.isDone();
    }

    /**
     * The job's result once it is complete, else null; a job that failed rethrows its failure.
     */
    public T getResult() {
        if (!future.isDone()) {
            return null;
        }
        try {
            return future.get();
        } catch (ExecutionException e) {
            throw new IllegalStateException(e.getCause());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }
}
