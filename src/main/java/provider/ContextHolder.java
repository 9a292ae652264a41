package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Holds a context: the one the shared update manager is made from, or in k the application
 * context that the ad measurement SDK keeps once it is activated.
 */
public final class je {
    public static final je k = new je(null);
    public Context j;

    public je(Context context) {
        j = context;
    }
}
