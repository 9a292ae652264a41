/*
 * Holds one fragment's pending effect. complete starts false and b only ever sets it true, so once
 * done it stays done; a and c are fixed at construction.
 */
package androidx.fragment.app;

import androidx.core.os.CancellationSignal;

import java.util.HashSet;

/**
 * A fragment's pending special effect, as app.core.ServiceBridge completes and compares it: the
 * state it ends in (a: 1 removed, 2 visible, 3 gone, 4 invisible, as androidx.appcompat.widget.r0_2.c
 * reads a view), its fragment (c) and the signals of the effects still running (e). b() marks it done.
 */
public final class g1_2 {
    public final int a;
    public final Fragment c;
    public final HashSet<CancellationSignal> e = new HashSet<>();
    public boolean complete;

    public g1_2(int a, Fragment c) {
        this.a = a;
        this.c = c;
    }

    public void b() {
        complete = true;
    }
}
