/*
 * Routes clicks to one of several screens or dialogs, with the target object and an int action
 * fixed at construction. The action decides which type target is cast to, so a mismatched pair
 * fails with ClassCastException on the first click. Actions 0, 2 and 3 close an activity or
 * dismiss a bottom sheet. Action 1 starts QuranMainActivity, prepares files and data, stores a
 * flag and finishes. Action 4 and the default case run the search box of AyatFragment or
 * SurahFragment and then hide the keyboard.
 */
package app.listener;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ParaAyatBinding;

import com.mireno.holyquran.activity.ParaActivity;
import com.mireno.holyquran.activity.QuranActivity;
import com.mireno.holyquran.activity.QuranMainActivity;
import com.mireno.holyquran.activity.SurahActivity;

import kotlinx.coroutines.CoroutineScopeKt;


import app.view.SurahAyatBinding;

import java.io.IOException;

import app.quran.AyatFragment;
import app.quran.SurahFragment;
import app.quran.SurahLoader;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlinx.coroutines.Dispatchers;

public final class ActionClickListener implements View.OnClickListener {

    public final int action;
    /**
     * Typed as OnCreateContextMenuListener so that activities, fragments and dialogs all fit; each
     * branch recovers the real type with its own cast.
     */
    public final View.OnCreateContextMenuListener target;

    public ActionClickListener(View.OnCreateContextMenuListener target, int action) {
        this.action = action;
        this.target =target;
    }

    public final void onClick(final View view) {
        SharedPreferences.Editor editor;
        switch (action) {
            case 0:
                ParaActivity activity = (ParaActivity) target;
                int defaultValue = ParaActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
            break;
            case 1:
                QuranActivity quranActivity = (QuranActivity) target;
                int defValue = QuranActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(quranActivity, "this$0");
                // The new activity is started before the setup below. startActivity only queues
                // the launch, so initFiles and initData still run on this thread before finish.
                Intent intent = new Intent(quranActivity, QuranMainActivity.class);
            quranActivity.startActivity(intent);
            try {
                quranActivity.initFiles();
                quranActivity.initData();
            } catch (IOException e) {
                e.printStackTrace();
            }
                // Writes QURAN as true in the private USER preferences; apply saves in the
                // background and does not block the click.
                SharedPreferences preferences = quranActivity.getSharedPreferences("USER", Context.MODE_PRIVATE);
                editor = preferences.edit();
            editor.putBoolean("QURAN", true);
            editor.apply();
                quranActivity.finish();
                break;
            case 2:
                SurahActivity surahActivity = (SurahActivity) target;
                int value1 = SurahActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(surahActivity, "this$0");
                surahActivity.finish();
                break;
            case 3:
                BottomSheetDialog searchSheetDialog =  (BottomSheetDialog) target;
                Intrinsics.checkNotNullParameter(searchSheetDialog, "$searchSheetDialog");
                searchSheetDialog.dismiss();
                break;
            case 4:
                AyatFragment ayatFragment = (AyatFragment) target;
                int value4 = AyatFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(ayatFragment, "this$0");
                // Null-safe chain: with no binding, both the input and the text end up null.
                EditText input = ayatFragment.binding != null ? (EditText) ayatFragment.binding.searchText : null;
               Editable suraNo = input != null ? input.getText() : null;

                // Any non-empty text takes the number path. For example, "12" parses to 12 and the
                // list refreshes and scrolls to it. "abc" throws NumberFormatException and shows a
                // short "Invalid input" toast, since duration 0 is LENGTH_SHORT.
                boolean hasText = (String.valueOf(suraNo)).length() > 0;
           if (hasText) {
				try {
			String surano =String.valueOf(suraNo);
		   Integer number = Integer.parseInt(surano);

                    ayatFragment.refreshAndScroll(number);
                } catch (Exception e) {
                    Toast toast = Toast.makeText(ayatFragment.requireContext(), (CharSequence)"Invalid input", 0);
                    toast.show();
				}
                } else {
                    // On an empty search, the list is cleared and the adapter is told at once, so
                    // old rows disappear before the reload.
                    ayatFragment.items.clear();
                    RecyclerView.Adapter adapter = ayatFragment.ayatAdapter;
                     if (adapter != null) {
                        adapter.notifyDataSetChanged();
                     }

                    // SurahLoader runs as a coroutine on the IO dispatcher in a new scope of its
                    // own, so it keeps running after the click returns.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SurahLoader(ayatFragment, null));
				}

                ParaAyatBinding ayatBinding = ayatFragment.binding;
                   // Runs after both search branches, including a failed parse, so the keyboard
                   // closes whatever the outcome.
                   ayatFragment.hideKeyboard(ayatBinding != null ? (EditText)ayatBinding.searchText : null);
					break;
            default:
                SurahFragment surahFragment = (SurahFragment) target;
                int index = SurahFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(surahFragment, "this$0");
                EditText etInput = surahFragment.binding != null ? (EditText) surahFragment.binding.searchText : null;
                String searchTextString = String.valueOf(etInput != null ? (CharSequence) etInput.getText() : (CharSequence) null);
            boolean hasQuery;
            // Any non-empty text counts as a query, even text that is not a number.
            if (String.valueOf(etInput != null ? (CharSequence) etInput.getText() : (CharSequence) null).length() > 0) {
                hasQuery = true;
            } else {
                hasQuery = false;
            }

            if (hasQuery) {
                try {
			
                    // Numeric text such as "36" goes to refreshSurahs(36). Text that fails to
                    // parse, such as a name, drops to the catch and is passed whole to loadSurah.
                    // The catch also takes any exception thrown by refreshSurahs itself.
                    surahFragment.refreshSurahs(Integer.parseInt(searchTextString));
                } catch (Exception e) {
                    String str = String.valueOf(etInput != null ? (CharSequence) etInput.getText() : (CharSequence) null);
                    surahFragment.loadSurah(str);
				}
            } else {
                // Empty text reloads with an empty string as the argument.
                surahFragment.loadSurah("");
			}

                 SurahAyatBinding fragmentBinding = surahFragment.binding;
                surahFragment.hideKeyboard(fragmentBinding != null ? (EditText)fragmentBinding.searchText : null);
				break;
        }

    }

}
