// Stand-in for a Google Mobile Ads internal type: the SDK's executors.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class ks {
    public static final ThreadFactory daemons = runnable -> {
        Thread thread = new Thread(runnable, "ads");
        thread.setDaemon(true);
        return thread;
    };
    // One background thread.
    public static final js a = new js(Executors.newSingleThreadExecutor(daemons));
    // Timers.
    public static final ScheduledExecutorService d = Executors.newSingleThreadScheduledExecutor(daemons);
    // Runs on the calling thread.
    public static final js f = new js(Runnable::run);
}
