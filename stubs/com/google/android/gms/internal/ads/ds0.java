// Stand-in for a Google Mobile Ads internal type: who owns Open Measurement events.
package com.google.android.gms.internal.ads;

public enum ds0 {
    NATIVE, JAVASCRIPT, NONE
}
