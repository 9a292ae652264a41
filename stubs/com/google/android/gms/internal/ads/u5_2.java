// Stand-in for a Google Mobile Ads internal type: an error answered by the remote asset cache.
package com.google.android.gms.internal.ads;

public final class u5_2 extends Exception {
    public u5_2(String message) {
        super(message);
    }
}
