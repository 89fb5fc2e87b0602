package lib.frame.core.util.callback;

/** The answer of a background job, on the main thread: its result, or what it threw. */
public interface TaskCallback {
    void onSuccess(Object result);

    void onFailed(Throwable e);
}
