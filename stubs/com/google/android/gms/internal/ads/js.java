// Stand-in for a Google Mobile Ads internal type: an executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class js implements Executor {
    public final Executor executor;

    public js(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
