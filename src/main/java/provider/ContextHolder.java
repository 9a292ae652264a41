/*
 * A mutable holder for one context; measurement is created holding null, so its context stays null
 * until something assigns it.
 */
package provider;

import android.content.Context;

/**
 * Holds a context: the one the shared update manager is made from, or in measurement the
 * application context that the ad measurement SDK keeps once it is activated.
 */
public final class ContextHolder {
    public static final ContextHolder measurement = new ContextHolder(null);
    public Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
