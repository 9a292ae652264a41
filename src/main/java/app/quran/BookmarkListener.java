/*
 * Handles the bookmark icon on the bookmarks page: it flips the stored flag, then reloads the list
 * off the main thread.
 */
package app.quran;

import android.view.View;

import database.AyatRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import model.AyatRecord;

/** A bookmark icon on the bookmarks page: removes that ayat's bookmark and reloads the page. */
public final class BookmarkListener implements View.OnClickListener {
    public final BookmarkFragment fragment;

    public BookmarkListener(BookmarkFragment fragment) {
        this.fragment = fragment;
    }

    // The icon's tag is its row's AyatRecord.
    @Override
    public final void onClick(View view) {
        // Every row here is bookmarked, so the flip removes the bookmark. It runs before the
        // reload is launched, so the reload never sees the old flag.
        new AyatRepository(view.getContext(), 0).toggleBookmark(((AyatRecord) view.getTag()).id);
        // LoadBookmarksSuspend gets this fragment and runs on the IO dispatcher.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadBookmarksSuspend(fragment, null));
    }
}
