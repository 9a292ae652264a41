/*
 * Extends the marker QueuedListener with one method taking a finished Payload.
 */
package callbacks;

import payloads.Payload;

public interface PendingListener extends QueuedListener {

    /**
     * Receives the completed result that the queue is drained with.
     */
    void handle(Payload payload);
}
