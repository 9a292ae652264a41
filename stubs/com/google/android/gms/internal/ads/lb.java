// Stand-in for a Google Mobile Ads internal type: a session with a Google Play services ad service.
// No such service runs here, so connecting always fails; nothing is fetched.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Looper;

public final class lb {
    public final Context context;
    public final Looper looper;
    public final oz connected;
    public final kj failed;
    public final int kind;
    public boolean open;

    public lb(Context context, Looper looper, oz connected, kj failed, int kind) {
        this.context = context;
        this.looper = looper;
        this.connected = connected;
        this.failed = failed;
        this.kind = kind;
    }

    // Connects.
    public final void i() {
        failed.a("Google Play services ad service is not available.");
    }

    // Disconnects.
    public final void j() {
        open = false;
    }
}
