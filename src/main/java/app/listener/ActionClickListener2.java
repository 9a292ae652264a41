/*
 * Turns one click into one of four actions, chosen by the integer given at construction: reopening
 * the last read position, sharing one ayah as plain text, opening a para screen, or running the
 * query typed into a search sheet. The meaning of the two Object fields depends on that integer,
 * and each branch casts them to the types it needs. Most branches only read saved values from the
 * "APPLICATION" preferences and start an activity or hand the values on, so no state is kept
 * between clicks.
 */
package app.listener;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.l3_2;

import app.quran.list.AyatAdapter;
import app.quran.list.ParaAdapter;
import com.mireno.holyquran.R;
import com.mireno.holyquran.activity.ParaActivity;
import com.mireno.holyquran.activity.QuranMainActivity;
import com.mireno.holyquran.activity.SurahActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import database.AyahRepository;
import androidx.appcompat.app.AppCompatDialog;
import kotlin.jvm.internal.Intrinsics;
import model.AyahItem;
import model.ParaItem;
import model.SurahInfo;
import app.ads.AdHelper;
import prefs.LastReadState;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0, 1 and 2 each have their own case, and every other value,
     * negative ones included, falls to the search branch.
     */
    public final int action;
    /**
     * The object the click acts for; its type must match the action (activity, ayah adapter, para
     * adapter or search dialog), or the cast in onClick throws ClassCastException.
     */
    public final Object owner;
    /**
     * Data for the chosen action (last-read state, ayah, para or l3_2 instance); like owner, its
     * type must match the action.
     */
    public final Object payload;

    public ActionClickListener2(int action, Object owner, Object payload) {
        this.action = action;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Stays empty unless a non-empty query is typed, and is the value written into the l3_2
        // instance at the end of the search branch.
        String searchText = "";
        Editable editable = null;
        String translation = "";
        switch (this.action) {
            case 0:
                final QuranMainActivity quranMainActivity = (QuranMainActivity) this.owner;
                final LastReadState lastReadState = (LastReadState) this.payload;
                int mainDefault = QuranMainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(quranMainActivity, "this$0");
                Intrinsics.checkNotNullParameter(lastReadState, "$last");
                int surahDefault = SurahActivity.DEFAULT_VALUE;
                Context context = lastReadState.context;
                // Both numbers come from the "APPLICATION" preferences of the state's own context
                // and fall back to 0 when nothing has been saved yet.
                AdHelper.openSurah(quranMainActivity, context.getSharedPreferences("APPLICATION", 0).getInt("SURAH_NO", 0), context.getSharedPreferences("APPLICATION", 0).getInt("AYAT_NO", 0));
                return;
            case 1:
                AyatAdapter ayatAdapter = (AyatAdapter) this.owner;
                AyahItem ayahItem = (AyahItem) this.payload;
                Intrinsics.checkNotNullParameter(ayatAdapter, "this$0");
                Intrinsics.checkNotNullParameter(ayahItem, "$it");
                Context context2 = ayatAdapter.context;
                AyahRepository ayahRepository = new AyahRepository(context2);
                // Looks the surah up by the ayah's surah number; if none is found, checkNotNull
                // throws a NullPointerException and nothing is shared.
                SurahInfo surahInfo = ayahRepository.getSurah(ayahItem.surahNo);
                Intrinsics.checkNotNull(surahInfo);
                // ARABIC_TYPE picks which of the two Arabic texts is shared
                String header = ("Surah-> " + surahInfo.name + ", Ayat-> " + ayahItem.ayatNo + "\n\n") + (context2.getSharedPreferences("APPLICATION", 0).getBoolean("ARABIC_TYPE", true) ? ayahItem.arabic : ayahItem.transliteration);
                // For example, ayah 5 of a surah named X gives "Surah-> X, Ayat-> 5", a blank
                // line, the Arabic or transliterated text, a blank line, then the fixed label and
                // a space.
                String headerWithLabel = (header + ("\n\n" + "অর্থ : ") + " ") + "";
                // The saved translation choice defaults to 2; a value other than 1, 2 or 3 leaves
                // translation empty, so the shared text ends at the label.
                switch (context2.getSharedPreferences("APPLICATION", 0).getInt("TRANSLATION", 2)) {
                    case 1:
                        translation = ayahItem.translation1;
                        break;
                    case 2:
                        translation = ayahItem.translation2;
                        break;
                    case 3:
                        translation = ayahItem.translation3;
                        break;
                }
                String shareText = headerWithLabel + translation;
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", shareText);
                intent.setType("text/plain");
                // The chooser has a null title, so the platform shows its own default title.
                context2.startActivity(Intent.createChooser(intent, null));
                return;
            case 2:
                ParaAdapter paraAdapter = (ParaAdapter) this.owner;
                ParaItem paraItem = (ParaItem) this.payload;
                Intrinsics.checkNotNullParameter(paraAdapter, "this$0");
                Intrinsics.checkNotNullParameter(paraItem, "$it");
                int paraDefault = ParaActivity.DEFAULT_VALUE;
                Context context3 = paraAdapter.context;
                Intrinsics.checkNotNullParameter(context3, "context");
                context3.startActivity(new Intent(context3, ParaActivity.class).putExtra("PARA_NO", paraItem.number));
                return;
            default:
                AppCompatDialog searchSheetDialog = (BottomSheetDialog) this.owner;
                l3_2 searchController = (l3_2) this.payload;
                Intrinsics.checkNotNullParameter(searchSheetDialog, "$searchSheetDialog");
                Intrinsics.checkNotNullParameter(searchController, "this$0");
                EditText editText = (EditText) searchSheetDialog.findViewById(R.id.search_text);
                // Reads the text typed into the sheet's search field.
                String query = String.valueOf(editText != null ? editText.getText() : editable);
                if (query.length() > 0) {
                    // a number searches by position, anything else by text
                    try {
                        // "42" parses and goes to b(42); "12a", or a number too large for an int
                        // such as "99999999999", throws NumberFormatException and goes to c as raw
                        // text.
                        int number = Integer.parseInt(query);
                        searchController.b(number);
                    } catch (Exception e) {
                        searchController.c(query);
                    }
                    searchText = query;
                } else {
                    // An empty query is still passed on, as an empty string, and searchText stays
                    // empty.
                    searchController.c("");
                }
                searchController.l = searchText;
                // The search field is passed to the static a after the query has been handled.
                l3_2.a((EditText) searchSheetDialog.findViewById(R.id.search_text));
                return;
        }
    }
}
