/*
 * Holds the surah reader screen's views once inflated, including an app bar that the para reader's
 * binding lacks.
 */
package app.view;

import android.widget.EditText;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/** The surah reader's views (fragment_surah_ayat). */
public final class SurahAyatBinding {
    public final CoordinatorLayout root;
    public final AppBarLayout appBar;
    public final RecyclerView ayatRecycler;
    public final ImageView searchIcon;
    public final EditText searchText;

    /**
     * Every parameter has its own type, so a misordered call fails to compile.
     */
    public SurahAyatBinding(CoordinatorLayout root, AppBarLayout appBar, RecyclerView ayatRecycler, ImageView searchIcon, EditText searchText) {
        this.root = root;
        this.appBar = appBar;
        this.ayatRecycler = ayatRecycler;
        this.searchIcon = searchIcon;
        this.searchText = searchText;
    }
}
