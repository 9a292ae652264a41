// Stand-in for a Google Mobile Ads internal type: Open Measurement session kinds.
package com.google.android.gms.internal.ads;

public enum yr0 {
    HTML
}
