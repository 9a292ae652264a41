/*
 * Adapts one listener to TaskListener. The mode, set by which constructor was used, decides when a
 * finished task is passed on. Every delivery is posted to the executor rather than run inline, so
 * the listener runs on that executor's thread.
 */
package app.task;

import java.util.concurrent.Executor;

import executors.BackgroundExecutor;

/**
 * Wraps a task listener and executes when a task completes.
 *
 */
public final class ListenerWrapper implements TaskListener {
    public final Executor executor;
    public final Object lock = new Object();
    public final Object listener;
    /**
     * 0 forwards cancellation, 1 success, 2 failure and 3 completion; the value is fixed by the
     * constructor.
     */
    public final int mode;

    /**
     * The three-argument form gives mode 3, which takes the default branch of onResult and so
     * forwards only completed tasks.
     */
    public ListenerWrapper(BackgroundExecutor executor, CompletionDispatcher listener, int unused) {
        this.mode = 3;
        this.executor = executor;
        this.listener = listener;
    }
    public ListenerWrapper(Executor executor, SuccessListener listener) {
        this.mode = 1;
        this.executor = executor;
        this.listener = listener;
    }

    public ListenerWrapper(Executor executor, FailureListener listener) {
        this.mode = 2;
        this.executor = executor;
        this.listener = listener;
    }

    public ListenerWrapper(BackgroundExecutor executor, CompletionDispatcher listener) {
        this.mode = 0;
        this.executor = executor;
        this.listener = listener;
    }

    /**
     * Posts a delivery whenever a listener is held, without checking the task's state.
     */
    private final void notifySuccess(final Task task) {
        synchronized (lock) {
            if (listener == null) {return;}
        }
        executor.execute(new DeliveryRunnable(24, this, task));
    }
    private final void notifyFailure(final Task task) {
        // Posts only while the task is neither complete nor canceled.
        if (!task.isComplete() && !task.canceled) {
            synchronized (lock) {
                if (listener == null) {return;}
            }
            executor.execute(new DeliveryRunnable(25, this, task));
        }
    }
    private final void notifyComplete(final Task task) {
        Object object;
        // Posts only once the task reports complete; an incomplete task is dropped, not retried.
        if (task.isComplete()) {
            synchronized (lock) {
                object = listener;
                if (object == null) {return;}
            }
            executor.execute(new DeliveryRunnable(26, this, task));
        }
    }

    @Override
    public final void onResult(final Task task) {
        switch (mode) {
            case 0:
                // Mode 0 acts only on a canceled task, posting a DispatchRunnable that cancels the
                // task held by the wrapped CompletionDispatcher.
                if (task.canceled) {
                    synchronized (lock) {
                        if (listener == null) {
                            return;
                        }
                    }
                    executor.execute(new DispatchRunnable(this));
                } return;
            case 1:
                notifySuccess(task);
                return;
            case 2:
                notifyFailure(task);
                return;
            default:
                notifyComplete(task);
        }
    }
}
