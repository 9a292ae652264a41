// Stand-in for a Google Mobile Ads internal type: an Open Measurement ad session.
package com.google.android.gms.internal.ads;

public final class zr0 {
    public final bo0 configuration;
    public final Object context;

    public zr0(bo0 configuration, Object context) {
        this.configuration = configuration;
        this.context = context;
    }
}
