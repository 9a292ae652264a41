/*
 * A single method that takes a broadcast's context and intent to act on.
 */
package callback;

import android.content.Context;
import android.content.Intent;

/**
 * Handles the broadcasts app.core.DispatchReceiver passes on for kinds it has no case for.
 */
public interface IntentCallback {
    void handle(Context context, Intent intent);
}
