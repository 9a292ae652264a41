/*
 * execute ignores variant and runs each runnable synchronously on the caller's thread, so its
 * exceptions reach the caller.
 */
package executors;

import java.util.concurrent.Executor;

/**
 * The tasks' own executor. Variant 2, the only one used, runs the work at once on the thread
 * that completes a task: it only hands results, failures and cancels on to a continuation.
 */
public final class BackgroundExecutor implements Executor {
    public final int variant;

    public BackgroundExecutor(int variant) {
        this.variant = variant;
    }

    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
