/*
 * Owns one Task and completes it with a failure. The first call wins: done is set under the task's
 * lock, so later calls return silently. A null exception throws NullPointerException before
 * anything changes.
 */
package app.task;

public final class TaskCompletionSource {
    public final Task task = new Task();

    public final void setException(Exception exception) {
        Task task = this.task;
        if (exception == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (task.lock) {
            if (task.done) {
                return;
            }
            task.done = true;
            task.exception = exception;
        }
        // Listeners are notified outside the lock.
        task.listeners.drain(task);
    }
}
