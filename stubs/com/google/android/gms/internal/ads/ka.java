// Stand-in for a Google Mobile Ads internal type: a player part set to a state by
// app.core.DispatchReceiver (kind 7); y is its first state.
package com.google.android.gms.internal.ads;

public abstract class ka {
    public static final int y = 0;

    public abstract void c(int state);
}
