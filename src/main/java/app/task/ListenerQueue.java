package app.task;

import java.util.ArrayDeque;

import callbacks.PendingListener;
import callbacks.QueuedListener;

import payloads.Payload;

/**
 * A synchronized queue for task listeners.
 *
 */
public final class ListenerQueue {
    public final Object lock;
    /**
     * Ensures only one thread polls at a time and blocks reentrant drains from inside a listener.
     */
    public boolean dispatching;

    public ArrayDeque listeners;

    public ListenerQueue(int i) {
        // Both branches create a fresh lock; the argument has no effect.
        if (i != 1) {lock = new Object();}
        else {lock = new Object();}
    }

    /**
     * Adds a pending listener to the queue.
     *
     * {@code listener} is enqueued until {@link #drainWith(Payload)} is called.
     */
    public final void addPendingListener(PendingListener listener) {
        synchronized (lock) {
            // Created lazily, so a drain before any add returns at once.
            if (listeners == null) {
                listeners = new ArrayDeque();
            }
            listeners.add(listener);
        }
    }

    /**
     * Adds a listener to the queue.
     */
    public final void addListener(TaskListener listener) {
        synchronized (lock) {
            if (listeners == null) {
                listeners = new ArrayDeque();
            }
            listeners.add(listener);
        }
    }

    /**
     * Drains the queue and notifies all listeners of {@code argument}.
     */
    public final void drainWith(Payload argument) {
        synchronized (lock) {
            // A concurrent or nested caller returns early; the active drainer keeps polling and
            // picks up listeners added meanwhile.
            if (listeners == null || dispatching) {
                return;
            }
            dispatching = true;
        }

        QueuedListener listener;
        while (true) {
            synchronized (lock) {
                // Poll under the lock but invoke outside it, so a listener may enqueue more
                // without deadlocking.
                listener = (QueuedListener) listeners.poll();
                if (listener == null) {
                    // Cleared in the same lock hold that saw the queue empty, so the next drain
                    // can start.
                    dispatching = false;
                    return;
                }
            }
            ((PendingListener) listener).handle(argument);
        }
    }

    /**
     * Drains the queue and notifies all listeners of {@code task}.
     */
    public final void drain(Task task) {
        synchronized (lock) {
            if (listeners == null || dispatching) {
                return;
            }
            dispatching = true;
        }

        TaskListener listener;
        while (true) {
            synchronized (lock) {
                listener = (TaskListener) listeners.poll();
                if (listener == null) {
                    dispatching = false;
                    return;
                }
            }
            // Called without the lock; the listener may add to this queue.
            listener.onResult(task);
        }
    }
}
