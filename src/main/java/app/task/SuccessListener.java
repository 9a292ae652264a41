/*
 * Single-method callback that is handed a Task; mode 1 of ListenerWrapper delivers to it.
 */
package app.task;

public interface SuccessListener{

    void onSuccess(Task task);
}
