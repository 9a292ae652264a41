// Stand-in for a Google Mobile Ads internal type: a task; kind 9 closes a remote asset cache's session.
package com.google.android.gms.internal.ads;

import remotecache.RemoteAssetCache;

public final class e8 implements Runnable {
    public final int kind;
    public final Object target;

    public e8(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 9 && ((RemoteAssetCache) target).session instanceof lb) {
            ((lb) ((RemoteAssetCache) target).session).j();
        }
    }
}
