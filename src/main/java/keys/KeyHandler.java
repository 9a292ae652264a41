package keys;

/**
 * The role app.listener.KeyCallbackWrapper takes on; it asks for no members.
 */
public interface KeyHandler {
}
