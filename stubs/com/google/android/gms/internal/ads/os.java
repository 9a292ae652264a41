// Stand-in for a Google Mobile Ads internal type: told of a success.
package com.google.android.gms.internal.ads;

public interface os {
    void a(Object value);
}
