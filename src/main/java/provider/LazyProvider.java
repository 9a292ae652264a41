/*
 * Creates one UpdateManager from the holder's context on the first get and returns that same one
 * afterwards; the synchronized get keeps concurrent first calls from creating two.
 */
package provider;

import appupdate.UpdateManager;

/**
 * Makes the update manager from the held context on first use, and gives that one after.
 */
public final class LazyProvider {
    public final ContextHolder holder;
    public Object value;

    public LazyProvider(ContextHolder holder) {
        this.holder = holder;
    }

    public final synchronized Object get() {
        if (value == null) {
            value = new UpdateManager(holder.context);
        }
        return value;
    }
}
