/*
 * Shows the records in bookmarks as a vertical list. onCreateView inflates fragment_bookmark,
 * builds the BookmarkBinding and gives the recycler a LinearLayoutManager and a SurahAdapter over
 * the bookmarks list. Each onResume launches LoadBookmarksSuspend on the IO dispatcher, which
 * refills that same list on the main thread. The layout must be created before that refill can
 * reach the screen.
 */
package app.quran;

import android.os.Bundle;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mireno.holyquran.R;

import java.util.ArrayList;

import adapters.SurahAdapter;

import core.BookmarkBinding;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class BookmarkFragment extends Fragment {

    /**
     * Final, so the adapter made in onCreateView and the refill in LoadBookmarksSuspend always
     * work on one list object, which holds AyatRecord rows.
     */
    public final ArrayList bookmarks = new ArrayList();
    public SurahAdapter adapter;
    public BookmarkBinding binding;

    @Override
    public final void onResume() {
        // Every resume starts a fresh bookmark load.
        super.onResume();
        // The scope is built for this call and not stored, and the returned Job is not kept.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadBookmarksSuspend(this, null));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_bookmark, container, false);
        // i holds the ID being looked up, so the exception at the end names whichever child view
        // was missing.
        int i = R.id.ayat_recycler;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.ayat_recycler);
        if (recyclerView != null) {
            i = R.id.no_bookmark;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.no_bookmark);
            if (textView != null) {
                FrameLayout frameLayout = (FrameLayout) view;
                // The cast requires the root of fragment_bookmark to be a FrameLayout.
                this.binding = new BookmarkBinding(frameLayout, recyclerView, textView, 11, 0);
                // The adapter gets the list while it may still be empty; rows appear once the list
                // is filled on the main thread and refreshed.
                this.adapter = new SurahAdapter(requireContext(), this.bookmarks, new BookmarkListener(this));
                BookmarkBinding bookmarkBinding = this.binding;
                if (bookmarkBinding != null) {
                    recyclerView = (RecyclerView) bookmarkBinding.ayatRecycler;
                } else {
                    recyclerView = null;
                }
                if (recyclerView != null) {
                    requireContext();
                    recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
                }
                BookmarkBinding bookmarkBinding2 = this.binding;
                RecyclerView recyclerView2 = bookmarkBinding2 != null ? (RecyclerView) bookmarkBinding2.ayatRecycler : null;
                if (recyclerView2 != null) {
                    recyclerView2.setAdapter(this.adapter);
                }
                BookmarkBinding bookmarkBinding3 = this.binding;
                if (bookmarkBinding3 != null) {
                    return (FrameLayout) bookmarkBinding3.root;
                }
                return null;
            }
        }
        // Reached when either child is absent. For example, if ayat_recycler exists but
        // no_bookmark does not, i holds R.id.no_bookmark and the message names that resource.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
