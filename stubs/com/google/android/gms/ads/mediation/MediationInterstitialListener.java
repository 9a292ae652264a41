// Stand-in for Google Mobile Ads' MediationInterstitialListener (com.google.android.gms.ads.mediation).
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
}
