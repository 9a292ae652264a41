/*
 * Records one outcome under lock and passes itself to its listener queue once done. complete
 * stores the value and failure only on the first call, then flushes. flushIfComplete does nothing
 * before completion. isSuccessful needs both done and a null exception.
 */
package result;

import app.task.ListenerQueue;

import payloads.Payload;

/**
 * The result of an update request: completed once, then handed to every queued listener.
 */
public final class PendingResult implements Payload {
    public final Object lock = new Object();
    public final ListenerQueue listenerQueue = new ListenerQueue(1);
    public boolean done;
    public Object result;
    public Exception exception;

    public final void complete(Object value, Exception failure) {
        // First completion wins.
        synchronized (lock) {
            if (done) {
                return;
            }
            done = true;
            result = value;
            exception = failure;
        }
        flushIfComplete();
    }

    /**
     * Hands the result to the listeners queued so far, once it is complete.
     */
    public final void flushIfComplete() {
        synchronized (lock) {
            if (!done) {
                return;
            }
        }
        // Draining happens after the lock is released, so listeners run without holding it; done
        // never goes back to false, so the check above stays valid.
        listenerQueue.drainWith(this);
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            return done && exception == null;
        }
    }

    @Override
    public final Object getResult() {
        synchronized (lock) {
            return result;
        }
    }
}
