// Stand-in for a Google Mobile Ads internal type: a part that reacts on its handler b to a broadcast
// (app.core.DispatchReceiver kind 9, through jd0 kind 15).
package com.google.android.gms.internal.ads;

import android.os.Handler;

public abstract class ug1 {
    public final Handler b;

    public ug1(Handler b) {
        this.b = b;
    }

    public abstract void a();
}
