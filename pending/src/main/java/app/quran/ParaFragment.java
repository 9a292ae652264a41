package app.quran;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.s_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mireno.holyquran.R;

import app.quran.list.ParaAdapter;

import bindings.SurahListBinding;

import app.ads.AdHelper;

import support.SupportUtils;

import views.ViewBinder;

/**
 * Lists the surah ranges from AdHelper in a grid.
 */
public final class ParaFragment extends s_2 {

    public SurahListBinding binding;

    @Override
    public final View u(LayoutInflater inflater, ViewGroup container) {
        SupportUtils.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_para, container, false);
        RecyclerView recyclerView = (RecyclerView) ViewBinder.findView(view, R.id.para_recycler);
        if (recyclerView != null) {
            // The root view must be a FrameLayout. The binding is kept until x clears it.
            this.binding = new SurahListBinding((FrameLayout) view, recyclerView, 0);
            I();
            recyclerView.setLayoutManager(new GridLayoutManager());
            SurahListBinding surahListBinding = this.binding;
            if (surahListBinding != null) {
                recyclerView = surahListBinding.recycler;
            } else {
                recyclerView = null;
            }
            if (recyclerView != null) {
                Context context1 = I();
                // Each entry from AdHelper.getSurahRanges becomes one grid item.
                recyclerView.setAdapter(new ParaAdapter(context1, AdHelper.getSurahRanges()));
            }
            SurahListBinding surahListBinding2 = this.binding;
            if (surahListBinding2 != null) {
                return surahListBinding2.root;
            }
            return null;
        }
        String resourceName = view.getResources().getResourceName(R.id.para_recycler);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Drops the binding so the fragment does not hold views after teardown. Later reads of binding
     * see null.
     */
    @Override
    public final void x() {
        M = true;
        this.binding = null;
    }
}
