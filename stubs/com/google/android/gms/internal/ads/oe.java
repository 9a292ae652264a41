// Stand-in for a Google Mobile Ads internal type: the SDK's flags, at their defaults.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class oe {
    // Open Measurement (OMID) sessions.
    public static final ke k4 = new ke(Boolean.FALSE);
    // Open links in a new task without custom tabs.
    public static final ke K3 = new ke(Boolean.FALSE);
    // Prepare links for custom tabs.
    public static final ke J3 = new ke(Boolean.FALSE);
    // Put the ad request URL and body in debug output.
    public static final ke U7 = new ke(Boolean.FALSE);
    // Milliseconds to wait for the remote asset cache.
    public static final ke I3 = new ke(1000);
    public static Context context;

    // Makes the flags ready for this app.
    public static void a(Context context) {
        oe.context = context.getApplicationContext();
    }
}
