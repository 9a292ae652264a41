/*
 * Builds the view. It inflates fragment_para, wraps it in a SurahListBinding and gives
 * para_recycler a one-column GridLayoutManager and a ParaAdapter, then returns the root. The
 * binding field is set in onCreateView and cleared in onDestroyView.
 */
package app.quran;

import android.os.Bundle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mireno.holyquran.R;

import app.quran.list.ParaAdapter;

import databinding.SurahListBinding;

import app.ads.AdHelper;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

/**
 * Lists the surah ranges from AdHelper in a grid.
 */
public final class ParaFragment extends Fragment {

    /**
     * Set in onCreateView and reset to null in onDestroyView.
     */
    public SurahListBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_para, container, false);
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.para_recycler);
        if (recyclerView != null) {
            this.binding = new SurahListBinding((FrameLayout) view, recyclerView, 0);
            requireContext();
            // A GridLayoutManager with span count 1 places one item per row, like a vertical list.
            recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 1));
            SurahListBinding surahListBinding = this.binding;
            if (surahListBinding != null) {
                recyclerView = surahListBinding.recyclerView;
            } else {
                recyclerView = null;
            }
            if (recyclerView != null) {
                Context context1 = requireContext();
                // Each entry from AdHelper.getSurahRanges becomes one grid item.
                recyclerView.setAdapter(new ParaAdapter(context1, AdHelper.getSurahRanges()));
            }
            SurahListBinding surahListBinding2 = this.binding;
            if (surahListBinding2 != null) {
                return surahListBinding2.rootView;
            }
            return null;
        }
        // para_recycler is the only required child; without it, the exception names that resource.
        String resourceName = view.getResources().getResourceName(R.id.para_recycler);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the old view hierarchy while the fragment itself may still
        // live on.
        this.binding = null;
    }
}
