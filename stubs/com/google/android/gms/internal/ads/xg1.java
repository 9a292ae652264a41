// Stand-in for a Google Mobile Ads internal type: a value handed to a zj0.
package com.google.android.gms.internal.ads;

public final class xg1 {
}
