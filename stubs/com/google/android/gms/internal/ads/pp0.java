// Stand-in for a Google Mobile Ads internal type: keeps the current network type (app.core.DispatchReceiver
// kind 8: 0 unknown, 1 offline, 2 wifi, 3 2G, 4 3G, 5 4G, 6 cellular, 7 ethernet, 8 other, 9 5G SA,
// 10 5G NSA) and tells its listeners when it changes.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.IntConsumer;

public final class pp0 {
    public final CopyOnWriteArrayList<IntConsumer> listeners = new CopyOnWriteArrayList<>();
    public int networkType;

    public static void e(int networkType, pp0 tracker) {
        if (tracker.networkType != networkType) {
            tracker.networkType = networkType;
            for (IntConsumer listener : tracker.listeners) {
                listener.accept(networkType);
            }
        }
    }
}
