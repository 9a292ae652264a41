/*
 * Builds and runs the home screen. It applies a theme and locale from stored preferences, inflates
 * a main layout and a settings bottom sheet, checks that every required view exists, then wires
 * click, switch, chip and seek bar listeners and sets the settings controls from saved values.
 * onCreate fills binding, settingsBinding, applicationData, appUpdateManager and
 * installStateUpdatedListener, and the later lifecycle methods rely on those fields. onResume
 * refreshes the last-read surah and ayah, asks the update service for update info and registers
 * the install-state listener, which onPause removes. The language comes from the default shared
 * preferences; theme, colour, font and translation settings come from the "APPLICATION"
 * preferences file.
 */
package com.mireno.holyquran.activity;

import adapter.QuranPagerAdapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.l3_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import appupdate.UpdateInfoRequest;
import appupdate.UpdateManager;
import appupdate.UpdateManagerHolder;
import appupdate.UpdateService;

import binding.SettingsBinding;

import com.mireno.holyquran.R;
import com.mireno.holyquran.animator.ExpandableLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.m40;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.appcompat.app.AppCompatActivity;
import compat.DialogBuilder;
import compat.DialogParams;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.task.MainThreadExecutor;

import app.quran.BookmarkFragment;
import app.quran.ParaFragment;
import app.quran.SurahListFragment;

import java.text.NumberFormat;
import java.util.Locale;

import app.listener.ActivityRestartRunnable;
import app.listener.AppUpdateCallback;
import app.listener.AppUpdateStateListener;
import app.listener.BottomNavPageListener;
import app.listener.DialogCancelListener;
import app.listener.FontSizeSeekBarListener;
import app.listener.IndexHolder;
import app.listener.ActionClickListener2;
import app.listener.MainMenuClickListener;
import app.listener.PageNavigationListener;
import app.listener.SettingsCheckedListener;
import app.listener.UpdateDialogClickListener;

import prefs.AppPreferences;
import prefs.LastReadState;

import provider.ContextHolder;
import provider.LazyProvider;
import provider.UpdateTask;

import app.task.ListenerQueue;

import result.PendingResult;

import tasks.CompletionListener;
import app.task.TaskExecutors;
import tasks.TaskSource;

import util.Utils;

import views.ViewLookup;

/**
 * Nearly all state lives in public fields that stay null, or at their initial values, until
 * onCreate assigns them. Code outside onCreate reaches those fields either through a null check or
 * through throwUninitialized. Two separate layouts are inflated in onCreate. Only the main one
 * becomes the activity's content view. The settings layout is placed inside settingsDialog and
 * appears only when that dialog is shown. Theme, colour and language are read once at creation, so
 * a change to those preferences takes effect only when a new instance of this activity is created.
 */
public final class QuranMainActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Taken in onCreate from the process-wide UpdateManagerHolder instance. onResume uses it to
     * request update info and to register the install-state listener, and onPause uses it to
     * unregister that listener. Both methods call throwUninitialized when it is still null instead
     * of continuing.
     */
    public UpdateManager appUpdateManager;
    /**
     * Created once in onCreate and then only stored, so that the same object is registered in
     * onResume and unregistered in onPause. Replacing it between those two calls would mean a
     * different object is unregistered from the one that was registered.
     */
    public AppUpdateStateListener installStateUpdatedListener;
    /**
     * Wraps this activity as a context and is created first in onCreate. Every later settings read
     * in this class goes through its context field into the "APPLICATION" preferences file, opened
     * with mode 0 (Context.MODE_PRIVATE). Each of those reads repeats a null check that ends in
     * throwUninitialized.
     */
    public AppPreferences applicationData;
    /**
     * Assigned in onCreate only after the inflated root and all fifteen views looked up in the
     * main layout are found, from the m40 constructor. onResume skips its header refresh while
     * this is null.
     */
    public m40 binding;
    /**
     * Created in onCreate before the settings layout is inflated, then given the sheet root as its
     * content view once every sheet view has been found. It is shown at start-up only when the
     * launching intent carries a true "bottom" extra.
     */
    public BottomSheetDialog settingsDialog;
    /**
     * Built from the settings layout only after all required sheet views are found. onCreate reads
     * it back repeatedly, with a checkNotNull before each use, to set the initial state of each
     * control and attach its listener.
     */
    public SettingsBinding settingsBinding;

    /**
     * Snapshot of DARK_THEME from the "APPLICATION" preferences, taken in onCreate right after
     * setTheme used the same key. It does not follow later changes to that preference while this
     * instance lives.
     */
    public boolean isDarkTheme;

    /**
     * Holds an empty string until onCreate runs. onCreate stores the LANGUAGE value from the
     * default shared preferences, which is "bn" when the key was never written. It is the same
     * source and default that attachBaseContext uses to build the locale.
     */
    public String language = "";

    /**
     * Snapshot of PRIMARY_COLOR, with 0 as the default, read in onCreate from the "APPLICATION"
     * preferences. The theme choice earlier in onCreate only recognises the values 0, 1 and 2.
     */
    public int primaryColor;

    // Its callback (AppUpdateCallback variant 0) restarts this screen when a screen started
    // through it comes back with RESULT_OK after the theme, colour or language changed.
    public ActivityResultLauncher<Intent> resultLauncher;

    /**
     * Registration happens during construction, before the activity is created.
     */
    public QuranMainActivity() {
        // StartActivityForResult takes the Intent given to launch, starts it for a result, and
        // passes the returned ActivityResult to the callback. That result holds both the result
        // code and the returned data Intent.
        ActivityResultContracts.StartActivityForResult resultContract = new ActivityResultContracts.StartActivityForResult();
        // AndroidX requires registerForActivityResult to be called before the activity reaches the
        // STARTED state, and a call from the constructor meets that rule. The callback is
        // AppUpdateCallback built with variant 0 and this activity. The same class is constructed
        // elsewhere in this file with variants 1, 2, 3 and 4, with different targets.
        AppUpdateCallback appUpdateCallback = new AppUpdateCallback(0, this);
        // Registers the activity result callback; the launcher is kept for starting screens.
        resultLauncher = registerForActivityResult(resultContract, appUpdateCallback);
    }

    /**
     * Runs before onCreate, so the locale chosen here applies to every resource this activity
     * loads, including the layouts and strings inflated in onCreate. The language code is read
     * from the default shared preferences, not from the "APPLICATION" file. When the key is
     * absent, "bn" is used. For example, a fresh install gets new Locale("bn"), and a stored "en"
     * gives new Locale("en").
     */
    @Override
    public final void attachBaseContext(Context context) {
        Utils.checkNotNull(context);
        String string = PreferenceManager.getDefaultSharedPreferences(context).getString("LANGUAGE", "bn");
        Utils.checkNotNull(string);
        // The context returned by Utils.createLocaleContext for that locale is handed to super as
        // the base context. Because the activity is a ContextWrapper, its getResources and
        // getString calls resolve through this wrapped context.
        super.attachBaseContext(Utils.createLocaleContext(context, new Locale(string)));
    }

    /**
     * Each call creates a new Handler on the main looper and posts an ActivityRestartRunnable
     * built with variant 0 and this activity, to run on the main thread 150 milliseconds later.
     * Calling it twice schedules two separate runs. The Handler is not kept, so nothing here can
     * remove a pending run.
     */
    public final void postDelayedFirstStep() {
        new Handler(Looper.getMainLooper()).postDelayed(new ActivityRestartRunnable(this, 0), 150L);
    }

    /**
     * Schedules the same way as postDelayedFirstStep, on a fresh main-looper Handler with a 150
     * millisecond delay. The only difference is that the runnable is built with variant 1.
     */
    public final void postDelayedSecondStep() {
        new Handler(Looper.getMainLooper()).postDelayed(new ActivityRestartRunnable(this, 1), 150L);
    }

    /**
     * Receives results from screens started with the older startActivityForResult call; results
     * for resultLauncher go to its own callback instead. Only request code 123 is inspected. Any
     * result code other than -1 (Activity.RESULT_OK), for example 0 for RESULT_CANCELED, is logged
     * as an error under the "InAppUpdate" tag. A successful result, and every other request code,
     * reach only super.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // super runs first, so the base class still processes every result before the request code
        // check below.
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 123 && resultCode != -1) {
            Log.e("InAppUpdate", "Update flow failed with resultCode " + resultCode);
        }
    }

    /**
     * super.onBackPressed is never called, so a back press on this screen does not finish the
     * activity by itself. Instead, every press builds and shows a new confirmation dialog, and
     * leaving depends entirely on the listener attached to the positive button.
     */
    @Override
    public final void onBackPressed() {
        DialogBuilder builder = new DialogBuilder(this);
        // The builder exposes its params object directly. Icon, title, message, cancelable flag,
        // and both buttons' texts and listeners are all written into it before create() is called.
        DialogParams dialogParams = builder.params;
        dialogParams.icon = R.mipmap.ic_launcher;
        dialogParams.title = "Confirm Exit.!";
        dialogParams.message = "Are you sure you want to exit?";
        dialogParams.cancelable = false;
        // The positive "Yes" button gets UpdateDialogClickListener with variant 0 and this
        // activity. The negative "No" button gets a DialogCancelListener with variant 0, which is
        // built without a reference to the activity.
        UpdateDialogClickListener updateDialogClickListener = new UpdateDialogClickListener(this, 0);
        dialogParams.positiveButtonText = "Yes";
        dialogParams.positiveButtonListener = updateDialogClickListener;
        DialogCancelListener dialogCancelListener = new DialogCancelListener(0);
        dialogParams.negativeButtonText = "No";
        dialogParams.negativeButtonListener = dialogCancelListener;
        // create() builds the dialog from the params collected above, and show() displays it. A
        // fresh builder and dialog are made each time this method runs.
        builder.create().show();
    }

    /**
     * Order matters here. The theme is set before any layout is inflated, so the inflated views
     * take its attributes. Preferences are then snapshotted, both layouts are inflated and checked
     * view by view, and only after that are listeners attached and control states set. The nested
     * null checks end in one of two ways: an early return after full setup, or a
     * NullPointerException naming the first missing view's resource.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // Declared at the top because the translation chip id is chosen in one of four branches
        // deep in the setup and used once after them.
        int translationChipId;
        super.onCreate(bundle);
        // Must be assigned before anything reads it. Every later settings read in this method goes
        // through its context, and each of those reads calls throwUninitialized if this field were
        // still null.
        this.applicationData = new AppPreferences(this);
        // The theme is picked by a two-level choice. DARK_THEME selects the dark or light family,
        // and PRIMARY_COLOR selects within it: 0 is Purple, 1 is Blue and 2 is Orange. For
        // example, dark with colour 1 gives ThemeDarkBlue. Any other colour value, such as 3,
        // leads to no setTheme call, so the theme declared for the activity stays in effect.
        if (getSharedPreferences("APPLICATION", 0).getBoolean("DARK_THEME", false)) {
            int themeColor = getSharedPreferences("APPLICATION", 0).getInt("PRIMARY_COLOR", 0);
            if (themeColor != 0) {
                if (themeColor != 1) {
                    if (themeColor == 2) {
                        setTheme(R.style.ThemeDarkOrange);
                    }
                } else {
                    setTheme(R.style.ThemeDarkBlue);
                }
            } else {
                setTheme(R.style.ThemeDarkPurple);
            }
        } else {
            // The light branch mirrors the dark one: 0 gives ThemeLightPurple, 1 gives
            // ThemeLightBlue, 2 gives ThemeLightOrange, and any other value leaves the theme
            // unchanged.
            int themeColor = getSharedPreferences("APPLICATION", 0).getInt("PRIMARY_COLOR", 0);
            if (themeColor != 0) {
                if (themeColor != 1) {
                    if (themeColor == 2) {
                        setTheme(R.style.ThemeLightOrange);
                    }
                } else {
                    setTheme(R.style.ThemeLightBlue);
                }
            } else {
                setTheme(R.style.ThemeLightPurple);
            }
        }
        // The three snapshots are taken after setTheme and read the same keys that chose the
        // theme, so they describe the theme this instance was created with.
        this.isDarkTheme = getSharedPreferences("APPLICATION", 0).getBoolean("DARK_THEME", false);
        // Language is read again from the default shared preferences with "bn" as the fallback,
        // matching the locale that attachBaseContext applied before this method ran.
        String string = PreferenceManager.getDefaultSharedPreferences(this).getString("LANGUAGE", "bn");
        Utils.checkNotNull(string);
        this.language = string;
        this.primaryColor = getSharedPreferences("APPLICATION", 0).getInt("PRIMARY_COLOR", 0);
        // Every required view is looked up; a missing one ends in the NullPointerException below.
        View mainView = getLayoutInflater().inflate(R.layout.activity_quran_main, null, false);
        // Starts as the ad view's id because that lookup comes first. If that lookup fails, no
        // branch reassigns the id, and the outer exception names the ad view. Every later failed
        // lookup overwrites this value in its own else branch with the id that was being searched
        // for.
        int missingId = R.id.adView;
        // Each lookup in this chain sits inside the success branch of the one before it. The first
        // missing view therefore stops the chain, and the ids after it are never searched.
        AdView adView = (AdView) ViewLookup.findView(mainView, R.id.adView);
        if (adView != null) {
            final TextView ayahNo = (TextView) ViewLookup.findView(mainView, R.id.ayah_no);
            if (ayahNo != null) {
                // Each result is cast to the type the later code uses. A view of a different class
                // under one of these ids would throw ClassCastException at the cast, not take the
                // missing-view path.
                final BottomNavigationView bottomNav = (BottomNavigationView) ViewLookup.findView(mainView, R.id.bottomNav);
                if (bottomNav != null) {
                    final FloatingActionButton darkMode = (FloatingActionButton) ViewLookup.findView(mainView, R.id.dark_mode);
                    if (darkMode != null) {
                        View footer = ViewLookup.findView(mainView, R.id.footer);
                        if (footer != null) {
                            View header = ViewLookup.findView(mainView, R.id.header);
                            if (header != null) {
                                final RelativeLayout headerCard = (RelativeLayout) ViewLookup.findView(mainView, R.id.header_card);
                                if (headerCard != null) {
                                    // The pager found here later receives the three-page adapter,
                                    // the page change listener and a page transformer. It must be
                                    // a ViewPager from the androidx.viewpager library for the cast
                                    // to hold.
                                    final ViewPager quranPager = (ViewPager) ViewLookup.findView(mainView, R.id.quran_pager);
                                    if (quranPager != null) {
                                        final ImageView rateUs = (ImageView) ViewLookup.findView(mainView, R.id.rate_us);
                                        if (rateUs != null) {
                                            final ImageView search = (ImageView) ViewLookup.findView(mainView, R.id.search);
                                            if (search != null) {
                                                final ImageView settings = (ImageView) ViewLookup.findView(mainView, R.id.settings);
                                                if (settings != null) {
                                                    final ImageView shareHome = (ImageView) ViewLookup.findView(mainView, R.id.share_home);
                                                    if (shareHome != null) {
                                                        final TextView surahName = (TextView) ViewLookup.findView(mainView, R.id.surah_name);
                                                        if (surahName != null) {
                                                            final TextView title = (TextView) ViewLookup.findView(mainView, R.id.title);
                                                            if (title != null) {
                                                                // toolBar is the last main-layout lookup. Passing it
                                                                // means all fifteen main views were found, and setup
                                                                // moves on to the settings sheet.
                                                                RelativeLayout toolBar = (RelativeLayout) ViewLookup.findView(mainView, R.id.toolBar);
                                                                if (toolBar != null) {
                                                                    // The inflated root is cast to RelativeLayout
                                                                    // without a lookup, so activity_quran_main must have
                                                                    // a RelativeLayout at its top. The root and the
                                                                    // fifteen views are passed to the m40 constructor in
                                                                    // this fixed order.
                                                                    this.binding = new m40((RelativeLayout) mainView, adView, ayahNo, bottomNav, darkMode, footer, header, headerCard, quranPager, rateUs, search, settings, shareHome, surahName, title, toolBar);
                                                                    // The dialog is created before its layout is
                                                                    // inflated. It stays empty until setContentView is
                                                                    // called on it, which happens only once every sheet
                                                                    // view has been found.
                                                                    this.settingsDialog = new BottomSheetDialog(this);
                                                                    // Inflated with a null parent and attachToRoot
                                                                    // false. The sheet root therefore has no parent yet
                                                                    // and can be given to the dialog as its content
                                                                    // view.
                                                                    View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_layout, null, false);
                                                                    // Sheet lookups follow the same nested pattern, now
                                                                    // searching sheetView. A failure here leads to the
                                                                    // inner exception, which resolves the name through
                                                                    // sheetView's resources. By that point binding and
                                                                    // settingsDialog are already assigned, but no
                                                                    // content view has been set.
                                                                    ConstraintLayout about = (ConstraintLayout) ViewLookup.findView(sheetView, R.id.about);
                                                                    if (about != null) {
                                                                        // Several sheet views, including about_icon,
                                                                        // arabic_font_text, arabic_text, color_icon and
                                                                        // dark_icon, are only checked for presence and are
                                                                        // not kept. Removing any of them from the layout
                                                                        // still stops setup with the missing-view exception.
                                                                        if (((ImageView) ViewLookup.findView(sheetView, R.id.about_icon)) != null) {
                                                                            if (((TextView) ViewLookup.findView(sheetView, R.id.arabic_font_text)) != null) {
                                                                                ChipGroup arabicGroup = (ChipGroup) ViewLookup.findView(sheetView, R.id.arabic_group);
                                                                                if (arabicGroup != null) {
                                                                                    TextView arabicSizeText = (TextView) ViewLookup.findView(sheetView, R.id.arabic_size_text);
                                                                                    if (arabicSizeText != null) {
                                                                                        if (((TextView) ViewLookup.findView(sheetView, R.id.arabic_text)) != null) {
                                                                                            // The seek bar for Arabic font size is kept. Its
                                                                                            // progress is set from FONT_SIZE further down, and
                                                                                            // its listener is attached only after all three size
                                                                                            // bars have been set.
                                                                                            final AppCompatSeekBar arabicTranslationSeek = (AppCompatSeekBar) ViewLookup.findView(sheetView, R.id.arabic_translation_seek);
                                                                                            if (arabicTranslationSeek != null) {
                                                                                                final ImageView back = (ImageView) ViewLookup.findView(sheetView, R.id.back);
                                                                                                if (back != null) {
                                                                                                    final FrameLayout blue = (FrameLayout) ViewLookup.findView(sheetView, R.id.blue);
                                                                                                    if (blue != null) {
                                                                                                        final ImageView blueCheck = (ImageView) ViewLookup.findView(sheetView, R.id.blue_check);
                                                                                                        if (blueCheck != null) {
                                                                                                            // The sheet root is cast straight to RelativeLayout
                                                                                                            // without a lookup, so bottom_sheet_layout must have
                                                                                                            // a RelativeLayout at its top.
                                                                                                            final RelativeLayout root = (RelativeLayout) sheetView;
                                                                                                            // The translation chips c_eng, c_muhiuddin and
                                                                                                            // c_taisirul, like indoPk and uthmani later, are
                                                                                                            // checked but not stored. Later code selects them
                                                                                                            // only by id, through the check calls on
                                                                                                            // translationGroup and arabicGroup.
                                                                                                            if (((Chip) ViewLookup.findView(sheetView, R.id.c_eng)) != null) {
                                                                                                                if (((Chip) ViewLookup.findView(sheetView, R.id.c_muhiuddin)) != null) {
                                                                                                                    if (((Chip) ViewLookup.findView(sheetView, R.id.c_taisirul)) != null) {
                                                                                                                        if (((ImageView) ViewLookup.findView(sheetView, R.id.color_icon)) != null) {
                                                                                                                            if (((ImageView) ViewLookup.findView(sheetView, R.id.dark_icon)) != null) {
                                                                                                                                ConstraintLayout feedback = (ConstraintLayout) ViewLookup.findView(sheetView, R.id.feedback);
                                                                                                                                if (feedback != null) {
                                                                                                                                    if (((ImageView) ViewLookup.findView(sheetView, R.id.feedback_icon)) != null) {
                                                                                                                                        if (((ImageView) ViewLookup.findView(sheetView, R.id.font_icon)) != null) {
                                                                                                                                            if (((ConstraintLayout) ViewLookup.findView(sheetView, R.id.font_size)) != null) {
                                                                                                                                                // The font size section's expandable view is kept in
                                                                                                                                                // the sheet binding. Nothing later in this method
                                                                                                                                                // changes its state, unlike the translation
                                                                                                                                                // section's expandable view.
                                                                                                                                                ExpandableLayout fontSizeExpandable = (ExpandableLayout) ViewLookup.findView(sheetView, R.id.font_size_expandable);
                                                                                                                                                if (fontSizeExpandable != null) {
                                                                                                                                                    if (((ImageView) ViewLookup.findView(sheetView, R.id.font_size_icon)) != null) {
                                                                                                                                                        FrameLayout green = (FrameLayout) ViewLookup.findView(sheetView, R.id.green);
                                                                                                                                                        if (green != null) {
                                                                                                                                                            ImageView greenCheck = (ImageView) ViewLookup.findView(sheetView, R.id.green_check);
                                                                                                                                                            if (greenCheck != null) {
                                                                                                                                                                if (((Chip) ViewLookup.findView(sheetView, R.id.indoPk)) != null) {
                                                                                                                                                                    if (((ConstraintLayout) ViewLookup.findView(sheetView, R.id.language)) != null) {
                                                                                                                                                                        if (((ImageView) ViewLookup.findView(sheetView, R.id.language_icon)) != null) {
                                                                                                                                                                            ImageView openFont = (ImageView) ViewLookup.findView(sheetView, R.id.open_font);
                                                                                                                                                                            if (openFont != null) {
                                                                                                                                                                                FrameLayout orange = (FrameLayout) ViewLookup.findView(sheetView, R.id.orange);
                                                                                                                                                                                if (orange != null) {
                                                                                                                                                                                    ImageView orangeCheck = (ImageView) ViewLookup.findView(sheetView, R.id.orange_check);
                                                                                                                                                                                    if (orangeCheck != null) {
                                                                                                                                                                                        // policy and termsCondition are kept because they
                                                                                                                                                                                        // later receive click listeners, with variants 10
                                                                                                                                                                                        // and 9.
                                                                                                                                                                                        ConstraintLayout policy = (ConstraintLayout) ViewLookup.findView(sheetView, R.id.policy);
                                                                                                                                                                                        if (policy != null) {
                                                                                                                                                                                            if (((ImageView) ViewLookup.findView(sheetView, R.id.policy_icon)) != null) {
                                                                                                                                                                                                if (((ImageView) ViewLookup.findView(sheetView, R.id.quran_icon)) != null) {
                                                                                                                                                                                                    // The dark-theme switch is kept so its checked state
                                                                                                                                                                                                    // can be set from DARK_THEME before its listener is
                                                                                                                                                                                                    // attached.
                                                                                                                                                                                                    SwitchMaterial switchTheme = (SwitchMaterial) ViewLookup.findView(sheetView, R.id.switch_theme);
                                                                                                                                                                                                    if (switchTheme != null) {
                                                                                                                                                                                                        ConstraintLayout termsCondition = (ConstraintLayout) ViewLookup.findView(sheetView, R.id.terms_condition);
                                                                                                                                                                                                        if (termsCondition != null) {
                                                                                                                                                                                                            if (((ImageView) ViewLookup.findView(sheetView, R.id.terms_icon)) != null) {
                                                                                                                                                                                                                // The sheet has its own view with the id title,
                                                                                                                                                                                                                // which is only checked here. Its failure records
                                                                                                                                                                                                                // R.id.title, the same id a missing main-layout
                                                                                                                                                                                                                // title records. The exception message alone
                                                                                                                                                                                                                // therefore does not show which of the two layouts
                                                                                                                                                                                                                // lacks it.
                                                                                                                                                                                                                if (((TextView) ViewLookup.findView(sheetView, R.id.title)) != null) {
                                                                                                                                                                                                                    ExpandableLayout translationExpandable = (ExpandableLayout) ViewLookup.findView(sheetView, R.id.translation_expandable);
                                                                                                                                                                                                                    if (translationExpandable != null) {
                                                                                                                                                                                                                        if (((TextView) ViewLookup.findView(sheetView, R.id.translation_font_text)) != null) {
                                                                                                                                                                                                                            ChipGroup translationGroup = (ChipGroup) ViewLookup.findView(sheetView, R.id.translation_group);
                                                                                                                                                                                                                            if (translationGroup != null) {
                                                                                                                                                                                                                                AppCompatSeekBar translationSeek = (AppCompatSeekBar) ViewLookup.findView(sheetView, R.id.translation_seek);
                                                                                                                                                                                                                                if (translationSeek != null) {
                                                                                                                                                                                                                                    TextView translationSizeText = (TextView) ViewLookup.findView(sheetView, R.id.translation_size_text);
                                                                                                                                                                                                                                    if (translationSizeText != null) {
                                                                                                                                                                                                                                        // The translation switch is kept. Its start-up state
                                                                                                                                                                                                                                        // depends on TRANSLATION below, and it is the second
                                                                                                                                                                                                                                        // SettingsCheckedListener target, with variant 2.
                                                                                                                                                                                                                                        SwitchMaterial translationSwitch = (SwitchMaterial) ViewLookup.findView(sheetView, R.id.translation_switch);
                                                                                                                                                                                                                                        if (translationSwitch != null) {
                                                                                                                                                                                                                                            AppCompatSeekBar transliterationFontSeek = (AppCompatSeekBar) ViewLookup.findView(sheetView, R.id.transliteration_font_seek);
                                                                                                                                                                                                                                            if (transliterationFontSeek != null) {
                                                                                                                                                                                                                                                if (((TextView) ViewLookup.findView(sheetView, R.id.transliteration_font_text)) != null) {
                                                                                                                                                                                                                                                    if (((ImageView) ViewLookup.findView(sheetView, R.id.transliteration_icon)) != null) {
                                                                                                                                                                                                                                                        TextView transliterationSizeText = (TextView) ViewLookup.findView(sheetView, R.id.transliteration_size_text);
                                                                                                                                                                                                                                                        if (transliterationSizeText != null) {
                                                                                                                                                                                                                                                            // The transliteration switch is the last kept view.
                                                                                                                                                                                                                                                            // Its state comes from TRANSLITERATION, and it
                                                                                                                                                                                                                                                            // receives SettingsCheckedListener variant 1.
                                                                                                                                                                                                                                                            SwitchMaterial transliterationSwitch = (SwitchMaterial) ViewLookup.findView(sheetView, R.id.transliteration_switch);
                                                                                                                                                                                                                                                            if (transliterationSwitch != null) {
                                                                                                                                                                                                                                                                if (((Chip) ViewLookup.findView(sheetView, R.id.uthmani)) != null) {
                                                                                                                                                                                                                                                                    // SettingsBinding receives the sheet root and the
                                                                                                                                                                                                                                                                    // twenty-five sheet views kept from the lookups, in
                                                                                                                                                                                                                                                                    // the order of its constructor parameters. The code
                                                                                                                                                                                                                                                                    // below uses its fields under the same names as
                                                                                                                                                                                                                                                                    // those views.
                                                                                                                                                                                                                                                                    this.settingsBinding = new SettingsBinding(root, about, arabicGroup, arabicSizeText, arabicTranslationSeek, back, blue, blueCheck, feedback, fontSizeExpandable, green, greenCheck, openFont, orange, orangeCheck, policy, switchTheme, termsCondition, translationExpandable, translationGroup, translationSeek, translationSizeText, translationSwitch, transliterationFontSeek, transliterationSizeText, transliterationSwitch);
                                                                                                                                                                                                                                                                    BottomSheetDialog dialog = this.settingsDialog;
                                                                                                                                                                                                                                                                    Utils.checkNotNull(dialog);
                                                                                                                                                                                                                                                                    SettingsBinding settingsBinding = this.settingsBinding;
                                                                                                                                                                                                                                                                    // The dialog's content view is the sheet root, read
                                                                                                                                                                                                                                                                    // back from settingsBinding with a null guard before
                                                                                                                                                                                                                                                                    // it is handed over.
                                                                                                                                                                                                                                                                    RelativeLayout sheetRoot = settingsBinding != null ? settingsBinding.root : null;
                                                                                                                                                                                                                                                                    Utils.checkNotNull(sheetRoot);
                                                                                                                                                                                                                                                                    dialog.setContentView(sheetRoot);
                                                                                                                                                                                                                                                                    // A true "bottom" extra on the launching intent
                                                                                                                                                                                                                                                                    // opens the settings sheet at once, before the
                                                                                                                                                                                                                                                                    // activity's own content view is even set. If the
                                                                                                                                                                                                                                                                    // extra is absent or false, the sheet stays closed
                                                                                                                                                                                                                                                                    // until something shows it.
                                                                                                                                                                                                                                                                    if (getIntent().getBooleanExtra("bottom", false)) {
                                                                                                                                                                                                                                                                        Dialog dialog2 = this.settingsDialog;
                                                                                                                                                                                                                                                                        Utils.checkNotNull(dialog2);
                                                                                                                                                                                                                                                                        dialog2.show();
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                    m40 m40Var = this.binding;
                                                                                                                                                                                                                                                                    // The main screen becomes content only here, after
                                                                                                                                                                                                                                                                    // the whole sheet has been verified. A missing sheet
                                                                                                                                                                                                                                                                    // view therefore stops creation before any main
                                                                                                                                                                                                                                                                    // content is set.
                                                                                                                                                                                                                                                                    setContentView(m40Var != null ? (RelativeLayout) m40Var.a : null);
                                                                                                                                                                                                                                                                    m40 m40Var2 = this.binding;
                                                                                                                                                                                                                                                                    // Five main-screen views clip their drawing to their
                                                                                                                                                                                                                                                                    // outline, so a shaped background, such as rounded
                                                                                                                                                                                                                                                                    // corners, also trims what is drawn inside. Five
                                                                                                                                                                                                                                                                    // sheet views get the same treatment further down.
                                                                                                                                                                                                                                                                    if (m40Var2 != null) {
                                                                                                                                                                                                                                                                        ((ImageView) m40Var2.l).setClipToOutline(true);
                                                                                                                                                                                                                                                                        ((RelativeLayout) m40Var2.h).setClipToOutline(true);
                                                                                                                                                                                                                                                                        ((ImageView) m40Var2.m).setClipToOutline(true);
                                                                                                                                                                                                                                                                        ((ImageView) m40Var2.k).setClipToOutline(true);
                                                                                                                                                                                                                                                                        ((ImageView) m40Var2.j).setClipToOutline(true);
                                                                                                                                                                                                                                                                        // MobileAds.initialize is started with
                                                                                                                                                                                                                                                                        // PageNavigationListener variant 1 as its completion
                                                                                                                                                                                                                                                                        // listener. The banner's loadAd is issued right
                                                                                                                                                                                                                                                                        // after, with an AdRequest built from a plain
                                                                                                                                                                                                                                                                        // builder that has no extra targeting set. Click
                                                                                                                                                                                                                                                                        // listeners then go on the share and search images,
                                                                                                                                                                                                                                                                        // the dark-mode button and the bottom navigation.
                                                                                                                                                                                                                                                                        MobileAds.initialize(this, new PageNavigationListener(1));
                                                                                                                                                                                                                                                                        AdRequest.Builder adTargeting = new AdRequest.Builder();
                                                                                                                                                                                                                                                                        AdRequest adLoadRequest = adTargeting.build();
                                                                                                                                                                                                                                                                        ((AdView) m40Var2.b).loadAd(adLoadRequest);
                                                                                                                                                                                                                                                                        ((ImageView) m40Var2.m).setOnClickListener(new MainMenuClickListener(this, 3));
                                                                                                                                                                                                                                                                        ((ImageView) m40Var2.j).setOnClickListener(new MainMenuClickListener(this, 4));
                                                                                                                                                                                                                                                                        ((BottomNavigationView) m40Var2.d).setOnItemSelectedListener(new AppUpdateCallback(4, m40Var2));
                                                                                                                                                                                                                                                                        // applicationData is checked again before DARK_THEME
                                                                                                                                                                                                                                                                        // is read. throwUninitialized is followed by throw
                                                                                                                                                                                                                                                                        // null, which ends the path for the compiler and
                                                                                                                                                                                                                                                                        // throws a NullPointerException if the call ever
                                                                                                                                                                                                                                                                        // returns.
                                                                                                                                                                                                                                                                        AppPreferences appPreferences = this.applicationData;
                                                                                                                                                                                                                                                                        if (appPreferences == null) {
                                                                                                                                                                                                                                                                            Utils.throwUninitialized("applicationData");
                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                        // The dark-mode button shows ic_light while
                                                                                                                                                                                                                                                                        // DARK_THEME is on and ic_nightlight while it is
                                                                                                                                                                                                                                                                        // off. This reads the preference again rather than
                                                                                                                                                                                                                                                                        // isDarkTheme, though both come from the same key.
                                                                                                                                                                                                                                                                        if (appPreferences.context.getSharedPreferences("APPLICATION", 0).getBoolean("DARK_THEME", false)) {
                                                                                                                                                                                                                                                                            ((FloatingActionButton) m40Var2.e).setImageResource(R.drawable.ic_light);
                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                            ((FloatingActionButton) m40Var2.e).setImageResource(R.drawable.ic_nightlight);
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                        ((FloatingActionButton) m40Var2.e).setOnClickListener(new MainMenuClickListener(this, 5));
                                                                                                                                                                                                                                                                        // The adapter is built on this activity's support
                                                                                                                                                                                                                                                                        // fragment manager, so the three page fragments
                                                                                                                                                                                                                                                                        // belong to this activity's fragment state.
                                                                                                                                                                                                                                                                        FragmentManager fragmentManager = getSupportFragmentManager();
                                                                                                                                                                                                                                                                        Utils.checkNotNullValue(fragmentManager, "supportFragmentManager");
                                                                                                                                                                                                                                                                        // Pages are added to the adapter's public fragment
                                                                                                                                                                                                                                                                        // list before setAdapter. The pager therefore sees
                                                                                                                                                                                                                                                                        // all three pages from its first layout: surah list
                                                                                                                                                                                                                                                                        // at position 0, para at 1 and bookmarks at 2.
                                                                                                                                                                                                                                                                        QuranPagerAdapter pagerAdapter = new QuranPagerAdapter(fragmentManager);
                                                                                                                                                                                                                                                                        // An offscreen limit of 3 is larger than the two
                                                                                                                                                                                                                                                                        // neighbours any of the three pages can have. None
                                                                                                                                                                                                                                                                        // of the pages is therefore torn down while the user
                                                                                                                                                                                                                                                                        // swipes between them.
                                                                                                                                                                                                                                                                        pagerAdapter.fragments.add(new SurahListFragment());
                                                                                                                                                                                                                                                                        pagerAdapter.fragments.add(new ParaFragment());
                                                                                                                                                                                                                                                                        pagerAdapter.fragments.add(new BookmarkFragment());
                                                                                                                                                                                                                                                                        ((ViewPager) m40Var2.i).setAdapter(pagerAdapter);
                                                                                                                                                                                                                                                                        ((ViewPager) m40Var2.i).setOffscreenPageLimit(3);
                                                                                                                                                                                                                                                                        ((ViewPager) m40Var2.i).addOnPageChangeListener(new BottomNavPageListener(m40Var2));
                                                                                                                                                                                                                                                                        ((ViewPager) m40Var2.i).setPageTransformer(false, new IndexHolder(1));
                                                                                                                                                                                                                                                                        ((ImageView) m40Var2.k).setOnClickListener(new MainMenuClickListener(this, 6));
                                                                                                                                                                                                                                                                        ((ImageView) m40Var2.l).setOnClickListener(new MainMenuClickListener(this, 7));
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                    // The shared update manager holder is created only once.
                                                                                                                                                                                                                                                                    l3_2 holderInstance;
                                                                                                                                                                                                                                                                    // Synchronizing on the holder class lets a single
                                                                                                                                                                                                                                                                    // thread create the shared instance. Any later
                                                                                                                                                                                                                                                                    // caller, including a later instance of this
                                                                                                                                                                                                                                                                    // activity, finds it non-null and reuses it.
                                                                                                                                                                                                                                                                    synchronized (UpdateManagerHolder.class) {
                                                                                                                                                                                                                                                                        if (UpdateManagerHolder.instance == null) {
                                                                                                                                                                                                                                                                            Context applicationContext = getApplicationContext();
                                                                                                                                                                                                                                                                            // The application context is preferred, so the
                                                                                                                                                                                                                                                                            // shared instance is built from a context that
                                                                                                                                                                                                                                                                            // outlives this activity. Only when
                                                                                                                                                                                                                                                                            // getApplicationContext returns null does it fall
                                                                                                                                                                                                                                                                            // back to this activity.
                                                                                                                                                                                                                                                                            ContextHolder contextHolder = new ContextHolder(applicationContext == null ? this : applicationContext);
                                                                                                                                                                                                                                                                            UpdateManagerHolder.instance = new l3_2(contextHolder);
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                        // The instance is read inside the lock, so this
                                                                                                                                                                                                                                                                        // thread sees the value written by whichever thread
                                                                                                                                                                                                                                                                        // created it.
                                                                                                                                                                                                                                                                        holderInstance = UpdateManagerHolder.instance;
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                    // The update manager is obtained through the
                                                                                                                                                                                                                                                                    // LazyProvider taken from the holder. A null result
                                                                                                                                                                                                                                                                    // fails the check labelled "create(this)" before the
                                                                                                                                                                                                                                                                    // field is assigned.
                                                                                                                                                                                                                                                                    UpdateManager updateManager = (UpdateManager) ((LazyProvider) holderInstance.p).get();
                                                                                                                                                                                                                                                                    Utils.checkNotNullValue(updateManager, "create(this)");
                                                                                                                                                                                                                                                                    this.appUpdateManager = updateManager;
                                                                                                                                                                                                                                                                    // The install-state listener is only created and
                                                                                                                                                                                                                                                                    // stored here. onResume registers it and onPause
                                                                                                                                                                                                                                                                    // unregisters it.
                                                                                                                                                                                                                                                                    this.installStateUpdatedListener = new AppUpdateStateListener(this);
                                                                                                                                                                                                                                                                    SettingsBinding settingsBinding3 = this.settingsBinding;
                                                                                                                                                                                                                                                                    Utils.checkNotNull(settingsBinding3);
                                                                                                                                                                                                                                                                    // These five sheet views clip to their outlines like
                                                                                                                                                                                                                                                                    // the main-screen images. Each access re-reads
                                                                                                                                                                                                                                                                    // settingsBinding and checks it before use.
                                                                                                                                                                                                                                                                    settingsBinding3.back.setClipToOutline(true);
                                                                                                                                                                                                                                                                    SettingsBinding settingsBinding4 = this.settingsBinding;
                                                                                                                                                                                                                                                                    Utils.checkNotNull(settingsBinding4);
                                                                                                                                                                                                                                                                    settingsBinding4.green.setClipToOutline(true);
                                                                                                                                                                                                                                                                    SettingsBinding settingsBinding5 = this.settingsBinding;
                                                                                                                                                                                                                                                                    Utils.checkNotNull(settingsBinding5);
                                                                                                                                                                                                                                                                    settingsBinding5.blue.setClipToOutline(true);
                                                                                                                                                                                                                                                                    SettingsBinding settingsBinding6 = this.settingsBinding;
                                                                                                                                                                                                                                                                    Utils.checkNotNull(settingsBinding6);
                                                                                                                                                                                                                                                                    settingsBinding6.orange.setClipToOutline(true);
                                                                                                                                                                                                                                                                    SettingsBinding settingsBinding7 = this.settingsBinding;
                                                                                                                                                                                                                                                                    Utils.checkNotNull(settingsBinding7);
                                                                                                                                                                                                                                                                    settingsBinding7.openFont.setClipToOutline(true);
                                                                                                                                                                                                                                                                    SettingsBinding settingsBinding8 = this.settingsBinding;
                                                                                                                                                                                                                                                                    Utils.checkNotNull(settingsBinding8);
                                                                                                                                                                                                                                                                    // MainMenuClickListener is built with the numbers 0
                                                                                                                                                                                                                                                                    // to 13 across this method, each used once. Numbers
                                                                                                                                                                                                                                                                    // 3 to 7 go on main-screen views, and the rest go on
                                                                                                                                                                                                                                                                    // sheet views. Here 8 goes on back, then 0, 1 and 2
                                                                                                                                                                                                                                                                    // on the font, about and feedback rows.
                                                                                                                                                                                                                                                                    settingsBinding8.back.setOnClickListener(new MainMenuClickListener(this, 8));
                                                                                                                                                                                                                                                                    SettingsBinding settingsBinding9 = this.settingsBinding;
                                                                                                                                                                                                                                                                    Utils.checkNotNull(settingsBinding9);
                                                                                                                                                                                                                                                                    settingsBinding9.openFont.setOnClickListener(new MainMenuClickListener(this, 0));
                                                                                                                                                                                                                                                                    SettingsBinding settingsBinding10 = this.settingsBinding;
                                                                                                                                                                                                                                                                    Utils.checkNotNull(settingsBinding10);
                                                                                                                                                                                                                                                                    settingsBinding10.about.setOnClickListener(new MainMenuClickListener(this, 1));
                                                                                                                                                                                                                                                                    SettingsBinding settingsBinding11 = this.settingsBinding;
                                                                                                                                                                                                                                                                    Utils.checkNotNull(settingsBinding11);
                                                                                                                                                                                                                                                                    settingsBinding11.feedback.setOnClickListener(new MainMenuClickListener(this, 2));
                                                                                                                                                                                                                                                                    SettingsBinding settingsBinding12 = this.settingsBinding;
                                                                                                                                                                                                                                                                    Utils.checkNotNull(settingsBinding12);
                                                                                                                                                                                                                                                                    // The dark-theme switch shows the stored DARK_THEME
                                                                                                                                                                                                                                                                    // value. Its listener, SettingsCheckedListener
                                                                                                                                                                                                                                                                    // variant 0, is attached only afterwards, so setting
                                                                                                                                                                                                                                                                    // this start-up state does not run that listener.
                                                                                                                                                                                                                                                                    SwitchCompat switchCompat = settingsBinding12.switchTheme;
                                                                                                                                                                                                                                                                    AppPreferences appPreferences2 = this.applicationData;
                                                                                                                                                                                                                                                                    if (appPreferences2 == null) {
                                                                                                                                                                                                                                                                        Utils.throwUninitialized("applicationData");
                                                                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                    switchCompat.setChecked(appPreferences2.context.getSharedPreferences("APPLICATION", 0).getBoolean("DARK_THEME", false));
                                                                                                                                                                                                                                                                    SettingsBinding settingsBinding13 = this.settingsBinding;
                                                                                                                                                                                                                                                                    Utils.checkNotNull(settingsBinding13);
                                                                                                                                                                                                                                                                    settingsBinding13.switchTheme.setOnCheckedChangeListener(new SettingsCheckedListener(this, 0));
                                                                                                                                                                                                                                                                    SettingsBinding settingsBinding14 = this.settingsBinding;
                                                                                                                                                                                                                                                                    Utils.checkNotNull(settingsBinding14);
                                                                                                                                                                                                                                                                    // All three colour checkmarks are first hidden with
                                                                                                                                                                                                                                                                    // 8 (View.GONE). Then at most one is made visible
                                                                                                                                                                                                                                                                    // with 0 (View.VISIBLE) for the stored
                                                                                                                                                                                                                                                                    // PRIMARY_COLOR: 0 shows the green check, 1 the
                                                                                                                                                                                                                                                                    // blue, 2 the orange, and any other value leaves all
                                                                                                                                                                                                                                                                    // three hidden.
                                                                                                                                                                                                                                                                    settingsBinding14.greenCheck.setVisibility(8);
                                                                                                                                                                                                                                                                    SettingsBinding settingsBinding15 = this.settingsBinding;
                                                                                                                                                                                                                                                                    Utils.checkNotNull(settingsBinding15);
                                                                                                                                                                                                                                                                    settingsBinding15.blueCheck.setVisibility(8);
                                                                                                                                                                                                                                                                    SettingsBinding settingsBinding16 = this.settingsBinding;
                                                                                                                                                                                                                                                                    Utils.checkNotNull(settingsBinding16);
                                                                                                                                                                                                                                                                    settingsBinding16.orangeCheck.setVisibility(8);
                                                                                                                                                                                                                                                                    AppPreferences appPreferences3 = this.applicationData;
                                                                                                                                                                                                                                                                    if (appPreferences3 == null) {
                                                                                                                                                                                                                                                                        Utils.throwUninitialized("applicationData");
                                                                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                    int colorIndex = appPreferences3.context.getSharedPreferences("APPLICATION", 0).getInt("PRIMARY_COLOR", 0);
                                                                                                                                                                                                                                                                    if (colorIndex != 0) {
                                                                                                                                                                                                                                                                        if (colorIndex != 1) {
                                                                                                                                                                                                                                                                            if (colorIndex == 2) {
                                                                                                                                                                                                                                                                                SettingsBinding settingsBinding17 = this.settingsBinding;
                                                                                                                                                                                                                                                                                Utils.checkNotNull(settingsBinding17);
                                                                                                                                                                                                                                                                                settingsBinding17.orangeCheck.setVisibility(0);
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                            SettingsBinding settingsBinding18 = this.settingsBinding;
                                                                                                                                                                                                                                                                            Utils.checkNotNull(settingsBinding18);
                                                                                                                                                                                                                                                                            settingsBinding18.blueCheck.setVisibility(0);
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                        SettingsBinding settingsBinding19 = this.settingsBinding;
                                                                                                                                                                                                                                                                        Utils.checkNotNull(settingsBinding19);
                                                                                                                                                                                                                                                                        settingsBinding19.greenCheck.setVisibility(0);
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                    // The three colour swatches receive
                                                                                                                                                                                                                                                                    // MainMenuClickListener variants 11, 12 and 13, in
                                                                                                                                                                                                                                                                    // green, blue and orange order.
                                                                                                                                                                                                                                                                    SettingsBinding settingsBinding20 = this.settingsBinding;
                                                                                                                                                                                                                                                                    Utils.checkNotNull(settingsBinding20);
                                                                                                                                                                                                                                                                    settingsBinding20.green.setOnClickListener(new MainMenuClickListener(this, 11));
                                                                                                                                                                                                                                                                    SettingsBinding settingsBinding21 = this.settingsBinding;
                                                                                                                                                                                                                                                                    Utils.checkNotNull(settingsBinding21);
                                                                                                                                                                                                                                                                    settingsBinding21.blue.setOnClickListener(new MainMenuClickListener(this, 12));
                                                                                                                                                                                                                                                                    SettingsBinding settingsBinding22 = this.settingsBinding;
                                                                                                                                                                                                                                                                    Utils.checkNotNull(settingsBinding22);
                                                                                                                                                                                                                                                                    settingsBinding22.orange.setOnClickListener(new MainMenuClickListener(this, 13));
                                                                                                                                                                                                                                                                    SettingsBinding settingsBinding23 = this.settingsBinding;
                                                                                                                                                                                                                                                                    Utils.checkNotNull(settingsBinding23);
                                                                                                                                                                                                                                                                    AppPreferences appPreferences4 = this.applicationData;
                                                                                                                                                                                                                                                                    if (appPreferences4 == null) {
                                                                                                                                                                                                                                                                        Utils.throwUninitialized("applicationData");
                                                                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                    // ARABIC_TYPE defaults to true, which checks the
                                                                                                                                                                                                                                                                    // uthmani chip; false checks indoPk. The group's
                                                                                                                                                                                                                                                                    // listener, AppUpdateCallback variant 2, is attached
                                                                                                                                                                                                                                                                    // after this check, so the start-up selection is not
                                                                                                                                                                                                                                                                    // reported to it.
                                                                                                                                                                                                                                                                    int arabicChipId = !appPreferences4.context.getSharedPreferences("APPLICATION", 0).getBoolean("ARABIC_TYPE", true) ? R.id.indoPk : R.id.uthmani;
                                                                                                                                                                                                                                                                    settingsBinding23.arabicGroup.check(arabicChipId);
                                                                                                                                                                                                                                                                    SettingsBinding settingsBinding24 = this.settingsBinding;
                                                                                                                                                                                                                                                                    Utils.checkNotNull(settingsBinding24);
                                                                                                                                                                                                                                                                    settingsBinding24.arabicGroup.setOnCheckedChangeListener(new AppUpdateCallback(2, this));
                                                                                                                                                                                                                                                                    SettingsBinding settingsBinding25 = this.settingsBinding;
                                                                                                                                                                                                                                                                    Utils.checkNotNull(settingsBinding25);
                                                                                                                                                                                                                                                                    // The translation switch starts checked and its
                                                                                                                                                                                                                                                                    // section starts expanded. Only a TRANSLATION value
                                                                                                                                                                                                                                                                    // other than 1, 2 or 3 reverses both below.
                                                                                                                                                                                                                                                                    // setExpanded receives false as its second argument
                                                                                                                                                                                                                                                                    // in both calls.
                                                                                                                                                                                                                                                                    settingsBinding25.translationSwitch.setChecked(true);
                                                                                                                                                                                                                                                                    SettingsBinding settingsBinding26 = this.settingsBinding;
                                                                                                                                                                                                                                                                    Utils.checkNotNull(settingsBinding26);
                                                                                                                                                                                                                                                                    settingsBinding26.translationExpandable.setExpanded(true, false);
                                                                                                                                                                                                                                                                    SettingsBinding settingsBinding27 = this.settingsBinding;
                                                                                                                                                                                                                                                                    Utils.checkNotNull(settingsBinding27);
                                                                                                                                                                                                                                                                    AppPreferences appPreferences5 = this.applicationData;
                                                                                                                                                                                                                                                                    if (appPreferences5 == null) {
                                                                                                                                                                                                                                                                        Utils.throwUninitialized("applicationData");
                                                                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                    // TRANSLATION defaults to 2. The mapping is 1 to
                                                                                                                                                                                                                                                                    // c_taisirul, 2 to c_muhiuddin and 3 to c_eng. Any
                                                                                                                                                                                                                                                                    // other value, such as 0, collapses the translation
                                                                                                                                                                                                                                                                    // section, unchecks the switch and still checks
                                                                                                                                                                                                                                                                    // c_taisirul. For example, a fresh install with
                                                                                                                                                                                                                                                                    // nothing stored selects c_muhiuddin with the
                                                                                                                                                                                                                                                                    // section open and the switch on.
                                                                                                                                                                                                                                                                    int translation = appPreferences5.context.getSharedPreferences("APPLICATION", 0).getInt("TRANSLATION", 2);
                                                                                                                                                                                                                                                                    if (translation != 1) {
                                                                                                                                                                                                                                                                        if (translation != 2) {
                                                                                                                                                                                                                                                                            if (translation != 3) {
                                                                                                                                                                                                                                                                                SettingsBinding settingsBinding28 = this.settingsBinding;
                                                                                                                                                                                                                                                                                Utils.checkNotNull(settingsBinding28);
                                                                                                                                                                                                                                                                                settingsBinding28.translationExpandable.setExpanded(false, false);
                                                                                                                                                                                                                                                                                SettingsBinding settingsBinding29 = this.settingsBinding;
                                                                                                                                                                                                                                                                                Utils.checkNotNull(settingsBinding29);
                                                                                                                                                                                                                                                                                settingsBinding29.translationSwitch.setChecked(false);
                                                                                                                                                                                                                                                                                translationChipId = R.id.c_taisirul;
                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                translationChipId = R.id.c_eng;
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                            translationChipId = R.id.c_muhiuddin;
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                        translationChipId = R.id.c_taisirul;
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                    // The chosen chip is checked before the group's
                                                                                                                                                                                                                                                                    // AppUpdateCallback variant 3 and the switch's
                                                                                                                                                                                                                                                                    // SettingsCheckedListener variant 2 are attached.
                                                                                                                                                                                                                                                                    // Neither listener therefore sees this start-up
                                                                                                                                                                                                                                                                    // state as a change.
                                                                                                                                                                                                                                                                    settingsBinding27.translationGroup.check(translationChipId);
                                                                                                                                                                                                                                                                    SettingsBinding settingsBinding30 = this.settingsBinding;
                                                                                                                                                                                                                                                                    Utils.checkNotNull(settingsBinding30);
                                                                                                                                                                                                                                                                    settingsBinding30.translationGroup.setOnCheckedChangeListener(new AppUpdateCallback(3, this));
                                                                                                                                                                                                                                                                    SettingsBinding settingsBinding31 = this.settingsBinding;
                                                                                                                                                                                                                                                                    Utils.checkNotNull(settingsBinding31);
                                                                                                                                                                                                                                                                    settingsBinding31.translationSwitch.setOnCheckedChangeListener(new SettingsCheckedListener(this, 2));
                                                                                                                                                                                                                                                                    SettingsBinding settingsBinding32 = this.settingsBinding;
                                                                                                                                                                                                                                                                    Utils.checkNotNull(settingsBinding32);
                                                                                                                                                                                                                                                                    AppPreferences appPreferences6 = this.applicationData;
                                                                                                                                                                                                                                                                    if (appPreferences6 == null) {
                                                                                                                                                                                                                                                                        Utils.throwUninitialized("applicationData");
                                                                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                    // TRANSLITERATION defaults to true, so the switch
                                                                                                                                                                                                                                                                    // starts on when nothing is stored.
                                                                                                                                                                                                                                                                    // SettingsCheckedListener variant 1 is attached only
                                                                                                                                                                                                                                                                    // after this state is set.
                                                                                                                                                                                                                                                                    settingsBinding32.transliterationSwitch.setChecked(appPreferences6.context.getSharedPreferences("APPLICATION", 0).getBoolean("TRANSLITERATION", true));
                                                                                                                                                                                                                                                                    SettingsBinding settingsBinding33 = this.settingsBinding;
                                                                                                                                                                                                                                                                    Utils.checkNotNull(settingsBinding33);
                                                                                                                                                                                                                                                                    settingsBinding33.transliterationSwitch.setOnCheckedChangeListener(new SettingsCheckedListener(this, 1));
                                                                                                                                                                                                                                                                    AppPreferences appPreferences7 = this.applicationData;
                                                                                                                                                                                                                                                                    if (appPreferences7 == null) {
                                                                                                                                                                                                                                                                        Utils.throwUninitialized("applicationData");
                                                                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                    // The stored Arabic size is a float, default 28,
                                                                                                                                                                                                                                                                    // truncated to int, so a stored 28.7 shows as
                                                                                                                                                                                                                                                                    // "28sp". The seek bar counts steps of 2 from 16:
                                                                                                                                                                                                                                                                    // progress = (size - 16) / 2. So 28 gives 6, 18
                                                                                                                                                                                                                                                                    // gives 1, and an odd size such as 27 gives 5 by
                                                                                                                                                                                                                                                                    // integer division, the same as 26.
                                                                                                                                                                                                                                                                    int arabicFontSize = (int) appPreferences7.context.getSharedPreferences("APPLICATION", 0).getFloat("FONT_SIZE", 28.0f);
                                                                                                                                                                                                                                                                    SettingsBinding settingsBinding34 = this.settingsBinding;
                                                                                                                                                                                                                                                                    Utils.checkNotNull(settingsBinding34);
                                                                                                                                                                                                                                                                    settingsBinding34.arabicSizeText.setText(arabicFontSize + "sp");
                                                                                                                                                                                                                                                                    SettingsBinding settingsBinding35 = this.settingsBinding;
                                                                                                                                                                                                                                                                    Utils.checkNotNull(settingsBinding35);
                                                                                                                                                                                                                                                                    settingsBinding35.arabicTranslationSeek.setProgress((arabicFontSize - 16) / 2);
                                                                                                                                                                                                                                                                    AppPreferences appPreferences8 = this.applicationData;
                                                                                                                                                                                                                                                                    if (appPreferences8 == null) {
                                                                                                                                                                                                                                                                        Utils.throwUninitialized("applicationData");
                                                                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                    // Transliteration size uses the same mapping with a
                                                                                                                                                                                                                                                                    // default of 18. A fresh install shows "18sp", and
                                                                                                                                                                                                                                                                    // its bar gets progress (18 - 16) / 2 = 1.
                                                                                                                                                                                                                                                                    int transliterationFontSize = (int) appPreferences8.context.getSharedPreferences("APPLICATION", 0).getFloat("TRANSLITERATION_FONT_SIZE", 18.0f);
                                                                                                                                                                                                                                                                    SettingsBinding settingsBinding36 = this.settingsBinding;
                                                                                                                                                                                                                                                                    Utils.checkNotNull(settingsBinding36);
                                                                                                                                                                                                                                                                    settingsBinding36.transliterationSizeText.setText(transliterationFontSize + "sp");
                                                                                                                                                                                                                                                                    SettingsBinding settingsBinding37 = this.settingsBinding;
                                                                                                                                                                                                                                                                    Utils.checkNotNull(settingsBinding37);
                                                                                                                                                                                                                                                                    settingsBinding37.transliterationFontSeek.setProgress((transliterationFontSize - 16) / 2);
                                                                                                                                                                                                                                                                    AppPreferences appPreferences9 = this.applicationData;
                                                                                                                                                                                                                                                                    if (appPreferences9 == null) {
                                                                                                                                                                                                                                                                        Utils.throwUninitialized("applicationData");
                                                                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                    // Translation size also defaults to 18 and uses the
                                                                                                                                                                                                                                                                    // same mapping. For example, a stored 22.0 shows
                                                                                                                                                                                                                                                                    // "22sp" and sets progress 3.
                                                                                                                                                                                                                                                                    int translationFontSize = (int) appPreferences9.context.getSharedPreferences("APPLICATION", 0).getFloat("TRANSLATION_FONT_SIZE", 18.0f);
                                                                                                                                                                                                                                                                    SettingsBinding settingsBinding38 = this.settingsBinding;
                                                                                                                                                                                                                                                                    Utils.checkNotNull(settingsBinding38);
                                                                                                                                                                                                                                                                    settingsBinding38.translationSizeText.setText(translationFontSize + "sp");
                                                                                                                                                                                                                                                                    SettingsBinding settingsBinding39 = this.settingsBinding;
                                                                                                                                                                                                                                                                    Utils.checkNotNull(settingsBinding39);
                                                                                                                                                                                                                                                                    settingsBinding39.translationSeek.setProgress((translationFontSize - 16) / 2);
                                                                                                                                                                                                                                                                    SettingsBinding settingsBinding40 = this.settingsBinding;
                                                                                                                                                                                                                                                                    Utils.checkNotNull(settingsBinding40);
                                                                                                                                                                                                                                                                    // Seek bar listeners are attached only after all
                                                                                                                                                                                                                                                                    // three progress values are set, so the start-up
                                                                                                                                                                                                                                                                    // setProgress calls are not reported to
                                                                                                                                                                                                                                                                    // FontSizeSeekBarListener. Variants 0, 1 and 2 go on
                                                                                                                                                                                                                                                                    // the Arabic, transliteration and translation bars,
                                                                                                                                                                                                                                                                    // in that order.
                                                                                                                                                                                                                                                                    settingsBinding40.arabicTranslationSeek.setOnSeekBarChangeListener(new FontSizeSeekBarListener(0, this));
                                                                                                                                                                                                                                                                    SettingsBinding settingsBinding41 = this.settingsBinding;
                                                                                                                                                                                                                                                                    Utils.checkNotNull(settingsBinding41);
                                                                                                                                                                                                                                                                    settingsBinding41.transliterationFontSeek.setOnSeekBarChangeListener(new FontSizeSeekBarListener(1, this));
                                                                                                                                                                                                                                                                    SettingsBinding settingsBinding42 = this.settingsBinding;
                                                                                                                                                                                                                                                                    Utils.checkNotNull(settingsBinding42);
                                                                                                                                                                                                                                                                    settingsBinding42.translationSeek.setOnSeekBarChangeListener(new FontSizeSeekBarListener(2, this));
                                                                                                                                                                                                                                                                    SettingsBinding settingsBinding43 = this.settingsBinding;
                                                                                                                                                                                                                                                                    Utils.checkNotNull(settingsBinding43);
                                                                                                                                                                                                                                                                    // The terms and policy rows receive
                                                                                                                                                                                                                                                                    // MainMenuClickListener variants 9 and 10, the last
                                                                                                                                                                                                                                                                    // two numbers assigned in this method.
                                                                                                                                                                                                                                                                    settingsBinding43.termsCondition.setOnClickListener(new MainMenuClickListener(this, 9));
                                                                                                                                                                                                                                                                    SettingsBinding settingsBinding44 = this.settingsBinding;
                                                                                                                                                                                                                                                                    Utils.checkNotNull(settingsBinding44);
                                                                                                                                                                                                                                                                    settingsBinding44.policy.setOnClickListener(new MainMenuClickListener(this, 10));
                                                                                                                                                                                                                                                                    // Full success returns here. Falling out of the
                                                                                                                                                                                                                                                                    // nested blocks means some lookup failed, which
                                                                                                                                                                                                                                                                    // leads to one of the two exceptions below.
                                                                                                                                                                                                                                                                    return;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                // From here outward, each else branch records the id
                                                                                                                                                                                                                                                                // whose lookup failed, innermost first. uthmani is
                                                                                                                                                                                                                                                                // the last sheet id checked and about the first.
                                                                                                                                                                                                                                                                missingId = R.id.uthmani;
                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                missingId = R.id.transliteration_switch;
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                            missingId = R.id.transliteration_size_text;
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                        missingId = R.id.transliteration_icon;
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                    missingId = R.id.transliteration_font_text;
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                missingId = R.id.transliteration_font_seek;
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                            missingId = R.id.translation_switch;
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                        missingId = R.id.translation_size_text;
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                    missingId = R.id.translation_seek;
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                missingId = R.id.translation_group;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                            missingId = R.id.translation_font_text;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        missingId = R.id.translation_expandable;
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    missingId = R.id.title;
                                                                                                                                                                                                                }
                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                missingId = R.id.terms_icon;
                                                                                                                                                                                                            }
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            missingId = R.id.terms_condition;
                                                                                                                                                                                                        }
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        missingId = R.id.switch_theme;
                                                                                                                                                                                                    }
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    missingId = R.id.quran_icon;
                                                                                                                                                                                                }
                                                                                                                                                                                            } else {
                                                                                                                                                                                                missingId = R.id.policy_icon;
                                                                                                                                                                                            }
                                                                                                                                                                                        } else {
                                                                                                                                                                                            missingId = R.id.policy;
                                                                                                                                                                                        }
                                                                                                                                                                                    } else {
                                                                                                                                                                                        missingId = R.id.orange_check;
                                                                                                                                                                                    }
                                                                                                                                                                                } else {
                                                                                                                                                                                    missingId = R.id.orange;
                                                                                                                                                                                }
                                                                                                                                                                            } else {
                                                                                                                                                                                missingId = R.id.open_font;
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            missingId = R.id.language_icon;
                                                                                                                                                                        }
                                                                                                                                                                    } else {
                                                                                                                                                                        missingId = R.id.language;
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    missingId = R.id.indoPk;
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                missingId = R.id.green_check;
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            missingId = R.id.green;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        missingId = R.id.font_size_icon;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    missingId = R.id.font_size_expandable;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                missingId = R.id.font_size;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            missingId = R.id.font_icon;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        missingId = R.id.feedback_icon;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    missingId = R.id.feedback;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                missingId = R.id.dark_icon;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            missingId = R.id.color_icon;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        missingId = R.id.c_taisirul;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    missingId = R.id.c_muhiuddin;
                                                                                                                }
                                                                                                            } else {
                                                                                                                missingId = R.id.c_eng;
                                                                                                            }
                                                                                                        } else {
                                                                                                            missingId = R.id.blue_check;
                                                                                                        }
                                                                                                    } else {
                                                                                                        missingId = R.id.blue;
                                                                                                    }
                                                                                                } else {
                                                                                                    missingId = R.id.back;
                                                                                                }
                                                                                            } else {
                                                                                                missingId = R.id.arabic_translation_seek;
                                                                                            }
                                                                                        } else {
                                                                                            missingId = R.id.arabic_text;
                                                                                        }
                                                                                    } else {
                                                                                        missingId = R.id.arabic_size_text;
                                                                                    }
                                                                                } else {
                                                                                    missingId = R.id.arabic_group;
                                                                                }
                                                                            } else {
                                                                                missingId = R.id.arabic_font_text;
                                                                            }
                                                                        } else {
                                                                            missingId = R.id.about_icon;
                                                                        }
                                                                    } else {
                                                                        missingId = R.id.about;
                                                                    }
                                                                    // Sheet failures throw here, with the name produced
                                                                    // by getResourceName on the sheet's resources. The
                                                                    // message therefore reads "Missing required view
                                                                    // with ID: " followed by the full package:type/name
                                                                    // form, such as <package>:id/about.
                                                                    throw new NullPointerException("Missing required view with ID: ".concat(sheetView.getResources().getResourceName(missingId)));
                                                                }
                                                                // A missing toolBar records its id here. Like every
                                                                // main-layout failure, it skips the sheet entirely
                                                                // and falls through to the outer throw.
                                                                missingId = R.id.toolBar;
                                                            } else {
                                                                missingId = R.id.title;
                                                            }
                                                        } else {
                                                            missingId = R.id.surah_name;
                                                        }
                                                    } else {
                                                        missingId = R.id.share_home;
                                                    }
                                                } else {
                                                    missingId = R.id.settings;
                                                }
                                            } else {
                                                missingId = R.id.search;
                                            }
                                        } else {
                                            missingId = R.id.rate_us;
                                        }
                                    } else {
                                        missingId = R.id.quran_pager;
                                    }
                                } else {
                                    missingId = R.id.header_card;
                                }
                            } else {
                                missingId = R.id.header;
                            }
                        } else {
                            missingId = R.id.footer;
                        }
                    } else {
                        missingId = R.id.dark_mode;
                    }
                } else {
                    missingId = R.id.bottomNav;
                }
            } else {
                missingId = R.id.ayah_no;
            }
        }
        // Main-layout failures end here, including a missing ad view, whose id was set before the
        // first lookup. getResourceName yields a string such as <package>:id/ayah_no, and
        // resolving an id that is not a resource would itself throw.
        throw new NullPointerException("Missing required view with ID: ".concat(mainView.getResources().getResourceName(missingId)));
    }

    /**
     * Undoes the registration made at the end of onResume, so the install-state listener stays
     * registered only between onResume and onPause. Both fields must have been set in onCreate;
     * otherwise throwUninitialized ends the call.
     */
    @Override
    public final void onPause() {
        super.onPause();
        UpdateManager updateManager = this.appUpdateManager;
        if (updateManager == null) {
            Utils.throwUninitialized("appUpdateManager");
            throw null;
        }
        AppUpdateStateListener appUpdateStateListener = this.installStateUpdatedListener;
        if (appUpdateStateListener == null) {
            Utils.throwUninitialized("installStateUpdatedListener");
            throw null;
        }
        // Registration here and in onResume both lock the update manager object itself. These two
        // calls therefore cannot run on its registry at the same time from different threads.
        synchronized (updateManager) {
            updateManager.listenerRegistry.unregister(appUpdateStateListener);
        }
    }

    /**
     * Each resume repeats three steps in order. It refreshes the last-read header from
     * preferences, starts an update-info request whose result goes to AppUpdateCallback variant 1,
     * and registers the install-state listener. Because this runs again after every onPause, the
     * listener is added and removed once for each time the screen comes to the foreground.
     */
    @Override
    public final void onResume() {
        PendingResult pendingResult;
        super.onResume();
        // The header is refreshed only when onCreate got far enough to assign binding.
        m40 m40Var = this.binding;
        if (m40Var != null) {
            // LastReadState reads SURAH_NO and AYAT_NO from the "APPLICATION" preferences through
            // its context. SURAH_NO is used directly as an index into the surah_name string array,
            // with default 0 giving the first entry. The stored value must therefore lie within
            // that array's bounds.
            LastReadState lastReadState = new LastReadState(this);
            ((TextView) m40Var.n).setText(getResources().getStringArray(R.array.surah_name)[lastReadState.context.getSharedPreferences("APPLICATION", 0).getInt("SURAH_NO", 0)]);
            TextView textView = (TextView) m40Var.c;
            String ayahText;
            // A stored AYAT_NO of 0, which is also the default, is shown as 1, so a fresh install
            // reads as ayah 1. Any other value is shown as stored. The label is the ayat_no string
            // followed by ": " and the number.
            if (lastReadState.context.getSharedPreferences("APPLICATION", 0).getInt("AYAT_NO", 0) == 0) {
                String string = getResources().getString(R.string.ayat_no);
                String string2 = PreferenceManager.getDefaultSharedPreferences(this).getString("LANGUAGE", "bn");
                Utils.checkNotNull(string2);
                // The number is formatted by NumberFormat for a locale built from LANGUAGE
                // (default "bn"), so digits and grouping follow that locale rather than the device
                // default.
                ayahText = string + ": " + NumberFormat.getInstance(new Locale(string2)).format(1L);
            } else {
                String string3 = getResources().getString(R.string.ayat_no);
                String string4 = PreferenceManager.getDefaultSharedPreferences(this).getString("LANGUAGE", "bn");
                Utils.checkNotNull(string4);
                // The stored value is boxed for NumberFormat.format(Object). Grouping applies to
                // larger numbers; for example, 1234 in an English locale becomes "1,234".
                ayahText = string3 + ": " + NumberFormat.getInstance(new Locale(string4)).format(Integer.valueOf(lastReadState.context.getSharedPreferences("APPLICATION", 0).getInt("AYAT_NO", 0)));
            }
            textView.setText(ayahText);
            ((RelativeLayout) m40Var.h).setOnClickListener(new ActionClickListener2(0, this, lastReadState));
        }
        // The update manager must already exist, because onCreate assigned it. Otherwise
        // throwUninitialized ends the call before any request is made.
        UpdateManager updateManager = this.appUpdateManager;
        if (updateManager == null) {
            Utils.throwUninitialized("appUpdateManager");
            throw null;
        }
        // The package name from the update manager's context identifies which app the update info
        // is requested for.
        String packageName = updateManager.context.getPackageName();
        UpdateService updateService = updateManager.service;
        UpdateTask updateTask = updateService.serviceTask;
        // Update info is requested only while the service task is available.
        if (updateTask == null) {
            // Without a service task, no request is made, and unavailableResult() supplies the
            // pending result instead. The same listener is attached below either way, so both
            // cases share one completion path.
            pendingResult = UpdateService.unavailableResult();
        } else {
            Object[] objArr = {packageName};
            // Logs the package being queried before the request is queued on the service task.
            UpdateService.logger.info("requestUpdateInfo(%s)", objArr);
            // The same TaskSource is passed twice to UpdateInfoRequest and once more to submit.
            // Its result field is the PendingResult this method keeps.
            TaskSource taskSource = new TaskSource();
            updateTask.submit(new UpdateInfoRequest(updateService, taskSource, packageName, taskSource), taskSource);
            pendingResult = taskSource.result;
        }
        // AppUpdateCallback variant 1 handles the outcome. CompletionListener pairs it with
        // TaskExecutors.MAIN_EXECUTOR, a MainThreadExecutor, as the executor that runs it.
        AppUpdateCallback appUpdateCallback = new AppUpdateCallback(1, this);
        MainThreadExecutor mainThreadExecutor = TaskExecutors.MAIN_EXECUTOR;
        ((ListenerQueue) pendingResult.listenerQueue).addPendingListener(new CompletionListener(mainThreadExecutor, appUpdateCallback));
        // Called after the listener is queued, so any delivery this performs already includes the
        // new listener, even when the result, such as the unavailable one, was finished before.
        pendingResult.flushIfComplete();
        // The manager is checked again with the same null rule before the listener is registered.
        UpdateManager updateManager2 = this.appUpdateManager;
        if (updateManager2 == null) {
            Utils.throwUninitialized("appUpdateManager");
            throw null;
        }
        AppUpdateStateListener appUpdateStateListener = this.installStateUpdatedListener;
        if (appUpdateStateListener == null) {
            Utils.throwUninitialized("installStateUpdatedListener");
            throw null;
        }
        // Registration happens after the update request has been started. Each call adds the same
        // listener object that onPause later removes.
        synchronized (updateManager2) {
            updateManager2.listenerRegistry.register(appUpdateStateListener);
        }
    }
}
