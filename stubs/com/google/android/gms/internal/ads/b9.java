// Stand-in for a Google Mobile Ads internal type: a player part told by app.core.DispatchReceiver
// (kind 6) of the broadcast it listens for; v is the handler it works on.
package com.google.android.gms.internal.ads;

import android.os.Handler;

public abstract class b9 {
    public static Handler v;

    public abstract void d();
}
