// Stand-in for Google Mobile Ads' MobileAds (com.google.android.gms.ads): nothing is fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    public static boolean initialized;

    // Marks the SDK ready and tells the listener on the main thread, as the SDK does.
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Unlike the SDK, no adapters are started; only this flag is set before the listener is
        // told.
        initialized = true;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
        }
    }
}
