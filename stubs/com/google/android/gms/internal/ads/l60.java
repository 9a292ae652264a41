// Stand-in for a Google Mobile Ads internal type: passes a future's outcome to a success or failure listener.
package com.google.android.gms.internal.ads;

public final class l60 implements h01 {
    public final os success;
    public final ns failure;
    public final int kind;

    public l60(os success, ns failure, int kind) {
        this.success = success;
        this.failure = failure;
        this.kind = kind;
    }

    @Override
    public void c(Object value) {
        success.a(value);
    }

    @Override
    public void F(Throwable error) {
        failure.a(error);
    }
}
