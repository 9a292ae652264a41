// Stand-in for a Google Mobile Ads internal type: a future that tells listeners when it completes.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class nz0 extends CompletableFuture<Object> {
    // Adds a listener, run on the executor once the future is done.
    public final void a(Runnable listener, Executor executor) {
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }
}
