// Stand-in for a Google Mobile Ads internal type: a connection listener; kind 9 hands the connected
// service to its future.
package com.google.android.gms.internal.ads;

public final class oz {
    public final Object owner;
    public final Object target;
    public final int kind;

    public oz(Object owner, Object target, int kind) {
        this.owner = owner;
        this.target = target;
        this.kind = kind;
    }

    public final void a(Object service) {
        if (kind == 9) {
            ((ms) target).b(service);
        }
    }
}
