/*
 * Posted to the UI thread by the search coroutines to publish the results list helper.o. It hides
 * the progress bar n, puts the contents of o into the SurahAdapter2 held in m and refreshes it,
 * then shows a toast with the match count. Both switch cases run the same steps, so mode does not
 * change the outcome.
 */
package app.search;

import android.app.Activity;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.l3_2;

import app.quran.list.SurahAdapter2;

import java.util.ArrayList;

public final class SearchResultRunnable implements Runnable {
    public final int mode;
    public final l3_2 searchView;

    public SearchResultRunnable(l3_2 searchView, int mode) {
        this.mode = mode;
        this.searchView = searchView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int currentMode = this.mode;
        l3_2 helper = this.searchView;
        switch (currentMode) {
            case 0:
                // n and m may be null and are then skipped, while o and k are read on every run.
                ProgressBar progressBar = (ProgressBar) helper.n;
                if (progressBar != null) {
                    progressBar.setVisibility(8);
                }
                SurahAdapter2 surahAdapter2 = (SurahAdapter2) helper.m;
                if (surahAdapter2 != null) {
                    // Clearing first makes the adapter show only this search's results instead of
                    // appending them to the previous ones.
                    surahAdapter2.items.clear();
                    surahAdapter2.items.addAll((ArrayList) helper.o);
                    surahAdapter2.notifyDataSetChanged();
                }
                // Length 0 is Toast.LENGTH_SHORT; with three matches the text reads "3 Search
                // result found."
                Toast.makeText((Activity) helper.k, ((ArrayList) helper.o).size() + " Search result found.", 0).show();
                return;
            default:
                ProgressBar progressBar2 = (ProgressBar) helper.n;
                if (progressBar2 != null) {
                    progressBar2.setVisibility(8);
                }
                SurahAdapter2 surahAdapter22 = (SurahAdapter2) helper.m;
                if (surahAdapter22 != null) {
                    surahAdapter22.items.clear();
                    surahAdapter22.items.addAll((ArrayList) helper.o);
                    surahAdapter22.notifyDataSetChanged();
                }
                Toast.makeText((Activity) helper.k, ((ArrayList) helper.o).size() + " Search result found.", 0).show();
                return;
        }
    }
}
