// Stand-in for a Google Mobile Ads internal type: the Android API level the player code checks.
package com.google.android.gms.internal.ads;

import android.os.Build;

public final class su0 {
    public static final int a = Build.VERSION.SDK_INT;
}
