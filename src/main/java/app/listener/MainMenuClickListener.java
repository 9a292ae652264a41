/*
 * Handles the clicks of the main screen's menu and settings controls, one case per action given at
 * construction. The cases open or close the font size panel and the settings dialog, start the
 * about screen, email, sharing and store intents, flip the dark theme or set a mode and then call
 * one of the activity's delayed steps, and build the search bottom sheet. Most cases read the
 * activity's applicationData or settingsBinding and throw if they are still null. The search case
 * hands the sheet to SearchSheetShowListener, which gets both the dialog and its l3_2 instance.
 */
package app.listener;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.l3_2;

import app.search.PrivacySheetPresenter;
import app.search.SearchSheetShowListener;
import com.mireno.holyquran.R;
import com.mireno.holyquran.activity.AboutActivity;
import com.mireno.holyquran.activity.QuranMainActivity;
import com.mireno.holyquran.animator.ExpandableLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import binding.SettingsBinding;
import androidx.appcompat.app.AppCompatDialog;
import kotlin.jvm.internal.Intrinsics;
import prefs.AppPreferences;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int action;
    public final QuranMainActivity activity;

    /**
     * Action values 0 to 12 each have their own case; every other value sets mode 2.
     */
    public MainMenuClickListener(QuranMainActivity quranMainActivity, int action) {
        this.action = action;
        this.activity = quranMainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                int defaultValue = QuranMainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                QuranMainActivity quranMainActivity = this.activity;
                SettingsBinding settingsBinding = quranMainActivity.settingsBinding;
                Intrinsics.checkNotNull(settingsBinding);
                // State values 2 and 3 count as open; every other state opens the panel.
                int state = settingsBinding.fontSizeExpandable.state;
                // panel is open or opening: collapse it
                if (state == 2 || state == 3) {
                    SettingsBinding settingsBinding2 = this.activity.settingsBinding;
                    Intrinsics.checkNotNull(settingsBinding2);
                    // The arrow is animated back to 0 degrees and also set straight to 0, matching
                    // the collapsed panel.
                    settingsBinding2.openFont.animate().rotation(0.0f).start();
                    SettingsBinding settingsBinding3 = this.activity.settingsBinding;
                    Intrinsics.checkNotNull(settingsBinding3);
                    settingsBinding3.openFont.setRotation(0.0f);
                    SettingsBinding settingsBinding4 = this.activity.settingsBinding;
                    Intrinsics.checkNotNull(settingsBinding4);
                    ExpandableLayout expandableLayout = settingsBinding4.fontSizeExpandable;
                    Intrinsics.checkNotNullExpressionValue(expandableLayout, "bs!!.fontSizeExpandable");
                    // The second argument asks the layout to animate the change.
                    expandableLayout.setExpanded(false, true);
                    return;
                }
                SettingsBinding settingsBinding5 = quranMainActivity.settingsBinding;
                Intrinsics.checkNotNull(settingsBinding5);
                // Rotating the arrow by 180 degrees marks the panel as open.
                settingsBinding5.openFont.animate().rotation(180.0f).start();
                SettingsBinding settingsBinding6 = this.activity.settingsBinding;
                Intrinsics.checkNotNull(settingsBinding6);
                settingsBinding6.openFont.setRotation(180.0f);
                SettingsBinding settingsBinding7 = this.activity.settingsBinding;
                Intrinsics.checkNotNull(settingsBinding7);
                ExpandableLayout expandableLayout2 = settingsBinding7.fontSizeExpandable;
                Intrinsics.checkNotNullExpressionValue(expandableLayout2, "bs!!.fontSizeExpandable");
                expandableLayout2.setExpanded(true, true);
                return;
            }
            case 1: {
                int defaultValue = QuranMainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.startActivity(new Intent(this.activity, AboutActivity.class));
                return;
            }
            case 2: {
                int defaultValue = QuranMainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // A mailto URI with no fragment; ACTION_SENDTO with it lets only email apps take
                // the intent.
                Uri mailUri = Uri.fromParts("mailto", "support@mail.example", null);
                QuranMainActivity quranMainActivity2 = this.activity;
                Intent intent = new Intent("android.intent.action.SENDTO", mailUri);
                // A chooser is shown so the user picks which email app to use.
                quranMainActivity2.startActivity(Intent.createChooser(intent, "Send email..."));
                return;
            }
            case 3: {
                int defaultValue = QuranMainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.SEND");
                // A fixed message with the store link is sent as plain text.
                intent2.putExtra("android.intent.extra.TEXT", "আসসালামু আলাইকুম আপনি এই অ্যাপসটি ইনস্টল করে দেখতে পারেন, এটির মাদ্ধমে আপনি সম্পূর্ণ কুরআন শরীফ বাংলা অনুবাদ ও উচ্চারণ সহ পড়তে পারবেন এবং আরবি শুনতে পারবেন: https://play.google.com/store/apps/details?id=com.mireno.holyquran");
                intent2.setType("text/plain");
                try {
                    // Started without a chooser, so a device with no app for ACTION_SEND throws
                    // ActivityNotFoundException, which is only printed.
                    this.activity.startActivity(intent2);
                    return;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 4: {
                int defaultValue = QuranMainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Built from the running package name, so the link follows the installed app.
                Uri marketUri = Uri.parse("market://details?id=" + this.activity.getPackageName());
                Intrinsics.checkNotNullExpressionValue(marketUri, "parse(\"market://details?id=$packageName\")");
                Intent intent3 = new Intent("android.intent.action.VIEW", marketUri);
                // NO_HISTORY | MULTIPLE_TASK | NEW_DOCUMENT
                intent3.addFlags(1208483840);
                try {
                    this.activity.startActivity(intent3);
                    return;
                } catch (ActivityNotFoundException e) {
                    // no store app installed: open the store page in a browser
                    Uri webUri = Uri.parse("http://play.google.com/store/apps/details?id=" + this.activity.getPackageName());
                    this.activity.startActivity(new Intent("android.intent.action.VIEW", webUri));
                    return;
                }
            }
            case 5: {
                int defaultValue = QuranMainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                AppPreferences appPreferences = this.activity.applicationData;
                if (appPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("applicationData");
                    throw null;
                } else if (appPreferences.context.getSharedPreferences("APPLICATION", 0).getBoolean("DARK_THEME", false)) {
                    AppPreferences appPreferences2 = this.activity.applicationData;
                    if (appPreferences2 != null) {
                        appPreferences2.setDarkTheme(false);
                        // Both theme branches call the first delayed step; the mode cases and the
                        // settings theme switch call the second one.
                        this.activity.postDelayedFirstStep();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("applicationData");
                    throw null;
                } else {
                    AppPreferences appPreferences3 = this.activity.applicationData;
                    if (appPreferences3 != null) {
                        appPreferences3.setDarkTheme(true);
                        this.activity.postDelayedFirstStep();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("applicationData");
                    throw null;
                }
            }
            case 6: {
                int defaultValue = QuranMainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                final QuranMainActivity quranMainActivity3 = this.activity;
                // The l3_2 instance gets the activity, and its k field is then read back as the
                // context for the sheet.
                l3_2 searchController = new l3_2(quranMainActivity3);
                Context context = (Activity) searchController.k;
                Intrinsics.checkNotNullParameter(context, "context");
                // The sheet style follows the saved dark theme flag, defaulting to the light
                // style.
                int theme = context.getSharedPreferences("APPLICATION", 0).getBoolean("DARK_THEME", false) ? R.style.bottomSheetDark : R.style.bottomSheet;
                BottomSheetDialog searchSheetDialog = new BottomSheetDialog(context, theme);
                // The layout has to be set before show so the show listener can find the sheet's
                // views.
                searchSheetDialog.setContentView(R.layout.search_sheet);
                searchSheetDialog.setOnShowListener(new SearchSheetShowListener(searchController, searchSheetDialog));
                searchSheetDialog.show();
                return;
            }
            case 7: {
                int defaultValue = QuranMainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // settingsDialog must already exist; checkNotNull throws if it is still null.
                AppCompatDialog dialog = this.activity.settingsDialog;
                Intrinsics.checkNotNull(dialog);
                // The same control opens the settings dialog when it is closed and closes it when
                // it is open.
                if (dialog.isShowing()) {
                    AppCompatDialog dialog2 = this.activity.settingsDialog;
                    Intrinsics.checkNotNull(dialog2);
                    dialog2.dismiss();
                    return;
                }
                AppCompatDialog dialog3 = this.activity.settingsDialog;
                Intrinsics.checkNotNull(dialog3);
                dialog3.show();
                return;
            }
            case 8: {
                int defaultValue = QuranMainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                AppCompatDialog dialog4 = this.activity.settingsDialog;
                Intrinsics.checkNotNull(dialog4);
                dialog4.dismiss();
                return;
            }
            case 9: {
                int defaultValue = QuranMainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Shows the privacy sheet with argument 1; action 10 passes 0.
                new PrivacySheetPresenter(this.activity).showPrivacySheet(1);
                return;
            }
            case 10: {
                int defaultValue = QuranMainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                new PrivacySheetPresenter(this.activity).showPrivacySheet(0);
                return;
            }
            case 11: {
                int defaultValue = QuranMainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                AppPreferences appPreferences4 = this.activity.applicationData;
                if (appPreferences4 != null) {
                    // Actions 11, 12 and any other value store modes 0, 1 and 2, each followed by
                    // the second delayed step.
                    appPreferences4.setMode(0);
                    this.activity.postDelayedSecondStep();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("applicationData");
                throw null;
            }
            case 12: {
                int defaultValue = QuranMainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                AppPreferences appPreferences5 = this.activity.applicationData;
                if (appPreferences5 != null) {
                    appPreferences5.setMode(1);
                    this.activity.postDelayedSecondStep();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("applicationData");
                throw null;
            }
            default: {
                int defaultValue = QuranMainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                AppPreferences appPreferences6 = this.activity.applicationData;
                if (appPreferences6 != null) {
                    appPreferences6.setMode(2);
                    this.activity.postDelayedSecondStep();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("applicationData");
                throw null;
            }
        }
    }
}
