/*
 * Stores the theme, primary color and translation choices in the private APPLICATION preferences
 * file, and maps the stored theme pair to a style resource. Each setter writes one key with apply.
 * theme reads both keys and falls back to light purple when neither is stored.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.mireno.holyquran.R;

/**
 * Writes the reading settings kept in the "APPLICATION" preferences file. Callers read them
 * directly through context.
 */
public final class AppPreferences {
    public final Context context;

    public AppPreferences(Context context) {
        this.context = context;
    }

    public final void setDarkTheme(boolean darkTheme) {
        // apply updates the in-memory values at once and writes the file in the background, so a
        // theme call right after already sees the change.
        context.getSharedPreferences("APPLICATION", 0).edit().putBoolean("DARK_THEME", darkTheme).apply();
    }

    // 0 purple, 1 blue, 2 orange
    public final void setMode(int primaryColor) {
        context.getSharedPreferences("APPLICATION", 0).edit().putInt("PRIMARY_COLOR", primaryColor).apply();
    }

    // 1 Taisirul, 2 Muhiuddin, 3 English; 0 shows no translation
    public final void setTranslationType(int translation) {
        context.getSharedPreferences("APPLICATION", 0).edit().putInt("TRANSLATION", translation).apply();
    }

    // The style that DARK_THEME and PRIMARY_COLOR choose, for the screens that open from the main one.
    public static int theme(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("APPLICATION", 0);
        int color = preferences.getInt("PRIMARY_COLOR", 0);
        if (preferences.getBoolean("DARK_THEME", false)) {
            // Any color other than 1 or 2, such as 0 or 7, gives purple.
            return color == 1 ? R.style.ThemeDarkBlue : color == 2 ? R.style.ThemeDarkOrange : R.style.ThemeDarkPurple;
        }
        return color == 1 ? R.style.ThemeLightBlue : color == 2 ? R.style.ThemeLightOrange : R.style.ThemeLightPurple;
    }
}
