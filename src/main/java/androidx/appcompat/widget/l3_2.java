package androidx.appcompat.widget;

import com.google.android.gms.internal.ads.je;

import provider.LazyProvider;

/**
 * A holder with several roles, each picked by its constructor. Built from a je it is the shared
 * update holder, and p provides the update manager. The other roles add their own constructors
 * and fields.
 */
public final class l3_2 {
    public Object p;

    public l3_2(je holder) {
        p = new LazyProvider(holder);
    }
}
