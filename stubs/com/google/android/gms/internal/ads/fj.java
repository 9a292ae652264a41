// Stand-in for a Google Mobile Ads internal type: a request for the remote asset cache.
package com.google.android.gms.internal.ads;

public final class fj {
    public final String url;
    public final String[] headerNames;
    public final String[] headerValues;

    public fj(String url, String[] headerNames, String[] headerValues) {
        this.url = url;
        this.headerNames = headerNames;
        this.headerValues = headerValues;
    }
}
