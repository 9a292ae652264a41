// Stand-in for a Google Mobile Ads internal type: a role app.ads.AdHelper takes on, asking no members.
package com.google.android.gms.internal.ads;

public interface sk {
}
