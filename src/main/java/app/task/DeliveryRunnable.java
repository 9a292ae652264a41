/*
 * Runs on an executor once a task finishes. Listener variants read the wrapper's listener under
 * its lock. Continuation variants map the finished task with dispatcher.function and settle
 * dispatcher.task from the outcome.
 */
package app.task;

import java.util.concurrent.CompletionException;

/**
 * Delivers a task's outcome, picked by variant: 22 and 23 run a continuation
 * (CompletionDispatcher, Task); 24, 25 and 26 hand a ListenerWrapper's listener the task, its
 * exception or its result (ListenerWrapper, Task).
 */
public final class DeliveryRunnable implements Runnable {
    public final int variant;
    public final Object owner;
    public final Object task;

    public DeliveryRunnable(int variant, Object owner, Object task) {
        this.variant = variant;
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        Task task = (Task) this.task;
        // Variants 24 to 26 go to a listener; any lower variant is handled as a continuation.
        if (variant >= 24) {
            ListenerWrapper wrapper = (ListenerWrapper) owner;
            synchronized (wrapper.lock) {
                // A wrapper whose listener is null delivers nothing.
                if (wrapper.listener == null) {
                    return;
                }
                if (variant == 24) {
                    ((SuccessListener) wrapper.listener).onSuccess(task);
                } else if (variant == 25) {
                    ((FailureListener) wrapper.listener).onFailure(task.getException());
                } else {
                    ((CompleteListener) wrapper.listener).onComplete(task.getResult());
                }
            }
            return;
        }
        CompletionDispatcher dispatcher = (CompletionDispatcher) owner;
        // A canceled source cancels the continuation's task without calling the mapper.
        if (task.canceled) {
            dispatcher.task.cancel();
            return;
        }
        Object mapped;
        try {
            mapped = dispatcher.function.map(task);
        } catch (CompletionException e) {
            // The mapper read the result of a failed task: its own exception is passed on.
            dispatcher.task.setException((Exception) e.getCause());
            return;
        } catch (Exception e) {
            // Any other exception from the mapper fails the continuation's task as it is.
            dispatcher.task.setException(e);
            return;
        }
        if (variant == 22) {
            // Variant 22 takes the mapped value as the result, null allowed; variant 23 needs a
            // non-null Task.
            dispatcher.task.setResult(mapped);
        } else if (mapped == null) {
            dispatcher.task.setException(new NullPointerException("Continuation returned null"));
        } else {
            // The continuation's task takes the outcome of the task it mapped to.
            Task next = (Task) mapped;
            // dispatcher is registered three times on the background executor, once as its
            // FailureListener, so each outcome of next reaches it.
            next.addListener(new ListenerWrapper(TaskExecutors.BACKGROUND_EXECUTOR, dispatcher, 0));
            next.addListener(new ListenerWrapper(TaskExecutors.BACKGROUND_EXECUTOR, (FailureListener) dispatcher));
            next.addListener(new ListenerWrapper(TaskExecutors.BACKGROUND_EXECUTOR, dispatcher));
        }
    }
}
