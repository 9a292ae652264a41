// Stand-in for a Google Mobile Ads internal type: told of a future's outcome.
package com.google.android.gms.internal.ads;

public interface h01 {
    void c(Object value);

    void F(Throwable error);
}
