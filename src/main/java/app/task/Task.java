/*
 * Holds one outcome under lock and runs queued listeners once that outcome arrives. setResult,
 * setException and cancel all go through complete, so the first one sets done and every later call
 * is ignored.
 */
package app.task;

import java.util.concurrent.CompletionException;

/**
 * The outcome of work that completes once: a result, an exception or a cancel.
 */
public final class Task {
    public final Object lock = new Object();
    public final ListenerQueue listeners = new ListenerQueue(0);
    public boolean done;
    public boolean canceled;
    public Exception exception;
    public Object result;

    /**
     * True only when the task is done without failure or cancel.
     */
    public final boolean isComplete() {
        synchronized (lock) {
            return done && !canceled && exception == null;
        }
    }

    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    /**
     * A failed task throws its exception, wrapped, instead of giving a result.
     */
    public final Object getResult() {
        synchronized (lock) {
            if (exception != null) {
                throw new CompletionException(exception);
            }
            return result;
        }
    }

    public final void setResult(Object value) {
        complete(value, null, false);
    }

    public final void setException(Exception failure) {
        complete(null, failure, false);
    }

    public final void cancel() {
        complete(null, null, true);
    }

    /**
     * Queues a listener; one added after completion runs at once.
     */
    public final void addListener(TaskListener listener) {
        // The listener is queued before done is checked, so a completion that races with this call
        // still drains it.
        listeners.addListener(listener);
        synchronized (lock) {
            if (!done) {
                return;
            }
        }
        listeners.drain(this);
    }

    private void complete(Object value, Exception failure, boolean cancel) {
        // First completion wins, as in TaskCompletionSource.
        synchronized (lock) {
            // setException after setResult is ignored, so the task keeps its result and has no
            // exception.
            if (done) {
                return;
            }
            done = true;
            result = value;
            exception = failure;
            canceled = cancel;
        }
        // The queue drains after the lock is released, so listeners never run while the lock is
        // held.
        listeners.drain(this);
    }
}
