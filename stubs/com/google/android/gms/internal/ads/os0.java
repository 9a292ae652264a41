// Stand-in for a Google Mobile Ads internal type: the window manager and density ad views are measured with.
package com.google.android.gms.internal.ads;

import android.view.WindowManager;

public final class os0 {
    public static WindowManager a;
    public static float c;
}
