/*
 * A static pass-through to Context.startForegroundService, which exists only from API level 26.
 */
package service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public abstract class ForegroundServiceHelper {
    public static ComponentName startForegroundService(Context context, Intent intent) {
        return context.startForegroundService(intent);
    }
}
