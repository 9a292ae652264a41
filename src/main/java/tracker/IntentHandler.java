/*
 * Single-method callback, so a method reference such as list::add can serve.
 */
package tracker;

import android.content.Intent;

/**
 * Handles the broadcasts app.core.DispatchReceiver passes on (kind 1).
 */
public interface IntentHandler {
    void handle(Intent intent);
}
