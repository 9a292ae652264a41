/*
 * Callback with one method, so a lambda can receive update results.
 */
package updates;

public interface UpdateListener {

    /**
     * Receives the result of a successful update request.
     */
    void onSuccess(Object result);
}
