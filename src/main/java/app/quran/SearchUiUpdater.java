/*
 * Runnable that SurahFragment's loaders post to the main thread to apply their results to the
 * list. Ordinal 0 follows a search: it announces every item as inserted and shows the result
 * count. Any other ordinal follows the initial load: it attaches the layout manager and adapter to
 * the ayat list and may scroll.
 */
package app.quran;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

public final class SearchUiUpdater implements Runnable {

    public final int ordinal;
    public final SurahFragment holder;

    public SearchUiUpdater(SurahFragment holder, int ordinal) {
        this.ordinal = ordinal;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (this.ordinal) {
            case 0:
                if (holder.ayatListAdapter != null) {
                    // The range starts at 0 and includes the placeholder. A placeholder plus three
                    // matches notifies four items inserted at 0.
                    holder.ayatListAdapter.notifyItemRangeInserted(0, holder.items.size());
                }
                // The count leaves out the placeholder, so four items show "3 Search result
                // found."
                Toast.makeText(holder.getContext(), (holder.items.size() - 1) + " Search result found.", Toast.LENGTH_SHORT).show();
                break;
            default:
                // binding is null once the view is gone, so each step checks it and skips the view
                // work.
                RecyclerView recyclerView = null;
                if (holder.binding != null) {
                    recyclerView = (RecyclerView) holder.binding.ayatRecycler;
                }
                if (recyclerView != null) {
                    recyclerView.setLayoutManager(holder.layoutManager);
                }
                if (holder.binding != null) {
                    recyclerView = null;
                    if (holder.binding != null) {
                        recyclerView = (RecyclerView) holder.binding.ayatRecycler;
                    }
                    if (recyclerView != null) {
                        recyclerView.setAdapter(holder.ayatListAdapter);
                    }
                }
                // Scrolls only when loadable is set, using item as the adapter position.
                if (holder.loadable) {
                    if (holder.binding != null) {
                        recyclerView = null;
                        if (holder.binding != null) {
                            recyclerView = (RecyclerView) holder.binding.ayatRecycler;
                        }
                        if (recyclerView != null) recyclerView.scrollToPosition(holder.item);
                    }
                }
                break;
        }
    }

}
