// Stand-in for Google Mobile Ads' InitializationStatus (com.google.android.gms.ads.initialization):
// the stand-in has no mediation adapters to report on.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
