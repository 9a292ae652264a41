// Stand-in for a Google Mobile Ads internal type: an HTTP response.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class p5_2 {
    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;
    public final List<Map.Entry<String, String>> headerList;
    public final boolean notModified;

    public p5_2(int statusCode, byte[] data, Map<String, String> headers, List headerList, boolean notModified) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
        this.headerList = headerList;
        this.notModified = notModified;
    }

    // The headers as a list of name and value pairs.
    public static List a(Map<String, String> headers) {
        return new ArrayList<>(headers.entrySet());
    }
}
