/*
 * Tests the main screen and the way into it. Most tests call main(), which installs the data and
 * launches QuranMainActivity directly. The first test instead starts from the splash with nothing
 * installed. Lists are driven through tap(), and each screen that gets started is read with next()
 * and compared by class name through screen().
 */
package com.mireno.holyquran;

import static com.mireno.holyquran.AppRunner.idleFor;
import static com.mireno.holyquran.AppRunner.installed;
import static com.mireno.holyquran.AppRunner.launch;
import static com.mireno.holyquran.AppRunner.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mireno.holyquran.activity.ParaActivity;
import com.mireno.holyquran.activity.QuranActivity;
import com.mireno.holyquran.activity.QuranMainActivity;
import com.mireno.holyquran.activity.SplashActivity;
import com.mireno.holyquran.activity.SurahActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import database.AyatRepository;

/** The start, the last-read header, the three tabs, and pager and navigation. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    static Activity main() throws Exception {
        Context context = installed();
        return launch(new Intent(context, QuranMainActivity.class));
    }

    /**
     * Scrolling first and then idling gives the row a bound view holder. Without that, the lookup
     * returns null and the click throws.
     */
    static void tap(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idleFor(100);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void firstRunSetsUpTheDataThenLaterRunsOpenTheMainScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Nothing is installed yet, so the splash is expected to start the first-run
        // QuranActivity.
        Intent setup = next(launch(new Intent(context, SplashActivity.class)));
        assertEquals(QuranActivity.class.getName(), screen(setup));
        Activity firstRun = launch(setup);
        firstRun.findViewById(R.id.start).performClick();
        assertEquals(QuranMainActivity.class.getName(), screen(next(firstRun)));
        assertTrue(firstRun.isFinishing());
        assertTrue(context.getSharedPreferences("USER", 0).getBoolean("QURAN", false));
        // The repository's surah 1 has 7 ayat, which shows the database was copied.
        assertEquals(7, new AyatRepository(context, 0).getSurahAyat(1).size());
        // With the flag now set, a second splash goes straight to the main screen.
        assertEquals(QuranMainActivity.class.getName(), screen(next(launch(new Intent(context, SplashActivity.class)))));
    }

    @Test
    public void lastReadHeaderShowsTheSavedAyatAndOpensIt() throws Exception {
        // SURAH_NO is zero-based: 1 is shown as Al-Baqarah. AYAT_NO 5 appears in the header's ayat
        // number below.
        installed().getSharedPreferences("APPLICATION", 0).edit().putInt("SURAH_NO", 1).putInt("AYAT_NO", 5).commit();
        Activity main = launch(new Intent(RuntimeEnvironment.getApplication(), QuranMainActivity.class));
        assertEquals("Al-Baqarah", ((TextView) main.findViewById(R.id.surah_name)).getText().toString());
        assertEquals(main.getString(R.string.ayat_no) + ": ৫", ((TextView) main.findViewById(R.id.ayah_no)).getText().toString());
        main.findViewById(R.id.header_card).performClick();
        Intent opened = next(main);
        assertEquals(SurahActivity.class.getName(), screen(opened));
        assertEquals(1, opened.getIntExtra("SURAH_NO", -1));
        // The ayat number travels as a serializable Integer extra, not as an int extra.
        assertEquals(5, opened.getSerializableExtra("AYAT"));
    }

    @Test
    public void surahTabOpensEachSurahAndEveryAdClickthTapShowsTheAdFirst() throws Exception {
        Activity main = main();
        RecyclerView surahs = main.findViewById(R.id.surah_recycler);
        assertEquals(114, surahs.getAdapter().getItemCount());
        int adClick = main.getResources().getInteger(R.integer.AD_CLICK);
        // The list position is the SURAH_NO, so tap n opens SURAH_NO n. For example, were AD_CLICK
        // 4, taps 1 to 3 would each open a surah directly.
        for (int tap = 1; tap < adClick; tap++) {
            tap(surahs, tap);
            Intent opened = next(main);
            assertEquals(SurahActivity.class.getName(), screen(opened));
            assertEquals(tap, opened.getIntExtra("SURAH_NO", -1));
        }
        // This is the AD_CLICK-th tap. The ad dialog shows first, and the surah opens only once
        // the dialog is dismissed.
        tap(surahs, 0);
        assertNull(shadowOf(main).getNextStartedActivity());
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        ad.dismiss();
        assertEquals(0, next(main).getIntExtra("SURAH_NO", -1));
    }

    @Test
    public void paraTabListsThirtyParasAndOpensOne() throws Exception {
        Activity main = main();
        ((ViewPager) main.findViewById(R.id.quran_pager)).setCurrentItem(1);
        // Page 1 is the para tab; the idle lets it load its list.
        idleFor(300);
        RecyclerView paras = main.findViewById(R.id.para_recycler);
        assertEquals(30, paras.getAdapter().getItemCount());
        tap(paras, 2);
        Intent opened = next(main);
        assertEquals(ParaActivity.class.getName(), screen(opened));
        // Position 2 opens PARA_NO 3, so para numbers are one-based while list positions are
        // zero-based.
        assertEquals(3, opened.getIntExtra("PARA_NO", -1));
    }

    @Test
    public void bookmarksTabShowsTheBookmarkedAyatOrTheEmptyText() throws Exception {
        Activity main = main();
        ViewPager pager = main.findViewById(R.id.quran_pager);
        pager.setCurrentItem(2);
        idleFor(300);
        RecyclerView bookmarks = main.findViewById(R.id.ayat_recycler);
        assertEquals(0, bookmarks.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.no_bookmark).getVisibility());
        // Bookmarking ayat id 7 changes only the stored data. The test leaves the tab and comes
        // back so the tab loads its list again.
        new AyatRepository(main, 0).toggleBookmark(7);
        pager.setCurrentItem(0);
        pager.setCurrentItem(2);
        idleFor(300);
        assertEquals(1, bookmarks.getAdapter().getItemCount());
        assertEquals(View.GONE, main.findViewById(R.id.no_bookmark).getVisibility());
    }

    @Test
    public void pagerAndBottomNavigationFollowEachOther() throws Exception {
        Activity main = main();
        ViewPager pager = main.findViewById(R.id.quran_pager);
        BottomNavigationView navigation = main.findViewById(R.id.bottomNav);
        // Choosing a navigation item moves the pager, and moving the pager selects the matching
        // item, with no idle needed in between.
        navigation.setSelectedItemId(R.id.bookmarks);
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(1);
        assertEquals(R.id.paras, navigation.getSelectedItemId());
    }
}
