package tasks;

import result.PendingResult;

/**
 * Completes result once, as app.task.TaskCompletionSource does its task.
 */
public final class TaskSource {
    public final PendingResult result = new PendingResult();
}
