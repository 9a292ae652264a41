/*
 * Bridges one task's outcome into another task. As a TaskListener, it passes the finished task to
 * the executor inside a DeliveryRunnable whose code depends on mode, so delivery runs on the
 * executor's thread. As a completion and failure listener, it forwards the result or the exception
 * into the held task.
 */
package app.task;

import java.util.concurrent.Executor;

/**
 * Listener that dispatches the completion of a {@link Task} to the task continuation.
 */
public final class CompletionDispatcher implements TaskListener, CompleteListener, FailureListener {

    public final Executor executor;
    public final ResultMapper function;
    public final Task task;
    public final int mode;

    public CompletionDispatcher(Executor executor, ResultMapper function, Task task, int i) {
        mode = i;
        this.executor = executor;
        this.function = function;
        this.task = task;
    }

    @Override
    public final void onResult(final Task task) {
        switch (mode) {
            case 0:
                executor.execute(new DeliveryRunnable(22, this, task));
                break;
            default:
                executor.execute(new DeliveryRunnable(23, this, task));
                break;
        }
    }

    @Override
    public final void onComplete(Object result) {
        task.setResult(result);
    }

    @Override
    public final void onFailure(Exception exception) {
        task.setException(exception);
    }
}
