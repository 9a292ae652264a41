/*
 * Turns seek bar positions into text sizes for the settings screen. One class serves three bars,
 * and the action given at construction picks which preference key and which size label in the
 * settings binding get the new value: 0 for the Arabic size, 1 for transliteration, and any other
 * value for translation. Each change is saved at once, while the touch start and stop callbacks
 * only write log lines.
 */
package app.listener;

import android.content.SharedPreferences;
import android.util.Log;
import android.widget.SeekBar;

import com.mireno.holyquran.activity.QuranMainActivity;

import binding.SettingsBinding;
import kotlin.jvm.internal.Intrinsics;
import prefs.AppPreferences;

public final class FontSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int action;
    /**
     * Kept as Object and cast to QuranMainActivity in every branch, so any other type throws
     * ClassCastException on the first change.
     */
    public final Object activity;

    public FontSizeSeekBarListener(int action, Object activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // each step adds 2sp on top of 16sp
        switch (this.action) {
            case 0:
                QuranMainActivity quranMainActivity = (QuranMainActivity) this.activity;
                AppPreferences appPreferences = quranMainActivity.applicationData;
                if (appPreferences != null) {
                    // Progress 0 gives 16sp and progress 5 gives 26sp; the value is saved as a
                    // float and shown with an "sp" suffix.
                    int fontSize = (progress * 2) + 16;
                    // This runs on every progress change, including ones set from code, because
                    // fromUser is not checked.
                    SharedPreferences.Editor edit2 = appPreferences.context.getSharedPreferences("APPLICATION", 0).edit();
                    edit2.putFloat("FONT_SIZE", (float) fontSize);
                    // apply writes the change to disk in the background, so the value can be read
                    // back at once from the same preferences.
                    edit2.apply();
                    SettingsBinding settingsBinding = quranMainActivity.settingsBinding;
                    Intrinsics.checkNotNull(settingsBinding);
                    settingsBinding.arabicSizeText.setText(fontSize + "sp");
                    return;
                }
                // Reached only while applicationData is still null; this throws
                // UninitializedPropertyAccessException.
                Intrinsics.throwUninitializedPropertyAccessException("applicationData");
                throw null;
            case 1:
                QuranMainActivity quranMainActivity2 = (QuranMainActivity) this.activity;
                AppPreferences appPreferences2 = quranMainActivity2.applicationData;
                if (appPreferences2 != null) {
                    // Same formula as the Arabic branch, but stored under the transliteration key
                    // and shown in the transliteration label.
                    int transliterationFontSize = (progress * 2) + 16;
                    SharedPreferences.Editor edit3 = appPreferences2.context.getSharedPreferences("APPLICATION", 0).edit();
                    edit3.putFloat("TRANSLITERATION_FONT_SIZE", (float) transliterationFontSize);
                    edit3.apply();
                    SettingsBinding settingsBinding2 = quranMainActivity2.settingsBinding;
                    Intrinsics.checkNotNull(settingsBinding2);
                    settingsBinding2.transliterationSizeText.setText(transliterationFontSize + "sp");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("applicationData");
                throw null;
            default:
                QuranMainActivity quranMainActivity3 = (QuranMainActivity) this.activity;
                AppPreferences appPreferences3 = quranMainActivity3.applicationData;
                if (appPreferences3 != null) {
                    // The default branch serves every action other than 0 and 1 and stores the
                    // translation size.
                    int translationFontSize = (progress * 2) + 16;
                    SharedPreferences.Editor edit4 = appPreferences3.context.getSharedPreferences("APPLICATION", 0).edit();
                    edit4.putFloat("TRANSLATION_FONT_SIZE", (float) translationFontSize);
                    edit4.apply();
                    SettingsBinding settingsBinding3 = quranMainActivity3.settingsBinding;
                    Intrinsics.checkNotNull(settingsBinding3);
                    settingsBinding3.translationSizeText.setText(translationFontSize + "sp");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("applicationData");
                throw null;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.action) {
            case 0:
                // Logged at error level even though nothing has failed.
                Log.e("onStartTrackingTouch", "onStartTrackingTouch");
                return;
            case 1:
                Log.e("Start", "Tracking");
                return;
            default:
                Log.e("Start", "Tracking");
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.action) {
            case 0:
                Log.e("onStopTrackingTouch", "onStopTrackingTouch");
                return;
            case 1:
                Log.e("Stop", "Not Tracking");
                return;
            default:
                Log.e("Stop", "Not Tracking");
                return;
        }
    }
}
