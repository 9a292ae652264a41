/*
 * Receives the mobile ads SDK's initialization-complete callback and branches on the index fixed
 * at construction. Each branch only reads one default constant into a local: from ParaActivity for
 * 0, QuranMainActivity for 1, SurahActivity for 2, and SurahListFragment for any other value. The
 * InitializationStatus argument is not read.
 */
package app.listener;

import com.mireno.holyquran.activity.ParaActivity;
import com.mireno.holyquran.activity.QuranMainActivity;
import com.mireno.holyquran.activity.SurahActivity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.quran.SurahListFragment;

public final class PageNavigationListener implements OnInitializationCompleteListener {
    public final int index;

    public PageNavigationListener(int index) {
        this.index = index;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus page) {
        switch (this.index) {
            case 0 -> {
                int value = ParaActivity.DEFAULT_VALUE;
            }
            case 1 -> {
                int value = QuranMainActivity.DEFAULT_VALUE;
            }
            case 2 -> {
                int value = SurahActivity.DEFAULT_STATE;
            }
            default -> {
                int value = SurahListFragment.DEFAULT_POSITION;
            }
        }
    }

}
