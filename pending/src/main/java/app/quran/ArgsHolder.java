package app.quran;

import android.content.Intent;

import com.google.ads.mediation.AbstractAdViewAdapter;

import async.CoroutineUtils;
import mediation.AdCallback;

public final class ArgsHolder extends CoroutineUtils {

    public final Object value1;
    public final Object value2;
    /**
     * Records which constructor ran: 0 for fragment plus intent, 1 for adapter plus listener. The
     * types in value1 and value2 depend on it.
     */
    public final int ordinal;

    public ArgsHolder(SurahListFragment holder, Intent intent) {
    	this.ordinal = 0;
        this.value1 = holder;
        this.value2 = intent;
    }

    public ArgsHolder(AbstractAdViewAdapter adapter, AdCallback customEventInterstitialListener) {
    	this.ordinal = 1;
        this.value1 = adapter;
        this.value2 = customEventInterstitialListener;
    }

}
