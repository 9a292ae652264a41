// Stand-in for a Google Mobile Ads internal type: the Open Measurement registry; d is its observer.
package com.google.android.gms.internal.ads;

public final class is0 {
    public static final is0 instance = new is0();
    public es0 d;

    public static is0 a() {
        return instance;
    }
}
