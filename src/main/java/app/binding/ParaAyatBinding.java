/*
 * Holds the para reader screen's views once inflated, so code reaches the list and the search
 * field without looking them up again.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The para reader's views (fragment_para_ayat). */
public final class ParaAyatBinding {
    public final CoordinatorLayout root;
    public final RecyclerView ayatRecycler;
    public final ImageView searchIcon;
    public final EditText searchText;

    /**
     * Every parameter has its own type, so a misordered call fails to compile.
     */
    public ParaAyatBinding(CoordinatorLayout root, RecyclerView ayatRecycler, ImageView searchIcon, EditText searchText) {
        this.root = root;
        this.ayatRecycler = ayatRecycler;
        this.searchIcon = searchIcon;
        this.searchText = searchText;
    }
}
