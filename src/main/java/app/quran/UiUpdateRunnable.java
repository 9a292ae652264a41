/*
 * A main-thread step posted by InitDataSuspend and LoadVersesSuspend that chooses its work by
 * kind. Kind 1 sets a LinearLayoutManager and the fragment's ayatAdapter on the recycler. Kind 0
 * and any other value notify that adapter that its data changed.
 */
package app.quran;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ParaAyatBinding;

public final class UiUpdateRunnable implements Runnable {

    public final int kind;
    public final AyatFragment fragment;

    public UiUpdateRunnable(AyatFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                // Skipped while the adapter is null, for example when it has not been created yet.
                RecyclerView.Adapter adapter = fragment.ayatAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            case 1:
                RecyclerView recyclerView = null;
                ParaAyatBinding ayatBinding = fragment.binding;
                // The binding is null before the view exists or after it is released, and then
                // nothing is attached.
                RecyclerView recyclerView2 = ayatBinding != null ? (RecyclerView) ayatBinding.ayatRecycler : null;
                if (recyclerView2 != null) {
                    fragment.requireContext();
                    recyclerView2.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
                }
                ParaAyatBinding ayatBinding2 = fragment.binding;
                if (ayatBinding2 != null) {
                    recyclerView = (RecyclerView) ayatBinding2.ayatRecycler;
                }
                if (recyclerView != null) {
                    recyclerView.setAdapter(fragment.ayatAdapter);
                }
                break;
            default:
                RecyclerView.Adapter adapter2 = fragment.ayatAdapter;
                if (adapter2 != null) {
                    adapter2.notifyDataSetChanged();
                }
                break;
        }
    }
}
