package app.listener;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.g0_2;

import binding.AyatBinding;

import com.mireno.holyquran.activity.ParaActivity;
import com.mireno.holyquran.activity.QuranActivity;
import com.mireno.holyquran.activity.QuranMainActivity;
import com.mireno.holyquran.activity.SurahActivity;

import coroutine.CoroutineFactory;

import dialog.BaseDialog;

import holder.ListHolder;

import java.io.IOException;

import app.quran.AyatFragment;
import app.quran.SurahFragment;
import app.quran.SurahLoader;

import sheet.SearchSheetDialog;

import z5.u_2;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Decides which type target is cast to: 0 Para, 1 Quran, 2 Surah, 3 search sheet, 4 ayat, any
     * other surah list.
     */
    public final int action;
    public final View.OnCreateContextMenuListener target;

    public ActionClickListener(View.OnCreateContextMenuListener target, int action) {
        this.action = action;
        this.target =target;
    }

    public final void onClick(final View view) {
        SharedPreferences.Editor editor;
        switch (action) {
            case 0:
                // target must match the action's type, or the cast throws ClassCastException.
                ParaActivity activity = (ParaActivity) target;
                int defaultValue = ParaActivity.DEFAULT_VALUE;
                n5.b_2.i(activity, "this$0");
                activity.finish();
            break;
            case 1:
                QuranActivity quranActivity = (QuranActivity) target;
                int defValue = QuranActivity.DEFAULT_VALUE;
                n5.b_2.i(quranActivity, "this$0");
                // The next screen is started before file and data setup and before this activity
                // finishes.
                Intent intent = new Intent(quranActivity, QuranMainActivity.class);
            quranActivity.startActivity(intent);
            try {
                quranActivity.initFiles();
                quranActivity.initData();
            } catch (IOException e) {
                // An IOException is only printed; the flag is still stored and the activity still
                // finishes.
                e.printStackTrace();
            }
                SharedPreferences preferences = quranActivity.getSharedPreferences("USER", Context.MODE_PRIVATE);
                editor = preferences.edit();
            editor.putBoolean("QURAN", true);
            // apply writes asynchronously; the QURAN flag is stored in the private USER
            // preferences.
            editor.apply();
                quranActivity.finish();
                break;
            case 2:
                SurahActivity surahActivity = (SurahActivity) target;
                int value1 = SurahActivity.DEFAULT_STATE;
                n5.b_2.i(surahActivity, "this$0");
                surahActivity.finish();
                break;
            case 3:
                BaseDialog searchSheetDialog =  (SearchSheetDialog) target;
                n5.b_2.i(searchSheetDialog, "$searchSheetDialog");
                searchSheetDialog.dismiss();
                break;
            case 4:
                AyatFragment ayatFragment = (AyatFragment) target;
                int value4 = AyatFragment.DEFAULT_INDEX;
                n5.b_2.i(ayatFragment, "this$0");
                EditText input = ayatFragment.binding != null ? (EditText) ayatFragment.binding.input : null;
               // A missing binding or input leaves null, which String.valueOf turns into "null".
               Editable suraNo = input != null ? input.getText() : null;

                // So a missing field counts as text, fails parsing, and shows the invalid-input
                // toast.
                boolean hasText = (String.valueOf(suraNo)).length() > 0;
           if (hasText) {
				try {
			String surano =String.valueOf(suraNo);
		   // Text such as "12a" or "99999999999", which is beyond int range, fails here.
		   Integer number = Integer.parseInt(surano);

                    ayatFragment.refreshAndScroll(number);
                } catch (Exception e) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast toast = Toast.makeText(ayatFragment.I(), (CharSequence)"Invalid input", 0);
                    toast.show();
				}
                } else {
                    // Empty input clears the list and notifies the adapter before SurahLoader
                    // starts asynchronously.
                    ayatFragment.items.clear();
                    g0_2 adapter = ayatFragment.ayatAdapter;
                     if (adapter != null) {
                        adapter.d();
                     }

                    n5.b_2.t(CoroutineFactory.create(u_2.a), new SurahLoader(ayatFragment, null));
				}

                AyatBinding ayatBinding = ayatFragment.binding;
                   // The keyboard is hidden on every path, including invalid input.
                   ayatFragment.hideKeyboard(ayatBinding != null ? (EditText)ayatBinding.input : null);
					break;
            default:
                SurahFragment surahFragment = (SurahFragment) target;
                int index = SurahFragment.DEFAULT_INDEX;
                n5.b_2.i(surahFragment, "this$0");
                EditText etInput = surahFragment.binding != null ? (EditText) surahFragment.binding.input : null;
                // Same null rule: a missing field becomes the query text "null".
                String searchTextString = String.valueOf(etInput != null ? (CharSequence) etInput.getText() : (CharSequence) null);
            boolean hasQuery;
            if (String.valueOf(etInput != null ? (CharSequence) etInput.getText() : (CharSequence) null).length() > 0) {
                hasQuery = true;
            } else {
                hasQuery = false;
            }

            if (hasQuery) {
                try {
			
                    // Numeric text selects by number; other text, or an exception from
                    // refreshSurahs, falls back to a text search.
                    surahFragment.refreshSurahs(Integer.parseInt(searchTextString));
                } catch (Exception e) {
                    String str = String.valueOf(etInput != null ? (CharSequence) etInput.getText() : (CharSequence) null);
                    surahFragment.loadSurah(str);
				}
            } else {
                // Empty input reloads with an empty query.
                surahFragment.loadSurah("");
			}

                 ListHolder fragmentBinding = surahFragment.binding;
                surahFragment.hideKeyboard(fragmentBinding != null ? (EditText)fragmentBinding.input : null);
				break;
        }

    }

}
