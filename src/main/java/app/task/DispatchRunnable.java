package app.task;

/**
 * Cancels the task of the dispatcher held by a {@link ListenerWrapper}.
 */
public final class DispatchRunnable implements Runnable {
    public final ListenerWrapper owner;

    public DispatchRunnable(ListenerWrapper owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        synchronized (owner.lock) {
            Object listener = owner.listener;
            // Only mode 0 wrappers create this runnable, and their listener is always a
            // CompletionDispatcher, so the cast holds.
            if (listener != null) {
                ((CompletionDispatcher) listener).task.cancel();
            }
        }
    }
}
