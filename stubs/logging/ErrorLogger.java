// Stand-in for Google Mobile Ads' logger: writes to the Android log under "Ads".
package logging;

import android.util.Log;

public final class ErrorLogger {
    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void warn(String message) {
        Log.w("Ads", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
