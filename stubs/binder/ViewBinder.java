// Stand-in for Google Mobile Ads' remote-code loader set-up: keeps the app context it runs in.
package binder;

import android.content.Context;

public final class ViewBinder {
    public static Context context;

    public static void init(Context context) {
        ViewBinder.context = context.getApplicationContext();
    }
}
