/*
 * Stores the result of an interstitial ad load on the surah list fragment: the loaded ad on
 * success, or null after logging the error on failure.
 */
package app.quran;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialCallback extends InterstitialAdLoadCallback {

    public final SurahListFragment holder;

    public InterstitialCallback(SurahListFragment holder) {
        this.holder = holder;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError joinAdError) {
        Log.d("AdError", joinAdError.toString());
        // This also drops any ad kept from an earlier load.
        holder.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        holder.interstitialAd = ad;
    }

}
