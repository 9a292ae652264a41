/*
 * Robolectric tests of the main screen's search sheet: each test opens it from the main activity,
 * picks a filter chip, types a query and checks the adapter's items, the count toast and the
 * intents that clicked rows start. The helpers are used in a fixed order: open, then search or a
 * direct click, then done, then results, then row. A list is only read after done has seen the
 * progress bar go, because the search finishes asynchronously. A row is only clicked after it has
 * been scrolled into view.
 */
package com.mireno.holyquran;

import static com.mireno.holyquran.AppRunner.idleFor;
import static com.mireno.holyquran.AppRunner.next;
import static com.mireno.holyquran.AppRunner.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mireno.holyquran.activity.SurahActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.quran.list.SurahAdapter2;
import database.AyatRepository;
import model.SurahRecord;

/** The search sheet, and sharing and bookmarking from its results. */
@RunWith(RobolectricTestRunner.class)
public class SearchSheetTest {

    /**
     * Clicks the main screen's search button and takes the newest dialog as the sheet. It then
     * waits for the list's adapter and for the first search to end, so callers start from the full
     * list (114 surahs in the first test).
     */
    static Dialog open(Activity main) {
        main.findViewById(R.id.search).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        waitFor(() -> ((RecyclerView) sheet.findViewById(R.id.search_recycler)).getAdapter() != null);
        done(sheet);
        return sheet;
    }

    // The search runs on Dispatchers.IO; its result hides the progress bar.
    static void done(Dialog sheet) {
        // Every step that starts a search is followed by this wait, because results read earlier
        // would come from the previous list.
        waitFor(() -> sheet.findViewById(R.id.searching).getVisibility() == View.GONE);
    }

    /**
     * Clicks the filter chip and waits, then types the query and fires IME_ACTION_SEARCH as the
     * keyboard's search key would. It waits again so the returned list belongs to this query and
     * not to the filter change.
     */
    static ArrayList<SurahRecord> search(Dialog sheet, int filter, String query) {
        sheet.findViewById(filter).performClick();
        done(sheet);
        EditText text = sheet.findViewById(R.id.search_text);
        text.setText(query);
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        done(sheet);
        return results(sheet);
    }

    static ArrayList<SurahRecord> results(Dialog sheet) {
        // Returns the adapter's own items field, not a copy.
        ArrayList<SurahRecord> items = ((SurahAdapter2) ((RecyclerView) sheet.findViewById(R.id.search_recycler)).getAdapter()).items;
        // Each finished search also toasts its count, so every read checks that message too; after
        // open it reads "114 Search result found.".
        assertEquals(items.size() + " Search result found.", ShadowToast.getTextOfLatestToast());
        return items;
    }

    static View row(Dialog sheet, int position) {
        RecyclerView list = sheet.findViewById(R.id.search_recycler);
        // findViewHolderForAdapterPosition returns null for a position with no laid-out view, so
        // the row is scrolled into view and the looper idled 100 ms first; without that, itemView
        // on a far row would throw.
        list.scrollToPosition(position);
        idleFor(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void searchSheetFindsBySurahAyatOrMeaningOpensAResultAndCloses() throws Exception {
        Activity main = MainScreenTest.main();
        Dialog sheet = open(main);
        // Opening lists all 114 surahs before anything is typed.
        assertEquals(114, results(sheet).size());
        ((EditText) sheet.findViewById(R.id.search_text)).setText("2");
        // Here the query is submitted with the search icon, while search() uses the keyboard
        // action, so both paths are covered.
        sheet.findViewById(R.id.search_icon).performClick();
        done(sheet);
        assertEquals("Al-Baqarah", results(sheet).get(0).name);
        row(sheet, 0).performClick();
        // Al-Baqarah, the second surah, opens with SURAH_NO 1, so that extra counts surahs from 0.
        assertEquals(1, next(main).getIntExtra("SURAH_NO", -1));
        // Switching to the ayat filter reruns the still-typed "2" as a surah number and lists that
        // surah's 286 ayat.
        sheet.findViewById(R.id.ayat).performClick();
        done(sheet);
        assertEquals(286, results(sheet).size());
        row(sheet, 4).performClick();
        Intent opened = next(main);
        assertEquals(SurahActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("SURAH_NO", -1));
        // Row 4 opens ayat 5, so AYAT counts from 1. The extra must be an Integer for this Object
        // comparison to pass.
        assertEquals(5, opened.getSerializableExtra("AYAT"));
        sheet.findViewById(R.id.closet).performClick();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void aResultSharesItsArabicTextAndFlipsItsBookmark() throws Exception {
        Activity main = MainScreenTest.main();
        Dialog sheet = open(main);
        // Under the ayat filter, "1" lists the first surah's 7 ayat, counting from 1 as "2" did.
        assertEquals(7, search(sheet, R.id.ayat, "1").size());
        View first = row(sheet, 0);
        first.findViewById(R.id.share).performClick();
        Intent chooser = next(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Index 0 is the first surah, as SURAH_NO counts from 0, and getAyat(0) is the ayat on row
        // 0. Each getAyat call below reads the stored value after a click.
        AyatRepository repository = new AyatRepository(main, 0);
        // The share goes through a chooser whose wrapped intent carries the ayat's stored Arabic
        // text as EXTRA_TEXT.
        assertEquals(repository.getAyat(0).arabicText, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        ImageView bookmark = first.findViewById(R.id.bookmark);
        // A first click stores "T" and shows the filled icon; a second click stores "" and shows
        // the border icon again.
        bookmark.performClick();
        assertEquals("T", repository.getAyat(0).bookmark);
        assertEquals(R.drawable.ic_baseline_bookmark_24, shadowOf(bookmark.getDrawable()).getCreatedFromResId());
        bookmark.performClick();
        assertEquals("", repository.getAyat(0).bookmark);
        assertEquals(R.drawable.ic_baseline_bookmark_border_24, shadowOf(bookmark.getDrawable()).getCreatedFromResId());
        // Only the clicked ayat changes; its neighbour stays unmarked.
        assertEquals("", repository.getAyat(1).bookmark);
    }

    @Test
    public void eachFilterSearchesByNumberTextOrNothing() throws Exception {
        Activity main = MainScreenTest.main();
        Dialog sheet = open(main);
        // These are the opening tags the highlighter puts around a match; the expected texts below
        // close them with "</font></b>".
        String mark = "<b><font color=#2979FF>";
        // filter, query, results, what every result shows
        Object[][] cases = {
            {R.id.surah, "Al-F", 6, "Al-F"}, {R.id.surah, "", 114, ""},
            {R.id.ayat, "2", 286, "|2:"}, {R.id.ayat, "بِسۡمِ", 3, mark + "بِسۡمِ</font></b>"},
            {R.id.meaning, "2", 0, ""}, {R.id.meaning, "আলিফ লাম মীম", 2, mark + "আলিফ লাম মীম</font></b>"},
        };
        // All cases run on one open sheet, each through search() with its own chip and query.
        for (Object[] c : cases) {
            ArrayList<SurahRecord> found = search(sheet, (Integer) c[0], (String) c[1]);
            // The query is the failure message. An empty query under surah lists all 114, and a
            // number under meaning finds nothing.
            assertEquals(c[1].toString(), c[2], found.size());
            for (SurahRecord r : found) {
                // Surah rows (type 0) are checked by name and ayat rows by a built line such as
                // "|2:5 …". The leading bar keeps "|2:" from matching surah 12, and an expected ""
                // matches every row.
                String shown = r.type == 0 ? r.name : "|" + r.surahNo + ":" + r.ayatNo + " " + r.arabic + " " + r.displayTranslation;
                assertTrue(shown, shown.contains((String) c[3]));
            }
        }
        // English meanings match whatever the case, and the highlight keeps the text's own.
        main.getSharedPreferences("APPLICATION", 0).edit().putInt("TRANSLATION", 3).commit();
        ArrayList<SurahRecord> merciful = search(sheet, R.id.meaning, "MERCIFUL");
        // Upper-case "MERCIFUL" still finds 172 English rows, and the first row shows the
        // highlight around "Merciful" as written there.
        assertEquals(172, merciful.size());
        assertTrue(merciful.get(0).displayTranslation.contains(mark + "Merciful</font></b>"));
    }
}
