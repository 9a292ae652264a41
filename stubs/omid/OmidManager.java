// Stand-in for Google Mobile Ads' Open Measurement holder.
package omid;

import com.google.android.gms.internal.ads.c0_2;

public final class OmidManager {
    public static final c0_2 sdk = new c0_2();
}
