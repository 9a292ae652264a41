/*
 * Single-method callback taking an exception; CompletionDispatcher implements it to fail its held
 * task.
 */
package app.task;

public interface FailureListener {

    void onFailure(Exception exception);
}
