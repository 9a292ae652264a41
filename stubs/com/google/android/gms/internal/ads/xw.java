// Stand-in for a Google Mobile Ads internal type: keeps the outcome of the future it listens to
// (kind 6: app.core.ServiceBridge's own future).
package com.google.android.gms.internal.ads;

public final class xw implements h01 {
    public final int kind;
    public final Object target;
    public Object value;
    public Throwable error;

    public xw(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void c(Object value) {
        this.value = value;
    }

    @Override
    public void F(Throwable error) {
        this.error = error;
    }
}
