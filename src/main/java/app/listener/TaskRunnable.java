/*
 * Posted to the main thread after a load, it refreshes the target fragment's list. kind 1 casts
 * target to BookmarkFragment, and any other value casts it to SurahListFragment.
 */
package app.listener;

import android.view.View;

import app.quran.BookmarkFragment;
import app.quran.SurahListFragment;

/** Shows freshly loaded data on the main thread: 1 the bookmarks page, 2 the surah list. */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            BookmarkFragment fragment = (BookmarkFragment) target;
            // adapter or binding may still be null when the fragment's view isn't made, and then
            // that step is skipped.
            if (fragment.adapter != null) {
                fragment.adapter.notifyDataSetChanged();
            }
            if (fragment.binding != null) {
                // An empty bookmark list shows the noBookmark message instead.
                fragment.binding.noBookmark.setVisibility(fragment.bookmarks.isEmpty() ? View.VISIBLE : View.GONE);
            }
        } else {
            SurahListFragment fragment = (SurahListFragment) target;
            if (fragment.adapter != null) {
                fragment.adapter.notifyDataSetChanged();
            }
        }
    }
}
