/*
 * Each source creates its own PendingResult, and the final field never points to another.
 */
package tasks;

import result.PendingResult;

/**
 * The source of an update request's result, in the role of app.task.TaskCompletionSource:
 * the request completes result once.
 */
public final class TaskSource {
    public final PendingResult result = new PendingResult();
}
