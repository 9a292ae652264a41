// Stand-in for a Google Mobile Ads internal type: Open Measurement creative types.
package com.google.android.gms.internal.ads;

public enum as0 {
    HTML_DISPLAY, NATIVE_DISPLAY, VIDEO
}
