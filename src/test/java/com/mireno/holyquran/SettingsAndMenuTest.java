/*
 * Robolectric tests of the main screen's menus: the settings sheet, the dark-mode button, share,
 * rate and feedback, the terms and About screens, the exit prompt, the in-app update flow and the
 * banner. Each test launches QuranMainActivity through AppRunner, reads its settingsDialog,
 * isDarkTheme and resultLauncher fields directly, and checks saved choices in the "APPLICATION"
 * preferences. Robolectric only records started activities and never runs them. So restarted idles
 * past the app's restart delay and takes the recorded intent, and the test launches that intent
 * itself to reach the new screen. reset runs around every test because the update and ads flags
 * are static.
 */
package com.mireno.holyquran;

import static com.mireno.holyquran.AppRunner.idleFor;
import static com.mireno.holyquran.AppRunner.installed;
import static com.mireno.holyquran.AppRunner.launch;
import static com.mireno.holyquran.AppRunner.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.chip.ChipGroup;
import com.mireno.holyquran.activity.AboutActivity;
import com.mireno.holyquran.activity.QuranMainActivity;
import com.mireno.holyquran.animator.ExpandableLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import appupdate.PlayUpdateService;
import appupdate.UpdateManagerHolder;

/** The settings sheet, dark mode, share/rate/feedback, terms, About, exit, update, ads. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndMenuTest {

    // The update service and the Mobile Ads stand-in keep static state across tests.
    @Before
    @After
    public void reset() {
        // Runs both before and after each test, so a test that fails midway still leaves these
        // cleared for the next one.
        PlayUpdateService.updateAvailable = false;
        UpdateManagerHolder.instance = null;
        MobileAds.initialized = false;
    }

    static QuranMainActivity main(Intent intent) throws Exception {
        // Cast so tests can reach settingsDialog, isDarkTheme and resultLauncher directly.
        return (QuranMainActivity) launch(intent);
    }

    static QuranMainActivity main() throws Exception {
        // A plain launch with no extras, so there is no "bottom" flag and the settings sheet
        // starts hidden.
        return main(new Intent(installed(), QuranMainActivity.class));
    }

    static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE. Reading through the application rather than an activity keeps
        // one file across all the relaunched screens.
        return RuntimeEnvironment.getApplication().getSharedPreferences("APPLICATION", 0);
    }

    // The main screen that the 150 ms restart step started, or null when it started none.
    static Intent restarted(Activity activity) {
        // 200 ms covers the 150 ms delay; idling for less would return null even when a restart
        // had been posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // getNextStartedActivity removes what it returns, so each started intent is read only
        // once.
        return shadowOf(activity).getNextStartedActivity();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void settingsSheetSavesEachChoiceAndRestartsForThemeAndColour() throws Exception {
        QuranMainActivity main = main();
        main.findViewById(R.id.settings).performClick();
        // The sheet is built at launch; the settings button only shows it.
        BottomSheetDialog sheet = main.settingsDialog;
        assertTrue(sheet.isShowing());
        // Each save is read back with a default opposite to the expected value, so the assert
        // fails if nothing was written.
        sheet.findViewById(R.id.indoPk).performClick();
        assertFalse(prefs().getBoolean("ARABIC_TYPE", true));
        sheet.findViewById(R.id.c_eng).performClick();
        assertEquals(3, prefs().getInt("TRANSLATION", 2));
        CompoundButton translation = sheet.findViewById(R.id.translation_switch);
        // Turning the switch off saves 0 and hides the choices. The 400 ms idle lets the hide
        // finish before visibility is read.
        translation.performClick();
        idleFor(400);
        assertEquals(0, prefs().getInt("TRANSLATION", 2));
        assertEquals(View.GONE, sheet.findViewById(R.id.translation_expandable).getVisibility());
        // Turned back on, the value becomes 2 with c_muhiuddin checked, not the 3 that was chosen
        // before the switch went off.
        translation.performClick();
        idleFor(400);
        assertEquals(2, prefs().getInt("TRANSLATION", 0));
        assertEquals(R.id.c_muhiuddin, ((ChipGroup) sheet.findViewById(R.id.translation_group)).getCheckedChipId());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.translation_expandable).getVisibility());
        sheet.findViewById(R.id.transliteration_switch).performClick();
        assertFalse(prefs().getBoolean("TRANSLITERATION", true));

        ExpandableLayout fonts = sheet.findViewById(R.id.font_size_expandable);
        // Opening rotates the arrow 180° and leaves the layout in state 3; closing below brings
        // state 0 and GONE.
        sheet.findViewById(R.id.open_font).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(3, fonts.state);
        assertEquals(180f, sheet.findViewById(R.id.open_font).getRotation(), 0f);
        int[][] seeks = {{R.id.arabic_translation_seek, R.id.arabic_size_text}, {R.id.transliteration_font_seek, R.id.transliteration_size_text}, {R.id.translation_seek, R.id.translation_size_text}};
        String[] keys = {"FONT_SIZE", "TRANSLITERATION_FONT_SIZE", "TRANSLATION_FONT_SIZE"};
        for (int i = 0; i < 3; i++) {
            ((SeekBar) sheet.findViewById(seeks[i][0])).setProgress(i + 4);
            assertEquals((i + 4) * 2 + 16, prefs().getFloat(keys[i], 0f), 0f);
            assertEquals((i + 4) * 2 + 16 + "sp", text(sheet.findViewById(seeks[i][1])));
        }
        sheet.findViewById(R.id.open_font).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(0, fonts.state);
        assertEquals(View.GONE, fonts.getVisibility());

        // back only dismisses the sheet; settings is clicked again to bring the same sheet back
        // for the theme switch.
        sheet.findViewById(R.id.back).performClick();
        assertFalse(sheet.isShowing());
        main.findViewById(R.id.settings).performClick();
        // Unlike the dark-mode button, this switch restarts with "bottom" set, and the new screen
        // opens its settings sheet again.
        sheet.findViewById(R.id.switch_theme).performClick();
        assertTrue(prefs().getBoolean("DARK_THEME", false));
        Intent again = restarted(main);
        assertTrue(again.getBooleanExtra("bottom", false));
        assertTrue(main.isFinishing());
        // The test launches the recorded restart itself to get the new screen.
        QuranMainActivity dark = main(again);
        assertTrue(dark.settingsDialog.isShowing());
        assertTrue(((CompoundButton) dark.settingsDialog.findViewById(R.id.switch_theme)).isChecked());

        int[] swatches = {R.id.green, R.id.blue, R.id.orange};
        int[] checks = {R.id.green_check, R.id.blue_check, R.id.orange_check};
        // Runs 2, 1, 0 so each click picks a colour other than the saved one, starting from the
        // default green (0) and ending back on it. Each restart shows only the chosen swatch's
        // check.
        for (int colour = 2; colour >= 0; colour--) {
            dark.settingsDialog.findViewById(swatches[colour]).performClick();
            assertEquals(colour, prefs().getInt("PRIMARY_COLOR", -1));
            // Each pass restarts from the last relaunched screen, not from the first.
            again = restarted(dark);
            assertTrue(again.getBooleanExtra("bottom", false));
            dark = main(again);
            for (int other = 0; other < 3; other++) {
                assertEquals(other == colour ? View.VISIBLE : View.GONE, dark.settingsDialog.findViewById(checks[other]).getVisibility());
            }
        }
    }

    @Test
    public void settingsSheetShowsTheSavedValuesOrTheirDefaults() throws Exception {
        QuranMainActivity main = main();
        BottomSheetDialog sheet = main.settingsDialog;
        // Built at launch but not shown without the "bottom" extra.
        assertFalse(sheet.isShowing());
        assertFalse(((CompoundButton) sheet.findViewById(R.id.switch_theme)).isChecked());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.green_check).getVisibility());
        assertEquals(R.id.uthmani, ((ChipGroup) sheet.findViewById(R.id.arabic_group)).getCheckedChipId());
        assertEquals(R.id.c_muhiuddin, ((ChipGroup) sheet.findViewById(R.id.translation_group)).getCheckedChipId());
        assertTrue(((CompoundButton) sheet.findViewById(R.id.translation_switch)).isChecked());
        assertTrue(((CompoundButton) sheet.findViewById(R.id.transliteration_switch)).isChecked());
        // The default Arabic size of 28 sp sits at progress 6 by p * 2 + 16; 18 sp is progress 1
        // by the same rule.
        assertEquals("28sp", text(sheet.findViewById(R.id.arabic_size_text)));
        assertEquals(6, ((SeekBar) sheet.findViewById(R.id.arabic_translation_seek)).getProgress());
        assertEquals("18sp", text(sheet.findViewById(R.id.transliteration_size_text)));
        assertEquals(1, ((SeekBar) sheet.findViewById(R.id.translation_seek)).getProgress());

        // Indexed by the saved TRANSLATION: 0 and 1 both check c_taisirul, and only 0 turns the
        // switch off and hides the choices.
        int[] chips = {R.id.c_taisirul, R.id.c_taisirul, R.id.c_muhiuddin, R.id.c_eng};
        for (int type = 0; type < 4; type++) {
            // Committed before each relaunch, since a new screen builds its sheet from the saved
            // values.
            prefs().edit().putInt("TRANSLATION", type).putBoolean("ARABIC_TYPE", false).putFloat("FONT_SIZE", 29.7f).putBoolean("TRANSLITERATION", false).commit();
            sheet = main(new Intent(main, QuranMainActivity.class)).settingsDialog;
            assertEquals(chips[type], ((ChipGroup) sheet.findViewById(R.id.translation_group)).getCheckedChipId());
            assertEquals(type != 0, ((CompoundButton) sheet.findViewById(R.id.translation_switch)).isChecked());
            assertEquals(type != 0 ? View.VISIBLE : View.GONE, sheet.findViewById(R.id.translation_expandable).getVisibility());
        }
        assertEquals(R.id.indoPk, ((ChipGroup) sheet.findViewById(R.id.arabic_group)).getCheckedChipId());
        assertFalse(((CompoundButton) sheet.findViewById(R.id.transliteration_switch)).isChecked());
        // A saved 29.7 shows as 29 sp at progress 6: (29.7 − 16) / 2 = 6.85, which is cut down,
        // not rounded.
        assertEquals("29sp", text(sheet.findViewById(R.id.arabic_size_text)));
        assertEquals(6, ((SeekBar) sheet.findViewById(R.id.arabic_translation_seek)).getProgress());
    }

    @Test
    public void darkModeButtonTogglesTheThemeAndRestartsWithTheOtherIcon() throws Exception {
        QuranMainActivity main = main();
        // The light theme shows the night icon; after the switch the new screen shows the light
        // icon.
        assertEquals(R.drawable.ic_nightlight, shadowOf(((ImageView) main.findViewById(R.id.dark_mode)).getDrawable()).getCreatedFromResId());
        main.findViewById(R.id.dark_mode).performClick();
        assertTrue(prefs().getBoolean("DARK_THEME", false));
        Intent again = restarted(main);
        // This button restarts without the "bottom" extra, so the settings sheet stays closed.
        assertFalse(again.hasExtra("bottom"));
        assertTrue(main.isFinishing());
        QuranMainActivity dark = main(again);
        assertTrue(dark.isDarkTheme);
        assertEquals(R.drawable.ic_light, shadowOf(((ImageView) dark.findViewById(R.id.dark_mode)).getDrawable()).getCreatedFromResId());
        dark.findViewById(R.id.dark_mode).performClick();
        assertFalse(prefs().getBoolean("DARK_THEME", true));
        // A second click saves false, and the relaunched screen is light again.
        assertFalse(main(restarted(dark)).isDarkTheme);
    }

    @Test
    public void shareRateAndFeedbackOpenTheirScreens() throws Exception {
        QuranMainActivity main = main();
        main.findViewById(R.id.share_home).performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text ends with the store page link for the app's package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.mireno.holyquran"));

        // Strict checking makes a start with no resolving activity throw instead of being
        // recorded, so which link rate_us starts depends on the filters added below.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("browser.example", "browser.example.Open");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(browser, web);
        // With only http handled, the http store link is started.
        main.findViewById(R.id.rate_us).performClick();
        assertEquals("http://play.google.com/store/apps/details?id=com.mireno.holyquran", shadowOf(main).getNextStartedActivity().getDataString());
        web.addDataScheme("market");
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(browser, web);
        // Once the market scheme is handled too, the market link is started instead, so rate_us
        // tries market first.
        main.findViewById(R.id.rate_us).performClick();
        assertEquals("market://details?id=com.mireno.holyquran", shadowOf(main).getNextStartedActivity().getDataString());
        // Strict checking is switched off again so the later starts are only recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        main.findViewById(R.id.settings).performClick();
        main.settingsDialog.findViewById(R.id.feedback).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Feedback also goes through a chooser, wrapping a SENDTO mail intent to the support
        // address.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("support@mail.example", mail.getData().getSchemeSpecificPart());
    }

    @Test
    public void termsAndPrivacySheetsShowTheirTexts() throws Exception {
        QuranMainActivity main = main();
        main.findViewById(R.id.settings).performClick();
        main.settingsDialog.findViewById(R.id.terms_condition).performClick();
        idleFor(100);
        BottomSheetDialog terms = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        // Terms and privacy use the same sheet layout, read through the same title and text ids.
        assertEquals(main.getString(R.string.terms_title), text(terms.findViewById(R.id.title)));
        assertEquals(main.getString(R.string.terms_text), text(terms.findViewById(R.id.text)));
        terms.dismiss();
        main.settingsDialog.findViewById(R.id.policy).performClick();
        idleFor(100);
        BottomSheetDialog privacy = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.privacy_title), text(privacy.findViewById(R.id.title)));
        assertEquals(main.getString(R.string.privacy_text), text(privacy.findViewById(R.id.text)));
    }

    @Test
    public void aboutScreenShowsTheVersionOpensEachLinkAndCloses() throws Exception {
        QuranMainActivity main = main();
        main.findViewById(R.id.settings).performClick();
        main.settingsDialog.findViewById(R.id.about).performClick();
        Intent opened = next(main);
        assertEquals(AboutActivity.class.getName(), opened.getComponent().getClassName());
        // The test launches the recorded intent itself to reach the About screen.
        Activity about = launch(opened);
        assertEquals("V - 5.0", text(about.findViewById(R.id.about_version)));
        ShadowActivity shadow = shadowOf(about);

        about.findViewById(R.id.about_whatsapp).performClick();
        // With WhatsApp not installed and no web page for it, nothing starts, and a custom toast's
        // text view shows the message.
        assertNull(shadow.getNextStartedActivity());
        assertEquals("WhatsApp is not installed in your phone", text(ShadowToast.getLatestToast().getView().findViewById(R.id.text)));
        int[] apps = {R.id.about_facebook, R.id.about_instagram, R.id.about_twitter, R.id.about_whatsapp};
        String[] packages = {"com.facebook.katana", "com.instagram.android", "com.twitter.android", "com.whatsapp"};
        String[] pages = {"https://www.facebook.com/example.profile", "", ""};
        // Without their apps, the first three open a page with no package set: a profile link for
        // Facebook, and an empty data string for Instagram and Twitter.
        for (int i = 0; i < 3; i++) {
            about.findViewById(apps[i]).performClick();
            Intent page = shadow.getNextStartedActivity();
            assertNull(page.getPackage());
            assertEquals(pages[i], page.getDataString());
        }
        // Once each package is installed, the same click targets that app's package, WhatsApp
        // included.
        for (int i = 0; i < 4; i++) {
            PackageInfo info = new PackageInfo();
            info.packageName = packages[i];
            shadowOf(about.getPackageManager()).installPackage(info);
            about.findViewById(apps[i]).performClick();
            assertEquals(packages[i], shadow.getNextStartedActivity().getPackage());
        }

        about.findViewById(R.id.about_github).performClick();
        assertEquals(Intent.ACTION_VIEW, shadow.getNextStartedActivity().getAction());
        about.findViewById(R.id.about_call).performClick();
        // The call button opens a tel: link, and the email button opens a chooser around a mail
        // intent.
        assertEquals("tel:+15550100100", shadow.getNextStartedActivity().getDataString());
        about.findViewById(R.id.about_email).performClick();
        Intent mail = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("developer@mail.example", mail.getData().getSchemeSpecificPart());
        about.findViewById(R.id.close_about).performClick();
        assertTrue(about.isFinishing());
    }

    static void back(Activity activity) {
        // Both key events are sent because Activity handles back on key up after tracking the
        // down. The idle lets the exit prompt appear.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idleFor(100);
    }

    @Test
    public void backAsksBeforeExitingNoStaysYesCloses() throws Exception {
        QuranMainActivity main = main();
        back(main);
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertEquals("Are you sure you want to exit?", text(exit.findViewById(android.R.id.message)));
        // No dismisses the prompt, and the screen stays open.
        exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idleFor(100);
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());
        back(main);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleFor(100);
        assertTrue(main.isFinishing());
    }

    @Test
    public void anAvailableUpdateRunsTheFlexibleFlowAndInstallsWhenAsked() throws Exception {
        // With no update available, the launch starts no intent-sender flow.
        assertNull(shadowOf(main()).getLastIntentSenderRequest());
        PlayUpdateService.updateAvailable = true;
        QuranMainActivity main = main();
        // An available update starts the flow through startIntentSenderForResult with request code
        // 123.
        assertEquals(123, shadowOf(main).getLastIntentSenderRequest().requestCode);
        // Idles so the downloaded state (11) can reach the app and raise its install prompt.
        idleFor(200);
        AlertDialog downloaded = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("A new version of the app is available. Do you want to install it now?", text(downloaded.findViewById(android.R.id.message)));
        downloaded.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleFor(100);
        // Yes leads to completeUpdate, which clears the flag, so false here means the install was
        // asked for.
        assertFalse(PlayUpdateService.updateAvailable);
    }

    @Test
    public void aScreenComingBackRestartsTheMainScreenOnlyWhenThemeColourOrLanguageChanged() throws Exception {
        QuranMainActivity main = main();
        // LANGUAGE is kept in the default preferences, not in "APPLICATION".
        SharedPreferences language = PreferenceManager.getDefaultSharedPreferences(main);
        // Nothing changed; the theme changed but the screen was cancelled; theme; colour; language.
        Runnable[] changes = {() -> { }, () -> prefs().edit().putBoolean("DARK_THEME", true).commit(),
                () -> prefs().edit().putBoolean("DARK_THEME", true).commit(),
                () -> prefs().edit().putBoolean("DARK_THEME", false).putInt("PRIMARY_COLOR", 1).commit(),
                () -> {
                    prefs().edit().putInt("PRIMARY_COLOR", 0).commit();
                    language.edit().putString("LANGUAGE", "en").commit();
                }};
        // Each pass changes one value against the screen's launch state: nothing, theme but
        // cancelled, theme, colour (with the theme put back to false), and language (with the
        // colour put back to 0). Only the last three restart.
        for (int i = 0; i < changes.length; i++) {
            // Launched through resultLauncher so that receiveResult below feeds the result to its
            // callback.
            main.resultLauncher.launch(new Intent(main, AboutActivity.class));
            Intent about = shadowOf(main).getNextStartedActivity();
            changes[i].run();
            // Only pass 1 reports RESULT_CANCELED, so its theme change does not restart; pass 2
            // then restarts for the same change.
            shadowOf(main).receiveResult(about, i == 1 ? Activity.RESULT_CANCELED : Activity.RESULT_OK, null);
            Intent again = restarted(main);
            assertEquals(i > 1, again != null);
            // The i > 1 guard skips the null intents; these restarts carry no "bottom" extra.
            assertFalse(i > 1 && again.hasExtra("bottom"));
        }
    }

    @Test
    public void mainScreenShowsTheBanner() throws Exception {
        QuranMainActivity main = main();
        AdView banner = main.findViewById(R.id.adView);
        // The screen has initialised MobileAds, and the banner holds one text view reading "Ad"
        // and has a height.
        assertTrue(MobileAds.initialized);
        assertEquals("Ad", text(banner.getChildAt(0)));
        assertTrue(banner.isShown() && banner.getHeight() > 0);
    }
}
