// Stand-in for a Google Mobile Ads internal type: takes a value.
package com.google.android.gms.internal.ads;

public interface zj0 {
    void f_5(Object value);
}
