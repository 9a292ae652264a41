package callbacks;

/**
 * What a ListenerQueue holds for a pending result.
 */
public interface QueuedListener {
}
