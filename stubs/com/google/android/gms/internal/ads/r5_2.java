// Stand-in for a Google Mobile Ads internal type: an HTTP request, its URL and headers.
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class r5_2 {
    public final String l;
    public final Map<String, String> headers;

    public r5_2(String url, Map<String, String> headers) {
        this.l = url;
        this.headers = headers;
    }

    public final Map<String, String> c() {
        return headers;
    }
}
