package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Holds the context that the shared update manager is made from.
 */
public final class je {
    public final Context j;

    public je(Context context) {
        j = context;
    }
}
