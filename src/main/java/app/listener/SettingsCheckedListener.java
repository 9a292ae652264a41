/*
 * Reacts to three settings switches on the main screen, chosen by the action given at
 * construction. Action 0 stores the dark theme choice and then runs the activity's second delayed
 * step. Action 1 saves the transliteration flag straight into the "APPLICATION" preferences. Any
 * other action stores a translation type and opens or closes the translation panel to match the
 * switch. Each branch needs applicationData to be set on the activity and throws
 * UninitializedPropertyAccessException if it is still null.
 */
package app.listener;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.mireno.holyquran.R;
import com.mireno.holyquran.activity.QuranMainActivity;
import com.mireno.holyquran.animator.ExpandableLayout;

import binding.SettingsBinding;
import kotlin.jvm.internal.Intrinsics;
import prefs.AppPreferences;

public final class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final QuranMainActivity activity;

    /**
     * Action 0 handles the theme, 1 the transliteration flag, and every other value the
     * translation switch.
     */
    public SettingsCheckedListener(QuranMainActivity quranMainActivity, int action) {
        this.action = action;
        this.activity = quranMainActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.action) {
            case 0: {
                int defaultValue = QuranMainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                AppPreferences appPreferences = this.activity.applicationData;
                if (appPreferences != null) {
                    // The switch state is stored directly, so checking it turns dark theme on and
                    // unchecking turns it off.
                    appPreferences.setDarkTheme(isChecked);
                    // Unlike the theme toggle in the menu, this uses the second delayed step.
                    this.activity.postDelayedSecondStep();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("applicationData");
                throw null;
            }
            case 1: {
                int defaultValue = QuranMainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                AppPreferences appPreferences2 = this.activity.applicationData;
                if (appPreferences2 != null) {
                    SharedPreferences.Editor edit = appPreferences2.context.getSharedPreferences("APPLICATION", 0).edit();
                    // Saved under "TRANSLITERATION" with apply, which returns before the disk
                    // write finishes.
                    edit.putBoolean("TRANSLITERATION", isChecked);
                    edit.apply();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("applicationData");
                throw null;
            }
            default: {
                int defaultValue = QuranMainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                if (isChecked) {
                    SettingsBinding settingsBinding = this.activity.settingsBinding;
                    Intrinsics.checkNotNull(settingsBinding);
                    // The radio is checked first and the type is then written as 2, so 2 is the
                    // value this branch leaves stored.
                    settingsBinding.translationGroup.check(R.id.c_muhiuddin);
                    AppPreferences appPreferences3 = this.activity.applicationData;
                    if (appPreferences3 != null) {
                        appPreferences3.setTranslationType(2);
                        SettingsBinding settingsBinding2 = this.activity.settingsBinding;
                        Intrinsics.checkNotNull(settingsBinding2);
                        ExpandableLayout expandableLayout = settingsBinding2.translationExpandable;
                        Intrinsics.checkNotNullExpressionValue(expandableLayout, "bs!!.translationExpandable");
                        int layoutDefault = ExpandableLayout.DEFAULT_VALUE;
                        // The panel opens with animation only when the switch is turned on,
                        // showing the translation choices.
                        expandableLayout.setExpanded(true, true);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("applicationData");
                    throw null;
                }
                AppPreferences appPreferences4 = this.activity.applicationData;
                if (appPreferences4 != null) {
                    // Turning the switch off stores type 0 and closes the panel with animation;
                    // the radio selection is not changed.
                    appPreferences4.setTranslationType(0);
                    SettingsBinding settingsBinding3 = this.activity.settingsBinding;
                    Intrinsics.checkNotNull(settingsBinding3);
                    ExpandableLayout expandableLayout2 = settingsBinding3.translationExpandable;
                    Intrinsics.checkNotNullExpressionValue(expandableLayout2, "bs!!.translationExpandable");
                    int layoutDefault = ExpandableLayout.DEFAULT_VALUE;
                    expandableLayout2.setExpanded(false, true);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("applicationData");
                throw null;
            }
        }
    }
}
