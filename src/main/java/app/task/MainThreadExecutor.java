package app.task;

import android.os.Looper;

import java.util.concurrent.Executor;

import looper.LooperHandler;

/**
 * An executor that executes on the UI thread.
 */
public final class MainThreadExecutor implements Executor {
    public final LooperHandler handler = new LooperHandler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable runnable) {
        // Queued on the main looper instead of running on the caller's thread.
        handler.post(runnable);
    }
}
