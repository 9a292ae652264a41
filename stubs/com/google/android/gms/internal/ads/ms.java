// Stand-in for a Google Mobile Ads internal type: a future set from outside.
package com.google.android.gms.internal.ads;

public final class ms extends nz0 {
    public final boolean b(Object value) {
        return complete(value);
    }

    public final boolean c(Throwable error) {
        return completeExceptionally(error);
    }
}
