// Stand-in for Google Mobile Ads' AbstractAdViewAdapter (com.google.ads.mediation).
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
