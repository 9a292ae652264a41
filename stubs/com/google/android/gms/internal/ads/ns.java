// Stand-in for a Google Mobile Ads internal type: told of a failure.
package com.google.android.gms.internal.ads;

public interface ns {
    void a(Throwable error);
}
