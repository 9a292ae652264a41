/*
 * Tests the two readers: SurahActivity, opened by a zero-based SURAH_NO, and ParaActivity, opened
 * by a one-based PARA_NO, both after installed(). Their lists put a header row before each surah's
 * ayat rows, so in a surah reader row p shows ayat p. The helpers scroll a row into view before
 * reading it. search() fires the box's IME search action, and shared() unpacks the chooser intent.
 * The recitation tests place audio files, start AudioService by hand and advance the main looper's
 * clock through play().
 */
package com.mireno.holyquran;

import static com.mireno.holyquran.AppRunner.idleFor;
import static com.mireno.holyquran.AppRunner.installed;
import static com.mireno.holyquran.AppRunner.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mireno.holyquran.activity.ParaActivity;
import com.mireno.holyquran.activity.QuranMainActivity;
import com.mireno.holyquran.activity.SurahActivity;
import com.mireno.holyquran.services.AudioService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import app.quran.list.AyatAdapter2;
import database.AyatRepository;
import model.AyatRecord;

/** The surah and para readers, their search boxes, share, bookmark and recitation. */
@RunWith(RobolectricTestRunner.class)
public class ReaderTest {

    static Activity surah(int surah) throws Exception {
        return launch(new Intent(installed(), SurahActivity.class).putExtra("SURAH_NO", surah));
    }

    static Activity para(int para) throws Exception {
        return launch(new Intent(installed(), ParaActivity.class).putExtra("PARA_NO", para));
    }

    static RecyclerView list(Activity reader) {
        return reader.findViewById(R.id.ayat_recycler);
    }

    /**
     * The row has to be scrolled to and laid out before its view holder exists; until then the
     * lookup returns null.
     */
    static View row(Activity reader, int position, int id) {
        list(reader).scrollToPosition(position);
        idleFor(200);
        return list(reader).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    static String text(Activity reader, int position, int id) {
        return ((TextView) row(reader, position, id)).getText().toString();
    }

    static int first(Activity reader) {
        return ((LinearLayoutManager) list(reader).getLayoutManager()).findFirstVisibleItemPosition();
    }

    static int shown(Activity reader) {
        return list(reader).getAdapter().getItemCount();
    }

    static void search(Activity reader, String query) {
        EditText box = reader.findViewById(R.id.search_text);
        box.setText(query);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // 600 ms gives the search time to finish and to post its list and toast.
        idleFor(600);
    }

    /**
     * Only rows that are laid out have a view holder, so this tells whether a position is on
     * screen.
     */
    static boolean visible(Activity reader, int position) {
        return list(reader).findViewHolderForAdapterPosition(position) != null;
    }

    static String shared(Activity reader) {
        Intent chooser = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share text sits in the intent that the chooser wraps under EXTRA_INTENT.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    // Clock time for the recitation: each placed file plays for one second.
    static void play(long millis) {
        // Moving the main looper's clock lets the shadow media player reach the end of a file. The
        // idle afterwards lets the reader catch up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        idleFor(100);
    }

    @Test
    public void surahReaderShowsEveryAyatInTheChosenSettingsAndKeepsTheLastRead() throws Exception {
        // TRANSLATION 3 selects translation3 for the translation view. FONT_SIZE 30 is treated as
        // sp, which is why it is checked below as 30 times scaledDensity in pixels.
        installed().getSharedPreferences("APPLICATION", 0).edit().putInt("TRANSLATION", 3).putFloat("FONT_SIZE", 30).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SurahActivity.class).putExtra("SURAH_NO", 1).putExtra("AYAT", 5);
        ActivityController<SurahActivity> controller = Robolectric.buildActivity(SurahActivity.class, intent).setup();
        idleFor(600);
        Activity reader = controller.get();
        // There are 287 rows: the header at position 0 plus one row for each ayat of Al-Baqarah.
        assertEquals(287, shown(reader));
        assertEquals(5, first(reader));
        // SURAH_NO 1 is surah 2 in getSurahAyat, and row 5 shows index 4 of that list.
        AyatRecord ayat = new AyatRepository(reader, 0).getSurahAyat(2).get(4);
        assertEquals("৫", text(reader, 5, R.id.ayat_no));
        assertEquals(ayat.arabicText, text(reader, 5, R.id.arabic));
        assertEquals(ayat.transliteration, text(reader, 5, R.id.pron));
        assertEquals(ayat.translation3, text(reader, 5, R.id.translation));
        TextView arabic = (TextView) row(reader, 5, R.id.arabic);
        assertEquals(30 * reader.getResources().getDisplayMetrics().scaledDensity, arabic.getTextSize(), 0.1);
        assertEquals("Al-Baqarah", text(reader, 0, R.id.name));
        ((LinearLayoutManager) list(reader).getLayoutManager()).scrollToPositionWithOffset(40, 0);
        idleFor(200);
        // Pausing stores the first visible row as AYAT_NO and the open surah as SURAH_NO. Scrolled
        // to row 40, AYAT_NO becomes 40.
        controller.pause();
        assertEquals(40, reader.getSharedPreferences("APPLICATION", 0).getInt("AYAT_NO", -1));
        assertEquals(1, reader.getSharedPreferences("APPLICATION", 0).getInt("SURAH_NO", -1));
        reader.findViewById(R.id.back).performClick();
        assertTrue(reader.isFinishing());
    }

    @Test
    public void readerSettingsPickTheScriptAndWhereTheTranslationGoes() throws Exception {
        // With ARABIC_TYPE false, the arabic view shows the pronunciation. With TRANSLITERATION
        // false, translation1 moves into the pron view and the translation view is hidden.
        installed().getSharedPreferences("APPLICATION", 0).edit().putBoolean("ARABIC_TYPE", false).putBoolean("TRANSLITERATION", false).putInt("TRANSLATION", 1).commit();
        Activity reader = surah(0);
        // getAyat takes a zero-based id across the whole database, so id 0 is row 1 of surah 0.
        AyatRecord ayat = new AyatRepository(reader, 0).getAyat(0);
        assertEquals(ayat.pronunciation, text(reader, 1, R.id.arabic));
        assertEquals(ayat.translation1, text(reader, 1, R.id.pron));
        assertEquals(View.GONE, row(reader, 1, R.id.translation).getVisibility());
    }

    @Test
    public void surahSearchKeepsTheMatchingAyatHighlightedAndCountsThem() throws Exception {
        installed().getSharedPreferences("APPLICATION", 0).edit().putInt("TRANSLATION", 3).commit();
        Activity reader = surah(1);
        int matches = 0;
        for (AyatRecord ayat : new AyatRepository(reader, 0).getSurahAyat(2)) {
            matches += ayat.translation3.toLowerCase().contains("fire") ? 1 : 0;
        }
        search(reader, "Fire");
        // The count is one higher because the header row stays at position 0.
        assertEquals(matches + 1, shown(reader));
        assertEquals(matches + " Search result found.", ShadowToast.getTextOfLatestToast());
        // The matched word is wrapped in markup inside the item's text. The case is lowered before
        // comparing, so the stored case of the word does not matter.
        assertTrue(((AyatAdapter2) list(reader).getAdapter()).items.get(1).translation3.toLowerCase().contains("<b><font color=#2979ff>fire</font></b>"));
        assertEquals(2, ((AyatAdapter2) list(reader).getAdapter()).items.get(1).surahNumber);
        search(reader, "no such words");
        assertEquals("0 Search result found.", ShadowToast.getTextOfLatestToast());
        // A reader closed right after the search: the search ran when asked, not after the close.
        ActivityController<SurahActivity> closed = Robolectric.buildActivity(SurahActivity.class, reader.getIntent()).setup();
        idleFor(600);
        EditText box = closed.get().findViewById(R.id.search_text);
        box.setText("Fire");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // No idle runs between the search action and the close.
        closed.pause().stop().destroy();
        idleFor(200);
        assertEquals(matches + " Search result found.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paraReaderShowsItsAyatWithASurahHeaderBeforeEachSurah() throws Exception {
        Activity reader = para(1);
        // The 148 ayat plus two headers are laid out as follows. Al-Fatihah's header is at 0 and
        // its 7 ayat are at rows 1 to 7. Al-Baqarah's header is at 8 and its ayat start at 9,
        // ending with its ayat 141 at row 149.
        assertEquals(148 + 2, shown(reader));
        assertEquals("Al-Fatihah", text(reader, 0, R.id.name));
        assertEquals("Al-Fatihah", text(reader, 1, R.id.surah_name));
        assertEquals("Al-Baqarah", text(reader, 8, R.id.name));
        assertEquals("১৪১", text(reader, 149, R.id.ayat_no));
        reader.findViewById(R.id.back).performClick();
        assertTrue(reader.isFinishing());
    }

    @Test
    public void searchBoxesScrollToANumberRejectOrFilterTextAndReloadWhenEmpty() throws Exception {
        Activity surah = surah(1);
        search(surah, "120");
        // A number scrolls instead of filtering: all 287 rows stay and row 120 gets laid out.
        assertEquals(287, shown(surah));
        assertTrue(visible(surah, 120));
        search(surah, "আল্লাহ");
        assertTrue(shown(surah) < 287);
        ((EditText) surah.findViewById(R.id.search_text)).setText("");
        // An empty box with a tap on the search icon reloads the whole surah and returns to the
        // top.
        surah.findViewById(R.id.search_icon).performClick();
        idleFor(300);
        assertEquals(287, shown(surah));
        assertEquals(0, first(surah));

        Activity para = para(1);
        search(para, "100");
        assertTrue(visible(para, 100));
        search(para, "abc");
        assertEquals("Invalid input", ShadowToast.getTextOfLatestToast());
        // Clearing the recorded toasts means the next check can only pass on a toast raised by the
        // icon click.
        ShadowToast.reset();
        ((EditText) para.findViewById(R.id.search_text)).setText("xyz");
        para.findViewById(R.id.search_icon).performClick();
        assertEquals("Invalid input", ShadowToast.getTextOfLatestToast());
        search(para, "");
        assertEquals(150, shown(para));
    }

    @Test
    public void shareSendsSurahAyatArabicAndMeaningFromBothReaders() throws Exception {
        Activity surah = surah(0);
        // Row 2 of surah 0 is ayat id 1. With no TRANSLATION set, the shared meaning is
        // translation2.
        AyatRecord ayat = new AyatRepository(surah, 0).getAyat(1);
        row(surah, 2, R.id.share).performClick();
        assertEquals("সূরা: Al-Fatihah, আয়াত: 2\n\n" + ayat.arabicText + "\n\nঅর্থ :  " + ayat.translation2, shared(surah));
        Activity para = para(1);
        row(para, 2, R.id.share).performClick();
        // The para reader sends the same content for the same ayat, but with its own labels.
        assertEquals("Surah-> Al-Fatihah, Ayat-> 2\n\n" + ayat.arabicText + "\n\nঅর্থ :  " + ayat.translation2, shared(para));
    }

    @Test
    public void bookmarkFromTheReaderShowsInTheBookmarksTab() throws Exception {
        Activity reader = surah(0);
        // Row 3 of surah 0 is ayat id 2, so that id's stored flag becomes "T".
        ImageView bookmark = (ImageView) row(reader, 3, R.id.bookmark);
        bookmark.performClick();
        assertEquals(R.drawable.ic_baseline_bookmark_24, icon(bookmark));
        assertEquals("T", new AyatRepository(reader, 0).getAyat(2).bookmark);
        Activity main = launch(new Intent(reader, QuranMainActivity.class));
        ((ViewPager) main.findViewById(R.id.quran_pager)).setCurrentItem(2);
        idleFor(300);
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.ayat_recycler)).getAdapter().getItemCount());
    }

    @Test
    public void bookmarkIconFlipsTheStoredFlagOfItsAyatBothWays() throws Exception {
        Activity para = para(1);
        // Row 9 of para 1 is ayat id 7, the first of Al-Baqarah: headers sit at rows 0 and 8, and
        // Al-Fatihah's ids 0 to 6 fill rows 1 to 7.
        ImageView bookmark = (ImageView) row(para, 9, R.id.bookmark);
        bookmark.performClick();
        assertEquals("T", new AyatRepository(para, 0).getAyat(7).bookmark);
        assertEquals(R.drawable.ic_baseline_bookmark_24, icon(bookmark));
        bookmark.performClick();
        assertFalse("T".equals(new AyatRepository(para, 0).getAyat(7).bookmark));
        assertEquals(R.drawable.ic_baseline_bookmark_border_24, icon(bookmark));
    }

    // Surah 1's recitation files, placed for the run: ayat ids 0 to 6 are 1.mp3 to 7.mp3.
    static void placeRecitation(Context context) throws Exception {
        for (int id = 1; id <= 7; id++) {
            File file = new File(context.getDir("Audio", 0), id + ".mp3");
            // An empty file is enough. The shadow player takes its length from the media info
            // registered for the same path: 1000 ms, with no preparation delay.
            file.createNewFile();
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.parse(file.getPath())), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
    }

    static AudioService startedService() {
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The reader only asks for the service to start. The service is built here from that
        // intent and given a start command with id 1.
        return Robolectric.buildService(AudioService.class, start).create().startCommand(0, 1).get();
    }

    @Test
    public void recitationPlaysFromTheTappedAyatWithTheReaderFollowingUntilTheEnd() throws Exception {
        Activity reader = surah(0);
        placeRecitation(reader);
        row(reader, 5, R.id.play).performClick();
        AudioService service = startedService();
        ArrayList<AyatRecord> items = ((AyatAdapter2) list(reader).getAdapter()).items;
        // currentIndex counts ayat, so it is one less than the tapped row because of the header
        // row.
        assertEquals(4, service.currentIndex);
        assertTrue(service.mediaPlayer.isPlaying());
        idleFor(100);
        assertTrue(items.get(5).highlighted);
        // Scrolling away lets the test check, further down, that the reader scrolls back to follow
        // the playing ayat.
        list(reader).scrollToPosition(0);
        // After one second the file ends and playback moves to the next ayat, and the highlight
        // moves with it.
        play(1000);
        assertEquals(5, service.currentIndex);
        assertTrue(items.get(6).highlighted);
        assertFalse(items.get(5).highlighted);
        play(1000);
        assertTrue(visible(reader, 7));
        assertTrue(items.get(7).highlighted);
        play(1000);
        // Index 6 is the last ayat of surah 0, so when its file ends the service stops itself.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void recitationStopsFromTheNotificationAndAsksForInternetWithoutAFile() throws Exception {
        Activity reader = surah(0);
        placeRecitation(reader);
        row(reader, 1, R.id.play).performClick();
        AudioService service = startedService();
        // The notification's first action is sent, just as a tap on it would send it.
        shadowOf(service).getLastForegroundNotification().actions[0].actionIntent.send();
        idleFor(100);
        assertFalse(service.mediaPlayer.isPlaying());
        assertTrue(shadowOf(service).isStoppedBySelf());

        ConnectivityManager manager = (ConnectivityManager) reader.getSystemService(Context.CONNECTIVITY_SERVICE);
        // There is now no active network, and surah 1's first ayat, id 7, has no placed file. Its
        // play tap is therefore expected to ask for internet rather than start the service.
        shadowOf(manager).setActiveNetworkInfo(null);
        shadowOf(manager).setDefaultNetworkActive(false);
        Activity other = surah(1);
        row(other, 1, R.id.play).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No internet..!", shadowOf(dialog).getTitle().toString());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleFor(100);
        assertFalse(dialog.isShowing());
    }
}
