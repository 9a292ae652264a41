/*
 * Single-method callback mapping a Task to any result object; CompletionDispatcher holds one.
 */
package app.task;

public interface ResultMapper {

    Object map(Task task);
}
