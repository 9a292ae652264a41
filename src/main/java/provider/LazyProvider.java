package provider;

import appupdate.UpdateManager;

import com.google.android.gms.internal.ads.je;

/**
 * Makes the update manager from the held context on first use, and gives that one after.
 */
public final class LazyProvider {
    public final je holder;
    public Object value;

    public LazyProvider(je holder) {
        this.holder = holder;
    }

    public final synchronized Object get() {
        if (value == null) {
            value = new UpdateManager(holder.j);
        }
        return value;
    }
}
