// Stand-in for a Google Mobile Ads internal type: a task; kind 15 tells a ug1 of its broadcast.
package com.google.android.gms.internal.ads;

public final class jd0 implements Runnable {
    public final int kind;
    public final Object target;

    public jd0(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 15) {
            ((ug1) target).a();
        }
    }
}
