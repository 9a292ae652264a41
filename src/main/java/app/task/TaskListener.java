/*
 * The callback through which a task's listener queue receives the finished task.
 */
package app.task;

public interface TaskListener {

    /**
     * Receives the task once it is done.
     */
    void onResult(Task task);
}
