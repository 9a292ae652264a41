/*
 * Holds the bookmarks page's root frame, its ayat recycler and the text view named noBookmark, all
 * set once in the constructor.
 */
package core;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The bookmarks page's views (fragment_bookmark). */
public final class BookmarkBinding {
    public final FrameLayout root;
    public final RecyclerView ayatRecycler;
    public final TextView noBookmark;

    // viewCount and variant are the binding's own bookkeeping; nothing reads them.
    public BookmarkBinding(FrameLayout root, RecyclerView ayatRecycler, TextView noBookmark, int viewCount, int variant) {
        this.root = root;
        this.ayatRecycler = ayatRecycler;
        this.noBookmark = noBookmark;
    }
}
