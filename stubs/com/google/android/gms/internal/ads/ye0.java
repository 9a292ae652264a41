// Stand-in for a Google Mobile Ads internal type: an ad response: code, headers, body, latency.
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class ye0 {
    public final int a;
    public final Map<String, String> b;
    public final String c;
    public final long d;

    public ye0(int a, Map<String, String> b, String c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
