/*
 * Both fields are final and set together, so an entry's colour list always travels with the
 * configuration stored beside it.
 */
package app.resources;

import android.content.res.ColorStateList;
import android.content.res.Configuration;

/**
 * A cached colour list with the configuration it was inflated under.
 */
public final class CachedColorStateList {
    public final ColorStateList colorStateList;
    public final Configuration configuration;

    public CachedColorStateList(ColorStateList colorStateList, Configuration configuration) {
        this.colorStateList = colorStateList;
        this.configuration = configuration;
    }
}
