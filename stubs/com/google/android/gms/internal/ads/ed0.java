// Stand-in for a Google Mobile Ads internal type: asks a connected cache service for a request.
package com.google.android.gms.internal.ads;

import java.util.function.Function;

public final class ed0 {
    public final fj request;

    public ed0(fj request) {
        this.request = request;
    }

    // The service answers the request with a file descriptor of the reply.
    public final Object a(Object service) {
        return ((Function<fj, Object>) service).apply(request);
    }
}
