/*
 * Bound to one row, it reads the item's id according to kind, flips that ayat's bookmark in the
 * database and swaps the icon to match the new state.
 */
package app.quran.list;

import android.view.View;
import android.widget.ImageView;

import com.mireno.holyquran.R;

import database.AyatRepository;
import model.AyahItem;
import model.AyatRecord;
import model.SurahRecord;

/**
 * A row's bookmark icon: flips the stored flag of that ayat and shows the new state. kind 0 a para
 * row (AyahItem, its icon), 1 a search result (SurahRecord, its holder), 2 a surah row (AyatRecord,
 * its icon).
 */
public final class BookmarkClickListener implements View.OnClickListener {
    public final Object adapter;
    public final Object item;
    public final Object view;
    public final int kind;

    public BookmarkClickListener(Object adapter, Object item, Object view, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onClick(View clicked) {
        // Any kind but 0 and 1 is read as an AyatRecord, so a mismatched kind and item fail with a
        // ClassCastException.
        int id = kind == 0 ? ((AyahItem) item).id : kind == 1 ? ((SurahRecord) item).id : ((AyatRecord) item).id;
        ImageView icon = kind == 1 ? ((MixedRowHolder) view).bookmarkView : (ImageView) view;
        boolean bookmarked = new AyatRepository(clicked.getContext(), 0).toggleBookmark(id);
        // toggleBookmark returns the new state: true shows the filled icon, false the border icon.
        icon.setImageResource(bookmarked ? R.drawable.ic_baseline_bookmark_24 : R.drawable.ic_baseline_bookmark_border_24);
    }
}
