/*
 * One binding type for two layouts: a root frame and its recycler view, with variant telling which
 * layout they came from.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/** A list page's views: the surah list (fragment_surah) or the para list (fragment_para). */
public final class SurahListBinding {
    public final FrameLayout rootView;
    public final RecyclerView recyclerView;
    // 1 surah list, 0 para list
    public final int variant;

    public SurahListBinding(FrameLayout rootView, RecyclerView recyclerView, int variant) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.variant = variant;
    }
}
