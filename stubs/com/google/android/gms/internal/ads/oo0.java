// Stand-in for a Google Mobile Ads internal type: tells a pp0 whether a 4G connection is 5G NSA.
package com.google.android.gms.internal.ads;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class oo0 extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final pp0 tracker;

    public oo0(pp0 tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        int type = info.getOverrideNetworkType();
        boolean nsa = type == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || type == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        pp0.e(nsa ? 10 : 5, tracker);
    }
}
