// Stand-in for a Google Mobile Ads internal type: Open Measurement impression types.
package com.google.android.gms.internal.ads;

public enum cs0 {
    BEGIN_TO_RENDER, DEFINED_BY_JAVASCRIPT, ONE_PIXEL, UNSPECIFIED
}
