/*
 * Reacts to a completed payload: on success it reads the result right away and runs the listener's
 * onSuccess with it on the given executor.
 */
package tasks;

import callbacks.PendingListener;

import java.util.concurrent.Executor;

import payloads.Payload;

import updates.UpdateListener;

/**
 * Hands a successful result to the listener on the executor, like app.task.ListenerWrapper.
 */
public final class CompletionListener implements PendingListener {
    public final Executor executor;
    public final UpdateListener listener;

    public CompletionListener(Executor executor, UpdateListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void handle(Payload payload) {
        // A failed result, such as the unavailable one, reaches no listener.
        if (payload.isSuccessful()) {
            // Reading the result before posting means the task carries a fixed value instead of
            // reading the payload later.
            final Object value = payload.getResult();
            executor.execute(() -> listener.onSuccess(value));
        }
    }
}
