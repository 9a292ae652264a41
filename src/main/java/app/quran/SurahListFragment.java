/*
 * Fragment that lists the surahs in a single-column grid. onCreateView binds the layout's recycler
 * and starts loading an interstitial ad. It attaches a SurahAdapter over the surahs list while
 * that list is still empty. It then launches SurahListLoader on the IO dispatcher, which later
 * fills that same list on the main thread. interstitialAd is written by InterstitialCallback and
 * cleared by ArgsHolder once a shown ad closes. The binding lives only between onCreateView and
 * onDestroyView.
 */
package app.quran;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mireno.holyquran.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

import app.listener.PageNavigationListener;
import app.listener.ReaderHost;
import app.quran.list.SurahAdapter;
import databinding.SurahListBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import model.SurahInfo;
import androidx.viewbinding.ViewBindings;

public final class SurahListFragment extends Fragment implements ReaderHost {

    public SurahListBinding binding;
    public static final int DEFAULT_POSITION = 0;
    public int scrollPosition = DEFAULT_POSITION;
    public SurahAdapter adapter;
    /**
     * Null until a load succeeds, and null again after a failed load or a closed ad.
     */
    public InterstitialAd interstitialAd;
    public Intent pendingIntent;

    /**
     * Mutated in place and never reassigned, so the adapter keeps seeing the list it was given.
     */
    public final ArrayList<SurahInfo> surahs = new ArrayList<>();

    public final void loadInterstitialAd() {
        // MobileAds.initialize is called on every call; the loaded ad arrives later through
        // InterstitialCallback.
        MobileAds.initialize(requireContext(), new PageNavigationListener(3));
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(
                requireContext(),
                getResources().getString(R.string.ADMOB_INTERSTITIAL_ID),
                adRequest,
                new InterstitialCallback(this));
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_surah, container, false);
        int id = R.id.surah_recycler;
        RecyclerView findChildViewById = (RecyclerView) ViewBindings.findChildViewById(root, id);
        // The layout must contain the surah recycler; otherwise view creation fails with that
        // resource's name.
        if (findChildViewById == null) {
            String concat = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
            throw new NullPointerException(concat);
        }
        // The root view must be a FrameLayout for this cast.
        FrameLayout frameLayout = (FrameLayout) root;
        this.binding = new SurahListBinding(frameLayout, findChildViewById, 1);
        this.loadInterstitialAd();
        adapter = new SurahAdapter(requireContext(), this.surahs, this);
        SurahListBinding binding = this.binding;
        RecyclerView list = null;
        if (binding != null) {
            list = binding.recyclerView;
        }
        if (list != null) {
            requireContext();
            // A span count of 1 gives one column.
            list.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(requireContext(), 1));
        }
        SurahListBinding binding2 = this.binding;
        if ((binding2 != null ? binding2.recyclerView : null) != null) {
            RecyclerView list2 = null;
            SurahListBinding binding3 = this.binding;
            if (binding3 != null) {
                list2 = binding3.recyclerView;
            }
            if (list2 != null) {
                list2.setAdapter(adapter);
            }
        }
        // This scope is not tied to the fragment's lifecycle, which is why the loader checks for a
        // detached activity.
        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new SurahListLoader(this, null));
        binding = this.binding;
        if (binding != null) {
            return binding.rootView;
        }
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the views; code reading it later must check for null.
        this.binding = null;
    }

}
