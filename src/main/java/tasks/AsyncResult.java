package tasks;

import java.util.concurrent.Callable;

/**
 * The task that {@link ClientConnection#submit} hands back.
 */
public class AsyncResult<T> extends Task<T> {
    AsyncResult(Callable<T> callable) {
        super(callable);
    }
}
