// Stand-in for a Google Mobile Ads internal type: the Open Measurement SDK; k tells it is active.
package com.google.android.gms.internal.ads;

public final class c0_2 {
    public boolean k;
}
