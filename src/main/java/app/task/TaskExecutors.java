/*
 * Shared executors: MAIN_EXECUTOR posts runnables to the main looper, and BACKGROUND_EXECUTOR is
 * one BackgroundExecutor created with 2.
 */
package app.task;

import executors.BackgroundExecutor;

/**
 * Executors for tasks.
 */
public abstract class TaskExecutors {
    public static final MainThreadExecutor MAIN_EXECUTOR = new MainThreadExecutor();
    public static final BackgroundExecutor BACKGROUND_EXECUTOR = new BackgroundExecutor(2);
}
