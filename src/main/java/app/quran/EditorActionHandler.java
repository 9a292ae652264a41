/*
 * Handles the search action of a search box for two screens, picked by kind: 0 casts fragment to
 * AyatFragment and any other value casts it to SurahFragment. Only actionId 3,
 * EditorInfo.IME_ACTION_SEARCH, is handled. That path reads the box text, takes a numeric, text or
 * empty-box path, and then passes the box to hideKeyboard. Every other action returns false.
 */
package app.quran;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ParaAyatBinding;

import app.view.SurahAyatBinding;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.jvm.internal.Intrinsics;

public final class EditorActionHandler implements TextView.OnEditorActionListener {

    /**
     * Selects the branch in onEditorAction and must match the runtime type of fragment, or the
     * cast throws ClassCastException.
     */
    public final int kind;
    public final Fragment fragment;

    public EditorActionHandler(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView typed, int actionId, KeyEvent event) {
        boolean ret = true;
        switch (kind) {
            case 0:
                AyatFragment ayatFragment = (AyatFragment) fragment;
                Intrinsics.checkNotNullParameter(ayatFragment, "this$0");
                if (actionId == 3) {
                    EditText input;
                    Editable editable = null;
                    ParaAyatBinding ayatBinding = ayatFragment.binding;
                    if (ayatBinding != null && (input = (EditText) ayatBinding.searchText) != null) {
                        editable = input.getText();
                    }
                    // String.valueOf on a null Editable gives "null", which is non-empty and fails
                    // parseInt, so a missing binding or box ends in the toast.
                    String query = String.valueOf(editable);
                    if (query.length() > 0) {
                        try {
                            // Only whole numbers get through. "12" calls refreshAndScroll(12),
                            // while "12a" or a number beyond int range throws and shows the toast.
                            ayatFragment.refreshAndScroll(Integer.parseInt(query));
                        } catch (Exception e) {
                            Toast.makeText(ayatFragment.requireContext(), "Invalid input", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // LoadVersesSuspend only appends, so the items are cleared and the adapter
                        // notified first; without this the verses would appear twice.
                        ayatFragment.items.clear();
                        RecyclerView.Adapter adapter = ayatFragment.ayatAdapter;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadVersesSuspend(ayatFragment, null));
                    }
                    ParaAyatBinding ayatBinding2 = ayatFragment.binding;
                    ayatFragment.hideKeyboard(ayatBinding2 != null ? (EditText) ayatBinding2.searchText : null);
                }
                else {
                    // Returning false leaves non-search actions to the default handling.
                    ret = false;
                }
                break;
            default:
                SurahFragment surahFragment = (SurahFragment) fragment;
                Intrinsics.checkNotNullParameter(surahFragment, "this$0");
                if (actionId == 3) {
                    EditText searchInput;
                    Editable text = null;
                    SurahAyatBinding listHolder = surahFragment.binding;
                    if (listHolder != null && (searchInput = (EditText) listHolder.searchText) != null) {
                        text = searchInput.getText();
                    }
                    String str = String.valueOf(text);
                    if (str.length() > 0) {
                        try {
                            // A number goes to refreshSurahs. Any text parseInt rejects, such as
                            // "abc" or "null" from a missing box, is passed whole to loadSurah
                            // instead.
                            surahFragment.refreshSurahs(Integer.parseInt(str));
                        } catch (Exception e) {
                            surahFragment.loadSurah(str);
                        }
                    } else {
                        // An empty box calls loadSurah with the empty string.
                        surahFragment.loadSurah("");
                    }
                    SurahAyatBinding listHolder2 = surahFragment.binding;
                    EditText editText = null;
                    if (listHolder2 != null) {
                        editText = (EditText) listHolder2.searchText;
                    }
                    surahFragment.hideKeyboard(editText);
                }
                else {
                    ret = false;
                }
        }
        return ret;
    }
}
