// Stand-in for a Google Mobile Ads internal type: a connection failure listener that fails its future.
package com.google.android.gms.internal.ads;

public final class kj {
    public final ms future;
    public final int kind;

    public kj(ms future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    public final void a(String reason) {
        future.c(new IllegalStateException(reason));
    }
}
