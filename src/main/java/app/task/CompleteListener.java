/*
 * The listener a ListenerWrapper holds for variant 26 deliveries.
 */
package app.task;

public interface CompleteListener {

    /**
     * Receives the result of a task done without failure or cancel.
     */
    void onComplete(Object result);
}
