package lib.frame.core.util.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import lib.frame.core.util.callback.TaskCallback;

/**
 * Runs jobs off the main thread, one after another in the order given, and hands each result (or
 * what it threw) to its callback on the main thread. The worker thread ends when idle.
 */
public class AsyncTaskRunner {
    private final ThreadPoolExecutor executor =
            new ThreadPoolExecutor(0, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void execute(Callable<?> task, TaskCallback callback) {
        executor.execute(() -> {
            try {
                Object result = task.call();
                handler.post(() -> callback.onSuccess(result));
            } catch (Throwable e) {
                handler.post(() -> callback.onFailed(e));
            }
        });
    }
}
