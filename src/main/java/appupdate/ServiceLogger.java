/*
 * Logs formatted info lines under one tag, using Locale.US so the output does not follow the
 * device locale.
 */
package appupdate;

import android.util.Log;

import java.util.Locale;

public final class ServiceLogger {
    public final String tag;

    public ServiceLogger(String tag) {
        this.tag = tag;
    }

    public final void info(String format, Object... args) {
        Log.i(tag, String.format(Locale.US, format, args));
    }
}
