/*
 * Full-screen ad callback that carries two values whose meaning depends on ordinal. With ordinal 0
 * it holds a SurahListFragment and an Intent. When the ad is dismissed or fails to show, closed()
 * clears the fragment's interstitial and starts the Intent. With ordinal 1 it holds an ad adapter
 * and listener, and closed() does nothing.
 */
package app.quran;

import android.content.Intent;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class ArgsHolder extends FullScreenContentCallback {

    public final Object value1;
    public final Object value2;
    public final int ordinal;

    public ArgsHolder(SurahListFragment holder, Intent intent) {
    	this.ordinal = 0;
        this.value1 = holder;
        this.value2 = intent;
    }

    public ArgsHolder(AbstractAdViewAdapter adapter, MediationInterstitialListener customEventInterstitialListener) {
    	this.ordinal = 1;
        this.value1 = adapter;
        this.value2 = customEventInterstitialListener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        closed();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failure to show is handled like a dismissal, so the tapped surah still opens.
        closed();
    }

    // Variant 0: the ad is spent, so the fragment drops it and opens the surah that was tapped.
    public final void closed() {
        if (ordinal == 0) {
            SurahListFragment fragment = (SurahListFragment) value1;
            fragment.interstitialAd = null;
            fragment.startActivity((Intent) value2);
        }
    }

}
