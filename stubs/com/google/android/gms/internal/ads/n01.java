// Stand-in for a Google Mobile Ads internal type: a future that fails when its time runs out.
package com.google.android.gms.internal.ads;

public final class n01 extends nz0 {
}
